/*
 * A WebView that plays one YouTube video by loading an HTML template from the app's assets, with
 * the video id and player options filled in, and that drives playback by calling JavaScript
 * functions in that page. Page events reach the view through the bridge object exposed to the page
 * as YTBridge, which has a YouTubeListenerProxy added to it; the proxy records each state on the
 * view before forwarding it to the caller's listener. When a view reports PLAYING, every other
 * view in the shared list that is playing or paused is told to stop. initialize must run before
 * the playback calls, since it enables JavaScript and loads the page. Full screen is managed by
 * the chrome client, which puts the player's custom view over the activity and forces landscape,
 * and onBackPress lets the host leave full screen.
 */
package cn.com.broadlink.uiwidget.youtube;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.tool.libs.common.tools.BLIntentSystemUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.List;

public class YoutubePlayerView extends WebView implements YouTubeControlImpl {

    private static final String TAG = "YoutubePlayerView";

    /**
     * Height divided by width for a 16:9 frame; for a screen 1080 px wide, setAutoPlayerHeight
     * gives 1080 * 0.5625 = 607.5, truncated to 607 px.
     */
    public static final float H_W_RATIO = 0.5625f;

    /**
     * Markers that parseVideoId searches for; their lengths (3, 6 and 9) are written as literals
     * there and must stay in step with these strings.
     */
    private static final String VIDEO_ID_START_NORMAL = "?v=";

    private static final String VIDEO_ID_START_EMBED = "embed/";

    private static final String VIDEO_ID_START_SHORT = "youtu.be/";

    /**
     * Exposed to the page in initialize, so the page's script can report events back to Java
     * through it.
     */
    private final YTBridge mBridge = new YTBridge();

    /**
     * Caller-supplied group of players that share the one-video-at-a-time rule in
     * notifyStateChange; may be null.
     */
    private List<YoutubePlayerView> mViewList;

    /**
     * Stays null unless the view was built with a FragmentActivity, in which case onBackPress
     * always returns false.
     */
    private MyWebChromeClient mChromeClient;

    /**
     * Default options, replaced only when initialize gets non-null params; read when the template
     * is filled.
     */
    private YTParams mYTParams = new YTParams();

    public enum STATE {
        UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, CUED, NONE
    }

    private final String backgroundColor = "#000000";

    private YouTubeListenerProxy mYouTubeListenerProxy;

    /**
     * Last state reported by the page, not queried live; initialize resets it to UNSTARTED.
     */
    private STATE mPlayState = STATE.UNSTARTED;

    public YoutubePlayerView(Context context) {
        this(context, null);
    }

    public YoutubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YoutubePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Custom clients are installed only for a FragmentActivity; other contexts keep the
        // default WebView clients, so links are not sent to a browser and full screen is not
        // handled here.
        if (context instanceof FragmentActivity) {
            setWebViewClient(new MyWebViewClient(context));
            mChromeClient = new MyWebChromeClient((FragmentActivity) context);
            setWebChromeClient(mChromeClient);
        }
    }

    public void initialize(String videoUrl){
        initialize(videoUrl, null, null);
    }

    public void initialize(String videoUrl, YTParams yt){
        initialize(videoUrl, yt, null);
    }

    public void initialize(String videoUrl, List<YoutubePlayerView> viewList){
        initialize(videoUrl, null, null, viewList);
    }

    public void initialize(String videoUrl, YTParams yt, List<YoutubePlayerView> viewList){
        initialize(videoUrl, yt, null, viewList);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public void initialize(String videoUrl, YTParams yt, YouTubeListener listener, List<YoutubePlayerView> viewList){
        // An unparseable URL yields an empty id, and the page is still loaded with that empty id.
        String id = parseVideoId(videoUrl);

        if(yt != null){
            mYTParams = yt;
        }

        mViewList = viewList;

        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true); // 适应分辨率
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL); // 适应内容大小
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND); //设置插件为点击
        settings.setAllowContentAccess(true);// 启用或禁止WebView中的内容URL访问
        settings.setAllowFileAccess(true);//启用或禁止WebView访问文件数据

        mPlayState = STATE.UNSTARTED;

        // The listener may be null; the proxy is created anyway so state tracking and peer
        // stopping still happen.
        mYouTubeListenerProxy = new YouTubeListenerProxy(listener);
        mBridge.addListener(mYouTubeListenerProxy);

        setLayerType(View.LAYER_TYPE_NONE, null);
        measure(0, 0);

        // Registered before the page loads so the template's script can find YTBridge as soon as
        // it runs.
        addJavascriptInterface(mBridge, "YTBridge");
        // The HTML is passed inline, and the base URL gives the page a youtube.com origin for the
        // embedded player.
        loadDataWithBaseURL("https://www.youtube.com", getVideoHTML(id), "text/html", "utf-8", null);

        // 禁止长按事件
        setLongClickable(true);
        // Returning true consumes every long press, so no default long-press action runs.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
    }

    private String getVideoHTML(String videoId){
        try {
            // Reads the template line by line, adding "\n" after each, then fills every
            // placeholder; any exception, such as a missing asset, is printed and an empty page
            // string is returned.
            InputStream is =getResources().getAssets().open("config/youtube/template") ;
            if (is != null){
                InputStreamReader isr = new InputStreamReader(is, "utf-8");
                BufferedReader br = new BufferedReader(isr);
                String line;
                StringBuilder sb = new StringBuilder("");
                while((line=br.readLine()) != null){
                    sb.append(line + "\n");
                }
                is.close();
                String template = sb.toString();
                // The id is URL-encoded before insertion, so for example "a b" is inserted as
                // "a+b".
                template =  template.replace("[VIDEO_ID]",encodeVideoId(videoId));
                template = template.replace("[BG_COLOR]", backgroundColor);
                template = template.replace("[AUTO_PLAY]", String.valueOf(mYTParams.getAutoplay()));
                template = template.replace("[AUTO_HIDE]", String.valueOf(mYTParams.getAutohide()));
                template = template.replace("[REL]", String.valueOf(mYTParams.getRel()));
                template = template.replace("[SHOW_INFO]", String.valueOf(mYTParams.getShowinfo()));
                template = template.replace("[ENABLE_JS_API]", String.valueOf(mYTParams.getEnablejsapi()));
                template = template.replace("[DISABLE_KB]", String.valueOf(mYTParams.getDisablekb()));
                template = template.replace("[CC_LANG_PREF]", String.valueOf(mYTParams.getCc_lang_pref()));
                template = template.replace("[CONTROLS]", String.valueOf(mYTParams.getControls()));
                template = template.replace("[FS]", String.valueOf(mYTParams.getFs()));

                return template;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static String encodeVideoId(String videoId) {
        // A null id becomes an empty string rather than an exception.
        if (videoId == null) {
            return "";
        }
        try {
            return URLEncoder.encode(videoId, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    private void notifyStateChange(STATE state){
        Log.d(TAG, "notifyStateChange - > " + state.name());
        // The state is stored before peers are checked, so this view already reports PLAYING while
        // others are stopped.
        mPlayState = state;
        if(state == STATE.PLAYING){
            if(mViewList != null && mViewList.size() > 0){
                for (YoutubePlayerView view : mViewList) {
                    if(view != null && view != this){
                        // Only PLAYING or PAUSED peers are stopped; stop just calls into their
                        // pages, and their own states change later when their pages report back.
                        if(view.getPlayerState() == STATE.PLAYING || view.getPlayerState() == STATE.PAUSED){
                            view.stop();
                        }
                    }
                }
            }
        }
    }

    public static String parseVideoId(String videoUrl) {
        // Null or empty input gives "", and a non-URL string is taken to be an id and returned as
        // is.
        if(TextUtils.isEmpty(videoUrl)){
            Log.i(TAG, "videoUrl is null!");
            return "";
        }

        String newUrl;
        if(BLRegexUtils.isURL(videoUrl)){
            newUrl = videoUrl;
        } else {
            Log.e(TAG, "不是URL格式,可能是视频id,直接返回: "+videoUrl);
            return videoUrl;
        }

        int index;
        int length = 3;

        index = newUrl.indexOf(VIDEO_ID_START_NORMAL);
        if(index <= 0){
            index = newUrl.indexOf(VIDEO_ID_START_EMBED);
            length = 6;
        }
        if(index <= 0){
            index = newUrl.indexOf(VIDEO_ID_START_SHORT);
            length = 9;
        }

        if(index != -1){
            index += length;
            int idEnd;
            // A ?v= id ends at the first "&", as in "watch?v=abc123&t=10" giving "abc123"; the
            // other forms end at "?", and with neither the id runs to the end.
            if(length == 3){
                idEnd = newUrl.indexOf("&");
            } else {
                idEnd = newUrl.indexOf("?");
            }

            if(idEnd == -1){
                idEnd = newUrl.length();
            }
            // If the end marker sits before the id's start, as when "&" comes earlier in the URL,
            // "" is returned.
            if (index < idEnd) {
                return newUrl.substring(index, idEnd);
            }
        } else {
            Log.e(TAG, "不能解析视频的ID");
        }
        return "";
    }

    @Override
    public void destroy(){
        // The proxy's target is cleared first so events that arrive during teardown are not
        // forwarded to the caller.
        if (mYouTubeListenerProxy != null) {
            mYouTubeListenerProxy.clear();
        }
        mYouTubeListenerProxy = null;
        this.clearCache(true);
        this.clearHistory();
        super.destroy();
    }

    @Override
    public void onLoadVideo(String videoId, float startSeconds) {
        Log.d(TAG, "onLoadVideo : "+videoId +", "+startSeconds);
        // startSeconds is appended as float text, so 12.5 produces loadVideo('id', 12.5).
        loadUrl("javascript:loadVideo('" + encodeVideoId(videoId) + "', " + startSeconds + ")");
    }


    @Override
    public void onCueVideo(String videoId) {
        Log.d(TAG, "onCueVideo : "+videoId);
        loadUrl("javascript:cueVideo('" + encodeVideoId(videoId) + "')");
    }


    @Override
    public STATE getPlayerState() {
        Log.d(TAG, "getPlayerState");
        return mPlayState;
    }

    @Override
    public void stop() {
        Log.d(TAG, "stop");
        loadUrl("javascript:onVideoStop()");
    }

    @Override
    public void play() {
        Log.d(TAG, "play");
        loadUrl("javascript:onVideoPlay()");
    }

    @Override
    public void pause() {
        Log.d(TAG, "pause");
        loadUrl("javascript:onVideoPause()");
    }

    @Override
    public void seekToMillis(double millis) {
        Log.d(TAG, "seekToMillis : ");
        // The value goes to the page unchanged, so 1500.0 becomes onSeekTo(1500.0).
        loadUrl("javascript:onSeekTo(" + millis + ")");
    }

    /**
     * 设置为16:9比例
     */
    public void setAutoPlayerHeight(Context context) {
        // The context must be an Activity, and the view must already have layout params; the
        // existing params object is changed in place and takes effect when the view is next laid
        // out.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = (int) (dm.widthPixels * H_W_RATIO);
    }

    /**
     * 全屏播放时,进行返回拦截操作
     * @return 是否拦截返回操作, true 拦截, false 可以继续返回
     */
    public boolean onBackPress(){
        // Returns true only when full screen was active and an exit was requested, so the host
        // should not finish on that press.
        if(mChromeClient != null){
            if(mChromeClient.isFullScreen()){
                mChromeClient.exitFullScreen();
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards each page event to the caller's listener while it is set; onStateChange
     * additionally updates this view's state, even when no listener is set.
     */
    public class YouTubeListenerProxy implements YouTubeListener{

        private YouTubeListener mTargetListener;

        public YouTubeListenerProxy(YouTubeListener listener) {
            mTargetListener = listener;
        }

        /**
         * After clear, events are dropped for the caller, but state changes still reach the view.
         */
        public void clear() {
            if(mTargetListener != null){
                mTargetListener = null;
            }
        }

        @Override
        public void onReady() {
            if(mTargetListener != null){
                mTargetListener.onReady();
            }
        }

        @Override
        public void onStateChange(STATE state) {
            // The view is updated before the caller is notified, so getPlayerState inside the
            // caller's callback already returns the new state.
            dispatchStateChange(YoutubePlayerView.this, state);
            if(mTargetListener != null){
                mTargetListener.onStateChange(state);
            }
        }

        @Override
        public void onPlaybackQualityChange(String playbackQuality) {
            if(mTargetListener != null){
                mTargetListener.onPlaybackQualityChange(playbackQuality);
            }
        }

        @Override
        public void onPlaybackRateChange(String playbackRate) {
            if(mTargetListener != null){
                mTargetListener.onPlaybackRateChange(playbackRate);
            }
        }

        @Override
        public void onError(String error) {
            if(mTargetListener != null){
                mTargetListener.onError(error);
            }
        }

        @Override
        public void onApiChange(String s) {
            if(mTargetListener != null){
                mTargetListener.onApiChange(s);
            }
        }

        @Override
        public void onCurrentSecond(double second) {
            if(mTargetListener != null){
                mTargetListener.onCurrentSecond(second);
            }
        }

        @Override
        public void onDuration(double duration) {
            if(mTargetListener != null){
                mTargetListener.onDuration(duration);
            }
        }

        @Override
        public void logs(String logs) {
            if(mTargetListener != null){
                mTargetListener.logs(logs);
            }
        }
    }

    /**
     * {@link android.webkit.WebViewClient}
     */
    public static class MyWebViewClient extends WebViewClient {

        /**
         * Held weakly so the client does not keep the activity alive.
         */
        protected WeakReference<Context> mContextRef;

        public MyWebViewClient(Context context) {
            mContextRef = new WeakReference<>(context);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d(TAG, "onPageFinished()");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation the page attempts goes to the system browser, and returning true
            // keeps the WebView on the player page even if the context is gone.
            Context context = mContextRef.get();
            if(context != null){
                BLIntentSystemUtils.toBrowser(context, url);
            }
            return true;
        }

    }

    /**
     * {@link android.webkit.WebChromeClient}
     */
    public static class MyWebChromeClient extends WebChromeClient {

        /**
         * Non-null exactly while in full screen; isFullScreen reads it.
         */
        private View mCustomView;
        private CustomViewCallback mCallback;
        protected WeakReference<FragmentActivity> mContextRef;

        private int mOriginalSystemUiVisibility;
        private int mOriginalOrientation;


        public MyWebChromeClient(FragmentActivity context) {
            mContextRef = new WeakReference<>(context);
        }

        /**
         * 进入全屏
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second request while already in full screen exits instead of replacing the current
            // view.
            Log.d(TAG, "进入全屏");
            if (mCustomView != null) {
                onHideCustomView();
                return;
            }
            mCustomView = view;
            mCallback = callback;
            // If the activity is gone, the view and callback are still stored, so isFullScreen
            // reports true although nothing was added.
            FragmentActivity activity = mContextRef.get();
            if(activity!= null){
                // 保存原来状态
                mOriginalSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
                // Saved before the flags and orientation are changed so onHideCustomView can
                // restore them.
                mOriginalOrientation = activity.getRequestedOrientation();
                // 添加全屏视图
                FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
                // Assumes the window's decor view is a FrameLayout; the player fills it on top of
                // the activity's content.
                decorView.addView(mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                // 系统全屏显示
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
                // 设置为横屏全屏显示
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

        /**
         * 退出全屏
         */
        @Override
        public void onHideCustomView() {
            Log.d(TAG, "退出全屏");
            // Restores the saved UI flags but sets portrait in every case; if the activity is
            // gone, mCustomView stays set and isFullScreen keeps returning true.
            Activity activity = mContextRef.get();
            if(activity!= null){
                // 移除全屏视图
                FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
                decorView.removeView(mCustomView);
                mCustomView = null;
                // 回调置空
                mCallback = null;
                // 恢复之前的系统界面状态, 并设置为竖屏
                activity.getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        /**
         * 是否全屏
         * @return
         */
        public boolean isFullScreen(){
            return mCustomView != null;
        }

        /**
         * 退出全屏
         */
        public void exitFullScreen(){
            // Does nothing when no callback is held, which includes after onHideCustomView has
            // cleared it.
            if(mCallback != null){
                mCallback.onCustomViewHidden();
            }
        }
    }

    /**
     * Static entry used by the proxy; playerView must not be null.
     */
    public static void dispatchStateChange(YoutubePlayerView playerView, STATE state) {
        playerView.notifyStateChange(state);
    }

    /**
     * Lets other classes log under this view's tag.
     */
    public static String getLogTag() {
        return TAG;
    }
}
