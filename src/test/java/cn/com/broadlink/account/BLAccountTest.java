/*
 * Robolectric tests of BLAccount against a local RecordingServer. Before each test, the account
 * URL base is pointed at the server, the library is set up with a company and license id, and any
 * kept login is cleared. The tests check what login sends and keeps, how a login result survives a
 * Parcel, which errors come back before and after failed calls, and which codes count as an
 * expired login.
 */
package cn.com.broadlink.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import cn.com.broadlink.base.BLAccountLoginListener;
import cn.com.broadlink.base.BLApiUrls;
import cn.com.broadlink.base.BLCommonTools;
import cn.com.broadlink.base.BLLoginResult;
import cn.com.broadlink.base.RecordingServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BLAccountTest {

    private RecordingServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = new RecordingServer();
        BLApiUrls.Account.setUrlBase(mServer.url());
        BLAccount.init("company1", "lid1");
        // BLAccount is used through static calls, so an empty local login clears any session an
        // earlier test left behind. The -3003 checks rely on this.
        BLAccount.localLogin(new BLLoginResult());
    }

    @After
    public void tearDown() {
        // Stops this test's server; the next setUp starts a fresh one.
        mServer.stop();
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
        // The reply the server gives to the login call.
        mServer.answer = "{\"error\":0,\"userid\":\"u1\",\"loginsession\":\"s1\",\"nickname\":\"nick\"}";

        BLLoginResult result = BLAccount.login("user@example.com", "secret");

        assertTrue(result.succeed());
        assertEquals("/account/login", mServer.paths.get(0));
        assertEquals("user@example.com", mServer.body().getString("email"));
        // The password is not sent as it is. The expected value is the SHA1 of the password
        // followed by the string that blAccountPasswordEncrypt returns.
        assertEquals(BLCommonTools.SHA1("secret" + BLAccountEncryptAPI.getInstance().blAccountPasswordEncrypt()),
                mServer.body().getString("password"));
        assertEquals("company1", mServer.body().getString("companyid"));
        assertEquals("lid1", mServer.body().getString("lid"));
        // Listeners get the same object that login returned.
        assertSame(result, told.get(0));
        // The session from the reply is kept, and the next call sends it as a header.
        assertEquals("s1", BLAccount.isLoginSuccess().getLoginsession());

        mServer.answer = "{\"error\":0,\"phone\":\"123456\"}";
        assertEquals("123456", BLAccount.getUserPhoneAndEmail().getPhone());
        // The later call carries the stored session s1 in its loginsession header.
        assertEquals("s1", mServer.headers().getFirst("loginsession"));
    }

    @Test
    public void aLoginResultPassedThroughAParcelKeepsItsUserAndSession() {
        BLLoginResult login = new BLLoginResult();
        login.setUserid("u1");
        login.setLoginsession("s1");
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(login, 0);
        parcel.setDataPosition(0);

        BLLoginResult read = parcel.readParcelable(BLLoginResult.class.getClassLoader());

        assertEquals("u1", read.getUserid());
        assertEquals("s1", read.getLoginsession());
        parcel.recycle();
    }

    @Test
    public void callsFailWithoutLoginBadNameOrServerAnswer() {
        // While no one is logged in, both the check and a call that needs a session give -3003.
        assertEquals(-3003, BLAccount.isLoginSuccess().getError());
        assertEquals(-3003, BLAccount.getUserPhoneAndEmail().getError());
        // A malformed account name fails with -3002 before any request is made, as the empty path
        // list shows.
        assertEquals(-3002, BLAccount.login("not an account", "secret").getError());
        assertTrue(mServer.paths.isEmpty());

        // A null answer makes login fail with -3006.
        mServer.answer = null;
        assertEquals(-3006, BLAccount.login("user@example.com", "secret").getError());
        mServer.answer = "{\"error\":-1005,\"msg\":\"wrong password\"}";
        // The server's error code is passed through unchanged. No user or session is kept, so the
        // check still gives -3003.
        BLLoginResult refused = BLAccount.login("user@example.com", "secret");
        assertEquals(-1005, refused.getError());
        assertNull(refused.getUserid());
        assertEquals(-3003, BLAccount.isLoginSuccess().getError());
    }

    @Test
    public void onlyTheSessionErrorsCountAsLoginExpired() {
        // Each of these four codes counts as expired. Other codes, such as -3003 and success 0, do
        // not.
        for (int code : new int[]{-1012, -1009, -1000, 10011}) {
            assertTrue(BLAccount.isLoginExpired(code));
        }
        assertFalse(BLAccount.isLoginExpired(-3003));
        assertFalse(BLAccount.isLoginExpired(0));
    }
}
