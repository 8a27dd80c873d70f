// Stand-in for the native IR code engine of air conditioners. It reads an IR code file as the
// JSON of what the air conditioner supports ({"min_temperature", "max_temperature", "mode": [...],
// "windspeed": [...]}) and encodes a state as the plain bytes of that state; no real IR protocol
// is behind it.
package cn.com.broadlink.sdk.device;

import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IrdaCodec {

    private IrdaCodec() {
    }

    /** The code file's JSON, or null when it cannot be read. */
    public static JSONObject info(String codePath) {
        String text = BLFileIOUtils.readFile2String(codePath);
        try {
            return text == null ? null : new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    public static int[] ints(JSONArray array) {
        int[] values = new int[array == null ? 0 : array.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.optInt(i);
        }
        return values;
    }

    /**
     * Encodes the state the key (type) changed: type, status, temperature, mode, wind speed, hour
     * and minute, one byte each, after the carrier frequency (kHz). Null when the file is no code.
     */
    public static byte[] encode(String codePath, int type, int frequency, int status, int temperature, int mode,
                                int windSpeed, int hour, int minute) {
        if (info(codePath) == null) {
            return null;
        }
        return new byte[]{(byte) frequency, (byte) type, (byte) status, (byte) temperature, (byte) mode,
                (byte) windSpeed, (byte) hour, (byte) minute};
    }
}
