package cn.com.broadlink.ircode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import cn.com.broadlink.base.BLApiUrls;
import cn.com.broadlink.base.BLLoginResult;
import cn.com.broadlink.ircode.result.BLResponseResult;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BLIRCodeTest {

    private HttpServer mServer;

    private volatile String mAnswer;

    private volatile String mPath;

    private volatile JSONObject mBody;

    private volatile Headers mHeaders;

    @Before
    public void setUp() throws Exception {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                body.write(buffer, 0, n);
            }
            mPath = exchange.getRequestURI().getPath();
            mHeaders = exchange.getRequestHeaders();
            try {
                mBody = new JSONObject(body.toString("UTF-8"));
            } catch (Exception e) {
                mBody = null;
            }
            byte[] answer = mAnswer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
            OutputStream out = exchange.getResponseBody();
            out.write(answer);
            out.close();
        });
        mServer.start();
        BLApiUrls.IRCode.setUrlBase("http://127.0.0.1:" + mServer.getAddress().getPort());
        BLIRCode.init("lid1", null);
        BLLoginResult login = new BLLoginResult();
        login.setUserid("u1");
        login.setLoginsession("s1");
        BLIRCode.getLoginListener().onLogin(login);
    }

    @After
    public void tearDown() {
        mServer.stop(0);
    }

    @Test
    public void brandQueryCarriesTheUserAndLicenseAndGivesTheBody() throws Exception {
        mAnswer = "{\"error\":0,\"respbody\":\"[{\\\"brandid\\\":7}]\"}";

        BLResponseResult result = BLIRCode.requestIRCodeDeviceBrands(3);

        assertEquals(0, result.getStatus());
        assertEquals("[{\"brandid\":7}]", result.getResponseBody());
        assertEquals("/publicircode/v2/app/getbrand", mPath);
        assertEquals(3, mBody.getInt("devtypeid"));
        assertEquals("u1", mHeaders.getFirst("UserId"));
        assertEquals("s1", mHeaders.getFirst("LoginSession"));
        assertEquals("lid1", mHeaders.getFirst("licenseid"));
    }

    @Test
    public void failuresKeepNoBodyAndBrandZeroIsLeftOut() throws Exception {
        mAnswer = "{\"error\":-3,\"msg\":\"no such type\",\"respbody\":\"x\"}";
        BLResponseResult refused = BLIRCode.requestIRCodeDeviceBrands(3);
        assertEquals(-3, refused.getStatus());
        assertNull(refused.getResponseBody());

        mAnswer = "";
        assertEquals(-3006, BLIRCode.requestIRCodeDeviceTypes().getStatus());

        mAnswer = "{\"error\":0,\"respbody\":\"u\"}";
        BLIRCode.requestSTBIRCodeScriptDownloadUrl(1, 2, 0);
        assertEquals(2, mBody.getInt("devtypeid"));
        assertFalse(mBody.has("brandid"));
    }
}
