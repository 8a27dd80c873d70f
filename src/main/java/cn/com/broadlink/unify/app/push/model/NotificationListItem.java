/*
 * Plain holder for one message row: the record id the detail presenter pages from (0 when the
 * server gave none), the display text and the raw push time string.
 */
package cn.com.broadlink.unify.app.push.model;

/**
 * One message of a notification category.
 */
public class NotificationListItem {
    private long recordId;
    private String content;
    private String time;

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
