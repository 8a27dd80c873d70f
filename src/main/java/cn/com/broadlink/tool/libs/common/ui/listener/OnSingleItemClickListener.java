package cn.com.broadlink.tool.libs.common.ui.listener;

public abstract class OnSingleItemClickListener {}
