/*
 * Channels a family has marked for one provider, bound by fastjson with familyId and providerId
 * read from the keys familyid and providerid. channels starts empty, and since TVChannelInfo
 * equality uses only channel and serial, lookups such as contains match on those two fields.
 */
package cn.com.broadlink.unify.libs.data_logic.tvguide.data;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class LikeTvChannelInfo {

    @JSONField(name = "familyid")
    private String familyId;
    @JSONField(name = "providerid")
    private int providerId;
    private List<TVChannelInfo> channels = new ArrayList<>();

    public List<TVChannelInfo> getChannels() {
        return channels;
    }

    public String getFamilyId() {
        return familyId;
    }

    public int getProviderId() {
        return providerId;
    }

    public void setChannels(List<TVChannelInfo> channels) {
        this.channels = channels;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }
}
