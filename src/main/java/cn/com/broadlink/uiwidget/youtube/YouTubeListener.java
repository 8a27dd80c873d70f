/*
 * Receiver of the player page's events as YTBridge relays them on the main thread; time values
 * arrive parsed, and as 0 when unparseable.
 */
package cn.com.broadlink.uiwidget.youtube;

/**
 * Events of the embedded YouTube player page.
 */
public interface YouTubeListener {

    void onReady();

    void onStateChange(YoutubePlayerView.STATE state);

    void onPlaybackQualityChange(String playbackQuality);

    void onPlaybackRateChange(String playbackRate);

    void onError(String error);

    void onApiChange(String s);

    void onCurrentSecond(double second);

    void onDuration(double duration);

    void logs(String logs);
}
