/*
 * Loads a product by the pid from the intent, shows its icon and name, and on confirm routes to
 * the next add-device step according to the product profile. ProductInfoPresenter fetches the
 * product and calls back onProductInfo or onFail, and onFail offers a reload that repeats the
 * fetch. A sub-device with a tc serial goes through toGatewayActivity. That path either opens the
 * single online gateway's page, adds the device through FastconWhiteListPresenter, or hands the
 * list to GateWayListActivity. Cancel and back both ask for confirmation before leaving for the
 * home route.
 */
package cn.com.broadlink.unify.app.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.common.IntoDeviceMainPageHelper;
import cn.com.broadlink.unify.app.main.presenter.ProductInfoPresenter;
import cn.com.broadlink.unify.app.main.presenter.helper.FastconWhiteListPresenter;
import cn.com.broadlink.unify.app.main.view.IFastconWhiteListView;
import cn.com.broadlink.unify.app.main.view.IProductInfoView;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseRoomActivity;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.BLProductProfileParser;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProtocolTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

public class ProductInfoActivity extends TitleActivity implements IFastconWhiteListView,IProductInfoView {

    @BLViewInject(id = R.id.ll_load)
    private LinearLayout mLLLoad;

    @BLViewInject(id = R.id.ll_error)
    private LinearLayout mLLError;

    @BLViewInject(id = R.id.rl_content)
    private RelativeLayout mRLContent;

    @BLViewInject(id = R.id.tv_loading,textKey=R.string.common_add_device_scan_load_device_loading)
    private TextView mTVLoad;

    @BLViewInject(id = R.id.iv_icon)
    private ImageView mIVIcon;

    @BLViewInject(id = R.id.tv_name)
    private TextView mTVName;

    @BLViewInject(id = R.id.tv_error,textKey=R.string.common_add_device_scan_load_device_fail)
    private TextView mTVError;

    @BLViewInject(id = R.id.btn_reload,textKey=R.string.common_general_button_reload)
    private Button mBtnReload;

    @BLViewInject(id = R.id.tv_confirm,textKey=R.string.common_device_configure_button_confirm_add)
    private TextView mTVConfirm;

    @Inject
    ProductInfoPresenter mProductInfoPresenter;

    @Inject
    FastconWhiteListPresenter mFastconWhiteListPresenter;

    private String         mPid;
    private String mDid;
    private String mSN;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before the two attachView calls, which use the injected
        // presenters.
        AndroidInjection.inject(this);
        mProductInfoPresenter.attachView(this);
        mFastconWhiteListPresenter.attachView(this);
        setContentView(R.layout.activity_product_info);
        setTitleBackgroundColor(getResources().getColor(R.color.page_bg_white));
        mPid=getIntent().getStringExtra("INTENT_PID");
        mDid=getIntent().getStringExtra("INTENT_DID");
        mSN=getIntent().getStringExtra("INTENT_SN_CODE");
        // The fetch starts straight away, and the loading panel stays until onProductInfo or
        // onFail switches the panels.
        mProductInfoPresenter.getProductInfo(mPid);
        addLeftBtn(BLMultiResourceFactory.text(R.string.common_general_button_cancel), getResources().getColor(R.color.text_hint), new OnSingleClickListener() {
            @Override public void doOnClick(View v) {
                showCancelDialog();
            }
        });
    }

    private void showCancelDialog() {
        // Only the leave button has a listener, which opens the home route; the continue button
        // gets no action here.
        BLAlertDialog.Builder(this)
                .setMessage(BLMultiResourceFactory.text(R.string.common_device_discover_leave_setup_notice))
                .setConfimButton(BLMultiResourceFactory.text(R.string.common_device_discover_continue_setup))
                .setCacelButton(BLMultiResourceFactory.text(R.string.common_device_discover_leave_setup), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override public void onClick(Button btn) {
                        ARouter.getInstance().build("/common/home").navigation();
                    }
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never simply finishes this screen; it always asks first.
        showCancelDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mProductInfoPresenter.detachView();
        mFastconWhiteListPresenter.detachView();
    }

    @Override
    public void onProductInfo(final BLProductInfo productInfo) {
        mLLLoad.setVisibility(View.GONE);
        mLLError.setVisibility(View.GONE);
        mRLContent.setVisibility(View.VISIBLE);
        BLImageLoader.load(this, productInfo.getShortcuticon()).into(mIVIcon);
        mTVName.setText(productInfo.getName());
        // A new listener is set on every successful load and replaces the one from an earlier
        // load.
        mTVConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override public void doOnClick(View v) {
                // The profile is parsed at tap time, and a null result makes the tap do nothing.
                BLProductProfileInfo productProfileInfo=BLProductProfileParser.parseObject(productInfo.getProfile());
                if(productProfileInfo!=null){
                    // A sub-device flag of 1 together with a tc serial goes to gateway selection.
                    // Otherwise a profile containing protocol "1" opens the add-device route, and
                    // anything else gets the not-supported dialog.
                    if(productProfileInfo.getIssubdev()==1&&mProductInfoPresenter.isTcDev(mSN)){
                        // Passing false means the single-online-gateway case opens the gateway
                        // page instead of adding the device through the presenter.
                        toGatewayActivity(productInfo,false);
                    }else if(EndpointProtocolTools.containsProtocols(productProfileInfo,"1")){
                        ARouter.getInstance().build("/product/adddevice").navigation();
                    }else{
                        BLAlertDialog.Builder(ProductInfoActivity.this)
                                .setMessage(BLMultiResourceFactory.text(R.string.common_add_device_scan_device_not_support_pop_up_content))
                                .setConfimButton(BLMultiResourceFactory.text(R.string.common_device_button_done))
                                .show();
                    }
                }
            }
        });
    }

    private void toGatewayActivity(BLProductInfo productInfo, boolean containsProfile) {
        ArrayList<BLEndpointInfo> list = mProductInfoPresenter.getGatewayDevice(productInfo);
        // Exactly one gateway that is online skips the list screen. Zero gateways, several
        // gateways, one offline gateway or a null list all go to GateWayListActivity, which shows
        // its error panel when the list is empty.
        if (list!=null&&list.size()>0){
            if(list.size()!=1){
                toGateWayListActivity(list, mSN, productInfo);
            }else{
                BLEndpointInfo gateWay=list.get(0);
                if(!BLEndpointOnlineStatusHelper.getInstance().isOffline(gateWay.getEndpointId())){
                    if (containsProfile) {
                        // Left-pads the did with zeros to 32 characters; a 28-character did gets 4
                        // zeros. mDid must be non-null and at most 32 characters long, or
                        // substring throws.
                        String did = "00000000000000000000000000000000".substring(mDid.length()) + mDid;
                        mFastconWhiteListPresenter.addDevice(gateWay.getEndpointId(),
                                did, productInfo);
                    } else {
                        String params="?action=productAdd&sn="+mSN;
                        new IntoDeviceMainPageHelper(this).navigation(gateWay,params);
                    }
                }else{
                    toGateWayListActivity(list, mSN, productInfo);
                }
            }
        }else{
            toGateWayListActivity(list, mSN, productInfo);
        }
    }

    private void toGateWayListActivity(ArrayList<BLEndpointInfo> list, String tcSN, BLProductInfo productInfo) {
        // The extra keys must match what GateWayListActivity reads, including "ITENT_VALUE".
        Intent intent = new Intent(this,GateWayListActivity.class);
        intent.putParcelableArrayListExtra("INTENT_ARRAY", list);
        intent.putExtra("ITENT_VALUE", tcSN);
        intent.putExtra("INTENT_PRODUCT", productInfo);
        // Uses the same zero-padding as the add path, so GateWayListActivity receives a
        // 32-character did.
        String did = "00000000000000000000000000000000".substring(mDid.length()) + mDid;
        intent.putExtra("INTENT_DID", did);
        startActivity(intent);
        // Finishing here means back from the gateway list does not return to this product screen.
        finish();
    }

    @Override
    public void onFail() {
        // Shows only the error panel, and the reload handler puts back the loading panel before
        // fetching again.
        mLLLoad.setVisibility(View.GONE);
        mLLError.setVisibility(View.VISIBLE);
        mRLContent.setVisibility(View.GONE);
        mBtnReload.setOnClickListener(new OnSingleClickListener() {
            @Override public void doOnClick(View v) {
                mLLLoad.setVisibility(View.VISIBLE);
                mLLError.setVisibility(View.GONE);
                mRLContent.setVisibility(View.GONE);
                // The same pid is fetched again, and the result returns through onProductInfo or
                // onFail.
                mProductInfoPresenter.getProductInfo(mPid);
            }
        });
    }
    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this);
    }

    @Override
    public void onAddSuccess(BLDNADevice device, BLProductInfo product) {
        Intent intent=new Intent();
        intent.setClass(this, FindDeviceChooseRoomActivity.class);
        intent.putExtra("INTENT_DEVICE",device);
        intent.putExtra("mProductInfo",product);
        startActivity(intent);
    }

}
