/*
 * Beauty step of the picture editor with whitening and smoothing sliders, one panel shown at a
 * time through two tabs. onShow resets both sliders and labels to 0, snapshots the current main
 * bitmap into mImgBitmap and clears mSaveBmp. Releasing either slider runs BeautyTask in the
 * background with both slider values, and the task reaches the bitmaps through the static
 * accessors. Apply passes mSaveBmp to changeMainBitmap and returns to the main bar; cancel only
 * puts the main bitmap back into the image view.
 */
package flc.ast.fragment.edit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import flc.ast.BaseEditFragment;
import flc.ast.R;
import flc.ast.activity.PicEditActivity;
import flc.ast.databinding.FragmentBeautyBinding;

import editing.BeautyTask;

import stark.common.basic.utils.RxUtil;

public class BeautyFragment extends BaseEditFragment<FragmentBeautyBinding> implements SeekBar.OnSeekBarChangeListener {
    public static final int INDEX = 7;

    private Bitmap mSaveBmp;
    private Bitmap mImgBitmap;

    // Accessors used by the background beauty task.
    public static Bitmap getImgBitmap(BeautyFragment fragment) {
        return fragment.mImgBitmap;
    }

    public static Bitmap getSaveBmp(BeautyFragment fragment) {
        return fragment.mSaveBmp;
    }

    public static void setSaveBmp(BeautyFragment fragment, Bitmap mSaveBmp) {
        fragment.mSaveBmp = mSaveBmp;
    }

    public static BeautyFragment newInstance() {
        return new BeautyFragment();
    }

    /**
     * Resets both tabs to unselected grey and hides both indicators and panels, so each tab
     * handler only has to turn its own tab on.
     */
    private void clearSelection() {
        mDataBinding.tvWhiten.setTextColor(Color.parseColor("#969696"));
        mDataBinding.tvSmooth.setTextColor(Color.parseColor("#969696"));
        mDataBinding.ivWhitenIndicator.setVisibility(View.INVISIBLE);
        mDataBinding.ivSmoothIndicator.setVisibility(View.INVISIBLE);
        mDataBinding.llWhiten.setVisibility(View.GONE);
        mDataBinding.llSmooth.setVisibility(View.GONE);
    }

    private void applyBeautyImage() {
        // mSaveBmp holds whatever was last stored through setSaveBmp since onShow cleared it.
        mImgEditActivity.changeMainBitmap(mSaveBmp, true);
        backToMain();
    }

    private void doBeautyTask() {
        // Both values are read and sent each time, so releasing one slider reprocesses with the
        // other slider's current value too. For example, the task gets smooth 30 and whiten 0
        // after the first release, then smooth 30 and whiten 50 after whitening is adjusted.
        int smooth = mDataBinding.sbSmooth.getProgress();
        int white = mDataBinding.sbWhiten.getProgress();
        mDataBinding.tvSmoothValue.setText("" + smooth);
        mDataBinding.tvWhitenValue.setText("" + white);
        showDialog(getString(R.string.processing));
        RxUtil.create(new BeautyTask(this, smooth, white));
    }

    @Override
    public void backToMain() {
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.showFunc();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_beauty;
    }

    @Override
    public void initView() {
        mDataBinding.sbSmooth.setOnSeekBarChangeListener(this);
        mDataBinding.sbWhiten.setOnSeekBarChangeListener(this);
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.ivApply.setOnClickListener(this);
        mDataBinding.tvWhiten.setOnClickListener(this);
        mDataBinding.tvSmooth.setOnClickListener(this);
    }

    @Override
    public void initData() {
        onShow();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivCancel:
                backToMain();
                break;
            case R.id.ivApply:
                applyBeautyImage();
                break;
            case R.id.tvWhiten:
                clearSelection();
                mDataBinding.tvWhiten.setTextColor(Color.parseColor("#000000"));
                mDataBinding.ivWhitenIndicator.setVisibility(View.VISIBLE);
                mDataBinding.llWhiten.setVisibility(View.VISIBLE);
                break;
            case R.id.tvSmooth:
                clearSelection();
                mDataBinding.tvSmooth.setTextColor(Color.parseColor("#000000"));
                mDataBinding.ivSmoothIndicator.setVisibility(View.VISIBLE);
                mDataBinding.llSmooth.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;
        clearSelection();
        mDataBinding.ivWhitenIndicator.setVisibility(View.VISIBLE);
        mDataBinding.llWhiten.setVisibility(View.VISIBLE);
        mDataBinding.sbWhiten.setProgress(0);
        mDataBinding.sbSmooth.setProgress(0);
        mDataBinding.tvWhitenValue.setText("0");
        mDataBinding.tvSmoothValue.setText("0");
        // mImgBitmap keeps the main bitmap as it was on entry, for BeautyTask to read through
        // getImgBitmap.
        mImgBitmap = mImgEditActivity.getMainBit();
        mSaveBmp = null;
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Processing runs only when a drag ends, not on every progress change, so each release starts
     * exactly one task.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        doBeautyTask();
    }
}
