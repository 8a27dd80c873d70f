package cn.com.broadlink.unify.ui.widget;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * What the page hosting a BLWebView decides about its loading: whether it hides the loading view
 * itself, third-party sign-in redirects, other URLs it handles, and the chrome client to use.
 */
public interface IWebViewClient {

    /**
     * True when the host hides the loading view itself (setH5PageLoadingView(false)).
     */
    boolean monitorH5Loading();

    void dealThridOuthInfo(String url);

    boolean shouldOverrideWebUrlLoading(WebView view, String url);

    WebChromeClient cameraWebChromeClient();
}
