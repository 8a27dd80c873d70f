package cn.com.broadlink.tool.libs.common.http.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

/** Answers are read by the fastjson converter: the app service says "status", the account service "error". */
public class BaseResultTest {

    @Test
    public void anAccountServiceErrorIsAFailure() {
        BaseResult account = JSON.parseObject("{\"error\":-1008,\"msg\":\"exists\"}", BaseResult.class);
        assertFalse(account.isSuccess());
        assertEquals(-1008, account.getError());

        assertTrue(JSON.parseObject("{\"status\":0,\"error\":0}", BaseResult.class).isSuccess());
        assertEquals(-3003, JSON.parseObject("{\"status\":-3003}", BaseResult.class).getError());
    }
}
