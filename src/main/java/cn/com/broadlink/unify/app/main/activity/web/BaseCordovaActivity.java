package cn.com.broadlink.unify.app.main.activity.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.activity.web.jsbridge.AppUIJSBridge;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.h5_bridge.data.NativeTitleInfo;
import cn.com.broadlink.unify.ui.widget.BLWebView;
import cn.com.broadlink.unify.ui.widget.IWebViewClient;

import org.apache.cordova.engine.SystemWebChromeClient;

/**
 * Title bar plus a Cordova web view (BLWebView) with the app's JS bridge. Opened through the router
 * with the page under "url"; subclasses set their own page, title, buttons and hooks.
 */
public class BaseCordovaActivity extends TitleActivity implements IWebViewClient {

    protected BLWebView mBLWebView;

    /**
     * The page to show, from the "url" extra; loaded at the end of onCreate when set.
     */
    protected String mLoadUrl;

    private AppUIJSBridge mAppUIJSBridge;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_cordova);
        mBLWebView = findViewById(R.id.webview);
        mBLWebView.initData(this);
        mAppUIJSBridge = new AppUIJSBridge(this);
        mBLWebView.setIAppAppServiceByUI(mAppUIJSBridge);
        mBLWebView.setWebViewClient(this);

        setBackBlackVisible();
        initRightDefaultBtn();

        mLoadUrl = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(mLoadUrl)) {
            loadUrl(mLoadUrl);
        }
    }

    /** The title is asked for once the subclasses' onCreate has given them their data. */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        String title = defaultTitle();
        if (title != null) {
            setTitle(title);
        }
    }

    public void loadUrl(String url) {
        mBLWebView.loadUrl(url);
    }

    /**
     * Title shown before the page sets its own; none by default.
     */
    public String defaultTitle() {
        return null;
    }

    /**
     * Right title button; none by default.
     */
    public void initRightDefaultBtn() {
    }

    /**
     * The page asked for the device's property page; plain web pages have none.
     */
    public void devicePropertyPage() {
    }

    /**
     * Applies the page's nav bar settings: whether the native loading view covers the page while
     * Cordova loads it.
     */
    public void onNavBarRefresh(NativeTitleInfo info) {
        if (info != null) {
            setH5PageLoadingView(info.isCordovaLoading());
        }
    }

    public void setH5PageLoadingView(boolean show) {
        mBLWebView.setH5PageLoadingView(show);
    }

    public void setSupportNightMode(boolean support) {
        mBLWebView.setSupportNightMode(support);
    }

    //region ========== IWebViewClient ==========

    @Override
    public boolean monitorH5Loading() {
        return false;
    }

    @Override
    public void dealThridOuthInfo(String url) {
    }

    @Override
    public boolean shouldOverrideWebUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public WebChromeClient cameraWebChromeClient() {
        return new SystemWebChromeClient(mBLWebView.getSystemWebViewEngine());
    }

    //endregion

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mAppUIJSBridge.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (mBLWebView.canGoBack()) {
            mBLWebView.goBack();
        } else {
            back();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mBLWebView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBLWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBLWebView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBLWebView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAppUIJSBridge.release();
        mBLWebView.onDestroy();
    }
}
