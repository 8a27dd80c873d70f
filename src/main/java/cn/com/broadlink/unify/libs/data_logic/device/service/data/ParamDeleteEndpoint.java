/*
 * Request holder that places the endpoint id one level down, inside a nested endpoint object,
 * instead of at the top level.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service.data;

public class ParamDeleteEndpoint {

    private DeleteEndpointInfo endpoint;

    public DeleteEndpointInfo getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(DeleteEndpointInfo endpoint) {
        this.endpoint = endpoint;
    }

    /**
     * Holds only the id; build one, set it, then pass it to setEndpoint.
     */
    public static class DeleteEndpointInfo {

        private String endpointId;

        public String getEndpointId() {
            return endpointId;
        }

        public void setEndpointId(String endpointId) {
            this.endpointId = endpointId;
        }
    }
}
