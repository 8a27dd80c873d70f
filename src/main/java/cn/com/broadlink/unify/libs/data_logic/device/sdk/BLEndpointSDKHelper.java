/*
 * Static helpers around BLLet.Controller and DevSDKInitPacker: starting and tearing down the SDK,
 * adding or removing devices, sending control commands, resetting devices, and reading service
 * info. Sub-devices are addressed through their gateway id, with the endpoint id passed as the
 * second argument.
 */
package cn.com.broadlink.unify.libs.data_logic.device.sdk;

import android.text.TextUtils;

import cn.com.broadlink.base.BLConfigParam;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.param.controller.BLStdControlParam;
import cn.com.broadlink.sdk.result.controller.BLStdControlResult;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.ServiceBaseInfo;
import cn.com.broadlink.unify.libs.data_logic.device.data.DataDevServiceResult;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * app sdk 相关操作管理类
 */
public class BLEndpointSDKHelper {
    /**
     * A private constructor, since every member is static.
     */
    private BLEndpointSDKHelper() {

    }

    /**
     * 将设备列表添加到 SDK
     *
     * @param endpointInfos 设备列表
     */
    public static void addDevToNetWorkInit(List<BLEndpointInfo> endpointInfos) {
        for (BLEndpointInfo item : endpointInfos) {
            addDevToNetWorkInit(item);
        }
    }

    /**
     * 清空sdk中存储的设备
     */
    public static void clearSDKDeviceCache() {
        BLLet.Controller.removeAllDevice();
    }

    /**
     * 基础组件销毁
     */
    public static void destory() {
        DevSDKInitPacker.destory();
    }

    /**
     * <pre>
     *     查询设备服务信息，最多尝试 5 次
     * </pre>
     *
     * @param did 设备 id
     * @return 服务信息结果
     */
    public static BaseDataResult<DataDevServiceResult> deviceService(String did) {
        BaseDataResult dataDevServiceResultBaseDataResult = null;
        // Up to five attempts with no delay between them. The loop ends at the first non-null
        // reply whose status is not -4000, and otherwise returns the last parsed reply, which may
        // be null.
        for (int i = 0; i < 5; i++) {
            String reply = BLLet.Controller.dnaControl(did, null, null, "service_info_get", null);
            dataDevServiceResultBaseDataResult = JSON.parseObject(reply, BaseDataResult.class);
            // 状态为 -4000 时重试
            if (dataDevServiceResultBaseDataResult != null && dataDevServiceResultBaseDataResult.getStatus() != -4000) {
                break;
            }
        }
        return dataDevServiceResultBaseDataResult;
    }

    /**
     * 根据设备信息控制设备，子设备通过网关控制
     *
     * @param device 需要被控制的设备
     * @param param  需要发送的数据
     * @return 控制结果，设备为空时返回 null
     */
    public static BLStdControlResult dnaCtrl(BLEndpointInfo device, BLStdControlParam param) {
        if (device == null) {
            return null;
        }
        // With a gateway id, the gateway is the target and the endpoint id names the sub-device.
        // Without one, the endpoint id is the target and the second argument is null.
        return BLLet.Controller.dnaControl(TextUtils.isEmpty(device.getGatewayId()) ? device.getEndpointId() : device.getGatewayId(),
                TextUtils.isEmpty(device.getGatewayId()) ? null : device.getEndpointId(), param, null);
    }

    public static void init(ServiceBaseInfo service, BLConfigParam configParam) {
        DevSDKInitPacker.init(BLAppUtils.getApp(), service, configParam);
    }

    /**
     * 获取快控设备列表
     */
    public static List<BLDNADevice> localDeviceList() {
        return DevSDKInitPacker.deviceList();
    }

    /**
     * 从sdk中移除设备
     *
     * @param endpointId 设备 id
     */
    public static void removeDevToNetWorkInit(String endpointId) {
        // 移除设备之前，需要清理在线状态的缓存
        BLEndpointOnlineStatusHelper.getInstance().removeStatusCache(endpointId);
        // Runs after the status cache entry for the plain id is removed, so a re-added device does
        // not start with a stale state.
        BLLet.Controller.removeDevice(endpointId);
    }

    /**
     * <pre>
     *    重置设备
     * </pre>
     *
     * @param endpointId 设备 id
     * @return 设备返回的数据
     */
    public static String resetDevice(String endpointId) {
        // Sends an empty JSON object as the payload of the dev_reset command.
        return BLLet.Controller.dnaControl(endpointId, null, "{}", "dev_reset", null);
    }

    /**
     * 重置设备 newconfig
     *
     * @param endpointId 设备 id
     */
    public static void resetDeviceNewconfig(String endpointId) {
        DevSDKInitPacker.resetDeviceNewconfig(endpointId);
    }

    /**
     * 将设备添加到 sdk
     *
     * @param endpointInfo 设备信息
     */
    public static void addDevToNetWorkInit(BLEndpointInfo endpointInfo) {
        // The conversion always runs, but the device is handed to the SDK only when a family is
        // selected and the converted pid is not null.
        BLDNADevice device = EndpointUtils.endpointInfo2Device(endpointInfo);
        // 当前有家庭且 pid 不为空时才添加
        if (BLFamilyCacheHelper.curtFamilyID() != null && device.getPid() != null) {
            BLLet.Controller.addDevice(device);
        }
    }

    /**
     * 根据设备信息控制设备
     *
     * @param endpointId 设备信息
     * @param param      需要发送的数据
     * @return 控制结果
     */
    public static BLStdControlResult dnaCtrl(String endpointId, String quipId, BLStdControlParam param) {
        // Passes the ids as they are, without the gateway lookup done by the BLEndpointInfo
        // overload.
        return BLLet.Controller.dnaControl(endpointId, quipId, param, null);
    }

    /**
     * 透传控制接口，参数直接交给 BLLet.Controller.dnaControl
     *
     * @return 设备返回的数据
     */
    public static String dnaCtrl(String endpointId, String quipId, String param, String macAddr,
                                 BLConfigParam mConfigParam) {
        return BLLet.Controller.dnaControl(endpointId, quipId, param, macAddr, mConfigParam);
    }
}
