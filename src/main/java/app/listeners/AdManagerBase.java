/*
 * Decides whether and which ad to show. Each entry point checks the AppConfigManager reviewing
 * flag, isAdDisabled (stats off or a VIP user), a non-null adConfig and
 * DeviceCheckUtil.isRealUserDevice, then calls an abstract show method that a subclass implements
 * with the ad unit id from adConfig. adConfig is never assigned in this class, and while it is
 * null no ad is shown. In statPage, gateRewardVideo and showAdByType each skipping path calls
 * onStatOKCb at once, while statEvent5 just returns. Banner and express containers of one recorded
 * activity are kept in bannerContainers so that removeBannerViews can empty them together.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.AdInitCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import stark.common.apis.AdDialogConfirmListener;
import stark.common.basic.R;
import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.MathUtil;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.appconfig.AppConfigManager.ADConfig;
import stark.common.core.appconfig.AppConfigManager.AFTConfig;
import stark.common.core.appconfig.AppConfigManager.CFMConfig;
import stark.common.core.appconfig.AppConfigManager.CFMTextConfig;
import stark.common.core.appconfig.AppConfigManager.PageFFTConfig;
import stark.common.core.util.UmengUtil;

public abstract class AdManagerBase implements IEventStat {
    /**
     * Source of the ad unit ids passed to every show method. While it is null, the entry points
     * skip showing.
     */
    public AppConfigManager.ADConfig adConfig;
    /**
     * The activity whose containers bannerContainers holds. statEvent1 and statEvent5 replace it
     * only when it is null or destroyed.
     */
    public Activity activity;
    public boolean debugEnabled = AppUtils.isAppDebug();
    /**
     * Plain list of ViewGroups that got a banner or express ad for the recorded activity. A
     * container shown twice is added twice, which clearing tolerates because removeAllViews can
     * run again on an empty group.
     */
    public final ArrayList bannerContainers = new ArrayList();
    /**
     * Set by statDisable. While it is true, isAdDisabled returns true, so the entry points show
     * nothing new.
     */
    public boolean statDisabled = false;

    /**
     * A null callback is skipped; otherwise completion is posted to the UI thread as a
     * RunnableDispatcher rather than called directly.
     */
    public static void postCallback(AdInitCallback callback, boolean render) {
        if (callback == null) {
            return;
        }
        // The two-argument AdInitCallback constructor fixes kind 0, so run() calls
        // callback.onComplete() on the UI thread.
        ThreadUtils.runOnUiThread(new RunnableDispatcher(callback, render));
    }

    public static void notifyStatOk(IEventStat.IStatEventCallback callback) {
        if (callback != null) {
            callback.onStatOKCb();
        }
    }

    /**
     * Null-tolerant so that removeBannerViews can pass its optional argument straight through.
     */
    public static void clearViews(ViewGroup viewGroup) {
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
    }

    /**
     * Sends eventId to the analytics call with one extra entry, key "state" mapped to state; a
     * fresh map is built on each call.
     */
    public static void reportEvent(Context context, String eventId, String state) {
        HashMap extras = new HashMap();
        extras.put("state", state);
        UmengUtil.umEvent(context, eventId, extras);
    }

    /**
     * init calls this only when the app is not reviewing, and posts the callback after it returns,
     * so setup done synchronously here finishes before onComplete is posted.
     */
    public abstract void initAds(Context context, AppConfigManager.ADConfig config);

    public abstract void showBanner(Activity activity, String activityId, ViewGroup viewGroup, float width, float height);

    public abstract void showExpress(Activity activity, String activityId, ViewGroup viewGroup, float width, float height, IEventStat.IStatEventCallback callback);

    public abstract void showFullVideo(Activity activity, String activityId, IEventStat.IStatEventCallback callback);

    public abstract void showInterstitial(Activity activity, String activityId, IEventStat.IStatEventCallback callback);

    public abstract void showRewardVideo(Activity activity, String activityId, IEventStat.IStatEventCallback callback);

    public void init(Context context, AppConfigManager.ADConfig config, AdInitCallback callback) {
        // Runs on both paths, before any later isRealUserDevice check.
        DeviceCheckUtil.init();
        // While reviewing, initAds is skipped but the callback is still posted, so a caller
        // waiting on init is completed on both paths.
        if (isReviewing()) {
            postCallback(callback, true);
        } else {
            initAds(context, config);
            postCallback(callback, true);
        }
    }

    @Override // stark.common.basic.event.IEventStat
    public final boolean isReviewing() {
        // Asks with the application context, whereas the entry points below pass their own
        // activity.
        return AppConfigManager.getInstance().isReviewing(Utils.getApp());
    }

    @Override // stark.common.basic.event.IEventStat
    public final void enableDebug(boolean enable) {
        this.debugEnabled = enable;
    }

    @Override // stark.common.basic.event.IEventStat
    public final void statDisable(boolean disable) {
        this.statDisabled = disable;
        // Turning stats off clears and forgets every tracked container. Turning them back on
        // restores nothing; the next statEvent1 or statEvent5 call shows ads again.
        if (disable) {
            removeBannerViews(null);
        }
    }

    public final boolean isAdDisabled() {
        // VIP status is read on each call, so a purchase takes effect at the next entry point
        // without a restart.
        return this.statDisabled || UserSysEventProxy.getInstance().isVip();
    }

    @Override // stark.common.basic.event.IEventStat
    public final void statLaunch(Activity activity) {
        AppConfigManager manager = AppConfigManager.getInstance();
        // recordLaunch runs before any check, so launches are recorded even while reviewing or for
        // VIP users.
        manager.recordLaunch(activity);
        if (manager.isReviewing(activity) || isAdDisabled()) {
            return;
        }
        if (this.adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
            return;
        }
        // Launch ads use AFT key 3, while banner and express ads use keys 1 and 2. No callback is
        // passed, so nothing waits on this ad.
        AppConfigManager.AFTConfig launchConfig = manager.getAftConfig(3);
        if (launchConfig.isADEnable()) {
            showAdByType(activity, launchConfig.getADType(), null);
        }
    }

    @Override // stark.common.basic.event.IEventStat
    public final void statPage(Activity activity, int pageId, IEventStat.IStatEventCallback callback) {
        AppConfigManager manager = AppConfigManager.getInstance();
        if (manager.isReviewing(activity) || isAdDisabled()) {
            notifyStatOk(callback);
            return;
        }
        if (this.adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
            notifyStatOk(callback);
            return;
        }
        AppConfigManager.PageFFTConfig pageConfig = manager.getPageConfig(pageId);
        LogUtils.d(new Object[]{pageConfig});
        // A page without config shows nothing and lets the caller go on.
        if (pageConfig == null) {
            notifyStatOk(callback);
            return;
        }
        if (!pageConfig.checkADState()) {
            notifyStatOk(callback);
            return;
        }
        AppConfigManager.CFMConfig dialogConfig = manager.getCfmConfig();
        // Page id 0 always skips the confirm dialog, as does a config whose isShowDlg is false.
        if (!dialogConfig.isShowDlg() || pageId == 0) {
            showAdByType(activity, pageConfig.getADType(), callback);
            // resetState follows only this direct show. On the dialog path, pageConfig is handed
            // to AdDialogConfirmListener instead and is not reset here.
            pageConfig.resetState();
            return;
        }
        AppConfigManager.CFMTextConfig textConfig = manager.getCfmTextConfig();
        String vipText = dialogConfig.isShowVIPBtn() ? textConfig.getVipText() : "";
        // On this path the caller's callback is not called here; it travels in
        // AdDialogConfirmListener together with this manager and pageConfig. The last listener is
        // ActivityClickListener id 0, which starts a pay event on this activity.
        View dialogView = DialogUtil.asYNCConfirm(activity, "", textConfig.getContent(), textConfig.getCancelText(), textConfig.getSureText(), vipText, new AdDialogConfirmListener(this, activity, pageConfig, callback), new ActivityClickListener(activity, 0));
        // The height is four fifths of the screen width in integer math, e.g. 1080 gives 864.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (ScreenUtils.getScreenWidth() * 4) / 5);
        ((ImageView) dialogView.findViewById(R.id.iv_header)).setLayoutParams(layoutParams);
        RelativeLayout relativeLayout = (RelativeLayout) dialogView.findViewById(R.id.rl_container);
        // With isShowDlgAd, an express ad is requested for rl_container through EventStatProxy,
        // using one value for both width and height so that it is square. Despite its name, sizePx
        // holds the dp value that px2dp returns, matching statEvent5's dp parameters.
        if (dialogConfig.isShowDlgAd()) {
            // Float math: 1080 gives 864 minus 20, so 844 goes into SizeUtils.px2dp.
            int sizePx = SizeUtils.px2dp(((ScreenUtils.getScreenWidth() * 4) / 5.0f) - 20.0f);
            EventStatProxy.getInstance().statEvent5(activity, relativeLayout, sizePx, sizePx);
        }
    }

    @Override // stark.common.basic.event.IEventStat
    public final void statEvent1(Activity activity, ViewGroup viewGroup) {
        // The default banner is the full screen width by 15% of it; for example, a width of 1080
        // gives 1080 by 162.0.
        statEvent1(activity, viewGroup, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * 0.15f);
    }

    @Override // stark.common.basic.event.IEventStat
    public final void statEvent1(Activity activity, ViewGroup viewGroup, boolean flag) {
        statEvent1(activity, viewGroup, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * 0.15f);
    }

    @Override // stark.common.basic.event.IEventStat
    public final void statEvent1(Activity activity, ViewGroup bannerParent, float widthDp, float heightDp) {
        // A null parent returns before any check, so nothing is tracked or shown.
        if (bannerParent == null) {
            return;
        }
        AppConfigManager manager = AppConfigManager.getInstance();
        // Banners use AFT key 1. Reviewing, that key being off or a device that is not a real
        // user's all return without touching existing banners, unlike the isAdDisabled case below,
        // which clears them.
        if (manager.isReviewing(activity) || !manager.getAftConfig(1).isADEnable() || !DeviceCheckUtil.isRealUserDevice()) {
            return;
        }
        if (isAdDisabled()) {
            // Clears all tracked containers, and also this parent even if it was never tracked.
            removeBannerViews(bannerParent);
            return;
        }
        // Only containers from the activity recorded are tracked; other activities still get a
        // banner that removeBannerViews will not clear. A destroyed one is let go with its containers.
        if (this.activity == null || this.activity.isDestroyed()) {
            this.activity = activity;
            this.bannerContainers.clear();
        }
        if (this.activity == activity) {
            this.bannerContainers.add(bannerParent);
        }
        // With adConfig null, the container is still tracked but stays empty.
        if (this.adConfig != null) {
            showBanner(activity, this.adConfig.idBanner(), bannerParent, widthDp, heightDp);
        }
    }

    @Override // stark.common.basic.event.IEventStat
    public final void statEvent2(Activity activity) {
        AppConfigManager manager = AppConfigManager.getInstance();
        if (manager.isReviewing(activity) || isAdDisabled()) {
            return;
        }
        if (this.adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
            return;
        }
        // Interstitials check no AFT key, only the shared gates, and pass a null callback, so
        // nothing waits.
        showInterstitial(activity, this.adConfig.idInterstitial(), null);
    }

    @Override // stark.common.basic.event.IEventStat
    public final void statEvent3(Activity activity, IEventStat.IStatEventCallback callback) {
    }

    @Override // stark.common.basic.event.IEventStat
    public final void statEvent4(Activity activity, IEventStat.IStatEventCallback callback) {
        // Both statEvent4 overloads go through gateRewardVideo; the reward overload compiles only
        // because IStatEventRewardCallback is an IStatEventCallback.
        gateRewardVideo(activity, callback);
    }

    @Override // stark.common.basic.event.IEventStat
    public final void statEvent4(Activity activity, IEventStat.IStatEventRewardCallback callback) {
        gateRewardVideo(activity, callback);
    }

    @Override // stark.common.basic.event.IEventStat
    public final void statEvent5(Activity activity, ViewGroup viewGroup) {
        // A zero height with the full screen width; how a zero height is handled is up to the
        // subclass's showExpress.
        statEvent5(activity, viewGroup, ScreenUtils.getScreenWidth(), 0.0f, null);
    }

    @Override // stark.common.basic.event.IEventStat
    public final void statEvent5(Activity activity, ViewGroup bannerContainer, float widthDp, float heightDp) {
        statEvent5(activity, bannerContainer, widthDp, heightDp, null);
    }

    @Override // stark.common.basic.event.IEventStat
    public final void statEvent5(Activity activity, ViewGroup expressContainer, float widthDp, float heightDp, IEventStat.IStatEventCallback callback) {
        AppConfigManager manager = AppConfigManager.getInstance();
        if (manager.isReviewing(activity)) {
            return;
        }
        // Express ads use AFT key 2.
        if (!manager.getAftConfig(2).isADEnable() || !DeviceCheckUtil.isRealUserDevice()) {
            return;
        }
        if (isAdDisabled()) {
            removeBannerViews(expressContainer);
            return;
        }
        if (this.activity == null || this.activity.isDestroyed()) {
            this.activity = activity;
            this.bannerContainers.clear();
        }
        // Unlike statEvent1, a null container still passes the checks and can reach showExpress;
        // it is only kept out of bannerContainers.
        if (this.activity == activity && expressContainer != null) {
            this.bannerContainers.add(expressContainer);
        }
        if (this.adConfig != null) {
            showExpress(activity, this.adConfig.idExpress(), expressContainer, widthDp, heightDp, callback);
        }
    }

    /**
     * Both skip paths call the callback at once so that a waiting caller can go on. The show path
     * hands the callback on to showRewardVideo instead.
     */
    public final void gateRewardVideo(Activity activity, IEventStat.IStatEventCallback callback) {
        if (AppConfigManager.getInstance().isReviewing(activity) || isAdDisabled()) {
            notifyStatOk(callback);
        } else if (this.adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
            notifyStatOk(callback);
        } else {
            showRewardVideo(activity, this.adConfig.idRewardVideo(), callback);
        }
    }

    // 1 = interstitial, 2 = full video, 3 = reward video, 4 = one of these picked at random
    public final void showAdByType(Activity activity, int adType, IEventStat.IStatEventCallback callback) {
        // Any other type, 0 or 5 for example, calls the callback at once. Type 4 draws
        // MathUtil.randomInt(1, 3) and recurses, and the value sends it to the matching branch;
        // for example, 2 shows a full video. adConfig is used here without a null check, so
        // callers test it first, as statLaunch and statPage do.
        if (adType != 1) {
            if (adType != 2) {
                if (adType != 3) {
                    if (adType != 4) {
                        notifyStatOk(callback);
                        return;
                    } else {
                        showAdByType(activity, MathUtil.randomInt(1, 3), callback);
                        return;
                    }
                }
                showRewardVideo(activity, this.adConfig.idRewardVideo(), callback);
                return;
            }
            showFullVideo(activity, this.adConfig.idFullVideo(), callback);
            return;
        }
        showInterstitial(activity, this.adConfig.idInterstitial(), callback);
    }

    public final void removeBannerViews(ViewGroup keepVisible) {
        // An empty list returns here before keepVisible is touched. When the list is not empty,
        // keepVisible is cleared too, despite its name.
        if (this.bannerContainers.isEmpty()) {
            return;
        }
        Iterator it = this.bannerContainers.iterator();
        while (it.hasNext()) {
            clearViews((ViewGroup) it.next());
        }
        clearViews(keepVisible);
        this.bannerContainers.clear();
    }
}
