/*
 * Holds a single provider string inside a nested Respbody, so readers go through
 * getRespbody().getProvider().
 */
package cn.com.broadlink.unify.libs.ircode.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

/**
 * Response of getProviderInfo.
 */
public class GetProviderInfoResult extends BaseResult {

    /**
     * Null until set, and then getRespbody().getProvider() throws NullPointerException, so check
     * it first.
     */
    private Respbody respbody;

    public Respbody getRespbody() {
        return respbody;
    }

    public void setRespbody(Respbody respbody) {
        this.respbody = respbody;
    }

    /**
     * Static, so it is created without an outer instance.
     */
    public static class Respbody {
        private String provider;

        public String getProvider() {
            return provider;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }
    }
}
