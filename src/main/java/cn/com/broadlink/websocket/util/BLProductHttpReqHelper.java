package cn.com.broadlink.websocket.util;

import cn.com.broadlink.base.BLBaseHttpAccessor;
import cn.com.broadlink.base.BLCommonTools;
import cn.com.broadlink.base.BLTrustManager;
import cn.com.broadlink.base.fastjson.BLJSON;
import cn.com.broadlink.websocket.BLSWebSocketImpl;

import java.util.Map;

/**
 * Posts to the relay server with the link's headers and reads the answer as T.
 */
public class BLProductHttpReqHelper<T> {

    private final Class<T> mClass;

    public BLProductHttpReqHelper(Class<T> cls) {
        mClass = cls;
    }

    /** The answer, or null when the call fails. extraHeads are added to the link's headers. */
    public T post(String url, Map<String, String> extraHeads, String body) {
        try {
            BLSWebSocketImpl impl = BLSWebSocketImpl.getInstance();
            String reply = BLBaseHttpAccessor.post(url, impl.generateHead(extraHeads),
                    (body == null ? "{}" : body).getBytes("UTF-8"), impl.getHttpTimeout(), new BLTrustManager());
            return reply == null ? null : BLJSON.parseObject(reply, mClass);
        } catch (Exception e) {
            BLCommonTools.handleError(e);
            return null;
        }
    }
}
