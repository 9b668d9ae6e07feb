package com.zallera.mcom.ui.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.zallera.mcom.di.module.NetModule;

import java.util.Map;

/**
 * The app's web view (layouts fragment_web and webview_fragment_view). A page is loaded from the
 * server the app is pointed at, like every other request, so the site addresses the screens name
 * come from the replacement server when one is set (see NetModule.webUrl).
 */
public class HLWebView extends WebView {

    public HLWebView(Context context) {
        super(context);
    }

    public HLWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HLWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(NetModule.webUrl(url));
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(NetModule.webUrl(url), additionalHttpHeaders);
    }
}
