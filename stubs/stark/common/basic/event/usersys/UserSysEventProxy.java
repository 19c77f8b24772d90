// Stand-in for the stark SDK's user-system proxy (stark.common.basic.event.usersys): the billing stand-in. Nobody is
// VIP and a pay request is answered unpaid; only a test's own call to setUserSysEvent may answer otherwise.
package stark.common.basic.event.usersys;

import android.app.Activity;

public final class UserSysEventProxy implements IUserSysEvent {
    private static UserSysEventProxy sInstance;
    private IUserSysEvent mUserSysEvent;

    private UserSysEventProxy() {
    }

    public static synchronized UserSysEventProxy getInstance() {
        if (sInstance == null) {
            sInstance = new UserSysEventProxy();
        }
        return sInstance;
    }

    /** Registers the account/billing implementation; null goes back to "not VIP, unpaid". */
    public void setUserSysEvent(IUserSysEvent userSysEvent) {
        mUserSysEvent = userSysEvent;
    }

    @Override
    public boolean isVip() {
        return mUserSysEvent != null && mUserSysEvent.isVip();
    }

    @Override
    public void payEvent(Activity activity, IPayEventCallback callback) {
        if (mUserSysEvent != null) {
            mUserSysEvent.payEvent(activity, callback);
            return;
        }
        // No billing service here: the payment does not go through.
        if (callback != null) {
            callback.onPayOk(false);
        }
    }
}
