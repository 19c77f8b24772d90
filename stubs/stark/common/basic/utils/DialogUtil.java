// Stand-in for the stark SDK's dialog helper (stark.common.basic.utils): a yes / no / VIP confirm dialog with a
// header picture and an ad container (stark.common.basic.R ids iv_header and rl_container); each button closes the
// dialog and then runs its listener.
package stark.common.basic.utils;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import stark.common.basic.R;

public final class DialogUtil {
    private DialogUtil() {
    }

    /**
     * Shows the dialog and returns its content view. The VIP button shows only when vip is not empty; cancel only
     * closes the dialog.
     */
    public static View asYNCConfirm(Activity activity, String title, String content, String cancel, String sure,
                                    String vip, View.OnClickListener sureListener, View.OnClickListener vipListener) {
        Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);

        RelativeLayout top = new RelativeLayout(activity);
        ImageView ivHeader = new ImageView(activity);
        ivHeader.setId(R.id.iv_header);
        ivHeader.setScaleType(ImageView.ScaleType.CENTER_CROP);
        top.addView(ivHeader, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        RelativeLayout rlContainer = new RelativeLayout(activity);
        rlContainer.setId(R.id.rl_container);
        RelativeLayout.LayoutParams containerLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        containerLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        top.addView(rlContainer, containerLp);
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tvTitle = new TextView(activity);
        tvTitle.setId(R.id.tv_title);
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        root.addView(tvTitle);
        TextView tvContent = new TextView(activity);
        tvContent.setId(R.id.tv_content);
        tvContent.setText(content);
        root.addView(tvContent);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.addView(button(activity, dialog, R.id.tv_cancel, cancel, null),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button(activity, dialog, R.id.tv_sure, sure, sureListener),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (!TextUtils.isEmpty(vip)) {
            buttons.addView(button(activity, dialog, R.id.tv_vip, vip, vipListener),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(buttons);

        dialog.setContentView(root);
        dialog.setCancelable(false);
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return root;
    }

    private static TextView button(Activity activity, Dialog dialog, int id, String text,
                                   View.OnClickListener listener) {
        TextView tv = new TextView(activity);
        tv.setId(id);
        tv.setText(text);
        tv.setClickable(true);
        tv.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return tv;
    }
}
