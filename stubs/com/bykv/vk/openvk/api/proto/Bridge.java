// Stand-in for the CSJ/GroMore SDK's Bridge (com.bykv, not served): an object the mediation SDK and its adapters
// call by numeric id, with a ValueSet of arguments and the class of the answer wanted.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    Object call(int id, ValueSet values, Class<?> type);

    ValueSet values();
}
