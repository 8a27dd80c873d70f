/*
 * Request body for the user private data query, naming the tags to fetch.
 */
package cn.com.broadlink.unify.libs.private_data.data;

import java.util.List;

public class ParamUserPrivateDataQuery {

    /**
     * Has no default, so it stays null until setMtagList is called.
     */
    private List<String> mtagList;

    public List<String> getMtagList() {
        return mtagList;
    }

    public void setMtagList(List<String> mtagList) {
        this.mtagList = mtagList;
    }
}
