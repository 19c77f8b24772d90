// The app's binding table (the generated mapper's role): builds each layout's binding from its inflated views.
package androidx.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.hjq.bar.TitleBar;
import com.otaliastudios.cameraview.CameraView;
import com.valtaza.camera.kit.angle.AngleView;
import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.MosaicPaintView;
import com.valtaza.imgedit.view.RotateImageView;
import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;
import com.valtaza.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.CropScanImgView;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

import com.valtaza.imgocr.databinding.ActivityOcrCropImgBindingImpl;
import com.valtaza.imgocr.databinding.ActivityOcrImgRetBindingImpl;
import com.valtaza.imgocr.databinding.ActivityOcrTakePicBindingImpl;
import com.valtaza.imgocr.databinding.FragmentOcrRetBindingImpl;

import flc.ast.R;
import flc.ast.databinding.ActivityCompassBindingImpl;
import flc.ast.databinding.ActivityDiastimeterBindingImpl;
import flc.ast.databinding.ActivityDraftsBindingImpl;
import flc.ast.databinding.ActivityFlashLightBindingImpl;
import flc.ast.databinding.ActivityGradienterBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityMagnifierBindingImpl;
import flc.ast.databinding.ActivityMeasureResultBindingImpl;
import flc.ast.databinding.ActivityMyAlbumBindingImpl;
import flc.ast.databinding.ActivityOriBindingImpl;
import flc.ast.databinding.ActivityPatternTextBindingImpl;
import flc.ast.databinding.ActivityPhotoRecBindingImpl;
import flc.ast.databinding.ActivityPicEditBindingImpl;
import flc.ast.databinding.ActivityPictureMagnifyBindingImpl;
import flc.ast.databinding.ActivityPuzzleBindingImpl;
import flc.ast.databinding.ActivityRecResultBindingImpl;
import flc.ast.databinding.ActivityRulerBindingImpl;
import flc.ast.databinding.ActivitySettingBindingImpl;
import flc.ast.databinding.ActivityTranslateBindingImpl;
import flc.ast.databinding.DialogEditStyleBindingImpl;
import flc.ast.databinding.DialogLanguageStyleBindingImpl;
import flc.ast.databinding.DialogSaveStyleBindingImpl;
import flc.ast.databinding.FragmentAddTextBindingImpl;
import flc.ast.databinding.FragmentBeautyBindingImpl;
import flc.ast.databinding.FragmentColorTuneBindingImpl;
import flc.ast.databinding.FragmentCropBindingImpl;
import flc.ast.databinding.FragmentFilterBindingImpl;
import flc.ast.databinding.FragmentMosaicBindingImpl;
import flc.ast.databinding.FragmentPictureBindingImpl;
import flc.ast.databinding.FragmentRepairBindingImpl;
import flc.ast.databinding.FragmentRotateBindingImpl;
import flc.ast.databinding.FragmentStickerBindingImpl;
import flc.ast.databinding.FragmentTextBindingImpl;

/**
 * For each layout, finds the views that its binding's constructor takes and builds the binding. The
 * k-th view parameter gets the view with the k-th smallest id of the Impl's id map, except where a
 * method says otherwise. A view missing from the layout is passed as null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        // One case per layout, one line each.
        switch (layoutId) {
            case R.layout.activity_compass: return activityCompass(component, root); // 0x7f0c003b
            case R.layout.activity_diastimeter: return activityDiastimeter(component, root); // 0x7f0c003c
            case R.layout.activity_drafts: return activityDrafts(component, root); // 0x7f0c003d
            case R.layout.activity_flash_light: return activityFlashLight(component, root); // 0x7f0c003e
            case R.layout.activity_gradienter: return activityGradienter(component, root); // 0x7f0c003f
            case R.layout.activity_magnifier: return activityMagnifier(component, root);
            case R.layout.activity_measure_result: return activityMeasureResult(component, root);
            case R.layout.activity_my_album: return activityMyAlbum(component, root);
            case R.layout.activity_ori: return activityOri(component, root);
            case R.layout.activity_pattern_text: return activityPatternText(component, root);
            case R.layout.activity_photo_rec: return activityPhotoRec(component, root);
            case R.layout.activity_pic_edit: return activityPicEdit(component, root);
            case R.layout.activity_picture_magnify: return activityPictureMagnify(component, root);
            case R.layout.activity_puzzle: return activityPuzzle(component, root);
            case R.layout.activity_rec_result: return activityRecResult(component, root);
            case R.layout.activity_ruler: return activityRuler(component, root);
            case R.layout.activity_translate: return activityTranslate(component, root);
            case R.layout.dialog_edit_style: return dialogEditStyle(component, root); // 0x7f0c007e
            case R.layout.dialog_language_style: return new DialogLanguageStyleBindingImpl(component, root, 0); // 0x7f0c007f
            case R.layout.dialog_save_style: return dialogSaveStyle(component, root); // 0x7f0c0081
            case R.layout.fragment_add_text: return fragmentAddText(component, root); // 0x7f0c0083
            case R.layout.fragment_beauty: return fragmentBeauty(component, root); // 0x7f0c0084
            case R.layout.fragment_color_tune: return fragmentColorTune(component, root); // 0x7f0c0086
            case R.layout.fragment_crop: return fragmentCrop(component, root); // 0x7f0c0087
            case R.layout.fragment_filter: return fragmentFilter(component, root); // 0x7f0c0091
            case R.layout.fragment_mosaic: return fragmentMosaic(component, root); // 0x7f0c0093
            case R.layout.fragment_picture: return fragmentPicture(component, root); // 0x7f0c0096
            case R.layout.fragment_repair: return fragmentRepair(component, root); // 0x7f0c0097
            case R.layout.fragment_rotate: return fragmentRotate(component, root); // 0x7f0c0098
            case R.layout.fragment_sticker: return fragmentSticker(component, root); // 0x7f0c009b
            case R.layout.fragment_text: return fragmentText(component, root); // 0x7f0c009c
            case R.layout.activity_ocr_crop_img: return activityOcrCropImg(component, root);
            case R.layout.activity_ocr_img_ret: return activityOcrImgRet(component, root);
            case R.layout.activity_ocr_take_pic: return activityOcrTakePic(component, root);
            case R.layout.fragment_ocr_ret: return fragmentOcrRet(component, root);
            case R.layout.activity_home: return activityHome(component, root);
            case R.layout.activity_setting: return activitySetting(component, root);
            // Layouts of other screens go above this line.
            default:
                return null;
        }
    }

    private static ViewDataBinding activityCompass(DataBindingComponent component, View root) {
        return new ActivityCompassBindingImpl(component, root,
                (ImageView) root.findViewById(R.id.ivCompassBack),
                (ImageView) root.findViewById(R.id.ivCompassDial),
                (TextView) root.findViewById(R.id.tvCompassDirection),
                (TextView) root.findViewById(R.id.tvCompassDegree));
    }

    private static ViewDataBinding activityDiastimeter(DataBindingComponent component, View root) {
        // Not in ascending-id order: the letters follow the screen's click cases.
        return new ActivityDiastimeterBindingImpl(component, root,
                (CameraView) root.findViewById(R.id.cameraView),
                (ImageView) root.findViewById(R.id.ivDiastimeterBack),
                (ImageView) root.findViewById(R.id.ivMeasure),
                (TextView) root.findViewById(R.id.hintView),
                (TextView) root.findViewById(R.id.tvInGround),
                (TextView) root.findViewById(R.id.tvNotInGround),
                (TextView) root.findViewById(R.id.tvPre),
                (TextView) root.findViewById(R.id.tvStep));
    }

    private static ViewDataBinding activityDrafts(DataBindingComponent component, View root) {
        return new ActivityDraftsBindingImpl(component, root,
                (TextView) root.findViewById(R.id.iv_draft_clear),
                (ImageView) root.findViewById(R.id.ivDraftsBack),
                (StkRecycleView) root.findViewById(R.id.rvDrafts),
                (TextView) root.findViewById(R.id.tvDraftsEmpty));
    }

    private static ViewDataBinding activityFlashLight(DataBindingComponent component, View root) {
        return new ActivityFlashLightBindingImpl(component, root,
                (ImageView) root.findViewById(R.id.ivFlashBack),
                (ImageView) root.findViewById(R.id.ivTorch),
                (ImageView) root.findViewById(R.id.btn_click),
                (TextView) root.findViewById(R.id.tvTorchState));
    }

    private static ViewDataBinding activityGradienter(DataBindingComponent component, View root) {
        return new ActivityGradienterBindingImpl(component, root,
                (CameraView) root.findViewById(R.id.cameraView),
                (ImageView) root.findViewById(R.id.ivBubble),
                (ImageView) root.findViewById(R.id.ivGradienterBack),
                (ImageView) root.findViewById(R.id.ivLevelLine),
                (TextView) root.findViewById(R.id.btnPermission),
                (TextView) root.findViewById(R.id.tvLevel));
    }

    private static ViewDataBinding activityMagnifier(DataBindingComponent component, View root) {
        return new ActivityMagnifierBindingImpl(component, root,
                (CameraView) root.findViewById(R.id.cameraView),
                (ImageView) root.findViewById(R.id.ivMagnifierBack),
                (SeekBar) root.findViewById(R.id.sbZoom));
    }

    private static ViewDataBinding activityMeasureResult(DataBindingComponent component, View root) {
        return new ActivityMeasureResultBindingImpl(component, root,
                (ImageView) root.findViewById(R.id.ivMeasureBack),
                (TextView) root.findViewById(R.id.tvAngleBottom),
                (TextView) root.findViewById(R.id.tvAngleTop),
                (TextView) root.findViewById(R.id.tvDistance),
                (TextView) root.findViewById(R.id.tvHeight));
    }

    private static ViewDataBinding activityMyAlbum(DataBindingComponent component, View root) {
        return new ActivityMyAlbumBindingImpl(component, root,
                (ImageView) root.findViewById(R.id.ivAlbumBack),
                (LinearLayout) root.findViewById(R.id.llEmpty),
                (RecyclerView) root.findViewById(R.id.rvAlbumList),
                (TextView) root.findViewById(R.id.tvSelectCount),
                (TextView) root.findViewById(R.id.ivAlbumFinish));
    }

    private static ViewDataBinding activityOri(DataBindingComponent component, View root) {
        return new ActivityOriBindingImpl(component, root,
                (ImageView) root.findViewById(R.id.ivOriBack),
                (ImageView) root.findViewById(R.id.ivReIV),
                (ImageView) root.findViewById(R.id.ivReTV),
                (SubsamplingScaleImageView) root.findViewById(R.id.ssivPreview),
                (TextView) root.findViewById(R.id.tvOriType));
    }

    private static ViewDataBinding activityPatternText(DataBindingComponent component, View root) {
        return new ActivityPatternTextBindingImpl(component, root,
                (EditText) root.findViewById(R.id.etName),
                (ImageView) root.findViewById(R.id.ivUkDrafts),
                (ImageView) root.findViewById(R.id.ivBack),
                (RecyclerView) root.findViewById(R.id.rvColor),
                (RecyclerView) root.findViewById(R.id.rvStyle),
                (StkTextView) root.findViewById(R.id.ivUkDraft),
                (StkTextView) root.findViewById(R.id.ivUkSave));
    }

    private static ViewDataBinding activityPhotoRec(DataBindingComponent component, View root) {
        return new ActivityPhotoRecBindingImpl(component, root,
                (CameraView) root.findViewById(R.id.cameraView),
                (ImageView) root.findViewById(R.id.ivPhotoRecBack),
                (ImageView) root.findViewById(R.id.ivFlash),
                (ImageView) root.findViewById(R.id.ivRecord),
                (ImageView) root.findViewById(R.id.ivReversalLens));
    }

    private static ViewDataBinding activityPicEdit(DataBindingComponent component, View root) {
        // The save and filter buttons carry the ids that R.id.ivSave and R.id.tvFilter name (those of
        // activity_puzzle and activity_picture_magnify), which the screen's click cases compare with.
        return new ActivityPicEditBindingImpl(component, root,
                (CropImageView) root.findViewById(R.id.cropPanel),
                (FrameLayout) root.findViewById(R.id.fragment_container),
                (ImageViewTouch) root.findViewById(R.id.ivMainSource),
                (ImageView) root.findViewById(R.id.ivEditBack),
                (ImageView) root.findViewById(R.id.ivSave),
                (MosaicPaintView) root.findViewById(R.id.mosaicPanel),
                (RotateImageView) root.findViewById(R.id.rotatePanel),
                (StickerView) root.findViewById(R.id.stickerPanel),
                (HorizontalScrollView) root.findViewById(R.id.funcLayout),
                (TextView) root.findViewById(R.id.tvBeauty),
                (TextView) root.findViewById(R.id.tvColorTune),
                (TextView) root.findViewById(R.id.tvMosaic),
                (TextView) root.findViewById(R.id.tvCrop),
                (TextView) root.findViewById(R.id.tvAddText),
                (TextView) root.findViewById(R.id.tvFilter),
                (TextView) root.findViewById(R.id.tvRotate),
                (TextView) root.findViewById(R.id.tvBackGroupSticker),
                (TextView) root.findViewById(R.id.tvRemoveBg),
                (TextStickerView) root.findViewById(R.id.textStickerPanel));
    }

    private static ViewDataBinding activityPictureMagnify(DataBindingComponent component, View root) {
        return new ActivityPictureMagnifyBindingImpl(component, root,
                (ImageView) root.findViewById(R.id.ivMainSource),
                (ImageView) root.findViewById(R.id.ivImage),
                (LinearLayout) root.findViewById(R.id.llFilter),
                (LinearLayout) root.findViewById(R.id.llLight),
                (LinearLayout) root.findViewById(R.id.llMagnify),
                (RecyclerView) root.findViewById(R.id.rvFilter),
                (SeekBar) root.findViewById(R.id.sbLight),
                (SeekBar) root.findViewById(R.id.sbMagnify),
                (TextView) root.findViewById(R.id.tvFilter),
                (TextView) root.findViewById(R.id.tvLight),
                (TextView) root.findViewById(R.id.tvMagnify),
                (TextView) root.findViewById(R.id.tvOcr));
    }

    private static ViewDataBinding activityPuzzle(DataBindingComponent component, View root) {
        return new ActivityPuzzleBindingImpl(component, root,
                (ImageView) root.findViewById(R.id.ivPuzzleBack),
                (ImageView) root.findViewById(R.id.ivSave),
                (PuzzleView) root.findViewById(R.id.puzzleView),
                (RecyclerView) root.findViewById(R.id.rvPuzzleLayout),
                (TextView) root.findViewById(R.id.tvPuzzleTitle));
    }

    private static ViewDataBinding activityRecResult(DataBindingComponent component, View root) {
        return new ActivityRecResultBindingImpl(component, root,
                (EditText) root.findViewById(R.id.etResult),
                (ImageView) root.findViewById(R.id.ivBack),
                (TextView) root.findViewById(R.id.tvCopy),
                (TextView) root.findViewById(R.id.tvTextAdd),
                (TextView) root.findViewById(R.id.tvTextReduce),
                (TextView) root.findViewById(R.id.tvTranslate));
    }

    private static ViewDataBinding activityRuler(DataBindingComponent component, View root) {
        return new ActivityRulerBindingImpl(component, root,
                (AngleView) root.findViewById(R.id.angleView),
                (Button) root.findViewById(R.id.btnCalibrate),
                (CameraView) root.findViewById(R.id.cameraView),
                (ImageView) root.findViewById(R.id.ivRulerBack),
                (RelativeLayout) root.findViewById(R.id.rlRuler),
                (RelativeLayout) root.findViewById(R.id.rlLevel),
                (TextView) root.findViewById(R.id.tvAngle),
                (TextView) root.findViewById(R.id.tvRulerTitle),
                (TextView) root.findViewById(R.id.tvOpenCamera),
                (TextView) root.findViewById(R.id.tvDegree));
    }

    private static ViewDataBinding activityTranslate(DataBindingComponent component, View root) {
        return new ActivityTranslateBindingImpl(component, root,
                (ImageView) root.findViewById(R.id.ivTranslateBack),
                (StkLinearLayout) root.findViewById(R.id.llLanguage),
                (TextView) root.findViewById(R.id.etInput),
                (StkTextView) root.findViewById(R.id.tvLanguage),
                (TextView) root.findViewById(R.id.tvResult));
    }

    private static ViewDataBinding dialogEditStyle(DataBindingComponent component, View root) {
        return new DialogEditStyleBindingImpl(component, root,
                (StkTextView) root.findViewById(R.id.tvDraftEdit),
                (StkTextView) root.findViewById(R.id.ivUkSave),
                (StkTextView) root.findViewById(R.id.tvDraftShare));
    }

    private static ViewDataBinding dialogSaveStyle(DataBindingComponent component, View root) {
        return new DialogSaveStyleBindingImpl(component, root,
                (ImageView) root.findViewById(R.id.ivSavePreview),
                (StkTextView) root.findViewById(R.id.tvSaveCancel),
                (StkTextView) root.findViewById(R.id.ivUkSave));
    }

    private static ViewDataBinding fragmentAddText(DataBindingComponent component, View root) {
        return new FragmentAddTextBindingImpl(component, root,
                (StkEditText) root.findViewById(R.id.etText),
                (ImageView) root.findViewById(R.id.ivApply),
                (ImageView) root.findViewById(R.id.ivCancel),
                (RecyclerView) root.findViewById(R.id.rvTextColor));
    }

    private static ViewDataBinding fragmentBeauty(DataBindingComponent component, View root) {
        return new FragmentBeautyBindingImpl(component, root,
                (ImageView) root.findViewById(R.id.ivApply),
                (ImageView) root.findViewById(R.id.ivCancel),
                (ImageView) root.findViewById(R.id.ivWhitenIndicator),
                (ImageView) root.findViewById(R.id.ivSmoothIndicator),
                (LinearLayout) root.findViewById(R.id.llWhiten),
                (LinearLayout) root.findViewById(R.id.llSmooth),
                (SeekBar) root.findViewById(R.id.sbWhiten),
                (SeekBar) root.findViewById(R.id.sbSmooth),
                (TextView) root.findViewById(R.id.tvWhiten),
                (TextView) root.findViewById(R.id.tvWhitenValue),
                (TextView) root.findViewById(R.id.tvSmooth),
                (TextView) root.findViewById(R.id.tvSmoothValue));
    }

    private static ViewDataBinding fragmentColorTune(DataBindingComponent component, View root) {
        return new FragmentColorTuneBindingImpl(component, root,
                (ImageView) root.findViewById(R.id.ivApply),
                (ImageView) root.findViewById(R.id.ivBrightnessIndicator),
                (ImageView) root.findViewById(R.id.ivCancel),
                (ImageView) root.findViewById(R.id.ivContrastIndicator),
                (ImageView) root.findViewById(R.id.ivSaturationIndicator),
                (LinearLayout) root.findViewById(R.id.llBrightness),
                (LinearLayout) root.findViewById(R.id.llContrast),
                (LinearLayout) root.findViewById(R.id.llSaturation),
                (SeekBar) root.findViewById(R.id.sbBrightness),
                (SeekBar) root.findViewById(R.id.sbContrast),
                (SeekBar) root.findViewById(R.id.sbSaturation),
                (TextView) root.findViewById(R.id.tvBrightness),
                (TextView) root.findViewById(R.id.tvColorTuneSpare1),
                (TextView) root.findViewById(R.id.tvContrast),
                (TextView) root.findViewById(R.id.tvColorTuneSpare2),
                (TextView) root.findViewById(R.id.tvSaturation));
    }

    private static ViewDataBinding fragmentCrop(DataBindingComponent component, View root) {
        return new FragmentCropBindingImpl(component, root,
                (ImageView) root.findViewById(R.id.ivApply),
                (ImageView) root.findViewById(R.id.ivCancel),
                (RecyclerView) root.findViewById(R.id.rvCrop));
    }

    private static ViewDataBinding fragmentFilter(DataBindingComponent component, View root) {
        return new FragmentFilterBindingImpl(component, root,
                (ImageView) root.findViewById(R.id.ivApply),
                (ImageView) root.findViewById(R.id.ivCancel),
                (StkRecycleView) root.findViewById(R.id.rvPictureFilter));
    }

    private static ViewDataBinding fragmentMosaic(DataBindingComponent component, View root) {
        return new FragmentMosaicBindingImpl(component, root,
                (ImageView) root.findViewById(R.id.ivApply),
                (ImageView) root.findViewById(R.id.ivCancel),
                (RecyclerView) root.findViewById(R.id.rvMosaic),
                (SeekBar) root.findViewById(R.id.sbMosaic));
    }

    private static ViewDataBinding fragmentPicture(DataBindingComponent component, View root) {
        return new FragmentPictureBindingImpl(component, root,
                (StkEvent1Container) root.findViewById(R.id.event1Container),
                (StkEvent5Container) root.findViewById(R.id.event5Container),
                (TextView) root.findViewById(R.id.tvFreePuzzle),
                (TextView) root.findViewById(R.id.tvStitchVertical),
                (TextView) root.findViewById(R.id.tvTemplatePuzzle),
                (TextView) root.findViewById(R.id.tvMosaic),
                (TextView) root.findViewById(R.id.tvCrop),
                (TextView) root.findViewById(R.id.tvEditFilter),
                (TextView) root.findViewById(R.id.tvRotate),
                (TextView) root.findViewById(R.id.tvBackGroupSticker),
                (TextView) root.findViewById(R.id.tvRemoveBg),
                (TextView) root.findViewById(R.id.textStickerPanel),
                (TextView) root.findViewById(R.id.tvEditExtra),
                (TextView) root.findViewById(R.id.tvStitchHorizontal),
                null /* tvTune: no id in the Impl's map */,
                null /* tvTxt: no id in the Impl's map */);
    }

    private static ViewDataBinding fragmentRepair(DataBindingComponent component, View root) {
        return new FragmentRepairBindingImpl(component, root,
                (ImageView) root.findViewById(R.id.ivApply),
                (ImageView) root.findViewById(R.id.ivCancel),
                (ImageView) root.findViewById(R.id.ivRepair),
                (LinearLayout) root.findViewById(R.id.llRepair),
                (TextView) root.findViewById(R.id.tvRepair));
    }

    private static ViewDataBinding fragmentRotate(DataBindingComponent component, View root) {
        return new FragmentRotateBindingImpl(component, root,
                (ImageView) root.findViewById(R.id.ivApply),
                (ImageView) root.findViewById(R.id.ivCancel),
                (ImageView) root.findViewById(R.id.ivRotateIndicator),
                (ImageView) root.findViewById(R.id.ivFlipIndicator),
                (LinearLayout) root.findViewById(R.id.llFlip),
                (LinearLayout) root.findViewById(R.id.llFlipHorizontal),
                (LinearLayout) root.findViewById(R.id.llRotate),
                (LinearLayout) root.findViewById(R.id.llFlipVertical),
                (TextView) root.findViewById(R.id.tvRotateTab),
                (TextView) root.findViewById(R.id.llRotateLeft),
                (TextView) root.findViewById(R.id.llRotateRight),
                (TextView) root.findViewById(R.id.tvFlip));
    }

    private static ViewDataBinding fragmentSticker(DataBindingComponent component, View root) {
        return new FragmentStickerBindingImpl(component, root,
                (ImageView) root.findViewById(R.id.ivApply),
                (ImageView) root.findViewById(R.id.ivCancel),
                (RecyclerView) root.findViewById(R.id.rvSticker));
    }

    private static ViewDataBinding fragmentText(DataBindingComponent component, View root) {
        // The map has 9 ids for 10 views: the 9th (an ImageView) has none, the TextView takes the last id.
        return new FragmentTextBindingImpl(component, root,
                (StkEvent1Container) root.findViewById(R.id.event1Container),
                (StkEvent5Container) root.findViewById(R.id.event5Container),
                (ImageView) root.findViewById(R.id.ivTextCopy),
                (ImageView) root.findViewById(R.id.ivPatternText),
                (ImageView) root.findViewById(R.id.ivTextRec),
                (ImageView) root.findViewById(R.id.ivAlbumMagnify),
                (ImageView) root.findViewById(R.id.ivAlbumOcr),
                (ImageView) root.findViewById(R.id.ivTextShare),
                null /* ivInclineBody: no id in the Impl's map */,
                (TextView) root.findViewById(R.id.tvTextLine));
    }

    private static ViewDataBinding activityOcrCropImg(DataBindingComponent component, View root) {
        // The Impl's map holds symbolic ids: each view goes to the parameter of its name and type.
        return new ActivityOcrCropImgBindingImpl(component, root,
                (CropScanImgView) root.findViewById(R.id.cropIv),
                (ImageView) root.findViewById(R.id.cropExchangeBtn),
                (ImageView) root.findViewById(R.id.cropBack),
                (RelativeLayout) root.findViewById(R.id.rlContainer),
                (TitleBar) root.findViewById(R.id.titlebar));
    }

    private static ViewDataBinding activityOcrImgRet(DataBindingComponent component, View root) {
        // The Impl's map holds symbolic ids: each view goes to the parameter of its name and type.
        return new ActivityOcrImgRetBindingImpl(component, root,
                (PhotoView) root.findViewById(R.id.flPv),
                (TitleBar) root.findViewById(R.id.titlebar));
    }

    private static ViewDataBinding activityOcrTakePic(DataBindingComponent component, View root) {
        // The Impl's map holds symbolic ids: each view goes to the parameter of its name and type.
        return new ActivityOcrTakePicBindingImpl(component, root,
                (CameraView) root.findViewById(R.id.ocrCameraView),
                (ImageView) root.findViewById(R.id.ocrFlag),
                (ImageView) root.findViewById(R.id.ocrSelectTip),
                (RoundImageView) root.findViewById(R.id.takePicImgView),
                (ImageView) root.findViewById(R.id.takePicBack),
                (RelativeLayout) root.findViewById(R.id.rlContainer));
    }

    private static ViewDataBinding fragmentOcrRet(DataBindingComponent component, View root) {
        // The Impl's map holds symbolic ids: each view goes to the parameter of its name and type.
        return new FragmentOcrRetBindingImpl(component, root,
                (RelativeLayout) root.findViewById(R.id.rlContainer),
                (TextView) root.findViewById(R.id.ocrRetTvTitle),
                (TextView) root.findViewById(R.id.ocrRetTvSource),
                (TextView) root.findViewById(R.id.ocrRetTvTrans),
                (TextView) root.findViewById(R.id.flAd));
    }

    private static ViewDataBinding activityHome(DataBindingComponent component, View root) {
        return new ActivityHomeBindingImpl(component, root,
                (FrameLayout) root.findViewById(R.id.flHomeContainer),
                (ImageView) root.findViewById(R.id.ivHomeSetting),
                (TextView) root.findViewById(R.id.tvHomeCompass),
                (TextView) root.findViewById(R.id.tvHomeDiastimeter),
                (TextView) root.findViewById(R.id.tvHomeFlashLight),
                (TextView) root.findViewById(R.id.tvHomeGradienter),
                (TextView) root.findViewById(R.id.tvHomeLevel),
                (TextView) root.findViewById(R.id.tvHomeMagnifier),
                (TextView) root.findViewById(R.id.tvHomePicture),
                (TextView) root.findViewById(R.id.tvHomeRuler),
                (TextView) root.findViewById(R.id.tvHomeText));
    }

    private static ViewDataBinding activitySetting(DataBindingComponent component, View root) {
        return new ActivitySettingBindingImpl(component, root,
                (ImageView) root.findViewById(R.id.ivSettingBack),
                (TextView) root.findViewById(R.id.tvSettingVersion));
    }
}
