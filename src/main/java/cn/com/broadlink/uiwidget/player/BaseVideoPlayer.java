package cn.com.broadlink.uiwidget.player;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.Jzvd;

/**
 * The app's name for JiaoZi's player base: its statics pause, resume and release whichever player
 * is playing.
 */
public abstract class BaseVideoPlayer extends Jzvd {

    public BaseVideoPlayer(Context context) {
        super(context);
    }

    public BaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
