/*
 * Serves as a global layout listener on the owner's media view; when the owner has no VideoOption,
 * the ad is bound with a default-built one.
 */
package adapter.gdt.nativead;

import android.view.ViewTreeObserver;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;

/**
 * Once GdtLayoutBoundUnifiedAd's media view has been laid out, binds the ad's video to it and stops listening.
 */
public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GdtLayoutBoundUnifiedAd owner;

    public LayoutChangeListener(GdtLayoutBoundUnifiedAd owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        MediaView mediaView = owner.mediaView;
        if (mediaView == null) {
            return;
        }
        // Removed before binding so later layout passes don't bind again; while mediaView is null
        // the listener stays registered and tries again on the next pass.
        mediaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (owner.nativeAd != null) {
            owner.nativeAd.bindMediaView(mediaView,
                    owner.videoOption == null ? new VideoOption.Builder().build() : owner.videoOption, null);
        }
    }
}
