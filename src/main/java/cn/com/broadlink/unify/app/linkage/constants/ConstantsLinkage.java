/*
 * Collects constants for the linkage feature: the Type enum, string keys, request codes, delete
 * and edit action codes, H5 query strings and an all-devices ID.
 */
package cn.com.broadlink.unify.app.linkage.constants;

public class ConstantsLinkage {
    public enum Type{
        ACTION,EVENT,CONDITION
    }

    public static final String ACTION_TRIGGER   = "ACTION_TRIGGER";
    public static final String ACTION_CONDITION = "ACTION_CONDITION";


    /**
     * Each key's value equals its constant name, so the keys stay distinct as long as the names
     * differ.
     */
    public static final String INTENT_ACTION_ARRAY  = "INTENT_ACTION_ARRAY";
    public static final String INTENT_DATA          = "INTENT_DATA";
    public static final String INTENT_NAME          = "INTENT_NAME";
    public static final String INTENT_ACTION        = "INTENT_ACTION";
    public static final String INTENT_TYPE          = "INTENT_TYPE";
    public static final String INTENT_URL           = "INTENT_URL";
    public static final String INTENT_ID            = "INTENT_ID";
    public static final String INTENT_TRIGGER       = "INTENT_TRIGGER";
    public static final String INTENT_CONDITION     = "INTENT_CONDITION";
    public static final String INTENT_TIME          = "INTENT_TIME";
    public static final String INTENT_WEEKS         = "INTENT_WEEKS";
    public static final String INTENT_SELECT_KEEPTIME = "INTENT_SELECT_KEEPTIME";
    public static final String INTENT_KEEPTIME      = "INTENT_KEEPTIME";
    public static final String INTENT_CATEGORY      = "INTENT_CATEGORY";

    /**
     * Two consecutive request codes; a new code must avoid both values for the requests to be told
     * apart.
     */
    public static final int    REQUEST_CODE_DEVICE                = 0x03EA;
    public static final int    REQUEST_CODE_SET_CATEGORY          = 0x03EB;

    /**
     * Plain int codes: 0 for delete, 1 for edit.
     */
    public static final int    ACTION_DELETE                      = 0;
    public static final int    ACTION_EDIT                        = 1;
    public static final String INTENT_EVENT                       = "INTENT_EVENT";
    /**
     * Each string starts with '?', so it is meant to be appended to a URL that has no query yet.
     * Appending it to one that already has a query would give two '?'.
     */
    public static final String H5_PARAM_EVENT                     = "?action=trigger";
    public static final String H5_PARAM_CONDITION                 = "?action=condition";
    public static final String H5_PARAM_SCENE                     = "?type=scene";

    /**
     * A string sentinel for all devices, equal to its own name.
     */
    public static final String ID_ALL_DEVICE = "ID_ALL_DEVICE";

}
