/*
 * Parameter object pairing a zone string with a list of TVChannelInfo; the list starts as an empty
 * ArrayList, and zone stays null until set.
 */
package cn.com.broadlink.unify.libs.data_logic.tvguide.data;

import java.util.ArrayList;
import java.util.List;

public class ParamGetProgramList {

    private String zone;
    private List<TVChannelInfo> channels = new ArrayList<>();

    public List<TVChannelInfo> getChannels() {
        return channels;
    }

    public String getZone() {
        return zone;
    }

    public void setChannels(List<TVChannelInfo> channels) {
        this.channels = channels;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

}
