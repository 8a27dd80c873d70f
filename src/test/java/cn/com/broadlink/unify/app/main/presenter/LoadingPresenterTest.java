/*
 * Drives LoadingPresenter's launch routing with a stub account service and a view that records
 * each navigation call by name. Every launch calls init and then idles the main looper for 5 s so
 * delayed steps run. Between launches the test completes one more prerequisite and expects the
 * route to move to the next screen. scanToActivate is a static flag, so its value is saved when
 * the test object is created and restored after each test.
 */
package cn.com.broadlink.unify.app.main.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.unify.app.main.view.ILoadingMvpView;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.data_logic.operation.data.AppAdInfo;
import cn.com.broadlink.unify.libs.multi_language.AppI18NLanguageHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingPresenterTest {

    /**
     * The inner view reads mContext, and its calls list grows until a test clears it.
     */
    private final RecordingView mView = new RecordingView();

    private Context mContext;

    /**
     * localLogin reads this field each time it is called, so changing it between launches changes
     * the route without building a new presenter.
     */
    private boolean mLoggedIn;

    private LoadingPresenter mPresenter;

    /**
     * Captured when the test instance is created, before setUp changes it, so tearDown can put
     * back the value other tests saw.
     */
    private final boolean mScanToActivate = AppFunctionConfigs.scanToActivate;

    @Before
    public void setUp() {
        // Each test starts with the activation step turned off.
        AppFunctionConfigs.scanToActivate = false;
        mContext = RuntimeEnvironment.getApplication();
        BLAppUtils.init(RuntimeEnvironment.getApplication());
        // The stub service overrides only localLogin, so the login answer is the one thing the
        // test controls there.
        mPresenter = new LoadingPresenter(new BLAccountService() {
            @Override
            public boolean localLogin() {
                return mLoggedIn;
            }
        });
        mPresenter.attachView(mView);
    }

    @After
    public void tearDown() {
        AppFunctionConfigs.scanToActivate = mScanToActivate;
    }

    private void consentGiven() {
        // The same preference key the other tests write as consent given.
        BLPreferencesUtils.putBoolean(mContext, "show_pricy_dialog", true);
    }

    private void serverChosenAndLanguageDetected() {
        // A server host, the first-detection mark and a cleared language recheck together move
        // routing past the server-select and resource-download steps.
        APPSettingConfig.info().setHost("app.example");
        APPSettingConfig.info().setFirstDetectioned();
        AppI18NLanguageHelper.info().setReChecked(false);
    }

    private void launch() {
        mPresenter.init(mContext);
        // idleFor advances the looper clock by 5 s and runs every task that falls due in that
        // time, including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void routesToTheFirstStepThatIsNotDoneYet() {
        // APPSettingConfig.info() keeps its settings between launches, so each stage below adds
        // one prerequisite to the ones already set.
        consentGiven();
        launch();
        assertEquals(List.of("toAppServerSelectActivity"), mView.calls);

        APPSettingConfig.info().setHost("app.example");
        mView.calls.clear();
        launch();
        // The view appends the language argument as text, so ":null" means the presenter passed
        // null.
        assertEquals(List.of("toAppResDownloadActivity:null"), mView.calls);

        serverChosenAndLanguageDetected();
        // a build that asks for its activation code (app_function.cfg scanToActivate) asks it first
        AppFunctionConfigs.scanToActivate = true;
        mView.calls.clear();
        launch();
        assertEquals(List.of("toAppActivateActivity"), mView.calls);

        // The flag is turned off again so the next expected step is login.
        AppFunctionConfigs.scanToActivate = false;
        mView.calls.clear();
        launch();
        assertEquals(List.of("toAccountLoginActivity"), mView.calls);

        // From here the stubbed service reports a logged-in account.
        mLoggedIn = true;
        mView.calls.clear();
        launch();
        assertEquals(List.of("toHomeActivity"), mView.calls);
    }

    @Test
    public void launchTimeEndingWhilePausedWaitsForTheReturn() {
        consentGiven();
        serverChosenAndLanguageDetected();
        // While the presenter is paused, launch time runs out and the test expects no navigation
        // at all.
        mPresenter.setOnPause(true);
        launch();
        assertTrue(mView.calls.isEmpty());

        // Called twice, yet exactly one navigation is expected, so the second call must not route
        // again.
        mPresenter.exitLaunchToExitPage();
        mPresenter.exitLaunchToExitPage();

        assertEquals(List.of("toAccountLoginActivity"), mView.calls);
    }

    /**
     * Records only the names of navigation and dialog calls. refreshSkipView records nothing, so
     * countdown updates never appear in calls.
     */
    private class RecordingView implements ILoadingMvpView {

        final List<String> calls = new ArrayList<>();

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public void showPricyDialog() {
            calls.add("showPricyDialog");
        }

        @Override
        public void showOperationAd(AppAdInfo appAdInfo) {
            calls.add("showOperationAd");
        }

        @Override
        public void refreshSkipView(int delayTime) {
        }

        @Override
        public void toHomeActivity() {
            calls.add("toHomeActivity");
        }

        @Override
        public void toAccountLoginActivity() {
            calls.add("toAccountLoginActivity");
        }

        @Override
        public void toGuideActivity() {
            calls.add("toGuideActivity");
        }

        @Override
        public void toAppResDownloadActivity(String language) {
            calls.add("toAppResDownloadActivity:" + language);
        }

        @Override
        public void toAppServerSelectActivity() {
            calls.add("toAppServerSelectActivity");
        }

        @Override
        public void toAppActivateActivity() {
            calls.add("toAppActivateActivity");
        }
    }
}
