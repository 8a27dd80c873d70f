package cn.com.broadlink.unify.libs.data_logic.device;

import cn.com.broadlink.unify.libs.data_logic.device.data.MessageEndpointUiResInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider;
import cn.com.broadlink.unify.libs.data_logic.product.service.ProductUIScriptManager;

import java.util.LinkedHashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Brings the downloaded control pages of devices up to the cloud version. Each page that is
 * updated posts a MessageEndpointUiResInfo so open device lists redraw.
 */
public class BLEndpointUIResSyncService {

    public void checkEndpointResVersion() {
        Set<String> pids = new LinkedHashSet<>();
        for (BLEndpointInfo endpointInfo : new BLEndpointDataManager(new EndpointServiceAPI()).endpointCacheList()) {
            pids.add(endpointInfo.getProductId());
        }
        for (String pid : pids) {
            if (pid != null && !EndpointResPathProvider.h5ResIsMissing(pid)) {
                checkEndpointResVersion(pid);
            }
        }
    }

    /**
     * Downloads the control page of one product when the cloud has a newer one than the phone.
     */
    public void checkEndpointResVersion(String pid) {
        ProductUIScriptManager.getInstance().downLoadDevUiScript(pid, new ProductUIScriptManager.DownLoadProgressListener() {
            @Override
            public void onCompleted(String pid, Boolean result) {
                if (Boolean.TRUE.equals(result)) {
                    EventBus.getDefault().post(new MessageEndpointUiResInfo());
                }
            }

            @Override
            public void onProgress(String pid, float progress) {
            }
        });
    }
}
