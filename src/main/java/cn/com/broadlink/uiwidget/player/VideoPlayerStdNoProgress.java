/*
 * Variant of the standard video player that keeps the top bar, bottom bar and bottom progress bar
 * out of view and clears the SAVE_PROGRESS flag. Overrides of the base UI callbacks hide those
 * containers again after the superclass has changed them. A tap on blank space presses the start
 * button. A listener registered through setOnPlayStateChangedListener is told each time the base
 * player enters its playing state.
 */
package cn.com.broadlink.uiwidget.player;

import android.content.Context;
import android.util.Log;

public class VideoPlayerStdNoProgress extends VideoPlayerStd {
    public VideoPlayerStdNoProgress(Context context) {
        super(context);
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
        bottomProgressBar.setVisibility(GONE);
        SAVE_PROGRESS = false;
    }

    /**
     * Static wrapper that gives the posted lambda in dissmissControlView a path to the private
     * hide routine.
     */
    public static void hideControls(VideoPlayerStdNoProgress videoPlayerStdNoProgress) {
        videoPlayerStdNoProgress.hideControlsNow();
    }

    /**
     * Uses INVISIBLE rather than GONE, so the hidden views keep their layout space; the bottom
     * progress bar is hidden only when screen is not 2.
     */
    private void hideControlsNow() {
        this.bottomContainer.setVisibility(INVISIBLE);
        this.topContainer.setVisibility(INVISIBLE);
        this.startButton.setVisibility(INVISIBLE);
        if (this.clarityPopWindow != null) {
            this.clarityPopWindow.dismiss();
        }
        if (this.screen != 2) {
            this.bottomProgressBar.setVisibility(GONE);
        }
    }

    @Override
    public void changeUiToNormal() {
        // The superclass may show the containers again, so they are hidden after it returns.
        super.changeUiToNormal();
        this.bottomContainer.setVisibility(GONE);
        this.topContainer.setVisibility(GONE);
    }

    @Override
    public void dissmissControlView() {
        // Nothing is hidden in states 0, 7 and 8; in other states the hiding is posted to the
        // view's message queue, so it runs later on the UI thread.
        if (this.state != 0 && this.state != 8 && this.state != 7) {
            post(() -> hideControls(this));
        }
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        Log.i("BaseVideoPlayer", "click blank");
        // A blank-area tap acts like pressing the start button; the containers are hidden
        // afterwards because the superclass toggle may have shown them.
        this.startButton.performClick();
        this.bottomContainer.setVisibility(GONE);
        this.topContainer.setVisibility(GONE);
    }

    private OnPlayStateChangedListener mOnPlayStateChangedListener;
    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // The listener is optional; when none is set, entering the playing state notifies no one.
        if (mOnPlayStateChangedListener != null) {
            mOnPlayStateChangedListener.onPlaying();
        }
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        // The topCon, bottomCon and bottomPro arguments are ignored, so these three views stay
        // GONE; the other visibilities are applied as passed.
        this.topContainer.setVisibility(GONE);
        this.bottomContainer.setVisibility(GONE);
        this.bottomProgressBar.setVisibility(GONE);
        this.startButton.setVisibility(startBtn);
        this.loadingProgressBar.setVisibility(loadingPro);
        this.posterImageView.setVisibility(posterImg);
        this.mRetryLayout.setVisibility(retryLayout);
    }

    public interface OnPlayStateChangedListener{
        void onPlaying();
    }
    public void setOnPlayStateChangedListener(OnPlayStateChangedListener onPlayStateChangedListener) {
        this.mOnPlayStateChangedListener = onPlayStateChangedListener;
    }
}
