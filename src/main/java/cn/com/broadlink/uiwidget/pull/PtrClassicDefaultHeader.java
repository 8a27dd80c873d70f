package cn.com.broadlink.uiwidget.pull;

public class PtrClassicDefaultHeader extends android.widget.FrameLayout { public PtrClassicDefaultHeader(android.content.Context c){super(c);} }
