/*
 * A bean with one getter and setter per field; background and categoryId apply to any linkage,
 * while the channel and programme fields apply only to TV guide reservations and stay null or zero
 * on other linkages.
 */
package cn.com.broadlink.unify.libs.data_logic.ifttt.service.data;

/**
 * Extra linkage settings kept as the JSON string IFTTTInfo.extend: background and category,
 * and for TV guide reservations the channel and programme.
 */
public class IFTTTExtendInfo {

    private String background;

    /**
     * Null until set.
     */
    private String categoryId;

    /**
     * customChannelName is kept apart from channelName, so both are stored side by side.
     */
    private String channelIcon;

    private String channelName;

    private String customChannelName;

    /**
     * Kept as a String rather than a number, so leading zeros are not lost.
     */
    private String channelNum;

    private String programName;

    /**
     * start and end are longs with no unit defined here; zero means they were never set.
     */
    private long start;

    private long end;

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getChannelIcon() {
        return channelIcon;
    }

    public void setChannelIcon(String channelIcon) {
        this.channelIcon = channelIcon;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getCustomChannelName() {
        return customChannelName;
    }

    public void setCustomChannelName(String customChannelName) {
        this.customChannelName = customChannelName;
    }

    public String getChannelNum() {
        return channelNum;
    }

    public void setChannelNum(String channelNum) {
        this.channelNum = channelNum;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }
}
