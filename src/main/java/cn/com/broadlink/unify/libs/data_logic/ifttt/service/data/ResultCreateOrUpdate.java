/*
 * Holds one IFTTTInfo under the key linkage; unlike the other result types alongside it, it does
 * not extend BaseResult.
 */
package cn.com.broadlink.unify.libs.data_logic.ifttt.service.data;

public class ResultCreateOrUpdate {
    private IFTTTInfo linkage;

    public IFTTTInfo getLinkage() {
        return linkage;
    }

    public void setLinkage(IFTTTInfo linkage) {
        this.linkage = linkage;
    }
}
