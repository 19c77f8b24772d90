package adapter.gdt.nativead;

/**
 * A helper that loads ads for a GdtLayoutBoundUnifiedAd (its adHelper); nothing in the app supplies one.
 */
public interface AdLoader {
}
