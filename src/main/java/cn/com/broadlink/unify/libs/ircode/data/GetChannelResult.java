/*
 * Response to the TV channel request. The channels sit one level below the top, in
 * respbody.tvchannel, so a caller reads getRespbody().getTvchannel() and must check each step for
 * null.
 */
package cn.com.broadlink.unify.libs.ircode.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

import java.util.List;

public class GetChannelResult extends BaseResult {

    /**
     * Stays null if the response has no respbody, so it must be checked before reading tvchannel.
     */
    private Respbody respbody;

    public Respbody getRespbody() {
        return respbody;
    }

    public void setRespbody(Respbody respbody) {
        this.respbody = respbody;
    }

    /**
     * Wrapper object whose only field is the channel list.
     */
    public static class Respbody {
        private List<ChannelInfo> tvchannel;

        public List<ChannelInfo> getTvchannel() {
            return tvchannel;
        }

        public void setTvchannel(List<ChannelInfo> tvchannel) {
            this.tvchannel = tvchannel;
        }
    }

    /**
     * One channel entry: a numeric id, an icon reference, a display name and a serial number kept
     * as a string.
     */
    public static class ChannelInfo {

        /**
         * Primitive int, so a missing value reads as 0 and cannot be told apart from an id of 0.
         */
        private int channelid;
        private String icon;
        private String name;
        private String serialnum;

        public int getChannelid() {
            return channelid;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getSerialnum() {
            return serialnum;
        }

        public void setChannelid(int channelid) {
            this.channelid = channelid;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSerialnum(String serialnum) {
            this.serialnum = serialnum;
        }
    }
}
