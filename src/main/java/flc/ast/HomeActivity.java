/*
 * Home screen with a picture tab and a text tab sharing one container, plus entries that open tool
 * screens and settings. initView makes this activity the click listener for every entry, and
 * onClickCallback branches on the clicked view's id: the two tab ids go to showTab, and the rest
 * start an activity. The ruler and level entries both open RulerActivity and differ only in the
 * static isRuler flag written just before the start.
 */
package flc.ast;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.activity.CompassActivity;
import flc.ast.activity.DiastimeterActivity;
import flc.ast.activity.FlashLightActivity;
import flc.ast.activity.GradienterActivity;
import flc.ast.activity.MagnifierActivity;
import flc.ast.activity.RulerActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.PictureFragment;
import flc.ast.fragment.TextFragment;

/**
 * Start screen: hosts the picture and text tabs and opens the measuring tools and the settings.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Both fragments stay null until the first showTab call, which adds them together and keeps
     * them for the activity's life.
     */
    private PictureFragment pictureFragment;
    private TextFragment textFragment;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomePicture.setOnClickListener(this);
        mDataBinding.tvHomeText.setOnClickListener(this);
        mDataBinding.tvHomeCompass.setOnClickListener(this);
        mDataBinding.tvHomeFlashLight.setOnClickListener(this);
        mDataBinding.tvHomeGradienter.setOnClickListener(this);
        mDataBinding.tvHomeMagnifier.setOnClickListener(this);
        mDataBinding.tvHomeRuler.setOnClickListener(this);
        mDataBinding.tvHomeLevel.setOnClickListener(this);
        mDataBinding.tvHomeDiastimeter.setOnClickListener(this);
        mDataBinding.ivHomeSetting.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // This first call also adds both fragments and hides the text tab.
        showTab(true);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvHomePicture) {
            showTab(true);
        } else if (id == R.id.tvHomeText) {
            showTab(false);
        } else if (id == R.id.tvHomeCompass) {
            startActivity(CompassActivity.class);
        } else if (id == R.id.tvHomeFlashLight) {
            startActivity(FlashLightActivity.class);
        } else if (id == R.id.tvHomeGradienter) {
            startActivity(GradienterActivity.class);
        } else if (id == R.id.tvHomeMagnifier) {
            startActivity(MagnifierActivity.class);
        } else if (id == R.id.tvHomeRuler) {
            // Written before startActivity so the static value is in place when RulerActivity
            // starts; the level entry below writes false instead.
            RulerActivity.isRuler = true;
            startActivity(RulerActivity.class);
        } else if (id == R.id.tvHomeLevel) {
            RulerActivity.isRuler = false;
            startActivity(RulerActivity.class);
        } else if (id == R.id.tvHomeDiastimeter) {
            startActivity(DiastimeterActivity.class);
        } else if (id == R.id.ivHomeSetting) {
            startActivity(SettingActivity.class);
        }
    }

    /**
     * Shows the picture tab (true) or the text tab (false). Each fragment is created once and then
     * only hidden or shown, so it keeps its state.
     */
    private void showTab(boolean picture) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Both fragments go into the first transaction whichever tab is asked for, so the hide
        // below never receives null.
        if (pictureFragment == null) {
            pictureFragment = new PictureFragment();
            ft.add(R.id.flHomeContainer, pictureFragment);
        }
        if (textFragment == null) {
            textFragment = new TextFragment();
            ft.add(R.id.flHomeContainer, textFragment);
        }
        Fragment shown = picture ? pictureFragment : textFragment;
        Fragment hidden = picture ? textFragment : pictureFragment;
        // commitAllowingStateLoss lets a switch go through even after the activity state has been
        // saved, at the cost of that change not being in the saved state.
        ft.hide(hidden).show(shown).commitAllowingStateLoss();
        mDataBinding.tvHomePicture.setSelected(picture);
        mDataBinding.tvHomeText.setSelected(!picture);
        // The selected tab is blue #2B6AFF and the other grey #858585; e.g. picture=false gives a
        // grey picture tab and a blue text tab.
        mDataBinding.tvHomePicture.setTextColor(Color.parseColor(picture ? "#2B6AFF" : "#858585"));
        mDataBinding.tvHomeText.setTextColor(Color.parseColor(picture ? "#858585" : "#2B6AFF"));
    }
}
