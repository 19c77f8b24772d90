package app.recognition;

import androidx.lifecycle.LifecycleOwner;

import callbacks.ToolbarClickListener;

/**
 * Results come back through the ToolbarClickListener passed with each call, not as a return value.
 */
public interface ObjectRecognizer {
    void identifyAnimal(LifecycleOwner lifecycleOwner, String imagePath, ToolbarClickListener callback);

    void identifyPlant(LifecycleOwner lifecycleOwner, String imagePath, ToolbarClickListener callback);

    void identifyCar(LifecycleOwner lifecycleOwner, String imagePath, ToolbarClickListener callback);
}
