package cn.com.broadlink.unify.libs.notification.model.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

public class PushMessageInfoTest {

    @Test
    public void payloadFollowsTheMessageType() {
        PushMessageInfo fastcon = JSON.parseObject(
                "{\"msg\":\"new device\",\"msgType\":\"FASTCON_CONFIG\",\"msgInfo\":{\"masterDid\":\"gw1\"}}",
                PushMessageInfo.class);
        PushMessageInfo web = JSON.parseObject(
                "{\"msg\":\"news\",\"msgType\":\"WEB_URL\",\"msgInfo\":\"https://example.invalid/a\"}",
                PushMessageInfo.class);

        assertTrue(fastcon.getMsgInfo() instanceof PushFastconDeviceInfo);
        assertEquals("gw1", ((PushFastconDeviceInfo) fastcon.getMsgInfo()).getMasterDid());
        assertEquals("https://example.invalid/a", web.getMsgInfo());
    }
}
