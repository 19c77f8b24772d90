// Stand-in for com.otaliastudios:cameraview's CameraView (no camera device here): a plain view that shows the frame
// its "lens" was given and takes pictures of it.
//
// The lens (the stand-in's input): a run supplies what a real camera lens would deliver, the current frame as seen
// by the sensor, through the static CameraView.setLensFrame(Bitmap) (null: no frame). One frame serves every view
// and both facings; views that are open redraw when it changes. getLensFrame() reads it back.
//
// What the view does with it:
// - The preview (drawn while open) fills the view with the frame, centre-cropped to the view's aspect ratio,
//   magnified by the zoom (1x at zoom 0 up to MAX_ZOOM_FACTOR at zoom 1, about the centre), mirrored for
//   Facing.FRONT, through the filter if one is set. With no frame it is a plain grey fill; closed, it is black.
// - takePictureSnapshot(): the picture is what the preview shows, at the frame's resolution (the visible part of
//   the frame: the centre crop at the current zoom, mirrored for FRONT, filtered). With no frame it is a plain grey
//   bitmap of the view's size (DEFAULT_WIDTH x DEFAULT_HEIGHT before the view is laid out).
// - takePicture(): the full capture, the frame at the current zoom (a centre crop of the frame's own aspect), not
//   mirrored and without the filter; only in Mode.PICTURE.
// Listeners hear onCameraOpened/onCameraClosed/onPictureTaken on the main thread (posted, as from a camera thread).
// Opening needs the CAMERA permission, as on a device; without it the view stays closed (and asks for it when
// setRequestPermissions(true), the default, and the view sits in an Activity).
// setPictureSize and setExposureCorrection are kept (the exposure clamped to CameraOptions' range) but don't
// change the pictures.
package com.otaliastudios.cameraview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.filter.ColorMatrixFilter;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.size.SizeSelector;

import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Collections;

public class CameraView extends FrameLayout {
    /** Magnification at zoom 1. */
    public static final float MAX_ZOOM_FACTOR = 4f;
    /** Size of the grey snapshot when no frame is supplied and the view is not laid out yet. */
    public static final int DEFAULT_WIDTH = 640;
    public static final int DEFAULT_HEIGHT = 480;
    /** Grey of the preview and snapshot when no frame is supplied. */
    public static final int NO_FRAME_COLOR = Color.GRAY;
    /** Exposure correction range the stand-in's camera reports, in EV. */
    public static final float EXPOSURE_MIN = -2f;
    public static final float EXPOSURE_MAX = 2f;
    static final int PERMISSION_REQUEST_CODE = 16;

    private static volatile Bitmap sLensFrame;
    private static final Set<CameraView> sOpenViews = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<>()));

    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private final List<CameraListener> mListeners = new CopyOnWriteArrayList<>();
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final CameraOptions mOptions = new CameraOptions(EXPOSURE_MIN, EXPOSURE_MAX);
    private final LifecycleEventObserver mLifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            open();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            close();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            destroy();
        }
    };

    private Lifecycle mLifecycle;
    private boolean mOpened;
    private boolean mRequestPermissions = true;
    private Mode mMode = Mode.PICTURE;
    private Facing mFacing = Facing.BACK;
    private float mZoom;
    private float mExposureCorrection;
    private Filter mFilter;
    private SizeSelector mPictureSizeSelector;

    public CameraView(@NonNull Context context) {
        this(context, null);
    }

    public CameraView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    // ---- the lens ----

    /** Supplies the frame the lens sees now (null: none); open views redraw. Any thread. */
    public static void setLensFrame(@Nullable Bitmap frame) {
        sLensFrame = frame;
        CameraView[] views;
        synchronized (sOpenViews) {
            views = sOpenViews.toArray(new CameraView[0]);
        }
        for (CameraView view : views) {
            view.postInvalidate();
        }
    }

    @Nullable
    public static Bitmap getLensFrame() {
        return sLensFrame;
    }

    // ---- lifecycle ----

    /** Opens the camera when the owner resumes, closes it when it pauses, destroys the view when it is destroyed. */
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        if (mLifecycle != null) {
            mLifecycle.removeObserver(mLifecycleObserver);
            mLifecycle = null;
        }
        if (owner != null) {
            mLifecycle = owner.getLifecycle();
            mLifecycle.addObserver(mLifecycleObserver);
        } else {
            close();
        }
    }

    public void open() {
        if (mOpened) {
            return;
        }
        if (getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Activity activity = findActivity(getContext());
            if (mRequestPermissions && activity != null) {
                activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
            }
            return;
        }
        mOpened = true;
        sOpenViews.add(this);
        invalidate();
        mUiHandler.post(() -> {
            for (CameraListener listener : mListeners) {
                listener.onCameraOpened(mOptions);
            }
        });
    }

    public void close() {
        if (!mOpened) {
            return;
        }
        mOpened = false;
        sOpenViews.remove(this);
        invalidate();
        mUiHandler.post(() -> {
            for (CameraListener listener : mListeners) {
                listener.onCameraClosed();
            }
        });
    }

    /** Closes the camera, forgets the listeners and the lifecycle owner. */
    public void destroy() {
        close();
        clearCameraListeners();
        if (mLifecycle != null) {
            mLifecycle.removeObserver(mLifecycleObserver);
            mLifecycle = null;
        }
    }

    public boolean isOpened() {
        return mOpened;
    }

    public void setRequestPermissions(boolean requestPermissions) {
        mRequestPermissions = requestPermissions;
    }

    // ---- settings ----

    public void setMode(@NonNull Mode mode) {
        mMode = mode;
    }

    @NonNull
    public Mode getMode() {
        return mMode;
    }

    public void setFacing(@NonNull Facing facing) {
        mFacing = facing;
        invalidate();
    }

    @NonNull
    public Facing getFacing() {
        return mFacing;
    }

    /** Zoom from 0 (none) to 1 (MAX_ZOOM_FACTOR); values outside are clamped. */
    public void setZoom(float zoom) {
        mZoom = Math.max(0f, Math.min(1f, zoom));
        invalidate();
    }

    public float getZoom() {
        return mZoom;
    }

    /** Exposure correction in EV, clamped to the CameraOptions range. */
    public void setExposureCorrection(float exposureCorrection) {
        mExposureCorrection = Math.max(EXPOSURE_MIN, Math.min(EXPOSURE_MAX, exposureCorrection));
    }

    public float getExposureCorrection() {
        return mExposureCorrection;
    }

    public void setFilter(@NonNull Filter filter) {
        mFilter = filter;
        invalidate();
    }

    @Nullable
    public Filter getFilter() {
        return mFilter;
    }

    public void setPictureSize(@NonNull SizeSelector selector) {
        // Kept but never read: pictures take the frame's size, unlike cameraview, which picks the
        // capture size with the selector.
        mPictureSizeSelector = selector;
    }

    // ---- listeners ----

    public void addCameraListener(@NonNull CameraListener listener) {
        mListeners.add(listener);
    }

    public void removeCameraListener(@NonNull CameraListener listener) {
        mListeners.remove(listener);
    }

    public void clearCameraListeners() {
        mListeners.clear();
    }

    // ---- pictures ----

    /** Full capture of the lens frame at the current zoom; nothing happens while closed. */
    public void takePicture() {
        if (mMode == Mode.VIDEO) {
            throw new IllegalStateException("Can't take hq pictures while in VIDEO mode");
        }
        if (!mOpened) {
            return;
        }
        Bitmap frame = sLensFrame;
        Bitmap picture;
        if (frame == null) {
            picture = greyBitmap();
        } else {
            picture = render(frame, frame.getWidth(), frame.getHeight(), false, null);
        }
        dispatchPicture(picture);
    }

    /** Snapshot of what the preview shows; nothing happens while closed. */
    public void takePictureSnapshot() {
        if (!mOpened) {
            return;
        }
        Bitmap frame = sLensFrame;
        Bitmap picture;
        if (frame == null) {
            picture = greyBitmap();
        } else {
            picture = render(frame, getWidth(), getHeight(), mFacing == Facing.FRONT, colorMatrix());
        }
        dispatchPicture(picture);
    }

    private void dispatchPicture(Bitmap picture) {
        PictureResult result = new PictureResult(picture);
        mUiHandler.post(() -> {
            for (CameraListener listener : mListeners) {
                listener.onPictureTaken(result);
            }
        });
    }

    private Bitmap greyBitmap() {
        int w = getWidth() > 0 ? getWidth() : DEFAULT_WIDTH;
        int h = getHeight() > 0 ? getHeight() : DEFAULT_HEIGHT;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(NO_FRAME_COLOR);
        return bitmap;
    }

    /** The part of the frame the view shows, at the frame's resolution. */
    private Bitmap render(Bitmap frame, int viewWidth, int viewHeight, boolean mirror, ColorMatrix matrix) {
        Rect src = visibleRect(frame.getWidth(), frame.getHeight(), viewWidth, viewHeight);
        Bitmap out = Bitmap.createBitmap(src.width(), src.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        drawFrame(canvas, frame, src, new Rect(0, 0, src.width(), src.height()), mirror, matrix);
        return out;
    }

    /** Centre crop of the frame to the view's aspect ratio (when laid out), narrowed by the zoom. */
    private Rect visibleRect(int frameWidth, int frameHeight, int viewWidth, int viewHeight) {
        float w = frameWidth;
        float h = frameHeight;
        if (viewWidth > 0 && viewHeight > 0) {
            if ((long) frameWidth * viewHeight > (long) frameHeight * viewWidth) {
                w = (float) frameHeight * viewWidth / viewHeight;
            } else {
                h = (float) frameWidth * viewHeight / viewWidth;
            }
        }
        // A fixed 1x to 4x scale, where cameraview maps zoom 1 to the camera's own maximum. Zoom
        // 0.5 gives 2.5x, so a 3000x3000 crop of a 4000x3000 frame narrows to 1200x1200, at left
        // 1400 and top 900.
        float factor = 1f + mZoom * (MAX_ZOOM_FACTOR - 1f);
        int cw = Math.max(1, Math.min(frameWidth, Math.round(w / factor)));
        int ch = Math.max(1, Math.min(frameHeight, Math.round(h / factor)));
        int left = (frameWidth - cw) / 2;
        int top = (frameHeight - ch) / 2;
        return new Rect(left, top, left + cw, top + ch);
    }

    private void drawFrame(Canvas canvas, Bitmap frame, Rect src, Rect dst, boolean mirror, ColorMatrix matrix) {
        mPaint.setColorFilter(matrix != null ? new ColorMatrixColorFilter(matrix) : null);
        canvas.save();
        if (mirror) {
            canvas.scale(-1f, 1f, dst.exactCenterX(), dst.exactCenterY());
        }
        canvas.drawBitmap(frame, src, dst, mPaint);
        canvas.restore();
    }

    private ColorMatrix colorMatrix() {
        // Only a ColorMatrixFilter tints the preview and snapshot; any other Filter draws
        // unfiltered, whereas cameraview runs any filter's shader.
        return mFilter instanceof ColorMatrixFilter ? ((ColorMatrixFilter) mFilter).getColorMatrix() : null;
    }

    // ---- preview ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mOpened) {
            canvas.drawColor(Color.BLACK);
            return;
        }
        Bitmap frame = sLensFrame;
        if (frame == null) {
            canvas.drawColor(NO_FRAME_COLOR);
            return;
        }
        Rect src = visibleRect(frame.getWidth(), frame.getHeight(), getWidth(), getHeight());
        drawFrame(canvas, frame, src, new Rect(0, 0, getWidth(), getHeight()), mFacing == Facing.FRONT,
                colorMatrix());
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
