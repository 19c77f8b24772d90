// Stand-in for the stark SDK's remote app configuration (stark.common.core.appconfig): ad ids, ad switches per
// placement and page, the ad-confirm dialog and its texts. No configuration server here: the app is not in review,
// no ad placement is enabled and no page has an ad, unless a run serves a configuration (serveAftConfig,
// servePageConfig, serveCfmConfig) as the server would; launches are counted locally.
package stark.common.core.appconfig;

import android.app.Activity;
import android.content.Context;

public final class AppConfigManager {
    private static final String SP_NAME = "stk_app_config";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static AppConfigManager sInstance;

    private final java.util.Map<Integer, AFTConfig> mAftConfigs = new java.util.HashMap<>();
    private final java.util.Map<Integer, PageFFTConfig> mPageConfigs = new java.util.HashMap<>();
    private CFMConfig mCfmConfig = new CFMConfig(false, false, false);
    private final CFMTextConfig mCfmTextConfig = new CFMTextConfig("开通会员免广告", "观看广告后即可使用该功能", "取消", "确定");

    private AppConfigManager() {
    }

    public static synchronized AppConfigManager getInstance() {
        if (sInstance == null) {
            sInstance = new AppConfigManager();
        }
        return sInstance;
    }

    /** Whether the app is in store review (ads and stats held back): never, here. */
    public boolean isReviewing(Context context) {
        return false;
    }

    public void recordLaunch(Activity activity) {
        android.content.SharedPreferences sp = activity.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sp.edit().putInt(KEY_LAUNCH_COUNT, sp.getInt(KEY_LAUNCH_COUNT, 0) + 1).apply();
    }

    /** The configuration the server would send: a placement's switch, a page's ad, the confirm dialog. */
    public synchronized void serveAftConfig(int placement, AFTConfig config) {
        mAftConfigs.put(placement, config);
    }

    public synchronized void servePageConfig(int pageId, PageFFTConfig config) {
        mPageConfigs.put(pageId, config);
    }

    public synchronized void serveCfmConfig(CFMConfig config) {
        mCfmConfig = config;
    }

    /** Back to no configuration: every placement off, no page ad, no confirm dialog. */
    public synchronized void reset() {
        mAftConfigs.clear();
        mPageConfigs.clear();
        mCfmConfig = new CFMConfig(false, false, false);
    }

    /** The switch of an ad placement (1 banner, 2 express, 3 launch): off unless served. */
    public synchronized AFTConfig getAftConfig(int placement) {
        AFTConfig config = mAftConfigs.get(placement);
        return config != null ? config : new AFTConfig(false, 0);
    }

    /** The ad set for a page; null when the page has none (every page, unless served). */
    public synchronized PageFFTConfig getPageConfig(int pageId) {
        return mPageConfigs.get(pageId);
    }

    public synchronized CFMConfig getCfmConfig() {
        return mCfmConfig;
    }

    public CFMTextConfig getCfmTextConfig() {
        return mCfmTextConfig;
    }

    /** The ad unit ids. */
    public static class ADConfig {
        private final String mBanner;
        private final String mInterstitial;
        private final String mExpress;
        private final String mRewardVideo;
        private final String mFullVideo;

        public ADConfig(String banner, String interstitial, String express, String rewardVideo, String fullVideo) {
            mBanner = banner;
            mInterstitial = interstitial;
            mExpress = express;
            mRewardVideo = rewardVideo;
            mFullVideo = fullVideo;
        }

        public String idBanner() {
            return mBanner;
        }

        public String idInterstitial() {
            return mInterstitial;
        }

        public String idExpress() {
            return mExpress;
        }

        public String idRewardVideo() {
            return mRewardVideo;
        }

        public String idFullVideo() {
            return mFullVideo;
        }
    }

    /** A placement's switch and ad type (1 interstitial, 2 full video, 3 reward video, 4 any). */
    public static class AFTConfig {
        private final boolean mEnable;
        private final int mType;

        public AFTConfig(boolean enable, int type) {
            mEnable = enable;
            mType = type;
        }

        public boolean isADEnable() {
            return mEnable;
        }

        public int getADType() {
            return mType;
        }
    }

    /** A page's ad: shown on every interval-th visit of the page, counted since the last reset. */
    public static class PageFFTConfig {
        private final int mType;
        private final int mInterval;
        private int mVisits;

        public PageFFTConfig(int type, int interval) {
            mType = type;
            mInterval = Math.max(1, interval);
        }

        /** Counts a visit; true when this visit should show the ad. */
        public boolean checkADState() {
            mVisits++;
            return mVisits >= mInterval;
        }

        public int getADType() {
            return mType;
        }

        public void resetState() {
            mVisits = 0;
        }
    }

    /** Whether a confirm dialog comes before a page ad, with a VIP button and an ad of its own. */
    public static class CFMConfig {
        private final boolean mShowDlg;
        private final boolean mShowVipBtn;
        private final boolean mShowDlgAd;

        public CFMConfig(boolean showDlg, boolean showVipBtn, boolean showDlgAd) {
            mShowDlg = showDlg;
            mShowVipBtn = showVipBtn;
            mShowDlgAd = showDlgAd;
        }

        public boolean isShowDlg() {
            return mShowDlg;
        }

        public boolean isShowVIPBtn() {
            return mShowVipBtn;
        }

        public boolean isShowDlgAd() {
            return mShowDlgAd;
        }
    }

    /** The confirm dialog's texts. */
    public static class CFMTextConfig {
        private final String mVipText;
        private final String mContent;
        private final String mCancelText;
        private final String mSureText;

        public CFMTextConfig(String vipText, String content, String cancelText, String sureText) {
            mVipText = vipText;
            mContent = content;
            mCancelText = cancelText;
            mSureText = sureText;
        }

        public String getVipText() {
            return mVipText;
        }

        public String getContent() {
            return mContent;
        }

        public String getCancelText() {
            return mCancelText;
        }

        public String getSureText() {
            return mSureText;
        }
    }
}
