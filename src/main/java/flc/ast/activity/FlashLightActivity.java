/*
 * Torch screen: one button toggles the flashlight through StkFlashUtil and swaps the torch image,
 * button image, state text and its color to match. The torch is switched off when data loads and
 * again on destroy.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import app.listeners.ActivityClickListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityFlashLightBinding;

import stark.common.basic.utils.StkFlashUtil;

public class FlashLightActivity extends BaseAc<ActivityFlashLightBinding> {

    /**
     * Tracks the torch state; false at start, matching the off call in initData.
     */
    private boolean isOpen;

    @Override
    public int onCreate() {
        return R.layout.activity_flash_light;
    }

    public static void handleBackClick(FlashLightActivity activity, View view) {
        activity.onBackClick(view);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void initView() {

        mDataBinding.ivFlashBack.setOnClickListener(new ActivityClickListener(this, 9));
        mDataBinding.btnClick.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // Forces the torch off so the hardware matches isOpen being false.
        StkFlashUtil.setFlashlightStatus(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the screen turns the torch off, as entering it does.
        StkFlashUtil.setFlashlightStatus(false);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.btn_click) {
            openFlash();
        }
    }

    /**
     * Toggles rather than only opening: it turns the torch on when isOpen is false and off when it
     * is true, flipping the flag first.
     */
    private void openFlash() {
        if (isOpen) {
            // Flag, hardware call and all four views change together so a later tap sees a
            // consistent state.
            isOpen = false;
            StkFlashUtil.setFlashlightStatus(false);
            mDataBinding.ivTorch.setImageResource(R.drawable.flash_light_off_bg);
            mDataBinding.btnClick.setImageResource(R.drawable.flash_switch_off);
            mDataBinding.tvTorchState.setText(getString(R.string.flash_light_off));
            mDataBinding.tvTorchState.setTextColor(Color.parseColor("#A6B5D9"));
        } else {
            isOpen = true;
            StkFlashUtil.setFlashlightStatus(true);
            mDataBinding.ivTorch.setImageResource(R.drawable.flash_light_on_bg);
            mDataBinding.btnClick.setImageResource(R.drawable.flash_switch_on);
            mDataBinding.tvTorchState.setText(getString(R.string.flash_light_on));
            mDataBinding.tvTorchState.setTextColor(Color.parseColor("#6693FF"));
        }
    }
}
