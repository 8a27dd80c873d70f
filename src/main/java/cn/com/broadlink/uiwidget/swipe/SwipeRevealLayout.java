package cn.com.broadlink.uiwidget.swipe;

public class SwipeRevealLayout extends android.view.ViewGroup { public SwipeRevealLayout(android.content.Context c){super(c);} protected void onLayout(boolean b,int l,int t,int r,int bb){} }
