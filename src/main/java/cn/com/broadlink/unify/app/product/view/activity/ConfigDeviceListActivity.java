/*
 * Lists the devices found during network configuration, so the user can pick one and go on to room
 * selection. It reads the Wi-Fi info, the found devices, a timeout (default 70) and a mode flag
 * from the intent, and hands them to the injected ConfigDeviceListPresenter. The presenter pushes
 * rows back through updateList and reports outcomes through configFinish, onFail and the
 * product-info callbacks. In AP mode probing starts at once; in smart-config mode it starts at
 * configFinish. From then on, mStartProbe ties registration to onResume and onStop. back()
 * finishes every activity except the home and product-type screens.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.app.product.presenter.ConfigDeviceListPresenter;
import cn.com.broadlink.unify.app.product.view.IConfigDeviceListView;
import cn.com.broadlink.unify.app.product.view.adapter.ConfigDeviceListAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.LinearLayoutManager;

public class ConfigDeviceListActivity extends TitleActivity implements IConfigDeviceListView {

    @BLViewInject(id = R.id.tv_title, textKey = R.string.device_add_ap_title_result)
    private TextView mTVTitle;
    @BLViewInject(id = R.id.btn_next, textKey = R.string.LANGUAGE_ID_0002_01853)
    private TextView mBtnNext;
    @BLViewInject(id = R.id.recycler_view)
    private RecyclerView mDeviceListView;
    @BLViewInject(id = R.id.tv_skip, textKey = R.string.device_add_ap_title_result_right)
    private TextView mTVSkip;
    @BLViewInject(id = R.id.tv_hint, textKey = R.string.device_add_ap_device_choice_result)
    private TextView mTVHint;

    private ConfigDeviceListAdapter mAdapter;

    /**
     * Backing list shared with the adapter; updateList replaces its contents in place, so the
     * adapter keeps the same reference.
     */
    private List<ConfigDeviceListAdapter.Item> mList = new ArrayList<>();

    private BLWifiInfo mWifiInfo;

    /**
     * Assigned by the members injector during AndroidInjection.inject; it is protected rather than
     * private so that the injector, which is in the same package, can write it.
     */
    protected ConfigDeviceListPresenter mPresenter;

    private boolean mSmartConfig;// true 一键配网(EasyConfig)   false AP配网

    /**
     * Once set to true, it is never reset; it decides whether onResume registers probing and
     * whether onStop unregisters it.
     */
    private boolean mStartProbe;// 是否开始指令探测
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before mPresenter.attachView below, or mPresenter would still be
        // null.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_config_device_list);

        setBackBlackVisible();

        mPresenter.attachView(this);

        // initView creates mAdapter, which setListener uses, so these two calls must stay in this
        // order.
        initView();

        setListener();

        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        mWifiInfo = (BLWifiInfo) intent.getSerializableExtra("INTENT_WIFI");
        ArrayList<BLDNADevice> devices = intent.getParcelableArrayListExtra("INTENT_DEVICE");
        int timeOut = intent.getIntExtra("INTENT_TIME_OUT", 70);
        // INTENT_ACTION defaults to false, so a caller that omits it gets AP mode.
        mSmartConfig = intent.getBooleanExtra("INTENT_ACTION", false);

        mPresenter.initData(devices, mWifiInfo, timeOut, mSmartConfig);
        // AP mode starts probing right away, while smart-config mode waits for configFinish.
        if (!mSmartConfig) {
            mStartProbe = true;
            mPresenter.registerProbe(this);
        }
    }

    private void initView() {
        setTitleBackgroundColor(getResources().getColor(R.color.dn_ffffff));
        mAdapter = new ConfigDeviceListAdapter(mList, this);
        mDeviceListView.setLayoutManager(new LinearLayoutManager(mDeviceListView.getContext()));
        mDeviceListView.setAdapter(mAdapter);
        // The skip text is hidden at start; its click listener is still attached in setListener.
        mTVSkip.setVisibility(View.GONE);
    }

    private void setListener() {
        mAdapter.setOnItemSelectListener(new ConfigDeviceListAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect() {
                // Shows the next button once a row is selected; updateList later re-checks the
                // adapter's selection to show or hide it again.
                mBtnNext.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNoProductItemSelect(BLDNADevice data) {
                // 重新获取一次设备 productInfo
                mPresenter.getProductInfo(data, true);
            }
        });
        mTVSkip.setOnClickListener(new OnSingleClickListener () {
            @Override
            public void doOnClick(View v) {
                // Smart config is cancelled before the result screen opens; the extras mark the
                // smart type and pass false under INTENT_VALUE.
                mPresenter.cancelSmartConfig();
                Intent intent = new Intent(ConfigDeviceListActivity.this, FindDeviceAddResultActivity.class);
                intent.putExtra("INTENT_CONFIG_TYPE", FindDeviceAddActivity.CONFIG_SMART);
                intent.putExtra("INTENT_WIFI", mWifiInfo);
                intent.putExtra("INTENT_VALUE", false);
                startActivity(intent);
            }
        });
        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                ConfigDeviceListAdapter.Item selectItem = mAdapter.getSelectItem();
                // A tap with nothing selected does nothing.
                if (selectItem != null){
                    mPresenter.cancelSmartConfig();
                    Intent intent = new Intent();
                    intent.setClass(ConfigDeviceListActivity.this, FindDeviceChooseRoomActivity.class);
                    intent.putExtra("INTENT_DEVICE", selectItem.getDevice());
                    // The product is passed under the literal key mProductInfo, next to the device
                    // under INTENT_DEVICE.
                    intent.putExtra("mProductInfo", selectItem.getProduct());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void configFinish() {
        // 配网完成，开启指令探测发现
        mStartProbe = true;
        // Setting the flag also makes later onResume and onStop calls register and unregister
        // probing.
        mPresenter.registerProbe(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters only when probing was started, so a smart-config run that never reached
        // configFinish never unregisters.
        if (mStartProbe) {
            mPresenter.unregisterProbe();
        }
    }

    @Override
    public BLProgressDialog progressDialog() {
        // Returns a new dialog on every call rather than a shared one.
        return BLProgressDialog.createDialog(this);
    }

    @Override
    public void updateList(List<ConfigDeviceListAdapter.Item> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();

        // 已选择设备
        boolean isSelected = mAdapter.getSelectItem() != null;
        // For example, if the adapter still reports a selected item after a refresh, the next
        // button stays visible; if it reports none, the button is hidden.
        mBtnNext.setVisibility(isSelected ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFail() {
        Intent intent = new Intent();
        if (mSmartConfig) {
            mPresenter.cancelSmartConfig();
        }
        intent.setClass(this, FindDeviceAddResultActivity.class);
        // The result screen gets CONFIG_SMART in smart-config mode and CONFIG_AP otherwise,
        // together with the Wi-Fi info and false under INTENT_VALUE.
        intent.putExtra("INTENT_CONFIG_TYPE", mSmartConfig ? FindDeviceAddActivity.CONFIG_SMART : FindDeviceAddActivity.CONFIG_AP);
        intent.putExtra("INTENT_WIFI", mWifiInfo);
        intent.putExtra("INTENT_VALUE", false);
        startActivity(intent);
    }

    @Override
    public void onProductInfoNotExist() {
        startActivity(new Intent(this, ProductInfoNotReleaseActivity.class));
    }

    @Override
    public void onProductInfoTimeout(BLDNADevice device) {
        // The retry button calls getProductInfo with false, while the item-selection path passes
        // true; the cancel button only closes the dialog.
        BLAlertDialog dialog = BLAlertDialog.Builder(this)
                .setMessage(BLMultiResourceFactory.text(R.string.LANGUAGE_ID_0002_00359))
                .setConfimButton(BLMultiResourceFactory.text(R.string.dg_qx), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        mPresenter.getProductInfo(device, false);
                    }
                });
        dialog.setCacelButton(BLMultiResourceFactory.text(R.string.cancel)).show();

    }

    @Override
    public void onResume() {
        super.onResume();

        if (mStartProbe) {
            mPresenter.registerProbe(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels smart config when the screen is destroyed, even if it was left without going
        // through next, skip or failure.
        if (mSmartConfig) {
            mPresenter.cancelSmartConfig();
        }
        mPresenter.detachView();
    }

    @Override
    public void back() {
        super.back();
        toHomePageActivity();
    }

    /**
     * 返回首页
     */
    private void toHomePageActivity() {

        List<Activity> activityList = BLAppUtils.getActivityList();
        // Walks the activity list from newest to oldest and finishes every activity that is
        // neither HomepageActivity nor ProductTypeSelectActivity. For example, [Homepage,
        // ProductTypeSelect, X, this] ends with X and this screen finished.
        for (int i = activityList.size() - 1; i >= 0; i--) {
            Activity activity = activityList.get(i);
            if (activity instanceof HomepageActivity || activity instanceof ProductTypeSelectActivity) {
                continue;
            }
            activity.finish();
        }
    }
}
