/*
 * Checks that FamilySetPresenter says nothing to its view when an icon upload fails after the view
 * was detached. The stubbed data manager returns a PublishSubject, so the test decides when the
 * upload answers: it starts the upload, detaches the view, then emits a failed result and
 * completes. With trampolined schedulers that emission runs through the presenter's chain on the
 * test thread, so any view call would already be recorded when the assertion runs.
 */
package cn.com.broadlink.unify.app.family.presenter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.family.view.IFamilySetMvpView;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.MatchCountryProvinceInfo;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyImg;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyMemberList;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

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
public class FamilySetPresenterTest {

    /**
     * "fail" or "success" for each icon callback the view gets.
     */
    private final List<String> mViewCalls = new ArrayList<>();

    @Before
    public void setUp() {
        // The app utilities are initialized with the Robolectric application before any presenter
        // is built.
        BLAppUtils.init(RuntimeEnvironment.getApplication());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void aFailedIconUploadAfterTheScreenIsLeftTellsNoView() {
        // A PublishSubject emits nothing until onNext, and only to observers already subscribed,
        // so the upload stays pending across detachView.
        final PublishSubject<BaseDataResult<DataFamilyImg>> upload = PublishSubject.create();
        FamilySetPresenter presenter = new FamilySetPresenter(new BLFamilyDataManager() {
            @Override
            public Observable<BaseDataResult<DataFamilyImg>> modifyFaimlyIcon(String familyID, String iconFilePath) {
                return upload;
            }
        });
        presenter.attachView(new IFamilySetMvpView() {
            @Override
            public BLProgressDialog progressDialog() {
                // No progress dialog is supplied, so the presenter must manage without one.
                return null;
            }

            @Override
            public void onCountryFindSuccess(MatchCountryProvinceInfo info) {
            }

            @Override
            public void onFamilyMemberLoadSuccess(boolean isDelete, ArrayList<DataFamilyMemberList.FamilyMember> memberList) {
            }

            @Override
            public void onFamilyDeleteSuccess() {
            }

            @Override
            public void onFamilyIconFail() {
                mViewCalls.add("fail");
            }

            @Override
            public void onFamilyIconSuccess(String remoteUrl) {
                mViewCalls.add("success");
            }
        });

        // Subscribes to the pending upload while the view is still attached.
        presenter.setFamilyIcon("family", "icon.png");
        presenter.detachView();
        BaseDataResult<DataFamilyImg> failed = new BaseDataResult<>();
        // Status -1 marks the upload as failed.
        failed.setStatus(-1);
        upload.onNext(failed);
        upload.onComplete();

        // An empty list means neither onFamilyIconFail nor onFamilyIconSuccess was called.
        assertEquals(new ArrayList<String>(), mViewCalls);
    }
}
