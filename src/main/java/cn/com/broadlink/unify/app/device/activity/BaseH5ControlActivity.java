/*
 * Base screen for controlling one device through a web page. On create it hands itself to the web
 * view as the device-side service, then reads the device from the intent: a parcelable if one is
 * present, otherwise a did looked up in the endpoint data manager. The IAppServiceByDeviceH5
 * methods answer the page's requests for endpoint info, the UI folder, the title and the device
 * list, and they route to the matching attribute page. Online-status callbacks, received once
 * registerDevStatusListener has been called, add or remove a floating offline bar at the bottom of
 * the web view. onPause unregisters by gateway id when the device has one, otherwise by endpoint
 * id.
 */
package cn.com.broadlink.unify.app.device.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.activity.web.BaseCordovaActivity;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.intfs.IEndpointOnlineStatusModel;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider;
import cn.com.broadlink.unify.libs.h5_bridge.constants.DeviceModeConfig;
import cn.com.broadlink.unify.libs.h5_bridge.service.IAppServiceByDeviceH5;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

import java.util.List;

public class BaseH5ControlActivity extends BaseCordovaActivity implements IEndpointOnlineStatusModel.IDevOnlineStatusChangerListener, IAppServiceByDeviceH5 {
    protected BLEndpointInfo                mBlDeviceInfo;
    /**
     * Built eagerly so that initDeviceData can already look devices up by did during onCreate.
     */
    protected BLEndpointDataManager         mEndpointDataManager = new BLEndpointDataManager(new EndpointServiceAPI());

    /**
     * Inflated lazily once by createOfflineView and reused; offLine and onLine add it to
     * mBLWebView and remove it as the status changes.
     */
    private   View                          mOffLineFloatView;
    /**
     * Activity class name taken from the callbackUrl extra; when set, a selected IFTTT parameter
     * is forwarded to that activity instead of being returned as a result.
     */
    private   String                        mCallBackURL         = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Routes the page's device-side calls to the IAppServiceByDeviceH5 methods of this
        // activity.
        mBLWebView.setAppServiceByDeviceH5(this);
        initDeviceData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBlDeviceInfo != null) {
            // A device with a gateway id is unregistered under that gateway id; a device without
            // one is unregistered under its own endpoint id.
            BLEndpointOnlineStatusHelper.getInstance().unregisterDevStatusListener(TextUtils.isEmpty(mBlDeviceInfo.getGatewayId())?mBlDeviceInfo.getEndpointId():mBlDeviceInfo.getGatewayId());
        }
    }

    /**
     * Hook for subclasses: returning false makes status 3 fall through to onLine, so the offline
     * bar is never shown.
     */
    public boolean showOffLineTipView() {
        return true;
    }

    public void onLine() {
        if(mBLWebView != null) {
            mBLWebView.removeView(mOffLineFloatView);
        }
    }

    public void offLine() {
        createOfflineView();
        // Full width and 45dp tall, converted to pixels for this display; bottom gravity pins the
        // bar to the lower edge of the web view.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BLConvertUtils.dip2px(this, 45));
        layoutParams.gravity = Gravity.BOTTOM;
        // Removing the bar first keeps a repeated offline status from adding a view that already
        // has a parent, which Android rejects with an exception.
        mBLWebView.removeView(mOffLineFloatView);
        mBLWebView.addView(mOffLineFloatView, layoutParams);
    }

    //创建离线navite view
    private void createOfflineView() {
        if(mOffLineFloatView == null) {
            // Inflated without a parent; offLine supplies the layout params when it adds the view.
            mOffLineFloatView = getLayoutInflater().inflate(R.layout.common_offline_button, null);
            Button reLinkBtn     = mOffLineFloatView.findViewById(R.id.common_offline_re_link_btn);
            reLinkBtn.setText(BLMultiResourceFactory.text(R.string.help_device_offline));
            // The click handler sits on the whole bar rather than only the button, and opens the
            // offline-help web page in BaseCordovaActivity.
            mOffLineFloatView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    Pair[] pairs = {new Pair<>("url", OnlineH5UrlManager.getInstance().url(OnlineH5Ids.HELP_DEVICE_OFFLINE))};
                    Router.INSTANCE.navigateTo(BaseH5ControlActivity.this, "BaseCordovaActivity", pairs);
                }
            });
        }
    }

    @Override
    public void onStatusChange(String deviceId, int status) {
        // Only status 3 counts as offline; any other value removes the bar.
        if(status == 3 && showOffLineTipView()) {
            offLine();
        } else {
            onLine();
        }
    }

    public void registerDevStatusListener() {
        if(mBlDeviceInfo != null) {
            // Does nothing when initDeviceData could not resolve a device.
            BLEndpointOnlineStatusHelper.getInstance().registerDevStatusListener(mBlDeviceInfo, this);
        }
    }

    private void initDeviceData() {
        mCallBackURL     = getIntent().getStringExtra("callbackUrl");
        mBlDeviceInfo    = getIntent().getParcelableExtra("deviceInfo");
        String did = getIntent().getStringExtra("did");

        // Fallback used only when no parcelable was passed; mBlDeviceInfo stays null if did is
        // empty or the manager does not know it.
        if(mBlDeviceInfo == null) {
            if(!TextUtils.isEmpty(did) && mEndpointDataManager != null) {
                BLEndpointInfo endpointInfo = mEndpointDataManager.endpointInfo(did);
                if(endpointInfo != null) {
                    mBlDeviceInfo = endpointInfo;
                }
            }
        }
    }

    @Override
    public void initRightDefaultBtn() {
        addRightBtn(getResources().getDrawable(R.drawable.ublcloud_titlebar_more_n), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                devicePropertyPage();
            }
        });
    }

    //region ========== IAppServiceByDeviceH5 ==========

    @Override
    public void deviceIftttTriggerSelected(String statusId) {

    }

    @Override
    public void deviceIftttParamSelected(String statusId) {
        // With a callback class, starts that activity carrying the status id and the device;
        // otherwise returns the status id to the caller with RESULT_OK and closes this screen.
        if(mCallBackURL != null) {
            Intent  intent = new Intent();
            intent.setClassName(this, mCallBackURL);
            intent.putExtra("INTENT_DATA", statusId);
            intent.putExtra("INTENT_DEVICE", mBlDeviceInfo);
            startActivity(intent);
        } else {
            Intent  intent = new Intent();
            intent.putExtra("INTENT_DATA", statusId);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public BLEndpointInfo endpointInfo() {
        // Virtual devices get the intent's object back as it is; other devices are re-read from
        // the data manager by endpoint id, so the page sees the stored record.
        if(DeviceModeConfig.type == DeviceModeConfig.DeviceType.VIRTUAL) {
            return mBlDeviceInfo;
        }
        if(mBlDeviceInfo != null) {
            return mEndpointDataManager.endpointInfo(mBlDeviceInfo.getEndpointId());
        }
        return null;
    }

    @Override
    public String deviceH5BasePath() {
        // Maps the device's product id to its local UI resource folder.
        return EndpointResPathProvider.uiFolder(mBlDeviceInfo.getProductId());
    }

    @Override
    public List<BLEndpointInfo> endpointInfoList() {
        return mEndpointDataManager.endpointCacheList();
    }

    @Override
    public String defaultTitle() {
        return mBlDeviceInfo.getFriendlyName();
    }

    @Override
    public void devicePropertyPage() {

        // Shared mode is checked before the group flag, so a shared group still opens the shared
        // attribute page.
        if(DeviceModeConfig.type == DeviceModeConfig.DeviceType.SHARED) {
            Pair[] pairs = {new Pair<>("did", mBlDeviceInfo.getEndpointId())};
            Router.INSTANCE.navigateTo(this, "ShareDeviceAttrActivity", pairs);
            return;
        }

        // flag 2 marks a device group
        if(mBlDeviceInfo.getDevicetypeFlag() == 2) {
            Pair[] pairs = {new Pair<>("did", mBlDeviceInfo.getEndpointId())};
            Router.INSTANCE.navigateTo(this, "DeviceGroupAttrActivity", pairs);
        } else if (DeviceModeConfig.type == DeviceModeConfig.DeviceType.VIRTUAL) {
            // Virtual mode passes the whole device object rather than its did, matching
            // endpointInfo, which also returns the object unchanged for virtual devices.
            Pair[] pairs = {new Pair<>("deviceInfo", mBlDeviceInfo)};
            Router.INSTANCE.navigateTo(this, "DeviceAttrActivity", pairs);
        } else {
            Pair[] pairs = {new Pair<>("did", mBlDeviceInfo.getEndpointId())};
            Router.INSTANCE.navigateTo(this, "DeviceAttrActivity", pairs);
        }
    }

    //endregion
}
