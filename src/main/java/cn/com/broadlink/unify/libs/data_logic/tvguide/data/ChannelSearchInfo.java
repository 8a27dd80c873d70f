/*
 * Plain holder pairing a search keyword with one TVChannelInfo; both fields start null and change
 * only through their setters.
 */
package cn.com.broadlink.unify.libs.data_logic.tvguide.data;

public class ChannelSearchInfo {

    private String keyword;
    private TVChannelInfo channel;

    public TVChannelInfo getChannel() {
        return channel;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setChannel(TVChannelInfo channel) {
        this.channel = channel;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
