// Stand-in for the stark SDK's web page screen (stark.common.basic.base): a WebView under a back button; it opens
// the URL and title that the starting intent carries.
package stark.common.basic.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

public class BaseNoModelWebViewActivity extends FragmentActivity {
    public static final String EXTRA_URL = "stark.extra.URL";
    public static final String EXTRA_TITLE = "stark.extra.TITLE";

    public WebView mWebView;
    public ImageView mIvBack;
    public TextView mTvTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        mIvBack = new ImageView(this);
        mIvBack.setImageResource(android.R.drawable.ic_menu_revert);
        mIvBack.setContentDescription("back");
        mIvBack.setOnClickListener(v -> handleClick(this, v));
        mTvTitle = new TextView(this);
        mTvTitle.setTextSize(18);
        bar.addView(mIvBack, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(mTvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mWebView = new WebView(this);
        mWebView.setWebViewClient(new WebViewClient());
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(mWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        mTvTitle.setText(title != null ? title : "");
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    /** The back button: one page back in the WebView, or leave the screen. */
    public static void handleClick(BaseNoModelWebViewActivity activity, View view) {
        if (activity.mWebView != null && activity.mWebView.canGoBack()) {
            activity.mWebView.goBack();
        } else {
            activity.finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
