package adapter.gdt.nativead;

import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.function.Function;

/**
 * Translations between the mediation SDK's values and GDT's.
 */
public final class BiddingUtil {
    // GDT loss reasons
    private static final int GDT_LOSS_LOW_PRICE = 1;
    private static final int GDT_LOSS_TIME_OUT = 2;
    /**
     * Every reason other than low price and time-out maps here, null included.
     */
    private static final int GDT_LOSS_OTHER = 10001;

    private BiddingUtil() {
    }

    /**
     * The developer's view ids, read by field name from the binder the mediation SDK handed over; null
     * without a binder.
     */
    public static MediationViewBinder toViewBinder(Function<String, Object> fields) {
        if (fields == null) {
            return null;
        }
        MediationViewBinder binder = new MediationViewBinder();
        // A missing or non-numeric field becomes id 0.
        binder.mediaViewId = toInt(fields.apply("mediaViewId"));
        binder.callToActionId = toInt(fields.apply("callToActionId"));
        return binder;
    }

    // GDT's loss reason for the mediation SDK's
    public static int toLossReason(MediationConstant.BiddingLossReason reason) {
        if (reason == MediationConstant.BiddingLossReason.LOW_PRICE) {
            return GDT_LOSS_LOW_PRICE;
        }
        if (reason == MediationConstant.BiddingLossReason.TIME_OUT) {
            return GDT_LOSS_TIME_OUT;
        }
        return GDT_LOSS_OTHER;
    }

    private static int toInt(Object value) {
        // Null and non-numbers give 0. A fractional number is cut toward zero, so 3.7 gives 3.
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
