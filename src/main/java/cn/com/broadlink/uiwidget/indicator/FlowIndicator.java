package cn.com.broadlink.uiwidget.indicator;

public class FlowIndicator extends android.view.View { public FlowIndicator(android.content.Context c){super(c);} }
