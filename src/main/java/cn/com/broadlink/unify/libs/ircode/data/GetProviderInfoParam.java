/*
 * Request body for looking up a provider by its numeric id; an unset id is sent as 0.
 */
package cn.com.broadlink.unify.libs.ircode.data;

public class GetProviderInfoParam {

    private int providerid;

    public int getProviderid() {
        return providerid;
    }

    public void setProviderid(int providerid) {
        this.providerid = providerid;
    }
}
