/*
 * Control request shaped as one Directive holding an endpoint, a header and a BLStdControlParam
 * payload. Callers build the Directive, set its three parts and attach it with setDirective.
 * Nothing here fills or checks any part, so an unset part stays null.
 */
package cn.com.broadlink.unify.libs.data_logic.device.data.control;

import cn.com.broadlink.sdk.param.controller.BLStdControlParam;

public class ParamDeviceControlDirective {

    private Directive directive;

    public Directive getDirective() {
        return directive;
    }

    public void setDirective(Directive directive) {
        this.directive = directive;
    }

    /**
     * Plain holder of the three directive parts; each getter returns whatever was last set, or
     * null.
     */
    public static class Directive {
        private DirectiveEndpoint endpoint;
        private DirectiveHeader   header;
        private BLStdControlParam payload;

        public DirectiveEndpoint getEndpoint() {
            return endpoint;
        }

        public DirectiveHeader getHeader() {
            return header;
        }

        public BLStdControlParam getPayload() {
            return payload;
        }

        public void setEndpoint(DirectiveEndpoint endpoint) {
            this.endpoint = endpoint;
        }

        public void setHeader(DirectiveHeader header) {
            this.header = header;
        }

        public void setPayload(BLStdControlParam payload) {
            this.payload = payload;
        }
    }
}
