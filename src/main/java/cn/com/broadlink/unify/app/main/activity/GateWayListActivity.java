/*
 * Lets the user choose a gateway for a sub-device from a list passed in the intent. It then either
 * opens that gateway's device page with an add action or asks FastconWhiteListPresenter to add the
 * device under it. onCreate reads the extras, initData splits the gateways into online and offline
 * groups and builds the adapter, and setListener wires row selection and confirm. initData must
 * run before setListener, because setListener uses the adapter. A successful add opens
 * FindDeviceChooseRoomActivity, and a missing or empty list swaps the content for the error panel.
 */
package cn.com.broadlink.unify.app.main.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.adapter.GateWayListAdapter;
import cn.com.broadlink.unify.app.main.common.IntoDeviceMainPageHelper;
import cn.com.broadlink.unify.app.main.presenter.helper.FastconWhiteListPresenter;
import cn.com.broadlink.unify.app.main.view.IFastconWhiteListView;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseRoomActivity;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

public class GateWayListActivity extends TitleActivity implements IFastconWhiteListView {

    @BLViewInject(id = R.id.dev_recyclerview)
    private RecyclerView mDevRecyclerview;

    @BLViewInject(id = R.id.ll_error)
    private LinearLayout mLLError;

    @BLViewInject(id = R.id.ll_content)
    private LinearLayout mLLContent;

    @BLViewInject(id = R.id.tv_error, textKey = R.string.common_add_device_scan_device_no_gateway_content)
    private TextView mTVError;

    @BLViewInject(id = R.id.btn_confirm, textKey = R.string.common_confirm_button)
    private Button mBtnConfirm;

    @BLViewInject(id = R.id.tv_tip, textKey = R.string.common_profile_subdevice_select_gateway)
    private TextView mTvTip;

    @BLViewInject(id = R.id.tv_title, textKey = R.string.common_profile_device_select_gateway)
    private TextView mTvTitle;

    @Inject
    public BLRoomDataManager   mRoomDataManager;

    /**
     * Holds mixed rows: BLEndpointInfo gateways plus one String label before any offline ones.
     * Adapter positions index straight into this list.
     */
    private List<Object>       mDatas = new ArrayList<>();

    private GateWayListAdapter mGateWayAdapter;

    private List<BLEndpointInfo> mGateWayEndpoints;

    /**
     * The serial number picks the confirm branch through isTcDev, so it must be non-null by the
     * time confirm is tapped.
     */
    private String             mSn;

    private BLProductInfo mProductInfo;
    private String        mDid;

    @Inject
    FastconWhiteListPresenter mFastconWhiteListPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateway_list);
        // Injection happens before attachView, which needs the injected presenter.
        AndroidInjection.inject(this);
        mFastconWhiteListPresenter.attachView(this);
        // These keys must match the ones ProductInfoActivity writes, including the spelling
        // "ITENT_VALUE". The did extra arrives already zero-padded to 32 characters.
        mGateWayEndpoints = getIntent().getParcelableArrayListExtra("INTENT_ARRAY");
        mSn = getIntent().getStringExtra("ITENT_VALUE");
        mProductInfo = getIntent().getParcelableExtra("INTENT_PRODUCT");
        mDid = getIntent().getStringExtra("INTENT_DID");
        initData();
        initview();
        setListener();
        // This check runs after initData and setListener, so the adapter and its listeners exist
        // even when the error panel is shown.
        if (mGateWayEndpoints == null || mGateWayEndpoints.size() == 0) {
            mLLContent.setVisibility(View.GONE);
            mLLError.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mFastconWhiteListPresenter.detachView();
    }

    private void initData() {
        List<BLEndpointInfo> onlineGateways = new ArrayList<>();
        List<BLEndpointInfo> offlineGateways = new ArrayList<>();
        // A null gateway list is treated as empty, so initData does not throw and onCreate can
        // show the error panel afterwards.
        for (BLEndpointInfo gateway : mGateWayEndpoints != null ? mGateWayEndpoints : new ArrayList<BLEndpointInfo>()) {
            if (!BLEndpointOnlineStatusHelper.getInstance().isOffline(gateway.getEndpointId())) {
                onlineGateways.add(gateway);
            } else {
                offlineGateways.add(gateway);
            }
        }
        // Order example: with A online, B offline and C online, the rows are [A, C, offline label,
        // B]. The label is added only when at least one gateway is offline.
        mDatas.addAll(onlineGateways);
        if (offlineGateways.size() > 0) {
            String tag = BLMultiResourceFactory.text(R.string.common_profile_device_offline);
            mDatas.add(tag);
            mDatas.addAll(offlineGateways);
        }
        // The selection tip is shown only when at least one gateway is online.
        if(onlineGateways.size()==0){
            mTvTip.setVisibility(View.GONE);
        }else {
            mTvTip.setVisibility(View.VISIBLE);
        }
        mGateWayAdapter = new GateWayListAdapter(this, mDatas,mRoomDataManager,offlineGateways);
        mDevRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mDevRecyclerview.setAdapter(mGateWayAdapter);
    }

    private void initview() {
        setTitleBackgroundColor(getResources().getColor(R.color.title_bg_white));
    }

    private void setListener() {
        // Cancel leaves the whole flow through the home route instead of returning to the previous
        // screen.
        addLeftBtn(BLMultiResourceFactory.text(R.string.common_general_button_cancel), new OnSingleClickListener() {
            @Override public void doOnClick(View v) {
                ARouter.getInstance().build("/common/home").navigation();
            }
        });
        mGateWayAdapter.setOnItemClickListener(new GateWayListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, boolean isHeader) {
                // Header rows and NO_POSITION taps are ignored, so only gateway rows become the
                // selection.
                if(position==RecyclerView.NO_POSITION||isHeader){
                    return;
                }
                mGateWayAdapter.setSelectPosition(position);
                // The confirm button becomes visible after the first valid row is chosen.
                mBtnConfirm.setVisibility(View.VISIBLE);
            }
        });
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectPosition=mGateWayAdapter.getSelectPosition();
                // Guards against a tap on confirm with no stored selection.
                if(selectPosition==RecyclerView.NO_POSITION){
                    return;
                }
                // The cast relies on the selection never landing on the String header row.
                BLEndpointInfo gateWay = (BLEndpointInfo) mDatas.get(selectPosition);
                // Serials starting with "tc" open the gateway's page with query params; sn "tc01"
                // gives "?action=productAdd&sn=tc01". Any other serial adds the device through the
                // presenter using the padded did and product from the intent.
                if (isTcDev(mSn)) {
                    String params="?action=productAdd&sn="+mSn;
                    new IntoDeviceMainPageHelper(GateWayListActivity.this).navigation(gateWay,params);
                } else {
                    // The result comes back through onAddSuccess when the presenter reports
                    // success.
                    mFastconWhiteListPresenter.addDevice(gateWay.getEndpointId(),
                            mDid, mProductInfo);
                }
            }
        });
    }

    @Override
    public void onAddSuccess(BLDNADevice device, BLProductInfo product) {
        // Hands the added device and product to the room-choice screen, and this screen stays on
        // the back stack.
        Intent intent = new Intent();
        intent.setClass(this, FindDeviceChooseRoomActivity.class);
        intent.putExtra("INTENT_DEVICE", device);
        intent.putExtra("mProductInfo", product);
        startActivity(intent);
    }

    @Override
    public BLProgressDialog progressDialog() {
        // Each call builds a new dialog bound to this activity.
        return BLProgressDialog.createDialog(this);
    }

    public boolean isTcDev(String sn) {
        // The check is case-sensitive, and a null sn throws NullPointerException.
        return sn.startsWith("tc");
    }

}
