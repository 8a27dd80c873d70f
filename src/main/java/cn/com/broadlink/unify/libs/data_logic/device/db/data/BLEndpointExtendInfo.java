/*
 * Read through BLEndpointInfo.getExtendInfo, which yields a fresh default instance (order 0, lock
 * false, createTime 0, strings null) when extend is empty or unparsable, and written back with
 * setExtendInfo. Its order is separate from the order column of BLEndpointInfo, and createTime
 * here is a long while that class keeps a string.
 */
package cn.com.broadlink.unify.libs.data_logic.device.db.data;

/**
 * Extra endpoint settings, kept as a JSON string in BLEndpointInfo.extend.
 */
public class BLEndpointExtendInfo {

    private int order;

    private String categoryId;

    private boolean lock;

    private String sn;

    private long createTime;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
