/*
 * Response data for the familyList call: a list of BLFamilyInfo entries.
 */
package cn.com.broadlink.unify.libs.data_logic.family.service.data;

import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;

import java.util.ArrayList;
import java.util.List;

public class DataFamilyList {

    /**
     * Starts as an empty list, so getFamilyList returns non-null unless setFamilyList was given
     * null.
     */
    private List<BLFamilyInfo> familyList = new ArrayList<>();

    public List<BLFamilyInfo> getFamilyList() {
        return familyList;
    }

    public void setFamilyList(List<BLFamilyInfo> familyList) {
        this.familyList = familyList;
    }
}
