/*
 * Checks the manifest entries through which the phone and other apps reach the app's screens.
 * Intents are resolved with the package manager to the activity that would handle them, and
 * activity entries are read for their exported flag and launch mode; no activity is started.
 */
package cn.com.broadlink.unify.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.nfc.NfcAdapter;

import cn.com.broadlink.unify.app.account.activity.AccountInfoActivity;
import cn.com.broadlink.unify.app.account.activity.AlexaAppFlipActivity;
import cn.com.broadlink.unify.app.account.activity.GoogleAppFlipActivity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageEditActivity;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.app.main.activity.ThirdPartyVoiceBindActivity;
import cn.com.broadlink.unify.app.nfc.activity.NfcInductionActivity;
import cn.com.broadlink.unify.app.nfc.common.NfcRecordFactory;
import cn.com.broadlink.unify.app.scene.view.activity.SceneEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Runs with the plain Application class in place of the app's own, so none of the app's startup
 * code runs while the package manager still reads the app's manifest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManifestEntryTest {

    private final Application mApp = RuntimeEnvironment.getApplication();

    private String handler(Intent intent) {
        ResolveInfo info = mApp.getPackageManager().resolveActivity(intent, 0);
        // Null when nothing in the manifest matches the intent, which then fails the equality
        // check with a readable message.
        return info == null ? null : info.activityInfo.name;
    }

    private ActivityInfo info(Class<?> activity) throws PackageManager.NameNotFoundException {
        return mApp.getPackageManager().getActivityInfo(new ComponentName(mApp, activity), 0);
    }

    /** A scanned tag and the voice assistants' account linking, started by the phone or another app, reach their screens. */
    @Test
    public void tagsAndAccountLinkingFromOutsideReachTheirScreens() throws Exception {
        // A tag URI as NfcRecordFactory writes it; the NFC screen's NDEF intent filter must match
        // it for the phone to open that screen.
        Uri tag = NfcRecordFactory.createExternalRecord("fam1/dev1/1700", mApp).toUri();
        assertEquals(NfcInductionActivity.class.getName(), handler(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED, tag)));
        assertEquals(AlexaAppFlipActivity.class.getName(), handler(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://oauth.example/alexaappflip?client_id=c&response_type=code&state=s"))));
        // the redirect that ThirdPartyVoiceBindActivity gives the Alexa app, with the code it adds
        assertEquals(ThirdPartyVoiceBindActivity.class.getName(), handler(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://oauth.example/alexaskill&state=MTc=?code=abc"))));
        // Exported, so apps other than this one are allowed to start these screens.
        assertTrue(info(NfcInductionActivity.class).exported);
        assertTrue(info(ThirdPartyVoiceBindActivity.class).exported);
        assertTrue(info(GoogleAppFlipActivity.class).exported);
    }

    /** Screens that read what a later screen hands back in onNewIntent are brought back, not opened anew. */
    @Test
    public void screensTakingResultsInOnNewIntentAreReused() throws Exception {
        for (Class<?> screen : new Class<?>[]{SceneEditActivity.class, LinkageEditActivity.class, HomepageActivity.class,
                AccountInfoActivity.class, ThirdPartyVoiceBindActivity.class}) {
            // singleTask keeps one instance, so a later start of the screen is delivered to
            // onNewIntent of the existing one instead of creating another; the simple name labels
            // any failure.
            assertEquals(screen.getSimpleName(), ActivityInfo.LAUNCH_SINGLE_TASK, info(screen).launchMode);
        }
    }
}
