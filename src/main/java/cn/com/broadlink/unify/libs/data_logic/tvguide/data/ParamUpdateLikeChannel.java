package cn.com.broadlink.unify.libs.data_logic.tvguide.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the channels a family keeps in its TV guide; the list starts empty.
 */
public class ParamUpdateLikeChannel {
    public String familyid;
    public List<TVChannelInfo> channels = new ArrayList<>();
}
