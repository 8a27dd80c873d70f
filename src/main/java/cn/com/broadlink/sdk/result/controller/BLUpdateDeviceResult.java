/*
 * Plain holder of the name and lock flag a device reports back after an update; name is null and
 * lock false until set.
 */
package cn.com.broadlink.sdk.result.controller;

import cn.com.broadlink.base.BLBaseResult;

/**
 * Name and lock a device holds after an update.
 */
public class BLUpdateDeviceResult extends BLBaseResult {

    private String name;

    private boolean lock;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }
}
