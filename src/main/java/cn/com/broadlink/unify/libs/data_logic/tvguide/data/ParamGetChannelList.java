package cn.com.broadlink.unify.libs.data_logic.tvguide.data;

import java.util.List;

/**
 * Asks for the channels set on the IR devices of the given families.
 */
public class ParamGetChannelList {
    public List<String> familyids;
}
