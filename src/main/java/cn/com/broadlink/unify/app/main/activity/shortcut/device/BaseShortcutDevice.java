/*
 * Holds the shared state of a shortcut panel device: its button list and endpoint, set together by
 * putData, and an optional status listener set by setStatusListener. Subclasses read these fields
 * while querying and controlling.
 */
package cn.com.broadlink.unify.app.main.activity.shortcut.device;

import cn.com.broadlink.unify.app.main.common.data.RmShortcutBtnInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import java.util.List;

public abstract class BaseShortcutDevice implements
        IShortcutDevice<RmShortcutBtnInfo, BLEndpointInfo> {

    protected List<RmShortcutBtnInfo> mSourceData;
    protected BLEndpointInfo mEndpointInfo;
    protected OnDeviceStatusListener mStatusListener;

    @Override
    public List<RmShortcutBtnInfo> getData() {
        return mSourceData;
    }

    /**
     * Both hooks do nothing by default; a subclass overrides the ones it supports.
     */
    public void queryDeviceStatus(int position) {
        // Do nothing
    }

    public void controlDevice(int position) {
        // Do nothing
    }

    @Override
    public void putData(List<RmShortcutBtnInfo> data, BLEndpointInfo endpointInfo) {
        mSourceData = data;
        mEndpointInfo = endpointInfo;
    }

    public void setStatusListener(OnDeviceStatusListener listener) {
        mStatusListener = listener;
    }
}
