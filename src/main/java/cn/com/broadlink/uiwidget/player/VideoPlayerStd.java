package cn.com.broadlink.uiwidget.player;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The app's name for JiaoZi's standard player with its controls.
 */
public class VideoPlayerStd extends JzvdStd {

    public VideoPlayerStd(Context context) {
        super(context);
    }

    public VideoPlayerStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
