// Stand-in for the maker's camera-kit module (com.valtaza.camera.kit, not served): the measuring steps, in order.
package com.valtaza.camera.kit.height;

public enum AltimeterStep {
    /** executePre() done: ready, the angle to the ground point is recorded. */
    GROUND,
    /** First executeMeasure(): the angle to the target's foot is recorded. */
    BOTTOM,
    /** Second executeMeasure(): the angle to the target's top is recorded; the result follows. */
    TOP
}
