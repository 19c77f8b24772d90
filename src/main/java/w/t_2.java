package w;

/**
 * Kuaishou ad loader of the mediation adapter: releases its loaded ad when destroyed.
 */
public class t_2 {
    public Object ad;

    /**
     * Releases the loaded ad.
     */
    public void destroy() {
        // Only clears the reference, so a second call changes nothing.
        ad = null;
    }
}
