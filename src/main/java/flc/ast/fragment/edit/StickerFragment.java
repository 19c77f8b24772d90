/*
 * Sticker mode lists the image files in an assets folder in a horizontal RecyclerView, and each
 * tap decodes the tapped asset and adds it to the activity's shared StickerView overlay. Selection
 * state lives on the adapter items, and oldPosition records the highlighted one so that a tap can
 * clear it before marking the new item. initView must run before initData, because initData fills
 * the adapter that initView creates and then calls onShow. Apply hands off to a StickerApplyTask
 * through RxUtil, while backToMain hides the overlay and shows the main view again.
 */
package flc.ast.fragment.edit;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.view.StickerView;

import flc.ast.BaseEditFragment;
import flc.ast.R;
import flc.ast.activity.PicEditActivity;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.MyStickerBean;
import flc.ast.databinding.FragmentStickerBinding;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import tasks.StickerApplyTask;

import stark.common.basic.utils.RxUtil;

public class StickerFragment extends BaseEditFragment<FragmentStickerBinding> {
    public static final int INDEX = 1;

    /**
     * Index of the item currently marked as selected; the next tap clears that item, and onShow
     * resets the index to 0.
     */
    private int oldPosition;
    /* 贴纸view */
    public StickerView mStickerView;

    private StickerAdapter stickerAdapter;

    /**
     * Relative path of the asset folder; initData lists it and puts it in front of each file name.
     */
    public static final String STICKER_FOLDER1 = "stickers/type1";

    /**
     * Returns null if the asset cannot be opened, because the IOException is printed and not
     * rethrown; decodeStream also gives null for data it cannot decode.
     */
    private Bitmap getImageFromAssetsFile(String path) {
        AssetManager am = getResources().getAssets();
        Bitmap image = null;
        try {
            InputStream is = am.open(path);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    public static StickerFragment newInstance() {
        return new StickerFragment();
    }

    public void applyStickers() {
        showDialog(getString(R.string.processing));
        RxUtil.create(new StickerApplyTask(this));
    }

    @Override
    public void backToMain() {
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        mImgEditActivity.mImgView.setVisibility(View.VISIBLE);
        mStickerView.setVisibility(View.GONE);
        mImgEditActivity.showFunc();
    }

    @Override
    public void initData() {
        try {
            // list returns bare file names, so each one is joined to the folder, giving for
            // example "stickers/type1" + "/" + name, which getImageFromAssetsFile can open.
            String[] paths = mContext.getAssets().list(STICKER_FOLDER1);
            List<MyStickerBean> myStickerBeans = new ArrayList<>();
            for (String path : paths) {
                myStickerBeans.add(new MyStickerBean(STICKER_FOLDER1 + File.separator + path, false));
            }
            stickerAdapter.setList(myStickerBeans);
        } catch (IOException e) {
            // A failure to list the folder is rethrown as an unchecked exception.
            throw new RuntimeException(e);
        }
        // onShow runs only after the list has been filled, because it reads item 0.
        onShow();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivApply.setOnClickListener(this);
        oldPosition = 0;
        mStickerView = mImgEditActivity.mStickerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(mImgEditActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        stickerAdapter = new StickerAdapter();
        mDataBinding.rvSticker.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if(view.getId() == R.id.ivApply) {
            applyStickers();
        } else if(view.getId() == R.id.ivCancel) {
            backToMain();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old item is cleared before the new one is marked, so tapping the item that is
        // already selected leaves it selected; notifyDataSetChanged then redraws every row.
        stickerAdapter.getItem(oldPosition).setSelect(false);
        stickerAdapter.getItem(position).setSelect(true);
        oldPosition = position;
        stickerAdapter.notifyDataSetChanged();
        // The asset is decoded at tap time and passed to the shared sticker view.
        mStickerView.addSticker(getImageFromAssetsFile(stickerAdapter.getItem(position).getPath()));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_sticker;
    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;

        // Each time the mode is shown, the highlight moves back to the first item; this step is
        // skipped while the adapter has not been created yet.
        if (null != stickerAdapter) {
            stickerAdapter.getItem(oldPosition).setSelect(false);
            stickerAdapter.getItem(0).setSelect(true);
            oldPosition = 0;
            stickerAdapter.notifyDataSetChanged();
        }
        // 初始化贴纸界面
        mImgEditActivity.mStickerView.setVisibility(View.VISIBLE);
    }
}
