// Stand-in for the GDT (Tencent ads) SDK's express native ad view (not served): it carries the values a run gives
// it, renders at once (or fails, if the run says so), tells its load listener of a click on it and of being
// shown (attached to a window after rendering), and keeps the bid and the win/loss notices.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import java.util.HashMap;
import java.util.Map;

public class NativeExpressADView extends FrameLayout implements IBidding, LADI {
    private String title;
    private String desc;
    private int ecpm = -1;
    private String ecpmLevel;
    private int adPatternType = 1;
    private String requestId;
    private boolean renderFails;

    private NativeExpressAD.NativeExpressADListener listener;
    private NativeExpressMediaListener mediaListener;
    private boolean rendered;
    private boolean exposed;
    private boolean destroyed;
    private int bidECPM = -1;
    private Integer winPrice;
    private Integer lossReason;

    public NativeExpressADView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (listener != null && !destroyed) {
                listener.onADClicked(this);
            }
        });
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setECPM(int ecpm) {
        this.ecpm = ecpm;
    }

    public void setECPMLevel(String ecpmLevel) {
        this.ecpmLevel = ecpmLevel;
    }

    /** 1 text and picture, 2 video, 3 three pictures, 4 single picture. */
    public void setAdPatternType(int adPatternType) {
        this.adPatternType = adPatternType;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /** Makes render() fail. */
    public void setRenderFails(boolean renderFails) {
        this.renderFails = renderFails;
    }

    void setListener(NativeExpressAD.NativeExpressADListener listener) {
        this.listener = listener;
    }

    /** The data the view shows. */
    public AdData getBoundData() {
        return new AdData() {
            @Override
            public int getAdPatternType() {
                return adPatternType;
            }

            @Override
            public String getTitle() {
                return title;
            }

            @Override
            public String getDesc() {
                return desc;
            }

            @Override
            public int getECPM() {
                return ecpm;
            }

            @Override
            public String getECPMLevel() {
                return ecpmLevel;
            }
        };
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public NativeExpressMediaListener getMediaListener() {
        return mediaListener;
    }

    /**
     * Renders and calls back at once, before returning; the SDK renders asynchronously.
     */
    public void render() {
        if (destroyed) {
            return;
        }
        if (renderFails) {
            if (listener != null) {
                listener.onRenderFail(this);
            }
            return;
        }
        rendered = true;
        if (listener != null) {
            listener.onRenderSuccess(this);
        }
        exposeOnce();
    }

    public boolean isRendered() {
        return rendered;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        exposeOnce();
    }

    // Shown once, when rendered and in a window.
    private void exposeOnce() {
        if (!exposed && rendered && !destroyed && listener != null && isAttachedToWindow()) {
            exposed = true;
            listener.onADExposure(this);
        }
    }

    /** The ad's price in cents; -1 when none was given. */
    public int getECPM() {
        return ecpm;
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

    /** Holds "request_id" when the ad has one. */
    @Override
    public Map<String, Object> getExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        if (requestId != null) {
            info.put("request_id", requestId);
        }
        return info;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        mediaListener = null;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
