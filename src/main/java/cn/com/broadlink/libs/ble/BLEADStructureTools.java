/*
 * Walks the length-type-data structures of a BLE advertising record and copies the local name,
 * flags and 16-bit service UUID list into a BLEDeviceInfo. It returns null if anything in the walk
 * throws.
 */
package cn.com.broadlink.libs.ble;

import cn.com.broadlink.libs.ble.data.BLEDeviceInfo;

import java.util.Arrays;

public class BLEADStructureTools {

    private static final String TAG = "BLEADStructureTools";

    public static BLEDeviceInfo parseBLEDeviceInfo(byte[] scanRecord) {
        try {
            BLEDeviceInfo bleDeviceInfo = new BLEDeviceInfo();
            int index = 0;
            while (index < scanRecord.length) {
                // The length byte counts the type byte plus the data, so the data is length - 1
                // bytes. For example, 02 01 06 gives type 0x01 with data {0x06} and moves index
                // from 1 to 3.
                int length = scanRecord[index++];  //Parse out the length of the AD type
                byte type = scanRecord[index];
                // A zero length marks the zero padding after the last structure.
                if (length == 0) break;
                // A length byte above 0x7F reads as negative, which makes copyOfRange throw, so
                // the whole parse returns null.
                byte[] data = Arrays.copyOfRange(scanRecord, index + 1, index + length);

                // These are the standard AD types: 0x09 is the complete local name, 0x01 the flags
                // and 0x03 the complete list of 16-bit service UUIDs; all other types are skipped.
                if (type == 0x09) {
                    String name = new String(data);
                    name = name.trim();
                    bleDeviceInfo.setName(name);
                } else if (type == 0x01) {
                    String flags = UtilsConvert.bytes2HexStr(data);
                    long df = UtilsConvert.hexto10(flags);
                    bleDeviceInfo.setFlags((int) df);
                } else if (type == 0x03) {
                    String uuid = UtilsConvert.bytes2HexStr(data);
                    long di = UtilsConvert.hexto10(uuid);
                    bleDeviceInfo.setUuid((int) di);
                }
                index += length;
            }
            return bleDeviceInfo;
        } catch (Exception e) {
            UtilsLog.e(TAG, e.getMessage(), e);
            return null;
        }
    }
}
