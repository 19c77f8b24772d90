package adapter.gdt.nativead;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.concurrent.Callable;

/**
 * Asks GdtLayoutBoundUnifiedAd's ad on the ad thread whether it is ready: only a present and valid ad is.
 */
public final class ReadyStatusTask implements Callable<MediationConstant.AdIsReadyStatus> {
    public final GdtLayoutBoundUnifiedAd owner;

    public ReadyStatusTask(GdtLayoutBoundUnifiedAd owner) {
        this.owner = owner;
    }

    @Override
    public MediationConstant.AdIsReadyStatus call() {
        // isValid is asked only when the ad exists, so a missing ad reports not ready instead of
        // throwing.
        return owner.nativeAd != null && owner.nativeAd.isValid()
                ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
