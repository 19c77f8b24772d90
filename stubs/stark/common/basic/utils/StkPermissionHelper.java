// Stand-in for the stark SDK's permission helper (stark.common.basic.utils), built over blankj's PermissionUtils:
// permissions already granted are answered at once; missing ones are asked for, after a dialog showing the
// description when one is given. "stark.permission.ACCESS_IMAGE_VIDEO" stands for the device's image-read
// permission (READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE before).
package stark.common.basic.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class StkPermissionHelper {
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private static WeakReference<Dialog> sDescDialog;

    private StkPermissionHelper() {
    }

    public static Builder permission(String... permissions) {
        return new Builder(permissions);
    }

    /** The device permissions that a name stands for. */
    public static String[] toDevicePermissions(String... permissions) {
        Set<String> set = new LinkedHashSet<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (ACCESS_IMAGE_VIDEO.equals(permission)) {
                    set.add(Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                            : Manifest.permission.READ_EXTERNAL_STORAGE);
                } else if (permission != null) {
                    set.add(permission);
                }
            }
        }
        return set.toArray(new String[0]);
    }

    /**
     * A click in the description dialog: a view tagged Boolean.FALSE declines (no request), any other goes on to
     * the system request.
     */
    public static void handleClick(PermissionUtils.OnExplainListener.ShouldRequest shouldRequest, View view) {
        Dialog dialog = sDescDialog != null ? sDescDialog.get() : null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        sDescDialog = null;
        boolean go = view == null || !Boolean.FALSE.equals(view.getTag());
        shouldRequest.start(go);
    }

    public static final class Builder {
        private final String[] mPermissions;
        private String mDesc;
        private ACallback mACallback;
        private SimpleCallback mSimpleCallback;

        Builder(String[] permissions) {
            mPermissions = permissions;
        }

        public Builder reqPermissionDesc(String desc) {
            mDesc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            mACallback = callback;
            return this;
        }

        public Builder callback(SimpleCallback callback) {
            mSimpleCallback = callback;
            return this;
        }

        public void request() {
            PermissionUtils utils = PermissionUtils.permission(toDevicePermissions(mPermissions));
            if (mDesc != null && !mDesc.isEmpty()) {
                final String desc = mDesc;
                utils.explain((activity, denied, shouldRequest) -> showDesc(activity, desc, shouldRequest));
            }
            utils.callback((isAllGranted, granted, deniedForever, denied) -> {
                List<String> deniedAll = new ArrayList<>();
                if (denied != null) deniedAll.addAll(denied);
                if (deniedForever != null) {
                    for (String p : deniedForever) {
                        if (!deniedAll.contains(p)) deniedAll.add(p);
                    }
                }
                List<String> grantedList = granted != null ? new ArrayList<>(granted) : new ArrayList<>();
                if (mACallback != null) {
                    if (isAllGranted) mACallback.onGranted();
                    else mACallback.onDenied();
                }
                if (mSimpleCallback != null) {
                    mSimpleCallback.onResult(isAllGranted, grantedList, deniedAll);
                }
            });
            utils.request();
        }
    }

    private static void showDesc(UtilsTransActivity activity, String desc,
                                 PermissionUtils.OnExplainListener.ShouldRequest shouldRequest) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView tvDesc = new TextView(activity);
        tvDesc.setText(desc);
        root.addView(tvDesc);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        Button btnCancel = new Button(activity);
        btnCancel.setText(android.R.string.cancel);
        btnCancel.setTag(Boolean.FALSE);
        btnCancel.setOnClickListener(v -> handleClick(shouldRequest, v));
        Button btnOk = new Button(activity);
        btnOk.setText(android.R.string.ok);
        btnOk.setTag(Boolean.TRUE);
        btnOk.setOnClickListener(v -> handleClick(shouldRequest, v));
        buttons.addView(btnCancel);
        buttons.addView(btnOk);
        root.addView(buttons);
        Dialog dialog = new AlertDialog.Builder(activity).setView(root).setCancelable(false).create();
        sDescDialog = new WeakReference<>(dialog);
        dialog.show();
    }

    /** Told whether every permission was granted. */
    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }

    public interface SimpleCallback {
        void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList);
    }
}
