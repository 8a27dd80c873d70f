package cn.com.broadlink.uiwidget.youtube;

public interface YouTubeListener {}
