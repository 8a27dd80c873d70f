package cn.com.broadlink.unify.libs.data_logic.device.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.sdk.param.controller.BLStdControlParam;

import com.alibaba.fastjson.JSON;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class EndpointControlDataUtilsTest {

    @Test
    public void aSetRequestCarriesEachValueAndAReplyIsReadByParameter() {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("pwr", 1);
        status.put("mode", "cool");
        BLStdControlParam param = EndpointControlDataUtils.setDevStatus(status);

        assertEquals("set", param.getAct());
        assertEquals(Arrays.asList("pwr", "mode"), param.getParams());
        assertEquals("cool", param.getVals().get(1).get(0).getVal());

        BLStdData reply = JSON.parseObject("{\"act\":\"get\",\"params\":[\"pwr\",\"bright\"],"
                + "\"vals\":[[{\"val\":1,\"idx\":1}],[{\"val\":40,\"idx\":1}]]}", BLStdData.class);
        assertEquals(40, EndpointControlDataUtils.checkOutItfValue(reply, "bright"));
        assertNull(EndpointControlDataUtils.checkOutItfValue(reply, "temp"));
        assertNull(EndpointControlDataUtils.checkOutItfValue(null, "pwr"));
    }
}
