/*
 * Joins the pictures in the static listPath into one image, either side by side or one above the
 * other, as the static isHorizontal says. The join runs through RxUtil with OriLoadCallback, which
 * is given the direction and can reach horizontalPintu, pintu and oriBitmap through the static
 * accessors. Saving shows a dialog and posts OriSaveTask one second later. The direction control
 * flips isHorizontal and runs the join again.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityOriBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class OriActivity extends BaseAc<ActivityOriBinding> {

    /**
     * Set by the picker screen before it starts this one. It is shared static state.
     */
    public static List<String> listPath = new ArrayList<>();
    /**
     * Holds the joined image that the loading and saving helpers read and write.
     */
    private Bitmap oriBitmap;
    protected boolean isPicTooLarge = false;
    /**
     * Static, so a direction toggled here is still in effect the next time the screen opens.
     */
    public static boolean isHorizontal = true;

    @Override
    public int onCreate() {
        return R.layout.activity_ori;
    }

    // Accessors used by the loading and saving helpers of this screen
    public static Bitmap getOriBitmap(OriActivity activity) {
        return activity.oriBitmap;
    }

    public static void setOriBitmap(OriActivity activity, Bitmap bitmap) {
        activity.oriBitmap = bitmap;
    }

    public static Bitmap callHorizontalPintu(OriActivity activity, Bitmap bitmap, Bitmap bitmap1) {
        return activity.horizontalPintu(bitmap, bitmap1);
    }

    public static Bitmap callPintu(OriActivity activity, Bitmap bitmap, Bitmap bitmap1) {
        return activity.pintu(bitmap, bitmap1);
    }

    public static void onBackClickBridge(OriActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        mDataBinding.ivOriSave.setOnClickListener(this);
        mDataBinding.ivOriType.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (isHorizontal) {
            mDataBinding.tvOriType.setText(getString(R.string.ori_btn));
            mDataBinding.ivOriType.setImageResource(R.drawable.aalrzaorisc);
        } else {
            mDataBinding.tvOriType.setText(getString(R.string.pin_btn));
            mDataBinding.ivOriType.setImageResource(R.drawable.aalrztpintusc);
        }

        // The first join runs as soon as the screen has data, with the current direction.
        doPinTu(isHorizontal);
    }

    public void doPinTu(boolean isHorizontalPintu) {
        showDialog(getString(R.string.pic_detect_tip));
        // Each call shows a progress dialog and starts a fresh load for the given direction.
        RxUtil.create(new OriLoadCallback(this, isHorizontalPintu));
    }

    private void saveImg() {
        showDialog(getString(R.string.save_loading));
        // OriSaveTask is posted 1000 ms later to a Handler on the calling thread's looper, while
        // the save dialog shows.
        new Handler().postDelayed(new OriSaveTask(this), 1000);
    }

    // Joins two images side by side, limiting the height to 1024 pixels
    private Bitmap horizontalPintu(Bitmap bitmap, Bitmap bitmap1) {
        int height = bitmap.getHeight();
        // A too-tall first image is resized to 1024 high. The local first holds the new width:
        // 2000x3000 gives 2000*1024/3000 = 682, so the image is scaled to 682x1024.
        if (height > 1024) {
            height = bitmap.getWidth() * 1024 / bitmap.getHeight();
            bitmap = ImageUtils.scale(bitmap, height, 1024);
            height = 1024;
        }
        if (bitmap1.getHeight() != height) {
            // The second image keeps its aspect ratio at the shared height, with integer division.
            // For example, 800x1600 at a height of 1024 becomes 512 wide, and the result is
            // 682+512 by 1024.
            int newWidth = height * bitmap1.getWidth() / bitmap1.getHeight();
            Bitmap dstBitmap = Bitmap.createBitmap(bitmap.getWidth() + newWidth, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(dstBitmap);
            Bitmap scaledBitmap = ImageUtils.scale(bitmap1, newWidth, height);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.drawBitmap(scaledBitmap, bitmap.getWidth(), 0, null);
            return dstBitmap;
        } else {
            Bitmap dstBitmap = Bitmap.createBitmap(bitmap1.getWidth() + bitmap.getWidth(), height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(dstBitmap);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.drawBitmap(bitmap1, bitmap.getWidth(), 0, null);
            return dstBitmap;
        }
    }

    // Joins two images one above the other, limiting the width to 1024 pixels
    private Bitmap pintu(Bitmap bitmap, Bitmap bitmap1) {
        int width = bitmap.getWidth();
        if (width > 1024) {
            width = 1024;
            // The new height uses the original width, because bitmap is not yet replaced. For
            // example, 2048x1000 becomes 1024x500.
            bitmap = ImageUtils.scale(bitmap, width, width * bitmap.getHeight() / bitmap.getWidth());
        }
        if (bitmap1.getWidth() != width) {
            // The second image is scaled to the shared width, keeping its aspect ratio. For
            // example, 512x1024 at width 1024 becomes 1024x2048 and is drawn below the first.
            int newHeight = width * bitmap1.getHeight() / bitmap1.getWidth();
            Bitmap dstBitmap = Bitmap.createBitmap(width, bitmap.getHeight() + newHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(dstBitmap);
            Bitmap scaledBitmap = ImageUtils.scale(bitmap1, width, newHeight);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.drawBitmap(scaledBitmap, 0, bitmap.getHeight(), null);
            return dstBitmap;
        } else {
            Bitmap dstBitmap = Bitmap.createBitmap(width, bitmap.getHeight() + bitmap1.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(dstBitmap);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.drawBitmap(bitmap1, 0, bitmap.getHeight(), null);
            return dstBitmap;
        }
    }
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivReTV:
                // Flips the shared direction, updates the label and icon to match, and then joins
                // again.
                isHorizontal = !isHorizontal;
                if (isHorizontal) {
                    mDataBinding.tvOriType.setText(getString(R.string.ori_btn));
                    mDataBinding.ivOriType.setImageResource(R.drawable.aalrzaorisc);
                } else {
                    mDataBinding.tvOriType.setText(getString(R.string.pin_btn));
                    mDataBinding.ivOriType.setImageResource(R.drawable.aalrztpintusc);
                }
                doPinTu(isHorizontal);
                break;
            case R.id.ivReIV:
                saveImg();
                break;
        }
    }
}
