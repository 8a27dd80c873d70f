package cn.com.broadlink.tool.libs.common.ui.activity.swipe;

public class SwipeBackLayout extends android.widget.FrameLayout { public SwipeBackLayout(android.content.Context c){super(c);} }
