/*
 * Shows a product's icon and name, loaded by the pid from the launching intent, and then decides
 * how a tapped "add device" proceeds. It creates three presenters and attaches itself to each;
 * their results come back through the overridden view callbacks. onProductInfo stores the product
 * and the optional add-device info, and addDevice reads both to pick a path. The paths lead to a
 * gateway's main page, a gateway list screen, a direct whitelist add, PreAddActivity, or an alert.
 * Setup for PreAddActivity goes through the shared ConfigMethodSwitcher.INSTANCE rather than
 * intent extras.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import cn.com.broadlink.tool.libs.common.tools.BLArrayUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.dialog.BLBottomSimpleAlert;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.main.common.IntoDeviceMainPageHelper;
import cn.com.broadlink.unify.app.main.presenter.ProductInfoPresenter;
import cn.com.broadlink.unify.app.main.view.IProductInfoView;
import cn.com.broadlink.unify.app.product.presenter.AddDeviceProductListPresenter;
import cn.com.broadlink.unify.app.product.presenter.AddDeviceWhiteListPresenter;
import cn.com.broadlink.unify.app.product.view.IAddDeviceProductListMvpView;
import cn.com.broadlink.unify.app.product.view.IAddDeviceWhiteListMvpView;
import cn.com.broadlink.unify.app.product.view.activity.add.PreAddActivity;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.BLProductProfileParser;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProtocolTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.data_logic.product.data.ConfigMethodSwitcher;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

public class ProductInfoActivity extends TitleActivity implements IProductInfoView,
    IAddDeviceProductListMvpView, IAddDeviceWhiteListMvpView {

    @BLViewInject(id = R.id.rl_content)
    private RelativeLayout                  mRLContent;

    @BLViewInject(id = R.id.ll_error)
    private LinearLayout                    mLLError;

    @BLViewInject(id = R.id.ll_load)
    private LinearLayout                    mLLLoad;

    @BLViewInject(id = R.id.iv_icon)
    private ImageView                       mIVIcon;

    @BLViewInject(id = R.id.tv_name)
    private TextView                        mTVName;

    @BLViewInject(id = R.id.tv_load, textKey = R.string.common_loading)
    private TextView                        mTVLoad;

    @BLViewInject(id = R.id.tv_error, textKey = R.string.common_loading_fail)
    private TextView                        mTVError;

    @BLViewInject(id = R.id.btn_reload, textKey = R.string.common_reload)
    private Button                          mBtnReload;

    @BLViewInject(id = R.id.tv_confirm, textKey = R.string.app_add_device)
    private TextView                        mTVConfirm;

    private BLProductInfo                  mProductInfo;

    private String                          mPid;

    private String                          mDid;

    private String                          mSN;

    private ProductInfoPresenter mProductInfoPresenter;

    private AddDeviceWhiteListPresenter     mAddDeviceWhiteListPresenter;

    private AddDeviceProductListPresenter   mAddDeviceProductListPresenter;

    private AddDeviceProductInfo            mAddDeviceProductInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_product_info);
        setTitleBackgroundColor(getResources().getColor(R.color.app_gray));

        // Presenters are created in initData before any listener is set, because the click
        // handlers and callbacks all use them.
        initData();
        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All three presenters were created in onCreate, so each is non-null here and is detached.
        mProductInfoPresenter.detachView();
        mAddDeviceWhiteListPresenter.detachView();
        mAddDeviceProductListPresenter.detachView();
    }

    /**
     * Each presenter is attached before getProductInfo runs, so the load result can reach
     * onProductInfo or onFail. Any missing extra leaves its field null. mSN is used for the TC
     * check and the gateway query string, and mDid is forwarded to the gateway flows.
     */
    private void initData() {
        mAddDeviceWhiteListPresenter = new AddDeviceWhiteListPresenter();
        mAddDeviceWhiteListPresenter.attachView(this);

        mAddDeviceProductListPresenter = new AddDeviceProductListPresenter();
        mAddDeviceProductListPresenter.attachView(this);

        mProductInfoPresenter = new ProductInfoPresenter();
        mProductInfoPresenter.attachView(this);
        mPid = getIntent().getStringExtra("INTENT_PID");
        mDid = getIntent().getStringExtra("INTENT_DID");
        mSN = getIntent().getStringExtra("INTENT_SN_CODE");
        BLLogUtils.d(this.getClass().getSimpleName(), " pid = " + mPid + " ,did = " + mDid + " ,sn = " + mSN);
        mProductInfoPresenter.getProductInfo(mPid);
    }

    private void setListener() {
        // The Cancel button and the system back key both end in showCancelDialog.
        addLeftBtn(BLMultiResourceFactory.text(R.string.common_cancel), getResources().getColor(R.color.app_red), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                showCancelDialog();
            }
        });

        mTVConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Only admins reach addDevice; other users get a permissions alert and nothing is
                // added.
                if (BLUserPermissions.isAdmin()){
                    addDevice();
                }else {
                    BLAlertDialog build = BLAlertDialog.Builder(ProductInfoActivity.this)
                        .setMessage(BLMultiResourceFactory.text(R.string.main_insufficient_permissions_tips));
                    build.setConfimButton(BLMultiResourceFactory.text(R.string.common_ok)).show();
                }
            }
        });
    }

    /**
     * If the profile parses to null, nothing happens. If the load returned add-device info, the
     * product-list presenter takes over. Otherwise only a sub-device (issubdev == 1) whose SN
     * passes isTcDev and whose profile lacks protocol "16" goes to the TC gateway flow. For
     * example, a TC sub-device whose protocols include "16" falls through to unSupportedAdd.
     */
    private void addDevice() {
        BLProductProfileInfo profileInfo = BLProductProfileParser.parseObject(mProductInfo.getProfile());
        if (profileInfo != null) {
            if (mAddDeviceProductInfo == null) {
                if (profileInfo.getIssubdev() == 1 && mProductInfoPresenter.isTcDev(mSN)) {
                    if (!EndpointProtocolTools.containsProtocols(profileInfo, "16")) {
                        toAddTcGatewayActivity();
                        return;
                    }
                }
                unSupportedAdd(null);
            } else {
                mAddDeviceProductListPresenter.addDevice(mAddDeviceProductInfo);
            }
        }
    }

    /**
     * No dialog is shown; this calls back() directly.
     */
    private void showCancelDialog() {
        back();
    }

    /**
     * An empty gateway list shows the no-gateway notice. Exactly one gateway that is online opens
     * that gateway's main page with the query "?action=productAdd&sn=" plus the SN; an SN of "ABC"
     * gives "?action=productAdd&sn=ABC". Two or more gateways, or a single offline one, open the
     * list screen. Only the first entry's status is checked, since any size above one goes to the
     * list anyway.
     */
    private void toAddTcGatewayActivity() {
        ArrayList<BLEndpointInfo> devices = mProductInfoPresenter.rmGatewayList(mProductInfo);
        if (BLArrayUtils.isEmpty(devices)) {
            unSupportedGateway(null);
        } else {
            BLEndpointInfo blEndpointInfo = devices.get(0);
            boolean isOffline = BLEndpointOnlineStatusHelper.getInstance().isOffline(blEndpointInfo);
            if (devices.size() == 1 && !isOffline) {
                String intentValue = "?action=productAdd&sn=" + mSN;
                IntoDeviceMainPageHelper intoDeviceMainPageHelper = new IntoDeviceMainPageHelper(this);
                intoDeviceMainPageHelper.navigation(blEndpointInfo, intentValue);
            } else {
                toGateWayListActivity(devices,mSN,mProductInfo);
            }
        }
    }

    /**
     * Hands the gateway list, SN, product and did to the list screen under these keys; the SN
     * travels under "ITENT_VALUE".
     */
    private void toGateWayListActivity(ArrayList<BLEndpointInfo> devices, String sn,BLProductInfo productInfo) {
        Intent intent = new Intent(this,AddDeviceRMGateWayListActivity.class);
        intent.putParcelableArrayListExtra("INTENT_ARRAY",devices);
        intent.putExtra("ITENT_VALUE",sn);
        intent.putExtra("INTENT_PRODUCT",productInfo);
        intent.putExtra("INTENT_DID",mDid);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        showCancelDialog();
    }

    @Override
    public void unSupportedGateway(AddDeviceProductInfo info) {
        new BLBottomSimpleAlert.Builder()
            .setTitle(BLMultiResourceFactory.text(R.string.common_attention))
            .setMessage(BLMultiResourceFactory.text(R.string.devices_add_withoutgateway_tips,mProductInfo.getName()))
            .create().showDialog(getSupportFragmentManager());
    }

    @Override
    public void toAddWhitList(AddDeviceProductInfo info) {
        ArrayList<BLEndpointInfo> devices = mAddDeviceProductListPresenter.supportGatewayList(mAddDeviceProductInfo);
        if (devices.isEmpty()) {
            unSupportedGateway(mAddDeviceProductInfo);
            return;
        }
        BLEndpointInfo blEndpointInfo = devices.get(0);
        boolean isOffline = BLEndpointOnlineStatusHelper.getInstance().isOffline(blEndpointInfo);
        if (devices.size() == 1 && !isOffline) {
            mAddDeviceWhiteListPresenter.addDevice(this,mDid, devices.get(0), mAddDeviceProductInfo,mProductInfo);
        } else {
            Intent intent = new Intent(this, AddWifiGateWayListActivity.class);
            intent.putParcelableArrayListExtra("INTENT_ARRAY", devices);
            intent.putExtra("mProductInfo", mProductInfo);
            intent.putExtra("INTENT_ADD_PRODUCT_INFO", mAddDeviceProductInfo);
            intent.putExtra("INTENT_ID", mDid);
            startActivity(intent);
        }
    }

    @Override
    public void onFail() {
        mLLLoad.setVisibility(View.GONE);
        mLLError.setVisibility(View.VISIBLE);
        mRLContent.setVisibility(View.GONE);
        mBtnReload.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                mLLLoad.setVisibility(View.VISIBLE);
                mLLError.setVisibility(View.GONE);
                mRLContent.setVisibility(View.GONE);
                mProductInfoPresenter.getProductInfo(mPid);
            }
        });
    }

    @Override
    public void onProductInfo(BLProductInfo productInfo, AddDeviceProductInfo addDeviceProductInfo) {
        mProductInfo = productInfo;
        mAddDeviceProductInfo = addDeviceProductInfo;
        mLLLoad.setVisibility(View.GONE);
        mLLError.setVisibility(View.GONE);
        mRLContent.setVisibility(View.VISIBLE);
        BLImageLoader.load(this, productInfo.getShortcuticon()).into(mIVIcon);
        mTVName.setText(productInfo.getName());
    }

    @Override
    public void onAddWhitListSuccess(AddDeviceProductInfo info,  BLProductInfo productInfo,BLEndpointInfo endpointInfo,String mSubDid,String Fw) {

        ConfigMethodSwitcher.INSTANCE
                .setGatewayDevice(endpointInfo)
                .setSubDid(mSubDid)
                .setDeviceVersion(Fw)
                .setBLProductInfo(mProductInfo);

        Intent intent = new Intent(this, PreAddActivity.class);
        startActivity(intent);

    }

    @Override
    public void toAddSubDevice(AddDeviceProductInfo info, List<BLEndpointInfo> supportList) {
        BLEndpointInfo blEndpointInfo = supportList.get(0);
        boolean isOffline = BLEndpointOnlineStatusHelper.getInstance().isOffline(blEndpointInfo);
        if (supportList.size() == 1 && !isOffline) {
            ConfigMethodSwitcher.INSTANCE
                    .setGatewayDevice(supportList.get(0));
            Intent intent = new Intent(ProductInfoActivity.this, PreAddActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, AddWifiGateWayListActivity.class);
            intent.putParcelableArrayListExtra("INTENT_ARRAY", (ArrayList<? extends Parcelable>) supportList);
            intent.putExtra("INTENT_ADD_PRODUCT_INFO", info);
            startActivity(intent);
        }
    }

    @Override
    public void toAddWiFiDevice(AddDeviceProductInfo info) {
        Intent intent = new Intent(ProductInfoActivity.this, PreAddActivity.class);
        startActivity(intent);
    }

    @Override
    public void unSupportedAdd(AddDeviceProductInfo info) {
        BLAlertDialog build = BLAlertDialog.Builder(ProductInfoActivity.this)
                .setMessage(BLMultiResourceFactory.text(R.string.add_device_error_cannot_add_tips));
        build.setConfimButton(BLMultiResourceFactory.text(R.string.add_device_general)).show();
    }

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this);
    }
}
