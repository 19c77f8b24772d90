/*
 * Offers a row of filters for the main bitmap and previews the one the user picks. onShow stores
 * the current main bitmap in mImgBitmap and clears mFilterBitmap. Tapping a filter marks it and
 * runs FilterApplyTask with its index through RxUtil behind a dialog, and mFilterBitmap is filled
 * through setFilterBitmap. Applying hands mFilterBitmap to the activity's changeMainBitmap, and
 * every exit puts the main bitmap back in the view. The static accessors let code holding the
 * fragment read the source bitmap and read or set the result.
 */
package flc.ast.fragment.edit;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseEditFragment;
import flc.ast.R;
import flc.ast.activity.PicEditActivity;
import flc.ast.adapter.PictureFilterAdapter;
import flc.ast.bean.MyPictureFilterBean;
import flc.ast.databinding.FragmentFilterBinding;

import java.util.ArrayList;
import java.util.List;

import callback.FilterApplyTask;

import stark.common.basic.utils.RxUtil;

public class FilterFragment extends BaseEditFragment<FragmentFilterBinding> {

    public static final int INDEX = 2;

    /**
     * Index of the filter item currently marked as selected; onShow returns it to 0.
     */
    private int oldPosition;
    private PictureFilterAdapter filterAdapter;

    /**
     * Result of the most recent filter run; cleared on each onShow and set only through
     * setFilterBitmap.
     */
    private Bitmap mFilterBitmap;
    /**
     * The main bitmap as it was when the panel was shown, exposed through getImgBitmap.
     */
    private Bitmap mImgBitmap;

    public static FilterFragment newInstance() {
        return new FilterFragment();
    }

    /**
     * 应用滤镜编辑图片
     */
    private void applyFilterImage() {
        // Hands mFilterBitmap over as the new main bitmap; it is null if no filter was picked
        // since the panel was shown.
        mImgEditActivity.changeMainBitmap(mFilterBitmap, true);
        backToMain();
    }

    /**
     * 设置滤镜
     */
    private void setFilter(int filterIndex) {
        // The progress dialog is shown before the task is handed to RxUtil with the tapped index.
        showDialog(getString(R.string.filter_processing));
        RxUtil.create(new FilterApplyTask(this, filterIndex));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_filter;
    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;
        // Taken on each showing, so the source follows whatever the main bitmap has become since
        // the last visit.
        mImgBitmap = mImgEditActivity.getMainBit();
        mFilterBitmap = null;
        // The adapter is null before initView creates it; otherwise the selection goes back to the
        // first filter.
        if (filterAdapter != null) {
            filterAdapter.getItem(oldPosition).setSelect(false);
            filterAdapter.getItem(0).setSelect(true);
            oldPosition = 0;
            filterAdapter.notifyDataSetChanged();
        }
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
    }

    @Override
    public void initData() {
        // The array must hold at least twelve entries, one per item below, or the indexing throws.
        String[] filterTypes = getResources().getStringArray(R.array.photo_process_list);
        List<MyPictureFilterBean> list = new ArrayList<>();
        // Each item pairs a name with a colour string; in the eight-digit forms alpha comes first,
        // so this first entry is fully transparent.
        list.add(new MyPictureFilterBean(filterTypes[0], "#00000000", true));
        list.add(new MyPictureFilterBean(filterTypes[1], "#323333", false));
        list.add(new MyPictureFilterBean(filterTypes[2], "#C376F3", false));
        list.add(new MyPictureFilterBean(filterTypes[3], "#6F7171", false));
        list.add(new MyPictureFilterBean(filterTypes[4], "#505151", false));
        list.add(new MyPictureFilterBean(filterTypes[5], "#999999", false));
        list.add(new MyPictureFilterBean(filterTypes[6], "#513232", false));
        list.add(new MyPictureFilterBean(filterTypes[7], "#787A7A", false));
        list.add(new MyPictureFilterBean(filterTypes[8], "#5000FF00", false));
        list.add(new MyPictureFilterBean(filterTypes[9], "#500000FF", false));
        list.add(new MyPictureFilterBean(filterTypes[10], "#50FF0000", false));
        list.add(new MyPictureFilterBean(filterTypes[11], "#50FFFF00", false));
        // filterAdapter comes from initView, so initView has to run before initData.
        filterAdapter.setList(list);
        onShow();
    }

    @Override
    public void initView() {
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new PictureFilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivCancel) {
            backToMain();
        } else if (id == R.id.ivApply) {
            applyFilterImage();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the two affected rows are refreshed; tapping the selected item again still reruns
        // the filter.
        filterAdapter.getItem(oldPosition).setSelect(false);
        filterAdapter.notifyItemChanged(oldPosition);

        oldPosition = position;
        filterAdapter.getItem(position).setSelect(true);
        filterAdapter.notifyItemChanged(position);
        setFilter(position);
    }

    @Override
    public void backToMain() {
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        // The main bitmap goes back in the view; mFilterBitmap is left as is until the next onShow
        // clears it.
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.showFunc();
    }

    /**
     * Static bridges to the private bitmap fields for code holding only a fragment reference.
     */
    public static void setFilterBitmap(FilterFragment fragment, Bitmap bitmap) {
        fragment.mFilterBitmap = bitmap;
    }

    public static Bitmap getImgBitmap(FilterFragment fragment) {
        return fragment.mImgBitmap;
    }

    public static Bitmap getFilterBitmap(FilterFragment fragment) {
        return fragment.mFilterBitmap;
    }
}
