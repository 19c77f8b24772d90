// Stand-in for the stark SDK's background-work helper (stark.common.basic.utils): runs Callback.doBackground on an
// RxJava io thread and hands each value it emits to Callback.accept on the main thread. A value may be null (a
// failed load is reported as null). With a lifecycle owner, nothing is delivered once the owner is destroyed.
package stark.common.basic.utils;

import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RxUtil {
    private static final String TAG = "RxUtil";

    private RxUtil() {
    }

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T data);
    }

    public static <T> Disposable create(Callback<T> callback) {
        return create(null, callback);
    }

    public static <T> Disposable create(LifecycleOwner owner, Callback<T> callback) {
        final Emitter<T> emitter = new Emitter<>(callback);
        if (owner != null) {
            Runnable watch = () -> {
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    emitter.dispose();
                    return;
                }
                owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        emitter.dispose();
                    }
                });
            };
            // Lifecycle observers are added on the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                watch.run();
            } else {
                AndroidSchedulers.mainThread().scheduleDirect(watch);
            }
        }
        Disposable work = Schedulers.io().scheduleDirect(() -> {
            if (emitter.isDisposed()) {
                return;
            }
            try {
                callback.doBackground(emitter);
            } catch (Throwable t) {
                emitter.onError(t);
            }
        });
        emitter.setDisposable(work);
        return emitter;
    }

    /** The emitter handed to doBackground: values (null too) go to accept on the main thread. */
    private static final class Emitter<T> implements ObservableEmitter<T>, Disposable {
        private final Callback<T> mCallback;
        private final AtomicBoolean mDisposed = new AtomicBoolean();
        private volatile Disposable mResource;
        private volatile Cancellable mCancellable;

        Emitter(Callback<T> callback) {
            mCallback = callback;
        }

        @Override
        public void onNext(T value) {
            if (isDisposed()) {
                return;
            }
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                if (!isDisposed()) {
                    mCallback.accept(value);
                }
            });
        }

        @Override
        public void onError(Throwable error) {
            Log.e(TAG, "doBackground failed", error);
        }

        /**
         * Empty in this stub, so later onNext values still arrive; RxJava's onComplete ends the
         * sequence.
         */
        @Override
        public void onComplete() {
        }

        @Override
        public void setDisposable(Disposable d) {
            mResource = d;
        }

        @Override
        public void setCancellable(Cancellable c) {
            mCancellable = c;
        }

        @Override
        public boolean isDisposed() {
            return mDisposed.get();
        }

        /**
         * Gives this emitter back, unlike RxJava, whose serialize wraps it to serialize calls.
         */
        @Override
        public ObservableEmitter<T> serialize() {
            return this;
        }

        /**
         * Always true here; RxJava's tryOnError returns false once disposed.
         */
        @Override
        public boolean tryOnError(Throwable t) {
            onError(t);
            return true;
        }

        @Override
        public void dispose() {
            if (mDisposed.compareAndSet(false, true)) {
                Cancellable c = mCancellable;
                if (c != null) {
                    try {
                        c.cancel();
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }
}
