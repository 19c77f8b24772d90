package gdt;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/**
 * A loaded GDT interstitial; its show, click, close and video events go to target.
 */
public class InterstitialAdWrapper {
    /**
     * Both fields start null; this class sets neither.
     */
    public UnifiedInterstitialAD interstitialAd;
    public Function<SparseArray<Object>, Object> target;
}
