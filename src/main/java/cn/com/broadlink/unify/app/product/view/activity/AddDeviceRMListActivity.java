/*
 * Lists the user's RM-profile devices from the endpoint cache and opens the chosen device's main
 * page with a product-add action. onCreate injects the two managers. initData then sorts RM
 * devices into online and offline groups and builds one mixed row list of devices plus an offline
 * header string. initView hands that list to the adapter, and setListener wires clicks. The click
 * handler indexes into the same mData list the adapter shows, so their positions must line up.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.common.IntoDeviceMainPageHelper;
import cn.com.broadlink.unify.app.product.view.adapter.RMDeviceListAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.LinearLayoutManager;

public class AddDeviceRMListActivity extends TitleActivity {

    /**
     * Mixed rows: BLEndpointInfo entries and at most one String section header, in display order;
     * the adapter and the click handler both read this same list.
     */
    private List<Object> mData = new ArrayList<>();

    private RMDeviceListAdapter mAdapter;

    @BLViewInject(id = R.id.rv_content)
    private RecyclerView       mRVContent;
    @BLViewInject(id = R.id.ll_content)
    private LinearLayout       mLLContent;
    @BLViewInject(id = R.id.ll_error)
    private LinearLayout       mLLError;
    @BLViewInject(id = R.id.tv_error, textKey = R.string.multi_color_pure_ir_device_error_hint)
    private TextView           mTVError;
    @BLViewInject(id = R.id.tv_title, textKey = R.string.multi_color_rm_device_list_hint)
    private TextView           mTVTitle;

    BLRoomDataManager    mRoomDataManager;

    BLEndpointDataManager mEndpointDataManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initData, which reads mEndpointDataManager; the managers are only set by
        // injection.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_rm_device_list_ui);
        setTitle(BLMultiResourceFactory.text(R.string.text99_ir_IR));
        setBackBlackVisible();
        initData();
        setListener();
    }

    private void initData() {
        List<BLEndpointInfo> onlineList = new ArrayList<>();
        List<BLEndpointInfo> offlineList = new ArrayList<>();
        for (BLEndpointInfo info : mEndpointDataManager.endpointCacheList()) {
            // The profile is looked up by endpoint id; endpoints whose profile is not RM are
            // dropped and never shown.
            if (EndpointProfileTools.isRMDevice(EndpointProfileTools.profileInfoByDid(info.getEndpointId()))) {
                if (!BLEndpointOnlineStatusHelper.getInstance().isOffline(info)) {
                    onlineList.add(info);
                } else {
                    offlineList.add(info);
                }
            }
        }

        // Online devices come first. For example, 2 online and 1 offline give [online1, online2,
        // header, offline1]; with no offline devices no header is added.
        mData.addAll(onlineList);

        if (!offlineList.isEmpty()) {
            String offlineTitle = BLMultiResourceFactory.text(R.string.wifi_control_unable_hint);
            mData.add(offlineTitle);
            mData.addAll(offlineList);
        }

        // The offline list goes to the adapter separately, as well as sitting inside mData after
        // the header.
        initView(offlineList);
    }

    private void initView(List<BLEndpointInfo> offlineList) {
        mAdapter = new RMDeviceListAdapter(this, mData, mRoomDataManager, offlineList);
        mRVContent.setLayoutManager(new LinearLayoutManager(mRVContent.getContext()));
        mRVContent.setAdapter(mAdapter);
        // mData is empty only when no RM device exists at all, because any offline device also
        // brings a header; then the content area is swapped for the error hint.
        if (mData.isEmpty()) {
            mLLContent.setVisibility(View.GONE);
            mLLError.setVisibility(View.VISIBLE);
        }
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new RMDeviceListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, boolean islocation) {
                // A position of -1, or the islocation flag, ends the click without navigating.
                if (position == -1 || islocation) {
                    return;
                }
                // Assumes the position points at a device row rather than the header string.
                BLEndpointInfo endpointInfo = (BLEndpointInfo) mData.get(position);
                IntoDeviceMainPageHelper helper = new IntoDeviceMainPageHelper(AddDeviceRMListActivity.this);
                helper.navigation(endpointInfo, "?action=productAdd");
            }
        });
    }
}
