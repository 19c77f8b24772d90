package w;

/**
 * Kuaishou ad loader of the mediation adapter: releases its loaded ad when destroyed.
 */
public class t_2 {
    public Object b;

    /**
     * Releases the loaded ad.
     */
    public void a() {
        b = null;
    }
}
