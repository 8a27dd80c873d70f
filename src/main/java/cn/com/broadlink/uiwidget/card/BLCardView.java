package cn.com.broadlink.uiwidget.card;

public class BLCardView extends android.widget.FrameLayout { public BLCardView(android.content.Context c){super(c);} }
