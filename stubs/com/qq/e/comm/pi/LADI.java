// Stand-in for the GDT (Tencent ads) SDK's LADI (not served): an ad's extra information, such as its request id.
package com.qq.e.comm.pi;

import java.util.Map;

public interface LADI {
    Map<String, Object> getExtraInfo();
}
