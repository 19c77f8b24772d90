/*
 * Shows one height measurement read from the static ret, which the caller must set before it
 * starts this screen. The two angles are printed with two decimals and a degree sign. Distance and
 * height are divided by 100 and printed in metres.
 */
package flc.ast.activity;

import android.view.View;

import com.valtaza.camera.kit.height.AltimeterRet;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMeasureResultBinding;

public class MeasureResultActivity extends BaseAc<ActivityMeasureResultBinding> {

    /**
     * Shared across instances. When it is null, initData returns at once and the text views keep
     * their layout text.
     */
    public static AltimeterRet ret;

    @Override
    public int onCreate() {
        return R.layout.activity_measure_result;
    }

    public static void onBackClickBridge(MeasureResultActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

    }
    @Override
    public void initData() {
        if (ret == null) {
            return;
        }
        mDataBinding.tvAngleTop.setText(String.format("%.2f",(ret.angleToTop)) + "°");
        mDataBinding.tvAngleBottom.setText(String.format("%.2f",(ret.angleToBottom)) + "°");
        // For example, a destDistance of 250 gives 2.50 and is shown as "2.50m". String.format
        // uses the default locale, so the decimal separator may be a comma.
        mDataBinding.tvDistance.setText(String.format("%.2f",(ret.destDistance/100f)) + "m");
        mDataBinding.tvHeight.setText(String.format("%.2f",(ret.destHeight/100f)) + "m");
    }
}
