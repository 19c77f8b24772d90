/*
 * Height and distance measuring screen built on the shared Altimeter singleton over a camera
 * preview. Loading data requests the camera permission through a callback object; initMeasure
 * binds the camera, syncs the tab look, starts the Altimeter's sensor listening and installs a
 * dispatcher as its listener. Tab taps switch between IN_GROUND and NOT_IN_GROUND modes, two
 * buttons issue prepare and measure commands, and destroy stops listening and clears the listener.
 */
package flc.ast.activity;

import android.Manifest;
import android.graphics.Color;
import android.view.View;

import app.dispatch.CallbackDispatcher;
import app.listeners.ActivityClickListener;

import com.valtaza.camera.kit.height.Altimeter;
import com.valtaza.camera.kit.height.AltimeterType;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityDiastimeterBinding;

import stark.common.basic.utils.StkPermissionHelper;

public class DiastimeterActivity extends BaseAc<ActivityDiastimeterBinding> {

    public static void handleBackClick(DiastimeterActivity activity, View view) {
        activity.onBackClick(view);
    }

    /**
     * Static entry so code outside the class can start the private measurement setup.
     */
    public static void triggerInitMeasure(DiastimeterActivity activity) {
        activity.initMeasure();
    }

    /**
     * Altimeter is reached only through getInstance, so the mode, listener and height set here
     * live on one shared object.
     */
    private void initMeasure() {
        mDataBinding.cameraView.setLifecycleOwner(this);
        // Refreshes the tabs from whatever mode the Altimeter already holds, before any tab is
        // tapped.
        updateDiastimeterType();
        Altimeter.getInstance().startListenSensor(); //开启监听板子角度变化
        Altimeter.getInstance().setListener(new CallbackDispatcher(this, 20)); //设置监听
        // Height is fixed at 170.0f here; nothing in this class changes it.
        Altimeter.getInstance().setHumanHeight(170.0f);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_diastimeter;
    }

    @Override
    public void initView() {
        mDataBinding.ivDiastimeterBack.setOnClickListener(new ActivityClickListener(this, 7));
        mDataBinding.tvInGround.setOnClickListener(this);
        mDataBinding.tvNotInGround.setOnClickListener(this);
        mDataBinding.ivMeasure.setOnClickListener(this);
        mDataBinding.tvPre.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with startListenSensor and setListener in initMeasure, but runs even when
        // initMeasure never did.
        Altimeter.getInstance().stopListenSensor();
        Altimeter.getInstance().setListener(null);
    }

    @Override
    public void onClickCallback(View view) {
        // Mode taps update Altimeter first, then repaint the tabs from its reported mode so the
        // two cannot disagree.
        switch (view.getId()) { //切换类型
            case R.id.tvInGround:
                Altimeter.getInstance().setAltimeterType(AltimeterType.IN_GROUND);//设置测量距离为测量到地面距离的值
                updateDiastimeterType();
                break;
            case R.id.tvNotInGround:
                Altimeter.getInstance().setAltimeterType(AltimeterType.NOT_IN_GROUND);//设置测量距离为测量到相对地面高度的值
                updateDiastimeterType();
                break;
            case R.id.tvPre:
                Altimeter.getInstance().executePre();//预备指令
                break;
            case R.id.ivMeasure:
                Altimeter.getInstance().executeMeasure();
                break;
        }
    }

    private void updateDiastimeterType() {
        // Selected tab gets #8FA5F8 text and no background; the other tab gets white text on
        // shape_diastimeter_tab.
        if (Altimeter.getInstance().getAltimeterType() == AltimeterType.IN_GROUND) {
            mDataBinding.tvInGround.setTextColor(Color.parseColor("#8FA5F8"));
            mDataBinding.tvNotInGround.setTextColor(Color.parseColor("#FFFFFF"));
            mDataBinding.tvInGround.setBackground(null);
            mDataBinding.tvNotInGround.setBackgroundResource(R.drawable.shape_diastimeter_tab);
        } else {
            mDataBinding.tvInGround.setTextColor(Color.parseColor("#FFFFFF"));
            mDataBinding.tvNotInGround.setTextColor(Color.parseColor("#8FA5F8"));
            mDataBinding.tvInGround.setBackgroundResource(R.drawable.shape_diastimeter_tab);
            mDataBinding.tvNotInGround.setBackground(null);
        }
    }

    //get permission
    private void getPermission() {
        // Requested on every initData; what happens on grant or denial is left to
        // DiastimeterPermissionCallback.
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.measure_camera_desc))
                .callback(new DiastimeterPermissionCallback(this))
                .request();
    }

    @Override
    public void initData() {
        getPermission(); //获取摄像头权限
    }
}
