// Stand-in for the stark SDK's user-system (account and billing) interface (stark.common.basic.event.usersys).
package stark.common.basic.event.usersys;

import android.app.Activity;

public interface IUserSysEvent {
    boolean isVip();

    void payEvent(Activity activity, IPayEventCallback callback);

    interface IPayEventCallback {
        void onPayOk(boolean isVip);
    }
}
