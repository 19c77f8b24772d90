// Stand-in for the stark SDK's ad/statistics event interface (stark.common.basic.event): what an ad manager
// implements and EventStatProxy hands the screens' events to.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public interface IEventStat {
    boolean isReviewing();

    void enableDebug(boolean enable);

    void statDisable(boolean disable);

    void statLaunch(Activity activity);

    void statPage(Activity activity, int pageId, IStatEventCallback callback);

    void statEvent1(Activity activity, ViewGroup container);

    void statEvent1(Activity activity, ViewGroup container, boolean flag);

    void statEvent1(Activity activity, ViewGroup container, float width, float height);

    void statEvent2(Activity activity);

    void statEvent3(Activity activity, IStatEventCallback callback);

    void statEvent4(Activity activity, IStatEventCallback callback);

    void statEvent4(Activity activity, IStatEventRewardCallback callback);

    void statEvent5(Activity activity, ViewGroup container);

    void statEvent5(Activity activity, ViewGroup container, float width, float height);

    void statEvent5(Activity activity, ViewGroup container, float width, float height, IStatEventCallback callback);

    interface IStatEventCallback {
        void onStatOKCb();
    }

    interface IStatEventRewardCallback extends IStatEventCallback {
    }
}
