/*
 * Builds the screen for adding an IR or RF appliance. The list holds an optional phone-IR entry,
 * then the online RM endpoints, then a localized offline heading and the offline RM endpoints, all
 * in one mixed List<Object> shown by RMDeviceListAdapter. onCreate needs a fixed order: Dagger
 * injection fills the endpoint and room managers, initData builds the rows and creates the adapter
 * in initView, and only then does setListener attach the click handler. Tapping an online endpoint
 * opens its device main page with the "?action=productAdd" suffix, while the heading and offline
 * rows do nothing.
 */
package cn.com.broadlink.unify.app.main.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.adapter.RMDeviceListAdapter;
import cn.com.broadlink.unify.app.main.common.IntoDeviceMainPageHelper;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加红外电器
 */
public class RMDeviceListActivity extends TitleActivity {
    @BLViewInject( id = R.id.rv_content )
    private        RecyclerView      mRVContent;
    @BLViewInject( id = R.id.ll_error )
    private        LinearLayout      mLLError;
    @BLViewInject( id = R.id.tv_title, textKey = R.string.common_ir_ir_control_add_title )
    private        TextView          mTVTitle;
    @BLViewInject( id = R.id.tv_error, textKey = R.string.common_ir_ir_control_add_no_devie )
    private        TextView          mTVError;
    @BLViewInject( id = R.id.ll_content )
    private        LinearLayout      mLLContent;
    private        RMDeviceListAdapter mAdapter;
    /**
     * Holds rows of mixed types (RMDeviceListAdapter.Path, String heading, BLEndpointInfo), and
     * indexes here are the adapter positions used in the click handler.
     */
    private        List<Object>      mData       = new ArrayList<>();
    /**
     * Left non-private so the generated members injector can assign it during
     * AndroidInjection.inject.
     */
    BLEndpointDataManager mEndpointDataManager;
    BLRoomDataManager     mRoomDataManager;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        // Must run before initData, which reads mEndpointDataManager and passes mRoomDataManager
        // to the adapter.
        dagger.android.AndroidInjection.inject(this);
        setContentView(R.layout.activity_rm_device_list);
        setTitle(BLMultiResourceFactory.text(R.string.common_ir_ir_control_ir_rf));
        setBackBlackVisible();
        // initData ends by creating mAdapter, so setListener must come after it or mAdapter would
        // still be null.
        initData();
        setListener();
    }

    private void initData() {
        if (AppFunctionConfigs.androidIREnable) {
            //手机支持红外，添加手机红外选项
            RMDeviceListAdapter.Path path = new RMDeviceListAdapter.Path();
            path.setTitle(BLMultiResourceFactory.text(R.string.common_ir_ir_control_add_phone));
            path.setDesc(BLMultiResourceFactory.text(R.string.common_ir_ir_control_add_phone_tips));
            path.setPath("/ir/add");
            path.setPic(R.mipmap.icon_phone);
            mData.add(path);
        }

        // Each group keeps the order of the endpoint cache. For example, with a cache of [A
        // online, B offline, C online], the rows after any phone entry are A, C, heading, B.
        List<BLEndpointInfo> onlinDevice = new ArrayList<>();
        List<BLEndpointInfo> offlineList = new ArrayList<>();
        for (BLEndpointInfo item : mEndpointDataManager.endpointCacheList()) {
            if (EndpointProfileTools.isRMDevice(EndpointProfileTools.profileInfoByDid(item.getEndpointId()))) {
                //按在线、离线分组
                if (!BLEndpointOnlineStatusHelper.getInstance().isOffline(item)) {
                    onlinDevice.add(item);
                } else {
                    offlineList.add(item);
                }
            }
        }

        mData.addAll(onlinDevice);

        // The heading is only added when at least one RM endpoint is offline, so a list with no
        // offline devices shows no heading row.
        if (offlineList.size() > 0) {
            String offlineTitles = BLMultiResourceFactory.text(R.string.common_ir_ir_control_add_offline_title);
            mData.add(offlineTitles);
            mData.addAll(offlineList);
        }

        // The offline list is handed to the adapter separately so it can tell offline rows apart
        // in the mixed data.
        initView(offlineList);
    }

    private void initView(List<BLEndpointInfo> offlineList) {
        mAdapter = new RMDeviceListAdapter(this, mData, mRoomDataManager, offlineList);
        mRVContent.setLayoutManager(new LinearLayoutManager(this));
        mRVContent.setAdapter(mAdapter);
        // mData is empty only when phone IR is disabled and no RM endpoints are cached; the
        // content area is then swapped for the error view, though the empty adapter is still
        // attached.
        if (mData.size() == 0) {
            mLLContent.setVisibility(View.GONE);
            mLLError.setVisibility(View.VISIBLE);
        }
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new RMDeviceListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( int position, boolean isOffline ) {
                // Rows with position -1 and offline rows return early, so the cast below is only
                // reached for other rows.
                if (position == -1 || isOffline) {
                    return;
                }
                BLEndpointInfo model = (BLEndpointInfo) mData.get(position);
                // Opens the endpoint's main page and appends "?action=productAdd" to the
                // navigation target.
                new IntoDeviceMainPageHelper(RMDeviceListActivity.this).navigation(model, "?action=productAdd");

            }
        });
    }

}
