/*
 * Wraps one deferred read as a Callable: the constructor stores a target object and an integer
 * kind, and call() casts the target to the type that kind selects and returns the result of that
 * type's method. Kinds 0 to 2 fetch request ids from the three ad wrappers, 3 to 9 read tracker,
 * config or holder state, and 10 onward invoke callback objects.
 */
package adapter.gdt.nativead;

import java.util.Map;
import java.util.concurrent.Callable;

import callback.AdCallbackA;
import callback.AdCallbackB;
import callback.AdCallbackC;
import callback.AdCallbackD;
import callback.AdCallbackE;
import callback.AdCallbackF;
import callback.AdCallbackG;
import callback.AdCallbackH;

public final class ExpressRequestIdTask implements Callable {
    // selects which target method call() runs
    public final int kind;
    public final Object target;

    /**
     * The helper argument is not stored; this form always yields kind 7, so call() parses the
     * given map through MapConfigHelper.parseConfig.
     */
    public ExpressRequestIdTask(MapConfigHelper helper, Map values) {
        this.kind = 7;
        this.target = values;
    }

    public ExpressRequestIdTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return ((GdtNativeAd) target).extractRequestId();
            case 1:
                return ((GdtLayoutBoundUnifiedAd) target).getRequestId();
            case 2:
                return ((GdtExpressNativeAd) target).getRequestIdSync();
            case 3:
                return ((AdTrackerA) target).queryStatus();
            case 4:
                return ((AdTrackerB) target).queryStatus();
            case 5:
                return ((AdTrackerC) target).queryStatus();
            case 6:
                return ((AdTrackerD) target).queryStatus();
            case 7:
                return MapConfigHelper.parseConfig((Map) target);
            case 8:
                return ((AdStateHolder) target).readState();
            case 9:
                return ((AdStatusHolder) target).readStatus();
            case 10:
                return ((AdCallbackA) target).invoke();
            case 11:
                return ((AdCallbackB) target).invoke();
            case 12:
                return ((AdCallbackC) target).invoke();
            case 13:
                return ((AdCallbackD) target).invoke();
            case 14:
                return ((AdCallbackE) target).invoke();
            case 15:
                return ((AdCallbackF) target).invoke();
            case 16:
                return ((AdCallbackG) target).invoke();
            // Every kind not matched above, including negative values and anything above 16, falls
            // through to AdCallbackH; a target of the wrong type for its kind fails with
            // ClassCastException when call() runs.
            default:
                return ((AdCallbackH) target).invoke();
        }
    }
}
