/*
 * Request body for adminTransfer, carrying the newmaster value sent to the transfermaster
 * endpoint.
 */
package cn.com.broadlink.unify.libs.data_logic.family.service.data;

public class ParamFamilyAdminTransfer {

    private String newmaster;

    public String getNewmaster() {
        return newmaster;
    }

    public void setNewmaster(String newmaster) {
        this.newmaster = newmaster;
    }
}
