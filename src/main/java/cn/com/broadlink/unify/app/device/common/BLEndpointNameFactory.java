/*
 * Answers whether a proposed name collides with a name already used in a room. It checks each
 * endpoint's friendly name from the manager's cached list for that room, plus the virtual-device
 * names parsed from each endpoint's vGroup string. The two- and three-argument existName delegate
 * to the five-argument existGroupName, while the five-argument existName runs its own loop. Every
 * path ends in the private existGroupName, which skips virtual groups whose params equal the
 * caller's. Nothing is cached here, so each call reads the room list anew.
 */
package cn.com.broadlink.unify.app.device.common;

import android.text.TextUtils;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevGroupInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointGroupTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;

import java.util.List;

public class BLEndpointNameFactory {

    private BLEndpointDataManager mEndDataManager;

    public BLEndpointNameFactory(BLEndpointDataManager deviceDataMannager) {
        this.mEndDataManager = deviceDataMannager;
    }

    /**
     * A null endpointID exempts no endpoint, so every friendly name in the room counts.
     */
    public boolean existName(String roomID, String name) {
        return existName(null, roomID, name);
    }

    public boolean existName(String endpointID, String roomID, String name) {
        return existGroupName(endpointID, roomID, name, null, null);
    }

    public boolean existGroupName(String endpointID, String roomID, String name, List<BLProductProfileInfo.GroupInfo> group, List<String> params) {
        List<BLEndpointInfo> endpointList = mEndDataManager.endpointCacheListByRoom(roomID);

        for (BLEndpointInfo endpointInfo : endpointList) {
            // existEndpoint marks the endpoint being renamed. Its own friendly name is ignored
            // unless group has more than one entry. For example, renaming endpoint E to its
            // current name gives false when group is null but true when group has two entries.
            boolean existEndpoint = endpointID != null && endpointID.equals(endpointInfo.getEndpointId());
            if (existEndpoint && group != null && group.size() > 1) { // 分组设备，修改判断规则
                if (endpointInfo.getFriendlyName().equals(name)) {
                    return true;
                }
            }

            if (!existEndpoint && endpointInfo.getFriendlyName().equals(name)) {
                return true;
            }

            // Virtual group names are checked for every endpoint, including the one being renamed;
            // a null params makes every group count.
            if (existGroupName(name, endpointInfo.getVGroup(), params)) {
                return true;
            }
        }
        return false;
    }

    public boolean existName(String roomID, String name, String oldName, String vGroup, List<String> params) {

        // An unchanged name returns true before any lookup, so the caller gets the same answer as
        // for a collision.
        if (name.equals(oldName)) {
            return true;
        }

        // vGroup here is the caller's own group string and is checked before the room. params must
        // be non-null whenever it parses to at least one group.
        if (!TextUtils.isEmpty(vGroup)) {
            List<BLDevGroupInfo> listGroup = EndpointGroupTools.parseGroupInfoList(vGroup);
            if (listGroup != null) {
                for (BLDevGroupInfo groupInfo : listGroup) {
                    // a group with exactly the same params is not counted
                    boolean sameParams = groupInfo.getParams().containsAll(params) && params.containsAll(groupInfo.getParams());
                    boolean exist = !sameParams && groupInfo.getVDevice() != null && name.equals(groupInfo.getVDevice().getName());
                    if (exist) {
                        return true;
                    }
                }
            }

        }

        // Unlike the five-argument existGroupName, no endpoint is exempt here: any endpoint in the
        // room whose friendly name equals name returns true.
        List<BLEndpointInfo> endpointList = mEndDataManager.endpointCacheListByRoom(roomID);

        for (BLEndpointInfo endpointInfo : endpointList) {
            if (endpointInfo.getFriendlyName().equals(name)) {
                return true;
            }

            if (existGroupName(name, endpointInfo.getVGroup(), params)) {
                return true;
            }
        }

        return false;
    }

    private boolean existGroupName(String name, String vGroup, List<String> params) {

        // A null or empty vGroup, or one that parses to null, yields false.
        if (!TextUtils.isEmpty(vGroup)) {
            List<BLDevGroupInfo> listGroup = EndpointGroupTools.parseGroupInfoList(vGroup);
            if (listGroup != null) {
                for (BLDevGroupInfo groupInfo : listGroup) {
                    // a group with exactly the same params is not counted
                    boolean sameParams = params != null && groupInfo.getParams().containsAll(params) && params.containsAll(groupInfo.getParams());
                    boolean exist = !sameParams && groupInfo.getVDevice() != null && name.equals(groupInfo.getVDevice().getName());
                    if (exist) {
                        return true;
                    }
                }
            }

        }
        return false;
    }
}
