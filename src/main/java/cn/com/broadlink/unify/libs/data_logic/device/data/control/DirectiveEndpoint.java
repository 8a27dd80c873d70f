package cn.com.broadlink.unify.libs.data_logic.device.data.control;

public class DirectiveEndpoint {
}
