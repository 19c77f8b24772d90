// Stand-in for the GroMore GDT adapter base's MediationBaseAdBridge (Bytedance mediation SDK, not served): an
// adapter ad joined to the mediation SDK's own ad (mGMAd) and to the loader that made it; it holds the price.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;

import java.util.function.Function;

public abstract class MediationBaseAdBridge implements BaseFunction {
    public Function<SparseArray<Object>, Object> mGMAd;
    public MediationAdLoaderBaseFunction mLoader;
    private double cpm;
    private String cpmLevel;

    public MediationBaseAdBridge() {
    }

    /** The adapter ad hands itself to the mediation SDK's ad. */
    public MediationBaseAdBridge(MediationAdLoaderBaseFunction loader, Function<SparseArray<Object>, Object> gmAd) {
        this.mLoader = loader;
        this.mGMAd = gmAd;
        sendToGMAd(MediationGMAd.EVENT_ADAPTER_AD, this);
    }

    /** Sends a message with the given id (and payload, when not null) to mGMAd; null without one. */
    protected final Object sendToGMAd(int id, Object payload) {
        if (mGMAd == null) {
            return null;
        }
        SparseArray<Object> message = new SparseArray<>();
        message.put(KEY_ID, id);
        message.put(KEY_TYPE, Void.class);
        if (payload != null) {
            message.put(MediationGMAd.KEY_PAYLOAD, payload);
        }
        return mGMAd.apply(message);
    }

    public boolean isClientBidding() {
        return mLoader != null && mLoader.isClientBidding();
    }

    public boolean isServerBidding() {
        return mLoader != null && mLoader.isServerBidding();
    }

    public boolean isMultiBidding() {
        return mLoader != null && mLoader.isMultiBidding();
    }

    public double getCpm() {
        return cpm;
    }

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public String getCpmLevel() {
        return cpmLevel;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }

    @Override
    public Object call(int id, ValueSet values, Class<?> type) {
        return MediationValueUtil.checkClassType(type);
    }

    @Override
    public Object applyFunction(int id, SparseArray<Object> values, Class<?> type) {
        return MediationValueUtil.checkClassType(type);
    }

    @Override
    public ValueSet values() {
        return null;
    }
}
