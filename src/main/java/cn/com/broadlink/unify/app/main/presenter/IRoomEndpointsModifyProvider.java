package cn.com.broadlink.unify.app.main.presenter;

import cn.com.broadlink.unify.app.main.common.data.DeviceGroupInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

import java.util.List;

/**
 * The unsaved ordering edits that the device edit pages share: per room, per group, the group
 * sequence and the IR devices.
 */
public interface IRoomEndpointsModifyProvider {

    void addEditEndpointOrderList(String roomId, List<BLEndpointInfo> endpointInfos);

    List<BLEndpointInfo> getCacheEditEndpointOrderList(String roomId);

    void addEditGroupOrderList(List<DeviceGroupInfo> deviceGroups);

    List<DeviceGroupInfo> getEditGroupList();

    void addEditIrDeviceOrderList(List<IRDeviceInfo> deviceInfos);

    List<IRDeviceInfo> getCacheEditIrDeviceOrderList();

    void addGroupEndpointOrderList(String name, List<BLEndpointInfo> endpointInfos);

    List<BLEndpointInfo> getCacheGroupEndpointOrderList(String name);

    void removeCacheEndpoint(List<BLEndpointInfo> endpointInfos);

    void removeGroup(String groupName);
}
