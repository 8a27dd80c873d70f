/*
 * Shows the gateways passed in the "INTENT_ARRAY" extra so the user can pick one for a sub-device.
 * Online gateways come first; if any are offline, a header string follows them, then the offline
 * gateways, all in one list of Object. Tapping an online entry starts FastconDeviceAddActivity in
 * sub-device mode. That launch carries the chosen gateway, plus the sub-device and product info
 * forwarded unchanged from this screen's own intent, and then this screen calls back().
 */
package cn.com.broadlink.unify.app.product.view.activity.fastcon;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceAddActivity;
import cn.com.broadlink.unify.app.product.view.adapter.FastconSubDeviceAddSelectGatewayAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.LinearLayoutManager;

public class FastconSubDeviceAddSelectGatewayActivity extends TitleActivity {

    @BLViewInject(id = R.id.btv, textKey = R.string.str_select_the_gateway_device_add)
    private TextView mTVHint;

    @BLViewInject(id = R.id.device_list)
    private RecyclerView mDeviceListView;
    /**
     * Mixes BLEndpointInfo entries with at most one String header; click positions index straight
     * into this list.
     */
    private List<Object> mDatas = new ArrayList<>();
    private FastconSubDeviceAddSelectGatewayAdapter mFastconSubDeviceAddSelectGatewayAdapter;
    private List<BLEndpointInfo> mGateWayEndpoints;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fastcon_subdevice_add_select_gateway);
        setTitle(BLMultiResourceFactory.text(R.string.str_easyconfigure));
        setBackBlackVisible();

        // Has to be set before initData, which iterates it.
        mGateWayEndpoints = getIntent().getParcelableArrayListExtra("INTENT_ARRAY");
        initData();

        // Must follow initData, because initData creates the adapter this method registers on.
        setListener();
    }

    private void initData() {

        List<BLEndpointInfo> onlineDevices = new ArrayList<>();
        List<BLEndpointInfo> offlineDevices = new ArrayList<>();

        // Each gateway lands in exactly one group, and the input order is kept within each group.
        for(BLEndpointInfo endpointInfo : mGateWayEndpoints) {
            if(!BLEndpointOnlineStatusHelper.getInstance().isOffline(endpointInfo)) {
                onlineDevices.add(endpointInfo);
            } else {
                offlineDevices.add(endpointInfo);
            }
        }

        mDatas.addAll(onlineDevices);

        // offline gateways follow a header line
        if(offlineDevices.size() > 0) {
            String line = BLMultiResourceFactory.text(R.string.str_offline_devices);
            mDatas.add(line);
            mDatas.addAll(offlineDevices);
        }

        mFastconSubDeviceAddSelectGatewayAdapter = new FastconSubDeviceAddSelectGatewayAdapter(this, mDatas, offlineDevices);
        mDeviceListView.setLayoutManager(new LinearLayoutManager(mDeviceListView.getContext()));
        mDeviceListView.setAdapter(mFastconSubDeviceAddSelectGatewayAdapter);

    }

    private void setListener() {
        mFastconSubDeviceAddSelectGatewayAdapter.setOnItemClickListener(new FastconSubDeviceAddSelectGatewayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, boolean isOffline) {
                // Position -1 and offline entries are ignored. The cast below relies on the
                // adapter reporting only gateway rows as online.
                if (position != -1 && !isOffline) {
                    BLEndpointInfo endpointInfo = (BLEndpointInfo) mDatas.get(position);
                    // The sub-device and product info are passed on from this screen's own intent
                    // exactly as they arrived.
                    BLDNADevice bldnaDevice = getIntent().getParcelableExtra("INTENT_DEVICE");
                    BLProductInfo productInfo = (BLProductInfo) getIntent().getParcelableExtra("mProductInfo");
                    Intent intent = new Intent();
                    intent.putExtra("INTENT_DEVICE", bldnaDevice);
                    intent.putExtra("INTENT_GATEWAY", endpointInfo);
                    intent.putExtra("mProductInfo", productInfo);
                    // Forces sub-device mode, so the next screen shows the start message and the
                    // failed-search error.
                    intent.putExtra("INTENT_CONFIG_TYPE", FindDeviceAddActivity.CONFIG_FASTCON_SUB);
                    intent.setClass(FastconSubDeviceAddSelectGatewayActivity.this, FastconDeviceAddActivity.class);
                    startActivity(intent);
                    FastconSubDeviceAddSelectGatewayActivity.this.back();
                }
            }
        });
    }

}
