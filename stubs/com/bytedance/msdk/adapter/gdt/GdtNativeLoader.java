// Stand-in for the GroMore GDT adapter's native loader (Bytedance mediation SDK, not served): the mediation-side
// loader of GDT native ads, with the base loader's bidding mode and results.
package com.bytedance.msdk.adapter.gdt;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;

public class GdtNativeLoader extends MediationAdLoaderBaseFunction {
}
