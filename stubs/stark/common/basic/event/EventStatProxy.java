// Stand-in for the stark SDK's event proxy (stark.common.basic.event): forwards the screens' ad/statistics events
// to the registered IEventStat; with none registered, events do nothing and callbacks are answered at once.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public final class EventStatProxy {
    private static EventStatProxy sInstance;
    private IEventStat mEventStat;

    private EventStatProxy() {
    }

    public static synchronized EventStatProxy getInstance() {
        if (sInstance == null) {
            sInstance = new EventStatProxy();
        }
        return sInstance;
    }

    public void setEventStat(IEventStat eventStat) {
        mEventStat = eventStat;
    }

    public IEventStat getEventStat() {
        return mEventStat;
    }

    private static void ok(IEventStat.IStatEventCallback callback) {
        if (callback != null) {
            callback.onStatOKCb();
        }
    }

    public boolean isReviewing() {
        return mEventStat != null && mEventStat.isReviewing();
    }

    public void enableDebug(boolean enable) {
        if (mEventStat != null) mEventStat.enableDebug(enable);
    }

    public void statDisable(boolean disable) {
        if (mEventStat != null) mEventStat.statDisable(disable);
    }

    public void statLaunch(Activity activity) {
        if (mEventStat != null) mEventStat.statLaunch(activity);
    }

    public void statPage(Activity activity, int pageId, IEventStat.IStatEventCallback callback) {
        if (mEventStat != null) mEventStat.statPage(activity, pageId, callback);
        else ok(callback);
    }

    public void statEvent1(Activity activity, ViewGroup container) {
        if (mEventStat != null) mEventStat.statEvent1(activity, container);
    }

    public void statEvent1(Activity activity, ViewGroup container, boolean flag) {
        if (mEventStat != null) mEventStat.statEvent1(activity, container, flag);
    }

    public void statEvent1(Activity activity, ViewGroup container, float width, float height) {
        if (mEventStat != null) mEventStat.statEvent1(activity, container, width, height);
    }

    public void statEvent2(Activity activity) {
        if (mEventStat != null) mEventStat.statEvent2(activity);
    }

    public void statEvent3(Activity activity, IEventStat.IStatEventCallback callback) {
        if (mEventStat != null) mEventStat.statEvent3(activity, callback);
        else ok(callback);
    }

    public void statEvent4(Activity activity, IEventStat.IStatEventCallback callback) {
        if (mEventStat != null) mEventStat.statEvent4(activity, callback);
        else ok(callback);
    }

    public void statEvent4(Activity activity, IEventStat.IStatEventRewardCallback callback) {
        if (mEventStat != null) mEventStat.statEvent4(activity, callback);
        else ok(callback);
    }

    public void statEvent5(Activity activity, ViewGroup container) {
        if (mEventStat != null) mEventStat.statEvent5(activity, container);
    }

    public void statEvent5(Activity activity, ViewGroup container, float width, float height) {
        if (mEventStat != null) mEventStat.statEvent5(activity, container, width, height);
    }

    public void statEvent5(Activity activity, ViewGroup container, float width, float height,
                           IEventStat.IStatEventCallback callback) {
        if (mEventStat != null) mEventStat.statEvent5(activity, container, width, height, callback);
        else ok(callback);
    }
}
