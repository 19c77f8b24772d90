// Stand-in for the GroMore GDT adapter base's loader (Bytedance mediation SDK, not served): it hands out the
// mediation SDK's ad for each adapter ad, knows the bidding mode, and keeps what the adapter reports back.
package com.bytedance.msdk.adapter.gdt.base;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationGMAd;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public abstract class MediationAdLoaderBaseFunction {
    /** Bidding modes (this stand-in's numbering). */
    public static final int BIDDING_NONE = 0;
    public static final int BIDDING_CLIENT = 1;
    public static final int BIDDING_SERVER = 2;
    public static final int BIDDING_MULTI = 3;

    private int biddingType = BIDDING_NONE;
    private final List<Object> loadedAds = new ArrayList<>();
    private Integer failCode;
    private String failMessage;

    public int getBiddingType() {
        return biddingType;
    }

    public void setBiddingType(int biddingType) {
        this.biddingType = biddingType;
    }

    public boolean isClientBidding() {
        return biddingType == BIDDING_CLIENT;
    }

    public boolean isServerBidding() {
        return biddingType == BIDDING_SERVER;
    }

    public boolean isMultiBidding() {
        return biddingType == BIDDING_MULTI;
    }

    /** A new mediation-side ad, one per adapter ad. */
    public Function<SparseArray<Object>, Object> getGMBridge() {
        return new MediationGMAd();
    }

    /** The load succeeded with these mediation-side ads. */
    public void notifyAdSuccess(List<?> ads) {
        if (ads != null) {
            loadedAds.addAll(ads);
        }
    }

    /** The load succeeded with one ad. */
    public void notifyAdSuccess(MediationBaseAdBridge ad, Function<SparseArray<Object>, Object> gmAd) {
        loadedAds.add(gmAd);
    }

    public void notifyAdFailed(int code, String message) {
        failCode = code;
        failMessage = message;
    }

    /** The mediation-side ads reported so far, oldest first. */
    public List<Object> getLoadedAds() {
        return loadedAds;
    }

    /** The code of the last failure, or null when none was reported. */
    public Integer getFailCode() {
        return failCode;
    }

    public String getFailMessage() {
        return failMessage;
    }
}
