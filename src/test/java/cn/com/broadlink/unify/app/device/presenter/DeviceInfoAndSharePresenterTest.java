/*
 * Covers two presenters. The QR share presenter runs over a data manager stub that reports one
 * sub-device per gateway and records every QR request it receives. The device info presenter's
 * firmware lookup runs for an endpoint that cannot be reached. The fields collect what the stubs
 * and views receive during one test, and JUnit's new instance per test starts them empty. setUp
 * trampolines the Rx schedulers so every Observable chain has finished before the assertions run.
 */
package cn.com.broadlink.unify.app.device.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.com.broadlink.sdk.result.controller.BLFirmwareVersionResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.unify.app.device.view.IDeviceInfoMvpView;
import cn.com.broadlink.unify.app.device.view.IDeviceQrCodeView;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataGetQrCode;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamGetQrCode;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The device info and sharing rules the device screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceInfoAndSharePresenterTest {

    /**
     * Every ParamGetQrCode handed to getQrCode, kept in the order the presenter sent them.
     */
    private final List<ParamGetQrCode> mRequest = new ArrayList<>();
    /**
     * Each string passed to createQrCodeSuccess, including null, so the tests can tell "no call"
     * from "called with null".
     */
    private final List<String> mCodes = new ArrayList<>();
    /**
     * The result getQrCode hands back; each test assigns it before calling refreshQrCode, because
     * the stub reads it at call time.
     */
    private BaseDataResult<DataGetQrCode> mAnswer;
    /**
     * Every firmware result the info view received; loadFwVersion returns the last one.
     */
    private final List<BLFirmwareVersionResult> mResults = new ArrayList<>();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Builds a share presenter over a data manager constructed with null, where only the two
     * overridden methods serve the presenter, and attaches a view that records each code.
     */
    private DeviceQrSharePresenter presenter() {
        DeviceQrSharePresenter presenter = new DeviceQrSharePresenter(new BLEndpointDataManager(null) {
            @Override
            public List<BLEndpointInfo> endpointListForGeteway(String gatewayID) {
                BLEndpointInfo sub = new BLEndpointInfo();
                sub.setEndpointId("sub1");
                sub.setGatewayId(gatewayID);
                return Collections.singletonList(sub);
            }

            @Override
            public Observable<BaseDataResult<DataGetQrCode>> getQrCode(List<ParamGetQrCode> params) {
                mRequest.addAll(params);
                // Emits whatever mAnswer holds when the request is made, synchronously because of
                // the trampoline schedulers.
                return Observable.just(mAnswer);
            }
        });
        presenter.attachView(new IDeviceQrCodeView() {
            public void onStartRefreshQrCode() {
            }

            public void createQrCodeSuccess(String qrStr) {
                mCodes.add(qrStr);
            }
        });
        return presenter;
    }

    @Test
    public void oneCodeSharesTheGatewayWithItsSubDevices() {
        mAnswer = new BaseDataResult<>();
        JSONObject data = new JSONObject();
        // The presenter reads the code from the "qrcode" key of the response data.
        data.put("qrcode", "abc");
        mAnswer.setData(data);

        presenter().refreshQrCode("gw");

        assertEquals(2, mRequest.size());
        assertEquals("gw", mRequest.get(0).getEndpointId());
        assertNull(mRequest.get(0).getGatewayId());
        assertEquals("sub1", mRequest.get(1).getEndpointId());
        assertEquals("gw", mRequest.get(1).getGatewayId());
        assertEquals(Collections.singletonList("deviceShare://abc"), mCodes);
    }

    @Test
    public void aFailedRequestGivesNoCode() {
        mAnswer = new BaseDataResult<>();
        // Status -1 with no data set marks the request as failed.
        mAnswer.setStatus(-1);

        presenter().refreshQrCode("gw");

        // A failed request still calls the view exactly once, with null in place of a code.
        assertEquals(Collections.singletonList((String) null), mCodes);
    }

    /**
     * Runs a firmware lookup for an endpoint with the given pid and returns the last result the
     * view got. It throws IndexOutOfBoundsException if no result arrived synchronously.
     */
    private BLFirmwareVersionResult loadFwVersion(String pid) {
        BLEndpointInfo endpoint = new BLEndpointInfo();
        endpoint.setEndpointId("unreachable-device");
        endpoint.setProductId(pid);
        // The cookie is Base64 of JSON whose "extend" value is itself a JSON string holding
        // version "57". This needs two levels of escaping: one for the Java literal and one for
        // the JSON nested inside the JSON.
        endpoint.setCookie(EndpointUtils.getBase64("{\"extend\":\"{\\\"version\\\":\\\"57\\\"}\"}"));
        // Both collaborators are null, so the lookup must finish without them.
        DeviceInfoPresenter presenter = new DeviceInfoPresenter(null, null);
        presenter.attachView(new IDeviceInfoMvpView() {
            public void loadFwVersionResult(BLFirmwareVersionResult result) {
                mResults.add(result);
            }

            public void deviceIRVersionInfo(String irVersion, String matchTree) {
            }

            public void deviceServiceIp(String ip, String pushTxt) {
            }
        });
        presenter.loadFwVersion(endpoint);
        return mResults.get(mResults.size() - 1);
    }

    /**
     * With the same cookie, the first pid gets a successful result carrying the stored "57", while
     * the second pid gets a failed result. The outcome therefore depends on the product, not on
     * the cookie alone.
     */
    @Test
    public void aBluetoothPanelReportsTheVersionItStoredWhenTheQueryFails() {
        BLFirmwareVersionResult panel = loadFwVersion("00000000000000000000000005aa0000");
        assertTrue(panel.succeed());
        assertEquals("57", panel.getVersion());

        assertFalse(loadFwVersion("0000000000000000000000002a270000").succeed());
    }
}
