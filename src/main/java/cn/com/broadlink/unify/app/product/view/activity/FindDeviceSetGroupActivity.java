/*
 * Lets the user review and edit the groups of a device found during pairing, then adds the device,
 * or a list of RM or Bluetooth devices, to a room. Intent extras supply the default groups,
 * product, room and device data. initGroupData turns the default groups into group entries and
 * serializes them into a JSON string in mCurVroup, which the adapter shows. Tapping a group row
 * opens the group editor with that string, and the editor's result replaces it. Saving checks
 * group names through the presenter, asks the presenter to add the devices, and the presenter's
 * view callbacks route to the next screen.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.device.activity.DeviceGroupSetActivity;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.app.pair_device.model.BlueDeviceModel;
import cn.com.broadlink.unify.app.pair_device.model.RmPlusDeviceModel;
import cn.com.broadlink.unify.app.product.presenter.FindDeviceSetNamePresenter;
import cn.com.broadlink.unify.app.product.view.IFindDeviceSetNameView;
import cn.com.broadlink.unify.app.product.view.adapter.FindDeviceSetGroupAdapter;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointUIResSyncService;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevApplianceInfo;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevGroupInfo;
import cn.com.broadlink.unify.libs.data_logic.device.data.MessageEndpointListInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLGroupItemInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.room.data.MessageRoomListInfo;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.fastjson.JSON;
import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
* Find device: lets the user set up the device's groups before the device is added.
*/
public class FindDeviceSetGroupActivity extends TitleActivity implements IFindDeviceSetNameView {

    @BLViewInject(id = R.id.rv_group)
    private RecyclerView                         mRvGroup;
    private FindDeviceSetGroupAdapter            mFindDeviceSetGroupAdapter;
    private BLProgressDialog                     mDialog;
    private BLRoomInfo                           mRoomInfo;
    private String                               mDevName;
    /**
     * Default groups from the intent; adapter rows other than the first and last map to this list
     * at position minus one.
     */
    private ArrayList<BLProductProfileInfo.GroupInfo> mDefaultGroupInfos;
    private BLProductInfo                        mProductInfo;
    private BLDNADevice                          mDeviceInfo;
    private BLFamilyInfo                         mFamilyInfo;
    private String                               mCategoryId;
    private ArrayList<BLGroupItemInfo>           mGroupItemInfos;
    private List<RmPlusDeviceModel>              mRmPlusDeviceList;
    private List<BlueDeviceModel>                mBlueDeviceModels;
    /**
     * One entry per default group, in the same order, each carrying an appliance named after its
     * group; isGroupExitName checks names from this list.
     */
    private List<BLDevGroupInfo>                 mSetGroupList;
    /**
     * JSON text of the form {"vGroups":[...]}. It starts as the serialized mSetGroupList, is
     * replaced by each editor result, and is what saveDevice sends. It stays null if serialization
     * throws.
     */
    private String                               mCurVroup;

    /**
     * onActivityResult uses this request code to recognise results from DeviceGroupSetActivity.
     */
    public static final int REQUST_CODE_SET_GROUP = 1001;


    @Inject
    FindDeviceSetNamePresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because mPresenter is null until it runs.
        AndroidInjection.inject(this);
        setContentView(2131558570);
        mPresenter.attachView(this);
        // initData runs before initView because the adapter is built from mDefaultGroupInfos and
        // mSetGroupList. initView runs before setListener because the listener is set on that
        // adapter.
        initData();
        initView();
        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }


    private void initData() {
        // A missing extra yields null. Whether mGroupItemInfos, mRmPlusDeviceList and
        // mBlueDeviceModels are null later picks the dialog texts and the save path.
        mDefaultGroupInfos = getIntent().getParcelableArrayListExtra("INTENT_GROUP_LIST");
        mRoomInfo = getIntent().getParcelableExtra("INTENT_ROOM");
        mDevName = getIntent().getStringExtra("INTENT_DEV_NAME");
        mProductInfo = getIntent().getParcelableExtra("mProductInfo");
        mDeviceInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
        mFamilyInfo = getIntent().getParcelableExtra("INTENT_FAMILY");
        mCategoryId = getIntent().getStringExtra("INTENT_CATEGORYID");
        mGroupItemInfos = getIntent().getParcelableArrayListExtra("INTENT_ARRAY");
        mRmPlusDeviceList = getIntent().getParcelableArrayListExtra("INTENT_LIST_RM_PLUS_DEVICE");
        mBlueDeviceModels = getIntent().getParcelableArrayListExtra("INTENT_LIST_BLUE_TOOTH_DEVICE");

        initGroupData();
    }

    private void initGroupData() {
        mSetGroupList = new ArrayList<>();

        for (BLProductProfileInfo.GroupInfo groupInfo : mDefaultGroupInfos) {
            BLDevApplianceInfo blDevApplianceInfo = new BLDevApplianceInfo();
            blDevApplianceInfo.setName(groupInfo.getName());
            BLProductProfileInfo.GroupInfo profileGroupInfo = queryGroupInfo(groupInfo.getParams());
            // profileGroupInfo is null when no profile group has the same params, and it is passed
            // on unchanged.
            BLDevGroupInfo blDevGroupInfo = new BLDevGroupInfo(profileGroupInfo);

            // Only the first predefined category is used; when there is none, the appliance's
            // category is left unset.
            if (blDevGroupInfo.getPredefinedcategory() != null && blDevGroupInfo.getPredefinedcategory().size() > 0) {
                blDevApplianceInfo.setCategory(blDevGroupInfo.getPredefinedcategory().get(0));
            }

            blDevGroupInfo.setVDevice(blDevApplianceInfo);
            mSetGroupList.add(blDevGroupInfo);
        }

        try {
            JSONObject jsonObject = new JSONObject();
            // fastjson serializes the list, org.json parses that text back into an array, and the
            // array is wrapped under the vGroups key. For example, two groups give
            // {"vGroups":[{...},{...}]}.
            jsonObject.put("vGroups", new JSONArray(JSON.toJSONString(mSetGroupList)));
            mCurVroup = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        setSwipeBackEnable(false);
        mFindDeviceSetGroupAdapter = new FindDeviceSetGroupAdapter(mDefaultGroupInfos, mProductInfo, mSetGroupList);
        mRvGroup.setLayoutManager(new LinearLayoutManager(mRvGroup.getContext()));
        mRvGroup.setAdapter(mFindDeviceSetGroupAdapter);
    }

    private BLProductProfileInfo.GroupInfo queryGroupInfo(List<String> params) {
        // The profile JSON is parsed again on every call, including on each row tap.
        BLProductProfileInfo profileInfo = JSON.parseObject(mProductInfo.getProfile(), BLProductProfileInfo.class);
        if (profileInfo == null || profileInfo.getGroups() == null || profileInfo.getGroups().isEmpty()) {
            return null;
        }

        ArrayList<BLProductProfileInfo.GroupInfo> groupInfos = profileInfo.getGroups();

        if (groupInfos == null || params == null) {
            return null;
        }

        for (BLProductProfileInfo.GroupInfo groupInfo : groupInfos) {

            List<String> localParams = groupInfo.getParams();

            // Checking containment both ways compares the param lists as sets, ignoring order and
            // repeated entries. For example, [p1, p2] matches a profile group with [p2, p1], but
            // [p1] does not match [p1, p2].
            if (localParams.containsAll(params) && params.containsAll(localParams)) {
                return groupInfo;
            }
        }
        // No profile group matches, so the caller gets null; a row tap then does nothing.
        return null;
    }

    private void setListener() {
        addLeftBtn(BLMultiResourceFactory.text(2131953007), getResources().getColor(2131100767), new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                showCancelDialog();
            }
        });
        addRightBtn(BLMultiResourceFactory.text(2131952021), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                showSkipDialog();
            }
        });
        mFindDeviceSetGroupAdapter.setOnItemClickListener(new FindDeviceSetGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // Taps on the first and last rows are ignored. Other rows map to
                // mDefaultGroupInfos at position minus one, so position 1 is index 0.
                if (position > 0 && position != mFindDeviceSetGroupAdapter.getItemCount() - 1) {
                    int index = position - 1;
                    BLProductProfileInfo.GroupInfo groupInfo = queryGroupInfo(mDefaultGroupInfos.get(index).getParams());
                    if (groupInfo != null) {
                        Intent intent = new Intent(FindDeviceSetGroupActivity.this, DeviceGroupSetActivity.class);
                        intent.putExtra("group", groupInfo);
                        intent.putExtra("INTENT_APPLIANCE", mFindDeviceSetGroupAdapter.groupAppliance(index));
                        intent.putExtra("INTENT_GROUP_I18N", mDefaultGroupInfos.get(index));
                        intent.putExtra("INTENT_ROOM_ID", mRoomInfo.getRoomid());
                        intent.putExtra("INTENT_DEV_NAME", mDevName);
                        // Sends the current group JSON, so the editor starts from any edits
                        // already made rather than from the defaults.
                        intent.putExtra("INTENT_VGROUP", mCurVroup);
                        startActivityForResult(intent, REQUST_CODE_SET_GROUP);
                    }
                }
            }

            @Override
            public void onBtnNextClickListener() {
                // Saves with the edited groups, so saveDevice runs the name check unless mCurVroup
                // is null or empty.
                saveDevice(mCurVroup);
            }
        });
    }

    private boolean isGroupExitName(String vGroups) {
        for (BLDevGroupInfo entry : mSetGroupList) {
            // Checks each group's appliance name in the room, together with the device name, the
            // group JSON and the group params. The first clash stops the loop and returns true.
            boolean isHas = mPresenter.isGroupExitName(mRoomInfo.getRoomid(), entry.getVDevice().getName(), mDevName, vGroups, entry.getParams());

            if (isHas) return true;
        }
        return false;
    }

    private void showCancelDialog() {
        String content = BLMultiResourceFactory.text(2131952467);
        String leftBtnText = BLMultiResourceFactory.text(2131952454);
        String rightBtnText = BLMultiResourceFactory.text(2131952466);
        // A non-null mGroupItemInfos selects a different message and button texts; the confirm
        // action is the same either way.
        if (mGroupItemInfos != null) {
            leftBtnText = BLMultiResourceFactory.text(2131953468);
            rightBtnText = BLMultiResourceFactory.text(2131953466);
            content = BLMultiResourceFactory.text(2131953467);
        }
        BLAlertDialog.Builder(this)
                .setMessage(content)
                .setCacelButton(leftBtnText)
                .setConfimButton(rightBtnText, new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button btn) {
                        closeInputMethod();
                        // Confirming leaves for the home page without adding any device.
                        toHomePageActivity();
                    }
                }).show();
    }

    private void showSkipDialog() {
        BLAlertDialog.Builder(this)
                .setMessage(BLMultiResourceFactory.text(2131952022))
                .setCacelButton(BLMultiResourceFactory.text(2131953007))
                .setConfimButton(BLMultiResourceFactory.text(2131952197), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button btn) {
                        // Skipping passes null, so no group name check runs and the presenter gets
                        // no group data.
                        saveDevice(null);
                    }
                }).show();
    }

    private void saveDevice(String vGgroups) {
        // A name clash blocks the save only when group data is being sent; on a clash a toast is
        // shown and nothing is added.
        if (!TextUtils.isEmpty(vGgroups)) {
            if(isGroupExitName(vGgroups)) {
                BLToastUtils.show(BLMultiResourceFactory.text(2131952302));
                return;
            }
        }

        // The RM list takes precedence over the Bluetooth list, and the single-device path runs
        // only when both lists are null.
        if (mRmPlusDeviceList != null) {
            mPresenter.addRmPlusDeviceList(mRmPlusDeviceList, mRoomInfo, vGgroups);
        } else if (mBlueDeviceModels != null) {
            mPresenter.addBlueDeviceList(mBlueDeviceModels, mRoomInfo, vGgroups);
        }  else {
            mPresenter.addDevice(mDevName, mDeviceInfo, mFamilyInfo, mRoomInfo, mProductInfo, mGroupItemInfos, mCategoryId, vGgroups);
        }


    }

    private void toHomePageActivity() {
        Router.INSTANCE.navigateTo(this, "HomepageActivity");
    }

    @Override
    public void addSuccess(BLEndpointInfo endpointInfo) {
        // Both messages carry a null payload, so only their type tells subscribers that endpoints
        // and rooms have changed.
        EventBus.getDefault().post(new MessageEndpointListInfo(null));
        EventBus.getDefault().post(new MessageRoomListInfo(null));
        if (AppFunctionConfigs.autoUpdateRes) {
            // Runs only when the app-wide flag is on, and checks the resource version for the new
            // endpoint's product.
            new BLEndpointUIResSyncService().checkEndpointResVersion(endpointInfo.getProductId());
        }

        Intent intent = new Intent();
        intent.putExtra("INTENT_ENDPOINT", endpointInfo);

        // An endpoint with no gateway id goes to the finish screen; one with a gateway id goes to
        // the sub-device hint screen. This activity is not finished here.
        if (TextUtils.isEmpty(endpointInfo.getGatewayId())) {
        	intent.setClass(this, AddDeviceFinishActivity.class);
        } else {
        	intent.setClass(this, SubDeviceHintActivity.class);
        }

        startActivity(intent);
    }

    @Override
    public void addRmDeviceSuccess() {
        // Unlike addSuccess, this path finishes this screen after opening the home page.
        startActivity(new Intent(this, HomepageActivity.class));
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public BLProgressDialog progressDialog() {
        // The dialog is created on the first request and reused afterwards, so every caller gets
        // the same instance.
        if (mDialog == null) {
            mDialog = BLProgressDialog.createDialog(this);
        }
        return mDialog;
    }

    @Override
    public void endpointNameExist() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result from the group editor is used; if the editor is cancelled, the
        // previous mCurVroup is kept.
        if (resultCode == RESULT_OK && requestCode == REQUST_CODE_SET_GROUP) {
            mCurVroup = data.getStringExtra("INTENT_VGROUP");
            // The adapter is refreshed from the returned JSON, so the rows and the next save both
            // use the edited groups.
            mFindDeviceSetGroupAdapter.notifyDataSetChanged(mCurVroup);
        }
    }

    @Override
    public void modifyInfoResult(BaseResult baseResult) {

    }

    @Override
    public void addMultiControlDevice() {

    }

    @Override
    public void updateRoomInfo(BLRoomInfo roomInfo) {
        // The presenter can replace the room here, and later saves and name checks use the new
        // room.
        mRoomInfo = roomInfo;
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; it shows the same confirm dialog as the left
        // button.
        showCancelDialog();
    }

}
