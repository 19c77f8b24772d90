package gdt;

import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

/**
 * A loaded GDT reward video; its show, click, reward and close events go to target.
 */
public class RewardVideoAdWrapper {
    /**
     * Both fields start null; this class sets neither.
     */
    public RewardVideoAD rewardVideoAd;
    public Function<SparseArray<Object>, Object> target;
}
