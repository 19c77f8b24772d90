/*
 * Lets the user paint a mosaic pattern over the main bitmap with the activity's MosaicPaintView
 * overlay. The pattern list is built from paths under the mosaic asset folder, and picking one
 * runs MosaicBitmapTask through RxUtil. A seek bar with a MosaicSeekListener controls the brush
 * width, and static accessors expose the paint view and the width. onShow reapplies the stored
 * width, turns the eraser off and reselects the first pattern; applying runs MosaicApplyTask
 * behind a processing dialog, while cancelling hides and resets the overlay. initView has to run
 * before initData, because initData calls onShow, which uses the paint view set in initView.
 */
package flc.ast.fragment.edit;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.view.MosaicPaintView;

import flc.ast.BaseEditFragment;
import flc.ast.R;
import flc.ast.activity.MosaicSeekListener;
import flc.ast.activity.PicEditActivity;
import flc.ast.adapter.MosaicAdapter;
import flc.ast.bean.MyMosaicBean;
import flc.ast.databinding.FragmentMosaicBinding;

import java.util.ArrayList;
import java.util.List;

import callback.MosaicApplyTask;
import callback.MosaicBitmapTask;

import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.RxUtil;

public class MosaicFragment extends BaseEditFragment<FragmentMosaicBinding> {

    public static final int INDEX = 9;

    /**
     * Index of the pattern currently marked as selected, so the next pick can clear just that one.
     */
    private int oldPosition;
    private MosaicAdapter mAdapter;

    /**
     * The activity's overlay, copied in initView; this fragment shows, configures, hides and
     * resets it.
     */
    private MosaicPaintView mPaintView;
    /**
     * Brush width passed to the paint view on each onShow; setPaintWidth changes it, so a later
     * visit keeps the last width.
     */
    private int paintWidth = 5;
    private static final String ASSET_MOSAIC_DIR = "mosaic";

    public static MosaicFragment newInstance() {
        return new MosaicFragment();
    }

    /**
     * 加载马赛克图片
     */
    private List<MyMosaicBean> loadDatas() {
        // Lists the paths under the mosaic asset folder; each becomes an unselected item.
        List<String> list = AssetUtil.getFilePathsWithAssetPrefix(getContext(), ASSET_MOSAIC_DIR);
        List<MyMosaicBean> lst = new ArrayList<>();
        for (String s : list) {
            lst.add(new MyMosaicBean(s, false));
        }
        // Throws if the folder yields no paths, because the first item is marked selected
        // unconditionally.
        lst.get(0).setSelect(true);
        return lst;
    }

    private void setMosaicBitmap(String name) {
        // Loads the chosen pattern through RxUtil with MosaicBitmapTask; no dialog is shown for
        // this step.
        RxUtil.create(new MosaicBitmapTask(this, name));
    }

    /**
     * 应用马赛克编辑图片
     */
    public void applyMosaicImage() {
        showDialog(getString(R.string.processing));
        RxUtil.create(new MosaicApplyTask(this));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_mosaic;
    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        // The overlay is made visible at the stored width and in drawing mode rather than eraser
        // mode.
        mPaintView.setVisibility(View.VISIBLE);
        mPaintView.setWidth(paintWidth);
        mPaintView.setEraser(false);

        if (mAdapter != null) {
            // The earlier selected entry is cleared, so only the first stays marked.
            mAdapter.getItem(oldPosition).setSelect(false);
            oldPosition = 0;
            mAdapter.getItem(0).setSelect(true);
            mAdapter.notifyDataSetChanged();
            // Loads the first pattern again, so the overlay matches the item just selected.
            setMosaicBitmap(mAdapter.getItem(0).getPath());
        }
    }

    @Override
    public void initData() {
        mDataBinding.rvMosaic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new MosaicAdapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setList(loadDatas());
        mDataBinding.rvMosaic.setAdapter(mAdapter);
        // Shown once the adapter exists, so the first pattern is set on the first visit too.
        onShow();
    }

    @Override
    public void initView() {
        // onShow depends on this field, so it must be set before initData calls onShow.
        mPaintView = mImgEditActivity.mMosaicPaintView;
        mDataBinding.tvTitle.setSelected(true);
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.ivApply.setOnClickListener(this);
        // The width bar runs from 0 to 50 and starts at 5, the same as paintWidth's starting
        // value; MosaicSeekListener is given code 1.
        mDataBinding.sbPaintWidth.setMax(50);
        mDataBinding.sbPaintWidth.setProgress(5);
        mDataBinding.sbPaintWidth.setOnSeekBarChangeListener(new MosaicSeekListener(this, 1));
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivCancel) {
            backToMain();
        } else if (id == R.id.ivApply) {
            applyMosaicImage();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mAdapter.getItem(oldPosition).setSelect(false);
        oldPosition = position;
        mAdapter.getItem(position).setSelect(true);
        mAdapter.notifyDataSetChanged();
        // Each pick reloads its pattern, even when the same item is tapped again.
        setMosaicBitmap(mAdapter.getItem(position).getPath());
    }

    @Override
    public void backToMain() {
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        mImgEditActivity.mImgView.setVisibility(View.VISIBLE);
        // The overlay is hidden and reset before control returns to the activity's showFunc.
        mPaintView.setVisibility(View.GONE);
        mPaintView.reset();
        mImgEditActivity.showFunc();
    }

    /**
     * Static bridges to private state for code holding only a fragment reference; setPaintWidth
     * takes effect on the view at the next onShow.
     */
    public static MosaicPaintView getPaintView(MosaicFragment fragment) {
        return fragment.mPaintView;
    }

    public static int getPaintWidth(MosaicFragment fragment) {
        return fragment.paintWidth;
    }

    public static void setPaintWidth(MosaicFragment fragment, int paintWidth) {
        fragment.paintWidth = paintWidth;
    }
}
