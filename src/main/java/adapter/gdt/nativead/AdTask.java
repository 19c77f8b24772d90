/*
 * Runs one deferred SDK call on the layout-bound unified ad when executed. It reads owner.nativeAd
 * only at run time, so a task queued before the ad is set, or after it is cleared, does nothing.
 */
package adapter.gdt.nativead;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * GdtLayoutBoundUnifiedAd's deferred SDK call, picked by code. From call(): 4 resume, 5 pause video, 6 destroy,
 * 7 pause download, 8 resume download, 9 win notice, 10 negative feedback. From applyFunction(): 11, 12,
 * 13, 0, 1, 2, 3 for the same calls.
 */
public final class AdTask implements Runnable {
    public final GdtLayoutBoundUnifiedAd owner;
    public final int code;

    public AdTask(GdtLayoutBoundUnifiedAd owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void run() {
        // Read once into a local, so the null check and the call below act on the same ad even if
        // the field changes meanwhile.
        NativeUnifiedADData ad = owner.nativeAd;
        if (ad == null) {
            return;
        }
        // A code outside the listed cases, for example 14 or -1, reaches default and makes no
        // call.
        switch (code) {
            case 4:
            case 11:
                ad.resume();
                break;
            case 5:
            case 12:
                ad.pauseVideo();
                break;
            case 6:
            case 13:
                ad.destroy();
                break;
            case 7:
            case 0:
                ad.pauseAppDownload();
                break;
            case 8:
            case 1:
                ad.resumeAppDownload();
                break;
            case 9:
            case 2:
                // The CPM is narrowed to int by the cast, so a fractional value such as 12.9 is
                // sent as 12.
                ad.sendWinNotification((int) owner.getCpm());
                break;
            case 10:
            case 3:
                ad.negativeFeedback();
                break;
            default:
                break;
        }
    }
}
