package cn.com.broadlink.unify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.broadlink.cloud.CloudServer;
import cn.com.broadlink.unify.app.account.activity.AccountLoginActivity;
import cn.com.broadlink.unify.app.account.activity.SelectCountryServerActivity;
import cn.com.broadlink.unify.app.main.activity.AppActivateScanQRCodeActivity;
import cn.com.broadlink.unify.app.main.activity.LoadingActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.multi_language.AppI18NResourceServicer;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.io.File;
import java.time.Duration;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The README's start command: the app starts as the manifest declares it (UnifyApplication, then the
 * launcher activity) with the cloud stand-in on the host that the app's server settings name, and
 * prints what its first screens hold: consent, server selection and, once the default server is
 * confirmed, the login.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    static CloudServer sCloud;

    @BeforeClass
    public static void startCloud() throws Exception {
        // the default server of res/xml/app_servers.xml, as AppServiceManager.defaultServer picks it
        NodeList servers = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/res/xml/app_servers.xml")).getElementsByTagName("item");
        // Item 0 is the default unless an item is marked default="true"; the loop goes from last
        // to first, so when several are marked the first marked wins. For items A, B(default),
        // C(default) it picks B.
        Element server = (Element) servers.item(0);
        for (int i = servers.getLength() - 1; i >= 0; i--) {
            if ("true".equals(((Element) servers.item(i)).getAttribute("default"))) {
                server = (Element) servers.item(i);
            }
        }
        String host = server.getAttribute("host");
        File keyStore = new File(CloudServer.DEFAULT_KEY_STORE);
        // The port is the text after the first ':' of host, so "localhost:8443" gives 8443; a host
        // without ':' makes substring return the whole host and parseInt throw.
        sCloud = CloudServer.start(Integer.parseInt(host.substring(host.indexOf(':') + 1)), keyStore, new File("src/main/res"));
        System.setProperty("javax.net.ssl.trustStore", keyStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", CloudServer.STORE_PASSWORD);
    }

    @AfterClass
    public static void stopCloud() {
        sCloud.stop();
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
    }

    @Test
    public void firstStartAsksForConsentThenForTheServerThenOpensTheLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No @Config names an application here, so the one the manifest declares is used.
        assertTrue(app instanceof UnifyApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoadingActivity.class.getName(), launch.getComponent().getClassName());

        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, launch).setup().get();
        // The consent dialog is the last dialog shown while the activity was set up.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        print("LoadingActivity", loading.getWindow().getDecorView());
        print("privacy consent dialog", consent.getWindow().getDecorView());

        consent.findViewById(R.id.dialog_yes).performClick();
        // idleFor moves the main looper's clock five seconds ahead and runs what falls due, so
        // work delayed after the click has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // with consent the app registers for push (app_function.cfg push.aliEnable)
        assertTrue(UnifyApplication.sPushInit);
        Intent next = shadowOf(loading).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SelectCountryServerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(loading.isFinishing());

        Activity first = Robolectric.buildActivity(SelectCountryServerActivity.class, next).setup().get();
        print("SelectCountryServerActivity", first.getWindow().getDecorView());
        assertTrue(((ViewGroup) first.findViewById(R.id.list)).getChildCount() > 0);

        // the user picks the first country (the default server), taps OK and confirms
        ListView countries = (ListView) find(first.findViewById(R.id.list), ListView.class, null);
        shadowOf(countries).performItemClick(1);
        // The OK button is found by the translated text of the OK key, so a change to that text or
        // its key breaks this lookup.
        find(first.getWindow().getDecorView(), Button.class, BLMultiResourceFactory.text(R.string.key_common_ok)).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("localhost:8443", APPSettingConfig.info().getHost());
        Intent login = shadowOf(first).getNextStartedActivity();
        // Whether the activation screen comes first depends on the app's function config, so both
        // paths end at the same login check.
        if (AppFunctionConfigs.scanToActivate) {
            // the app asks for its activation code first; Skip goes on to the login
            assertEquals(AppActivateScanQRCodeActivity.class.getName(), login.getComponent().getClassName());
            Activity activate = Robolectric.buildActivity(AppActivateScanQRCodeActivity.class, login).setup().get();
            print("AppActivateScanQRCodeActivity", activate.getWindow().getDecorView());
            find(activate.getWindow().getDecorView(), Button.class, app.getString(R.string.M_CommonSkip)).performClick();
            login = shadowOf(activate).getNextStartedActivity();
        }
        assertEquals(AccountLoginActivity.class.getName(), login.getComponent().getClassName());

        Activity loginScreen = Robolectric.buildActivity(AccountLoginActivity.class, login).setup().get();
        print("AccountLoginActivity", loginScreen.getWindow().getDecorView());
        // the login choices (ThirdAccountLoginFragment, account.ueVersion v2) sit in the screen's fragment container
        assertTrue(((ViewGroup) loginScreen.findViewById(R.id.frCotent)).getChildCount() > 0);

        // the texts the app downloads from the cloud once the server is chosen read as the resource compiler keeps them
        String key = "account_msg_do_not_have_account";
        // Polls at most 50 times with 200 ms sleeps, about ten seconds, idling the main looper
        // each round while the texts download.
        for (int i = 0; i < 50 && AppI18NResourceServicer.getInstance().multiLangStr(key) == null; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(app.getString(R.string.account_msg_do_not_have_account), AppI18NResourceServicer.getInstance().multiLangStr(key));
    }

    /** The first view of the class (with the text, when one is given) under root. */
    static View find(View root, Class<?> type, String text) {
        // Pre-order: the root is tested before its children. The text is compared only when one is
        // given, and then the view is cast to TextView, so a text must only be passed with a
        // TextView type. Returns null when nothing matches.
        if (type.isInstance(root) && (text == null || text.contentEquals(((TextView) root).getText()))) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void print(String title, View root) {
        // Each screen's dump starts with a "== title" line so screens can be told apart in the
        // output.
        StringBuilder out = new StringBuilder("== ").append(title).append('\n');
        dump(root, "", out);
        System.out.print(out);
    }

    /** The visible views with their ids and texts. */
    private static void dump(View view, String indent, StringBuilder out) {
        // Views that are INVISIBLE or GONE are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids that are not resources have no entry name, and the numeric id is printed
                // instead.
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                // Line breaks become spaces, so each view stays on one output line.
                out.append(" \"").append(text.getText().toString().replace('\n', ' ')).append('"');
            } else if (text.getHint() != null) {
                out.append(" hint \"").append(text.getHint()).append('"');
            }
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level down adds two spaces of indent.
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
