package cn.com.broadlink.uiwidget.player;

public class BaseVideoPlayer extends android.widget.FrameLayout { public BaseVideoPlayer(android.content.Context c){super(c);} }
