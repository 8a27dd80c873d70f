package cn.com.broadlink.uiwidget.youtube;

/**
 * Commands to the embedded YouTube player page.
 */
public interface YouTubeControlImpl {

    void onLoadVideo(String videoId, float startSeconds);

    void onCueVideo(String videoId);

    YoutubePlayerView.STATE getPlayerState();

    void stop();

    void play();

    void pause();

    void seekToMillis(double millis);
}
