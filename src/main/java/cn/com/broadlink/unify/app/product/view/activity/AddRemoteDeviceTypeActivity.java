/*
 * Lists the kinds of remote-controlled device that can be added, each as a row with title,
 * description and picture, and opens the matching screen when a row is tapped. initData fills
 * mTypeList from three feature switches in AppFunctionConfigs, initView binds it to the adapter,
 * and setListener sends a click on by the row's route string through Router. Rows keep a fixed
 * order (RM list, IR device type selection, Wi-Fi box hint), and each appears only when its switch
 * is on.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.product.model.data.DeviceTypeData;
import cn.com.broadlink.unify.app.product.view.adapter.AddRemoteDeviceTypeListAdapter;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.LinearLayoutManager;

public class AddRemoteDeviceTypeActivity extends TitleActivity {

    /**
     * Filled once in initData and not changed afterwards; click positions index into it directly.
     */
    private List<DeviceTypeData>               mTypeList = new ArrayList<>();

    private AddRemoteDeviceTypeListAdapter mAdapter;

    @BLViewInject(id = R.id.tv_title, textKey = R.string.device_adding_hint_1)
    private TextView     mTVTitle;
    @BLViewInject(id = R.id.rv_content)
    private RecyclerView mRVContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_remoter_device_type_ui);
        setTitle(BLMultiResourceFactory.text(R.string.bbx_space_device_category_electrical_IR_control));
        setBackBlackVisible();
        // initData must come before initView so the adapter gets the filled list, and setListener
        // must come after, because mAdapter is null until initView.
        initData();
        initView();
        setListener();
    }

    private void initData() {

        // Each block adds one row only when its switch is set; with all three off the list stays
        // empty and the screen shows no rows.
        if (AppFunctionConfigs.deviceAdd.isIrDeviceEntrance()) {
            DeviceTypeData deviceTypeData1 = new DeviceTypeData();
            deviceTypeData1.setTitle(BLMultiResourceFactory.text(R.string.text99_ir_IR));
            deviceTypeData1.setDesc(BLMultiResourceFactory.text(R.string.bl_add_infrared_connect));
            deviceTypeData1.setPic(R.mipmap.ic_add_rm_device);
            // The route is a screen name that Router.navigateTo resolves, not a class reference.
            deviceTypeData1.setRoute("AddDeviceRMListActivity");
            mTypeList.add(deviceTypeData1);
        }

        if (AppFunctionConfigs.androidIREnable) {
            DeviceTypeData data1 = new DeviceTypeData();
            data1.setTitle(BLMultiResourceFactory.text(R.string.multi_color_pure_ir_device_hint));
            data1.setDesc(BLMultiResourceFactory.text(R.string.multi_color_pure_ir_device_description));
            data1.setPic(R.mipmap.ic_add_ir_device);
            data1.setRoute("IrDeviceTypeSelectActivity");
            mTypeList.add(data1);
        }

        if (AppFunctionConfigs.product.isWifiBoxEnable()) {
            DeviceTypeData data2 = new DeviceTypeData();
            data2.setTitle(BLMultiResourceFactory.text(R.string.ac_tv_box));
            data2.setDesc(BLMultiResourceFactory.text(R.string.ac_tv_box_prompt));
            data2.setPic(R.mipmap.miac_wifi_box_icon);
            data2.setRoute("AddRokuDeviceHintActivity");
            mTypeList.add(data2);
        }
    }

    private void initView() {
        mAdapter = new AddRemoteDeviceTypeListAdapter(mTypeList, R.layout.item_bl_add_device_type);
        mRVContent.setLayoutManager(new LinearLayoutManager(mRVContent.getContext()));
        mRVContent.setAdapter(mAdapter);
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // A row whose route is null or empty is ignored, because TextUtils.isEmpty treats
                // null as empty.
                if (!TextUtils.isEmpty(mTypeList.get(position).getRoute())) {
                    Router.INSTANCE.navigateTo(AddRemoteDeviceTypeActivity.this,mTypeList.get(position).getRoute());
                }
            }
        });
    }
}
