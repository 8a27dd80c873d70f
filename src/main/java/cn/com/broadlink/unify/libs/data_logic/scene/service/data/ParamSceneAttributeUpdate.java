/*
 * Each entry pairs a scene id with a list of attributes. The attribute type reuses the endpoint
 * attribute fields under its own name.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.service.data;

import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamModifyEndpointAttrs;

import java.util.ArrayList;
import java.util.List;

/**
 * Changes single attributes of scenes; the lists start empty so callers can add to them.
 */
public class ParamSceneAttributeUpdate {

    /**
     * Starts empty so add works at once; setSceneList swaps in the caller's own list.
     */
    private List<DataSceneAttributeInfo> sceneList = new ArrayList<>();

    public List<DataSceneAttributeInfo> getSceneList() {
        return sceneList;
    }

    public void setSceneList(List<DataSceneAttributeInfo> sceneList) {
        this.sceneList = sceneList;
    }

    public static class DataSceneAttributeInfo {

        private String sceneId;

        /**
         * Also starts empty for each new entry, so attributes can be added directly.
         */
        private List<Attribute> attributes = new ArrayList<>();

        public String getSceneId() {
            return sceneId;
        }

        public void setSceneId(String sceneId) {
            this.sceneId = sceneId;
        }

        public List<Attribute> getAttributes() {
            return attributes;
        }

        public void setAttributes(List<Attribute> attributes) {
            this.attributes = attributes;
        }

        /**
         * Adds no members; it only gives the inherited endpoint attribute fields a scene-specific
         * type.
         */
        public static class Attribute extends ParamModifyEndpointAttrs.EndpointInfo.Attribute {
        }
    }
}
