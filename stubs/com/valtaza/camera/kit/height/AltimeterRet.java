// Stand-in for the maker's camera-kit module (com.valtaza.camera.kit, not served): a height measurement.
package com.valtaza.camera.kit.height;

public class AltimeterRet {
    /** Phone tilt (degrees from pointing straight down; 90 = level) when aimed at the target's top. */
    public float angleToTop;
    /** Phone tilt (degrees from pointing straight down) when aimed at the target's foot. */
    public float angleToBottom;
    /** Level distance from the user to the target, in cm. */
    public float destDistance;
    /** Target's height (top minus foot), in cm. */
    public float destHeight;

    @Override
    public String toString() {
        return "AltimeterRet{angleToTop=" + angleToTop + ", angleToBottom=" + angleToBottom + ", destDistance="
            + destDistance + ", destHeight=" + destHeight + "}";
    }
}
