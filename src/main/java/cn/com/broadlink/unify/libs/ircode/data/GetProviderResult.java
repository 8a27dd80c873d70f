/*
 * Response to the provider request. Like the channel response, its list is nested in respbody, so
 * a caller reads getRespbody().getProviderinfo().
 */
package cn.com.broadlink.unify.libs.ircode.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

import java.util.List;

public class GetProviderResult extends BaseResult {

    private Respbody respbody;

    public Respbody getRespbody() {
        return respbody;
    }

    public void setRespbody(Respbody respbody) {
        this.respbody = respbody;
    }

    public static class Respbody {
        /**
         * Stays null if the response has no providerinfo, so callers must check it before looping
         * over it.
         */
        private List<ProviderInfo> providerinfo;

        public List<ProviderInfo> getProviderinfo() {
            return providerinfo;
        }

        public void setProviderinfo(List<ProviderInfo> providerinfo) {
            this.providerinfo = providerinfo;
        }
    }
}
