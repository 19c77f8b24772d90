package dialogs;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.dialog.SaveDialog;

import java.io.File;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Saves the dialog's bitmap as a PNG in the background: into the app's myDrafts folder for a
 * draft, otherwise into the album. The listener is told the saved path, or null on failure.
 */
public final class SaveImageTask implements Runnable, RxUtil.Callback<String> {
    public final SaveDialog dialog;

    public SaveImageTask(SaveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // RxUtil runs doBackground in the background and then passes its item to accept.
        RxUtil.create(this);
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        Bitmap bitmap = dialog.saveBitmap;
        File file;
        if (dialog.isDraft) {
            // The same folder DraftsActivity lists.
            file = new File(PathUtils.getInternalAppFilesPath() + "/myDrafts", System.currentTimeMillis() + ".png");
            // ImageUtils.save returns false when writing fails; the draft then counts as not
            // saved.
            if (!ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG)) {
                file = null;
            }
        } else {
            try {
                file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
            } catch (RuntimeException e) {
                // A media store that refuses the insert counts as a failed save.
                file = null;
            }
        }
        // An empty string stands for failure.
        emitter.onNext(file == null ? "" : file.getAbsolutePath());
    }

    @Override
    public void accept(String path) {
        // Without a listener, the result is dropped.
        SaveDialogListener listener = SaveDialog.getListener(dialog);
        if (listener != null) {
            // RxJava does not allow null items, so failure travels as an empty string and is
            // turned back into null here.
            boolean success = !path.isEmpty();
            listener.onSaveResult(success, success ? path : null);
        }
    }
}
