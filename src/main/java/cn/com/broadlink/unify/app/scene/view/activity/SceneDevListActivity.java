/*
 * Lets the user pick a device for a scene. It reads a callback string and optional pid and
 * protocol lists from the launching intent, and builds a pager with one tab per room that has
 * cached endpoints, led by an all-devices tab. When no room has any endpoints, it shows an empty
 * view instead. The room and endpoint managers must be injected before onCreate filters the rooms.
 * A RESULT_OK result for request code 1002 is passed back unchanged to this activity's caller, and
 * then back() is called.
 */
package cn.com.broadlink.unify.app.scene.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.uiwidget.tablayout.BLTabLayout;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.scene.view.adapter.DeviceListFragmentAdapter;
import cn.com.broadlink.unify.app.scene.view.adapter.SceneDevListFragmentAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择设备
 */
public class SceneDevListActivity extends TitleActivity {

    /**
     * Public and taken unchanged from the intent extra; it is handed to the fragment adapter and
     * is not read anywhere else here.
     */
    public String               mCallBackUri;
    @BLViewInject(id = R.id.tl_top)
    private   BLTabLayout       mTlTop;
    @BLViewInject(id = R.id.vp_content)
    private   ViewPager         mVpContent;
    /**
     * Tab source list; it starts empty when the adapter is built and is filled at the end of
     * onCreate.
     */
    private   List<BLRoomInfo>  mRoomList               = new ArrayList<>();
    private   ArrayList<String> mPidList;
    private   ArrayList<String> mProtocolList;
    protected BLRoomDataManager mRoomDataManager;
    protected BLEndpointDataManager
            mEndpointDataManager;
    @BLViewInject(id = R.id.ll_content)
    private   LinearLayout      mLlContent;
    @BLViewInject(id = R.id.ll_empty)
    private   LinearLayout      mLlEmpty;
    @BLViewInject(id = R.id.tv_empty, textKey = R.string.m1_scene_no_devices)
    private   TextView          mTvEmpty;
    private   DeviceListFragmentAdapter mDeviceListFragmentAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate and before the manager calls below, which would otherwise
        // hit null fields.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.m1_activity_device_list);

        setBackBlackVisible();
        setTitle(R.string.m1_select_device);
        setTitleBackgroundColor(getResources().getColor(R.color.m1_ffffff));

        mCallBackUri = getIntent().getStringExtra("INTENT_CALLBACK");
        // getStringArrayListExtra returns null when an extra is absent, so these lists may reach
        // the adapter as null.
        mPidList = getIntent().getStringArrayListExtra("INTENT_PID_LIST");
        mProtocolList = getIntent().getStringArrayListExtra("INTENT_PROTOCOL_LIST");
        mDeviceListFragmentAdapter = new SceneDevListFragmentAdapter(getSupportFragmentManager(), mRoomList, mCallBackUri, mPidList, mProtocolList);
        mVpContent.setAdapter(mDeviceListFragmentAdapter);
        mTlTop.setupWithViewPager(mVpContent);

        // Keeps only rooms whose endpoint cache is non-null and non-empty; a room with zero
        // devices gets no tab.
        List<BLRoomInfo> roomList          = mRoomDataManager.roomCacheList();
        List<BLRoomInfo> roomFilteredList = new ArrayList<>();
        for (BLRoomInfo room : roomList) {
            List<BLEndpointInfo> endpointList = mEndpointDataManager.endpointCacheListByRoom(room.getRoomid());
            if (endpointList != null && !endpointList.isEmpty()) {
                roomFilteredList.add(room);
            }
        }

        if (roomFilteredList.isEmpty()) {
            mLlContent.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            // With exactly one room, its tab would repeat the all-devices tab, so it is dropped:
            // one room gives tabs [All], while three rooms give [All, A, B, C].
            if (roomFilteredList.size() == 1){
                roomFilteredList.clear();
            }

            // Synthetic room whose id "ID_ALL_DEVICE" marks the tab for every device; inserting it
            // at index 0 keeps it first.
            BLRoomInfo allRoom = new BLRoomInfo();
            allRoom.setRoomid("ID_ALL_DEVICE");
            allRoom.setName(BLMultiResourceFactory.text(R.string.m1_all_devices));
            roomFilteredList.add(0, allRoom);

            mRoomList.addAll(roomFilteredList);
            // Must follow the addAll, because the adapter was given mRoomList while it was still
            // empty.
            mDeviceListFragmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes, and cancelled results, fall through with only the super call.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            setResult(RESULT_OK, data);
            back();
        }
    }
}
