/*
 * Lists a family's rooms in order of creation time and opens the add-room and room-info screens.
 * onCreate builds the adapter once over the shared mRoomList. onResume refills that same list from
 * the room data manager and notifies the adapter, so changes made on other screens appear when
 * this one returns. With no rooms, an empty layout with an add button is shown; otherwise the list
 * and a title-bar add icon are shown.
 */
package cn.com.broadlink.unify.app.family.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.family.adapter.RoomListAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 房间列表
 */
public class RoomManagementActivity extends TitleActivity {
    protected BLRoomDataManager mRoomDataManager;
    protected BLEndpointDataManager mBLEndpointDataManager;

    @BLViewInject(id = 2131363289)
    private RecyclerView  mRcvRoomList;
    @BLViewInject(id = 2131362329, textKey = 2131953843)
    private Button        mTvAddRoom;
    @BLViewInject(id = 2131363844, textKey = 2131953863)
    private TextView      mTvEmptyRoom;
    @BLViewInject(id = 2131363079)
    private LinearLayout  mNoRoomLayout;
    private RoomListAdapter mRoomAdapter;
    /**
     * Shared with the adapter, so it is refilled in place rather than replaced.
     */
    private List<BLRoomInfo> mRoomList = new ArrayList<>();
    /**
     * Passed unchanged to the room query and to RoomAddActivity, which falls back to the current
     * family when it is empty.
     */
    private String mFamilyId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        setContentView(2131558659);
        setTitle(BLMultiResourceFactory.text(2131953871));
        setBackBlackVisible();
        mFamilyId = getIntent().getStringExtra("INTENT_ID");
        initRcvView();
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running on each resume reloads the rooms after returning from the add or info screens.
        initData();
        initRoomView();
    }

    private void initData() {
        mRoomList.clear();
        mRoomList.addAll(mRoomDataManager.roomCacheListOrderByCreatTime(mFamilyId));
        mRoomAdapter.notifyDataSetChanged();
    }



    private void initRoomView() {
        mNoRoomLayout.setVisibility(mRoomList.isEmpty() ? View.VISIBLE : View.GONE);
        mRcvRoomList.setVisibility(mRoomList.isEmpty() ? View.GONE : View.VISIBLE);
        // Clearing the right-side views first keeps repeated resumes from stacking more than one
        // add icon.
        removeRightAllViews();
        if (!mRoomList.isEmpty()) {
            addRightBtn(getResources().getDrawable(2131755357), new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    toAddRoomActivity();
                }
            });
        }
    }

    private void initRcvView() {
        mRcvRoomList.setLayoutManager(new LinearLayoutManager(mRcvRoomList.getContext()));
        mRoomAdapter = new RoomListAdapter(mRoomList, mBLEndpointDataManager);
        mRcvRoomList.setAdapter(mRoomAdapter);
    }

    private void setListener() {
        mTvAddRoom.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                toAddRoomActivity();
            }
        });

        mRoomAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                // Sends the room as a Parcelable under "INTENT_ID", which RoomInfoActivity reads
                // with getParcelableExtra.
                intent.putExtra("INTENT_ID", (Parcelable) mRoomList.get(position));
                intent.setClass(RoomManagementActivity.this, RoomInfoActivity.class);
                startActivity(intent);
            }
        });
    }

    private void toAddRoomActivity() {
        Intent intent = new Intent();
        // RoomAddActivity reads the family id from this same "INTENT_ID" key.
        intent.putExtra("INTENT_ID", mFamilyId);
        intent.setClass(this, RoomAddActivity.class);
        startActivity(intent);
    }
}
