/*
 * Pairs an int provider id with its display name; it declares Serializable, and both fields are
 * serializable types.
 */
package cn.com.broadlink.unify.libs.ircode.data;

import java.io.Serializable;

/**
 * A TV provider offered for a region.
 */
public class ProviderInfo implements Serializable {

    /**
     * Same type as GetChannelParam.providerid; reads 0 until set.
     */
    private int providerid;
    private String providername;

    public int getProviderid() {
        return providerid;
    }

    public void setProviderid(int providerid) {
        this.providerid = providerid;
    }

    public String getProvidername() {
        return providername;
    }

    public void setProvidername(String providername) {
        this.providername = providername;
    }
}
