/*
 * Lets the user pick a room for a device by listing the current family's rooms and the recommended
 * room names the family lacks, each group under a header row, in a ListView fed by the inner
 * adapter. onCreate must inject, attach the presenter, then run initData, initView and setListener
 * in that order, because each step uses fields the one before fills. With an endpoint extra,
 * saving sends the room change to FindDeviceChooseNamePresenter, which answers through
 * modifyRoomResult or endpointNameExist. Without one, the chosen room goes back to the caller as
 * the activity result. A room made in AddCustomRoomActivity is put at the top of the user's rooms
 * and selected.
 */
package cn.com.broadlink.unify.app.device_ibg.acivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleItemClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.device.activity.DeviceGroupListSetActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceGroupSetActivity;
import cn.com.broadlink.unify.app.product.presenter.FindDeviceChooseNamePresenter;
import cn.com.broadlink.unify.app.product.view.IChooseNameMvpView;
import cn.com.broadlink.unify.app.product.view.activity.AddCustomRoomActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceSetNameActivity;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevGroupInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.data.MessageRoomListInfo;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import dagger.android.AndroidInjection;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class IBGDeviceRoomSetActivity extends TitleActivity implements IChooseNameMvpView {

    /**
     * Request code for AddCustomRoomActivity; onActivityResult matches it to know the result
     * carries a new room id.
     */
    public static int REQUSET_CUSTOM = 1;
    @BLViewInject(id = R.id.btn_next, textKey = R.string.common_general_button_save)
    private TextView mBtnNext;
    private TextView mTxtCustom;
    @BLViewInject(id = R.id.tv_title, textKey = R.string.common_device_discover_room_select)
    private TextView mTextTitle;
    @BLViewInject(id = R.id.tv_tip, textKey = R.string.common_device_discover_room_select_tips)
    private TextView mTextTip;

    @BLViewInject(id = R.id.room_listview)
    private ListView     mRoomListview;
    private RoomSelectAdapter mRoomSelectAdapter;
    /**
     * The combined display list of header rows, family rooms and recommended rooms; the adapter
     * holds this same instance, so changes made here show after its next notifyDataSetChanged.
     */
    private List<BLRoomInfo> mRoomList       = new ArrayList<>();
    /**
     * Rooms that already exist in the current family, in creation-time order from the room cache.
     */
    private List<BLRoomInfo> mMyRoomList     = new ArrayList<>();
    /**
     * Recommended names the family does not have yet, each as an unsaved room whose id is "0".
     */
    private List<BLRoomInfo> mCreateRoomList = new ArrayList<>();
    protected BLRoomDataManager mRoomDataManager;

    protected BLEndpointDataManager mBLEndpointDataManager;
    private String[]           mRecommendRoom;

    /**
     * When present, the screen edits this endpoint's room; when null, it only returns the picked
     * room to the caller.
     */
    private BLEndpointInfo mEndpointInfo;
    private BLDNADevice    mDevice;

    protected FindDeviceChooseNamePresenter mFindDeviceChooseNamePresenter;

    /**
     * Fills the room lists that initView turns into rows, and reads the device data passed in the
     * intent.
     */
    private void initData() {
        mRecommendRoom = new String[]{
                BLMultiResourceFactory.text(R.string.common_rooms_name_living_room),
                BLMultiResourceFactory.text(R.string.common_rooms_name_bedroom),
                BLMultiResourceFactory.text(R.string.common_rooms_name_master_bedroom),
                BLMultiResourceFactory.text(R.string.common_rooms_name_family_room),
                BLMultiResourceFactory.text(R.string.common_rooms_name_bathroom),
                BLMultiResourceFactory.text(R.string.common_rooms_name_kitchen),
                BLMultiResourceFactory.text(R.string.common_rooms_name_dining_room),
                BLMultiResourceFactory.text(R.string.common_rooms_name_entryway),
                BLMultiResourceFactory.text(R.string.common_rooms_name_hall),
                BLMultiResourceFactory.text(R.string.common_rooms_name_loft),
                BLMultiResourceFactory.text(R.string.common_rooms_name_cellar),
                BLMultiResourceFactory.text(R.string.common_rooms_name_den),
                BLMultiResourceFactory.text(R.string.common_rooms_name_garage),
                BLMultiResourceFactory.text(R.string.common_rooms_name_front_garden),
                BLMultiResourceFactory.text(R.string.common_rooms_name_back_garden),
                BLMultiResourceFactory.text(R.string.common_rooms_name_shed),
                BLMultiResourceFactory.text(R.string.common_rooms_name_office)};

        mEndpointInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
        mDevice = getIntent().getParcelableExtra("INTENT_DNADEVICE");
        mMyRoomList.addAll(mRoomDataManager.roomCacheListOrderByCreatTime(BLFamilyCacheHelper.curtFamilyID()));
        // The parcelable extra wins; the "device" string is parsed with Gson only when it is
        // absent.
        if (mDevice == null) {
            String deivce = getIntent().getStringExtra("device");
            if (deivce != null) {
                Gson gson = new Gson();
                mDevice = gson.fromJson(deivce, BLDNADevice.class);
            }
        }

        // Recommended rooms the family does not have yet
        for (String commonRoom : mRecommendRoom) {
            boolean isContain = false;
            for (BLRoomInfo myroom : mMyRoomList) {
                // The match ignores case, so an existing "kitchen" hides the recommended
                // "Kitchen".
                if (myroom.getName().toLowerCase().equals(commonRoom.toLowerCase())) {
                    isContain = true;
                    break;
                }
            }

            if (!isContain) {
                BLRoomInfo roomInfo = new BLRoomInfo();
                // The id "0" is not empty, so these rows can be clicked and selected, unlike
                // header rows, whose id is null.
                roomInfo.setRoomid("0");
                roomInfo.setName(commonRoom);
                mCreateRoomList.add(roomInfo);
            }
        }
    }

    /**
     * Builds the display list in the order: optional "my rooms" header, family rooms, "create new"
     * header, recommended rooms. It then marks the endpoint's current room as selected.
     */
    private void initView() {

        setTitleBackgroundColor(getResources().getColor(R.color.title_bg_white));
        setSwipeBackEnable(false);

        View view = getLayoutInflater().inflate(R.layout.find_device_choose_room_foot, null);
        mTxtCustom = (TextView) view.findViewById(R.id.txt_custom);
        mTxtCustom.setText(BLMultiResourceFactory.text(R.string.common_device_discover_add_custom_room));
        // The footer is added as not selectable, so item click positions map straight onto
        // mRoomList; taps on the footer are handled by mTxtCustom's own listener.
        mRoomListview.addFooterView(view,null,false);

        List<BLRoomInfo> roomList = new ArrayList<>();
        // The "my rooms" header is left out when the family has no rooms; onActivityResult adds it
        // later if a custom room is created.
        if (mMyRoomList.size() != 0) {
            BLRoomInfo myrooms = new BLRoomInfo();
            myrooms.setName(BLMultiResourceFactory.text(R.string.common_device_discover_my_rooms));
            roomList.add(myrooms);
            roomList.addAll(mMyRoomList);
        }

        BLRoomInfo recommendroom = new BLRoomInfo();
        recommendroom.setName(BLMultiResourceFactory.text(R.string.common_device_discover_room_create_new));
        roomList.add(recommendroom);
        roomList.addAll(mCreateRoomList);
        mRoomList.clear();
        mRoomList.addAll(roomList);
        mRoomSelectAdapter = new RoomSelectAdapter(this, mRoomList);
        mRoomListview.setAdapter(mRoomSelectAdapter);

        // Preselects the room the endpoint is in now and enables saving, so saving at once without
        // a change just closes the screen.
        if (mEndpointInfo != null) {
            for (BLRoomInfo room : mMyRoomList) {
                if (room.getRoomid().equals(mEndpointInfo.getRoomId())) {
                    mRoomSelectAdapter.selectRoom(room);
                    mBtnNext.setEnabled(true);
                    break;
                }
            }

            mTextTitle.setText(BLMultiResourceFactory.text(R.string.common_device_discover_room_select));
            mTextTip.setText(BLMultiResourceFactory.text(R.string.common_device_discover_room_select_tips));
        } else {
            mTextTitle.setText(BLMultiResourceFactory.text(R.string.common_device_discover_room_select));
            mTextTip.setText(BLMultiResourceFactory.text(R.string.common_device_discover_room_select_tips));
        }
    }

    /**
     * Shown when the device's name clashes with existing groups. The group names are joined with
     * "、", so ["A", "B"] becomes "A、B" after the duplicate-name message. Confirming opens the
     * setup for the one group, or a list screen when there are several.
     */
    private void modifyDeviceApplianceAlert(final List<BLDevGroupInfo> list) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            buffer.append(list.get(i).getName());
            if(i != list.size() - 1) {
                buffer.append("、");
            }
        }
        BLAlertDialog.Builder(this).setMessage(BLMultiResourceFactory.text(R.string.common_device_property_devname_duplicate) + buffer.toString())
                .setMessageGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL)
                .setCacelButton(BLMultiResourceFactory.text(R.string.common_general_button_cancel))
                .setConfimButton(BLMultiResourceFactory.text(R.string.common_device_configure_button_change_name),
                        new BLAlertDialog.OnBLDialogBtnListener() {

                            @Override
                            public void onClick(Button arg0) {
                                Intent intent;
                                if (list.size() == 1) {
                                    intent = new Intent(IBGDeviceRoomSetActivity.this, DeviceGroupSetActivity.class);
                                    intent.putExtra("INTENT_APPLIANCE", list.get(0).getVDevice());
                                    intent.putExtra("group", (Parcelable) list.get(0));
                                    intent.putExtra("did", mEndpointInfo.getEndpointId());
                                } else {
                                    intent = new Intent(IBGDeviceRoomSetActivity.this, DeviceGroupListSetActivity.class);
                                    intent.putExtra("INTENT_DEVICE", mEndpointInfo);
                                }
                                startActivity(intent);
                            }
                        }).show();
    }


    /**
     * Shown when the device's name clashes with another device; confirming opens the naming screen
     * with this endpoint and the INTENT_VALUE flag set.
     */
    private void modifyDeviceNameAlert() {
        BLAlertDialog.Builder(this).setMessage(BLMultiResourceFactory.text(R.string.common_device_configure_has_same_name_device))
                .setCacelButton(BLMultiResourceFactory.text(R.string.common_general_button_cancel))
                .setConfimButton(BLMultiResourceFactory.text(R.string.common_device_configure_button_change_name), new BLAlertDialog.OnBLDialogBtnListener() {

                    @Override
                    public void onClick(Button arg0) {
                        Intent intent = new Intent(IBGDeviceRoomSetActivity.this, FindDeviceSetNameActivity.class);
                        intent.putExtra("INTENT_VALUE", true);
                        intent.putExtra("INTENT_DEVICE", mEndpointInfo);
                        startActivity(intent);
                    }
                }).show();
    }

    private void setListener() {
        setBackBlackVisible();
        //列表选择事件
        mRoomListview.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnClick(AdapterView<?> parent, View view, int position, long l) {
                // Header rows have a null room id, so the empty check below ignores taps on them.
                BLRoomInfo roomInfo = mRoomList.get(position);
                if(!TextUtils.isEmpty(roomInfo.getRoomid())) {
                    mRoomSelectAdapter.selectRoom(roomInfo);
                    mBtnNext.setTextColor(getResources().getColor(R.color.theme_normal));
                    mBtnNext.setEnabled(true);
                }
            }
        });
        //点击事件
        mTxtCustom.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                intent.setClass(IBGDeviceRoomSetActivity.this, AddCustomRoomActivity.class);
                startActivityForResult(intent, REQUSET_CUSTOM);
            }
        });
        //设置点击事件
        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                BLRoomInfo roomInfo = mRoomSelectAdapter.getSelectRoom();
                // Saving only goes ahead for a real or recommended room, never for a header row.
                if(!TextUtils.isEmpty(roomInfo.getRoomid())) {
                   if (mEndpointInfo != null) {
                        // Keeping the endpoint's current room needs no request, so the screen just
                        // closes.
                        if (mEndpointInfo.getRoomId().equals(roomInfo.getRoomid())) {
                            back();
                        } else {
                            // The presenter reports back through modifyRoomResult, or through
                            // endpointNameExist when a name clash is found.
                            mFindDeviceChooseNamePresenter.modifyRoom(mEndpointInfo, roomInfo.getRoomid(), roomInfo.getName());
                        }
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("INTENT_ROOM", roomInfo);
                        setResult(RESULT_OK, intent);
                        back();
                    }
                }

            }
        });
    }

    @Override
    public void endpointNameExist(List<BLDevGroupInfo> list) {
        if (list != null && !list.isEmpty()) {
            //跳向分组设置名称
            modifyDeviceApplianceAlert(list);
        } else {
            //跳向设备设置名称
            modifyDeviceNameAlert();
        }
    }

    @Override
    public void modifyRoomResult(BaseResult result, String roomId) {
        // A failed or missing result leaves the screen open. On success the screen closes and a
        // MessageRoomListInfo is posted on the default EventBus, so listeners for room list
        // changes can react.
        if (result != null && result.isSuccess()) {
            back();
            EventBus.getDefault().post(new MessageRoomListInfo(null));
        }
    }

    @Override
    public BLProgressDialog progressDialog() {
        // Gives the presenter a new "saving" progress dialog on each call.
        return BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(R.string.common_general_saving));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, since the presenter field is set by the injector.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_find_device_choose_room);

        mFindDeviceChooseNamePresenter.attachView(this);
        initData();
        initView();
        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFindDeviceChooseNamePresenter.detachView();
    }

    /**
     * Adds the room created in AddCustomRoomActivity, looked up by its returned id in the room
     * cache, to the family rooms.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUSET_CUSTOM && resultCode == RESULT_OK) {
            String roomId = data.getStringExtra("INTENT_ID");
            BLRoomInfo roomInfo =  mRoomDataManager.roomInfo(roomId);
            // If the family had no rooms, the "my rooms" header is missing, so it goes in at index
            // 0 first. Either way, index 1 is then the first slot under that header.
            if (mMyRoomList.size() == 0) {
                BLRoomInfo myRoomsHeader = new BLRoomInfo();
                myRoomsHeader.setName(BLMultiResourceFactory.text(R.string.common_device_discover_my_rooms));
                mRoomList.add(0, myRoomsHeader);
            }
            mRoomList.add(1, roomInfo);
            mMyRoomList.add(0, roomInfo);

            // A recommended row with the same name, ignoring case, is dropped from both lists. The
            // break right after the removal stops the for-each from going on over the changed
            // list.
            for (BLRoomInfo info : mCreateRoomList) {
                if (roomInfo.getName().toLowerCase().equals(info.getName().toLowerCase())) {
                    mCreateRoomList.remove(info);
                    mRoomList.remove(info);
                    break;
                }
            }
            // selectRoom also calls notifyDataSetChanged, which shows the rows added and removed
            // above.
            mRoomSelectAdapter.selectRoom(roomInfo);
            mBtnNext.setEnabled(true);
            mRoomListview.smoothScrollToPosition(0);
        }
    }


    @Override
    public void addPanelListSuccess() {

    }

    /**
     * Shows mRoomList as rows, styling header rows (null id) apart from room rows, and keeps the
     * one selected room that gets the check mark.
     */
    public class RoomSelectAdapter extends BaseAdapter {

        private List<BLRoomInfo> mRoomList;

        private Context mContext;
        private BLRoomInfo mSelectRoom;

        public RoomSelectAdapter(Context mContext, List<BLRoomInfo> list) {
            this.mContext = mContext;
            this.mRoomList = list;
        }

        private void refreshRoomList(List<BLRoomInfo> roomlist) {
            this.mRoomList = roomlist;
            notifyDataSetChanged();
        }

        /**
         * Only one room is selected at a time; the check mark is redrawn for all rows.
         */
        private void selectRoom(BLRoomInfo roominfo) {
            mSelectRoom = roominfo;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mRoomList.size();
        }

        @Override
        public BLRoomInfo getItem(int position) {
            return mRoomList.get(position);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewholder;
            if (convertView == null) {
                viewholder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.find_device_choose_room_item, null);
                viewholder.name = (TextView) convertView.findViewById(R.id.text_name);
                viewholder.select = (ImageView) convertView.findViewById(R.id.select_view);
                viewholder.itemView = (RelativeLayout) convertView.findViewById(R.id.item_view);
                viewholder.viewDivide = convertView.findViewById(R.id.view_divide);
                convertView.setTag(viewholder);
            } else {
                viewholder = (ViewHolder) convertView.getTag();
            }

            // Recycled views keep their old layout params, so both branches below set every value
            // to stop a header's look from staying on a room row or the other way around.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)viewholder.itemView.getLayoutParams();
            RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams)viewholder.name.getLayoutParams();

            // Room rows are white, 45dp high, with 16sp text and a divider; header rows use the
            // page background, wrap content, 14sp muted text and 12dp/8dp margins.
            if (getItem(position).getRoomid() != null) {
                viewholder.itemView.setBackgroundColor(getResources().getColor(R.color.common_white));
                viewholder.name.setTextColor(getResources().getColor(R.color.text_emphasis));
                viewholder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                layoutParams.height = BLConvertUtils.dip2px(IBGDeviceRoomSetActivity.this, 45);
                textParams.topMargin = BLConvertUtils.dip2px(IBGDeviceRoomSetActivity.this, 0);
                textParams.bottomMargin = BLConvertUtils.dip2px(IBGDeviceRoomSetActivity.this, 0);

            } else {
                viewholder.itemView.setBackgroundColor(getResources().getColor(R.color.page_common_bg));
                viewholder.name.setTextColor(getResources().getColor(R.color.text_disable));
                viewholder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                textParams.topMargin = BLConvertUtils.dip2px(IBGDeviceRoomSetActivity.this, 12);
                textParams.bottomMargin = BLConvertUtils.dip2px(IBGDeviceRoomSetActivity.this, 8);
            }
            viewholder.name.setLayoutParams(textParams);
            viewholder.itemView.setLayoutParams(layoutParams);
            viewholder.viewDivide.setVisibility((getItem(position).getRoomid() != null) ? View.VISIBLE : View.GONE);
            viewholder.name.setText(getItem(position).getName());
            // The selection check uses equals on the room objects, so the row matching the
            // selected room shows the check mark.
            if (mSelectRoom != null && getItem(position).equals(mSelectRoom)) {
                viewholder.select.setVisibility(View.VISIBLE);
            } else {
                viewholder.select.setVisibility(View.GONE);
            }

            return convertView;
        }

        public class ViewHolder {

            TextView name;
            ImageView select;
            RelativeLayout itemView;
            View viewDivide;
        }

        private BLRoomInfo getSelectRoom() {
            return mSelectRoom;
        }
    }
}
