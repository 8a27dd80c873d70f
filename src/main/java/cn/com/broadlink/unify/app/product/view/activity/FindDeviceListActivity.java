/*
 * Shows found devices in a single-choice list and hands the chosen one to FindDeviceListPresenter.
 * The presenter answers through the IFindDeviceListMvpView callbacks: list updates, the next
 * button label, and one route method per device kind, each starting a screen with the device in
 * its extras. mDeviceList is the one list given to the adapter, so every update changes it in
 * place. The selection is kept in the adapter as a position, and selectedDevice turns it back into
 * a device after a bounds check. The probe and endpoint-status listeners are registered after the
 * view attaches and removed before it detaches.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.libs.ble.data.BLEDeviceInfo;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.android_ir.view.activity.AddDeviceSetNameActivity;
import cn.com.broadlink.unify.app.product.presenter.FindDeviceListPresenter;
import cn.com.broadlink.unify.app.product.view.IFindDeviceListMvpView;
import cn.com.broadlink.unify.app.product.view.activity.ble.BLEDeviceConnectActivity;
import cn.com.broadlink.unify.app.product.view.activity.fastcon.FastconDeviceAddActivity;
import cn.com.broadlink.unify.app.product.view.activity.fastcon.FastconSubDeviceAddSelectGatewayActivity;
import cn.com.broadlink.unify.app.product.view.adapter.ProbeDeviceListAdpter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the devices found nearby: the list handed in as "deviceList" or "INTENT_ARRAY", kept up to
 * date by the device probe unless "type" is 1 (one device named by a push message). The user picks
 * one row and "next" opens the add flow that fits the device kind.
 */
public class FindDeviceListActivity extends TitleActivity implements IFindDeviceListMvpView {

    /**
     * Views are filled from the layout by BLViewInject; tvSkip also takes its text from the
     * M_CommonSkip key.
     */
    @BLViewInject(id = R.id.tvTitle)
    private TextView             mTvTitle;

    @BLViewInject(id = R.id.pb_title)
    private ProgressBar          mPbTitle;

    @BLViewInject(id = R.id.device_listview)
    private RecyclerView         mDeviceListView;

    @BLViewInject(id = R.id.btnNext)
    private TextView             mBtnNext;

    @BLViewInject(id = R.id.rlSkip)
    private RelativeLayout       mRlSkip;

    @BLViewInject(id = R.id.tvSkip, textKey = R.string.M_CommonSkip)
    private TextView             mTvSkip;

    /**
     * Set by AndroidInjection in onCreate, so it is null before that call.
     */
    @Inject
    protected FindDeviceListPresenter mFindDeviceListPresenter;

    @Inject
    protected BLEndpointDataManager   mEndpointDataManager;

    /**
     * Filled in place and never replaced: it is the list passed to the adapter, and its order
     * gives the positions the selection refers to.
     */
    private final List<Parcelable>    mDeviceList = new ArrayList<>();

    private ProbeDeviceListAdpter     mAdapter;

    /**
     * True unless the "type" extra is 1; it decides whether probe updates are listened for and
     * whether the title spinner shows.
     */
    private boolean                   mFollowProbe;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the presenter is used below.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_find_device_list);
        setBackBlackVisible();

        // Two extra keys are accepted: "deviceList" wins when both are present, and with neither
        // the list starts empty.
        ArrayList<Parcelable> deviceList = getIntent().getParcelableArrayListExtra("deviceList");
        if (deviceList == null) {
            deviceList = getIntent().getParcelableArrayListExtra("INTENT_ARRAY");
        }
        if (deviceList != null) {
            mDeviceList.addAll(deviceList);
        }
        // A missing "type" reads as 0, so probing is followed by default.
        mFollowProbe = getIntent().getIntExtra("type", 0) != 1;

        // initView creates mAdapter, which setListener uses, so this order must stay.
        initView();
        setListener();

        // The view is attached before any listener is registered, so callbacks that arrive
        // afterwards find a view.
        mFindDeviceListPresenter.attachView(this);
        mFindDeviceListPresenter.registerEndpointStatus();
        if (mFollowProbe) {
            mFindDeviceListPresenter.registerProbeDeviceListener();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called even when the probe listener was never registered, as with type 1.
        mFindDeviceListPresenter.removeProbeDeviceListener();
        mFindDeviceListPresenter.unregisterEndpointStatus();
        mFindDeviceListPresenter.detachView();
    }

    private void initView() {
        // The adapter's callback hands a row's pid to the presenter's productInfo lookup.
        mAdapter = new ProbeDeviceListAdpter(mDeviceList, pid -> mFindDeviceListPresenter.productInfo(pid));
        mDeviceListView.setLayoutManager(new LinearLayoutManager(this));
        mDeviceListView.setAdapter(mAdapter);
        mPbTitle.setVisibility(mFollowProbe ? View.VISIBLE : View.GONE);
        // Sets the title count and the next button state for the initial list.
        refreshView();
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // A tap selects the row, and refreshView then enables next and updates its label
                // for that device.
                mAdapter.setSelectPostion(position);
                mAdapter.notifyDataSetChanged();
                refreshView();
            }
        });

        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // With no valid selection the tap does nothing.
                Parcelable device = selectedDevice();
                if (device != null) {
                    mFindDeviceListPresenter.toAddDevice(device);
                }
            }
        });

        mRlSkip.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Skip leaves the list without adding anything.
                back();
            }
        });
    }

    private Parcelable selectedDevice() {
        // Returns null for -1 or a stale position: with position 3 and two devices listed, 3 < 2
        // fails and nothing counts as selected.
        int position = mAdapter.getSelectPostion();
        return position >= 0 && position < mDeviceList.size() ? mDeviceList.get(position) : null;
    }

    /**
     * The title counts the devices; "next" is usable only while a listed device is selected, and
     * its label follows the kind of that device.
     */
    private void refreshView() {
        // The count comes from the current list, so it follows every notifyProductDataChanged.
        mTvTitle.setText(BLMultiResourceFactory.text(R.string.common_device_discover_devices_found_notice, mDeviceList.size()));
        Parcelable device = selectedDevice();
        mBtnNext.setEnabled(device != null);
        if (device != null) {
            // The presenter is handed the selected device so it can pick the label.
            mFindDeviceListPresenter.setNextButtonText(device, mDeviceList.isEmpty());
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * The selection follows its device when the list changes and is cleared when the device is gone.
     */
    @Override
    public void notifyProductDataChanged(ArrayList<Parcelable> deviceList) {
        // The selected device is read before clearing, because the old position no longer means
        // anything afterwards.
        Parcelable selected = selectedDevice();
        mDeviceList.clear();
        mDeviceList.addAll(deviceList);
        // indexOf matches by equals: if B was at 0 and the new list is [C, B], the selection moves
        // to 1; if B is gone it becomes -1 and next is disabled.
        mAdapter.setSelectPostion(selected == null ? -1 : mDeviceList.indexOf(selected));
        mAdapter.notifyDataSetChanged();
        refreshView();
    }

    @Override
    public void setNextButtonText(String text) {
        mBtnNext.setText(text);
    }

    @Override
    public void toAddWiFiDeviceActivity(BLDNADevice device, BLProductInfo productInfo) {
        Intent intent = new Intent(this, FindDeviceChooseHomeActivity.class);
        // The Wi-Fi and sub-device routes share the INTENT_DEVICE and mProductInfo keys and differ
        // only in the target screen.
        intent.putExtra("INTENT_DEVICE", device);
        intent.putExtra("mProductInfo", productInfo);
        startActivity(intent);
    }

    @Override
    public void toAddSubDeviceActivity(BLDNADevice device, BLProductInfo productInfo) {
        Intent intent = new Intent(this, FindDeviceChooseRoomActivity.class);
        intent.putExtra("INTENT_DEVICE", device);
        intent.putExtra("mProductInfo", productInfo);
        startActivity(intent);
    }

    @Override
    public void toAddFastconSubDeviceActivity(BLDNADevice device, BLProductInfo productInfo, List<BLEndpointInfo> gatewayList) {
        Intent intent = new Intent(this, FastconSubDeviceAddSelectGatewayActivity.class);
        // putParcelableArrayListExtra needs an ArrayList, so the gateway list is copied into one.
        intent.putParcelableArrayListExtra("INTENT_ARRAY", new ArrayList<>(gatewayList));
        intent.putExtra("INTENT_DEVICE", device);
        intent.putExtra("mProductInfo", productInfo);
        startActivity(intent);
    }

    @Override
    public void toAddFastconDeviceActivity(BLDNADevice device, BLProductInfo productInfo) {
        Intent intent = new Intent(this, FastconDeviceAddActivity.class);
        intent.putExtra("INTENT_DEVICE", device);
        intent.putExtra("mProductInfo", productInfo);
        // Marks the flow as Fastcon using FindDeviceAddActivity's constant.
        intent.putExtra("INTENT_CONFIG_TYPE", FindDeviceAddActivity.CONFIG_FASTCON);
        startActivity(intent);
    }

    @Override
    public void toAPConnectActivity(ScanResult scanResult) {
        Intent intent = new Intent(this, ApConfigDeviceApScanActivity.class);
        // Here INTENT_WIFI carries a ScanResult, so the receiving screen must read that type under
        // this key.
        intent.putExtra("INTENT_WIFI", scanResult);
        startActivity(intent);
    }

    @Override
    public void toIRDeviceActivity(IRDeviceInfo deviceInfo) {
        Intent intent = new Intent(this, AddDeviceSetNameActivity.class);
        // IR devices go under INTENT_DEVICE_INFO, unlike the INTENT_DEVICE key the other routes
        // use.
        intent.putExtra("INTENT_DEVICE_INFO", deviceInfo);
        startActivity(intent);
    }

    @Override
    public void toBLEDeviceActivity(BLEDeviceInfo deviceInfo) {
        Intent intent = new Intent(this, BLEDeviceConnectActivity.class);
        // The BLE route passes a BLEDeviceInfo under INTENT_DEVICE, a different type from the
        // BLDNADevice the other routes put there.
        intent.putExtra("INTENT_DEVICE", deviceInfo);
        startActivity(intent);
    }
}
