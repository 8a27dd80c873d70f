package cn.com.broadlink.unify.libs.data_logic.device.intfs;

public interface IEndpointOnlineStatusModel {

    interface IDevOnlineStatusChangerListener {
    }
}
