/*
 * Lazily creates and caches one bridger of each kind (device, family, panel, room, scene) per
 * container, so repeated calls to a getter on the same container return the same object. Each
 * getter takes its lock and tests the field inside it on every call, so only the first call builds
 * the object.
 */
package cn.com.broadlink.unify.libs.h5_bridge.tools;

import cn.com.broadlink.unify.libs.data_logic.device.jsbridger.DeviceJSBridger;
import cn.com.broadlink.unify.libs.data_logic.family.jsbridge.FamilyJSBridger;
import cn.com.broadlink.unify.libs.data_logic.panel.PanelJSBridger;
import cn.com.broadlink.unify.libs.data_logic.room.jsbridge.RoomJSBridger;
import cn.com.broadlink.unify.libs.data_logic.scene.jsbridge.SceneJSBridger;
import cn.com.broadlink.unify.libs.h5_bridge.IDeviceJSBridger;
import cn.com.broadlink.unify.libs.h5_bridge.IFamilyJSBridger;
import cn.com.broadlink.unify.libs.h5_bridge.IRoomJSBridger;
import cn.com.broadlink.unify.libs.h5_bridge.ISceneJSBridger;

public class BLJSBridgeContainer {

    private volatile IFamilyJSBridger familyJsBridger;

    private volatile IDeviceJSBridger mDeviceBridger;

    private volatile IRoomJSBridger mRoomBridger;

    private PanelJSBridger mPanelSBridger;

    ISceneJSBridger mSceneJSBridger;

    public IDeviceJSBridger getDeviceJSBridger(){
        // Locks on the IFamilyJSBridger class, the same monitor getFamilyJsBridger uses, and a
        // class monitor is shared by every container, so device and family creation across all
        // containers run one at a time.
        synchronized (IFamilyJSBridger.class) {
            if (mDeviceBridger == null) {
                mDeviceBridger = new DeviceJSBridger();
            }
        }
        return mDeviceBridger;
    }

    public IFamilyJSBridger getFamilyJsBridger(){
        synchronized (IFamilyJSBridger.class) {
            if (familyJsBridger == null) {
                familyJsBridger = new FamilyJSBridger();
            }
        }
        return familyJsBridger;
    }

    public PanelJSBridger getPanelJSBridger(){
        // Each getter locks a class monitor rather than this container, so the panel, room and
        // scene getters also serialize across all containers.
        synchronized (PanelJSBridger.class) {
            if (mPanelSBridger == null) {
                mPanelSBridger = new PanelJSBridger();
            }
        }
        return mPanelSBridger;
    }

    public IRoomJSBridger getRoomBridger(){
        synchronized (RoomJSBridger.class) {
            if (mRoomBridger == null) {
                mRoomBridger = new RoomJSBridger();
            }
        }
        return mRoomBridger;
    }

    public ISceneJSBridger getSceneJSBridger(){
        synchronized (ISceneJSBridger.class) {
            if (mSceneJSBridger == null) {
                mSceneJSBridger = new SceneJSBridger();
            }
        }
        return mSceneJSBridger;
    }

}
