/*
 * Request body for the reading call. It marks one article by did with a view value taken from the
 * VIEW_ constants of ISmartLifeService.
 */
package cn.com.broadlink.unify.libs.data_logic.life.service.data;

public class ParamSetArticleReadState {
    private String did;
    private int view; // 0-未阅读，1-喜欢，2-不喜欢，3-阅读

    public String getDid() {
        return did;
    }

    public int getView() {
        return view;
    }

    public void setDid(String p_did) {
        did = p_did;
    }

    public void setView(int p_view) {
        view = p_view;
    }
}
