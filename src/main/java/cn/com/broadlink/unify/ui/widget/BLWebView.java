/*
 * A FrameLayout that hosts a Cordova-driven SystemWebView, inflated from a layout together with a
 * loading overlay and a night-mode shade. Construction inflates the layout, and onFinishInflate
 * finds the views, applies the WebSettings and wraps the web view in an uninitialised
 * CordovaWebViewImpl. initData(Activity) must follow: it initialises Cordova from the app config,
 * installs the WebViewClient and creates the H5 bridge register. loadUrl and loadPanelUrl add
 * language and nightMode query parameters and show the loading overlay, which the client hides
 * when the page finishes. Lifecycle calls are forwarded to both views, and onDestroy releases them
 * and nulls both fields.
 */
package cn.com.broadlink.unify.ui.widget;

import cn.com.broadlink.unify.app.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;
import cn.com.broadlink.unify.app.account.common.ThirdH5OauthUrl;
import cn.com.broadlink.unify.app.main.activity.web.jsbridge.AppServiceByFunction;
import cn.com.broadlink.unify.libs.data_logic.common.BLNightModeManger;
import cn.com.broadlink.unify.libs.h5_bridge.BLH5AppServiceRegister;
import cn.com.broadlink.unify.libs.h5_bridge.service.IAppAppServiceByUI;
import cn.com.broadlink.unify.libs.h5_bridge.service.IAppServiceByDeviceH5;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewClient;
import org.apache.cordova.engine.SystemWebViewEngine;

/**
 * H5容器
 */
public class BLWebView extends FrameLayout {

    /**
     * The web view found in the inflated layout. It is null after onDestroy, and methods that use
     * it directly will then throw.
     */
    protected SystemWebView     mSystemWebView;
    /**
     * Wraps mSystemWebView through a SystemWebViewEngine and is created in the private initData.
     * It is null after onDestroy.
     */
    protected CordovaWebView    mCordovaWebView;
    protected FrameLayout       mContentWebLayout;
    private FrameLayout         mFLH5Loading;
    private ImageView           mIvH5Loading;
    private ImageView           mIvH5NightShadow;
    /**
     * Created only in initData(Activity). Until then, setAppServiceByDeviceH5 and
     * setIAppAppServiceByUI do nothing.
     */
    private BLH5AppServiceRegister mBLH5AppServiceRegister;
    /**
     * Optional host callbacks. When this is null, the client falls back to its default loading and
     * URL handling.
     */
    private IWebViewClient      mIWebViewClient;


    public BLWebView(Context context) {
        super(context);
        initView(context);
    }

    public BLWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public BLWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public BLWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * 初始化一些其它数据(例如：H5的PlugSettings) 请在initView之后，即调用onFinishInflate之后调用
     * @param activity  使用WebView时的父Activity
     */
    public void initData(Activity activity) {
        ConfigXmlParser parser = new ConfigXmlParser();
        // Reads the plugin entries and preferences from the activity's Cordova config XML.
        parser.parse(activity);
        // This guard runs Cordova init and the client install only once. The bridge register below
        // is still replaced on every call.
        if (!mCordovaWebView.isInitialized()) {
            // The activity must be an AppCompatActivity, or this cast throws ClassCastException.
            mCordovaWebView.init(new CordovaInterfaceImpl((AppCompatActivity) activity),
                    parser.getPluginEntries(), parser.getPreferences());
            // Cordova's client reads the engine's preferences, which init sets.
            initWebViewClient();
        }
        mBLH5AppServiceRegister = new BLH5AppServiceRegister(mSystemWebView);
        mBLH5AppServiceRegister.setAppFunction(new AppServiceByFunction());
    }

    private void initView(final Context activity) {
        LayoutInflater.from(activity).inflate(2131559207, this, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The views must be found first, because the private initData configures mSystemWebView.
        findView();
        initData();
    }


    public BLH5AppServiceRegister getBLH5AppServiceRegister() {
        return mBLH5AppServiceRegister;
    }

    /**
     * 请先确保已执行{@link #initData}
     */
    public SystemWebViewEngine getSystemWebViewEngine() {
        // The cast holds because the private initData builds the wrapper around a
        // SystemWebViewEngine.
        return (SystemWebViewEngine) mCordovaWebView.getEngine();
    }

    public void setAppServiceByDeviceH5(IAppServiceByDeviceH5 appServiceByDeviceH5) {
        if (mBLH5AppServiceRegister != null) {
            mBLH5AppServiceRegister.setDeviceH5(appServiceByDeviceH5);
        }
    }

    public void setIAppAppServiceByUI(IAppAppServiceByUI appAppServiceByUI) {
        if (mBLH5AppServiceRegister != null) {
            mBLH5AppServiceRegister.setAppUI(appAppServiceByUI);
        }
    }

    public void onResume() {
        // Must not be called after onDestroy, since mSystemWebView is dereferenced before any null
        // check.
        mSystemWebView.onResume();
        if (mCordovaWebView != null) {
            mCordovaWebView.handleResume(true);
        }
    }

    public void onPause() {
        mSystemWebView.onPause();
        if (mCordovaWebView != null) {
            mCordovaWebView.handlePause(true);
        }
    }

    public void onStart() {
        if (mCordovaWebView != null) {
            mCordovaWebView.handleStart();
        }
    }

    public void onStop() {
        if (mCordovaWebView != null) {
            mCordovaWebView.handleStop();
        }
    }

    public void onDestroy() {
        mCordovaWebView.clearHistory();
        if (mCordovaWebView != null) {
            mCordovaWebView.handleDestroy();
        }
        // The web view is detached from its parent and stripped of its children before destroy().
        // Both fields are then nulled.
        mContentWebLayout.removeView(mSystemWebView);
        mSystemWebView.removeAllViews();
        mSystemWebView.destroy();
        mSystemWebView = null;
        mCordovaWebView = null;
    }

    private void findView() {
        mContentWebLayout = findViewById(R.id.mContentWebLayout);
        mSystemWebView = findViewById(R.id.mSystemWebView);
        mFLH5Loading = findViewById(R.id.mFLH5Loading);
        mIvH5Loading = findViewById(R.id.mIvH5Loading);
        mIvH5NightShadow = findViewById(R.id.mIvH5NightShadow);
    }

    private void initData() {
        // JavaScript must be on for the H5 pages and the Cordova bridge. Compatibility mode lets
        // an HTTPS page load some HTTP content, following WebView's own rules.
        mSystemWebView.getSettings().setJavaScriptEnabled(true);
        mSystemWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mSystemWebView.getSettings().setSupportZoom(true);

        // 适应手机屏幕、适配WebView分辨率
        mSystemWebView.getSettings().setUseWideViewPort(true);
        mSystemWebView.getSettings().setAllowFileAccess(true);
        mSystemWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mSystemWebView.getSettings().setLoadWithOverviewMode(true);
        // The wrapper exists from here on, but it is not usable until initData(Activity) calls
        // init on it.
        mCordovaWebView = new CordovaWebViewImpl(new SystemWebViewEngine(mSystemWebView));
    }

    private void initWebViewClient() {
        SystemWebViewEngine engine = (SystemWebViewEngine) mCordovaWebView.getEngine();
        // Each override calls super where it falls through, so Cordova keeps its own handling and
        // these hooks are added on top.
        mSystemWebView.setWebViewClient(new SystemWebViewClient(engine) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // When the host reports that it tracks loading itself, the overlay is left for the
                // host to hide.
                if (mIWebViewClient != null && mIWebViewClient.monitorH5Loading()) {
                    return;
                }
                setH5PageLoadingView(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                BLLogUtils.i("WebViewError", "File not found: " + failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && url.startsWith("lazada://")) {
                    return true;
                }
                if (url != null && isThirdOuthRedirect(url)) {
                    if (mIWebViewClient != null) {
                        mIWebViewClient.dealThridOuthInfo(url);
                        return true;
                    }
                }
                if (url != null && url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    getContext().startActivity(intent);
                    return true;
                }
                if (url != null && url.startsWith("intent://")) {
                    return true;
                }
                if (mIWebViewClient != null && mIWebViewClient.shouldOverrideWebUrlLoading(view, url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                BLLogUtils.d("WebViewError", "WebView onReceivedError__" + request.getUrl().toString() + "--" + error.getErrorCode() + "__" +
                        error.getDescription());
            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                // RenderProcessGoneDetail.didCrash needs API 26, so the log line is guarded.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    BLLogUtils.d("WebView onRenderProcessGone__" + detail.didCrash());
                }
                return super.onRenderProcessGone(view, detail);
            }

        });
    }

    private boolean isThirdOuthRedirect(String url) {
        // Only the path suffix is matched, so the host and query do not matter. A URL with an
        // empty path never counts.
        Uri uri = Uri.parse(url);
        String uriPath = uri.getPath();
        if (TextUtils.isEmpty(uriPath)) {
            return false;
        }
        return uriPath.endsWith(ThirdH5OauthUrl.REDIRCE_URL);
    }

    public void goBack() {
        mSystemWebView.goBack();
    }

    public void loadHandler(String handler) {
        // Example: the handler "onBack" loads "javascript:onBack()".
        mCordovaWebView.loadUrl("javascript:" + handler + "()");
    }

    public void loadUrl(String url) {
        boolean isNightModeOpen = BLNightModeManger.getInstance().isNightModeOpen(getContext());
        Uri uri = Uri.parse(url);
        String newUrl;
        if (!TextUtils.isEmpty(uri.getFragment())) {
            StringBuilder stringBuilder = new StringBuilder();
            // The cut stops before the '#' that precedes the fragment.
            stringBuilder.append(url.substring(0, url.indexOf('#')));
            // Uri keeps the query apart from the fragment, so a '?' before the '#' decides whether
            // '&' or '?' joins the new parameters.
            stringBuilder.append(uri.getQueryParameterNames().isEmpty() ? "?" : "&");
            stringBuilder.append("language=").append(BLPhoneUtils.getLanguage());
            stringBuilder.append("&nightMode=").append(isNightModeOpen);
            stringBuilder.append("#").append(uri.getEncodedFragment());
            newUrl = stringBuilder.toString();
        } else if (uri.getQueryParameterNames().isEmpty()) {
            newUrl = url + "?language=" + BLPhoneUtils.getLanguage() + "&nightMode=" + isNightModeOpen;
        } else {
            newUrl = url + "&language=" + BLPhoneUtils.getLanguage() + "&nightMode=" + isNightModeOpen;
        }
        BLLogUtils.i("loadUrl", "loadUrl" + newUrl);
        mCordovaWebView.loadUrlIntoView(newUrl, true);
        // The overlay is shown once the load has been issued, and the client's onPageFinished
        // hides it.
        setH5PageLoadingView(true);
    }

    public void setH5PageLoadingView(boolean show) {
        mFLH5Loading.setVisibility(show ? VISIBLE : GONE);
        if (show) {
            // The GIF is loaded into the spinner every time the overlay is shown.
            BLImageLoader.loadLocalGif(getContext(), 2131755037).centerInside().into(mIvH5Loading);
        }
    }

    public boolean canGoBack() {
        return mSystemWebView.canGoBack();
    }

    public void loadPanelUrl(String url, String roomId) {
        boolean isNightModeOpen = BLNightModeManger.getInstance().isNightModeOpen(getContext());
        Uri uri = Uri.parse(url);
        String newUrl;
        if (!TextUtils.isEmpty(uri.getFragment())) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(url.substring(0, url.indexOf('#')));
            stringBuilder.append(uri.getQueryParameterNames().isEmpty() ? "?" : "&");
            stringBuilder.append("language=").append(BLPhoneUtils.getLanguage());
            stringBuilder.append("&nightMode=").append(isNightModeOpen);
            stringBuilder.append("#").append(uri.getEncodedFragment());
            newUrl = stringBuilder.toString();
        } else if (uri.getQueryParameterNames().isEmpty()) {
            newUrl = url + "?language=" + BLPhoneUtils.getLanguage() + "&nightMode=" + isNightModeOpen;
        } else {
            newUrl = url + "&language=" + BLPhoneUtils.getLanguage() + "&nightMode=" + isNightModeOpen;
        }

        if (roomId != null && !"ID_ALL_DEVICE".equals(roomId)) {
            newUrl = newUrl + "&roomId=" + roomId;
        }

        BLLogUtils.i("loadUrl", "loadUrl" + newUrl);
        mCordovaWebView.loadUrlIntoView(newUrl, true);
        setH5PageLoadingView(true);
    }

    @Override
    public void setPadding(int paddingLeft, int top, int right, int bottom) {
        // Padding is applied to the inner web layout rather than to this frame.
        mContentWebLayout.setPadding(paddingLeft, top, right, bottom);
    }

    public void setWebViewClient(IWebViewClient webViewClient) {
        if (webViewClient != null) {
            // The host supplies the WebChromeClient. Passing null leaves the current chrome client
            // in place but clears the host callbacks.
            mSystemWebView.setWebChromeClient(webViewClient.cameraWebChromeClient());
        }
        this.mIWebViewClient = webViewClient;
    }

    public void loadJsScript(String js) {
        if (mCordovaWebView != null) {
            // The script is handed to Cordova as-is, unlike loadHandler, which wraps a function
            // name in "javascript:...()".
            mCordovaWebView.loadUrl(js);
        }
    }

    public void setSupportNightMode(boolean supportNightMode) {
        // The shade shows only when the app's night mode is on and the page does not handle night
        // mode itself.
        mIvH5NightShadow.setVisibility(BLNightModeManger.getInstance().isNightModeOpen(getContext()) && !supportNightMode ? VISIBLE : GONE);
    }
}
