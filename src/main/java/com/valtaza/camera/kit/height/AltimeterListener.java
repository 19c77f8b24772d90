/*
 * Receives altimeter progress through a per-step callback and a final-result callback.
 */
package com.valtaza.camera.kit.height;

public interface AltimeterListener {

    /**
     * 某一个步骤结束
     */
    void onAltimeterStep(AltimeterStep step);

    /**
     * 出了结果
     */
    void onAltimeterRet(AltimeterRet result);
}
