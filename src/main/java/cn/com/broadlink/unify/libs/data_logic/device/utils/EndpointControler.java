/*
 * Builds and sends key-value control directives for endpoints through the endpoint service. An
 * endpoint record is loaded from the local database and mapped into a DirectiveEndpoint whose
 * cookie carries the device credentials. A header with a fixed namespace and name is stamped with
 * the current time. execute joins both with the caller's parameters and posts them, retrying when
 * the call throws. The class is a lazily created singleton whose only state is the instance.
 */
package cn.com.broadlink.unify.libs.data_logic.device.utils;

import android.text.TextUtils;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.param.controller.BLStdControlParam;
import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.unify.libs.data_logic.device.data.control.DirectiveDevice;
import cn.com.broadlink.unify.libs.data_logic.device.data.control.DirectiveEndpoint;
import cn.com.broadlink.unify.libs.data_logic.device.data.control.DirectiveHeader;
import cn.com.broadlink.unify.libs.data_logic.device.data.control.ParamDeviceControlDirective;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.service.IEndpointService;

public class EndpointControler {

    /**
     * volatile makes the fully built instance visible to other threads in the double-checked
     * locking of getInstance.
     */
    private static volatile EndpointControler mInstance;

    private EndpointControler() {
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from creating
     * separate instances.
     */
    public static EndpointControler getInstance() {
        if (mInstance == null) {
            synchronized (EndpointControler.class) {
                if (mInstance == null) {
                    mInstance = new EndpointControler();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns null when the endpoint id is not in the database, or when its gateway id names a
     * record that is not there.
     */
    public DirectiveEndpoint directiveEndpoint(String endpointId) {
        DBEndpointHelper dbEndpointHelper = new DBEndpointHelper(AppDBHelper.class);
        BLEndpointInfo endpointInfo = dbEndpointHelper.endpointInfo(endpointId);
        if (endpointInfo != null) {
            // The endpoint's own did, pid and MAC always go into the paired info below, while the
            // cookie device may be overwritten by the gateway's values.
            BLDNADevice bldnaDevice = EndpointUtils.endpointInfo2Device(endpointInfo);
            DirectiveDevice directiveDevice = new DirectiveDevice();
            directiveDevice.setDid(bldnaDevice.getDid());
            directiveDevice.setPid(bldnaDevice.getPid());
            directiveDevice.setMac(bldnaDevice.getMac());
            directiveDevice.setId(bldnaDevice.getId());
            directiveDevice.setAeskey(bldnaDevice.getKey());

            // Sub-devices are controlled through their gateway
            if (!TextUtils.isEmpty(endpointInfo.getGatewayId())) {
                // For example, a sub-device whose gateway id is G keeps its own did and MAC in the
                // paired info, but the cookie device takes G's did, pid, MAC, id and key from G's
                // stored record.
                BLEndpointInfo gatewayEndpointInfo = dbEndpointHelper.endpointInfo(endpointInfo.getGatewayId());
                if (gatewayEndpointInfo == null) {
                    return null;
                }

                BLDNADevice gatewayDevice = EndpointUtils.endpointInfo2Device(gatewayEndpointInfo);
                directiveDevice.setDid(gatewayDevice.getDid());
                directiveDevice.setPid(gatewayDevice.getPid());
                directiveDevice.setMac(gatewayDevice.getMac());
                directiveDevice.setId(gatewayDevice.getId());
                directiveDevice.setAeskey(gatewayDevice.getKey());
            }

            DirectiveEndpoint.CookieInfo cookieInfo = new DirectiveEndpoint.CookieInfo();
            cookieInfo.setDevice(directiveDevice);

            DirectiveEndpoint.PairedInfo pairedInfo = new DirectiveEndpoint.PairedInfo();
            pairedInfo.setDid(bldnaDevice.getDid());
            pairedInfo.setPid(bldnaDevice.getPid());
            pairedInfo.setMac(bldnaDevice.getMac());
            pairedInfo.setCookieInfo(cookieInfo);


            DirectiveEndpoint directiveEndpoint = new DirectiveEndpoint();
            directiveEndpoint.setEndpointId(endpointId);
            directiveEndpoint.setDevicePairedInfo(pairedInfo);
            return directiveEndpoint;
        }

        return null;
    }

    /**
     * The current epoch milliseconds, as a decimal string, serve as both the timestamp and the
     * message id. Sender id and interface version are fixed strings.
     */
    public DirectiveHeader directiveHeader() {
        String timstamp = String.valueOf(System.currentTimeMillis());
        DirectiveHeader directiveHeader = new DirectiveHeader();
        directiveHeader.setNamespace("DNA.KeyValueControl");
        directiveHeader.setName("KeyValueControl");
        directiveHeader.setTimstamp(timstamp);
        directiveHeader.setSenderId("sdk");
        directiveHeader.setInterfaceVersion("2");
        directiveHeader.setMessageId(timstamp);
        return directiveHeader;
    }

    /**
     * Returns null when the endpoint cannot be resolved or when every attempt throws; otherwise it
     * returns the first result the service emits, whatever its status.
     */
    public BaseDataResult execute(String endpointId, BLStdControlParam param) {
        DirectiveEndpoint directiveEndpoint = directiveEndpoint(endpointId);
        if (directiveEndpoint != null) {
            ParamDeviceControlDirective.Directive directive = new ParamDeviceControlDirective.Directive();
            directive.setEndpoint(directiveEndpoint);
            directive.setHeader(directiveHeader());
            directive.setPayload(param);

            ParamDeviceControlDirective paramDeviceControlDirective = new ParamDeviceControlDirective();
            paramDeviceControlDirective.setDirective(directive);

            // Retry up to three times
            int errorCount = 0;
            // Each attempt creates a new service instance, and any exception counts as one
            // failure. A result without an exception returns at once, so at most three calls are
            // made.
            do {
                try {
                    IEndpointService endpointService = IEndpointService.Creater.newService(false);
                    // blockingFirst blocks the calling thread until the service emits its first
                    // value or an error; an error is thrown and caught below.
                    BaseDataResult baseDataResult = endpointService.dnaControl(BLLet.getLicense(), paramDeviceControlDirective).blockingFirst();
                    return baseDataResult;
                } catch (Exception e) {
                    errorCount++;
                }

            } while (errorCount < 3);
        }

        return null;
    }

    /**
     * Maps a record the caller already holds, with no database lookup and no gateway substitution,
     * so the cookie device is always the endpoint itself. Returns null only for a null record.
     */
    public DirectiveEndpoint directiveEndpoint(BLEndpointInfo endpointInfo) {
        if (endpointInfo != null) {
            BLDNADevice bldnaDevice = EndpointUtils.endpointInfo2Device(endpointInfo);
            DirectiveDevice directiveDevice = new DirectiveDevice();
            directiveDevice.setDid(bldnaDevice.getDid());
            directiveDevice.setPid(bldnaDevice.getPid());
            directiveDevice.setMac(bldnaDevice.getMac());
            directiveDevice.setId(bldnaDevice.getId());
            directiveDevice.setAeskey(bldnaDevice.getKey());

            DirectiveEndpoint.CookieInfo cookieInfo = new DirectiveEndpoint.CookieInfo();
            cookieInfo.setDevice(directiveDevice);

            DirectiveEndpoint.PairedInfo pairedInfo = new DirectiveEndpoint.PairedInfo();
            pairedInfo.setDid(bldnaDevice.getDid());
            pairedInfo.setPid(bldnaDevice.getPid());
            pairedInfo.setMac(bldnaDevice.getMac());
            pairedInfo.setCookieInfo(cookieInfo);


            DirectiveEndpoint directiveEndpoint = new DirectiveEndpoint();
            directiveEndpoint.setEndpointId(endpointInfo.getEndpointId());
            directiveEndpoint.setDevicePairedInfo(pairedInfo);
            return directiveEndpoint;
        }
        return null;
    }
}
