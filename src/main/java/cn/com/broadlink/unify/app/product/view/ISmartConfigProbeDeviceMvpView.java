/*
 * Smart config probe view: found devices, or a probe timeout or failure.
 */
package cn.com.broadlink.unify.app.product.view;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;

import java.util.ArrayList;

public interface ISmartConfigProbeDeviceMvpView extends IProbeDeviceMvpView {

    void onProbe(ArrayList<BLDNADevice> device);

    void onProbeTimeOut();

    void onProbeFail();
}
