// Stand-in for the stark SDK's minor-protection notice (stark.common.basic.minor): a dialog telling young users
// about limited use; its button closes it and the choice is remembered.
package stark.common.basic.minor;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StkMinorProtector extends Dialog {
    private static final String SP_NAME = "stk_minor_protector";
    private static final String KEY_SHOWN = "shown";

    public Button mBtnKnow;

    public StkMinorProtector(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView tvMsg = new TextView(getContext());
        tvMsg.setText("未成年人保护：请合理安排使用时间。");
        root.addView(tvMsg);
        mBtnKnow = new Button(getContext());
        mBtnKnow.setText("我知道了");
        mBtnKnow.setOnClickListener(v -> handleClick(this, v));
        root.addView(mBtnKnow);
        setContentView(root);
    }

    public static void handleClick(StkMinorProtector protector, View view) {
        protector.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_SHOWN, true).apply();
        protector.dismiss();
    }
}
