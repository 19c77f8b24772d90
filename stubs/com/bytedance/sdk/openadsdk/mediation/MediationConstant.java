// Stand-in for the CSJ/GroMore SDK's MediationConstant (Bytedance mediation SDK, not served): why a bid lost, and
// whether an ad is ready to show.
package com.bytedance.sdk.openadsdk.mediation;

public final class MediationConstant {
    private MediationConstant() {
    }

    public enum BiddingLossReason {
        LOW_PRICE, TIME_OUT, NO_AD, AD_DATA_ERROR, OTHER
    }

    public enum AdIsReadyStatus {
        AD_IS_READY, AD_IS_NOT_READY
    }
}
