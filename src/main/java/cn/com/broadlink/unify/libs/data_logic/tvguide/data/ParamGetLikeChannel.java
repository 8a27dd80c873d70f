package cn.com.broadlink.unify.libs.data_logic.tvguide.data;

/**
 * Asks for the channels a family keeps in its TV guide.
 */
public class ParamGetLikeChannel {
    public String familyid;
}
