/*
 * Receives the player page's script calls on the WebView's bridge thread and converts text
 * arguments where needed (states to STATE values, times to doubles). It then posts one task to the
 * main looper that hands the event to each registered listener. Listeners are kept once each, in
 * the order added; each task iterates a copy of the list, so a listener added during dispatch is
 * reached only by later events.
 */
package cn.com.broadlink.uiwidget.youtube;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The page's script calls these methods as "YTBridge"; each event is passed on, on the main
 * thread, to every listener added.
 */
public class YTBridge {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<YouTubeListener> mListeners = new ArrayList<>();

    public void addListener(YouTubeListener listener) {
        // Null and already-present listeners are skipped, so each listener gets every event once.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    private interface Event {
        void send(YouTubeListener listener);
    }

    private void post(final Event event) {
        mHandler.post(() -> {
            for (YouTubeListener listener : new ArrayList<>(mListeners)) {
                event.send(listener);
            }
        });
    }

    private static double toDouble(String value) {
        try {
            // Null, or text that is not a number such as "abc", becomes 0 instead of throwing
            // inside the script call.
            return Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** The page reports YouTube's codes (-1, 0, 1, 2, 3, 5) or the state names. */
    static YoutubePlayerView.STATE toState(String state) {
        // String.valueOf turns null into "null", which falls to NONE. Trimming and upper-casing
        // let " playing " match PLAYING. Any other code, such as "4", also gives NONE.
        switch (String.valueOf(state).trim().toUpperCase()) {
            case "-1":
            case "UNSTARTED":
                return YoutubePlayerView.STATE.UNSTARTED;
            case "0":
            case "ENDED":
                return YoutubePlayerView.STATE.ENDED;
            case "1":
            case "PLAYING":
                return YoutubePlayerView.STATE.PLAYING;
            case "2":
            case "PAUSED":
                return YoutubePlayerView.STATE.PAUSED;
            case "3":
            case "BUFFERING":
                return YoutubePlayerView.STATE.BUFFERING;
            case "5":
            case "CUED":
                return YoutubePlayerView.STATE.CUED;
            default:
                return YoutubePlayerView.STATE.NONE;
        }
    }

    @JavascriptInterface
    public void onReady(String arg) {
        // The argument is ignored.
        post(YouTubeListener::onReady);
    }

    @JavascriptInterface
    public void onStateChange(String state) {
        // Converted once on the calling thread, so every listener gets the same STATE value.
        final YoutubePlayerView.STATE value = toState(state);
        post(listener -> listener.onStateChange(value));
    }

    @JavascriptInterface
    public void onPlaybackQualityChange(String quality) {
        post(listener -> listener.onPlaybackQualityChange(quality));
    }

    @JavascriptInterface
    public void onPlaybackRateChange(String rate) {
        post(listener -> listener.onPlaybackRateChange(rate));
    }

    @JavascriptInterface
    public void onError(String error) {
        post(listener -> listener.onError(error));
    }

    @JavascriptInterface
    public void onApiChange(String arg) {
        post(listener -> listener.onApiChange(arg));
    }

    @JavascriptInterface
    public void currentSeconds(String seconds) {
        final double value = toDouble(seconds);
        post(listener -> listener.onCurrentSecond(value));
    }

    @JavascriptInterface
    public void duration(String seconds) {
        final double value = toDouble(seconds);
        post(listener -> listener.onDuration(value));
    }

    @JavascriptInterface
    public void logs(String log) {
        post(listener -> listener.logs(log));
    }
}
