package gdt;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/**
 * Loads a GDT interstitial and reports the load to loadListener with the wrapper made for it.
 */
public class InterstitialAdLoader {
    /**
     * All three fields are public and start null; this class sets none of them.
     */
    public Function<SparseArray<Object>, Object> loadListener;
    public InterstitialAdWrapper adWrapper;
    public UnifiedInterstitialAD interstitialAd;
}
