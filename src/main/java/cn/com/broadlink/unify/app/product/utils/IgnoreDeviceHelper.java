/*
 * Keeps a lasting list of ignored device identifiers, stored as a JSON string array in a file
 * under LocalFileManager.CACHE_PATH, and uses it to drop matching devices from discovery lists.
 * addIgnoreDid reads the whole file, appends one entry and writes it all back. getIgnoreDidList
 * parses the file again on each call, and filterDeviceList relies on it. Nothing is held in
 * memory, so each call re-reads the file.
 */
package cn.com.broadlink.unify.app.product.utils;

import android.net.wifi.ScanResult;
import android.os.Parcelable;

import cn.com.broadlink.libs.ble.data.BLEDeviceInfo;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.unify.libs.data_logic.device.data.FastconEndpointInfo;
import cn.com.broadlink.unify.libs.data_privacy.LocalFileManager;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class IgnoreDeviceHelper {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private volatile static IgnoreDeviceHelper mInstance;
    /**
     * Static, but set only in the constructor, so it stays null until getInstance first builds the
     * singleton.
     */
    private static String                      IGNORE_LIST_FILE_PATH;

    private IgnoreDeviceHelper() {
        IGNORE_LIST_FILE_PATH = LocalFileManager.CACHE_PATH + "/homepage_ignore_did_list";
    }

    public static IgnoreDeviceHelper getInstance() {
        if (mInstance == null) {
            synchronized (IgnoreDeviceHelper.class) {
                if (mInstance == null) {
                    mInstance = new IgnoreDeviceHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * There is no duplicate check, so a did that is already stored is appended a second time.
     * Lookups use contains, so the extra copy has no effect on them.
     */
    public void addIgnoreDid(String did) {
        String       fileContent = BLFileIOUtils.readFile2String(IGNORE_LIST_FILE_PATH);
        JSONArray jsonArray;
        // A missing or empty file starts a fresh array instead of failing to parse.
        if (fileContent != null && fileContent.length() > 0) {
            jsonArray = JSON.parseArray(fileContent);
        } else {
            jsonArray = new JSONArray();
        }
        jsonArray.add(did);
        BLFileIOUtils.writeFileFromString(IGNORE_LIST_FILE_PATH, jsonArray.toJSONString());
    }

    /**
     * Filters the given list in place and returns that same list. Each kind is matched on its own
     * key: BLDNADevice and FastconEndpointInfo by did, ScanResult by BSSID, IRDeviceInfo by id and
     * BLEDeviceInfo by address. Any other Parcelable type is kept.
     */
    public ArrayList<Parcelable> filterDeviceList(ArrayList<Parcelable> devices) {
        List<String>        ignoreDidList = IgnoreDeviceHelper.getInstance().getIgnoreDidList();
        // A null or empty ignore list leaves the devices untouched.
        if (ignoreDidList != null && ignoreDidList.size() > 0) {
            // Matches are collected first and removed after the loop, because removing from
            // devices while iterating it would throw ConcurrentModificationException.
            ArrayList<Parcelable> removeList = new ArrayList<>();
            for (Parcelable device : devices) {
                if (device instanceof BLDNADevice) {
                    BLDNADevice discoverWiFiDevice = (BLDNADevice) device;
                    if (ignoreDidList.contains(discoverWiFiDevice.getDid())) {
                        removeList.add(device);
                    }
                } else if (device instanceof FastconEndpointInfo) {
                    FastconEndpointInfo fastconEndpointInfo = (FastconEndpointInfo) device;
                    if (ignoreDidList.contains(fastconEndpointInfo.getDid())) {
                        removeList.add(device);
                    }
                } else if (device instanceof ScanResult) {
                    ScanResult scanResult = (ScanResult) device;
                    if (ignoreDidList.contains(scanResult.BSSID)) {
                        removeList.add(device);
                    }
                } else if (device instanceof IRDeviceInfo) {
                    IRDeviceInfo irDeviceInfo = (IRDeviceInfo) device;
                    if (ignoreDidList.contains(irDeviceInfo.getId())) {
                        removeList.add(device);
                    }
                } else if (device instanceof BLEDeviceInfo) {
                    BLEDeviceInfo bleDeviceInfo = (BLEDeviceInfo) device;
                    if (ignoreDidList.contains(bleDeviceInfo.getAddress())) {
                        removeList.add(device);
                    }
                }
            }
            devices.removeAll(removeList);
        }
        return devices;
    }

    /**
     * Returns null, not an empty list, when the file is missing or empty, so callers must check
     * for null.
     */
    public List<String> getIgnoreDidList() {
        String
                fileContent = BLFileIOUtils.readFile2String(IGNORE_LIST_FILE_PATH);
        if (fileContent != null && fileContent.length() > 0) {
            return JSON.parseArray(fileContent, String.class);
        }
        return null;
    }
}
