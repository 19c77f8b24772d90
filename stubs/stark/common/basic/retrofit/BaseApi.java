// Stand-in for the stark SDK's request helper (stark.common.basic.retrofit): runs an RxJava request off the main
// thread and hands its outcome to a callback on the main thread, unless the owner's lifecycle has ended.
package stark.common.basic.retrofit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BaseApi {

    public interface IObserverCallback<T> {
        void onResult(boolean success, String msg, T data);
    }

    public static <T> Disposable handleObservable(LifecycleOwner owner, Observable<T> observable,
                                                  IObserverCallback<T> callback) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (isAlive(owner) && callback != null) {
                        callback.onResult(true, "success", data);
                    }
                }, throwable -> {
                    if (isAlive(owner) && callback != null) {
                        String msg = throwable.getMessage();
                        callback.onResult(false, msg != null ? msg : throwable.toString(), null);
                    }
                });
    }

    static boolean isAlive(LifecycleOwner owner) {
        return owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
