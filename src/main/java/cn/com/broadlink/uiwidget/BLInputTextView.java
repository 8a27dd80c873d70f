package cn.com.broadlink.uiwidget;

public class BLInputTextView extends android.widget.LinearLayout { public BLInputTextView(android.content.Context c){super(c);} public interface OnContentChangedListener {} }
