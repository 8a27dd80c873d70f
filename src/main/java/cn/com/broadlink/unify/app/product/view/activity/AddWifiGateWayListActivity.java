/*
 * Lists the candidate gateways passed in the intent, with online ones first, then a text separator
 * row and the offline ones, and lets the user pick an online gateway. The user taps an online
 * gateway to continue adding a sub-device. The choice either goes through the white-list
 * presenter, whose success callback fills ConfigMethodSwitcher and opens PreAddActivity, or is
 * stored in ConfigMethodSwitcher directly before PreAddActivity opens.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.product.presenter.AddDeviceWhiteListPresenter;
import cn.com.broadlink.unify.app.product.view.IAddDeviceWhiteListMvpView;
import cn.com.broadlink.unify.app.product.view.activity.add.PreAddActivity;
import cn.com.broadlink.unify.app.product.view.adapter.AddDeviceGateWayListAdapter;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFlavor;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.product.data.ConfigMethodSwitcher;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 网关设备列表显示，在线网关在前，离线网关在后
 */
public class AddWifiGateWayListActivity extends TitleActivity implements IAddDeviceWhiteListMvpView {

    /**
     * Attached in onCreate and detached in onDestroy.
     */
    private AddDeviceWhiteListPresenter mFastconWhiteListPresenter;

    @BLViewInject(id = R.id.dev_recyclerview)
    private RecyclerView mDevRecyclerview;
    private List<BLEndpointInfo> mGateWayEndpoints;

    @BLViewInject(id = R.id.tv_tip, textKey = 2131953700)
    private TextView                  mTvTip;
    /**
     * This list mixes BLEndpointInfo rows with one String separator row. Adapter positions index
     * into it, so only endpoint positions may be cast.
     */
    private List<Object>              mDatas = new ArrayList<>();
    private AddDeviceGateWayListAdapter mGateWayAdapter;
    private BLProductInfo                     mProductInfo;
    private AddDeviceProductInfo              mAddDeviceProductInfo;
    private String                            mDid;

    /**
     * When launched from toAddSubDevice, the "mProductInfo" and "INTENT_ID" extras are absent, so
     * mProductInfo and mDid are null here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_gateway_list);
        setTitle(R.string.title_select_gateway_add);
        setBackBlackVisible();
        mFastconWhiteListPresenter = new AddDeviceWhiteListPresenter();
        mFastconWhiteListPresenter.attachView(this);
        mGateWayEndpoints = getIntent().getParcelableArrayListExtra("INTENT_ARRAY");
        mProductInfo = getIntent().getParcelableExtra("mProductInfo");
        mAddDeviceProductInfo = getIntent().getParcelableExtra("INTENT_ADD_PRODUCT_INFO");
        mDid = getIntent().getStringExtra("INTENT_ID");
        // initData must run before setListener, because setListener attaches the click listener to
        // the adapter that initData creates.
        initData();
        initview();
        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFastconWhiteListPresenter.detachView();
    }

    /**
     * Example: for gateways [A online, B offline, C online], mDatas becomes [A, C, separator text,
     * B] and the tip shows. If every gateway is offline, mDatas is [separator, offline
     * gateways...] and the tip is hidden.
     */
    private void initData() {
        List<BLEndpointInfo> onLineedList = new ArrayList<>();
        List<BLEndpointInfo> offlineList = new ArrayList<>();
        for (BLEndpointInfo endpointInfo : mGateWayEndpoints) {
            boolean isOffline = BLEndpointOnlineStatusHelper.getInstance().isOffline(endpointInfo);
            if (!isOffline) {
                onLineedList.add(endpointInfo);
            } else {
                offlineList.add(endpointInfo);
            }
        }
        mDatas.addAll(onLineedList);
        if (offlineList.size() > 0) {
            String otherGatewayTip = BLMultiResourceFactory.text(2131953698);
            mDatas.add(otherGatewayTip);
            mDatas.addAll(offlineList);
        }
        if (onLineedList.size() == 0) {
            mTvTip.setVisibility(View.GONE);
        } else {
            mTvTip.setVisibility(View.VISIBLE);
        }
        // The adapter also receives the offline list on its own, alongside the mixed rows.
        mGateWayAdapter = new AddDeviceGateWayListAdapter(this, mDatas, offlineList);
        mDevRecyclerview.setLayoutManager(new LinearLayoutManager(mDevRecyclerview.getContext()));
        mDevRecyclerview.setAdapter(mGateWayAdapter);

    }

    private void initview() {
        setTitleBackgroundColor(getResources().getColor(R.color.theme_hint_text_color));
    }

    private void setListener() {
        if (AppFunctionConfigs.product.isInstallationGuide() && AppFlavor.isGlobal()) {
            addRightBtn(BLMultiResourceFactory.text(R.string.title_installation_guide), getResources()
                    .getColor(R.color.theme_primary_bg), new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    Router.INSTANCE.navigateTo(AddWifiGateWayListActivity.this, "DeviceCategoryListActivity");
                }
            });
        }

        mGateWayAdapter.setOnItemClickListener(new AddDeviceGateWayListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, boolean isOffLine) {
                // Taps are ignored at position -1 or on rows reported offline. The cast below
                // relies on the adapter reporting other rows only for endpoint entries.
                if (position != -1 && !isOffLine) {

                    // Only the first config method is read, so the product's config method list
                    // must not be empty. A method name code of 3 takes the white-list route.
                    int configWay = mAddDeviceProductInfo.getConfigmethod().get(0).getConfigmethodname();
                    if (configWay == 3) {
                        mFastconWhiteListPresenter
                                .addDevice(AddWifiGateWayListActivity.this, mDid, (BLEndpointInfo) mDatas
                                        .get(position), mAddDeviceProductInfo, mProductInfo);
                        // Returning here keeps the direct route below from also running; on this
                        // route PreAddActivity opens later, from onAddWhitListSuccess.
                        return;
                    }
                    ConfigMethodSwitcher.INSTANCE.setGatewayDevice((BLEndpointInfo) mDatas
                            .get(position));
                    Intent intentPre = new Intent(AddWifiGateWayListActivity.this, PreAddActivity.class);
                    startActivity(intentPre);
                }
            }
        });
    }

    /**
     * Records the gateway, sub-device id, model id and product info in
     * ConfigMethodSwitcher.INSTANCE, then opens PreAddActivity. This matches the product list
     * screen's handler.
     */
    @Override
    public void onAddWhitListSuccess(AddDeviceProductInfo info, BLProductInfo productinfo, BLEndpointInfo gatewayinfo, String did, String modelId) {
        ConfigMethodSwitcher.INSTANCE.setGatewayDevice(gatewayinfo).setSubDid(did).setDeviceVersion(modelId).setBLProductInfo(productinfo);
        startActivity(new Intent(this, PreAddActivity.class));
    }
}
