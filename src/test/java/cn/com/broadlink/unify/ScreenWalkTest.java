/*
 * Drives the app by simulated finger touches from the launch intent to the home screen, checking
 * that each control on the way can really be pressed. The test method hands every control to
 * touch, which finds its centre in window coordinates, sends a down and an up event to the root
 * view and then lets background work finish through settle. After each step, next picks up the
 * activity that the last screen started and builds it, so the walk moves screen by screen. The
 * cloud that AppStartTest starts once for the class serves every step, and the sign-up code is
 * read back from its store.
 */
package cn.com.broadlink.unify;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.app.main.activity.LoadingActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The way in from the launcher on a phone of 360 by 740 dp, by touch: consent, server, sign-up, the home
 * location, the home screen and its tabs. Each control is touched at its centre through its window, so one
 * that is 0 px, off the screen or covered by another view fails here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    /**
     * Runs once before the test so the sign-in and sign-up requests made during the walk have a
     * cloud to reach; the walk later reads that cloud's store through the static
     * AppStartTest.sCloud.
     */
    @BeforeClass
    public static void startCloud() throws Exception {
        AppStartTest.startCloud();
    }

    /**
     * Stops the cloud once the class is done, so it does not outlive these tests.
     */
    @AfterClass
    public static void stopCloud() {
        AppStartTest.stopCloud();
    }

    /** Lets the cloud calls of background threads come back. */
    private static void settle(int seconds) throws InterruptedException {
        // Each round sleeps 200 ms of real time so background threads can run, then advances the
        // paused main looper by 200 ms so the callbacks they posted are delivered; settle(2)
        // therefore makes ten rounds, about 2 s of each kind of time.
        for (int i = 0; i < seconds * 5; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** A finger on the view's centre, sent to its window: the view must have a size, lie on the screen and be the one pressed. */
    private static void touch(View view) throws InterruptedException {
        assertNotNull("a control of the walk is missing", view);
        View root = view.getRootView();
        int[] at = new int[2];
        // Window coordinates rather than screen coordinates, because the events below go to the
        // root view of this same window.
        view.getLocationInWindow(at);
        // The label for failure messages: the class name, plus the id's resource entry name when
        // the view has an id, for example TextView tv_sign_up.
        String name = view.getClass().getSimpleName() + (view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId()));
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        // Centre of the view: a view at (40, 600) that is 200 by 96 px is touched at (140, 648).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Strict bounds, so a centre lying exactly on the window's left or top edge also counts as
        // off the screen.
        assertTrue(name + " is off the screen", x > 0 && y > 0 && x < root.getWidth() && y < root.getHeight());
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // 150 ms is longer than the tap timeout, after which a view inside a scrolling container
        // is marked pressed, and shorter than the long-press timeout, so the touch stays a plain
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        // The down goes to whatever view is topmost at that point; if another view covers this
        // one, this view never becomes pressed and the walk stops here.
        assertTrue(name + " is not reached by a touch", view.isPressed());
        // Same down time with an event time 200 ms later, so the pair forms one gesture and the up
        // performs the click.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, y, 0));
        settle(1);
    }

    /** Types into the field, or into the first text box inside it. */
    private static void type(View field, String text) {
        // Follows only first children, so the text box must be reachable through child 0 at every
        // level below field.
        while (!(field instanceof EditText)) {
            field = ((ViewGroup) field).getChildAt(0);
        }
        ((EditText) field).setText(text);
    }

    private static View text(Activity screen, int key) {
        // Searches only the activity's own window for a TextView showing the localised string of
        // key.
        return AppStartTest.find(screen.getWindow().getDecorView(), TextView.class, BLMultiResourceFactory.text(key));
    }

    private static Activity next(Activity from) {
        // getNextStartedActivity consumes the intent it returns, so each call moves on to the next
        // start; starts made through the application context are recorded on the application,
        // hence the second lookup.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(from.getClass().getSimpleName() + " opened nothing", intent);
        try {
            // Builds the class named in the intent with that same intent, so its extras reach the
            // new screen, and takes it through setup to the resumed state.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The row at the position of the first list under root. */
    private static View row(View root, int position) {
        ListView list = (ListView) AppStartTest.find(root, ListView.class, null);
        // ListView children are only the rows on screen, so the adapter position is shifted by the
        // first visible one: position 1 with row 0 at the top is child 1; a row scrolled away
        // gives null, which touch then rejects.
        return list == null ? null : list.getChildAt(position - list.getFirstVisiblePosition());
    }

    @Test
    public void aNewUserReachesTheHomeTabsByTouch() throws Exception {
        // a user who allows what the app asks for
        Application app = RuntimeEnvironment.getApplication();
        // Grants every permission the manifest requests, so no system permission prompt interrupts
        // the walk.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Starts from the launcher's intent, as the phone would; the consent dialog appears during
        // setup.
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, launch).setup().get();
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes));
        settle(2);

        Activity servers = next(loading);
        // Picks the server in row 1, confirms with the OK text and accepts the dialog that
        // follows.
        touch(row(servers.findViewById(R.id.list), 1));
        touch(text(servers, R.string.key_common_ok));
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes));
        settle(2);

        Activity login = next(servers);
        if (AppFunctionConfigs.scanToActivate) {
            // the activation-code scan comes first; Skip goes on to the login
            touch(text(login, R.string.M_CommonSkip));
            login = next(login);
        }
        touch(login.findViewById(R.id.tv_sign_up));
        Activity privacy = next(login);
        touch(privacy.findViewById(R.id.cb_agree));
        touch(privacy.findViewById(R.id.bt_commit));
        Activity signUp = next(privacy);
        type(signUp.findViewById(R.id.edit_1), "ann@example.com");
        touch(signUp.findViewById(R.id.bt_commit));
        settle(2);
        Activity password = next(signUp);
        ViewGroup code = password.findViewById(R.id.input_verification_code);
        // The verification code that the cloud recorded for this address; each character goes into
        // its own box, stopping at whichever runs out first, boxes or characters.
        String sent = AppStartTest.sCloud.store().codeSentTo("ann@example.com");
        for (int i = 0; i < code.getChildCount() && i < sent.length(); i++) {
            ((EditText) code.getChildAt(i)).setText(sent.substring(i, i + 1));
        }
        type(password.findViewById(R.id.account_pwd_input), "Secret123");
        touch(password.findViewById(R.id.bt_commit));
        settle(3);

        Activity location = next(password);
        // When sign-up leads to the account-linking screen instead of the location, that screen is
        // passed first; either way location ends as the location screen.
        if (location.getClass().getSimpleName().equals("BindThirdAccountActivity")) {
            // linking other accounts is offered first; the title's Skip and its confirm leave it
            touch(text(location, R.string.M_CommonSkip));
            touch(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes));
            settle(2);
            location = next(location);
        }
        settle(2);
        // the home location: China, then Guangdong, then Shenzhen
        touch(row(location.findViewById(R.id.group_listview), 1));
        settle(1);
        touch(row(location.findViewById(R.id.listview), 1));
        settle(1);
        touch(row(location.findViewById(R.id.listview), 1));
        settle(1);
        Activity welcome = next(location);
        touch(welcome.findViewById(R.id.btCommit));
        settle(3);

        FragmentActivity home = (FragmentActivity) next(welcome);
        settle(3);
        // Opens the add menu, checks that a popup is showing and closes it before the tabs are
        // touched, so it covers none of them.
        touch(home.findViewById(R.id.i_v_add));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.dismiss();
        ViewGroup tabs = home.findViewById(R.id.ll_menu);
        // Walks the tab bar from its last child to its first.
        for (int i = tabs.getChildCount() - 1; i >= 0; i--) {
            if (tabs.getChildAt(i).getVisibility() != View.VISIBLE) {
                continue; // a tab that the menu settings hide
            }
            touch(tabs.getChildAt(i));
            // After each tab, every visible fragment with a view must have been laid out to a
            // nonzero size.
            for (Fragment page : home.getSupportFragmentManager().getFragments()) {
                if (page.isVisible() && page.getView() != null) {
                    assertTrue(page.getClass().getSimpleName() + " is 0 px", page.getView().getWidth() > 0 && page.getView().getHeight() > 0);
                }
            }
        }
    }
}
