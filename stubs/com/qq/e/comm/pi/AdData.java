// Stand-in for the GDT (Tencent ads) SDK's AdData (not served): the data an express ad view shows.
package com.qq.e.comm.pi;

public interface AdData {
    int getAdPatternType();

    String getTitle();

    String getDesc();

    int getECPM();

    String getECPMLevel();
}
