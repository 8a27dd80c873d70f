/*
 * Pairs a device id with its ticket; it is the element type of the data list in
 * ResultAuthQueryDevInfoList.
 */
package cn.com.broadlink.unify.libs.data_logic.common.data;

/**
 * The authorization ticket a device holds.
 */
public class DataDevAuthInfo {

    private String did;

    private String ticket;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
