/*
 * Lists the gateway endpoints passed in the intent so the user can pick an online one for the
 * device being added. Online endpoints come first in one mixed list. If any endpoints are offline,
 * a header string follows, then the offline ones. Tapping an online row selects it and reveals the
 * confirm button, which opens the chosen gateway's main page with an add action and the mSn value
 * from the intent. With no endpoints at all, the content is swapped for an error view.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.main.adapter.GateWayListAdapter;
import cn.com.broadlink.unify.app.main.common.IntoDeviceMainPageHelper;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.LinearLayoutManager;

public class AddDeviceRMGateWayListActivity extends TitleActivity {
    @BLViewInject(id = R.id.tv_title, textKey = R.string.rm_gate_get_gate_title)
    private TextView                  mTvTitle;
    @BLViewInject(id = R.id.tv_tip, textKey = R.string.rm_gate_get_gate_tip)
    private TextView                  mTvTip;
    @BLViewInject(id = R.id.dev_recyclerview)
    private RecyclerView              mDevRecyclerview;
    @BLViewInject(id = R.id.btn_confirm, textKey = 2131952197)
    private Button                    mBtnConfirm;
    @BLViewInject(id = R.id.tv_error, textKey = R.string.not_device_connect)
    private TextView                  mTVError;
    @BLViewInject(id = R.id.ll_error)
    private LinearLayout              mLLError;
    @BLViewInject(id = R.id.ll_content)
    private LinearLayout              mLLContent;

    /**
     * Mixed rows of BLEndpointInfo entries plus at most one String header; the selection position
     * read from the adapter is used as an index into this list.
     */
    private List<Object>              mDatas = new ArrayList<>();
    private GateWayListAdapter        mGateWayAdapter;
    private List<BLEndpointInfo>      mGateWayEndpoints;
    public BLRoomDataManager         mRoomDataManager;

    private String mSn;
    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_ap_config_device_rm_gate_way_list);
        AndroidInjection.inject(this);
        // A missing extra becomes an empty list, so initData can iterate without a null check.
        mGateWayEndpoints = getIntent().getParcelableArrayListExtra("INTENT_ARRAY");
        if (mGateWayEndpoints == null) {
            mGateWayEndpoints = new ArrayList<>();
        }
        mSn = getIntent().getStringExtra("ITENT_VALUE");
        // initData must run before setListener, which attaches the item listener to the adapter
        // created here.
        initData();
        initview();
        setListener();
        // An empty list hides the content and shows the error view instead of an empty picker.
        if (mGateWayEndpoints == null || mGateWayEndpoints.size() == 0) {
            mLLContent.setVisibility(View.GONE);
            mLLError.setVisibility(View.VISIBLE);

        }
    }

    private void initData() {
        List<BLEndpointInfo> onLineEps = new ArrayList<>();
        List<BLEndpointInfo> offLineEps = new ArrayList<>();
        for (BLEndpointInfo endpointInfo : mGateWayEndpoints) {
            if (!BLEndpointOnlineStatusHelper.getInstance().isOffline(endpointInfo)) {
                onLineEps.add(endpointInfo);
            } else {
                offLineEps.add(endpointInfo);
            }
        }
        mDatas.addAll(onLineEps);
        // Example: online A and B plus offline C give [A, B, header, C]; with no offline
        // endpoints, no header is added.
        if (!offLineEps.isEmpty()) {
            String title = BLMultiResourceFactory.text(R.string.gateway_offline);
            mDatas.add(title);
            mDatas.addAll(offLineEps);
        }
        // The tip is hidden when every gateway is offline, since nothing can be selected.
        if (onLineEps.isEmpty()) {
            mTvTip.setVisibility(View.GONE);
        } else {
            mTvTip.setVisibility(View.VISIBLE);
        }
        mGateWayAdapter = new GateWayListAdapter(this, mDatas, offLineEps);
        mDevRecyclerview.setLayoutManager(new LinearLayoutManager(mDevRecyclerview.getContext()));
        mDevRecyclerview.setAdapter(mGateWayAdapter);

    }

    private void initview() {
        setTitleBackgroundColor(getResources().getColor(R.color.theme_mode_bg));
    }

    private void setListener() {
        addLeftBtn(BLMultiResourceFactory.text(R.string.common_cancel), new OnSingleClickListener() {
            @Override public void doOnClick(View v) {
                Router.INSTANCE.navigateTo(AddDeviceRMGateWayListActivity.this, "HomepageActivity");
            }
        });
        mGateWayAdapter.setOnItemClickListener(new GateWayListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, boolean isOffLine) {
                // Offline rows and a -1 position are ignored, so the confirm button appears only
                // after an online gateway is picked.
                if (position != -1 && !isOffLine) {
                    mGateWayAdapter.setSelectPosition(position);
                    mBtnConfirm.setVisibility(View.VISIBLE);
                }
            }
        });
        mBtnConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                int selectPosition = mGateWayAdapter.getSelectPosition();
                // -1 means no row has been selected.
                if(selectPosition == -1){
                    return;
                }
                // Selection is set only from online-row taps, and online endpoints occupy the
                // first positions of mDatas, before any header.
                BLEndpointInfo gateWayepinfo = (BLEndpointInfo) mDatas.get(selectPosition);
                // The query passes the add action and the mSn value from the intent to the
                // gateway's page.
                String params = "?action=productAdd&sn=" + mSn;
                new IntoDeviceMainPageHelper(AddDeviceRMGateWayListActivity.this).navigation(gateWayepinfo, params);
            }
        });
    }


}
