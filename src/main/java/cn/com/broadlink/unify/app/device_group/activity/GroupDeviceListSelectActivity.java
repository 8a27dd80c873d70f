/*
 * Lets the user choose the member devices of a device group. The choices appear as one flat list
 * of room header rows, which have a null did, and device rows. Each row has a check status: "1"
 * means selected, "0" means selectable and "-1" means disabled. The list arrives through
 * updateView after initData passes the presenter the group products, the endpoint being edited and
 * the supported pids. Each selection narrows mSelectGroupProductInfos to the group products whose
 * functions every selected device covers, disables devices that fit none of them and recomputes
 * the room header statuses. Next either updates the edited group endpoint or asks the presenter
 * for a virtual device and continues to room choice.
 */
package cn.com.broadlink.unify.app.device_group.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.device_group.adapter.GroupDeviceListSelectAdater;
import cn.com.broadlink.unify.app.device_group.data.DeviceGroupSelectData;
import cn.com.broadlink.unify.app.device_group.presenter.GroupDeviceListSelectPresenter;
import cn.com.broadlink.unify.app.device_group.view.IGroupDevListSelectMvpView;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.app.main.common.IntoDeviceMainPageHelper;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseRoomActivity;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLGroupItemInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.BLProductProfileParser;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.fastjson.JSON;
import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Runs in one of three modes. A single-device flag shows only a static layout, a non-null
 * mEndpointInfo edits an existing group, and otherwise a new group named mGroupName is created.
 */
public class GroupDeviceListSelectActivity extends TitleActivity implements IGroupDevListSelectMvpView {
    
    /**
     * Handed to the list adapter in initView together with mDatas.
     */
    protected BLRoomDataManager mBLRoomMangaer;
    protected BLEndpointDataManager mEndpointDataManager;
    /**
     * Request code checked in onActivityResult, where an OK result runs createVirtualDev again.
     */
    private static final int REQUEST_DILOG_CODE = 1;
    /**
     * Attached in onCreate before the intent is read. It supplies the function lists used for
     * every product match and resolves a did to its endpoint in getGroupItemInfos.
     */
    protected GroupDeviceListSelectPresenter mGroupDevListSelectPresnter;

    @BLViewInject(id = 2131362838)
    private LinearLayout mDataLayout;

    @BLViewInject(id = 2131364008, textKey = 2131953474)
    private TextView mNoDevTip;

    @BLViewInject(id = 2131363293)
    private RecyclerView mRvDevice;

    @BLViewInject(id = 2131364136, textKey = 2131953447)
    private TextView mSingleDevTip;

    @BLViewInject(id = 2131364004, textKey = 2131952436)
    private TextView mTvNext;

    @BLViewInject(id = 2131364206, textKey = 2131953465)
    private TextView mTvTitle;

    /**
     * Category id from the intent, passed on unchanged to the room-choice screen in onVirtulDid.
     */
    private String mCategoryId;
    private GroupDeviceListSelectAdater mGroupDevListSelectAdapter;
    /**
     * Header and device rows shared by every status helper. updateView clears and refills it in
     * place rather than reassigning it, so it stays the list object handed to the adapter in
     * initView.
     */
    private List<DeviceGroupSelectData> mDatas = new ArrayList<>();
    /**
     * When true, onCreate skips initData and setListener, so the adapter is never created in this
     * mode.
     */
    private boolean mSingleFlag;
    private ArrayList<String> mSupportPids;

    /**
     * Every group product passed in by the intent. Candidate lists are always rebuilt from this
     * full set.
     */
    private ArrayList<BLProductInfo> mGroupProductInfos;

    @BLViewInject(id = 2131362920)
    private LinearLayout mSingleDataLayout;

    @BLViewInject(id = 2131362888)
    private LinearLayout mNoDataLayout;

    @BLViewInject(id = 2131364187, textKey = 2131953451)
    private TextView mTvTip;

    private String mGroupName;

    /**
     * Current candidates: group products whose function list is contained in the function list of
     * each selected device. An empty list means nothing is selected yet.
     */
    private List<BLProductInfo> mSelectGroupProductInfos = new ArrayList<>();

    /**
     * The existing group endpoint being edited, or null when a new group is being created.
     */
    private BLEndpointInfo mEndpointInfo;

    /**
     * Decodes the endpoint cookie from Base64, sets its "profile" key to the JSON of the given
     * product's profile and stores it re-encoded. If the profile does not parse, the cookie is
     * left as it was; if the cookie text is not a JSON object, the exception is printed and the
     * cookie also stays unchanged.
     */
    private void changeEndpointProfile(BLProductInfo mProductInfo) {
        BLProductProfileInfo mBLProductProfileInfo = BLProductProfileParser.parseObject(mProductInfo.getProfile());
        String extend = EndpointUtils.getFromBase64(mEndpointInfo.getCookie());
        if (mBLProductProfileInfo != null) {
            try {
                JSONObject extendObject = new JSONObject(extend);
                extendObject.put("profile",JSON.toJSONString(mBLProductProfileInfo));
                mEndpointInfo.setCookie(EndpointUtils.getBase64(extendObject.toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the candidate with the most functions. The presenter's answer comes back through
     * onVirtulDid.
     */
    private void createVirtualDev() {
        BLProductInfo mProductInfo = getMaxFuncProductInfo();
        mGroupDevListSelectPresnter.getVirtualId(2, mProductInfo);
    }

    /**
     * Finishes every activity in the app's list except HomepageActivity instances, including this
     * one, so only the home page stays below the screen opened just before.
     */
    private void finishActivity() {
        List<Activity> activityList = BLAppUtils.getActivityList();
        for (Activity activity : activityList) {
            if (!(activity instanceof HomepageActivity)) {
                activity.finish();
            }
        }
    }

    /**
     * Returns only device rows of the room; headers are skipped by the null-did test.
     */
    private List<DeviceGroupSelectData> getDeviceGroupDataByRoomId(String roomId) {
        List<DeviceGroupSelectData> mSameRoomDeviceGroupSelectDataList = new ArrayList<>();
        for (DeviceGroupSelectData mData : mDatas) {
            if (mData.getDid() != null) {
                if (mData.getRoomId().equals(roomId)) {
                    mSameRoomDeviceGroupSelectDataList.add(mData);
                }
            }
        }
        return mSameRoomDeviceGroupSelectDataList;
    }


    /**
     * Builds one group item per selected device, in selection order. Each item gets the endpoint's
     * id, gateway id and extend, plus the given group did. The same code serves the edited
     * endpoint id and a newly issued virtual did.
     */
    private ArrayList<BLGroupItemInfo> getGroupItemInfos(String mGroupdeviceid) {
        List<DeviceGroupSelectData> mDeviceGroupSelectDatas = getSelectDeviceGroupData();
        ArrayList<BLGroupItemInfo> mBLGroupItemInfos = new ArrayList<BLGroupItemInfo>();
        for (DeviceGroupSelectData mDeviceGroupSelectData : mDeviceGroupSelectDatas) {
            BLEndpointInfo mEndpoint = mGroupDevListSelectPresnter.getEndpointInfo(mDeviceGroupSelectData.getDid());
            BLGroupItemInfo groupItemInfo = new BLGroupItemInfo();
            groupItemInfo.setEndpointId(mEndpoint.getEndpointId());
            groupItemInfo.setGroupDid(mGroupdeviceid);
            groupItemInfo.setGatewayId(mEndpoint.getGatewayId());
            groupItemInfo.setExtend(mEndpoint.getExtend());
            mBLGroupItemInfos.add(groupItemInfo);
        }

        return mBLGroupItemInfos;
    }

    /**
     * Starts from the first candidate, so at least one must exist. It replaces the current pick
     * only when a later product has strictly more functions, so ties keep the earlier one.
     * Example: for A with 2 functions, B with 4 and C with 4, the result is B.
     */
    private BLProductInfo getMaxFuncProductInfo() {
        BLProductInfo mMaxProductInfo = mSelectGroupProductInfos.get(0);
        List<String> mMaxFuns = mGroupDevListSelectPresnter.getFunctionByProfile(mMaxProductInfo.getProfile());

        for (BLProductInfo mBLProductInfo : mSelectGroupProductInfos) {
            if (mGroupDevListSelectPresnter.getFunctionByProfile(mBLProductInfo.getProfile()).size() > mMaxFuns.size()) {
                mMaxFuns = mGroupDevListSelectPresnter.getFunctionByProfile(mBLProductInfo.getProfile());
                mMaxProductInfo = mBLProductInfo;
            }
        }

        return mMaxProductInfo;
    }

    /**
     * Returns one more than the highest order among selected devices. Selected orders 1, 4 and 2
     * give 5, and no selection gives 1, so each new pick sorts after the earlier ones.
     */
    private int getMaxSelectOrder() {
        int mOrder = 0;

        List<DeviceGroupSelectData> mDeviceGroupSelectDatas = getSelectDeviceGroupData();

        if (mDeviceGroupSelectDatas.size() > 0) {
            for (DeviceGroupSelectData t : mDeviceGroupSelectDatas) {
                if (t.getOrder() > mOrder) {
                    mOrder = t.getOrder();
                }
            }
        }

        return mOrder + 1;
    }


    /**
     * Sorted by ascending order so that group items and the title count follow the order in which
     * devices were picked.
     */
    private List<DeviceGroupSelectData> getSelectDeviceGroupData() {
        List<DeviceGroupSelectData> mSelectDeviceGroupDataList = new ArrayList<>();
        for (DeviceGroupSelectData mData : mDatas) {
            if (mData.getDid() != null) {
                if (mData.getCheckStatus().equals("1"))
                    mSelectDeviceGroupDataList.add(mData);
            }
        }

        Collections.sort(mSelectDeviceGroupDataList, new Comparator<DeviceGroupSelectData>() {
            @Override
            public int compare(DeviceGroupSelectData o1, DeviceGroupSelectData o2) {
                return Integer.compare(o1.getOrder(), o2.getOrder());
            }
        });

        return mSelectDeviceGroupDataList;
    }

    /**
     * Device rows of the given room whose status is "0". The header click loop calls this again
     * after each pick, because each pass changes statuses.
     */
    private List<DeviceGroupSelectData> getUnSelectDeviceGroupData(String mRoomId) {
        List<DeviceGroupSelectData> mUnSelectDeviceGroupDataList = new ArrayList<DeviceGroupSelectData>();

        for (DeviceGroupSelectData mData : mDatas) {
            if (mData.getDid() != null) {
                if (mData.getRoomId().equals(mRoomId)) {
                    if (mData.getCheckStatus().equals("0"))
                        mUnSelectDeviceGroupDataList.add(mData);
                }
            }
        }

        return mUnSelectDeviceGroupDataList;
    }


    /**
     * Passes the inputs to the presenter; the resulting rows come back through updateView.
     */
    private void initData() {
        mGroupDevListSelectPresnter.initData(mGroupProductInfos, mEndpointInfo, mSupportPids);
    }

    /**
     * Must run before setListener, which registers on the adapter created here. The single-device
     * branch returns early and shows only its own layout.
     */
    private void initView() {
        if (mSingleFlag) {
            setBackBlackVisible();
            setTitle(BLMultiResourceFactory.text(2131953446));
            mDataLayout.setVisibility(View.GONE);
            mSingleDataLayout.setVisibility(View.VISIBLE);
            return;
        }

        mGroupDevListSelectAdapter = new GroupDeviceListSelectAdater(this, mDatas, mBLRoomMangaer, mEndpointDataManager);
        mRvDevice.setLayoutManager(new LinearLayoutManager(mRvDevice.getContext()));
        mRvDevice.setAdapter(mGroupDevListSelectAdapter);

        if (mEndpointInfo != null) {
            // The tip names the edited endpoint or, for a new group, the name given in the intent;
            // the next button label also depends on the mode.
            mTvTip.setText(BLMultiResourceFactory.text(2131953451, mEndpointInfo.getFriendlyName()));
        } else {
            mTvTip.setText(BLMultiResourceFactory.text(2131953451, mGroupName));
        }

        if (mEndpointInfo != null) {
            mTvNext.setText(BLMultiResourceFactory.text(2131953029));
        } else {
            mTvNext.setText(BLMultiResourceFactory.text(2131952436));
        }

        // Swipe-back is allowed only while editing; a new group must leave through the cancel
        // dialog.
        setSwipeBackEnable(mEndpointInfo != null);
    }

    /**
     * Returns false as soon as a device in the room is "1" or "0". It returns true when all are
     * "-1" or the room has no devices, which turns the header into a disabled row.
     */
    private boolean isAllDeviceGroupDataUnEnable(String mRoomId) {
        List<DeviceGroupSelectData> mSameRoomDeviceGroupSelectDataList = getDeviceGroupDataByRoomId(mRoomId);

        for (DeviceGroupSelectData mDeviceGroupSelectData : mSameRoomDeviceGroupSelectDataList) {
            if (mDeviceGroupSelectData.getCheckStatus().equals("1")) {
                return false;
            }

            if (mDeviceGroupSelectData.getCheckStatus().equals("0")) {
                return false;
            }
        }

        return true;
    }

    /**
     * True when the device's functions contain every function of at least one candidate. Example:
     * a device with {on, dim, color} matches a candidate needing {on, dim}. With no candidates the
     * result is always false.
     */
    private boolean isHasSameGroupProductInfo(String pid) {
        boolean isHasSame = false;
        List<String> mGroupPids = mGroupDevListSelectPresnter.getFunctionsByPid(pid);
        for (BLProductInfo mBLProductInfo : mSelectGroupProductInfos) {
            List<String> mSelectPids = mGroupDevListSelectPresnter.getFunctionByProfile(mBLProductInfo.getProfile());
            if (mGroupPids.containsAll(mSelectPids)) {
                isHasSame = true;
                break;
            }
        }
        return isHasSame;
    }

    /**
     * True if any device in the room is still "0", which keeps the header at "0" rather than "1".
     */
    private boolean isRoomHasUnSelectedDeviceGroupData(String mRoomId) {
        List<DeviceGroupSelectData> mSameRoomDeviceGroupSelectDataList = getDeviceGroupDataByRoomId(mRoomId);

        for (DeviceGroupSelectData mDeviceGroupSelectData : mSameRoomDeviceGroupSelectDataList) {
            if (mDeviceGroupSelectData.getCheckStatus().equals("0")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Counterpart of unEnableNoSuppportDevice after a deselection widens the candidates: disabled
     * devices that now match a candidate become selectable again, while "0" and "1" rows keep
     * their status.
     */
    private void reUnEnabeleNoSupportDevice() {
        for (DeviceGroupSelectData mData : mDatas) {
            if (mData.getDid() != null) {
                if (isHasSameGroupProductInfo(mData.getPid())) {
                    if (mData.getCheckStatus().equals("-1")) {
                        mData.setCheckStatus("0");
                    }
                }
            }
        }
    }

    /**
     * Resets headers as well as devices to "0" once the last selection is gone, lifting every
     * earlier disablement.
     */
    private void setAllSelectedDeviceGroupUnSelected() {
        for (DeviceGroupSelectData mData : mDatas) {
            mData.setCheckStatus("0");
        }
    }

    /**
     * The left cancel button exists only when creating a group; edit mode uses the plain back
     * arrow.
     */
    private void setListener() {
        if (mEndpointInfo == null) {
            addLeftBtn(BLMultiResourceFactory.text(2131953007), new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    if (mSingleFlag)
                        back();
                    else
                        showCancelDialogtTip();
                }
            });
        } else {
            setBackBlackVisible();
        }

        mTvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEndpointInfo != null) {
                    // The edited endpoint's member list is replaced by the current selection
                    // before any update is sent.
                    ArrayList<BLGroupItemInfo> mGroupItemInfos = getGroupItemInfos(mEndpointInfo.getEndpointId());
                    mEndpointInfo.setGroupdevice(mGroupItemInfos);

                    // If the endpoint's product is not the richest remaining candidate, the user
                    // confirms first. Then the product id and the profile stored in the cookie are
                    // both switched to that candidate before updating. Cancelling sends nothing.
                    if (!mEndpointInfo.getProductId().equals(getMaxFuncProductInfo().getPid())) {
                        BLAlertDialog.Builder(GroupDeviceListSelectActivity.this).setMessage(BLMultiResourceFactory.text(2131953459)).setCacelButton(BLMultiResourceFactory.text(2131953007)).setConfimButton(BLMultiResourceFactory.text(2131953011), new BLAlertDialog.OnBLDialogBtnListener() {
                            @Override
                            public void onClick(Button btn) {
                                mEndpointInfo.setProductId(getMaxFuncProductInfo().getPid());
                                changeEndpointProfile(getMaxFuncProductInfo());
                                mGroupDevListSelectPresnter.updateEndpoint(mEndpointInfo);
                            }
                        }).show();
                    } else {
                        mGroupDevListSelectPresnter.updateEndpoint(mEndpointInfo);
                    }
                } else {
                    // New group: request a virtual device first; navigation continues in
                    // onVirtulDid.
                    createVirtualDev();
                }
            }
        });

        mGroupDevListSelectAdapter.setOnItemClickListener(new GroupDeviceListSelectAdater.OnItemClickListener() {
            @Override
            public void onItemClick(DeviceGroupSelectData mData, String mRoomid, int position) {

                // Rows reporting position -1 are ignored.
                if (position != -1) {
                    if (TextUtils.isEmpty(mData.getDid()) && mSelectGroupProductInfos.size() == 0) {
                        // a room header cannot be selected before any device has been selected
                    } else {

                        // Disabled rows only show a toast. Their status stays "-1", so the refresh
                        // at the end is skipped too.
                        if (mData.getCheckStatus().equals("-1")) {
                            Toast.makeText(GroupDeviceListSelectActivity.this, BLMultiResourceFactory.text(2131953457), Toast.LENGTH_SHORT).show();
                        } else if (mData.getCheckStatus().equals("0")) {
                            // The order is assigned before the row becomes "1", so
                            // getMaxSelectOrder still counts only earlier picks.
                            mData.setOrder(getMaxSelectOrder());
                            if (!TextUtils.isEmpty(mData.getDid())) {
                                // A single device narrows the candidates to products its functions
                                // cover, then every device fitting none of them is disabled.
                                List<String> mPids = mGroupDevListSelectPresnter.getFunctionsByPid(mData.getPid());

                                updateSelectGroupProducInfos(mPids);
                                unEnableNoSuppportDevice();
                            } else {
                                // A header selects its room's selectable devices one at a time,
                                // narrowing after each. The loop ends because every pass turns one
                                // "0" row into "1" and may disable others, so the count of "0"
                                // rows in the room keeps falling.
                                while (getUnSelectDeviceGroupData(mData.getRoomId()).size() > 0) {
                                    List<DeviceGroupSelectData> mUnSelectedDeviceGroupDataList = getUnSelectDeviceGroupData(mData.getRoomId());

                                    DeviceGroupSelectData mUnSelectedDeviceGroupData = mUnSelectedDeviceGroupDataList.get(0);
                                    mUnSelectedDeviceGroupData.setCheckStatus("1");
                                    mUnSelectedDeviceGroupData.setOrder(getMaxSelectOrder());
                                    List<String> mPids = mGroupDevListSelectPresnter.getFunctionsByPid(mUnSelectedDeviceGroupData.getPid());
                                    updateSelectGroupProducInfos(mPids);
                                    unEnableNoSuppportDevice();
                                }
                            }

                            // Set only after narrowing and disabling, which leaves the clicked row
                            // as "1" whatever those passes did to it.
                            mData.setCheckStatus("1");
                        } else {
                            // Deselecting a header also deselects every device in its room.
                            mData.setCheckStatus("0");
                            if (TextUtils.isEmpty(mData.getDid())) {
                                setSelectedDeviceGroupToUnSelected(mData.getRoomId());
                            }

                            // With selections left, the candidates are rebuilt from all selected
                            // devices and matching disabled devices are re-enabled. With none
                            // left, the candidates are emptied and every row is reset.
                            List<DeviceGroupSelectData> mSelectedDeviceGroupDataList = getSelectDeviceGroupData();
                            if (mSelectedDeviceGroupDataList.size() > 0) {
                                reUpdateSelectGroupProductInfo();
                                reUnEnabeleNoSupportDevice();
                            } else {
                                mSelectGroupProductInfos.clear();
                                setAllSelectedDeviceGroupUnSelected();
                            }
                        }

                        if (!mData.getCheckStatus().equals("-1")) {
                            // Header statuses depend on device statuses, so they are recomputed
                            // after each change and before the adapter receives the candidates.
                            updateAllRoomSelectStatus();
                            mGroupDevListSelectAdapter.setSelectGroupProductInfos(mSelectGroupProductInfos);

                            List<DeviceGroupSelectData> selectedDeviceGroupDataList = getSelectDeviceGroupData();
                            if (selectedDeviceGroupDataList.size() > 0) {
                                // The title shows the number of selected devices, or the default
                                // title when none are selected.
                                mTvTitle.setText(BLMultiResourceFactory.text(2131953452, selectedDeviceGroupDataList.size()));
                            } else {
                                mTvTitle.setText(BLMultiResourceFactory.text(2131953465));
                            }

                            // Next is enabled only with two or more selected devices.
                            setNextBtnEnableStatus();
                        }
                    }
                }
            }
        });
    }

    /**
     * Turns the room's selected devices back to "0". Disabled devices and the header row are not
     * touched here.
     */
    private void setSelectedDeviceGroupToUnSelected(String mRoomId) {
        for (DeviceGroupSelectData mData : mDatas) {
            if (mData.getDid() != null) {
                if (mData.getRoomId().equals(mRoomId)) {
                    if (mData.getCheckStatus().equals("1"))
                        mData.setCheckStatus("0");
                }
            }
        }
    }

    /**
     * Confirming navigates to the home page and closes this screen; the other button just
     * dismisses the dialog.
     */
    private void showCancelDialogtTip() {
        BLAlertDialog.Builder(GroupDeviceListSelectActivity.this).setMessage(BLMultiResourceFactory.text(2131953467)).setCacelButton(BLMultiResourceFactory.text(2131953468)).setConfimButton(BLMultiResourceFactory.text(2131953466), new BLAlertDialog.OnBLDialogBtnListener() {
            @Override
            public void onClick(Button btn) {
                Router.INSTANCE.navigateTo(GroupDeviceListSelectActivity.this, "HomepageActivity");
                back();
            }
        }).show();
    }

    /**
     * Marks every device fitting no candidate as "-1", whatever its status was. Header rows are
     * left for updateAllRoomSelectStatus.
     */
    private void unEnableNoSuppportDevice() {
        for (DeviceGroupSelectData mData : mDatas) {
            if (mData.getDid() != null) {
                if (!isHasSameGroupProductInfo(mData.getPid())) {
                    mData.setCheckStatus("-1");
                }
            }
        }

    }

    /**
     * Does nothing while there are no candidates. Otherwise each header becomes "-1" if its room
     * has no enabled device, "0" if any device is still selectable, and "1" otherwise.
     */
    private void updateAllRoomSelectStatus() {
        if (mSelectGroupProductInfos.size() > 0) {
            for (DeviceGroupSelectData mData : mDatas) {
                if (mData.getDid() == null) {
                    if (isAllDeviceGroupDataUnEnable(mData.getRoomId())) {
                        mData.setCheckStatus("-1");
                    } else {
                        if (isRoomHasUnSelectedDeviceGroupData(mData.getRoomId())) {
                            mData.setCheckStatus("0");
                        } else {
                            mData.setCheckStatus("1");
                        }
                    }
                }
            }
        }
    }

    /**
     * 创建虚拟设备回调处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only an OK result for REQUEST_DILOG_CODE retries the virtual device request; other
        // results are passed to the superclass only.
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == RESULT_OK && requestCode == REQUEST_DILOG_CODE) {
            createVirtualDev();
        }
    }

    /**
     * Mirrors the left button: single mode and edit mode simply go back, while creating a group
     * asks for confirmation first.
     */
    @Override
    public void onBackPressed() {
        if (mSingleFlag) {
            back();
            return;
        }

        if (mEndpointInfo == null)
            showCancelDialogtTip();
        else
            back();
    }


    /**
     * Injection and attaching the presenter happen before the intent extras are read. The extras
     * must be read before initView, because the labels and layouts depend on them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        setContentView(2131558575);
        mGroupDevListSelectPresnter.attachView(this);
        mSingleFlag = getIntent().getBooleanExtra("intent_single_device", false);
        mEndpointInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
        mGroupProductInfos = getIntent().getParcelableArrayListExtra("INTENT_ARRAY");
        mGroupName = getIntent().getStringExtra("INTENT_NAME");
        mCategoryId = getIntent().getStringExtra("INTENT_ID");
        mSupportPids = getIntent().getStringArrayListExtra("INTENT_PIDS");
        initView();
        if (!mSingleFlag) {
            initData();
            setListener();
        }
    }

    /**
     * After the endpoint update succeeds, opens the updated device's main page and then finishes
     * every non-home activity, including this one.
     */
    @Override
    public void onUpdateEndpointSuc() {
        Toast.makeText(GroupDeviceListSelectActivity.this, BLMultiResourceFactory.text(2131953481), Toast.LENGTH_SHORT).show();
        IntoDeviceMainPageHelper mIntoDeviceMainPageHelper = new IntoDeviceMainPageHelper(this);
        mIntoDeviceMainPageHelper.navigation(mEndpointInfo);
        finishActivity();
    }

    /**
     * Receives the new virtual device. Its did becomes the group did of every member item, and the
     * device, the chosen product, the category id and the items go to the room-choice screen.
     */
    @Override
    public void onVirtulDid(BLDNADevice bldnaDevice, BLProductInfo mProductId) {
        Intent mIntent = new Intent(this, FindDeviceChooseRoomActivity.class);
        ArrayList<BLGroupItemInfo> mGroupItemInfos = getGroupItemInfos(bldnaDevice.getDid());
        mIntent.putExtra("INTENT_DEVICE", bldnaDevice);
        mIntent.putExtra("mProductInfo", mProductId);
        mIntent.putExtra("INTENT_CATEGORYID", mCategoryId);
        mIntent.putParcelableArrayListExtra("INTENT_ARRAY", mGroupItemInfos);
        startActivity(mIntent);
    }


    /**
     * Creates a new progress dialog on each call.
     */
    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this);
    }

    /**
     * Rebuilds the candidates from the full product list rather than the current ones, so a
     * deselection can bring products back. A product is dropped if it has no function list or if
     * any selected device lacks one of its functions. With no selected devices, every product is
     * kept.
     */
    public void reUpdateSelectGroupProductInfo() {
        List<DeviceGroupSelectData> mDeviceGroupSelectDatas = getSelectDeviceGroupData();

        List<BLProductInfo> mNewProductInfoList = new ArrayList<>();
        mNewProductInfoList.addAll(mGroupProductInfos);

        for (Iterator<BLProductInfo> iterator = mNewProductInfoList.iterator(); iterator.hasNext(); ) {
            BLProductInfo productInfo = iterator.next();

            List<String> mTempFuns = mGroupDevListSelectPresnter.getFunctionByProfile(productInfo.getProfile());

            for (DeviceGroupSelectData selectData : mDeviceGroupSelectDatas) {
                List<String> mDeviceGroupFuns = mGroupDevListSelectPresnter.getFunctionsByPid(selectData.getPid());
                if (mTempFuns == null || !mDeviceGroupFuns.containsAll(mTempFuns)) {
                    iterator.remove();
                    break;
                }
            }
        }

        mSelectGroupProductInfos.clear();
        mSelectGroupProductInfos.addAll(mNewProductInfoList);
    }

    /**
     * Selection of at least two devices is the rule for enabling Next.
     */
    public void setNextBtnEnableStatus() {
        if (getSelectDeviceGroupData().size() >= 2) {
            mTvNext.setEnabled(true);
        } else {
            mTvNext.setEnabled(false);
        }
    }

    /**
     * The first pick filters the full product list, skipping products without a function list.
     * Later picks filter the existing candidates, so the result is the intersection across picks.
     * Example: candidates {on} and {on, dim} with a new device offering {on} leave only {on}.
     */
    public void updateSelectGroupProducInfos(List<String> mNewSelectFuns) {
        if (mSelectGroupProductInfos.size() == 0) {
            for (BLProductInfo productInfo : mGroupProductInfos) {
                List<String> mSelectFuns = mGroupDevListSelectPresnter.getFunctionByProfile(productInfo.getProfile());
                if (mSelectFuns != null && mNewSelectFuns.containsAll(mSelectFuns)) {
                    mSelectGroupProductInfos.add(productInfo);
                }
            }
        } else {
            List<BLProductInfo> mClipProductInfos = new ArrayList<>();
            for (BLProductInfo productInfo : mSelectGroupProductInfos) {
                List<String> mSelectFuns = mGroupDevListSelectPresnter.getFunctionByProfile(productInfo.getProfile());
                if (mNewSelectFuns.containsAll(mSelectFuns)) {
                    mClipProductInfos.add(productInfo);
                }
            }
            mSelectGroupProductInfos.clear();
            mSelectGroupProductInfos.addAll(mClipProductInfos);
        }

    }

    /**
     * 显示当前房间下设备列表
     */
    @Override
    public void updateView(List<DeviceGroupSelectData> resultList) {
        // An empty result hides the list and shows the no-device tip instead.
        if (resultList.size() > 0) {
            mDatas.clear();
            mDatas.addAll(resultList);
            // When editing, the incoming rows already carry the members' statuses. The candidates,
            // disabled devices, headers and title are therefore derived from them right away.
            if (mEndpointInfo != null) {
                reUpdateSelectGroupProductInfo();
                unEnableNoSuppportDevice();
                updateAllRoomSelectStatus();
                if(getSelectDeviceGroupData().size() > 0)
                    mTvTitle.setText(BLMultiResourceFactory.text(2131953452, getSelectDeviceGroupData().size()));
                else
                    mTvTitle.setText(BLMultiResourceFactory.text(2131953465));
            }
            // The adapter gets the candidate list in both modes.
            mGroupDevListSelectAdapter.setSelectGroupProductInfos(mSelectGroupProductInfos);

        } else {
            // INVISIBLE keeps the list's space in the layout while the no-data layout is shown.
            mDataLayout.setVisibility(View.INVISIBLE);
            mNoDataLayout.setVisibility(View.VISIBLE);
            if (mEndpointInfo != null) {
                mNoDevTip.setText(BLMultiResourceFactory.text(2131953474, mEndpointInfo.getFriendlyName()));
            } else {
                mNoDevTip.setText(BLMultiResourceFactory.text(2131953474, mGroupName));
            }
        }
    }
}
