package gdtbridge;

/**
 * A GDT express ad bridged to the mediation SDK; logTag is the log tag of its video events.
 */
public class GdtExpressAd {
    public String logTag;

    /**
     * Public and not final, so the tag can change after construction.
     */
    public GdtExpressAd(String logTag) {
        this.logTag = logTag;
    }
}
