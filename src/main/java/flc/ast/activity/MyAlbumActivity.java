/*
 * Picks pictures from the device album and hands them on according to the static type, which the
 * caller sets. Types 0 to 2 use single selection, held in selPath: type 0 runs OCR on the picture,
 * 1 opens the magnifier and 2 opens the editor. Types 3 to 6 use multi selection of up to 9 paths,
 * held in listSel, which go to the puzzle screen (free or not) or the join screen (horizontal or
 * vertical). Loading starts only after the storage permission request. MyAlbumPermissionCallback
 * can reach getData through callGetData, and MyAlbumLoadCallback can reach the adapter through
 * getPictureAdapter.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgocr.api.ImgOcrApi;
import com.valtaza.imgocr.api.ImgOcrTask;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.databinding.ActivityMyAlbumBinding;

import java.util.ArrayList;
import java.util.List;

import auth.Credential;
import ocr.OcrClientHolder;

import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class MyAlbumActivity extends BaseAc<ActivityMyAlbumBinding> {

    private SelPictureAdapter pictureAdapter;
    /**
     * Path picked in single mode. An empty value means nothing has been picked yet.
     */
    private String selPath = "";
    /**
     * Index of the checked item in single mode. It starts at 0, so the first click first unchecks
     * item 0.
     */
    private int oldPosition;
    /**
     * Set by the caller before it starts this screen. It picks both the selection mode and where
     * the result goes.
     */
    public static int type;
    /**
     * Paths in the order they were checked. The target screen is given this same list object.
     */
    private List<String> listSel = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_my_album;
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.str_per_storage_desc))
                .callback(new MyAlbumPermissionCallback(this))
                .request();
    }

    private void getData() {
        RxUtil.create(new MyAlbumLoadCallback(this));
    }

    // Accessors used by the permission and loading callbacks of this screen
    public static SelPictureAdapter getPictureAdapter(MyAlbumActivity activity) {
        return activity.pictureAdapter;
    }

    public static void callGetData(MyAlbumActivity activity) {
        activity.getData();
    }

    public static void onBackClickBridge(MyAlbumActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        mDataBinding.ivAlbumFinish.setOnClickListener(this);
        pictureAdapter = new SelPictureAdapter();
        mDataBinding.rvAlbumList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvAlbumList.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getPermission();
        // Single-pick modes use a different hint text from multi-pick modes. Both start with a
        // count of 0.
        if (type == 0 || type == 1 || type == 2) {
            mDataBinding.tvSelectCount.setText(getString(R.string.my_album_select_photo_hints, 0));
        } else {
            mDataBinding.tvSelectCount.setText(getString(R.string.my_album_select_photo_hint, 0));
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (type == 0 || type == 1 || type == 2) {
            // Unchecks the old item before checking the new one. Clicking the same item again
            // unchecks it and then checks it again, so it stays picked.
            pictureAdapter.getItem(oldPosition).setChecked(false);
            pictureAdapter.notifyItemChanged(oldPosition);
            oldPosition = position;
            pictureAdapter.getItem(oldPosition).setChecked(true);
            pictureAdapter.notifyItemChanged(oldPosition);
            selPath = pictureAdapter.getItem(oldPosition).getPath();
            mDataBinding.tvSelectCount.setText(getString(R.string.my_album_select_photo_hints, 1));
        } else {
            // In multi mode, each click toggles the item.
            if (pictureAdapter.getItem(position).isChecked()) {
                pictureAdapter.getItem(position).setChecked(false);
                pictureAdapter.notifyItemChanged(position);
                // Removes the first entry equal to this path.
                listSel.remove(pictureAdapter.getItem(position).getPath());
            } else {
                // Caps the selection at 9. A tenth pick only shows a toast and leaves both the
                // list and the checks as they are.
                if (listSel.size() == 9) {
                    ToastUtils.showShort(getString(R.string.picture_select_num));
                    return;
                }
                pictureAdapter.getItem(position).setChecked(true);
                listSel.add(pictureAdapter.getItem(position).getPath());
            }
            // The whole list is refreshed here, because the check branch above does not notify a
            // single item.
            pictureAdapter.notifyDataSetChanged();
            mDataBinding.tvSelectCount.setText(getString(R.string.my_album_select_photo_hint, listSel.size()));
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivAlbumFinish) {
            // In single mode only selPath counts as a pick, and in multi mode only listSel does,
            // so this refuses a tap when neither has a pick.
            if (TextUtils.isEmpty(selPath) && listSel.size() == 0) {
                ToastUtils.showShort(getString(R.string.my_album_sel_full_hint));
                return;
            }


            // A type outside 0 to 6 gets past the empty check but starts nothing.
            if (type == 0) {
                // Decodes the picked file into a bitmap and passes it straight to OCR.
                recognizeText(ImageUtils.getBitmap(selPath));
            } else if (type == 1) {
                PictureMagnifyActivity.sImgPath = selPath;
                startActivity(PictureMagnifyActivity.class);
            } else if (type == 2) {
                PicEditActivity.sImgPath = selPath;
                startActivity(PicEditActivity.class);
            } else if (type == 3) {
                PuzzleActivity.isFree = true;
                PuzzleActivity.listPath = listSel;
                startActivity(PuzzleActivity.class);
            } else if (type == 4) {
                PuzzleActivity.isFree = false;
                PuzzleActivity.listPath = listSel;
                startActivity(PuzzleActivity.class);
            } else if (type == 5) {
                OriActivity.isHorizontal = true;
                OriActivity.listPath = listSel;
                startActivity(OriActivity.class);
            } else if (type == 6) {
                OriActivity.isHorizontal = false;
                OriActivity.listPath = listSel;
                startActivity(OriActivity.class);
            }

        }

    }


    public void recognizeText(Bitmap bitmap) {
        // The progress dialog is shown before the task is built. MyAlbumOcrCallback receives the
        // outcome.
        showDialog(getString(R.string.pic_detect_tip));
        Credential credential = Credential.create("APPCODE");
        // The API object is created and stored on OcrClientHolder in the same expression, so the null
        // check sees the new instance.
        AssertUtil.assertForNull(OcrClientHolder.imgOcrApi = new ImgOcrApi(credential),
                "You have to call ImgOcrEntry.init method first.");
        // RxUtil runs the OCR task with the new API object, the bitmap, this activity and the
        // callback.
        RxUtil.create(this, new ImgOcrTask(OcrClientHolder.imgOcrApi, bitmap, this, new MyAlbumOcrCallback(this)));
    }
}
