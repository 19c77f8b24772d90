package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * Views of activity_photo_rec.xml, named as PhotoRecActivity reads them.
 * Each field holds the constructor parameter in the same position.
 */
public abstract class ActivityPhotoRecBinding extends ViewDataBinding {
    public final CameraView cameraView;
    public final ImageView ivBack;
    public final ImageView ivFlash;
    public final ImageView ivRecord;
    public final ImageView ivReversalLens;

    /**
     * Four ImageView parameters follow cameraView; swapping two compiles but gives each field the
     * other's view.
     */
    public ActivityPhotoRecBinding(DataBindingComponent bindingComponent, View root, CameraView cameraView, ImageView ivBack, ImageView ivFlash, ImageView ivRecord, ImageView ivReversalLens) {
        // A local field count of 0: nothing in this binding is observed.
        super(bindingComponent, root, 0);
        this.cameraView = cameraView;
        this.ivBack = ivBack;
        this.ivFlash = ivFlash;
        this.ivRecord = ivRecord;
        this.ivReversalLens = ivReversalLens;
    }
}
