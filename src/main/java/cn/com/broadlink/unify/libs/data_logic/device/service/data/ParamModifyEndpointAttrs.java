/*
 * Request body nested three levels deep: a list of endpoints, each with its id and a list of
 * attribute name/value pairs.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Changes single attributes of endpoints; the list starts empty so callers can add to it.
 */
public class ParamModifyEndpointAttrs {

    private List<EndpointInfo> endpoints = new ArrayList<>();

    public List<EndpointInfo> getEndpoints() {
        return endpoints;
    }

    public void setEndpoints(List<EndpointInfo> endpoints) {
        this.endpoints = endpoints;
    }

    public static class EndpointInfo {

        private String endpointId;

        /**
         * Also starts empty, so callers can add through getAttributes().add without calling the
         * setter first.
         */
        private List<Attribute> attributes = new ArrayList<>();

        public String getEndpointId() {
            return endpointId;
        }

        public void setEndpointId(String endpointId) {
            this.endpointId = endpointId;
        }

        public List<Attribute> getAttributes() {
            return attributes;
        }

        public void setAttributes(List<Attribute> attributes) {
            this.attributes = attributes;
        }

        public static class Attribute {

            private String attributeName;

            /**
             * Typed as Object, so a string, a number or a nested structure is passed on as given,
             * with no conversion here.
             */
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
