/*
 * Image editor screen that decodes the bitmap at the static sImgPath, shows it fit to the screen
 * and opens one of nine edit fragments on demand. A toolbar click picks a FuncBean from mFuncItems
 * by position. showFragmentByFunc then hides the function bar, shows the edit area, and creates or
 * re-shows the matching fragment before swapping it into fragment_container. The panel views,
 * getMainBit, changeMainBitmap, showFunc and the mode field are public, and onBackPressed uses
 * mode to route back presses to the open fragment. Saving shows a dialog and runs PicEditSaveTask
 * after a delay.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ImageUtils;
import com.valtaza.imgedit.model.FuncBean;
import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.MosaicPaintView;
import com.valtaza.imgedit.view.RotateImageView;
import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase.DisplayType;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.BaseAc;
import flc.ast.BaseEditFragment;
import flc.ast.R;
import flc.ast.databinding.ActivityPicEditBinding;
import flc.ast.fragment.edit.AddTextFragment;
import flc.ast.fragment.edit.BeautyFragment;
import flc.ast.fragment.edit.ColorTuneFragment;
import flc.ast.fragment.edit.CropFragment;
import flc.ast.fragment.edit.FilterFragment;
import flc.ast.fragment.edit.MosaicFragment;
import flc.ast.fragment.edit.RepairFragment;
import flc.ast.fragment.edit.RotateFragment;
import flc.ast.fragment.edit.StickerFragment;

import java.util.ArrayList;
import java.util.List;

public class PicEditActivity extends BaseAc<ActivityPicEditBinding> {
    /**
     * Each FuncBean carries one of these codes, and showFragmentByFunc and onBackPressed switch on
     * them, so the values only need to be distinct.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_STICKERS = 1;
    public static final int MODE_FILTER = 2;
    public static final int MODE_CROP = 3;
    public static final int MODE_ROTATE = 4;
    public static final int MODE_TEXT = 5;
    public static final int MODE_BEAUTY = 7;
    public static final int MODE_COLOR_TUNE = 8;
    public static final int MODE_MOSAIC = 9;
    public static final int MODE_REPAIR = 10;
    /**
     * Read by onBackPressed to pick the open fragment. It starts at MODE_NONE, is public, and is
     * never assigned in this class, so whatever sets it must name a fragment that has already been
     * shown.
     */
    public int mode = MODE_NONE;   /*当前编辑模式*/
    /**
     * The current main image: loaded from sImgPath in initData, returned by getMainBit and swapped
     * by changeMainBitmap.
     */
    private Bitmap mRetBitmap;
    /**
     * Static, so it must be set before this activity starts; initData reads it once.
     */
    public static String sImgPath;   /*图片路径*/
    /**
     * Built once by getFuncData; onClickCallback reaches entries by position, so the order of the
     * list is part of the contract.
     */
    private List<FuncBean> mFuncItems;

    // fragments
    private StickerFragment mStickerFragment;
    /**
     * Like mStickerFragment above, each fragment field stays null until its show method first
     * runs, and that instance is then reused.
     */
    private FilterFragment mFilterFragment;
    private CropFragment mCropFragment;
    private RotateFragment mRotateFragment;
    private AddTextFragment mAddTextFragment;
    private BeautyFragment mBeautyFragment;
    private ColorTuneFragment mColorTuneFragment;
    private MosaicFragment mMosaicFragment;
    private RepairFragment mRepairFragment;

    /**
     * Public panels assigned from the binding in initView; changeMainBitmap depends on mImgView
     * already being set.
     */
    public CropImageView mCropView;
    public ImageViewTouch mImgView;
    public RotateImageView mRotateImageView;
    public MosaicPaintView mMosaicPaintView;
    public StickerView mStickerView;
    public TextStickerView mTextStickerView;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_edit;
    }

    @Override
    public void initView() {
        /*backBtn*/
        mDataBinding.ivBack.setOnClickListener(view -> this.onBackPressed());
        /*保存图片*/
        mDataBinding.ivSave.setOnClickListener(this);
        /*美颜*/
        mDataBinding.tvBeauty.setOnClickListener(this);
        /*滤镜*/
        mDataBinding.tvFilter.setOnClickListener(this);
        /*调色*/
        mDataBinding.tvColorTune.setOnClickListener(this);
        /*裁剪*/
        mDataBinding.tvCrop.setOnClickListener(this);
        /*添加文字*/
        mDataBinding.tvAddText.setOnClickListener(this);
        /*马赛克*/
        mDataBinding.tvMosaic.setOnClickListener(this);
        /*旋转*/
        mDataBinding.tvRotate.setOnClickListener(this);
        /*贴纸*/
        mDataBinding.tvBackGroupSticker.setOnClickListener(this);
        /*修复*/
        mDataBinding.tvRemoveBg.setOnClickListener(this);

        mImgView = mDataBinding.mainImage;
        mCropView = mDataBinding.cropPanel;
        mRotateImageView = mDataBinding.rotatePanel;
        mMosaicPaintView = mDataBinding.mosaicPanel;
        mStickerView = mDataBinding.stickerPanel;
        mTextStickerView = mDataBinding.textStickerPanel;
    }

    @Override
    public void initData() {
        // Decoded once; later edits replace the bitmap through changeMainBitmap rather than
        // reloading it from the path.
        mRetBitmap = ImageUtils.getBitmap(sImgPath);

        /*初始化模块数据*/
        mFuncItems = getFuncData();

        mDataBinding.mainImage.setImageBitmap(mRetBitmap);
        mDataBinding.mainImage.setDisplayType(DisplayType.FIT_TO_SCREEN);
    }

    private List<FuncBean> getFuncData() {
        // Returns the cached list on later calls, so the FuncBean objects and their resolved
        // strings are built only once per activity instance.
        if (mFuncItems != null) {
            return mFuncItems;
        }
        mFuncItems = new ArrayList<>();
        mFuncItems.add(new FuncBean(MODE_BEAUTY, getString(R.string.edit_beauty), R.drawable.ic_edit_beauty));
        mFuncItems.add(new FuncBean(MODE_FILTER, getString(R.string.edit_filter), R.drawable.ic_edit_filter));
        mFuncItems.add(new FuncBean(MODE_COLOR_TUNE, getString(R.string.edit_color_tune), R.drawable.ic_edit_color_tune));
        mFuncItems.add(new FuncBean(MODE_CROP, getString(R.string.edit_crop), R.drawable.ic_edit_crop));
        mFuncItems.add(new FuncBean(MODE_ROTATE, getString(R.string.edit_rotate), R.drawable.ic_edit_rotate));
        mFuncItems.add(new FuncBean(MODE_MOSAIC, getString(R.string.edit_mosaic), R.drawable.ic_edit_mosaic));
        mFuncItems.add(new FuncBean(MODE_STICKERS, getString(R.string.edit_sticker), R.drawable.ic_edit_sticker));
        mFuncItems.add(new FuncBean(MODE_TEXT, getString(R.string.edit_text), R.drawable.ic_edit_text));
        mFuncItems.add(new FuncBean(MODE_REPAIR, getString(R.string.edit_repair), R.drawable.ic_edit_repair));
        return mFuncItems;
    }


    @Override
    public void onClickCallback(View view) {
        // The position in mFuncItems picks the module, and indices 0 to 8 follow the add order in
        // getFuncData. For example, tvMosaic takes index 5, the FuncBean with MODE_MOSAIC (9), and
        // showFragmentByFunc then opens the mosaic fragment. Reordering either list without the
        // other opens the wrong editor.
        switch (view.getId()) {
            case R.id.tvBeauty://美颜
                showFragmentByFunc(mFuncItems.get(0));
                break;
            case R.id.tvFilter://滤镜
                showFragmentByFunc(mFuncItems.get(1));
                break;
            case R.id.tvColorTune://调色
                showFragmentByFunc(mFuncItems.get(2));
                break;
            case R.id.tvCrop://裁剪
                showFragmentByFunc(mFuncItems.get(3));
                break;
            case R.id.tvRotate://旋转
                showFragmentByFunc(mFuncItems.get(4));
                break;
            case R.id.tvMosaic://马赛克
                showFragmentByFunc(mFuncItems.get(5));
                break;
            case R.id.tvBackGroupSticker://贴纸
                showFragmentByFunc(mFuncItems.get(6));
                break;
            case R.id.tvAddText://文字
                showFragmentByFunc(mFuncItems.get(7));
                break;
            case R.id.tvRemoveBg: /*修复*/
                showFragmentByFunc(mFuncItems.get(8));
                break;
            case R.id.ivSave: /*onSave*/
                saveImg();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While an editor is open, back goes to that fragment's backToMain instead of closing the
        // screen. Only MODE_NONE or an unknown value falls through to the normal back action. Each
        // case assumes its fragment was already created by its show method.
        switch (mode) {
            case MODE_STICKERS: mStickerFragment.backToMain(); break;
            case MODE_FILTER: mFilterFragment.backToMain(); break;
            case MODE_CROP: mCropFragment.backToMain(); break;
            case MODE_ROTATE: mRotateFragment.backToMain(); break;
            case MODE_TEXT: mAddTextFragment.backToMain(); break;
            case MODE_BEAUTY: mBeautyFragment.backToMain(); break;
            case MODE_COLOR_TUNE: mColorTuneFragment.backToMain(); break;
            case MODE_MOSAIC: mMosaicFragment.backToMain(); break;
            case MODE_REPAIR: mRepairFragment.backToMain(); break;
            default:
                super.onBackPressed();
                break;
        }
    }

    /**
     * Static bridge that gives a caller holding only the activity the same mode-aware back
     * handling as the back icon.
     */
    public static void onBackClick(PicEditActivity activity, View view) {
        activity.onBackPressed();
    }

    public Bitmap getMainBit() {
        return mRetBitmap;
    }

    /**
     * Ignores null and the bitmap already shown, so passing the current bitmap does not refit the
     * view. Otherwise the new bitmap becomes the main one and is refit to the screen.
     */
    public void changeMainBitmap(Bitmap newBit, boolean isRecycleOld) {
        if (newBit != null && mRetBitmap != newBit) {
            mRetBitmap = newBit;
            mImgView.setImageBitmap(mRetBitmap);
            mImgView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        }
    }

    // 根据功能选项来显示相应的编辑模块布局
    private void showFragmentByFunc(FuncBean module) {
        // Null modules are ignored. The edit layout is shown before the fragment is attached, and
        // MODE_STICKERS and MODE_TEXT share one case that splits on the code again.
        if (module != null) {
            showEdit(module.getName());

            switch (module.getFunc()) {
                case MODE_COLOR_TUNE:   // 调色
                    showColorTuneFragment();
                    break;
                case MODE_CROP:     // 裁剪
                    showCropFragment();
                    break;
                case MODE_MOSAIC:   // 马赛克
                    showMosaicFragment();
                    break;
                case MODE_REPAIR:   /*修复*/
                    showRepairFragment();
                    break;
                case MODE_FILTER:   // 滤镜
                    showFilterFragment();
                    break;
                case MODE_BEAUTY:   // 美颜
                    showBeautyFragment();
                    break;
                case MODE_ROTATE:   // 旋转
                    showRotateFragment();
                    break;
                case MODE_STICKERS: // 贴纸
                case MODE_TEXT: // 添加文字
                    if (module.getFunc() == MODE_TEXT) {
                        showAddTextFragment();
                    } else {
                        // 贴纸
                        showStickerFragment();
                    }
                    break;
            }
        }
    }

    private void showEdit(String title) {
        // funcLayout is removed with GONE here, while showFunc hides editLayout with INVISIBLE,
        // which keeps its layout space.
        mDataBinding.funcLayout.setVisibility(View.GONE);
        mDataBinding.editLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Public so the function bar can be brought back; it only swaps visibility and leaves mode and
     * the fragment container unchanged.
     */
    public void showFunc() {
        mDataBinding.funcLayout.setVisibility(View.VISIBLE);
        mDataBinding.editLayout.setVisibility(View.INVISIBLE);
    }

    private void saveImg() {
        // The dialog appears at once, and PicEditSaveTask runs 1000 ms later on the looper of the
        // thread that created the Handler, here the thread handling the click.
        showDialog(getString(R.string.pic_edit_saving));
        /*延迟1秒后保存*/
        new Handler().postDelayed(new PicEditSaveTask(this), 1000);
    }

    private void showCropFragment() {
        // The first call creates the fragment; later calls run onShow on the kept instance before
        // it is attached again. The other show methods follow the same pattern.
        if (mCropFragment == null) {
            mCropFragment = CropFragment.newInstance();
        } else {
            mCropFragment.onShow();
        }
        showFragment(mCropFragment);
    }

    private void showRotateFragment() {
        if (mRotateFragment == null) {
            mRotateFragment = RotateFragment.newInstance();
        } else {
            mRotateFragment.onShow();
        }
        showFragment(mRotateFragment);
    }

    private void showMosaicFragment() {
        if (mMosaicFragment == null) {
            mMosaicFragment = MosaicFragment.newInstance();
        } else {
            mMosaicFragment.onShow();
        }
        showFragment(mMosaicFragment);
    }

    /*修复*/
    private void showRepairFragment() {
        if (mRepairFragment == null) {
            mRepairFragment = RepairFragment.newInstance();
        } else {
            mRepairFragment.onShow();
        }
        showFragment(mRepairFragment);
    }

    private void showFilterFragment() {
        if (mFilterFragment == null) {
            mFilterFragment = FilterFragment.newInstance();
        } else {
            mFilterFragment.onShow();
        }
        showFragment(mFilterFragment);
    }

    private void showColorTuneFragment() {
        if (mColorTuneFragment == null) {
            mColorTuneFragment = ColorTuneFragment.newInstance();
        } else {
            mColorTuneFragment.onShow();
        }
        showFragment(mColorTuneFragment);
    }

    private void showBeautyFragment() {
        if (mBeautyFragment == null) {
            mBeautyFragment = BeautyFragment.newInstance();
        } else {
            mBeautyFragment.onShow();
        }
        showFragment(mBeautyFragment);
    }

    private void showStickerFragment() {
        if (mStickerFragment == null) {
            mStickerFragment = StickerFragment.newInstance();
        } else {
            mStickerFragment.onShow();
        }
        showFragment(mStickerFragment);
    }

    private void showAddTextFragment() {
        if (mAddTextFragment == null) {
            mAddTextFragment = AddTextFragment.newInstance();
        } else {
            mAddTextFragment.onShow();
        }
        showFragment(mAddTextFragment);
    }

    private void showFragment(BaseEditFragment fragment) {
        // replace removes whatever edit fragment the container held. commitAllowingStateLoss lets
        // the commit go through even after the activity's state has been saved, at the cost of
        // losing the change if that state is restored.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fragment_container, fragment);
        ft.commitAllowingStateLoss();
    }


}
