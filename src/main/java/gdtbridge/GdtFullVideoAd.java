package gdtbridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/**
 * A GDT full-screen video bridged to the mediation SDK's ad (mGMAd), with the reward it grants.
 */
public class GdtFullVideoAd extends MediationBaseAdBridge {
    /**
     * Until the setters run, the amount is 0 and the name null; no range is enforced on the
     * amount.
     */
    private int rewardAmount;
    private String rewardName;

    public int getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }
}
