/*
 * Loads the puzzle pictures for PuzzleActivity as an RxUtil callback. doBackground decodes each
 * path in PuzzleActivity.listPath through getScaledBitmap and appends each result to the
 * activity's bitmap list, then emits TRUE. accept then dismisses the activity's dialog and posts a
 * CropLayoutTask, built from this callback, onto the puzzle view.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import app.dispatch.CropLayoutTask;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public final class PuzzleLoadCallback implements RxUtil.Callback<Boolean> {
    public final PuzzleActivity activity;

    public PuzzleLoadCallback(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Boolean loaded) {
        activity.dismissDialog();
        // post queues the task on the view's message queue, so it runs after accept returns.
        activity.mDataBinding.puzzleView.post(new CropLayoutTask(this, 7));
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Half the width and height from DensityUtil, by integer division: 1080 and 2340 give 540
        // and 1170.
        int width = DensityUtil.getWith(activity.mContext) / 2;
        int height = DensityUtil.getHeight(activity.mContext) / 2;
        for (String str : PuzzleActivity.listPath) {
            Bitmap bitmap = PuzzleActivity.getScaledBitmap(activity, str, width, height);
            // Bitmaps are added in listPath order, leaving out a picture that cannot be read. An
            // empty listPath adds nothing but still emits TRUE.
            if (bitmap != null) {
                PuzzleActivity.getBmpList(activity).add(bitmap);
            }
        }
        observableEmitter.onNext(Boolean.TRUE);
    }
}
