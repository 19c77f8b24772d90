// Stand-in for the stark SDK's web screen for the app's own pages (stark.common.basic.base): opens the privacy
// policy and the user terms from the app's assets.
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class BaseWebviewActivity extends BaseNoModelWebViewActivity {
    public static final String ASSET_PRIVACY = "file:///android_asset/privacy.html";
    public static final String ASSET_TERMS = "file:///android_asset/terms.html";

    public static void open(Context context, String url, String title) {
        Intent intent = new Intent(context, BaseWebviewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openAssetPrivacy(Activity activity) {
        open(activity, ASSET_PRIVACY, "隐私政策");
    }

    public static void openAssetTerms(Activity activity) {
        open(activity, ASSET_TERMS, "用户协议");
    }
}
