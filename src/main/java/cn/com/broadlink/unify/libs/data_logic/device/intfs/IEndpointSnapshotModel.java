package cn.com.broadlink.unify.libs.data_logic.device.intfs;

public interface IEndpointSnapshotModel {

    interface IEndpointStatusChangerListener {
    }
}
