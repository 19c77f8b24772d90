/*
 * Supplies a per-thread value on the first get: type 0 gives a Random, type 1 a strict US-locale
 * GMT date formatter, and any other type a HashMap.
 */
package app.random;

import dates.DateConstants;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int type;

    public ThreadLocalFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object initialValue() {
        switch (this.type) {
            case 0:
                return new Random();
            case 1:
                DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Non-lenient, so parsing rejects out-of-range fields such as day 32 instead of
                // rolling them over. It is kept per thread because SimpleDateFormat is not
                // thread-safe.
                format.setLenient(false);
                format.setTimeZone(DateConstants.TIME_ZONE);
                return format;
            default:
                return new HashMap();
        }
    }
}
