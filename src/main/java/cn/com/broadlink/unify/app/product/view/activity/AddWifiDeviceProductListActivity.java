/*
 * Shows the products of one category as a two-column grid or a single list, both taken from the
 * launching intent, and sends a tapped product into the matching pairing flow. The adapter's click
 * listener is a WifiProductListListener built on this activity, and the static helpers let such
 * outside classes reach the private actions. A few fixed product ids open a Wi-Fi or Bluetooth
 * search screen at once; every other product goes to the product-list presenter, which answers
 * through the view callbacks below. An EventBusGetSnInfo event posted on the default EventBus
 * either adds a sub-device through the white-list presenter or opens AddWifiGateWayListActivity to
 * pick a gateway. Chosen gateway and device details are written into the
 * ConfigMethodSwitcher.INSTANCE singleton before PreAddActivity starts.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLIntentSystemUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.dialog.BLBottomSimpleAlert;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.pair_device.activity.BlueSearchDeviceActivity;
import cn.com.broadlink.unify.app.pair_device.activity.ChooseWifiActivity;
import cn.com.broadlink.unify.app.product.presenter.AddDeviceProductListPresenter;
import cn.com.broadlink.unify.app.product.presenter.AddDeviceWhiteListPresenter;
import cn.com.broadlink.unify.app.product.view.IAddDeviceProductListMvpView;
import cn.com.broadlink.unify.app.product.view.IAddDeviceWhiteListMvpView;
import cn.com.broadlink.unify.app.product.view.activity.add.PreAddActivity;
import cn.com.broadlink.unify.app.product.view.activity.data.EventBusGetSnInfo;
import cn.com.broadlink.unify.app.product.view.adapter.AddWifiDeviceProductAdapter;
import cn.com.broadlink.unify.app.product.view.fragment.ScanSNCodeDialog;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFlavor;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.product.data.ConfigMethodSwitcher;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceCategoryInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.permission.BLAppPermissionUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.LinearLayoutManager;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 产品列表
 */
public class AddWifiDeviceProductListActivity extends TitleActivity implements IAddDeviceProductListMvpView, IAddDeviceWhiteListMvpView {

    /**
     * Both presenters are created and attached in onCreate and detached in onDestroy, so their
     * callbacks only reach this activity while it is alive.
     */
    private AddDeviceProductListPresenter mAddDeviceProductListPresenter;
    private AddDeviceWhiteListPresenter   mAddDeviceWhiteListPresenter;

    // 分类信息
    private AddDeviceCategoryInfo mCategoryInfo;

    @BLViewInject(id = R.id.rev_category_list)
    private RecyclerView mRevCategoryList;
    @BLViewInject(id = R.id.tv_empty, textKey = R.string.str_empty_device_list)
    private TextView     mTvEmpty;

    /**
     * Adapter positions index straight into this list, so the adapter must be built on this same
     * instance and the list must not be replaced.
     */
    private List<AddDeviceProductInfo> mProductList;

    private AddWifiDeviceProductAdapter mAddWifiDeviceCategoryAdapter;

    /**
     * EventBus registration here is paired with unregister in onDestroy. The presenters are
     * created after setListener, which works because no item click can arrive before onCreate
     * returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_wifi_device_category_list);
        setBackBlackVisible();
        // The launching intent must carry this category extra, because getName is called on it in
        // the next line.
        mCategoryInfo = getIntent().getParcelableExtra("INTENT_CATEGORYID");
        setTitle(BLMultiResourceFactory.text(R.string.str_title_device_for_add, mCategoryInfo.getName()));
        EventBus.getDefault().register(this);
        initView();
        setListener();
        mAddDeviceWhiteListPresenter = new AddDeviceWhiteListPresenter();
        mAddDeviceWhiteListPresenter.attachView(this);
        mAddDeviceProductListPresenter = new AddDeviceProductListPresenter();
        mAddDeviceProductListPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mAddDeviceProductListPresenter.detachView();
        mAddDeviceWhiteListPresenter.detachView();
    }

    /**
     * The "INTENT_ARRAY" extra must be present: isEmpty is called on it. An empty list hides the
     * RecyclerView and shows the empty-list text instead.
     */
    private void initView() {
        mProductList = getIntent().getParcelableArrayListExtra("INTENT_ARRAY");
        mAddWifiDeviceCategoryAdapter = new AddWifiDeviceProductAdapter(mProductList);
        final GridLayoutManager gridLayoutManager;
        // One config flag picks the layout: a two-column GridLayoutManager with a custom item
        // decoration, or a plain vertical LinearLayoutManager.
        if (AppFunctionConfigs.deviceAdd.productListUIIsGrid()) {
            gridLayoutManager = new GridLayoutManager(this, 2);
            mRevCategoryList.setLayoutManager(gridLayoutManager);
            mRevCategoryList
                    .addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            int spanCount = gridLayoutManager.getSpanCount();
                            // With spanCount 2, position 1 gives (1+1)%2 = 0, so items at odd
                            // positions (the right column) get a right offset of -1. Positions 0
                            // and 2 give 1 and 3, so those items get no offset.
                            if ((parent.getChildAdapterPosition(view) + 1) % spanCount == 0) {
                                outRect.set(0, 0, -1, 0);
                            } else {
                                outRect.set(0, 0, 0, 0);
                            }
                        }
                    });
        } else {
            mRevCategoryList.setLayoutManager(new LinearLayoutManager(mRevCategoryList.getContext()));
        }
        // Top padding is 1dp in grid mode and 6dp in list mode; bottom padding is 6dp in both.
        mRevCategoryList
                .setPadding(0, BLConvertUtils.dip2px(AddWifiDeviceProductListActivity.this, AppFunctionConfigs.deviceAdd.productListUIIsGrid() ? 1 : 6), 0, BLConvertUtils
                        .dip2px(AddWifiDeviceProductListActivity.this, 6));
        mRevCategoryList
                .setAdapter(mAddWifiDeviceCategoryAdapter);
        mTvEmpty.setVisibility(mProductList
                .isEmpty() ? View.VISIBLE : View.GONE);
        mRevCategoryList.setVisibility(mProductList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The product id is tested against four exact strings and one substring, in order, and the
     * first match wins. A match sends "INTENT_TYPE" with a PidConstants type code to
     * ChooseWifiActivity or BlueSearchDeviceActivity. Because the panel test uses contains, any id
     * holding that panel value matches. Only unmatched products reach the presenter's addDevice.
     */
    private void onProductItemClick(int position) {
        if (mProductList.get(position).getDevpid()
                .equals("00000000000000000000000024520000")) {
            Intent intent = new Intent(this, ChooseWifiActivity.class);
            intent.putExtra("INTENT_TYPE", PidConstants.DeviceType.RM_PLUS5.getTypeCode());
            startActivity(intent);
        } else if (mProductList.get(position).getDevpid()
                .equals("0000000000000000000000008baf0000")) {
            Intent intent = new Intent(this, BlueSearchDeviceActivity.class);
            intent.putExtra("INTENT_TYPE", PidConstants.DeviceType.RM_MAX.getTypeCode());
            startActivity(intent);
        } else if (mProductList.get(position)
                .getDevpid().contains(PidConstants.PID_PANEL_LIST.PID_PANEL_ONE.value)) {
            Intent intent = new Intent(this, BlueSearchDeviceActivity.class);
            intent.putExtra("INTENT_TYPE", PidConstants.DeviceType.PANEL.getTypeCode());
            startActivity(intent);
        } else if (mProductList.get(position)
                .getDevpid().equals("000000000000000000000000fca90000")) {
            Intent intent = new Intent(this, BlueSearchDeviceActivity.class);
            intent.putExtra("INTENT_TYPE", PidConstants.DeviceType.RADAR.getTypeCode());
            startActivity(intent);
        } else if (mProductList.get(position)
                .getDevpid().equals("0000000000000000000000004fac0000")) {
            Intent intent = new Intent(this, BlueSearchDeviceActivity.class);
            intent.putExtra("INTENT_TYPE", PidConstants.DeviceType.CURTAIN.getTypeCode());
            startActivity(intent);
        } else {
            mAddDeviceProductListPresenter
                    .addDevice(mProductList.get(position));
        }
    }

    /**
     * Builds a ScanSNCodeDialog for the given product and shows it through the support fragment
     * manager.
     */
    private void showScanDialog(AddDeviceProductInfo addDeviceProductInfo) {
        ScanSNCodeDialog.getInstance(addDeviceProductInfo).showDialog(getSupportFragmentManager());
    }

    /**
     * Opens the system market page for this app's own package name.
     */
    private void openMarketApp(Button v) {
        BLIntentSystemUtils.toMarket(this, BLAppUtils.getAppPackageName());
    }

    /**
     * The installation-guide title button is added only when the config flag is on and the flavor
     * is global. It navigates by the route name "DeviceCategoryListActivity" through Router.
     */
    private void setListener() {
        mAddWifiDeviceCategoryAdapter
                .setOnItemClickListener(new WifiProductListListener(this));
        if (AppFunctionConfigs.product.isInstallationGuide() && AppFlavor.isGlobal()) {
            addRightBtn(BLMultiResourceFactory.text(R.string.title_installation_guide), getResources()
                    .getColor(R.color.theme_primary_bg), new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    Router.INSTANCE.navigateTo(AddWifiDeviceProductListActivity.this, "DeviceCategoryListActivity");
                }
            });
        }
    }

    /**
     * Presenter callback for a plain Wi-Fi product: opens PreAddActivity with no extras.
     */
    @Override
    public void toAddWiFiDevice(AddDeviceProductInfo info) {
        startActivity(new Intent(this, PreAddActivity.class));
    }

    /**
     * Presenter callback for a product that cannot be added here: shows an alert whose confirm
     * button is handled by a WifiProductListListener on this activity, plus a second button.
     */
    @Override
    public void unSupportedAdd(AddDeviceProductInfo info) {
        BLAlertDialog dialog = BLAlertDialog.Builder(this)
                .setMessage(BLMultiResourceFactory.text(R.string.str_add_device_unspport_pid))
                .setConfimButton(BLMultiResourceFactory
                        .text(R.string.str_i_known), new WifiProductListListener(this));
        dialog.setCacelButton(BLMultiResourceFactory.text(R.string.str_title_prompt)).show();
    }

    /**
     * Gateway choice for a scanned serial: no supporting gateway shows the bottom alert. Exactly
     * one gateway that is online registers the device through the white-list presenter. Anything
     * else, such as two gateways or one offline gateway, opens the gateway picker.
     */
    @Subscribe
    public void onEvent(EventBusGetSnInfo event) {
        ArrayList<BLEndpointInfo> arrayList = mAddDeviceProductListPresenter.supportGatewayList(event.getAddDeviceProductInfo());

        if (arrayList
                .isEmpty()) {
            unSupportedGateway(event.getAddDeviceProductInfo());
            return;
        }
        BLEndpointInfo gateWayInfo = arrayList
                .get(0);
        // The online check looks only at the first gateway; it decides the outcome only when the
        // list holds exactly one entry.
        boolean offline = BLEndpointOnlineStatusHelper.getInstance().isOffline(gateWayInfo);
        if (arrayList
                .size() == 1 && !offline) {
            mAddDeviceWhiteListPresenter
                    .addDevice(this, event.getDeviceInfo().getDid(), arrayList
                            .get(0), event.getAddDeviceProductInfo(), event.getProductinfo());
        } else {
            // These extra keys must match the ones AddWifiGateWayListActivity.onCreate reads:
            // "INTENT_ARRAY", "mProductInfo", "INTENT_ADD_PRODUCT_INFO" and "INTENT_ID".
            Intent intent = new Intent(this, AddWifiGateWayListActivity.class);
            intent.putParcelableArrayListExtra("INTENT_ARRAY", arrayList);
            intent.putExtra("mProductInfo", event.getProductinfo());
            intent.putExtra("INTENT_ADD_PRODUCT_INFO", event.getAddDeviceProductInfo());
            intent.putExtra("INTENT_ID", event.getDeviceInfo().getDid());
            startActivity(intent);
        }

    }

    /**
     * Shows a bottom sheet saying no gateway supports the product, with the product name filled
     * into the description text.
     */
    @Override
    public void unSupportedGateway(AddDeviceProductInfo info) {
        String title = BLMultiResourceFactory.text(R.string.str_without_supported_gateway);
        String labelText = BLMultiResourceFactory
                .text(R.string.str_without_supported_gateway_department_description, info
                        .getName());
        new BLBottomSimpleAlert.Builder()
                .setTitle(title)
                .setMessage(labelText)
                .create().showDialog(getSupportFragmentManager());
    }

    /**
     * When the camera permission is already granted, the request is skipped. Otherwise it is
     * requested, and either path posts the same ProductInfoRunnable. A denial shows a dialog whose
     * confirm button opens this app's system settings page.
     */
    @Override
    public void toAddWhitList(AddDeviceProductInfo info) {
        if (!BLAppPermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            BLAppPermissionUtils.permission(Manifest.permission.CAMERA).callback(new BLAppPermissionUtils.FullCallback() {
                @Override
                public void onDenied(List<String> denied, List<String> grantedList) {
                    String appName = BLMultiResourceFactory.text(R.string.app_name);
                    String foreDescTile = BLMultiResourceFactory.text(R.string.str_request_camera_permission_title, appName);
                    String foreDescDetail = BLMultiResourceFactory
                            .text(R.string.str_request_camera_permission_continue_explain, appName);
                    BLAlertDialog dialog = BLAlertDialog.Builder(AddWifiDeviceProductListActivity.this)
                            .setTitle(foreDescTile)
                            .setMessage(foreDescDetail)
                            .setConfimButton(BLMultiResourceFactory
                                    .text(R.string.switch_setting), new BLAlertDialog.OnBLDialogBtnListener() {
                                @Override
                                public void onClick(Button button) {
                                    BLAppPermissionUtils.launchAppDetailsSettings();
                                }
                            });
                    dialog.setCacelButton(BLMultiResourceFactory.text(R.string.str_title_prompt)).show();

                }

                @Override
                public void onGranted(List<String> permissionsGranted) {
                    // Posted on the main looper with a 50 ms delay rather than run inline. The
                    // grant path and the already-granted path build identical runnables.
                    Handler handler = new Handler(Looper.getMainLooper());
                    // 显示页面
                    handler.postDelayed(new ProductInfoRunnable(AddWifiDeviceProductListActivity.this, info, 1), 50);
                }
            }).request();
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            // 显示页面
            handler.postDelayed(new ProductInfoRunnable(AddWifiDeviceProductListActivity.this, info, 1), 50);
        }
    }

    /**
     * Static bridges that let other classes call this activity's private actions on a given
     * instance.
     */
    public static void openMarket(AddWifiDeviceProductListActivity activity, Button button) {
        activity.openMarketApp(button);
    }

    public static void handleProductClick(AddWifiDeviceProductListActivity activity, int position) {
        activity.onProductItemClick(position);
    }

    public static void showScanSnDialog(AddWifiDeviceProductListActivity activity, AddDeviceProductInfo addDeviceProductInfo) {
        activity.showScanDialog(addDeviceProductInfo);
    }


    /**
     * White-list success: stores the gateway, the sub-device id, the model id and the product info
     * in ConfigMethodSwitcher.INSTANCE through one chained call, then opens PreAddActivity.
     */
    @Override
    public void onAddWhitListSuccess(AddDeviceProductInfo info, BLProductInfo productinfo, BLEndpointInfo gatewayinfo, String did, String modelId) {
        ConfigMethodSwitcher.INSTANCE.setGatewayDevice(gatewayinfo).setSubDid(did).setDeviceVersion(modelId).setBLProductInfo(productinfo);
        startActivity(new Intent(this, PreAddActivity.class));
    }

    /**
     * Uses the same rule as onEvent. A single online gateway is stored in ConfigMethodSwitcher and
     * PreAddActivity opens; otherwise the picker gets only the gateways and the add-product info,
     * without "mProductInfo" or "INTENT_ID".
     */
    @Override
    public void toAddSubDevice(AddDeviceProductInfo info, List<BLEndpointInfo> data) {
        boolean offline = BLEndpointOnlineStatusHelper.getInstance().isOffline(data.get(0));
        if (data.size() == 1 && !offline) {
            // 进入网关设备入网方式页面
            ConfigMethodSwitcher.INSTANCE.setGatewayDevice(data.get(0));
            startActivity(new Intent(this, PreAddActivity.class));
        } else {
            Intent intent = new Intent(this, AddWifiGateWayListActivity.class);
            // The cast requires the presenter to pass an ArrayList of Parcelable endpoints; any
            // other List type throws ClassCastException here.
            intent.putParcelableArrayListExtra("INTENT_ARRAY", (ArrayList<? extends Parcelable>) data);
            intent.putExtra("INTENT_ADD_PRODUCT_INFO", info);
            startActivity(intent);
        }

    }
}
