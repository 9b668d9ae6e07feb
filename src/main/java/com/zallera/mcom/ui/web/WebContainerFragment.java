/*
 * Shows a web page in a WebView and steers the links tapped in it. onResume loads the stored URL
 * with an "x-web-view: true" header. HLWebClient sends tel and mailto links to the dialer and an
 * email chooser. It passes URLs the deep-link router accepts to in-app navigation, and lets other
 * URLs load in place unless CCPA mode is on. When a finished page's URL contains "#confirmation",
 * a dialog appears, and the DNTM_CHOICE preference picks its wording and Done action. The URL,
 * title and CCPA flag are saved in the instance state so a recreated fragment keeps them.
 */
package com.zallera.mcom.ui.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.helper.DeeplinkRouter;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.common.view.widget.dialog.HLDialog;

import java.util.HashMap;
import java.util.Map;

public class WebContainerFragment extends BaseFragment {

    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate, so both places must
     * use the same constants.
     */
    private static final String KEY_URL = "url";
    private static final String KEY_TITLE = "title";
    private static final String KEY_LOGIN_CCPA = "login_ccpa";

    @BindView(R.id.webview) WebView webView;
    /**
     * Filled by WebContainerFragment_MembersInjector.injectRouter, which writes this
     * package-private field directly; shouldOverrideUrlLoading skips deep-link routing while it is
     * null.
     */
    DeeplinkRouter router;

    String currentUrl, title;


    /**
     * The URL and title are kept in fields, and in the saved state for a recreated fragment. The
     * title is applied in onCreateView and the URL is loaded in onResume.
     */
    public static WebContainerFragment newInstance(String currentUrl, String title) {
        WebContainerFragment fragment = new WebContainerFragment();
        fragment.setWebViewParams(currentUrl, title);
        return fragment;
    }

    private void setWebViewParams(String url, String title) {
        this.currentUrl = url;
        this.title = title;
    }

    /**
     * In CCPA mode only URLs ending in "ccpa" stay in the WebView, and every other non-routed link
     * goes to openBrowser.
     */
    private boolean isLoginCCPA;

    public void setLoginCCPA(boolean loginCCPA) {
        isLoginCCPA = loginCCPA;
    }

    public static WebContainerFragment newCCPAInstance(String currentUrl, String title) {
        WebContainerFragment fragment = new WebContainerFragment();
        fragment.setWebViewParams(currentUrl, title);
        fragment.setLoginCCPA(true);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on recreation; a fresh fragment already got its values from newInstance or
        // newCCPAInstance.
        if (savedInstanceState != null) {
            setWebViewParams(savedInstanceState.getString(KEY_URL), savedInstanceState.getString(KEY_TITLE));
            setLoginCCPA(savedInstanceState.getBoolean(KEY_LOGIN_CCPA));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_URL, currentUrl);
        outState.putString(KEY_TITLE, title);
        outState.putBoolean(KEY_LOGIN_CCPA, isLoginCCPA);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_web, container, false);
        // Views must be bound here because the lines below configure webView.
        butterKnifeBinding(rootView);
        initView(title);
        setHasOptionsMenu(true);

        // Without this client, link taps and page-finished events would bypass the
        // tel/mailto/router/CCPA handling and the confirmation dialogs.
        webView.setWebViewClient(new HLWebClient());

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptEnabled(true);


        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // currentUrl never changes after creation, so every resume reloads the starting page
        // rather than the last page the user reached.
        if (webView != null && currentUrl != null) {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("x-web-view", "true");
            webView.loadUrl(currentUrl,extraHeaders);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Only hides the save action when the inherited menu contains one; menus without it are
        // left unchanged.
        MenuItem item = menu.findItem(R.id.action_save);
        if (item != null) {
            item.setVisible(false);
        }
    }

    @Override
    protected void initializeComponent() {
        HLApplication.getViewComponent().inject(this);
    }

    @Override
    protected void updateNavigationStates() {
        navigationListener.actionBarState(true);
        navigationListener.bottomBarState(false);
    }

    private class HLWebClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {

            // Any finished URL with this fragment, for example a page ending in
            // "/optout#confirmation", triggers one of the two dialogs.
            if(url.contains("#confirmation")){

                // DNTM_CHOICE is set true at the Done step below, so a second confirmation only
                // shows the already-processed message.
                if(PreferenceHelper.getInstance().getBooleanValue(PreferenceHelper.DNTM_CHOICE)){

                    HLDialog overlay = new HLDialog(getActivity());
                    overlay.setMessage("Your Request Has Already Been Processed!")
                            .setPositiveButton("Done", (v) -> {
                                overlay.dismiss();
                            })
                            .show();
                }else{
                    HLDialog overlay = new HLDialog(getActivity());
                    overlay
                            .setMessage("Opt-out Request Received.")
                            .setPositiveButton("Done", (v) -> {
                                // Done dismisses the dialog, logs the do-not-track click, stores
                                // the choice and calls tracker.doNotSellMyInfo before leaving the
                                // screen with goBack.
                                overlay.dismiss();
                                sendClickEvent(HLAnalyticsTracker.EventCategory.ACCOUNT,
                                        HLAnalyticsTracker.EventLabel.NOT_SPECIFIED,
                                        HLAnalyticsTracker.EventAction.DO_NOT_TRACK, null);
                                PreferenceHelper.getInstance().setValue(PreferenceHelper.DNTM_CHOICE,true);
                                tracker.doNotSellMyInfo();
                                navigationListener.goBack();
                            })
                            .show();
                }
            }
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            /**
             * Check for tel scheme and trigger dialer intent
             */
            if (url.startsWith("tel:")) {
                call(url.replaceFirst("^tel:(//)?", ""));
                return true;
            }

            /**
             * Check for mailto scheme and trigger email intent
             */
            if (url.startsWith("mailto:")) {
                // Only the text after the scheme becomes the single EXTRA_EMAIL recipient.
                email(url.replace("mailto:", ""));
                return true;
            }

            /**
             * Check with Deep Link Router and route if supported by App
             */
            if (router != null && router.isHandledByDeepLinkRouter(url)) {
                router.handleUrl(url, navigationListener);
                return true;
            }

            if(!isLoginCCPA)
            {

                /**
                 * Let the WebView load URLs not supported by the App router.
                 */
                return false;
            }
            else
            {

                // In CCPA mode, for example, a link ending in "/privacy/ccpa" stays in the
                // WebView.
                if(url.endsWith("ccpa")){
                    if(PreferenceHelper.getInstance().getBooleanValue(PreferenceHelper.DNTM_CHOICE)){

                        HLDialog overlay = new HLDialog(getActivity());
                        overlay.setMessage("Your Request Has Already Been Processed!")
                                .setPositiveButton("Done", (v) -> {
                                    overlay.dismiss();
                                })
                                .show();
                        return true;

                    }else{
                        // The URL is loaded manually so the "x-web-view" header goes with it as it
                        // does in onResume, and true is returned because the load has already
                        // started.
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("x-web-view", "true");
                        view.loadUrl(url,extraHeaders);
                        return true;
                    }

                }else{
                    // Every other URL in CCPA mode leaves the WebView through openBrowser.
                    openBrowser(url);
                    return true;
                }

            }
        }

        /**
         * Method to trigger the Dialer Intent
         *
         * @param number Phone-Number
         */
        private void call(String number) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
            startActivity(intent);
        }

        /**
         * Method to trigger the Email Intent
         *
         * @param mailTo Email address
         */
        private void email(String mailTo) {
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{mailTo});
            // The chooser lets the user pick a mail app; its title is an empty string.
            startActivity(Intent.createChooser(email, ""));
        }
    }
}
