/*
 * Adds a list of IFTTTInfo rules to BaseResult. getLinkages never returns null: when the field is
 * null it returns a new empty list that is not stored.
 */
package cn.com.broadlink.unify.libs.data_logic.ifttt.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class ResultIFTTTList extends BaseResult {

    private List<IFTTTInfo> linkages = new ArrayList<>();

    public List<IFTTTInfo> getLinkages() {
        return linkages == null ? new ArrayList<>(): linkages;
    }

    public void setLinkages(List<IFTTTInfo> linkages) {
        this.linkages = linkages;
    }
}
