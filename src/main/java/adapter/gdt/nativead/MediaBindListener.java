package adapter.gdt.nativead;

import com.qq.e.ads.nativ.NativeADMediaListener;

/**
 * Listener for the video of a unified ad, bound with its media view.
 */
public interface MediaBindListener extends NativeADMediaListener {
}
