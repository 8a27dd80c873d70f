package cn.com.broadlink.blirdaconlib;

import cn.com.broadlink.sdk.device.IrdaCodec;

import org.json.JSONObject;

/**
 * Air conditioner IR codes: what a code file supports, and the code of a state. The encoding
 * itself is done by the IR code engine (IrdaCodec).
 */
public class BLIrdaConLib {

    /** What the code file supports, or null when it is no code file. */
    public BLIrdaConProduct irda_con_get_info(String codePath) {
        JSONObject info = IrdaCodec.info(codePath);
        if (info == null) {
            return null;
        }
        BLIrdaConProduct product = new BLIrdaConProduct();
        product.min_temperature = info.optInt("min_temperature");
        product.max_temperature = info.optInt("max_temperature");
        product.mode = IrdaCodec.ints(info.optJSONArray("mode"));
        product.mode_count = product.mode.length;
        product.windspeed = IrdaCodec.ints(info.optJSONArray("windspeed"));
        product.windspeed_count = product.windspeed.length;
        return product;
    }

    /** IR code of the state after the key (type) was pressed, at the carrier frequency (kHz). */
    public byte[] irda_low_data_output(String codePath, int type, int frequency, BLIrdaConState state) {
        return IrdaCodec.encode(codePath, type, frequency, state.status, state.temperature, state.mode,
                state.wind_speed, state.hour, state.minute);
    }

    /** A unit code and a wave code carry the same hex text here. */
    public String unitCode2waveCode(String unitCode) {
        return unitCode;
    }

    public String waveCode2unitCode(String waveCode) {
        return waveCode;
    }
}
