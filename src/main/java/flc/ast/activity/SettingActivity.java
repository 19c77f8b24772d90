/*
 * The static handleClick acts only on ivSettingBack, turning that click into a back press and
 * ignoring any other view.
 */
package flc.ast.activity;

import android.view.View;

import app.listeners.ActivityClickListener;

import com.blankj.utilcode.util.AppUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingBinding;

/**
 * Settings screen: shows the app name and version; back goes through ActivityClickListener (21).
 */
public class SettingActivity extends BaseAc<ActivitySettingBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    public static void handleClick(SettingActivity activity, View view) {
        if (view.getId() == R.id.ivSettingBack) {
            activity.onBackPressed();
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivSettingBack.setOnClickListener(new ActivityClickListener(this, 21));
    }

    @Override
    public void initData() {
        // The version name from AppUtils fills the placeholder of the setting_version string
        // resource.
        mDataBinding.tvSettingVersion.setText(getString(R.string.setting_version, AppUtils.getAppVersionName()));
    }
}
