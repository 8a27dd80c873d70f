package cn.com.broadlink.unify.libs.data_logic.scene.service.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Changes single attributes of scenes; the lists start empty so callers can add to them.
 */
public class ParamSceneAttributeUpdate {

    private List<DataSceneAttributeInfo> sceneList = new ArrayList<>();

    public List<DataSceneAttributeInfo> getSceneList() {
        return sceneList;
    }

    public void setSceneList(List<DataSceneAttributeInfo> sceneList) {
        this.sceneList = sceneList;
    }

    public static class DataSceneAttributeInfo {

        private String sceneId;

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

        public static class Attribute {

            private String attributeName;

            private Object attributeValue;

            public String getAttributeName() {
                return attributeName;
            }

            public void setAttributeName(String attributeName) {
                this.attributeName = attributeName;
            }

            public Object getAttributeValue() {
                return attributeValue;
            }

            public void setAttributeValue(Object attributeValue) {
                this.attributeValue = attributeValue;
            }
        }
    }
}
