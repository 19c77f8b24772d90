// Stand-in for the GDT (Tencent ads) SDK's interstitial ad (not served); only its type is used.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
}
