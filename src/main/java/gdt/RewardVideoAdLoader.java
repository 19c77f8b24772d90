package gdt;

import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

/**
 * Loads a GDT reward video and reports the load to loadListener with the wrapper made for it.
 */
public class RewardVideoAdLoader {
    /**
     * All three fields are public and start null; this class sets none of them.
     */
    public Function<SparseArray<Object>, Object> loadListener;
    public RewardVideoAdWrapper adWrapper;
    public RewardVideoAD rewardVideoAd;
}
