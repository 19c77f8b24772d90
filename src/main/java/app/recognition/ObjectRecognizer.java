package app.recognition;

import androidx.lifecycle.LifecycleOwner;

import callbacks.ReqRetCallback;

/**
 * Results come back through the ReqRetCallback passed with each call, not as a return value.
 */
public interface ObjectRecognizer {
    void identifyAnimal(LifecycleOwner lifecycleOwner, String imagePath, ReqRetCallback callback);

    void identifyPlant(LifecycleOwner lifecycleOwner, String imagePath, ReqRetCallback callback);

    void identifyCar(LifecycleOwner lifecycleOwner, String imagePath, ReqRetCallback callback);
}
