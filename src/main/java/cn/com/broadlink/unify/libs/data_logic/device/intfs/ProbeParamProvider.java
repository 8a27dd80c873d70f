package cn.com.broadlink.unify.libs.data_logic.device.intfs;

public interface ProbeParamProvider {
}
