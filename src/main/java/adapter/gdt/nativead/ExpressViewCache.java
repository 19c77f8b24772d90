package adapter.gdt.nativead;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Loads the GDT native ads of one mediation request: express (template) views or self-render ads, as
 * the slot says. The adapter ad of each express view is kept in viewAdMap so that the view's events
 * reach it.
 */
public class ExpressViewCache {
    // express view -> its adapter ad, shared by every load
    public static HashMap<NativeExpressADView, GdtExpressNativeAd> viewAdMap = new HashMap<>();
    // the same map, as each ad reaches it through its cache
    public HashMap<NativeExpressADView, GdtExpressNativeAd> expressViews = viewAdMap;
    public final GdtNativeLoader loader;
    // When set, the ads hand SDK calls to AdTaskExecutor
    public final boolean useAsync;
    public MediationAdSlotValueSet slotSet;
    public Reference<Context> contextRef;

    public ExpressViewCache(GdtNativeLoader loader, boolean useAsync) {
        this.loader = loader;
        this.useAsync = useAsync;
    }

    public void loadAd(Context context, MediationAdSlotValueSet slotSet) {
        this.slotSet = slotSet;
        // Held weakly, so a pending load does not keep the caller's context alive.
        this.contextRef = new WeakReference<>(context);
        // The slot alone picks the path. Both paths use the same slot id and ad count, and only
        // the express path takes a size.
        if (slotSet.isExpress()) {
            ADSize size = new ADSize(slotSet.getExpressWidth(), slotSet.getExpressHeight());
            new NativeExpressAD(context, size, slotSet.getADNNetworkSlotId(), new GdtNativeExpressListener(this))
                    .loadAD(slotSet.getAdCount());
        } else {
            // Self-render results go to NativeAdLoadListener, not to the express listener, so
            // nothing from this path enters the view map.
            new NativeUnifiedAD(context, slotSet.getADNNetworkSlotId(), new NativeAdLoadListener(this))
                    .loadData(slotSet.getAdCount());
        }
    }
}
