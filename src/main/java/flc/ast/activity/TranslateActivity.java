/*
 * Screen that translates input text into a chosen language. initData picks the first available
 * language, fills the input from the static sResult and starts a translation. The language row
 * opens a popup dialog. The back button, language dialog and translation call each get a listener
 * object built with this activity and 22. translate() shows a progress dialog and passes the text,
 * an automatic source and the selected target to AdEventHandler.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.valtaza.translator.util.LanCodeUtil;

import app.ads.bridge.AdEventHandler;
import app.dispatch.CallbackDispatcher;
import app.listeners.ActivityClickListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityTranslateBinding;
import flc.ast.dialog.LanguageDialog;

import java.util.ArrayList;

import stark.common.other.LanCode;

public class TranslateActivity extends BaseAc<ActivityTranslateBinding> {

    /**
     * Static input text read once in initData; it must be set before the screen starts, and null
     * leaves the input empty.
     */
    public static String sResult;

    /**
     * Target language, set by initData or through setCurSelLanCode; translate() does nothing while
     * it is null.
     */
    private LanCode mCurSelLanCode;
    private static final int GEN_LAN_CODE_COUNT = 3;
    private BasePopupView languagePopup;
    private LanguageDialog languageDialog;

    // Entry points used by the back click, language selection and translation callbacks
    public static void handleBackClick(TranslateActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void setCurSelLanCode(TranslateActivity activity, LanCode lanCode) {
        activity.mCurSelLanCode = lanCode;
    }

    public static void translateBridge(TranslateActivity activity) {
        activity.translate();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_translate;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 22));
        mDataBinding.llLanguage.setOnClickListener(this);
        mDataBinding.etInput.setMovementMethod(ScrollingMovementMethod.getInstance());
        mDataBinding.tvResult.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llLanguage:
                showLanguageDialog();
                break;
        }
    }

    private void showLanguageDialog() {
        // The dialog is created once and reused; isDestroyOnDismiss(false) keeps it alive between
        // shows.
        if (languageDialog == null) {
            languageDialog = new LanguageDialog(mContext);
        }
        // A new popup wraps the same dialog on each show, anchored under llLanguage.
        languagePopup = new XPopup.Builder(mContext)
                .popupPosition(PopupPosition.Bottom)//手动指定弹窗的位置
                .isDestroyOnDismiss(false)
                .atView(mDataBinding.llLanguage)
                .hasShadowBg(false)
                .asCustom(languageDialog);
        // The listener is set again on every show, replacing the earlier one.
        languageDialog.setListener(new CallbackDispatcher(this, 22));
        languagePopup.show();
    }

    @Override
    public void initData() {
        ArrayList<LanCode> lst = LanCodeUtil.getLanCodes();
        // With no language codes, mCurSelLanCode stays null and the translate() call below returns
        // early.
        if (lst != null && lst.size() > 0) {
            mCurSelLanCode = lst.get(0);
            mDataBinding.tvLanguage.setText(mCurSelLanCode.getName());
        }
        // The text is placed in the input first because translate() reads it from etInput.
        mDataBinding.etInput.setText(sResult);
        translate();
    }

    private void translate() {
        String text = mDataBinding.etInput.getText().toString();
        // Both checks return before showDialog, so no progress dialog is opened when there is
        // nothing to translate.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (mCurSelLanCode == null) {
            return;
        }

        showDialog(getString(R.string.ast_common_translating));
        // The source language is LanCode.AUTO; only the target comes from the selection.
        AdEventHandler.getInstance().translateWithCache(this, text, LanCode.AUTO, mCurSelLanCode, new AdEventHandler(this, 22));
    }

}
