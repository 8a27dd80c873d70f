/*
 * Checks the IR code cloud client against a RecordingServer on this machine. setUp points the IR
 * code URL base at the server, initializes the client with license "lid1" and hands it a login
 * through its login listener, so later requests can carry that user and session. Each test sets
 * the server's answer, calls one request method, then checks the returned result and what the
 * server recorded. tearDown stops the server, and the next test starts a new one on a new free
 * port.
 */
package cn.com.broadlink.ircode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import cn.com.broadlink.base.BLApiUrls;
import cn.com.broadlink.base.BLLoginResult;
import cn.com.broadlink.base.RecordingServer;
import cn.com.broadlink.ircode.result.BLResponseResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BLIRCodeTest {

    private RecordingServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = new RecordingServer();
        // Set before any request, so the client's URLs go to the recording server's port, which
        // changes on every run.
        BLApiUrls.IRCode.setUrlBase(mServer.url());
        BLIRCode.init("lid1", null);
        BLLoginResult login = new BLLoginResult();
        login.setUserid("u1");
        login.setLoginsession("s1");
        // The login goes in through the listener the client exposes; the first test expects its
        // user id and session back as the UserId and LoginSession headers.
        BLIRCode.getLoginListener().onLogin(login);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void brandQueryCarriesTheUserAndLicenseAndGivesTheBody() throws Exception {
        // respbody is itself a JSON string, escaped once for JSON and once for Java;
        // getResponseBody is expected to give the inner array text with no escapes.
        mServer.answer = "{\"error\":0,\"respbody\":\"[{\\\"brandid\\\":7}]\"}";

        BLResponseResult result = BLIRCode.requestIRCodeDeviceBrands(3);

        assertEquals(0, result.getStatus());
        assertEquals("[{\"brandid\":7}]", result.getResponseBody());
        assertEquals("/publicircode/v2/app/getbrand", mServer.path());
        assertEquals(3, mServer.body().getInt("devtypeid"));
        assertEquals("u1", mServer.headers().getFirst("UserId"));
        assertEquals("s1", mServer.headers().getFirst("LoginSession"));
        assertEquals("lid1", mServer.headers().getFirst("licenseid"));
    }

    @Test
    public void failuresKeepNoBodyAndBrandZeroIsLeftOut() throws Exception {
        // A nonzero error keeps its code as the status (-3) and drops the body, even though this
        // answer has a respbody.
        mServer.answer = "{\"error\":-3,\"msg\":\"no such type\",\"respbody\":\"x\"}";
        BLResponseResult refused = BLIRCode.requestIRCodeDeviceBrands(3);
        assertEquals(-3, refused.getStatus());
        assertNull(refused.getResponseBody());

        // An empty answer is not null, so the server replies 200 with length -1, which means no
        // body; the client is expected to report that as -3006.
        mServer.answer = "";
        assertEquals(-3006, BLIRCode.requestIRCodeDeviceTypes().getStatus());

        mServer.answer = "{\"error\":0,\"respbody\":\"u\"}";
        // The second argument is expected as devtypeid, and a last argument of 0 must leave
        // brandid out of the body entirely.
        BLIRCode.requestSTBIRCodeScriptDownloadUrl(1, 2, 0);
        assertEquals(2, mServer.body().getInt("devtypeid"));
        assertFalse(mServer.body().has("brandid"));
    }
}
