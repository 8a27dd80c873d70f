package cn.com.broadlink.uiwidget;

public class CircleNumberView extends android.view.View { public CircleNumberView(android.content.Context c){super(c);} }
