/*
 * Turns requests into BLE frames and received frames back into payloads. packageData splits a
 * payload into frames of at most 236 data bytes that share one random sequence number and carry
 * the frame count and index, with BLEFrameData building each frame's bytes. wifiApList and
 * wifiConfig are the two request builders. parseDataFrame checks a received frame's header, type
 * and length and returns its payload, accepting only the three response types.
 */
package cn.com.broadlink.libs.ble;

import cn.com.broadlink.libs.ble.data.BLEDeviceConfigInfo;
import cn.com.broadlink.libs.ble.data.BLEFrameData;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class BLEDeviceProtocolHelper {

    private static final int FRAME_WIFI_LIST_REQ = 0x00;
    private static final int FRAME_WIFI_LIST_RES = 0x01;
    private static final int FRAME_WIFI_CONFIG_REQ = 0x02;
    private static final int FRAME_WIFI_CONFIG_RES = 0x03;
    private static final int FRAME_DNA_REQ = 0x04;
    private static final int FRAME_DNA_RES = 0x05;
    /**
     * Upper limit of payload bytes per frame; longer payloads are split across several frames.
     */
    private static final int MAX_PACKAGE_DATA_LENGTH = 236;

    /**
     * The config data can contain one or more data frames
     * <p>
     * The format is hexadecimal, MSB
     * <p>
     * ****************************↓ frame format↓****************************
     * <p>
     * Byte 	[0] 	0xAA fixed header
     * <p>
     * Byte	    [1]		Frag_serial // data serial number
     * <p>
     * Byte	    [2]		Frag_num // total number of data frames
     * <p>
     * Byte 	[3]		Frag_index // indicates the current data frame number
     * <p>
     * Byte 	[4]		length of Data solid body (2 Byte)//MSB
     * <p>
     * Byte 	[6]		frame_type
     * <p>
     * Byte 	[7]
     * <p>
     * Byte     [8] Data
     * <p>
     * ****************************↑ frame format↑****************************
     */

    private static List<byte[]> packageData(int frame_type, byte[] data) {
        List<byte[]> sendData = new ArrayList<>();
        int data_total_len = data.length;
        //Does it need to be split into packets?
        int number_frag = 0;
        // An empty payload still yields one frame, so a request with no data, as wifiApList
        // builds, is still sent.
        if (data_total_len == 0) {
            number_frag = 1;
        } else {
            // Ceiling division, e.g. a 500-byte payload gives (500 + 235) / 236 = 3 frames
            // carrying 236, 236 and 28 bytes.
            number_frag = ((data_total_len + MAX_PACKAGE_DATA_LENGTH - 1) / MAX_PACKAGE_DATA_LENGTH);
        }

        // One value from 0 to 99, shared by every fragment of this payload.
        int sequence = new Random().nextInt(100);

        UtilsLog.i("wifiConfigData sequence:" + sequence);

        for (int i = 0; i < number_frag; i++) {
            // The end index is clamped to the payload length so the last frame is not padded; an
            // empty payload yields an empty array here.
            byte[] currentLevelBuffer = Arrays.copyOfRange(data, i * MAX_PACKAGE_DATA_LENGTH,
                    Math.min((i + 1) * MAX_PACKAGE_DATA_LENGTH, data.length));
            BLEFrameData bleFrameData = new BLEFrameData(
                    frame_type,
                    sequence,
                    number_frag,
                    i,
                    currentLevelBuffer);
            byte[] dataFrame = bleFrameData.dataFrame();

            // Frames may carry the Wi-Fi password, so only their size is logged
            UtilsLog.i("dataFrame:" + i + " -> " + dataFrame.length + " bytes");
            sendData.add(dataFrame);
        }
        return sendData;
    }

    public static BLEFrameData parseDataFrame(byte[] data) {
        // Eight bytes is the fixed header, and the payload starts at index 8.
        if (data == null || data.length < 8) {
            return null;
        }
        byte header = data[0];
        if (header != (byte) 0xAA) {
            return null;
        }
        byte[] btFrame_type = {data[6], data[7]};
        short frame_type = (short) UtilsConvert.hexto10(UtilsConvert.bytes2HexStr(btFrame_type));
        UtilsLog.i("parseData frame_type:" + frame_type);
        // Only response types 0x01, 0x03 and 0x05 pass; request frames or unknown types give null.
        if (!(frame_type == FRAME_WIFI_LIST_RES
                || frame_type == FRAME_WIFI_CONFIG_RES
                || frame_type == FRAME_DNA_RES)) {
            return null;
        }
        byte sequence = data[1];
        byte frag_num = data[2];
        byte frag_index = data[3];
        byte[] btlen = {data[4], data[5]};
        short len = (short) UtilsConvert.hexto10(UtilsConvert.bytes2HexStr(btlen));
        // Rejects a declared length larger than the bytes actually received. If the two bytes
        // convert to 0x8000 or more, the short cast makes the value negative and it is rejected
        // too.
        if (len < 0 || len > data.length - 8) {
            return null;
        }
        byte[] out = new byte[len];
        System.arraycopy(data, 8, out, 0, len);

        UtilsLog.i("parseData sequence:" + sequence);
        UtilsLog.i("parseData frag_num:" + frag_num);
        UtilsLog.i("parseData frag_index:" + frag_index);
        UtilsLog.i("parseData len:" + len);
        UtilsLog.i("parseData data:" + UtilsConvert.bytes2HexStr(out));

        return new BLEFrameData(frame_type, sequence, frag_num, frag_index, out);
    }

    public static List<byte[]> wifiApList() {
        return packageData(FRAME_WIFI_LIST_REQ, new byte[]{});
    }

    public static List<byte[]> wifiConfig(String ssid, String password, String userId, String deviceTcpServer, String deviceHttpServer, String language, String deviceInfo, boolean Hidden) {
        // String devinfo EncoderByBase64
        BLEDeviceConfigInfo configPackageData = new BLEDeviceConfigInfo();
        configPackageData.setS(ssid);
        configPackageData.setP(password);
        configPackageData.setEm(userId);
        configPackageData.setHd(deviceTcpServer);
        configPackageData.setGd(deviceHttpServer);
        configPackageData.setLan(language);
        // The device info JSON travels Base64-encoded inside the outer JSON.
        configPackageData.setDevinfo(UtilsEncrypt.base64Encode(deviceInfo));
        // The Hidden flag is sent as the lock field, 1 for true and 0 for false.
        configPackageData.setLock(Hidden ? 1 : 0);

        // The whole config is serialized as one JSON object, and its bytes in the platform default
        // charset are framed as a config request.
        return packageData(FRAME_WIFI_CONFIG_REQ, JSON.toJSONString(configPackageData).getBytes());
    }

}
