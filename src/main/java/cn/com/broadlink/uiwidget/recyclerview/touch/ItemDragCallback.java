package cn.com.broadlink.uiwidget.recyclerview.touch;

public class ItemDragCallback {}
