package cn.com.broadlink.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.com.broadlink.base.BLAccountLoginListener;
import cn.com.broadlink.base.BLApiUrls;
import cn.com.broadlink.base.BLCommonTools;
import cn.com.broadlink.base.BLLoginResult;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BLAccountTest {

    private HttpServer mServer;

    private volatile String mAnswer;

    private final List<String> mPaths = new ArrayList<String>();

    private volatile JSONObject mBody;

    private volatile String mSessionHeader;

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
            synchronized (mPaths) {
                mPaths.add(exchange.getRequestURI().getPath());
            }
            try {
                mBody = new JSONObject(body.toString("UTF-8"));
            } catch (Exception e) {
                mBody = null;
            }
            mSessionHeader = exchange.getRequestHeaders().getFirst("loginsession");
            byte[] answer = mAnswer == null ? new byte[0] : mAnswer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(mAnswer == null ? 500 : 200, answer.length == 0 ? -1 : answer.length);
            OutputStream out = exchange.getResponseBody();
            out.write(answer);
            out.close();
        });
        mServer.start();
        BLApiUrls.Account.setUrlBase("http://127.0.0.1:" + mServer.getAddress().getPort());
        BLAccount.init("company1", "lid1");
        BLAccount.localLogin(new BLLoginResult());
    }

    @After
    public void tearDown() {
        mServer.stop(0);
    }

    @Test
    public void loginKeepsTheSessionForLaterCallsAndTellsListeners() throws Exception {
        final List<BLLoginResult> told = new ArrayList<BLLoginResult>();
        BLAccount.addLoginListener(new BLAccountLoginListener() {
            @Override
            public void onLogin(BLLoginResult loginResult) {
                told.add(loginResult);
            }
        });
        mAnswer = "{\"error\":0,\"userid\":\"u1\",\"loginsession\":\"s1\",\"nickname\":\"nick\"}";

        BLLoginResult result = BLAccount.login("user@example.com", "secret");

        assertTrue(result.succeed());
        assertEquals("/account/login", mPaths.get(0));
        assertEquals("user@example.com", mBody.getString("email"));
        assertEquals(BLCommonTools.SHA1("secret" + BLAccountEncryptAPI.getInstance().blAccountPasswordEncrypt()),
                mBody.getString("password"));
        assertEquals("company1", mBody.getString("companyid"));
        assertEquals("lid1", mBody.getString("lid"));
        assertSame(result, told.get(0));
        assertEquals("s1", BLAccount.isLoginSuccess().getLoginsession());

        mAnswer = "{\"error\":0,\"phone\":\"123456\"}";
        assertEquals("123456", BLAccount.getUserPhoneAndEmail().getPhone());
        assertEquals("s1", mSessionHeader);
    }

    @Test
    public void callsFailWithoutLoginBadNameOrServerAnswer() {
        assertEquals(-3003, BLAccount.isLoginSuccess().getError());
        assertEquals(-3003, BLAccount.getUserPhoneAndEmail().getError());
        assertEquals(-3002, BLAccount.login("not an account", "secret").getError());
        assertTrue(mPaths.isEmpty());

        mAnswer = null;
        assertEquals(-3006, BLAccount.login("user@example.com", "secret").getError());
        mAnswer = "{\"error\":-1005,\"msg\":\"wrong password\"}";
        BLLoginResult refused = BLAccount.login("user@example.com", "secret");
        assertEquals(-1005, refused.getError());
        assertNull(refused.getUserid());
        assertEquals(-3003, BLAccount.isLoginSuccess().getError());
    }

    @Test
    public void onlyTheSessionErrorsCountAsLoginExpired() {
        for (int code : new int[]{-1012, -1009, -1000, 10011}) {
            assertTrue(BLAccount.isLoginExpired(code));
        }
        assertFalse(BLAccount.isLoginExpired(-3003));
        assertFalse(BLAccount.isLoginExpired(0));
    }
}
