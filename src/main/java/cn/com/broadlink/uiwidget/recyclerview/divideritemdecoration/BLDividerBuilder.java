package cn.com.broadlink.uiwidget.recyclerview.divideritemdecoration;

public class BLDividerBuilder {}
