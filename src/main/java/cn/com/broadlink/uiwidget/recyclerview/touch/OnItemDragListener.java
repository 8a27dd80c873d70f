package cn.com.broadlink.uiwidget.recyclerview.touch;

public interface OnItemDragListener {}
