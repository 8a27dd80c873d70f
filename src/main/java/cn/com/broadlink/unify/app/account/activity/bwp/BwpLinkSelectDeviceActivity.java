/*
 * Lets the user pick a family and then one or more of its rooms, lists every endpoint stored
 * locally for those rooms, and hands the family and that endpoint list to BwpLinkAccountActivity.
 * The family and room pickers are separate activities started for a result. onActivityResult
 * stores what they return and calls refreshView, which rebuilds the endpoint list from the
 * database and sets the room label, the list visibility and the Next button state. The room picker
 * opens only after a family is chosen, and each family returned from the family picker clears the
 * rooms picked before.
 */
package cn.com.broadlink.unify.app.account.activity.bwp;

import cn.com.broadlink.unify.app.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.account.adapter.BWPDeviceListAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

public class BwpLinkSelectDeviceActivity extends TitleActivity {

    @BLViewInject(id = R.id.sivSelectFamily, textKey = R.string.family_select_family)
    private BLSingleItemView     mSivSelectFamily;
    @BLViewInject(id = R.id.sivSelectRoom, textKey = R.string.family_select_room)
    private BLSingleItemView     mSivSelectRoom;
    @BLViewInject(id = R.id.rcvDeviceList)
    private RecyclerView         mRcvDeviceList;
    @BLViewInject(id = R.id.btnNext, textKey = R.string.next_step)
    private Button               mBtnNext;
    @BLViewInject(id = R.id.tvDeviceList, textKey = R.string.bwp_device_list)
    private TextView             mTvDeviceList;
    @BLViewInject(id = R.id.tvSelectFamily, textKey = R.string.bwp_select_family)
    private TextView             mTvSelectFamily;

    /**
     * The two request codes tell onActivityResult which picker returned; they only need to differ
     * from each other.
     */
    private final int              REQ_SELECT_FAMILY = 100;
    private final int              REQ_SELECT_ROOM   = 101;

    /**
     * Both managers are filled by BwpLinkSelectDeviceActivity_MembersInjector, which assigns them
     * directly from the same package, so they cannot be private.
     */
    protected BLRoomDataManager    mRoomDataManager;
    protected BLEndpointDataManager mBLEndpointDataManager;

    private BWPDeviceListAdapter   mBWPDeviceListAdapter;
    /**
     * Current room choice: sent to the room picker as the preselection and replaced wholesale when
     * that picker returns.
     */
    private ArrayList<BLRoomInfo>  mSelectRoomList   = new ArrayList<>();
    /**
     * The adapter keeps this same list object, so it is only changed in place (clear, then
     * addAll). Reassigning it would leave the adapter on the old list and break the ArrayList cast
     * made when Next is pressed.
     */
    private List<BLEndpointInfo>   mEndpointInfoList = new ArrayList<>();
    private BLFamilyInfo           mSelectFamily;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the injection that sets mRoomDataManager and mBLEndpointDataManager.
        AndroidInjection.inject(this);
        setContentView(R.layout.bwp_device_link_select_device_layout);
        setTitle(R.string.add_s3bot);
        setBackBlackVisible();
        initView();
        setListener();
    }

    private void initView(){
        // The adapter starts over the empty mEndpointInfoList. Nothing is loaded until a picker
        // returns, because refreshView is not called from onCreate.
        mBWPDeviceListAdapter = new BWPDeviceListAdapter(mEndpointInfoList, new BLRoomDataManager());
        mRcvDeviceList.setLayoutManager(new LinearLayoutManager(mRcvDeviceList.getContext()));
        mRcvDeviceList.setAdapter(mBWPDeviceListAdapter);
    }

    /**
     * Called only after a picker returns OK. It queries each selected room in turn, so the shown
     * list always matches the current family and room choice.
     */
    private void refreshView() {
        if (mSelectFamily != null) {
            mSivSelectFamily.setValue(mSelectFamily.getName());
        }
        List<BLEndpointInfo> endpointList = new ArrayList<>();
        final DBEndpointHelper helper = new DBEndpointHelper(AppDBHelper.class);
        StringBuffer roomNames = new StringBuffer();
        for (int i = 0; i < mSelectRoomList.size(); i++) {
            BLRoomInfo room = mSelectRoomList.get(i);
            roomNames.append(room.getName());
            // Puts the separator between names only, not after the last one: rooms "Kitchen" and
            // "Hall" give "Kitchen、Hall".
            if (i != mSelectRoomList.size() - 1)
                roomNames.append("、");
            // Endpoints of all rooms are concatenated in room order, with no deduplication.
            endpointList.addAll(helper.endpointInfoListForRoom(room.getRoomid()));
        }
        // Room names are shown only when at least one endpoint was found. No rooms, or rooms with
        // no devices, show the placeholder text instead.
        if (!endpointList.isEmpty()) {
            mSivSelectRoom.setValue(roomNames.toString());
        } else {
            mSivSelectRoom.setValue(BLMultiResourceFactory.text(R.string.device_list_padding));
        }
        mEndpointInfoList.clear();
        mEndpointInfoList.addAll(endpointList);
        mBWPDeviceListAdapter.notifyDataSetChanged();
        // INVISIBLE rather than GONE keeps the space of the hidden views in the layout.
        mRcvDeviceList.setVisibility(mEndpointInfoList.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        mTvDeviceList.setVisibility(mEndpointInfoList.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        // Next is enabled only when there is at least one endpoint, so this button never forwards
        // an empty device list.
        mBtnNext.setEnabled(!mEndpointInfoList.isEmpty());
    }

    private void setListener(){
        mSivSelectFamily.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                Intent intent =new Intent();
                intent.setClass(BwpLinkSelectDeviceActivity.this, BwpFamilySelectActivity.class);
                // Passes the current family, which is null before the first pick.
                intent.putExtra("INTENT_FAMILY", mSelectFamily);
                startActivityForResult(intent, REQ_SELECT_FAMILY);
            }
        });
        mSivSelectRoom.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                // Room selection needs a family id; without one the user only gets a toast.
                if(mSelectFamily != null) {
                    Intent intent = new Intent();
                    intent.setClass(BwpLinkSelectDeviceActivity.this, BwpRoomSelectActivity.class);
                    intent.putExtra("INTENT_ID", mSelectFamily.getFamilyId());
                    intent.putParcelableArrayListExtra("INTENT_ARRAY", mSelectRoomList);
                    startActivityForResult(intent, REQ_SELECT_ROOM);
                }else{
                    BLToastUtils.show(BLMultiResourceFactory.text(R.string.device_list_form_room));
                }
            }
        });
        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                Intent intent = new Intent();
                intent.setClass(BwpLinkSelectDeviceActivity.this, BwpLinkAccountActivity.class);
                intent.putExtra("INTENT_FAMILY", mSelectFamily);
                // The cast holds because mEndpointInfoList is created as an ArrayList and never
                // reassigned.
                intent.putParcelableArrayListExtra("INTENT_ARRAY", (ArrayList<? extends Parcelable>) mEndpointInfoList);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result without data, leaves the state and the view untouched.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (REQ_SELECT_FAMILY == requestCode) {
                mSelectFamily = data.getParcelableExtra("INTENT_FAMILY");
                // Rooms are cleared only when a family actually came back, because the old rooms
                // belong to the previous family.
                if (mSelectFamily != null) {
                    mSelectRoomList.clear();
                }
            } else if (REQ_SELECT_ROOM == requestCode) {
                ArrayList<BLRoomInfo> list = data.getParcelableArrayListExtra("INTENT_ARRAY");
                mSelectRoomList.clear();;
                mSelectRoomList.addAll(list);
            }
            // Refreshes after either picker, so the endpoint list is re-queried after every
            // change.
            refreshView();
        }
    }
}
