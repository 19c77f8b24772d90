// The app's binding table (the generated mapper's role): builds each layout's binding from its inflated views.
package androidx.databinding;

import android.view.View;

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

    /**
     * Switches on the layout id and hands off to one builder per layout. Each builder calls
     * findViewById on the inflated root, so the search stays inside that root, and an id reused by
     * several layouts resolves to the view of the layout being bound.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        // One case per layout, one line each.
        switch (layoutId) {
            // Case labels must be compile-time constants, so every R.layout field used here has to
            // be final in the generated R class. Two labels with the same value would be a compile
            // error.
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
            // The only case with no builder and no lookups: its Impl gets just the component, the
            // root and the literal 0, so nothing here supplies it a view.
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
            // The four OCR bindings come from another package, yet their layout ids here and their
            // view ids in the builders are read from this app's R class.
            case R.layout.activity_ocr_crop_img: return activityOcrCropImg(component, root);
            case R.layout.activity_ocr_img_ret: return activityOcrImgRet(component, root);
            case R.layout.activity_ocr_take_pic: return activityOcrTakePic(component, root);
            case R.layout.fragment_ocr_ret: return fragmentOcrRet(component, root);
            case R.layout.activity_home: return activityHome(component, root);
            case R.layout.activity_setting: return activitySetting(component, root);
            // Any layout not listed yields null instead of an exception, so a caller must handle a
            // null binding.
            default:
                return null;
        }
    }

    /**
     * Four views after the root, taken by position: a swap of two lookups with compatible types
     * would still compile and would hand each view to the other's field.
     */
    private static ViewDataBinding activityCompass(DataBindingComponent component, View root) {
        return new ActivityCompassBindingImpl(component, root,
                root.findViewById(R.id.ivCompassBack),
                root.findViewById(R.id.ivCompassDial),
                root.findViewById(R.id.tvCompassDirection),
                root.findViewById(R.id.tvCompassDegree));
    }

    /**
     * Eight views. As the inner note says, their order follows the Impl's parameters, so check the
     * constructor before moving a lookup or adding one.
     */
    private static ViewDataBinding activityDiastimeter(DataBindingComponent component, View root) {
        // Not in ascending-id order: the parameters follow the screen's click cases.
        return new ActivityDiastimeterBindingImpl(component, root,
                root.findViewById(R.id.cameraView),
                root.findViewById(R.id.ivDiastimeterBack),
                root.findViewById(R.id.ivMeasure),
                root.findViewById(R.id.hintView),
                root.findViewById(R.id.tvInGround),
                root.findViewById(R.id.tvNotInGround),
                root.findViewById(R.id.tvPre),
                root.findViewById(R.id.tvStep));
    }

    /**
     * Four views. The first lookup uses the snake-case id iv_draft_clear while the rest are camel
     * case, and R.id must hold that exact name for this to compile.
     */
    private static ViewDataBinding activityDrafts(DataBindingComponent component, View root) {
        return new ActivityDraftsBindingImpl(component, root,
                root.findViewById(R.id.iv_draft_clear),
                root.findViewById(R.id.ivDraftsBack),
                root.findViewById(R.id.rvDrafts),
                root.findViewById(R.id.tvDraftsEmpty));
    }

    /**
     * Four views. btn_click sits third, between the torch image and tvTorchState, so it fills the
     * constructor's third view slot.
     */
    private static ViewDataBinding activityFlashLight(DataBindingComponent component, View root) {
        return new ActivityFlashLightBindingImpl(component, root,
                root.findViewById(R.id.ivFlashBack),
                root.findViewById(R.id.ivTorch),
                root.findViewById(R.id.btn_click),
                root.findViewById(R.id.tvTorchState));
    }

    /**
     * Six views, with cameraView first and btnPermission fifth; only the position decides which
     * field each view fills.
     */
    private static ViewDataBinding activityGradienter(DataBindingComponent component, View root) {
        return new ActivityGradienterBindingImpl(component, root,
                root.findViewById(R.id.cameraView),
                root.findViewById(R.id.ivBubble),
                root.findViewById(R.id.ivGradienterBack),
                root.findViewById(R.id.ivLevelLine),
                root.findViewById(R.id.btnPermission),
                root.findViewById(R.id.tvLevel));
    }

    /**
     * Three views. cameraView is also looked up by four other builders, and each one finds the
     * copy inside its own root.
     */
    private static ViewDataBinding activityMagnifier(DataBindingComponent component, View root) {
        return new ActivityMagnifierBindingImpl(component, root,
                root.findViewById(R.id.cameraView),
                root.findViewById(R.id.ivMagnifierBack),
                root.findViewById(R.id.sbZoom));
    }

    /**
     * Five views. tvAngleBottom comes before tvAngleTop, so the slots are neither in name order
     * nor in screen order and must match the constructor.
     */
    private static ViewDataBinding activityMeasureResult(DataBindingComponent component, View root) {
        return new ActivityMeasureResultBindingImpl(component, root,
                root.findViewById(R.id.ivMeasureBack),
                root.findViewById(R.id.tvAngleBottom),
                root.findViewById(R.id.tvAngleTop),
                root.findViewById(R.id.tvDistance),
                root.findViewById(R.id.tvHeight));
    }

    /**
     * Five views. ivAlbumFinish comes last, after the text view, so a new lookup can't be placed
     * by alphabetical order of ids.
     */
    private static ViewDataBinding activityMyAlbum(DataBindingComponent component, View root) {
        return new ActivityMyAlbumBindingImpl(component, root,
                root.findViewById(R.id.ivAlbumBack),
                root.findViewById(R.id.llEmpty),
                root.findViewById(R.id.rvAlbumList),
                root.findViewById(R.id.tvSelectCount),
                root.findViewById(R.id.ivAlbumFinish));
    }

    /**
     * Five views. ivReIV and ivReTV are separate ids that differ in one letter, and each fills its
     * own slot.
     */
    private static ViewDataBinding activityOri(DataBindingComponent component, View root) {
        return new ActivityOriBindingImpl(component, root,
                root.findViewById(R.id.ivOriBack),
                root.findViewById(R.id.ivReIV),
                root.findViewById(R.id.ivReTV),
                root.findViewById(R.id.ssivPreview),
                root.findViewById(R.id.tvOriType));
    }

    /**
     * Seven views. ivUkDrafts (second) and ivUkDraft (sixth) are different ids. ivBack and
     * ivUkSave are also looked up by other builders, each within its own root.
     */
    private static ViewDataBinding activityPatternText(DataBindingComponent component, View root) {
        return new ActivityPatternTextBindingImpl(component, root,
                root.findViewById(R.id.etName),
                root.findViewById(R.id.ivUkDrafts),
                root.findViewById(R.id.ivBack),
                root.findViewById(R.id.rvColor),
                root.findViewById(R.id.rvStyle),
                root.findViewById(R.id.ivUkDraft),
                root.findViewById(R.id.ivUkSave));
    }

    /**
     * Five views, starting with cameraView, the same first slot it takes in the diastimeter,
     * gradienter and magnifier builders.
     */
    private static ViewDataBinding activityPhotoRec(DataBindingComponent component, View root) {
        return new ActivityPhotoRecBindingImpl(component, root,
                root.findViewById(R.id.cameraView),
                root.findViewById(R.id.ivPhotoRecBack),
                root.findViewById(R.id.ivFlash),
                root.findViewById(R.id.ivRecord),
                root.findViewById(R.id.ivReversalLens));
    }

    /**
     * Nineteen views: panels, containers and images first, then funcLayout, then the tab texts
     * ending in textStickerPanel. tvMosaic, tvCrop, tvRotate, tvBackGroupSticker, tvRemoveBg and
     * textStickerPanel are also looked up by fragmentPicture, each within its own root.
     */
    private static ViewDataBinding activityPicEdit(DataBindingComponent component, View root) {
        // The save and filter buttons carry the ids that R.id.ivSave and R.id.tvFilter name (those of
        // activity_puzzle and activity_picture_magnify), which the screen's click cases compare with.
        return new ActivityPicEditBindingImpl(component, root,
                root.findViewById(R.id.cropPanel),
                root.findViewById(R.id.fragment_container),
                root.findViewById(R.id.ivMainSource),
                root.findViewById(R.id.ivEditBack),
                root.findViewById(R.id.ivSave),
                root.findViewById(R.id.mosaicPanel),
                root.findViewById(R.id.rotatePanel),
                root.findViewById(R.id.stickerPanel),
                root.findViewById(R.id.funcLayout),
                root.findViewById(R.id.tvBeauty),
                root.findViewById(R.id.tvColorTune),
                root.findViewById(R.id.tvMosaic),
                root.findViewById(R.id.tvCrop),
                root.findViewById(R.id.tvAddText),
                root.findViewById(R.id.tvFilter),
                root.findViewById(R.id.tvRotate),
                root.findViewById(R.id.tvBackGroupSticker),
                root.findViewById(R.id.tvRemoveBg),
                root.findViewById(R.id.textStickerPanel));
    }

    /**
     * Twelve views. ivMainSource and tvFilter are the same R.id fields the pic-edit builder uses,
     * but the lookups are scoped to this root, so each layout gets its own view.
     */
    private static ViewDataBinding activityPictureMagnify(DataBindingComponent component, View root) {
        return new ActivityPictureMagnifyBindingImpl(component, root,
                root.findViewById(R.id.ivMainSource),
                root.findViewById(R.id.ivImage),
                root.findViewById(R.id.llFilter),
                root.findViewById(R.id.llLight),
                root.findViewById(R.id.llMagnify),
                root.findViewById(R.id.rvFilter),
                root.findViewById(R.id.sbLight),
                root.findViewById(R.id.sbMagnify),
                root.findViewById(R.id.tvFilter),
                root.findViewById(R.id.tvLight),
                root.findViewById(R.id.tvMagnify),
                root.findViewById(R.id.tvOcr));
    }

    /**
     * Five views. ivSave here is the same R.id field that activityPicEdit passes in its fifth
     * slot.
     */
    private static ViewDataBinding activityPuzzle(DataBindingComponent component, View root) {
        return new ActivityPuzzleBindingImpl(component, root,
                root.findViewById(R.id.ivPuzzleBack),
                root.findViewById(R.id.ivSave),
                root.findViewById(R.id.puzzleView),
                root.findViewById(R.id.rvPuzzleLayout),
                root.findViewById(R.id.tvPuzzleTitle));
    }

    /**
     * Six views. etResult comes before ivBack, and tvTextAdd and tvTextReduce take slots four and
     * five.
     */
    private static ViewDataBinding activityRecResult(DataBindingComponent component, View root) {
        return new ActivityRecResultBindingImpl(component, root,
                root.findViewById(R.id.etResult),
                root.findViewById(R.id.ivBack),
                root.findViewById(R.id.tvCopy),
                root.findViewById(R.id.tvTextAdd),
                root.findViewById(R.id.tvTextReduce),
                root.findViewById(R.id.tvTranslate));
    }

    /**
     * Ten views. Unlike the other camera builders, this one has cameraView third, after angleView
     * and btnCalibrate, and rlRuler comes before rlLevel.
     */
    private static ViewDataBinding activityRuler(DataBindingComponent component, View root) {
        return new ActivityRulerBindingImpl(component, root,
                root.findViewById(R.id.angleView),
                root.findViewById(R.id.btnCalibrate),
                root.findViewById(R.id.cameraView),
                root.findViewById(R.id.ivRulerBack),
                root.findViewById(R.id.rlRuler),
                root.findViewById(R.id.rlLevel),
                root.findViewById(R.id.tvAngle),
                root.findViewById(R.id.tvRulerTitle),
                root.findViewById(R.id.tvOpenCamera),
                root.findViewById(R.id.tvDegree));
    }

    /**
     * Five views. etInput sits third, between llLanguage and tvLanguage, so the slot order mixes
     * kinds of view.
     */
    private static ViewDataBinding activityTranslate(DataBindingComponent component, View root) {
        return new ActivityTranslateBindingImpl(component, root,
                root.findViewById(R.id.ivTranslateBack),
                root.findViewById(R.id.llLanguage),
                root.findViewById(R.id.etInput),
                root.findViewById(R.id.tvLanguage),
                root.findViewById(R.id.tvResult));
    }

    /**
     * Three views. ivUkSave is shared with dialogSaveStyle and activityPatternText; it takes the
     * middle slot here but the last slot in those builders.
     */
    private static ViewDataBinding dialogEditStyle(DataBindingComponent component, View root) {
        return new DialogEditStyleBindingImpl(component, root,
                root.findViewById(R.id.tvDraftEdit),
                root.findViewById(R.id.ivUkSave),
                root.findViewById(R.id.tvDraftShare));
    }

    /**
     * Three views, with ivUkSave last after ivSavePreview and tvSaveCancel.
     */
    private static ViewDataBinding dialogSaveStyle(DataBindingComponent component, View root) {
        return new DialogSaveStyleBindingImpl(component, root,
                root.findViewById(R.id.ivSavePreview),
                root.findViewById(R.id.tvSaveCancel),
                root.findViewById(R.id.ivUkSave));
    }

    /**
     * Four views. Unlike every other fragment builder here, etText comes before ivApply and
     * ivCancel, and rvTextColor is last.
     */
    private static ViewDataBinding fragmentAddText(DataBindingComponent component, View root) {
        return new FragmentAddTextBindingImpl(component, root,
                root.findViewById(R.id.etText),
                root.findViewById(R.id.ivApply),
                root.findViewById(R.id.ivCancel),
                root.findViewById(R.id.rvTextColor));
    }

    /**
     * Twelve views in whiten/smooth pairs: the indicators, the ll rows and the sb bars each put
     * whiten before smooth, and each tv label is followed by its Value text. The order is not
     * alphabetical.
     */
    private static ViewDataBinding fragmentBeauty(DataBindingComponent component, View root) {
        return new FragmentBeautyBindingImpl(component, root,
                root.findViewById(R.id.ivApply),
                root.findViewById(R.id.ivCancel),
                root.findViewById(R.id.ivWhitenIndicator),
                root.findViewById(R.id.ivSmoothIndicator),
                root.findViewById(R.id.llWhiten),
                root.findViewById(R.id.llSmooth),
                root.findViewById(R.id.sbWhiten),
                root.findViewById(R.id.sbSmooth),
                root.findViewById(R.id.tvWhiten),
                root.findViewById(R.id.tvWhitenValue),
                root.findViewById(R.id.tvSmooth),
                root.findViewById(R.id.tvSmoothValue));
    }

    /**
     * Sixteen views. ivCancel sits between the brightness and contrast indicators, and
     * tvColorTuneSpare1 and tvColorTuneSpare2 interleave with the labels, filling slots thirteen
     * and fifteen.
     */
    private static ViewDataBinding fragmentColorTune(DataBindingComponent component, View root) {
        return new FragmentColorTuneBindingImpl(component, root,
                root.findViewById(R.id.ivApply),
                root.findViewById(R.id.ivBrightnessIndicator),
                root.findViewById(R.id.ivCancel),
                root.findViewById(R.id.ivContrastIndicator),
                root.findViewById(R.id.ivSaturationIndicator),
                root.findViewById(R.id.llBrightness),
                root.findViewById(R.id.llContrast),
                root.findViewById(R.id.llSaturation),
                root.findViewById(R.id.sbBrightness),
                root.findViewById(R.id.sbContrast),
                root.findViewById(R.id.sbSaturation),
                root.findViewById(R.id.tvBrightness),
                root.findViewById(R.id.tvColorTuneSpare1),
                root.findViewById(R.id.tvContrast),
                root.findViewById(R.id.tvColorTuneSpare2),
                root.findViewById(R.id.tvSaturation));
    }

    /**
     * Three views: ivApply, ivCancel and the list rvCrop, the same apply/cancel lead as
     * fragmentFilter and fragmentSticker.
     */
    private static ViewDataBinding fragmentCrop(DataBindingComponent component, View root) {
        return new FragmentCropBindingImpl(component, root,
                root.findViewById(R.id.ivApply),
                root.findViewById(R.id.ivCancel),
                root.findViewById(R.id.rvCrop));
    }

    /**
     * Three views. The list id is rvPictureFilter, not the rvFilter that the picture-magnify
     * builder uses.
     */
    private static ViewDataBinding fragmentFilter(DataBindingComponent component, View root) {
        return new FragmentFilterBindingImpl(component, root,
                root.findViewById(R.id.ivApply),
                root.findViewById(R.id.ivCancel),
                root.findViewById(R.id.rvPictureFilter));
    }

    /**
     * Four views, with the seek bar sbMosaic last, after the list rvMosaic.
     */
    private static ViewDataBinding fragmentMosaic(DataBindingComponent component, View root) {
        return new FragmentMosaicBindingImpl(component, root,
                root.findViewById(R.id.ivApply),
                root.findViewById(R.id.ivCancel),
                root.findViewById(R.id.rvMosaic),
                root.findViewById(R.id.sbMosaic));
    }

    /**
     * Sixteen slots but fourteen lookups. tvMosaic, tvCrop, tvRotate and several more also appear
     * in the pic-edit builder, and event1Container and event5Container are shared with
     * fragmentText.
     */
    private static ViewDataBinding fragmentPicture(DataBindingComponent component, View root) {
        return new FragmentPictureBindingImpl(component, root,
                root.findViewById(R.id.event1Container),
                root.findViewById(R.id.event5Container),
                root.findViewById(R.id.tvFreePuzzle),
                root.findViewById(R.id.tvStitchVertical),
                root.findViewById(R.id.tvTemplatePuzzle),
                root.findViewById(R.id.tvMosaic),
                root.findViewById(R.id.tvCrop),
                root.findViewById(R.id.tvEditFilter),
                root.findViewById(R.id.tvRotate),
                root.findViewById(R.id.tvBackGroupSticker),
                root.findViewById(R.id.tvRemoveBg),
                root.findViewById(R.id.textStickerPanel),
                root.findViewById(R.id.tvEditExtra),
                root.findViewById(R.id.tvStitchHorizontal),
                null /* tvTune: no id in the Impl's map */,
                null /* tvTxt: no id in the Impl's map */);
    }

    /**
     * Five views: the usual ivApply and ivCancel lead, then ivRepair, llRepair and tvRepair.
     */
    private static ViewDataBinding fragmentRepair(DataBindingComponent component, View root) {
        return new FragmentRepairBindingImpl(component, root,
                root.findViewById(R.id.ivApply),
                root.findViewById(R.id.ivCancel),
                root.findViewById(R.id.ivRepair),
                root.findViewById(R.id.llRepair),
                root.findViewById(R.id.tvRepair));
    }

    /**
     * Twelve views in mixed order: llFlipVertical comes before tvRotateTab and the
     * llRotateLeft/Right rows, and tvFlip is last, so the slots can't be inferred from the names.
     */
    private static ViewDataBinding fragmentRotate(DataBindingComponent component, View root) {
        return new FragmentRotateBindingImpl(component, root,
                root.findViewById(R.id.ivApply),
                root.findViewById(R.id.ivCancel),
                root.findViewById(R.id.ivRotateIndicator),
                root.findViewById(R.id.ivFlipIndicator),
                root.findViewById(R.id.llFlip),
                root.findViewById(R.id.llFlipHorizontal),
                root.findViewById(R.id.llRotate),
                root.findViewById(R.id.llFlipVertical),
                root.findViewById(R.id.tvRotateTab),
                root.findViewById(R.id.llRotateLeft),
                root.findViewById(R.id.llRotateRight),
                root.findViewById(R.id.tvFlip));
    }

    /**
     * Three views, with the same apply/cancel lead as fragmentCrop, then rvSticker.
     */
    private static ViewDataBinding fragmentSticker(DataBindingComponent component, View root) {
        return new FragmentStickerBindingImpl(component, root,
                root.findViewById(R.id.ivApply),
                root.findViewById(R.id.ivCancel),
                root.findViewById(R.id.rvSticker));
    }

    /**
     * Ten slots, starting with the same two containers that fragmentPicture starts with.
     */
    private static ViewDataBinding fragmentText(DataBindingComponent component, View root) {
        // The map has 9 ids for 10 views: the 9th (an ImageView) has none, the TextView takes the last id.
        return new FragmentTextBindingImpl(component, root,
                root.findViewById(R.id.event1Container),
                root.findViewById(R.id.event5Container),
                root.findViewById(R.id.ivTextCopy),
                root.findViewById(R.id.ivPatternText),
                root.findViewById(R.id.ivTextRec),
                root.findViewById(R.id.ivAlbumMagnify),
                root.findViewById(R.id.ivAlbumOcr),
                root.findViewById(R.id.ivTextShare),
                null /* ivInclineBody: no id in the Impl's map */,
                root.findViewById(R.id.tvTextLine));
    }

    /**
     * Five views. rlContainer is also looked up by the take-picture and result builders, and
     * titlebar by the image-result builder.
     */
    private static ViewDataBinding activityOcrCropImg(DataBindingComponent component, View root) {
        // The Impl's map holds symbolic ids: each view goes to the parameter of its name and type.
        return new ActivityOcrCropImgBindingImpl(component, root,
                root.findViewById(R.id.cropIv),
                root.findViewById(R.id.cropExchangeBtn),
                root.findViewById(R.id.cropBack),
                root.findViewById(R.id.rlContainer),
                root.findViewById(R.id.titlebar));
    }

    /**
     * Two views, flPv and titlebar, the fewest of the OCR builders.
     */
    private static ViewDataBinding activityOcrImgRet(DataBindingComponent component, View root) {
        // The Impl's map holds symbolic ids: each view goes to the parameter of its name and type.
        return new ActivityOcrImgRetBindingImpl(component, root,
                root.findViewById(R.id.flPv),
                root.findViewById(R.id.titlebar));
    }

    /**
     * Six views with rlContainer last; the crop builder passes it fourth and the result fragment
     * passes it first.
     */
    private static ViewDataBinding activityOcrTakePic(DataBindingComponent component, View root) {
        // The Impl's map holds symbolic ids: each view goes to the parameter of its name and type.
        return new ActivityOcrTakePicBindingImpl(component, root,
                root.findViewById(R.id.ocrCameraView),
                root.findViewById(R.id.ocrFlag),
                root.findViewById(R.id.ocrSelectTip),
                root.findViewById(R.id.takePicImgView),
                root.findViewById(R.id.takePicBack),
                root.findViewById(R.id.rlContainer));
    }

    /**
     * Five views: rlContainer, then the ocrRet title, source and translation texts, then flAd
     * last.
     */
    private static ViewDataBinding fragmentOcrRet(DataBindingComponent component, View root) {
        // The Impl's map holds symbolic ids: each view goes to the parameter of its name and type.
        return new FragmentOcrRetBindingImpl(component, root,
                root.findViewById(R.id.rlContainer),
                root.findViewById(R.id.ocrRetTvTitle),
                root.findViewById(R.id.ocrRetTvSource),
                root.findViewById(R.id.ocrRetTvTrans),
                root.findViewById(R.id.flAd));
    }

    /**
     * Eleven views: flHomeContainer and ivHomeSetting, then the nine tvHome entries in
     * alphabetical order from Compass to Text.
     */
    private static ViewDataBinding activityHome(DataBindingComponent component, View root) {
        return new ActivityHomeBindingImpl(component, root,
                root.findViewById(R.id.flHomeContainer),
                root.findViewById(R.id.ivHomeSetting),
                root.findViewById(R.id.tvHomeCompass),
                root.findViewById(R.id.tvHomeDiastimeter),
                root.findViewById(R.id.tvHomeFlashLight),
                root.findViewById(R.id.tvHomeGradienter),
                root.findViewById(R.id.tvHomeLevel),
                root.findViewById(R.id.tvHomeMagnifier),
                root.findViewById(R.id.tvHomePicture),
                root.findViewById(R.id.tvHomeRuler),
                root.findViewById(R.id.tvHomeText));
    }

    /**
     * Two views, ivSettingBack and tvSettingVersion, in that slot order.
     */
    private static ViewDataBinding activitySetting(DataBindingComponent component, View root) {
        return new ActivitySettingBindingImpl(component, root,
                root.findViewById(R.id.ivSettingBack),
                root.findViewById(R.id.tvSettingVersion));
    }
}
