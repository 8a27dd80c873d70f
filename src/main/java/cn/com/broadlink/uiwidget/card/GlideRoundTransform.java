package cn.com.broadlink.uiwidget.card;

public class GlideRoundTransform {}
