// Stand-in for the maker's camera-kit module (com.valtaza.camera.kit, not served): what the altimeter measures.
package com.valtaza.camera.kit.height;

public enum AltimeterType {
    /** The target stands on the ground where the user stands: aim at its foot, then at its top. */
    IN_GROUND,
    /** The target's foot is above the ground (e.g. on a building): aim at the ground below it, its foot, its top. */
    NOT_IN_GROUND
}
