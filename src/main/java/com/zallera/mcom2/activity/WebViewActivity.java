package com.zallera.mcom2.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.zallera.mcom.R;

/**
 * This activity can be instantiated to display a web view of some type.
 * Just provide a URL to display, and optionally a Title
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Shows the "url" extra, scaled to fit the screen width and zoomable. The optional "title"
     * extra replaces the activity title.
     */
    WebView vWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.standard_web_view);
        vWebView = (WebView) findViewById(R.id.web_view);
        vWebView.getSettings().setLoadWithOverviewMode(true);
        vWebView.getSettings().setUseWideViewPort(true);
        vWebView.getSettings().setBuiltInZoomControls(true);
        vWebView.getSettings().setSupportZoom(true);

        String url = null;
        String title = null;
        // Without extras, or with an empty url, the view stays blank under the default title.
        if (getIntent().getExtras() != null) {
            url = getIntent().getExtras().getString("url");
            title = getIntent().getExtras().getString("title");

        }
        if (!TextUtils.isEmpty(url)) {
            vWebView.loadUrl(url);
        }
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
    }
}
