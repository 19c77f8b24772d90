// Stand-in for the GDT (Tencent ads) SDK's self-render native ad (not served): it carries the values a run gives
// it, tells its event listener of a click on a bound view and of being shown (its container attached to a
// window), and keeps what the app and adapter did to it (bid, win/loss notices, pauses, feedback, destroy).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeUnifiedADData implements IBidding, LADI {
    /** App status values of a download ad. */
    public static final int APP_STATUS_NOT_INSTALLED = 0;
    public static final int APP_STATUS_INSTALLED = 1;
    public static final int APP_STATUS_UPDATE = 2;
    public static final int APP_STATUS_DOWNLOADING = 4;
    public static final int APP_STATUS_DOWNLOADED = 8;
    public static final int APP_STATUS_DOWNLOAD_FAILED = 16;
    public static final int APP_STATUS_DOWNLOAD_PAUSED = 32;
    public static final int APP_STATUS_INSTALLING = 64;

    // values the run gives the ad
    private String title;
    private String desc;
    private String ctaText;
    private String iconUrl;
    private String imgUrl;
    private int pictureWidth;
    private int pictureHeight;
    private List<String> imgList = new ArrayList<>();
    private int appScore;
    private boolean appAd;
    private int ecpm = -1;
    private String ecpmLevel;
    private int adPatternType = 1;
    private String requestId;
    private int appStatus = APP_STATUS_NOT_INSTALLED;
    private boolean valid = true;
    private int videoDuration;
    private NativeUnifiedADAppMiitInfo appMiitInfo;

    // what was done to the ad
    private NativeADEventListener eventListener;
    private NativeAdContainer container;
    private FrameLayout.LayoutParams logoParams;
    private List<View> ctaViews;
    private MediaView mediaView;
    private VideoOption videoOption;
    private NativeADMediaListener mediaListener;
    private boolean exposed;
    private int bidECPM = -1;
    private Integer winPrice;
    private Integer lossReason;
    private boolean videoPaused;
    private int negativeFeedbackCount;
    private boolean destroyed;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCTAText() {
        return ctaText;
    }

    public void setCTAText(String ctaText) {
        this.ctaText = ctaText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getPictureWidth() {
        return pictureWidth;
    }

    public void setPictureWidth(int pictureWidth) {
        this.pictureWidth = pictureWidth;
    }

    public int getPictureHeight() {
        return pictureHeight;
    }

    public void setPictureHeight(int pictureHeight) {
        this.pictureHeight = pictureHeight;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public int getAppScore() {
        return appScore;
    }

    public void setAppScore(int appScore) {
        this.appScore = appScore;
    }

    public boolean isAppAd() {
        return appAd;
    }

    public void setAppAd(boolean appAd) {
        this.appAd = appAd;
    }

    /** The ad's price in cents; -1 when none was given. */
    public int getECPM() {
        return ecpm;
    }

    public void setECPM(int ecpm) {
        this.ecpm = ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public void setECPMLevel(String ecpmLevel) {
        this.ecpmLevel = ecpmLevel;
    }

    /** 1 text and picture, 2 video, 3 three pictures, 4 single picture. */
    public int getAdPatternType() {
        return adPatternType;
    }

    public void setAdPatternType(int adPatternType) {
        this.adPatternType = adPatternType;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /** Holds "request_id" when the ad has one. */
    @Override
    public Map<String, Object> getExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        if (requestId != null) {
            info.put("request_id", requestId);
        }
        return info;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    /** False once destroyed, or when the run made it so (an expired ad). */
    public boolean isValid() {
        return valid && !destroyed;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
        return appMiitInfo;
    }

    public void setAppMiitInfo(NativeUnifiedADAppMiitInfo appMiitInfo) {
        this.appMiitInfo = appMiitInfo;
    }

    /** A click on any of the click or creative views is a click on the ad. */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                             List<View> clickViews, List<View> creativeViews) {
        this.container = container;
        this.logoParams = logoParams;
        listenForClicks(clickViews);
        listenForClicks(creativeViews);
        if (container != null) {
            container.setOnAttachedListener(this::exposeOnce);
        }
        exposeOnce();
    }

    /** A click on a call-to-action view is a click on the ad. */
    public void bindCTAViews(List<View> views) {
        this.ctaViews = views;
        listenForClicks(views);
    }

    public void bindMediaView(MediaView mediaView, VideoOption videoOption, NativeADMediaListener listener) {
        this.mediaView = mediaView;
        this.videoOption = videoOption;
        this.mediaListener = listener;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.eventListener = listener;
        exposeOnce();
    }

    private void listenForClicks(List<View> views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(v -> {
                    if (eventListener != null && !destroyed) {
                        eventListener.onADClicked();
                    }
                });
            }
        }
    }

    // Shown once, when bound, listened to and in a window.
    private void exposeOnce() {
        if (!exposed && !destroyed && eventListener != null && container != null && container.isAttachedToWindow()) {
            exposed = true;
            eventListener.onADExposed();
        }
    }

    public void setBidECPM(int price) {
        this.bidECPM = price;
    }

    /** The bid price set for server bidding; -1 when none was set. */
    public int getBidECPM() {
        return bidECPM;
    }

    @Override
    public void sendWinNotification(int price) {
        this.winPrice = price;
    }

    @Override
    public void sendLossNotification(int price, int reason, String winnerId) {
        // Only the reason is kept; price and winnerId are ignored, while the SDK reports all three
        // to its ad server.
        this.lossReason = reason;
    }

    /** The price of the win notice, or null when none came. */
    public Integer getWinPrice() {
        return winPrice;
    }

    /** The reason of the loss notice, or null when none came. */
    public Integer getLossReason() {
        return lossReason;
    }

    public void resume() {
        if (videoPaused) {
            videoPaused = false;
            if (mediaListener != null) {
                mediaListener.onVideoResume();
            }
        }
    }

    public void pauseVideo() {
        if (!videoPaused) {
            videoPaused = true;
            if (mediaListener != null) {
                mediaListener.onVideoPause();
            }
        }
    }

    public boolean isVideoPaused() {
        return videoPaused;
    }

    /** A running download pauses. */
    public void pauseAppDownload() {
        if (appStatus == APP_STATUS_DOWNLOADING) {
            setAppStatusChanged(APP_STATUS_DOWNLOAD_PAUSED);
        }
    }

    /** A paused download runs again. */
    public void resumeAppDownload() {
        if (appStatus == APP_STATUS_DOWNLOAD_PAUSED) {
            setAppStatusChanged(APP_STATUS_DOWNLOADING);
        }
    }

    private void setAppStatusChanged(int status) {
        appStatus = status;
        if (eventListener != null) {
            eventListener.onADStatusChanged();
        }
    }

    /** The user said they don't want this ad. */
    public void negativeFeedback() {
        negativeFeedbackCount++;
    }

    public int getNegativeFeedbackCount() {
        return negativeFeedbackCount;
    }

    public void destroy() {
        destroyed = true;
        eventListener = null;
        mediaListener = null;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public NativeAdContainer getBoundContainer() {
        return container;
    }

    public FrameLayout.LayoutParams getLogoParams() {
        return logoParams;
    }

    public List<View> getCTAViews() {
        return ctaViews;
    }

    public MediaView getBoundMediaView() {
        return mediaView;
    }

    public VideoOption getVideoOption() {
        return videoOption;
    }

    public NativeADEventListener getNativeAdEventListener() {
        return eventListener;
    }

    public NativeADMediaListener getMediaListener() {
        return mediaListener;
    }
}
