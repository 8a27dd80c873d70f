/*
 * Supplies EndpointServiceAPI instances through the javax.inject Provider interface. create()
 * always returns the one shared factory, while get() and newEndpointServiceAPI() each build a new
 * EndpointServiceAPI on every call.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service;

import javax.inject.Provider;

public final class EndpointServiceAPI_Factory implements Provider {
    private static final EndpointServiceAPI_Factory INSTANCE = new EndpointServiceAPI_Factory();

    public static EndpointServiceAPI_Factory create() {
        return INSTANCE;
    }

    public static EndpointServiceAPI newEndpointServiceAPI() {
        return new EndpointServiceAPI();
    }

    @Override
    public EndpointServiceAPI get() {
        return new EndpointServiceAPI();
    }
}
