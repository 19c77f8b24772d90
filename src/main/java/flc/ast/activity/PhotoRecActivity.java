/*
 * Runs a camera screen that first requests the camera permission and then sets up a picture-mode
 * CameraView whose picture size is limited by the screen size. Shutter, lens and flash clicks
 * arrive in onClickCallback, and the shutter takes a preview snapshot that goes to the
 * CameraEventListener added during setup. recognizeText shows a progress dialog and runs an
 * ImgOcrTask on a bitmap through RxUtil, reporting to a PhotoRecOcrCallback, with the OCR client
 * kept in the static OcrClientHolder.imgOcrApi field.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.valtaza.imgocr.api.ImgOcrApi;
import com.valtaza.imgocr.api.ImgOcrTask;

import config.ImgOcrConfig;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPhotoRecBinding;
import camera.CameraEventListener;
import ocr.OcrClientHolder;

import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkFlashUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PhotoRecActivity extends BaseAc<ActivityPhotoRecBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_photo_rec;
    }

    @Override
    public void initView() {
        /*返回*/
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        /*手电*/
        mDataBinding.ivFlash.setOnClickListener(this);
        /*切换摄像头*/
        mDataBinding.ivReversalLens.setOnClickListener(this);
        /*拍照*/
        mDataBinding.ivRecord.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getPermission();
    }

    // Bridges for this screen's permission callback and the shared back click
    public static void startCameraView(PhotoRecActivity activity) {
        activity.initCameraView();
    }

    public static void onBackClick(PhotoRecActivity activity, View view) {
        activity.onBackPressed();
    }

    private void getPermission() {
        StkPermissionHelper.permission("android.permission.CAMERA")
            .reqPermissionDesc(getString(R.string.photo_rec_camera_desc))
            .callback(new PhotoRecPermissionCallback(this)).request();
    }

    private void initCameraView() {
        /*模式*/
        mDataBinding.cameraView.setMode(Mode.PICTURE);

        /*生命周期*/
        mDataBinding.cameraView.setLifecycleOwner(this);

        /*获取屏幕的宽度和高度*/
        int screenWidth = DensityUtil.getWith(mContext);
        // The two selectors are combined with and, so a size must pass both. On a 1080 x 2340
        // screen, maxArea allows at most 2,527,200 pixels and the filter keeps only sizes exactly
        // 1080 wide. The lambda can capture screenWidth only because it is an effectively final
        // local.
        int screenHeight = DensityUtil.getHeight(mContext);

        /*最大尺寸大小*/
        SizeSelector maxArea = SizeSelectors.maxArea(screenWidth * screenHeight);

        /*宽度与屏幕宽度一致*/
        SizeSelector widthFilter = SizeSelectors.withFilter((Size size) -> size.getWidth() == screenWidth);

        /*设置拍照最终大小*/
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(maxArea, widthFilter));


        /*拍照监听*/
        mDataBinding.cameraView.addCameraListener(new CameraEventListener(this, 3));
    }

    @Override
    public void onClickCallback(View view) {
        // Dispatches by view id for the three icons that initView registered with this activity;
        // the back icon has its own lambda and never reaches here.
        switch (view.getId()) {
            case R.id.ivRecord:
                mDataBinding.cameraView.takePictureSnapshot();
                break;
            case R.id.ivReversalLens:
                reversalLens();
                break;
            case R.id.ivFlash:
                openFlash();
                break;
            default:
                break;
        }
    }

    private void openFlash() {
        // Toggles from the flashlight state that StkFlashUtil reports, not from the icon, then
        // sets the icon to match the new state.
        if (StkFlashUtil.isFlashlightEnable()) {
            StkFlashUtil.setFlashlightStatus(false);
            mDataBinding.ivFlash.setImageResource(R.drawable.photo_rec_flash_off);
        } else {
            StkFlashUtil.setFlashlightStatus(true);
            mDataBinding.ivFlash.setImageResource(R.drawable.photo_rec_flash_on);
        }
    }

    private void reversalLens() {
        // Any facing other than BACK switches to BACK, so the button alternates between the two
        // lenses.
        if (mDataBinding.cameraView.getFacing() == Facing.BACK) {
            mDataBinding.cameraView.setFacing(Facing.FRONT);
        } else {
            mDataBinding.cameraView.setFacing(Facing.BACK);
        }
    }

    /**
     * Builds a new ImgOcrApi on every call and overwrites the shared OcrClientHolder.imgOcrApi
     * before the null assertion. It then hands the bitmap, this activity and a PhotoRecOcrCallback
     * to an ImgOcrTask run through RxUtil; the dialog shown first is not dismissed in this method.
     */
    public void recognizeText(Bitmap bitmap) {
        showDialog(getString(R.string.processing));
        ImgOcrConfig config = ImgOcrConfig.create("APPCODE");
        OcrClientHolder.imgOcrApi = new ImgOcrApi(config);
        AssertUtil.assertForNull(OcrClientHolder.imgOcrApi, "You have to call ImgOcrEntry.init method first.");
        RxUtil.create(this, new ImgOcrTask(OcrClientHolder.imgOcrApi, bitmap, this, new PhotoRecOcrCallback(this)));
    }

}
