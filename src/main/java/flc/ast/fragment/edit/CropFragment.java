/*
 * Shows the activity's crop overlay above the main bitmap and lets the user pick a fixed aspect
 * ratio from a horizontal list. Picking a ratio refits the overlay's frame to the image's bitmap
 * rectangle. Applying shows a processing dialog and runs CropApplyTask through RxUtil. Cancelling
 * hides the overlay, turns zoom back on and resets the frame to 1:1. initView wires the views and
 * the adapter, initData fills the list and calls onShow, and onShow resets the selection to the
 * first ratio on each showing.
 */
package flc.ast.fragment.edit;

import app.dispatch.CropLayoutTask;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase.DisplayType;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.view.CropImageView;

import flc.ast.BaseEditFragment;
import flc.ast.R;
import flc.ast.activity.PicEditActivity;
import flc.ast.adapter.CropAdapter;
import flc.ast.bean.MyCutBean;
import flc.ast.databinding.FragmentCropBinding;

import java.util.ArrayList;
import java.util.List;

import callback.CropApplyTask;

import stark.common.basic.utils.RxUtil;

public class CropFragment extends BaseEditFragment<FragmentCropBinding> {

    public static final int INDEX = 3;

    /**
     * Index of the ratio item currently marked as selected, so the next pick only has to clear
     * that one.
     */
    private int oldPosition;
    private CropAdapter cropAdapter;

    /**
     * Same view as the activity's crop overlay, copied in initView; backToMain and item clicks use
     * it, so initView must have run first.
     */
    public CropImageView mCropView;

    public static CropFragment newInstance() {
        return new CropFragment();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_crop;
    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;
        // The adapter is null before initView creates it; otherwise the selection goes back to the
        // first item, 1:1.
        if (cropAdapter != null) {
            cropAdapter.getItem(oldPosition).setSelect(false);
            cropAdapter.getItem(0).setSelect(true);
            oldPosition = 0;
            cropAdapter.notifyDataSetChanged();
        }
        mImgEditActivity.mCropView.setVisibility(View.VISIBLE);
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.mImgView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        // Scaling is turned off while cropping and turned back on in backToMain.
        mImgEditActivity.mImgView.setScaleEnabled(false);

        // post queues the task to run later on the UI thread rather than in the middle of onShow.
        mImgEditActivity.mImgView.post(new CropLayoutTask(this, 11));
    }

    @Override
    public void initData() {
        // Each ratio is width over height, e.g. 9:16 gives 0.5625; only the first item starts
        // selected, and onShow relies on index 0 existing.
        List<MyCutBean> list = new ArrayList<>();
        list.add(new MyCutBean("1:1", R.drawable.ic_crop_1_1, 1.0f, true));
        list.add(new MyCutBean("2:3", R.drawable.ic_crop_2_3, 2.0f / 3, false));
        list.add(new MyCutBean("3:2", R.drawable.ic_crop_3_2, 3.0f / 2, false));
        list.add(new MyCutBean("3:4", R.drawable.ic_crop_3_4, 3.0f / 4, false));
        list.add(new MyCutBean("4:3", R.drawable.ic_crop_4_3, 4.0f / 3, false));
        list.add(new MyCutBean("9:16", R.drawable.ic_crop_9_16, 9.0f / 16, false));
        // cropAdapter is created in initView, so initView has to run before initData.
        cropAdapter.setList(list);
        onShow();
    }

    @Override
    public void initView() {
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivCancel.setOnClickListener(this);
        mCropView = mImgEditActivity.mCropView;
        mDataBinding.rvCrop.setLayoutManager(new LinearLayoutManager(mImgEditActivity, LinearLayoutManager.HORIZONTAL, false));
        cropAdapter = new CropAdapter();
        cropAdapter.setOnItemClickListener(this);
        mDataBinding.rvCrop.setAdapter(cropAdapter);
    }

    /**
     * 应用剪切后的图片
     */
    private void applyCropImage() {
        showDialog(getString(R.string.processing));
        RxUtil.create(new CropApplyTask(this));
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivCancel) {
            backToMain();
        } else if (id == R.id.ivApply) {
            applyCropImage();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        cropAdapter.getItem(oldPosition).setSelect(false);
        cropAdapter.getItem(position).setSelect(true);
        oldPosition = position;
        cropAdapter.notifyDataSetChanged();
        // The frame is refitted to the image view's current bitmap rectangle at the chosen ratio.
        mCropView.setRatioCropRect(mImgEditActivity.mImgView.getBitmapRect(), cropAdapter.getItem(position).getRatio());
    }

    @Override
    public void backToMain() {
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        mCropView.setVisibility(View.GONE);
        mImgEditActivity.mImgView.setScaleEnabled(true);
        // Resets the frame to 1.0, which matches the 1:1 item that onShow selects on the next
        // visit.
        mCropView.setRatioCropRect(mImgEditActivity.mImgView.getBitmapRect(), 1.0f);
        mImgEditActivity.showFunc();
    }
}
