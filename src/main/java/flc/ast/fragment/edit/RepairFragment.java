/*
 * Shows the main edit bitmap and lets the user switch an old-photo repair on or off through the
 * vision API, then commit the result or leave without it. onShow resets the switch and points both
 * the source and the pending result at the activity's main bitmap. repair() sends the source to
 * the API with a CallbackDispatcher, and the static getSaveBmp/setSaveBmp accessors give code
 * outside the class read and write access to the pending result. Applying passes that pending
 * bitmap to the activity and returns to the main menu.
 */
package flc.ast.fragment.edit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import app.dispatch.CallbackDispatcher;

import flc.ast.BaseEditFragment;
import flc.ast.R;
import flc.ast.activity.PicEditActivity;
import flc.ast.databinding.FragmentRepairBinding;

import stark.common.apis.ApiManager;

public class RepairFragment extends BaseEditFragment<FragmentRepairBinding> {

    public static final int INDEX = 10;
    /**
     * Tracks whether the repair switch is on, and so picks which branch the llRepair click takes.
     */
    private boolean isRepair;
    /**
     * mImgBitmap is the unrepaired source; mSaveBmp is what applyRepairImage commits, and equals
     * the source until a different bitmap is stored through setSaveBmp.
     */
    private Bitmap mImgBitmap;
    private Bitmap mSaveBmp;

    private void applyRepairImage() {
        mImgEditActivity.changeMainBitmap(mSaveBmp, true);
        backToMain();
    }


    public static Bitmap getSaveBmp(RepairFragment repairFragment) {
        return repairFragment.mSaveBmp;
    }

    public static void setSaveBmp(RepairFragment repairFragment, Bitmap bitmap) {
        repairFragment.mSaveBmp = bitmap;
    }

    public static RepairFragment newInstance() {
        return new RepairFragment();
    }

    private void repair() {
        showDialog(getString(R.string.processing));
        // The request always uses the untouched source, not mSaveBmp, so switching on a second
        // time repairs the original again instead of repairing an already repaired image.
        ApiManager.visionAiApi().repairOldPhoto(this, mImgBitmap, new CallbackDispatcher(this, 29));
    }

    @Override
    public void backToMain() {
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.showFunc();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivApply.setOnClickListener(this);
        mDataBinding.llRepair.setOnClickListener(this);
        onShow();
    }

    @Override
    public void onClickCallback(View view) {
        if(view.getId() == R.id.llRepair) {
            if (isRepair) {
                isRepair = false;
                // Switching off makes the source the pending result again, so Apply after
                // switching off commits the unrepaired picture.
                mSaveBmp = mImgBitmap;
                mImgEditActivity.mImgView.setImageBitmap(mSaveBmp);
                mDataBinding.ivRepair.setImageResource(R.drawable.ic_repair_off);
                mDataBinding.tvRepair.setTextColor(Color.parseColor("#858585"));
            } else {
                isRepair = true;
                // The switch shows as on straight away, before the request has returned.
                repair();
                mDataBinding.ivRepair.setImageResource(R.drawable.ic_repair_on);
                mDataBinding.tvRepair.setTextColor(Color.parseColor("#2B6AFF"));
            }
        } else if(view.getId() == R.id.ivApply) {
            applyRepairImage();
        } else if(view.getId() == R.id.ivCancel) {
            backToMain();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_repair;
    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;
        //初始化相关界面显示
        isRepair = false;
        mDataBinding.ivRepair.setImageResource(R.drawable.ic_repair_off);
        mDataBinding.tvRepair.setTextColor(Color.parseColor("#858585"));
        // set main img show
        mSaveBmp = mImgBitmap = mImgEditActivity.getMainBit();
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
    }
}
