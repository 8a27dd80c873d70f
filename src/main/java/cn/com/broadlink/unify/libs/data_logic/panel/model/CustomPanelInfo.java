package cn.com.broadlink.unify.libs.data_logic.panel.model;

public class CustomPanelInfo {
}
