/*
 * Shows the recognized text passed in the static sResult and lets the user copy it, change its
 * size one step at a time, or open TranslateActivity with it.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityRecResultBinding;

public class RecResultActivity extends BaseAc<ActivityRecResultBinding> {

    public static String sResult;

    /**
     * Current text size of tvResult in sp; it starts at 16 and never goes below 1.
     */
    private int textSize = 16;

    @Override
    public int onCreate() {
        return R.layout.activity_rec_result;
    }

    public static void handleBackClick(RecResultActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public void initData() {
        mDataBinding.tvResult.setText(sResult);
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.tvCopy.setOnClickListener(this);
        mDataBinding.tvTextAdd.setOnClickListener(this);
        mDataBinding.tvTextReduce.setOnClickListener(this);
        mDataBinding.tvTranslate.setOnClickListener(this);
        mDataBinding.tvResult.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvCopy) {
            // Copies the trimmed text; a result of only whitespace counts as empty and shows a
            // hint instead.
            if (TextUtils.isEmpty(mDataBinding.tvResult.getText().toString().trim())) {
                ToastUtils.showShort(R.string.no_content_hint);
                return;
            }
            ClipboardUtils.copyText(mDataBinding.tvResult.getText().toString().trim());
            ToastUtils.showShort(getString(R.string.copied));
        } else if (id == R.id.tvTextAdd) {
            textSize++;
            mDataBinding.tvResult.setTextSize(textSize);
        } else if (id == R.id.tvTextReduce) {
            // Stops at 1, so the size can never reach 0.
            if (textSize == 1) {
                ToastUtils.showShort(getString(R.string.minimumWord));
                return;
            }
            textSize--;
            mDataBinding.tvResult.setTextSize(textSize);
        } else if (id == R.id.tvTranslate) {
            // Passes the untrimmed text through TranslateActivity's static field, which is set
            // before that activity starts.
            TranslateActivity.sResult = mDataBinding.tvResult.getText().toString();
            startActivity(TranslateActivity.class);
        }
    }
}
