// Stand-in for the GDT (Tencent ads) SDK's IBidding (not served): an ad told whether it won or lost a bid.
package com.qq.e.comm.pi;

public interface IBidding {
    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String winnerId);
}
