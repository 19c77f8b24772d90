// Stand-in for the GDT (Tencent ads) SDK's app-download dialog listener (not served): told which button was hit.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int which);
}
