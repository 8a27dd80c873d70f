package cn.com.broadlink.unify.libs.data_logic.product.event;

public class InstallGuideEvent {
}
