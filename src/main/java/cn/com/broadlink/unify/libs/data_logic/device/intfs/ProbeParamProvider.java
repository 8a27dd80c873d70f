package cn.com.broadlink.unify.libs.data_logic.device.intfs;

/**
 * What a new-device scan looks for: the configured device's did and address, and how to cancel
 * the config that feeds the scan.
 */
public interface ProbeParamProvider {

    String deviceDid();

    String deviceAddress();

    void scanDeviceCancel();
}
