package cn.com.broadlink.uiwidget.tablayout;

public class BLTabLayout extends android.widget.HorizontalScrollView { public BLTabLayout(android.content.Context c){super(c);} }
