/*
 * Extends BLSceneInfo with a list of SceneDevItemInfo entries. paste copies an existing
 * BLSceneInfo's own fields into this object.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.service.data;

import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;

import java.util.ArrayList;
import java.util.List;

public class DataSceneInfo extends BLSceneInfo {
    private List<SceneDevItemInfo> scenedev = new ArrayList<>();

    public DataSceneInfo() {
    }

    public List<SceneDevItemInfo> getScenedev() {
        return this.scenedev;
    }

    /**
     * Copies the scene id, family id, friendly name, icon, order, room id and extend info from
     * info and leaves scenedev unchanged. info must not be null.
     */
    public void paste(BLSceneInfo info) {
        super.setSceneId(info.getSceneId());
        super.setFamilyId(info.getFamilyId());
        super.setFriendlyName(info.getFriendlyName());
        super.setIcon(info.getIcon());
        super.setOrder(info.getOrder());
        super.setRoomId(info.getRoomId());
        super.setExtendInfo(info.getExtendInfo());
    }

    public void setScenedev(List<SceneDevItemInfo> scenedev) {
        this.scenedev = scenedev;
    }
}
