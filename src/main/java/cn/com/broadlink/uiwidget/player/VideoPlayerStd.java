package cn.com.broadlink.uiwidget.player;

public class VideoPlayerStd extends BaseVideoPlayer { public VideoPlayerStd(android.content.Context c){super(c);} }
