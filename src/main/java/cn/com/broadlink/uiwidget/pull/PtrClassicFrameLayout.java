package cn.com.broadlink.uiwidget.pull;

public class PtrClassicFrameLayout extends PtrFrameLayout { public PtrClassicFrameLayout(android.content.Context c){super(c);} }
