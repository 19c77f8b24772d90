/*
 * Routes a view click to one of many screen handlers. The int id given at construction picks a
 * branch in onClick, which casts target to that branch's type and usually passes it, with the
 * clicked view, to a static handler on that type. Id 0 instead starts a pay event for an Activity
 * target, and id 23 moves a load-more module into its loading state. Both fields are final, so one
 * instance always sends clicks to the same handler; adding an id needs a new case here and a
 * matching target type at the caller.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.valtaza.camera.kit.angle.AngleMeasureActivity;
import com.valtaza.camera.kit.filter.CameraFilterFragment;
import com.valtaza.imgocr.ImgOcrCropActivity;
import com.valtaza.jigsaw.pinct.PinChangTuActivity;
import com.valtaza.more.about.DefAboutActivity;

import flc.ast.activity.CompassActivity;
import flc.ast.activity.DiastimeterActivity;
import flc.ast.activity.DraftsActivity;
import flc.ast.activity.FlashLightActivity;
import flc.ast.activity.GradienterActivity;
import flc.ast.activity.MagnifierActivity;
import flc.ast.activity.MeasureResultActivity;
import flc.ast.activity.MyAlbumActivity;
import flc.ast.activity.OriActivity;
import flc.ast.activity.PatternTextActivity;
import flc.ast.activity.PhotoRecActivity;
import flc.ast.activity.PicEditActivity;
import flc.ast.activity.PictureMagnifyActivity;
import flc.ast.activity.PuzzleActivity;
import flc.ast.activity.RecResultActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.activity.TranslateActivity;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.minor.StkMinorProtector;
import stark.common.basic.utils.StkPermissionHelper;

// One click listener shared by many screens; the id selects which handler the click goes to.
public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Branch selector read on every click. Values 0 to 26 each have their own case, and any other
     * value, negatives included, goes to the permission-explain branch.
     */
    public final int id;
    /**
     * The object that the chosen branch casts and hands on. It is an ordinary strong reference, so
     * it stays reachable as long as the listener does.
     */
    public final Object target;

    /**
     * target must have the type that case casts to; a mismatch throws ClassCastException on the
     * first click, not when the listener is built.
     */
    public ActivityClickListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    /**
     * Each case returns right after its single call, so exactly one handler runs per click and no
     * case falls through.
     */
    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                UserSysEventProxy instance = UserSysEventProxy.getInstance();
                PayResultCallback payResultCallback = new PayResultCallback(0);
                // Unlike most branches, this one does not pass the clicked view on, and any
                // Activity works as the target.
                instance.payEvent((Activity) this.target, payResultCallback);
                return;
            case 1:
                AngleMeasureActivity.handleClick((AngleMeasureActivity) this.target, view);
                return;
            case 2:
                CameraFilterFragment.handleClick((CameraFilterFragment) this.target, view);
                return;
            case 3:
                ImgOcrCropActivity.handleClick((ImgOcrCropActivity) this.target, view);
                return;
            case 4:
                DefAboutActivity.handleClick((DefAboutActivity) this.target, view);
                return;
            case 5:
                PinChangTuActivity.handleClick((PinChangTuActivity) this.target, view);
                return;
            case 6:
                // Ids 6 to 22 each map to one screen's back or click handler. The static method
                // names differ by screen (handleBackClick, onBackClickBridge, onBackClick), so a
                // new case must call the name that screen declares.
                CompassActivity.handleBackClick((CompassActivity) this.target, view);
                return;
            case 7:
                DiastimeterActivity.handleBackClick((DiastimeterActivity) this.target, view);
                return;
            case 8:
                DraftsActivity.handleBackClick((DraftsActivity) this.target, view);
                return;
            case 9:
                FlashLightActivity.handleBackClick((FlashLightActivity) this.target, view);
                return;
            case 10:
                GradienterActivity.handleBackClick((GradienterActivity) this.target, view);
                return;
            case 11:
                MagnifierActivity.onBackClickBridge((MagnifierActivity) this.target, view);
                return;
            case 12:
                MeasureResultActivity.onBackClickBridge((MeasureResultActivity) this.target, view);
                return;
            case 13:
                MyAlbumActivity.onBackClickBridge((MyAlbumActivity) this.target, view);
                return;
            case 14:
                OriActivity.onBackClickBridge((OriActivity) this.target, view);
                return;
            case 15:
                PatternTextActivity.handleBackClick((PatternTextActivity) this.target, view);
                return;
            case 16:
                PhotoRecActivity.onBackClick((PhotoRecActivity) this.target, view);
                return;
            case 17:
                PicEditActivity.onBackClick((PicEditActivity) this.target, view);
                return;
            case 18:
                PictureMagnifyActivity.handleBackClick((PictureMagnifyActivity) this.target, view);
                return;
            case 19:
                PuzzleActivity.handleBackClick((PuzzleActivity) this.target, view);
                return;
            case 20:
                RecResultActivity.handleBackClick((RecResultActivity) this.target, view);
                return;
            case 21:
                SettingActivity.handleClick((SettingActivity) this.target, view);
                return;
            case 22:
                TranslateActivity.handleBackClick((TranslateActivity) this.target, view);
                return;
            // Here the target is a load-more module, not a screen; it is switched to loading and
            // the view is ignored.
            case 23:
                ((BaseLoadMoreModule) this.target).loadMoreToLoading();
                return;
            case 24:
                // Ids 24 to 26 go to shared base types: the web view screen, the exit dialog and
                // StkMinorProtector.
                BaseNoModelWebViewActivity.handleClick((BaseNoModelWebViewActivity) this.target, view);
                return;
            case 25:
                DefExitAppDialog.handleClick((DefExitAppDialog) this.target, view);
                return;
            case 26:
                StkMinorProtector.handleClick((StkMinorProtector) this.target, view);
                return;
            // Every id above 26 lands here, so target must then be a ShouldRequest.
            default:
                StkPermissionHelper.handleClick((PermissionUtils.OnExplainListener.ShouldRequest) this.target, view);
                return;
        }
    }
}
