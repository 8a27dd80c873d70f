/*
 * Opens a device main page for a virtual endpoint built in memory and sets no layout of its own.
 * onCreate builds a device record and passes it to the navigation helper with the VIRTUAL device
 * type.
 */
package cn.com.broadlink.unify.app.device.activity;

import android.os.Bundle;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.unify.app.main.common.IntoDeviceMainPageHelper;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;
import cn.com.broadlink.unify.libs.h5_bridge.constants.DeviceModeConfig;

public class VirtualDeviceExperienceActivity extends TitleActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntoDeviceMainPageHelper helper = new IntoDeviceMainPageHelper(this);
        helper.navigation(createDevice(), DeviceModeConfig.DeviceType.VIRTUAL);
    }

    private BLEndpointInfo createDevice() {
        String pid = "0000000000000000000000008f600000";
        // The first configured virtual-experience product id replaces the default, and an empty
        // list keeps the default.
        if(!AppFunctionConfigs.virtualExperience.isEmpty()){
            pid = AppFunctionConfigs.virtualExperience.get(0);
        }
        String mDid = "00000000000000000000123456789000";
        BLDNADevice mDev = new BLDNADevice();
        mDev.setDid(mDid);
        mDev.setPid(pid);
        // The MAC is derived from the fixed did and the type from the chosen pid, so the type
        // follows whichever pid was picked above.
        mDev.setMac(EndpointUtils.did2mac(mDid));
        mDev.setKey("00000000000000000000000000000000");
        mDev.setType((int) EndpointUtils.pid2type(pid));
        // The last two arguments are passed as null, and the converted endpoint is returned
        // unchanged.
        BLEndpointInfo endpointInfo = EndpointUtils.device2EndpointInfo(mDev, null, null);

        return endpointInfo;
    }
}
