// Stand-in for the stark SDK's default "exit the app?" dialog (stark.common.basic.base): cancel closes the dialog,
// exit also finishes the activity it was shown over.
package stark.common.basic.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DefExitAppDialog extends Dialog {
    public final Activity mActivity;
    public Button mBtnCancel;
    public Button mBtnExit;

    public DefExitAppDialog(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView tvMsg = new TextView(getContext());
        tvMsg.setText("确定要退出吗？");
        root.addView(tvMsg);
        LinearLayout buttons = new LinearLayout(getContext());
        mBtnCancel = new Button(getContext());
        mBtnCancel.setText("取消");
        mBtnExit = new Button(getContext());
        mBtnExit.setText("退出");
        mBtnCancel.setOnClickListener(v -> handleClick(this, v));
        mBtnExit.setOnClickListener(v -> handleClick(this, v));
        buttons.addView(mBtnCancel);
        buttons.addView(mBtnExit);
        root.addView(buttons);
        setContentView(root);
    }

    public static void handleClick(DefExitAppDialog dialog, View view) {
        dialog.dismiss();
        if (view != null && view == dialog.mBtnExit && dialog.mActivity != null) {
            dialog.mActivity.finish();
        }
    }
}
