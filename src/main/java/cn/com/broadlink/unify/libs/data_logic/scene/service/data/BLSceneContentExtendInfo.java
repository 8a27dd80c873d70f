/*
 * Holds one optional string, h5Extend, which BLSceneContentInfo.getExtendInfo fills by parsing its
 * extend JSON.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.service.data;

public class BLSceneContentExtendInfo {
    private String h5Extend;

    public String getH5Extend() {
        return h5Extend;
    }

    public void setH5Extend(String h5Extend) {
        this.h5Extend = h5Extend;
    }

}
