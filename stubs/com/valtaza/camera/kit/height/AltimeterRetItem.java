// Stand-in for the maker's camera-kit module (com.valtaza.camera.kit, not served): a name/value row of a result.
package com.valtaza.camera.kit.height;

public class AltimeterRetItem {
    public String name;
    public String value;

    public AltimeterRetItem(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
