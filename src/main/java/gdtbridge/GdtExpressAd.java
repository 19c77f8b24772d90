package gdtbridge;

/**
 * A GDT express ad bridged to the mediation SDK; target is the log tag of its video events.
 */
public class GdtExpressAd {
    public String target;

    public GdtExpressAd(String target) {
        this.target = target;
    }
}
