/*
 * Runs one of many deferred tasks chosen by kind, casting target to that kind's type. Kind 0
 * reports that ad setup finished. Other kinds call a static helper on the target's class, dispose
 * a subscription, move a load-more module to loading, or update a video player's progress or
 * control visibility inline. Both fields are final, so a dispatcher posted many times repeats the
 * same task, on whatever thread it is posted to.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.view.View;

import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.lifecycle.ProcessLifecycleOwner;

import cn.jzvd.Jzvd;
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
    /**
     * Values 0 to 13 have their own case; any other value disposes target as a
     * MainThreadDisposable.
     */
    public final int kind;
    public final Object target;

    /**
     * Fixes kind 0, the case that AdManagerBase.postCallback relies on.
     */
    public RunnableDispatcher(AdInitCallback callback, boolean render) {
        this.kind = 0;
        this.target = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((AdInitCallback) target).onComplete();
                return;
            case 1:
                MosaicPaintView mosaicPaintView = (MosaicPaintView) target;
                mosaicPaintView.canvas.setBitmap(mosaicPaintView.canvasBitmap);
                mosaicPaintView.canvas.drawARGB(0, 0, 0, 0);
                Bitmap bitmap = mosaicPaintView.sourceBitmap;
                // sourceBitmap is drawn at the origin onto canvasBitmap only when it exists and is
                // not recycled, since drawing a recycled bitmap throws.
                if (bitmap != null && !bitmap.isRecycled()) {
                    mosaicPaintView.canvas.drawBitmap(mosaicPaintView.sourceBitmap, 0.0f, 0.0f, null);
                    return;
                }
                return;
            case 2:
                ImgOcrCropActivity.runDeferred((ImgOcrCropActivity) target);
                return;
            case 3:
                ImgOcrRetFragment.runDeferred((ImgOcrRetFragment) target);
                return;
            case 4:
                ((CameraStateRegistry.OnOpenAvailableListener) target).onOpenAvailable();
                return;
            case 5:
                DeferrableSurfaces.d((ResultCompleter) target);
                return;
            case 6:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) target);
                return;
            case 7:
                InputConfirmPopupView.a((InputConfirmPopupView) target);
                return;
            case 8:
                XPopupUtils.a((Runnable) target);
                return;
            case 9:
                AltimeterHelpDialog.runDeferred((AltimeterHelpDialog) target);
                return;
            case 10:
                PlayerProgressTick tick = (PlayerProgressTick) target;
                // tick.player must be a JzvdStd at runtime, because it is cast to that type below
                // even though the field is typed BasePlayerView.
                BasePlayerView playerView = tick.player;
                long currentPositionWhenPlaying = playerView.getCurrentPositionWhenPlaying();
                long duration = playerView.getDuration();
                // Playback percent. For example, 30000 ms of 120000 gives 25, and a zero duration
                // divides by 1 instead of throwing. The multiply by 100 is done in long, so the
                // position does not overflow before the division.
                int progress = (int) ((currentPositionWhenPlaying * 100) / (duration == 0 ? 1L : duration));
                // The player keeps the position and updates its seek bars and time texts itself.
                ((JzvdStd) playerView).onProgress(progress, currentPositionWhenPlaying, duration);
                return;
            case 11:
                JzvdStd jzvd = (JzvdStd) target;
                // INVISIBLE, so these views keep their layout space.
                jzvd.bottomContainer.setVisibility(View.INVISIBLE);
                jzvd.topContainer.setVisibility(View.INVISIBLE);
                jzvd.startButton.setVisibility(View.INVISIBLE);
                // The bottom progress bar is made visible again unless the screen is tiny.
                if (jzvd.screen != Jzvd.SCREEN_TINY) {
                    jzvd.bottomProgressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 12:
                ((Disposable) target).dispose();
                return;
            case 13:
                ((BaseLoadMoreModule) target).loadMoreToLoading();
                return;
            default:
                ((MainThreadDisposable) target).dispose();
                return;
        }
    }

    /**
     * target must match the type cast for kind, or run throws ClassCastException.
     */
    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
