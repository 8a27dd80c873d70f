package cn.com.broadlink.uiwidget.pull.loadmore;

public interface LoadMoreUIHandler {}
