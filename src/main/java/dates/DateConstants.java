package dates;

import java.util.TimeZone;

/**
 * Date constants for HTTP dates.
 */
public final class DateConstants {
    /** HTTP dates are always in GMT. */
    public static final TimeZone TIME_ZONE = TimeZone.getTimeZone("GMT");

    /**
     * Holds constants only. TIME_ZONE is a shared mutable TimeZone, so changing its offset affects
     * every user.
     */
    private DateConstants() {
    }
}
