/*
 * Runs the rotate and flip edit mode by previewing changes on the activity's shared
 * RotateImageView while the main image view is hidden, then handing saving to a RotateApplyTask
 * run through RxUtil. onShow captures the main bitmap, resets the angle, opens the flip tab and
 * locks zoom on the main view. Clicks change currentAngle and the flip flags on the shared view
 * and redraw it. backToMain hides the overlay, shows the main view and unlocks zoom again.
 * getImgBitmap gives outside code the source bitmap captured in onShow.
 */
package flc.ast.fragment.edit;

import app.dispatch.CropLayoutTask;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase.DisplayType;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.valtaza.imgedit.view.RotateImageView;

import flc.ast.BaseEditFragment;
import flc.ast.R;
import flc.ast.activity.PicEditActivity;
import flc.ast.databinding.FragmentRotateBinding;

import tasks.RotateApplyTask;

import stark.common.basic.utils.RxUtil;

public class RotateFragment extends BaseEditFragment<FragmentRotateBinding> {
    /**
     * Written into the activity's mode while this fragment is active; backToMain sets it back to
     * MODE_NONE.
     */
    public static final int INDEX = 4;

    private Bitmap mImgBitmap;
    /**
     * Cached from the activity in initView, and backToMain uses this cached reference, so initView
     * must run before backToMain.
     */
    public RotateImageView mRotateImageView;
    /**
     * Angle in degrees, changed in steps of 90 by the rotate buttons and reset to 0 in onShow.
     */
    private int currentAngle = 0;


    private void applyRotateImage() {
        // The processing dialog is shown before the task is created.
        showDialog(getString(R.string.processing));
        RxUtil.create(new RotateApplyTask(this));
    }

    /**
     * Greys both tab labels and hides both indicators and both option rows; each tab handler calls
     * this first so that only its own tab ends up highlighted.
     */
    private void clearSelection() {
        mDataBinding.tvFlip.setTextColor(Color.parseColor("#969696"));
        mDataBinding.tvRotate.setTextColor(Color.parseColor("#969696"));
        mDataBinding.ivFlipIndicator.setVisibility(View.INVISIBLE);
        mDataBinding.ivRotateIndicator.setVisibility(View.INVISIBLE);
        mDataBinding.llFlip.setVisibility(View.GONE);
        mDataBinding.llRotate.setVisibility(View.GONE);
    }

    public static Bitmap getImgBitmap(RotateFragment rotateFragment) {
        return rotateFragment.mImgBitmap;
    }

    public static RotateFragment newInstance() {
        return new RotateFragment();
    }

    private void rotateImg() {
        // Switches the preview from the main view to the overlay, pushes the current angle, and
        // invalidate makes the overlay redraw with it.
        mImgEditActivity.mImgView.setVisibility(View.GONE);
        mImgEditActivity.mRotateImageView.setVisibility(View.VISIBLE);
        mImgEditActivity.mRotateImageView.angle = currentAngle;
        mImgEditActivity.mRotateImageView.invalidate();
    }

    @Override
    public void backToMain() {
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        mRotateImageView.setVisibility(View.GONE);
        mImgEditActivity.mImgView.setVisibility(View.VISIBLE);
        // Zoom is turned back on here because onShow turned it off.
        mImgEditActivity.mImgView.setScaleEnabled(true);
        mImgEditActivity.showFunc();
    }

    @Override
    public void initData() {
        // Running onShow from initData gives the first display the same setup as every later
        // reshow.
        onShow();
    }

    @Override
    public void initView() {
        mDataBinding.tvFlip.setOnClickListener(this);
        mDataBinding.tvRotate.setOnClickListener(this);
        mDataBinding.llRotateLeft.setOnClickListener(this);
        mDataBinding.llRotateRight.setOnClickListener(this);
        mDataBinding.llFlipVertical.setOnClickListener(this);
        mDataBinding.llFlipHorizontal.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivApply.setOnClickListener(this);
        mRotateImageView = mImgEditActivity.mRotateImageView;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivApply: // 保存
                applyRotateImage();
                break;
            case R.id.tvRotateTab: // 旋转tab
                clearSelection();
                mDataBinding.tvRotate.setTextColor(Color.parseColor("#000000"));
                mDataBinding.ivRotateIndicator.setVisibility(View.VISIBLE);
                mDataBinding.llRotate.setVisibility(View.VISIBLE);
                break;
            case R.id.tvFlip: // 翻转tab
                clearSelection();
                mDataBinding.tvFlip.setTextColor(Color.parseColor("#000000"));
                mDataBinding.ivFlipIndicator.setVisibility(View.VISIBLE);
                mDataBinding.llFlip.setVisibility(View.VISIBLE);
                break;
            case R.id.ivCancel: // 不保存
                backToMain();
                break;
            case R.id.llRotateRight: // 顺时针旋转
                // Example: from 270 this gives 360, which the first check wraps to 0.
                currentAngle += 90;
                if (currentAngle == 360) {
                    currentAngle = 0;
                } else if (currentAngle == 0) {
                    currentAngle = 360;
                }
                rotateImg();
                break;
            case R.id.llRotateLeft: // 逆时针旋转
                // Subtracts 90 and applies the same two checks, so starting from 90 the result 0
                // becomes 360.
                currentAngle -= 90;
                if (currentAngle == 360) {
                    currentAngle = 0;
                } else if (currentAngle == 0) {
                    currentAngle = 360;
                }
                rotateImg();
                break;
            case R.id.llFlipVertical: { // 垂直翻转
                rotateImg();
                RotateImageView rotateView = mImgEditActivity.mRotateImageView;
                // XOR with true toggles the vertical flip, and the horizontal flip is cleared, so
                // at most one flip is set after this click; the current angle is set again before
                // redrawing.
                rotateView.flipVertical ^= true;
                rotateView.flipHorizontal = false;
                rotateView.angle = currentAngle;
                rotateView.invalidate();
                break;
            }
            case R.id.llFlipHorizontal: { // 水平翻转
                rotateImg();
                RotateImageView rotateView = mImgEditActivity.mRotateImageView;
                // Mirror of the vertical case: this toggles the horizontal flip and clears the
                // vertical one.
                rotateView.flipHorizontal ^= true;
                rotateView.flipVertical = false;
                rotateView.angle = currentAngle;
                rotateView.invalidate();
                break;
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_rotate;
    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;
        // 切换tab要清除相关view
        clearSelection();

        // 默认点击是翻转
        mDataBinding.ivFlipIndicator.setVisibility(View.VISIBLE);
        // The flip tab opens by default, but its label colour is left as clearSelection set it.
        mDataBinding.llFlip.setVisibility(View.VISIBLE);

        // 初始化旋转RotateView
        mImgEditActivity.mRotateImageView.setVisibility(View.VISIBLE);
        // set main img show
        mImgBitmap = mImgEditActivity.getMainBit();
        // The rotate view starts unturned on the new picture, so the angle starts over too.
        currentAngle = 0;
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        // Fits the picture to the screen and locks zoom while this mode is open; backToMain
        // unlocks it.
        mImgEditActivity.mImgView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mImgEditActivity.mImgView.setScaleEnabled(false);
        // post queues the task on the main view's UI thread, so it runs after this method has
        // returned and the view has been given the new bitmap and display type.
        mImgEditActivity.mImgView.post(new CropLayoutTask(this, 12));
    }
}
