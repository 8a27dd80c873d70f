/*
 * Holds the state of one shortcut button: integer icon and name ids, a function string, learn and
 * select flags, plus public fields for an empty marker, a ShortcutConfig, day and night icon file
 * paths and a JSON object.
 */
package cn.com.broadlink.unify.app.main.common.data;

import com.alibaba.fastjson.JSONObject;

public class RmShortcutBtnInfo {

    private int     iconResId;
    private int     selectIcon;
    private int     unLearnIcon;
    private int     nameResId;
    private String  function;
    /**
     * A new button counts as learned and not selected until the setters change it.
     */
    private boolean learn  = true;
    private boolean select = false;
    /**
     * This field and the four below are public with no getters or setters, so callers read and
     * write them directly.
     */
    public  boolean isEmpty = false;

    public ShortcutConfig mShortcutConfig;
    public String         mIconDayFilepath;
    public String         mIconNightFilepath;
    public JSONObject     mIntlJsonObj;

    public String getFunction() {
        return function;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getNameResId() {
        return nameResId;
    }

    public int getSelectIcon() {
        return selectIcon;
    }

    public int getUnLearnIcon() {
        return unLearnIcon;
    }

    public boolean isLearn() {
        return learn;
    }

    public boolean isSelect() {
        return select;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setLearn(boolean learn) {
        this.learn = learn;
    }

    public void setNameResId(int nameResId) {
        this.nameResId = nameResId;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSelectIcon(int selectIcon) {
        this.selectIcon = selectIcon;
    }

    public void setUnLearnIcon(int unLearnIcon) {
        this.unLearnIcon = unLearnIcon;
    }

}
