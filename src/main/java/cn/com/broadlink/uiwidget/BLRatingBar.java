package cn.com.broadlink.uiwidget;

public class BLRatingBar extends android.widget.LinearLayout { public BLRatingBar(android.content.Context c){super(c);} }
