package cn.com.broadlink.uiwidget;

public class MonitorScrollView extends android.widget.ScrollView { public MonitorScrollView(android.content.Context c){super(c);} }
