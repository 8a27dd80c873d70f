package cn.com.broadlink.unify.libs.data_logic.device.utils;

import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.sdk.param.controller.BLStdControlParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds standard control requests ("get" reads parameters, "set" writes them) and reads single
 * values out of a status reply.
 */
public class EndpointControlDataUtils {

    private EndpointControlDataUtils() {
    }

    /**
     * A "get" with no parameter, which asks for the whole status.
     */
    public static BLStdControlParam queryDeviceStatus() {
        return queryDeviceStatus(new ArrayList<String>());
    }

    public static BLStdControlParam queryDeviceStatus(String param) {
        List<String> params = new ArrayList<>();
        params.add(param);
        return queryDeviceStatus(params);
    }

    public static BLStdControlParam queryDeviceStatus(List<String> params) {
        BLStdControlParam controlParam = new BLStdControlParam();
        controlParam.setAct("get");
        controlParam.getParams().addAll(params);
        return controlParam;
    }

    public static BLStdControlParam setDevStatus(String param, int value) {
        return setDevStatus(param, (Object) value);
    }

    public static BLStdControlParam setDevStatus(String param, String value) {
        return setDevStatus(param, (Object) value);
    }

    /**
     * A "set" with one value for each entry of the map, in the map's order.
     */
    public static BLStdControlParam setDevStatus(Map<String, Object> status) {
        BLStdControlParam controlParam = new BLStdControlParam();
        controlParam.setAct("set");
        for (Map.Entry<String, Object> entry : status.entrySet()) {
            addValue(controlParam, entry.getKey(), entry.getValue());
        }
        return controlParam;
    }

    private static BLStdControlParam setDevStatus(String param, Object value) {
        BLStdControlParam controlParam = new BLStdControlParam();
        controlParam.setAct("set");
        addValue(controlParam, param, value);
        return controlParam;
    }

    private static void addValue(BLStdControlParam controlParam, String param, Object value) {
        BLStdData.Value stdValue = new BLStdData.Value();
        stdValue.setIdx(1);
        stdValue.setVal(value);
        ArrayList<BLStdData.Value> values = new ArrayList<>();
        values.add(stdValue);
        controlParam.getParams().add(param);
        controlParam.getVals().add(values);
    }

    /**
     * The first value of itf in data, or null when data is null, lacks itf or has no value for it.
     */
    public static Object checkOutItfValue(BLStdData data, String itf) {
        if (data == null || data.getParams() == null || data.getVals() == null) {
            return null;
        }
        int index = data.getParams().indexOf(itf);
        if (index < 0 || index >= data.getVals().size()) {
            return null;
        }
        List<BLStdData.Value> values = data.getVals().get(index);
        if (values == null || values.isEmpty()) {
            return null;
        }
        return values.get(0).getVal();
    }
}
