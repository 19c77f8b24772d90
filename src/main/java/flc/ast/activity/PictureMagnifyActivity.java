/*
 * Shows one picture loaded from the static sImgPath and lets the user tint it with one of twelve
 * filters, change its brightness, zoom it with a seek bar, or send it to text recognition. The
 * bottom tabs switch which of three control panels is visible. Each render starts again from the
 * unedited mImgBitmap. It applies the selected filter index (oldPosition) first and then the
 * stored brightness, saturation and contrast, so the result in mRetBitmap never builds on earlier
 * edits. Filter taps do this work in the background behind a dialog, while brightness changes redo
 * it on the main thread on every seek bar move.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.fliter.PhotoProcessing;
import com.valtaza.imgedit.model.ColorTuneRange;
import com.valtaza.imgocr.api.OcrApi;
import com.valtaza.imgocr.api.OcrRecTask;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MagnifyFilterAdapter;
import flc.ast.bean.MyPictureFilterBean;
import flc.ast.databinding.ActivityPictureMagnifyBinding;

import imgkit.ImgKit;
import io.reactivex.rxjava3.core.ObservableEmitter;
import ocrauth.OcrAuth;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.RxUtil;

public class PictureMagnifyActivity extends BaseAc<ActivityPictureMagnifyBinding> {

    /**
     * Must be set by the opening screen before this one starts; initData decodes it, and the OCR
     * tab decodes it again.
     */
    public static String sImgPath;
    private Bitmap mImgBitmap;
    private Bitmap mRetBitmap;
    /**
     * Colour factors passed to ImgKit.adjustColor on every render; in the shown code only the
     * light seek bar changes one of them, mBrightness.
     */
    private float mBrightness = 1.0f;
    private float mSaturation = 1.0f;
    private float mContrast = 0f;

    private MagnifyFilterAdapter filterAdapter;
    /**
     * Index of the selected filter; it starts at 0, matching the first list entry, which is
     * created as selected, and updateImageViewBitmap reuses it to reapply that filter.
     */
    private int oldPosition;

    /**
     * Zoom matrix that the magnify seek bar rewrites; its scale stays between minScale and
     * maxScale.
     */
    private Matrix  matrix   = new Matrix();
    private float   minScale = 1f;
    private float   maxScale = 3f;

    /**
     * Maps seek bar progress linearly onto the range: min + range * progress / max. For example,
     * progress 50 on a bar with max 100 gives min plus half the range. The 1f factor forces float
     * division, so small progress values do not truncate to zero.
     */
    private float calSeekBarRealValue(SeekBar sb, int progress, ColorTuneRange colorTuneRange) {
        return colorTuneRange.getMin() + colorTuneRange.getRange() * (1f * progress / sb.getMax());
    }

    // Accessors used by this screen's filter and seek bar helpers and the shared back click
    public static Bitmap getImgBitmap(PictureMagnifyActivity activity) {
        return activity.mImgBitmap;
    }

    public static Bitmap getRetBitmap(PictureMagnifyActivity activity) {
        return activity.mRetBitmap;
    }

    public static void setRetBitmap(PictureMagnifyActivity activity, Bitmap bitmap) {
        activity.mRetBitmap = bitmap;
    }

    public static float getBrightness(PictureMagnifyActivity activity) {
        return activity.mBrightness;
    }

    public static void setBrightness(PictureMagnifyActivity activity, float brightness) {
        activity.mBrightness = brightness;
    }

    public static float getSaturation(PictureMagnifyActivity activity) {
        return activity.mSaturation;
    }

    public static float getContrast(PictureMagnifyActivity activity) {
        return activity.mContrast;
    }

    public static Matrix getMatrix(PictureMagnifyActivity activity) {
        return activity.matrix;
    }

    public static float getMinScale(PictureMagnifyActivity activity) {
        return activity.minScale;
    }

    public static float getMaxScale(PictureMagnifyActivity activity) {
        return activity.maxScale;
    }

    public static float calculateSeekBarValue(PictureMagnifyActivity activity, SeekBar sb, int progress, ColorTuneRange colorTuneRange) {
        return activity.calSeekBarRealValue(sb, progress, colorTuneRange);
    }

    public static void updateImage(PictureMagnifyActivity activity) {
        activity.updateImageViewBitmap();
    }

    public static void handleBackClick(PictureMagnifyActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Hides all three panels so the tab handler can then show exactly one.
     */
    private void clearSelection() {
        mDataBinding.llFilter.setVisibility(View.GONE);
        mDataBinding.llLight.setVisibility(View.GONE);
        mDataBinding.llMagnify.setVisibility(View.GONE);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_picture_magnify;
    }

    @Override
    public void initData() {
        // Two decode calls: mImgBitmap stays the unedited source that every render copies from,
        // while mRetBitmap holds the latest result.
        mImgBitmap = ImageUtils.getBitmap(sImgPath);
        mRetBitmap = ImageUtils.getBitmap(sImgPath);
        mDataBinding.ivImage.setImageBitmap(mImgBitmap);
        // The resource array must hold at least twelve names. A tapped item's list position is the
        // index passed to PhotoProcessing.applyFilter, so the order of this list matters. Only the
        // first entry starts selected.
        String[] filtName = getResources().getStringArray(R.array.photo_process_list);
        List<MyPictureFilterBean> filterList = new ArrayList<>();
        filterList.add(new MyPictureFilterBean(filtName[0], "#00000000", true));
        filterList.add(new MyPictureFilterBean(filtName[1], "#323333", false));
        filterList.add(new MyPictureFilterBean(filtName[2], "#C376F3", false));
        filterList.add(new MyPictureFilterBean(filtName[3], "#6F7171", false));
        filterList.add(new MyPictureFilterBean(filtName[4], "#505151", false));
        filterList.add(new MyPictureFilterBean(filtName[5], "#999999", false));
        filterList.add(new MyPictureFilterBean(filtName[6], "#513232", false));
        filterList.add(new MyPictureFilterBean(filtName[7], "#787A7A", false));
        filterList.add(new MyPictureFilterBean(filtName[8], "#5000FF00", false));
        filterList.add(new MyPictureFilterBean(filtName[9], "#500000FF", false));
        filterList.add(new MyPictureFilterBean(filtName[10], "#50FF0000", false));
        filterList.add(new MyPictureFilterBean(filtName[11], "#50FFFF00", false));
        // filterAdapter is created in initView, so initView must have run before this line.
        filterAdapter.setList(filterList);

        mDataBinding.sbLight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress change, whether or not it comes from the user, re-renders
                // synchronously from the original bitmap with the current filter.
                mBrightness = calSeekBarRealValue(seekBar, progress, ColorTuneRange.BRIGHTNESS);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mDataBinding.sbMagnify.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //缩放比例在minScale与maxScale之间
                float scale = minScale + (maxScale - minScale) * progress / seekBar.getMax();
                // Scale grows linearly with progress. At progress 50 of max 100 it is 1 + (3 - 1)
                // * 0.5 = 2, which is double size.
                matrix.setScale(scale, scale);
                mDataBinding.ivImage.setImageMatrix(matrix);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.tvOcr.setOnClickListener(this);
        mDataBinding.tvMagnify.setOnClickListener(this);
        mDataBinding.tvFilter.setOnClickListener(this);
        mDataBinding.tvLight.setOnClickListener(this);

        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new MagnifyFilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        // Tab clicks arrive in onClickCallback and filter taps in onItemClickCallback.
        filterAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvFilter) {
            clearSelection();
            mDataBinding.llFilter.setVisibility(View.VISIBLE);
        } else if (id == R.id.tvLight) {
            clearSelection();
            mDataBinding.llLight.setVisibility(View.VISIBLE);
        } else if (id == R.id.tvMagnify) {
            clearSelection();
            mDataBinding.llMagnify.setVisibility(View.VISIBLE);
        } else if (id == R.id.tvOcr) {
            // Recognition reads a fresh decode of the original file, so filters, brightness and
            // zoom do not affect the recognized text.
            recognizeText(ImageUtils.getBitmap(sImgPath));
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // The previous item's highlight is cleared before oldPosition moves, so only one filter
        // shows as selected. Tapping the selected item again just re-runs the same filter.
        filterAdapter.getItem(oldPosition).setSelect(false);
        filterAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        filterAdapter.getItem(oldPosition).setSelect(true);
        filterAdapter.notifyItemChanged(oldPosition);
        setFilter(position);
    }

    /**
     * Renders in RxUtil's doBackground behind a progress dialog. It copies the original, applies
     * the filter, then applies the current colour factors and emits true; accept shows the result
     * only if adjustColor returned a bitmap.
     */
    private void setFilter(int filterIndex) {
        showDialog(getString(R.string.processing_pic));
        RxUtil.create(new RxUtil.Callback<Boolean>() {

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // A mutable ARGB_8888 copy is needed because applyFilter changes the bitmap it
                // gets, and mImgBitmap must stay unedited for later renders.
                Bitmap copyBitmap = mImgBitmap.copy(Bitmap.Config.ARGB_8888, true);
                //a. 设置滤镜
                PhotoProcessing.applyFilter(copyBitmap, filterIndex);
                //b. 调整亮度、对比度等
                mRetBitmap = ImgKit.adjustColor(copyBitmap, mBrightness, mSaturation, mContrast);
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean success) {
                dismissDialog();
                if (success && mRetBitmap != null) {
                    mDataBinding.ivImage.setImageBitmap(mRetBitmap);
                }
            }
        });
    }

    /**
     * 更新ivImage内容
     */
    private void updateImageViewBitmap() {
        // Same pipeline as setFilter but synchronous, using the selected filter index. The
        // intermediate copy is recycled once it is not the returned bitmap, which frees its pixels
        // right away instead of waiting for garbage collection.
        Bitmap copyBitmap = Bitmap.createBitmap(mImgBitmap.copy(Bitmap.Config.ARGB_8888, true));
        PhotoProcessing.applyFilter(copyBitmap, oldPosition);
        //b. 调整亮度、对比度等
        mRetBitmap = ImgKit.adjustColor(copyBitmap, mBrightness, mSaturation, mContrast);
        if (null != mRetBitmap) {
            mDataBinding.ivImage.setImageBitmap(mRetBitmap);
            if (!copyBitmap.isRecycled() && copyBitmap != mRetBitmap) {
                copyBitmap.recycle();
            }

        }
    }


    //识别图片文字
    public void recognizeText(Bitmap bitmap) {
        // Shows a loading dialog, builds a new OcrApi into the shared ImgKit.ocrApi field and
        // asserts that it is non-null. It then runs an OcrRecTask on the bitmap through RxUtil.
        showDialog(getString(R.string.loading_tip));
        OcrAuth ocrAuth = OcrAuth.create("APPCODE");
        AssertUtil.assertForNull(ImgKit.ocrApi = new OcrApi(ocrAuth),
                "You have to call ImgOcrEntry.init method first.");
        // OcrResultCallback receives the recognition result when the task finishes.
        RxUtil.create(this, new OcrRecTask(ImgKit.ocrApi, bitmap, this, new OcrResultCallback(this)));
    }
}
