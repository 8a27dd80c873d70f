package cn.com.broadlink.unify.libs.data_logic.device.service.data;

public class ParamAddShare {
}
