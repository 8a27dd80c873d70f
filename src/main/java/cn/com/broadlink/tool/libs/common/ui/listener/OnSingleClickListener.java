package cn.com.broadlink.tool.libs.common.ui.listener;

public abstract class OnSingleClickListener implements android.view.View.OnClickListener { public void onClick(android.view.View v){} }
