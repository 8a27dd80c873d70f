package cn.com.broadlink.uiwidget;

public class NumberPickerView extends android.view.View { public NumberPickerView(android.content.Context c){super(c);} }
