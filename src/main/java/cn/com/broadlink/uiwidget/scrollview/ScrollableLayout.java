package cn.com.broadlink.uiwidget.scrollview;

public class ScrollableLayout extends android.widget.LinearLayout { public ScrollableLayout(android.content.Context c){super(c);} }
