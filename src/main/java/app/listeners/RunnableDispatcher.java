package app.listeners;

import android.graphics.Bitmap;

import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.lifecycle.ProcessLifecycleOwner;

import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.valtaza.camera.kit.height.AltimeterHelpDialog;
import com.valtaza.imgedit.view.MosaicPaintView;
import com.valtaza.imgocr.ImgOcrCropActivity;
import com.valtaza.imgocr.ImgOcrRetFragment;

import flc.ast.AdInitCallback;

import futures.ResultCompleter;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import player.PlayerProgressTick;
import player.BasePlayerView;

// One Runnable shared by many call sites; the kind selects which task runs.
public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Always produces kind 0, which calls onComplete on the callback.
     */
    public RunnableDispatcher(AdInitCallback draftsViewHost, boolean render) {
        this.kind = 0;
        this.target = draftsViewHost;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((AdInitCallback) obj).onComplete();
                return;
            case 1:
                int i = MosaicPaintView.sDefaultValue;
                MosaicPaintView mosaicPaintView = (MosaicPaintView) obj;
                mosaicPaintView.canvas.setBitmap(mosaicPaintView.canvasBitmap);
                // Clears the whole canvas to transparent before the redraw.
                mosaicPaintView.canvas.drawARGB(0, 0, 0, 0);
                Bitmap bitmap = mosaicPaintView.sourceBitmap;
                // With a null or recycled source the canvas stays blank; drawing a recycled bitmap
                // would throw.
                if (bitmap != null && !bitmap.isRecycled()) {
                    mosaicPaintView.canvas.drawBitmap(mosaicPaintView.sourceBitmap, 0.0f, 0.0f, null);
                    return;
                }
                return;
            case 2:
                ImgOcrCropActivity.runDeferred((ImgOcrCropActivity) obj);
                return;
            case 3:
                ImgOcrRetFragment.runDeferred((ImgOcrRetFragment) obj);
                return;
            case 4:
                ((CameraStateRegistry.OnOpenAvailableListener) obj).onOpenAvailable();
                return;
            case 5:
                DeferrableSurfaces.d((ResultCompleter) obj);
                return;
            case 6:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) obj);
                return;
            case 7:
                InputConfirmPopupView.a((InputConfirmPopupView) obj);
                return;
            case 8:
                XPopupUtils.a((Runnable) obj);
                return;
            case 9:
                AltimeterHelpDialog.runDeferred((AltimeterHelpDialog) obj);
                return;
            case 10:
                PlayerProgressTick tick = (PlayerProgressTick) obj;
                BasePlayerView playerView = tick.player;
                long currentPositionWhenPlaying = playerView.getCurrentPositionWhenPlaying();
                long duration = playerView.getDuration();
                // Percent played, computed in long to avoid overflow; a duration of 0 counts as 1.
                // E.g. 30000 of 120000 gives 25.
                int progress = (int) ((currentPositionWhenPlaying * 100) / (duration == 0 ? 1L : duration));
                JzvdStd jzvdStd = (JzvdStd) playerView;
                // The player keeps the position and updates its seek bars and time texts itself.
                jzvdStd.onProgress(progress, currentPositionWhenPlaying, duration);
                return;
            case 11:
                JzvdStd jzvdStd2 = (JzvdStd) obj;
                // 4 is View.INVISIBLE, so these views keep their layout space.
                jzvdStd2.bottomContainer.setVisibility(4);
                jzvdStd2.topContainer.setVisibility(4);
                jzvdStd2.startButton.setVisibility(4);
                // The bottom progress bar is made visible again unless the screen is tiny (2).
                if (jzvdStd2.screen != 2) {
                    jzvdStd2.bottomProgressBar.setVisibility(0);
                    return;
                }
                return;
            case 12:
                ((Disposable) obj).dispose();
                return;
            case 13:
                ((BaseLoadMoreModule) obj).loadMoreToLoading();
                return;
            // Every kind above 13 lands here, so target must be a MainThreadDisposable.
            default:
                ((MainThreadDisposable) obj).dispose();
                return;
        }
    }

    /**
     * obj must match the type cast for kind i, or run throws ClassCastException.
     */
    public RunnableDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
