// Stand-in for the GDT (Tencent ads) SDK's reward video ad (not served); only its type is used.
package com.qq.e.ads.rewardvideo;

/**
 * Has no load or show methods, unlike the SDK class.
 */
public class RewardVideoAD {
}
