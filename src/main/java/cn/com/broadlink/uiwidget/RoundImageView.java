package cn.com.broadlink.uiwidget;

public class RoundImageView extends androidx.appcompat.widget.AppCompatImageView { public RoundImageView(android.content.Context c){super(c);} }
