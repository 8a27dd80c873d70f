package cn.com.broadlink.uiwidget.pull;

public class PtrFrameLayout extends android.view.ViewGroup { public PtrFrameLayout(android.content.Context c){super(c);} protected void onLayout(boolean b,int l,int t,int r,int bb){} }
