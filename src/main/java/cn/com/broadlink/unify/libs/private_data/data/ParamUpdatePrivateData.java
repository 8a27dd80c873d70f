/*
 * Request body for deleting or updating private data: a list of records, the family they belong to
 * and an integer flag.
 */
package cn.com.broadlink.unify.libs.private_data.data;

import java.util.ArrayList;
import java.util.List;

public class ParamUpdatePrivateData {

    /**
     * Starts as an empty list, and getDatalist returns that same list. Callers can add records to
     * it directly, unless setDatalist has replaced it.
     */
    private List<DataPrivateDataInfo> datalist = new ArrayList<>();
    private String familyid;
    /**
     * Defaults to 0 and is sent with that value when setUpdatefamily is never called.
     */
    private int updatefamily = 0;

    public List<DataPrivateDataInfo> getDatalist() {
        return datalist;
    }

    public String getFamilyid() {
        return familyid;
    }

    public int getUpdatefamily() {
        return updatefamily;
    }

    public void setDatalist(List<DataPrivateDataInfo> data) {
        datalist = data;
    }

    public void setFamilyid(String familyid) {
        this.familyid = familyid;
    }

    public void setUpdatefamily(int udpatefamily) {
        updatefamily = udpatefamily;
    }
}
