package cn.com.broadlink.uiwidget.recyclerview.group.header;

public class StickyHeaderLayout extends android.widget.FrameLayout { public StickyHeaderLayout(android.content.Context c){super(c);} }
