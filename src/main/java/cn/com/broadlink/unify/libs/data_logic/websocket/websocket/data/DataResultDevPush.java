/*
 * Device push message whose payload carries hex-encoded JSON text; parseData turns it into a
 * DataDevReceive.
 */
package cn.com.broadlink.unify.libs.data_logic.websocket.websocket.data;

import cn.com.broadlink.blelight.util.EConvertUtils;

import com.alibaba.fastjson.JSON;

import java.nio.charset.StandardCharsets;

public class DataResultDevPush {

    public String endpointId;
    public PayloadBean payload;

    // 解析key data
    public DataDevReceive parseData() {
        if (payload != null) {
            // Hex text becomes bytes, bytes become UTF-8 text, and that text is parsed as JSON;
            // for example data "7B7D" yields "{}" and so an object with every field null. A null
            // payload returns null.
            final String value = new String(EConvertUtils.hexStr2Bytes(payload.data), StandardCharsets.UTF_8);
            return JSON.parseObject(value, DataDevReceive.class);
        }
        return null;
    }

    public static class PayloadBean {

        public String data;
        public ChangeBean change;

        public static class ChangeBean {
            public CauseBean cause;

            public static class CauseBean {
                public Integer msgtype;
            }
        }
    }
}
