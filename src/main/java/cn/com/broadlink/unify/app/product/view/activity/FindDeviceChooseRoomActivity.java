/*
 * Lets the user pick the room for a newly found device, or move an existing device to another
 * room. initData reads the intent extras and loads the family's cached rooms. It also builds
 * placeholder entries for recommended room names the family does not use yet. initView merges both
 * into one list, with header rows marked by a null room id, and hands that list to the nested
 * RoomSelectAdapter. setListener sends the bottom button down one path: the presenter's
 * modifyRoom, the group or set-name screens, or the presenter's Bluetooth save; the presenter
 * answers through modifyRoomResult, addPanelListSuccess and endpointNameExist.
 */
package cn.com.broadlink.unify.app.product.view.activity;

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
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleItemClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.device.activity.DeviceGroupListSetActivity;
import cn.com.broadlink.unify.app.device.activity.DeviceGroupSetActivity;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.app.pair_device.model.BlueDeviceModel;
import cn.com.broadlink.unify.app.pair_device.model.RmPlusDeviceModel;
import cn.com.broadlink.unify.app.product.presenter.FindDeviceChooseNamePresenter;
import cn.com.broadlink.unify.app.product.view.IChooseNameMvpView;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevGroupInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLGroupItemInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.data.MessageRoomListInfo;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.fastjson.JSON;
import dagger.android.AndroidInjection;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;

public class FindDeviceChooseRoomActivity extends TitleActivity implements IChooseNameMvpView {

    /**
     * Request code for the custom-room screen; onActivityResult only handles results carrying this
     * code.
     */
    public static int                                    REQUSET_CUSTOM  = 0x01;
    private        BLDNADevice                           mDevice;
    private        ArrayList<BLGroupItemInfo>            mGroupItemInfos;
    private        String                                mCategoryId;
    private        BLProductInfo                         mProductInfo;
    private        BLFamilyInfo                          mChooseFamilyInfo;
    private        BLEndpointInfo                        mEndpointInfo;
    /**
     * True when an existing endpoint's room is being changed rather than a found device being
     * added; it switches the back behaviour, the button text and the save path.
     */
    private        boolean                               mIsModify;
    private        List<RmPlusDeviceModel>               mRmPlusDeviceModels;
    private        List<BlueDeviceModel>                 mBlueDeviceList;
    protected      BLRoomDataManager                     mRoomDataManager;
    protected      BLEndpointDataManager                 mBLEndpointDataManager;
    protected      FindDeviceChooseNamePresenter         mFindDeviceChooseNamePresenter;
    private        String                                typeCode;
    @BLViewInject(id = R.id.text_title, textKey = R.string.find_dev_choose_room)
    private TextView     mTextTitle;
    @BLViewInject(id = R.id.room_listview)
    private ListView     mRoomListview;
    private TextView     mTxtCustom;
    @BLViewInject(id = R.id.btn_next, textKey = R.string.accomplish)
    private TextView     mBtnNext;
    @BLViewInject(id = R.id.text_tip, textKey = R.string.str_find_choose_room_tip)
    private TextView     mTextTip;
    /**
     * Flattened list shown by the adapter, which keeps this same reference, so later inserts and
     * removals here show up after the adapter is notified.
     */
    private List<BLRoomInfo> mRoomList       = new ArrayList<>();// 房间列表
    private List<BLRoomInfo> mMyRoomList     = new ArrayList<>();//我的房间列表
    /**
     * Placeholder rooms for recommended names the family lacks; each has room id "0", so it is
     * selectable but not yet created.
     */
    private List<BLRoomInfo> mCreateRoomList = new ArrayList<>();// 创建房间列表
    /**
     * Localized recommended room names, filled in initData; their order is the display order of
     * the create section.
     */
    private String[] mRecommendRoom;//推荐房间
    private RoomSelectAdapter mRoomSelectAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must happen before attachView because the presenter and data managers are
        // injected fields; initData must run before initView, which reads the lists it fills.
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_find_dev_choose_room);
        mFindDeviceChooseNamePresenter.attachView(this);
        initData();
        initView();
        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed activity.
        mFindDeviceChooseNamePresenter.detachView();
    }

    private void initData() {
        mRecommendRoom =
            new String[]{BLMultiResourceFactory.text(2131953837),
                    BLMultiResourceFactory.text(R.string.str_find_custom_room_livingroom),
                    BLMultiResourceFactory.text(R.string.str_find_custom_room_childroom),
                    BLMultiResourceFactory.text(2131953832),
                    BLMultiResourceFactory.text(R.string.str_find_custom_room_bathroom),
                    BLMultiResourceFactory.text(R.string.str_find_custom_room_dining),
                    BLMultiResourceFactory.text(R.string.str_find_custom_room_mannroom),
                    BLMultiResourceFactory.text(R.string.str_find_custom_room_womanroom),
                    BLMultiResourceFactory.text(R.string.str_find_custom_room_aisle),
                    BLMultiResourceFactory.text(2131953838),
                    BLMultiResourceFactory.text(R.string.str_find_custom_room_courtyard),
                    BLMultiResourceFactory.text(2131953829),
                    BLMultiResourceFactory.text(R.string.str_find_custom_room_study),
                    BLMultiResourceFactory.text(R.string.str_find_custom_room_balcony),
                    BLMultiResourceFactory.text(2131953825),
                    BLMultiResourceFactory.text(R.string.str_find_custom_room_home),
                    BLMultiResourceFactory.text(R.string.str_find_custom_room_office)};
        // Family, product, mode flag, Bluetooth list and type code are read for every mode; the
        // remaining extras depend on the branch below.
        mChooseFamilyInfo = (BLFamilyInfo) this.getIntent().getParcelableExtra("INTENT_FAMILY");
        mProductInfo = getIntent().getParcelableExtra("mProductInfo");
        mIsModify = getIntent().getBooleanExtra("INTENT_VALUE", false);
        mBlueDeviceList = this.getIntent().getParcelableArrayListExtra("INTENT_LIST_BLUE_TOOTH_DEVICE");
        typeCode = getIntent().getStringExtra("INTENT_TYPE");

        //如果是修改
        if (mIsModify) {
            // In modify mode only the endpoint is read, so mDevice, mGroupItemInfos and
            // mCategoryId stay null and their null branches apply later.
            mEndpointInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
        } else {
            // For RM Plus 5 type codes the product is taken from the first device model in the
            // list, replacing any product passed directly.
            if (DeviceUtils.INSTANCE.isRmPlus5TypeCode(typeCode)) {
                mRmPlusDeviceModels =
                    getIntent().getParcelableArrayListExtra("INTENT_LIST_RM_PLUS_DEVICE");
                if (mRmPlusDeviceModels != null && !mRmPlusDeviceModels.isEmpty()) {
                    mProductInfo = mRmPlusDeviceModels.get(0).getBlProductInfo();
                }
            } else if (mBlueDeviceList != null && !mBlueDeviceList.isEmpty()) {
                // With a non-empty Bluetooth list, the product comes from its first entry.
                mProductInfo = mBlueDeviceList.get(0).getBlProductInfo();
            } else {
                // Plain path: the found device, optional group items and category id all come from
                // the intent.
                mDevice = getIntent().getParcelableExtra("INTENT_DEVICE");
                mGroupItemInfos = getIntent().getParcelableArrayListExtra("INTENT_ARRAY");
                mCategoryId = getIntent().getStringExtra("INTENT_CATEGORYID");
            }
        }
        // Rooms come from the cache of the chosen family, or of the current family when no family
        // was passed.
        if(mChooseFamilyInfo != null){
            mMyRoomList.addAll(mRoomDataManager.roomCacheListOrderByCreatTime(mChooseFamilyInfo.getFamilyId()));
        }else{
            mMyRoomList.addAll(mRoomDataManager.roomCacheListOrderByCreatTime(BLFamilyCacheHelper.curtFamilyID()));
        }

        // Fallback when no parcelable device was given: the device arrives as a JSON string under
        // "device".
        if (mDevice == null) {
            String DeviceStr = getIntent().getStringExtra("device");
            if (DeviceStr != null) {
                // Gson builds the device first; the JSONObject pass only copies "extern" into the
                // extend field for one specific pid. A parse failure is logged, and the Gson
                // result is kept.
                mDevice = new Gson().fromJson(DeviceStr, BLDNADevice.class);
                try {
                    JSONObject deviceJson = new JSONObject(DeviceStr);
                    if (deviceJson.has("extern")) {
                        String pid = deviceJson.getString("pid");
                        if (pid.equals("0000000000000000000000005f140100")) {
                            String extern = deviceJson.getString("extern");
                            mDevice.setExtend(extern);
                        }
                    }
                } catch (Exception e) {
                    BLLogUtils.e(FindDeviceChooseRoomActivity.class.getSimpleName(), e.getMessage());
                }
            }
        }
        // Second fallback: the product may arrive as a JSON string, which fastjson parses.
        if (mProductInfo == null) {
            String ProductInfoStr = getIntent().getStringExtra("product");
            if (!TextUtils.isEmpty(ProductInfoStr)) {
                mProductInfo = JSON.parseObject(ProductInfoStr, BLProductInfo.class);
            }
        }

        // Compares case-insensitively: with a cached room named "Bedroom" and a recommended name
        // "bedroom", that name gets no placeholder.
        for (String roomName : mRecommendRoom) {
            boolean create = true;
            for (BLRoomInfo myRoom : mMyRoomList) {
                if (myRoom.getName().toLowerCase().equals(roomName.toLowerCase())) {
                    create = false;
                    break;
                }
            }
            if (create) {
                BLRoomInfo blRoomInfo = new BLRoomInfo();
                // The non-empty id "0" keeps placeholders clickable, since the click handler
                // ignores only rooms with an empty id.
                blRoomInfo.setRoomid("0");
                blRoomInfo.setName(roomName);
                mCreateRoomList.add(blRoomInfo);
            }
        }
    }

    private void initView() {
        setTitleBackgroundColor(getResources().getColor(R.color.lib_tint_color));
        setSwipeBackEnable(false);
        // The footer holds the "create room" text. It is added as not selectable, so list item
        // clicks never reach it; mTxtCustom's own listener handles it.
        View footerView = getLayoutInflater().inflate(R.layout.footer_padding_bottom100dp, null);
        mTxtCustom = (TextView) footerView.findViewById(R.id.text_name_custom);
        mTxtCustom.setText(BLMultiResourceFactory.text(R.string.room_create));
        mRoomListview.addFooterView(footerView, null, false);

        List<BLRoomInfo> roomList = new ArrayList<>();
        // 我的房间
        if (!mMyRoomList.isEmpty()) {
            // Header rows carry only a name; their null room id makes the adapter style them as
            // headers and the click handler ignore them.
            BLRoomInfo myRoom = new BLRoomInfo();
            myRoom.setName(BLMultiResourceFactory.text(R.string.str_find_choose_room_my));
            roomList.add(myRoom);
            roomList.addAll(mMyRoomList);
        }
        // 创建房间
        BLRoomInfo createRoom = new BLRoomInfo();
        createRoom.setName(
            BLMultiResourceFactory.text(R.string.str_find_choose_room_create));
        roomList.add(createRoom);
        roomList.addAll(mCreateRoomList);
        // mRoomList is refilled rather than replaced, keeping one list object for the adapter and
        // onActivityResult.
        mRoomList.clear();
        mRoomList.addAll(roomList);
        mRoomSelectAdapter = new RoomSelectAdapter(this, mRoomList);
        mRoomListview.setAdapter(mRoomSelectAdapter);

        // Modify mode preselects the endpoint's current room by id and enables the button only
        // when that room is found among the cached rooms.
        if (mIsModify) {
            mBtnNext.setText(
                BLMultiResourceFactory.text(R.string.str_finish));
            for (BLRoomInfo roomInfo : mMyRoomList) {
                if (roomInfo.getRoomid().equals(mEndpointInfo.getRoomId())) {
                    mRoomSelectAdapter.selectRoom(roomInfo);
                    mBtnNext.setEnabled(true);
                    break;
                }
            }
        } else if (mBlueDeviceList != null) {
            mBtnNext.setText(BLMultiResourceFactory.text(R.string.str_accomplish));
        } else if (mGroupItemInfos != null) {
            mBtnNext.setText(
                BLMultiResourceFactory.text(R.string.btn_next));
        } else {
            mBtnNext.setText(
                BLMultiResourceFactory.text(R.string.accomplish));
        }
        // Shows the choose-room texts unless group items were passed or the endpoint's device type
        // flag is 2; in those cases the naming texts are shown.
        if (mGroupItemInfos == null && (mEndpointInfo == null || mEndpointInfo.getDevicetypeFlag() != 2)) {
            mTextTitle.setText(BLMultiResourceFactory.text(R.string.find_dev_choose_room));
            mTextTip.setText(
                BLMultiResourceFactory.text(R.string.str_find_choose_room_tip));
        } else {
            mTextTitle.setText(BLMultiResourceFactory.text(R.string.str_find_choose_name_tip));
            mTextTip.setText(BLMultiResourceFactory.text(R.string.str_camera_choose_name_tip));
        }
    }

    private void setListener() {
        // Adding a device offers a cancel button that confirms before leaving; modify mode shows a
        // plain back arrow instead.
        if (!mIsModify) {
            // 返回按钮
            addLeftBtn(BLMultiResourceFactory.text(R.string.cancel), getResources().getColor(R.color.lib_tint_gray), new OnSingleClickListener() {
                @Override
                public void doOnClick(View arg0) {
                    showCancelDialog();
                }
            });
        } else {
            setBackBlackVisible();
        }

        //房间列表项点监听
        mRoomListview.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // The position indexes mRoomList directly; header rows have a null id, so
                // TextUtils.isEmpty skips them and the selection never lands on a header.
                BLRoomInfo room = mRoomList.get(position);
                if (!TextUtils.isEmpty(room.getRoomid())) {
                    mRoomSelectAdapter.selectRoom(room);
                    mBtnNext.setTextColor(getResources().getColor(2131100773));
                    mBtnNext.setEnabled(true);
                }
            }
        });
        //创建房间点击事件
        mTxtCustom.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                Intent intent = new Intent();
                intent.setClass(FindDeviceChooseRoomActivity.this, AddCustomRoomActivity.class);
                if (mChooseFamilyInfo != null) {
                    intent.putExtra("INTENT_VALUE", mChooseFamilyInfo.getFamilyId());
                }
                startActivityForResult(intent, REQUSET_CUSTOM);
            }
        });
        //箭头按钮事件
        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // The adapter holds the single current selection, set by a row tap, by modify-mode
                // preselection or by a new custom room.
                final BLRoomInfo room = mRoomSelectAdapter.getSelectRoom();
                // 保存所选房间
                if (!TextUtils.isEmpty(room.getRoomid())) {
                    //修改设备房间
                    if (mIsModify) {
                        // Choosing the room the endpoint is already in just closes the screen
                        // without a request.
                        if (mEndpointInfo.getRoomId().equals(room.getRoomid())) {
                            back();
                        } else {
                            // The presenter reports back through modifyRoomResult, or through
                            // endpointNameExist when names conflict.
                            mFindDeviceChooseNamePresenter.modifyRoom(mEndpointInfo, room.getRoomid(), room.getName());
                        }

                    } else {
                        // 多控板设备 跳转到设置模块名
                        if (DeviceUtils.INSTANCE.isRmPlus5TypeCode(typeCode) && mProductInfo != null && mProductInfo.groupInfo() != null
                            && mProductInfo.groupInfo().size() > 1) {
                            gotoSetGroupInfoActivity(room);
                            return;
                        }
                        // Without a Bluetooth list, everything gathered so far goes to the
                        // set-name screen; extras that are null here are passed as null.
                        if (mBlueDeviceList == null) {
                            Intent intent = new Intent();
                            intent.putExtra("INTENT_DEVICE", mDevice);
                            intent.putExtra("mProductInfo", mProductInfo);
                            intent.putExtra("INTENT_ROOM", room);
                            intent.putExtra("INTENT_FAMILY", mChooseFamilyInfo);
                            intent.putExtra("INTENT_CATEGORYID", mCategoryId);
                            intent.putParcelableArrayListExtra("INTENT_ARRAY", mGroupItemInfos);
                            intent.setClass(FindDeviceChooseRoomActivity.this, FindDeviceSetNameActivity.class);
                            startActivity(intent);
                        } else {
                            // RM Max products with more than one group take the same group-naming
                            // detour as RM Plus 5.
                            if (DeviceUtils.INSTANCE.isRmMaxTypeCode(typeCode) && mProductInfo != null
                                && mProductInfo.groupInfo() != null && mProductInfo.groupInfo().size() > 1) {
                                // 多控版设备 跳转到设置模块名
                                gotoSetGroupInfoActivity(room);
                                return;
                            }
                            // 配网添加的蓝牙设备列表不为空,绑定子设备
                            if (DeviceUtils.INSTANCE.isBlueDeviceNoGateWayTypeCode(typeCode)) {
                                // Only no-gateway Bluetooth type codes are saved here; other type
                                // codes with a Bluetooth list leave the button with no effect.
                                mFindDeviceChooseNamePresenter.saveBlueDeviceList(mBlueDeviceList, room);
                            }

                        }
                    }
                }
            }
        });
    }

    private void gotoSetGroupInfoActivity(BLRoomInfo room) {
        // Callers reach this only after checking that groupInfo is non-null with more than one
        // entry; the device-model lists may be null and are passed as they are.
        Intent intent = new Intent(FindDeviceChooseRoomActivity.this, FindDeviceSetGroupActivity.class);
        intent.putExtra("INTENT_DEVICE", mDevice);
        intent.putExtra("mProductInfo", mProductInfo);
        intent.putExtra("INTENT_ROOM", room);
        intent.putParcelableArrayListExtra("INTENT_GROUP_LIST", mProductInfo.groupInfo());
        intent.putParcelableArrayListExtra("INTENT_LIST_RM_PLUS_DEVICE", (ArrayList<? extends Parcelable>) mRmPlusDeviceModels);
        intent.putParcelableArrayListExtra("INTENT_LIST_BLUE_TOOTH_DEVICE", (ArrayList<? extends Parcelable>) mBlueDeviceList);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A newly created room id comes back under "INTENT_ID" and is looked up in the room cache.
        if (requestCode == REQUSET_CUSTOM) {
            if (resultCode == RESULT_OK) {
                String roomId = data.getStringExtra("INTENT_ID");
                BLRoomInfo customRoom = mRoomDataManager.roomInfo(roomId);
                // With no rooms yet there is no "my rooms" header, so one goes in at index 0.
                // Inserting at 1 then puts the new room directly below it: [Create…] becomes [My
                // header, new room, Create…].
                if (mMyRoomList.isEmpty()) {
                    BLRoomInfo myRoom = new BLRoomInfo();
                    myRoom.setName(
                        BLMultiResourceFactory.text(R.string.str_find_choose_room_my));
                    mRoomList.add(0, myRoom);
                }
                mRoomList.add(1, customRoom);
                // 已有"我的房间"标题, 避免重复添加
                mMyRoomList.add(0, customRoom);
                // Drops the recommended placeholder with the same name, compared
                // case-insensitively, from both lists; the break right after removal keeps the
                // loop from continuing over a modified list.
                for (BLRoomInfo createRoom : mCreateRoomList) {
                    if (customRoom.getName().toLowerCase().equals(createRoom.getName().toLowerCase())) {
                        mCreateRoomList.remove(createRoom);
                        mRoomList.remove(createRoom);
                        break;
                    }
                }
                // The new room is selected, the button enabled and the list scrolled to the top,
                // where the room now sits.
                mRoomSelectAdapter.selectRoom(customRoom);
                mBtnNext.setEnabled(true);
                mRoomListview.smoothScrollToPosition(0);

            }
        }
    }

    /**
     * 显示取消配网提示框
     */
    private void showCancelDialog() {
        // Default texts ask whether to stop searching; when group items were passed, the texts
        // instead ask about binding devices.
        String dialogTip =
            BLMultiResourceFactory.text(R.string.find_cancel_find);
        String btnCancel =
                BLMultiResourceFactory.text(2131952454);
        String btnOk = BLMultiResourceFactory.text(R.string.find_go_on_find);
        if (mGroupItemInfos != null) {
            btnCancel = BLMultiResourceFactory.text(R.string.str_no_binding);
            btnOk = BLMultiResourceFactory.text(R.string.str_bind_devices);
            dialogTip = BLMultiResourceFactory.text(R.string.find_cancel_bind_panel_tip);
        }

        BLAlertDialog.Builder(this).setMessage(dialogTip)
                .setCacelButton(btnCancel)
                .setConfimButton(btnOk, new BLAlertDialog.OnBLDialogBtnListener() {
            @Override
            public void onClick(Button button) {
                // Confirming leaves for the home page and drops this flow.
                toHomePageActivity();
            }
        }).show();
    }

    private void toHomePageActivity() {
        // The router resolves the target screen from this name string.
        Router.INSTANCE.navigateTo(this, "HomepageActivity");
    }

    @Override
    public void onBackPressed() {
        // The back key mirrors the toolbar: a confirmation while adding, a plain back in modify
        // mode.
        if (!mIsModify) {
            showCancelDialog();
        } else {
            back();
        }
    }

    //房间列表适配器
    public class RoomSelectAdapter extends BaseAdapter {
        private Context mContext;
        private List<BLRoomInfo> mRoomList;
        private BLRoomInfo mSelectRoom;

        public RoomSelectAdapter(Context context, List<BLRoomInfo> roomList) {
            // Stores the caller's list itself, not a copy, so changes the activity makes appear
            // once notifyDataSetChanged runs.
            mContext = context;
            mRoomList = roomList;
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
        public long getItemId(int position) {
            // Row position doubles as the item id.
            return position;
        }

        private void refreshRoomList(List<BLRoomInfo> roomList) {
            // Replaces the backing list and redraws.
            mRoomList = roomList;
            notifyDataSetChanged();
        }

        private void selectRoom(BLRoomInfo room) {
            // Notifying redraws every visible row, so the old row loses its check mark and the new
            // one gains it.
            mSelectRoom = room;
            notifyDataSetChanged();
        }

        private BLRoomInfo getSelectRoom() {
            return mSelectRoom;
        }

        @SuppressWarnings("all")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // Inflates and caches child views only for fresh rows; recycled rows reuse the holder
            // stored in the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_room_select_item, null);
                holder.name = (TextView) convertView.findViewById(R.id.text_name);
                holder.select = (ImageView) convertView.findViewById(R.id.image_select);
                holder.itemView = (RelativeLayout) convertView.findViewById(R.id.item_view);
                holder.viewDivide = convertView.findViewById(R.id.view_divide);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The casts require item_view to sit in a LinearLayout and text_name in a
            // RelativeLayout in the row layout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.itemView.getLayoutParams();
            RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) holder.name.getLayoutParams();
            // Room rows get a 45dp height and 16sp text; header rows get wrap-content height, 14sp
            // text and 12/8dp margins. Both branches set every property because recycled views may
            // carry the other style.
            if (getItem(position).getRoomid() != null) {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.lib_bg_gray_room_list));
                holder.name.setTextColor(getResources().getColor(R.color.lib_black));
                holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                params.height = BLConvertUtils.dip2px(FindDeviceChooseRoomActivity.this, 45);
                nameParams.topMargin = BLConvertUtils.dip2px(FindDeviceChooseRoomActivity.this, 0);
                nameParams.bottomMargin = BLConvertUtils.dip2px(FindDeviceChooseRoomActivity.this, 0);
            } else {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.lib_bg_header));
                holder.name.setTextColor(getResources().getColor(R.color.lib_tint_gray));
                holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                nameParams.topMargin = BLConvertUtils.dip2px(FindDeviceChooseRoomActivity.this, 12);
                nameParams.bottomMargin = BLConvertUtils.dip2px(FindDeviceChooseRoomActivity.this, 8);
            }
            // Reassigning the params makes the height and margin changes take effect.
            holder.name.setLayoutParams(nameParams);
            holder.itemView.setLayoutParams(params);

            // Dividers show under room rows only.
            holder.viewDivide.setVisibility(getItem(position).getRoomid() == null ? View.GONE : View.VISIBLE);

            holder.name.setText(getItem(position).getName());
            // The check mark appears only on the row equal to the selected room, and on no row
            // while nothing is selected.
            if (mSelectRoom == null || !getItem(position).equals(mSelectRoom)) {
                holder.select.setVisibility(View.GONE);
            } else {
                holder.select.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        public class ViewHolder {
            TextView name;
            ImageView select;
            RelativeLayout itemView;
            View viewDivide;
        }
    }

    @Override
    public void modifyRoomResult(BaseResult result, String roomId) {
        // On success the new room id goes back to the caller with RESULT_OK, the screen closes,
        // and an event with a null payload is posted so subscribers reload room lists; a null or
        // failed result does nothing here.
        if (result != null && result.isSuccess()) {
            Intent intent = new Intent();
            intent.putExtra("INTENT_ROOM_ID", roomId);
            setResult(RESULT_OK, intent);
            back();
            EventBus.getDefault().post(new MessageRoomListInfo(null));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //刷新本地data
        if (mIsModify && mEndpointInfo != null) {
            // Reloads the endpoint by id on resume, so room-id comparisons use current cached data
            // after returning from other screens.
            mEndpointInfo = mBLEndpointDataManager.endpointInfo(mEndpointInfo.getEndpointId());
        }
    }

    @Override
    public void addPanelListSuccess() {
        // Called after the Bluetooth device list is saved; it opens the home page and finishes
        // this screen.
        Intent intent = new Intent(this, HomepageActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void endpointNameExist(final List<BLDevGroupInfo> devGroupInfos) {
        // Non-empty groups mean the name clashes with device groups in the room; otherwise the
        // clash is with a device name.
        if (devGroupInfos != null && !devGroupInfos.isEmpty()) {
            modifyDeviceApplianceAlert(devGroupInfos);
        } else {
            modifyDeviceNameAlert();
        }
    }

    private void modifyDeviceApplianceAlert(final List<BLDevGroupInfo> devGroupInfos) {
        // Joins group names with "、": groups A, B and C give "A、B、C", appended to the warning
        // text.
        StringBuffer groupName = new StringBuffer();
        for (int i = 0; i < devGroupInfos.size(); i++) {
            groupName.append(devGroupInfos.get(i).getName());
            if (i != devGroupInfos.size() - 1) {
                groupName.append("、");
            }
        }

        String dialogTip =
            BLMultiResourceFactory.text(R.string.str_there_are_already_device_in_this_room)
                + groupName.toString();
        String btnCancel = BLMultiResourceFactory.text(R.string.cancel);
        String btnOk = BLMultiResourceFactory.text(R.string.btn_ok);
        BLAlertDialog.Builder(this).setMessage(dialogTip).setMessageGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT)
                .setCacelButton(btnCancel)
                .setConfimButton(btnOk, new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        // One group opens its settings with the group's virtual device and the
                        // endpoint id; several open the group list for the endpoint.
                        if (devGroupInfos.size() == 1) {
                            Intent intent = new Intent(FindDeviceChooseRoomActivity.this, DeviceGroupSetActivity.class);
                            intent.putExtra("INTENT_APPLIANCE", devGroupInfos.get(0).getVDevice());
                            intent.putExtra("group", (Parcelable) devGroupInfos.get(0));
                            intent.putExtra("did", mEndpointInfo.getEndpointId());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(FindDeviceChooseRoomActivity.this, DeviceGroupListSetActivity.class);
                            intent.putExtra("INTENT_DEVICE", mEndpointInfo);
                            startActivity(intent);
                        }
                    }
                }).show();
    }

    private void modifyDeviceNameAlert() {
        String dialogTip =
            BLMultiResourceFactory.text(R.string.str_modify_device_name);
        String btnCancel =
            BLMultiResourceFactory.text(R.string.cancel);
        String btnOk = BLMultiResourceFactory.text(R.string.btn_ok);
        BLAlertDialog.Builder(this).setMessage(dialogTip)
                .setCacelButton(btnCancel)
                .setConfimButton(btnOk, new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        // Opens the set-name screen in modify mode for the same endpoint so the
                        // name can be changed.
                        Intent intent = new Intent(FindDeviceChooseRoomActivity.this, FindDeviceSetNameActivity.class);
                        intent.putExtra("INTENT_VALUE", true);
                        intent.putExtra("INTENT_DEVICE", mEndpointInfo);
                        startActivity(intent);
                    }
                }).show();
    }

    @Override
    public BLProgressDialog progressDialog() {
        // Supplies the progress dialog the MVP view interface asks for, with localized text.
        return BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(R.string.str_progressdialog));
    }
}
