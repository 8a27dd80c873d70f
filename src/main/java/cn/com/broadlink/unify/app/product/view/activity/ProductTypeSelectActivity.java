/*
 * Shows the ways to add a device as a list and opens the screen for the one tapped, while a
 * presenter scans for nearby devices. onCreate builds the RecyclerView and adapter first, then
 * fills the shared mTypeList, then attaches click handlers. Only after that does it create the
 * presenter and start the scan. The presenter's probe listener is registered in onResume and
 * removed in onPause. Results from the GPS and location-permission screens carry the scan steps
 * forward.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.view.IDeviceProbeView;
import cn.com.broadlink.unify.app.product.model.data.DeviceTypeData;
import cn.com.broadlink.unify.app.product.presenter.AddProductTypeSelectPresenter;
import cn.com.broadlink.unify.app.product.view.IAddProductTypeSelectMvpView;
import cn.com.broadlink.unify.app.product.view.adapter.AddRemoteDeviceTypeListAdapter;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFlavor;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.permission.BLAppPermissionUtils;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.LinearLayoutManager;

public class ProductTypeSelectActivity extends TitleActivity implements IAddProductTypeSelectMvpView, IDeviceProbeView {

    @BLViewInject(id = R.id.rv_content)
    private RecyclerView                       mRVContent;

    @BLViewInject(id = R.id.tv_add_select_device, textKey = R.string.device_select_device_type_tip)
    private TextView                           mTvSelectAddDeviceTip;

    private AddRemoteDeviceTypeListAdapter     mAdapter;
    private AddProductTypeSelectPresenter      mAddProductTypeSelectPresenter;

    /**
     * Shared with the adapter by reference. initData appends to it and then notifies the adapter,
     * so the adapter must already exist by then.
     */
    private final List<DeviceTypeData> mTypeList = new ArrayList<>();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidInjection.inject(this);

        setContentView(R.layout.activity_product_type_select);

        setBackBlackVisible();
        setTitle(BLMultiResourceFactory.text(R.string.product_select_device_type));

        // initView must come before initData and addListener, because both call methods on
        // mAdapter, which would otherwise still be null.
        initView();
        initData();
        addListener();

        // The presenter is attached before scanDevice runs. It has to exist here because onResume,
        // which follows onCreate, calls it.
        mAddProductTypeSelectPresenter = new AddProductTypeSelectPresenter();
        mAddProductTypeSelectPresenter.attachView(this);
        mAddProductTypeSelectPresenter.scanDevice(this);

    }

    private void addListener() {
        mAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(final int position) {
                // An entry without a route does nothing when tapped. Every entry built in initData
                // sets one, so each entry navigates by its route name.
                if (!TextUtils.isEmpty(mTypeList.get(position).getRoute())) {
                    Router.INSTANCE.navigateTo(ProductTypeSelectActivity.this, mTypeList.get(position).getRoute());
                }
            }
        });

        // The header button appears only when both the installation-guide config and the global
        // flavor hold.
        if (AppFunctionConfigs.product.isInstallationGuide() && AppFlavor.isGlobal()) {
            addRightBtn(R.string.product_select_type_available, getResources().getColor(R.color.color_gray_6e7c8b), new OnSingleClickListener() {
                @Override
                public void doOnClick(final View v) {
                    Router.INSTANCE.navigateTo(ProductTypeSelectActivity.this, "DeviceCategoryListActivity");
                }
            });
        }

    }

    private void initData() {
        // The train-network entry is always first, and the voice and NFC entries follow only when
        // allowed, so the list holds one to three entries. For example, NFC enabled in config on a
        // phone with no NFC hardware gives no NFC entry, because getDefaultAdapter returns null
        // there.
        final DeviceTypeData train = new DeviceTypeData();
        train.setTitle(BLMultiResourceFactory.text(R.string.product_train_network));
        train.setDesc(BLMultiResourceFactory.text(R.string.product_train_network_tip));
        train.setPic(R.mipmap.train_network_add_device);
        train.setRoute("AddWifiDeviceCategoryListActivity");
        mTypeList.add(train);

        if (AppFunctionConfigs.deviceAdd.getSmartServices().isEnable()) {
            final DeviceTypeData vt = new DeviceTypeData();
            vt.setTitle(BLMultiResourceFactory.text(R.string.product_vt_network));
            vt.setDesc(BLMultiResourceFactory.text(R.string.product_vt_network_tip));
            vt.setPic(R.mipmap.voice_network_add_device);
            vt.setRoute("AddVTDeviceGuideActivity");
            mTypeList.add(vt);
        }
        if (AppFunctionConfigs.deviceAdd.isNfcScan() && null != NfcAdapter.getDefaultAdapter(this)) {
            final DeviceTypeData nfc = new DeviceTypeData();
            nfc.setTitle(BLMultiResourceFactory.text(R.string.product_nfc));
            nfc.setDesc(BLMultiResourceFactory.text(R.string.product_nfc_tip));
            nfc.setPic(R.mipmap.device_nfc_network);
            nfc.setRoute("AddNfcActivity");
            mTypeList.add(nfc);
        }

        mAdapter.notifyDataSetChanged();

    }

    private void initView() {
        mAdapter = new AddRemoteDeviceTypeListAdapter(mTypeList, R.layout.item_remote_type);
        mRVContent.setHasFixedSize(true);
        mRVContent.setLayoutManager(new LinearLayoutManager(mRVContent.getContext()));
        mRVContent.setAdapter(mAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        mAddProductTypeSelectPresenter.detachView();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        BLLogUtils.i("onActivityResult requestCode：" + requestCode);

        // After the GPS settings screen, the scan is retried only if location is now on. After the
        // location permission request, the Bluetooth check runs only if fine location was granted.
        // Any other request code, or a refusal, does nothing.
        if (requestCode == AddProductTypeSelectPresenter.REQ_CODE_GPS) {
            if (mAddProductTypeSelectPresenter.isLocationEnable(this)) {
                mAddProductTypeSelectPresenter.scanDevice(this);
            }
        } else if (requestCode == AddProductTypeSelectPresenter.REQ_CODE_LOCATION) {
            if (BLAppPermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                mAddProductTypeSelectPresenter.checkBluetoothCompat(this);
            }
        }

    }

    @Override
    public Context getContext() {
        // The view interface asks for a Context, and the activity itself serves as one.
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on resume and removed on pause, so the probe listener is in place only while
        // the screen is in the foreground.
        mAddProductTypeSelectPresenter.registerProbeDeviceListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        mAddProductTypeSelectPresenter.removeProbeDeviceListener();
    }

}
