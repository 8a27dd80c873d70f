/*
 * Runnable that runs one static task of VideoPlayerStd on the given player, chosen by the action
 * code passed to the constructor.
 */
package cn.com.broadlink.uiwidget.player;

public final class VideoPlayerStdRunner implements Runnable {
    public final int action;
    public final VideoPlayerStd player;

    public VideoPlayerStdRunner(VideoPlayerStd videoPlayerStd, int i) {
        this.action = i;
        this.player = videoPlayerStd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                VideoPlayerStd.runPrimaryTask(this.player);
                return;
            // Every action other than 0, negative values included, runs the secondary task.
            default:
                VideoPlayerStd.runSecondaryTask(this.player);
                return;
        }
    }
}
