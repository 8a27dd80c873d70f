/*
 * Adds one family record to the fields inherited from BaseResult.
 */
package cn.com.broadlink.unify.libs.data_logic.family.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;

/**
 * The family a scanned invitation code leads to.
 */
public class ResultQrFamilyInfo extends BaseResult {

    /**
     * Null until set, so check it before reading the family.
     */
    private BLFamilyInfo familyInfo;

    public BLFamilyInfo getFamilyInfo() {
        return familyInfo;
    }

    public void setFamilyInfo(BLFamilyInfo familyInfo) {
        this.familyInfo = familyInfo;
    }
}
