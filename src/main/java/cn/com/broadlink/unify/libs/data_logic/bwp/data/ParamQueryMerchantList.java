/*
 * Request wrapper whose only content is a ParamBwpHeaders header, which stays null until setHeader
 * is called.
 */
package cn.com.broadlink.unify.libs.data_logic.bwp.data;

public class ParamQueryMerchantList {

    private ParamBwpHeaders header;

    public ParamBwpHeaders getHeader() {
        return header;
    }

    public void setHeader(ParamBwpHeaders header) {
        this.header = header;
    }
}
