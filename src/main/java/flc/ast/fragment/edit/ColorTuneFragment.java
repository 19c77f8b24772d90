/*
 * Lets the user adjust the brightness, saturation and contrast of the edit activity's main bitmap,
 * then either apply the result or drop it. Three seek bars map their progress to a value inside
 * each ColorTuneRange: calSeekBarProgress converts a value to a progress, and calSeekBarRealValue
 * converts back. The listeners built in adjustImg receive the fragment itself, and the static
 * helpers near the end expose its private fields and methods to code holding such a reference.
 * Each refresh rebuilds mRetBitmap from the main bitmap with ImgKit.adjustColor and shows it as a
 * preview. Applying passes that preview to changeMainBitmap, while leaving restores the main
 * bitmap and recycles any preview that is not it.
 */
package flc.ast.fragment.edit;

import imgkit.ImgKit;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase.DisplayType;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.SeekBar;

import com.valtaza.imgedit.model.ColorTuneRange;

import flc.ast.BaseEditFragment;
import flc.ast.R;
import flc.ast.activity.PicEditActivity;
import flc.ast.databinding.FragmentColorTuneBinding;

import callback.ColorTuneSeekListener;

public class ColorTuneFragment extends BaseEditFragment<FragmentColorTuneBinding> {

    /**
     * Written into the activity's mode field while this panel is open; backToMain replaces it with
     * MODE_NONE.
     */
    public static final int INDEX = 8;

    /**
     * Latest preview built from the main bitmap; null until the first adjustment and again after
     * each exit, and recycled when replaced unless it is the same object as the main bitmap.
     */
    private Bitmap mRetBitmap;
    /**
     * 亮度，默认是1.0f
     */
    private float mBrightness = 1.0f;
    /**
     * 饱和度，默认是1.0f
     */
    private float mSaturation = 1.0f;
    /**
     * 对比度，默认是0.0f
     */
    private float mContrast = 0.0f;

    public static ColorTuneFragment newInstance() {
        return new ColorTuneFragment();
    }

    /**
     * 应用调色编辑图片
     */
    private void applyColorTune() {
        // With no adjustment made there is nothing to hand over, so leaving only restores the main
        // bitmap.
        if (mRetBitmap == null) {
            backToMain();
            return;
        }
        // Must run before backToMain, which recycles mRetBitmap unless by then it is the same
        // object as the main bitmap.
        mImgEditActivity.changeMainBitmap(mRetBitmap, true);
        backToMain();
    }

    /**
     * 计算seek bar的值（亮度、饱和度、对比度的值，范围固定）
     * @param seekBar
     * @param value 亮度、饱和度、对比度的值
     * @param range 范围固定
     */
    private int calSeekBarProgress(SeekBar seekBar, float value, ColorTuneRange range) {
        // Maps the value to its share of the range, e.g. min -1, range 2 and value 0 give 0.5, so
        // a bar with max 200 gets progress 100; a range of zero gives NaN or infinity here.
        float percent = (value - range.getMin()) / range.getRange();
        // The int cast truncates toward zero, so converting back with calSeekBarRealValue may land
        // slightly below the original value.
        return (int) (seekBar.getMax() * percent);
    }

    /**
     * 计算seek bar的值
     * @param seekBar
     * @param value seek bar当前的值
     * @param range 范围固定
     */
    private float calSeekBarRealValue(SeekBar seekBar, int value, ColorTuneRange range) {
        // Inverse of calSeekBarProgress: progress 50 of max 100 with min 0 and range 2 gives 1.0.
        // The 1.0f keeps the division in float rather than integer.
        float percent = value * 1.0f / seekBar.getMax();
        float valueRange = range.getRange() * percent;
        return range.getMin() + valueRange;
    }

    /**
     * Hides every indicator and panel so a tab handler can show just its own pair; indicators
     * become INVISIBLE and keep their space, while panels become GONE.
     */
    private void clearSelection() {
        mDataBinding.brightnessIndicator.setVisibility(View.INVISIBLE);
        mDataBinding.contrastIndicator.setVisibility(View.INVISIBLE);
        mDataBinding.saturationIndicator.setVisibility(View.INVISIBLE);

        mDataBinding.brightnessPanel.setVisibility(View.GONE);
        mDataBinding.contrastPanel.setVisibility(View.GONE);
        mDataBinding.saturationPanel.setVisibility(View.GONE);
    }

    private void updateImageViewBitmap() {
        Bitmap oldBitmap = mRetBitmap;
        // 调整色彩
        mRetBitmap = ImgKit.adjustColor(mImgEditActivity.getMainBit(), mBrightness, mSaturation, mContrast);
        // If adjustColor returns null, the view keeps the earlier image, mRetBitmap stays null and
        // applying then just leaves.
        if (mRetBitmap != null) {
            mImgEditActivity.mImgView.setImageBitmap(mRetBitmap);
            // The old preview is recycled only after the view shows the new one, and never when it
            // is the main bitmap, which the activity still holds.
            if (oldBitmap != null && !oldBitmap.isRecycled() && oldBitmap != mImgEditActivity.getMainBit()) {
                oldBitmap.recycle();
            }
        }
    }

    /**
     * Places each thumb at the progress that matches its field's current value.
     */
    private void initSb() {
        mDataBinding.sbBrightness.setProgress(calSeekBarProgress(mDataBinding.sbBrightness, mBrightness, ColorTuneRange.BRIGHTNESS));
        mDataBinding.sbSaturation.setProgress(calSeekBarProgress(mDataBinding.sbSaturation, mSaturation, ColorTuneRange.SATURATION));
        mDataBinding.sbContrast.setProgress(calSeekBarProgress(mDataBinding.sbContrast, mContrast, ColorTuneRange.CONTRAST));
    }

    /**
     * Each listener gets this fragment and a code: 0 for brightness, 1 for saturation and 2 for
     * contrast, matching the bar it is set on.
     */
    private void adjustImg() {
        mDataBinding.sbBrightness.setOnSeekBarChangeListener(new ColorTuneSeekListener(this, 0));
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(new ColorTuneSeekListener(this, 1));
        mDataBinding.sbContrast.setOnSeekBarChangeListener(new ColorTuneSeekListener(this, 2));
    }

    /**
     * Static bridge to a private method, usable by any code holding a fragment reference; the same
     * pattern is used by refreshImageBitmap and the three setters below.
     */
    public static float getSeekBarRealValue(ColorTuneFragment fragment, SeekBar seekBar, int value, ColorTuneRange range) {
        return fragment.calSeekBarRealValue(seekBar, value, range);
    }

    public static void refreshImageBitmap(ColorTuneFragment fragment) {
        fragment.updateImageViewBitmap();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_color_tune;
    }

    @Override
    public void onShow() {
        // Each visit starts from the default values with no preview, the bars are moved to match,
        // and the brightness tab is selected.
        mImgEditActivity.mode = INDEX;
        mRetBitmap = null;
        mBrightness = 1.0f;
        mSaturation = 1.0f;
        mContrast = 0.0f;
        // 更新seekbar滑块的位置
        mDataBinding.sbBrightness.setProgress(calSeekBarProgress(mDataBinding.sbBrightness, mBrightness, ColorTuneRange.BRIGHTNESS));
        mDataBinding.sbSaturation.setProgress(calSeekBarProgress(mDataBinding.sbSaturation, mSaturation, ColorTuneRange.SATURATION));
        mDataBinding.sbContrast.setProgress(calSeekBarProgress(mDataBinding.sbContrast, mContrast, ColorTuneRange.CONTRAST));

        clearSelection();
        mDataBinding.brightnessIndicator.setVisibility(View.VISIBLE);
        mDataBinding.brightnessPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        initSb();
        adjustImg();
    }

    @Override
    public void initView() {
        mDataBinding.brightnessTab.setOnClickListener(this);
        mDataBinding.contrastTab.setOnClickListener(this);
        mDataBinding.saturationTab.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivCancel.setOnClickListener(this);
        // Calls onShow so that the first display gets the same reset as later visits.
        onShow();
    }

    @Override
    public void backToMain() {
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        // The main bitmap goes back on screen before the preview is recycled below, so the view
        // never draws a recycled bitmap.
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.mImgView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mImgEditActivity.showFunc();
        if (mRetBitmap != null) {
            // The identity check keeps the main bitmap from being recycled if the preview was
            // handed over as the main bitmap.
            if (mRetBitmap != mImgEditActivity.getMainBit() && !mRetBitmap.isRecycled()) {
                mRetBitmap.recycle();
            }
            mRetBitmap = null;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvBrightness:
                clearSelection();
                mDataBinding.brightnessIndicator.setVisibility(View.VISIBLE);
                mDataBinding.brightnessPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.tvContrast:
                clearSelection();
                mDataBinding.contrastIndicator.setVisibility(View.VISIBLE);
                mDataBinding.contrastPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.tvSaturation:
                clearSelection();
                mDataBinding.saturationIndicator.setVisibility(View.VISIBLE);
                mDataBinding.saturationPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.ivCancel:
                backToMain();
                break;
            case R.id.ivApply:
                applyColorTune();
                break;
        }
    }

    /**
     * These setters only store the value; the image changes only when refreshImageBitmap runs.
     */
    public static void setBrightness(ColorTuneFragment fragment, float brightness) {
        fragment.mBrightness = brightness;
    }

    public static void setContrast(ColorTuneFragment fragment, float contrast) {
        fragment.mContrast = contrast;
    }

    public static void setSaturation(ColorTuneFragment fragment, float saturation) {
        fragment.mSaturation = saturation;
    }
}
