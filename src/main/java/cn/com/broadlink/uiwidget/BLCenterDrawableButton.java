package cn.com.broadlink.uiwidget;

public class BLCenterDrawableButton extends androidx.appcompat.widget.AppCompatButton { public BLCenterDrawableButton(android.content.Context c){super(c);} }
