package cn.com.broadlink.uiwidget;

public class BLSingleItemView extends android.widget.RelativeLayout { public BLSingleItemView(android.content.Context c){super(c);} }
