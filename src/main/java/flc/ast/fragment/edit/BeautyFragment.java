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

/**
 * Edit panel with two seek bars; releasing either bar applies both values to the image in the
 * background.
 */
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
     * Resets both tabs to grey and hides their indicators and panels before one is highlighted.
     */
    private void clearSelection() {
        mDataBinding.i.setTextColor(Color.parseColor("#969696"));
        mDataBinding.k.setTextColor(Color.parseColor("#969696"));
        mDataBinding.c.setVisibility(View.INVISIBLE);
        mDataBinding.d.setVisibility(View.INVISIBLE);
        mDataBinding.e.setVisibility(View.GONE);
        mDataBinding.f.setVisibility(View.GONE);
    }

    /**
     * mSaveBmp stays null until a task has finished, so applying before any slider release passes
     * null to changeMainBitmap.
     */
    private void applyBeautyImage() {
        mImgEditActivity.changeMainBitmap(mSaveBmp, true);
        backToMain();
    }

    /**
     * Both bar values are always sent together, so moving one bar reapplies the other at its
     * current value.
     */
    private void doBeautyTask() {
        int smooth = mDataBinding.h.getProgress();
        int white = mDataBinding.g.getProgress();
        mDataBinding.l.setText("" + smooth);
        mDataBinding.j.setText("" + white);
        // The wait dialog is shown first and has to be closed by the task.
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
        mDataBinding.h.setOnSeekBarChangeListener(this);
        mDataBinding.g.setOnSeekBarChangeListener(this);
        mDataBinding.b.setOnClickListener(this);
        mDataBinding.a.setOnClickListener(this);
        mDataBinding.i.setOnClickListener(this);
        mDataBinding.k.setOnClickListener(this);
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
                mDataBinding.i.setTextColor(Color.parseColor("#000000"));
                mDataBinding.c.setVisibility(View.VISIBLE);
                mDataBinding.e.setVisibility(View.VISIBLE);
                break;
            case R.id.tvSmooth:
                clearSelection();
                mDataBinding.k.setTextColor(Color.parseColor("#000000"));
                mDataBinding.d.setVisibility(View.VISIBLE);
                mDataBinding.f.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onShow() {
        // The sliders and labels return to 0 whenever the panel is shown, and the source image is
        // captured again from the current main bitmap.
        mImgEditActivity.mode = INDEX;
        clearSelection();
        mDataBinding.c.setVisibility(View.VISIBLE);
        mDataBinding.e.setVisibility(View.VISIBLE);
        mDataBinding.g.setProgress(0);
        mDataBinding.h.setProgress(0);
        mDataBinding.j.setText("0");
        mDataBinding.l.setText("0");
        // The snapshot is taken once here, so each task starts from this image and effects do not
        // pile up between slider releases.
        mImgBitmap = mImgEditActivity.getMainBit();
        mSaveBmp = null;
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
    }

    /**
     * No work happens while dragging; processing waits for onStopTrackingTouch to avoid starting a
     * task for every progress step.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        doBeautyTask();
    }
}
