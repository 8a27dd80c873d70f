/*
 * Lets the user pick one of a product's channel groups for an endpoint, either to edit its
 * appliance name or to change its icon. onCreate injects the presenter, resolves the endpoint,
 * attaches the view and asks the presenter for the product's groups. onLoadDeviceGroupSuccess
 * filters those groups into mDefaultGroupList, which the adapter shares. A click stores the chosen
 * group and appliance in fields, so an icon picked in DevicePhotoLibraryActivity can be applied
 * later in onActivityResult, and onResume and onModifyGroupInfoSuccess reload the endpoint by id
 * and refresh the adapter.
 */
package cn.com.broadlink.unify.app.device.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.device.R;
import cn.com.broadlink.unify.app.device.adapter.DeviceGroupListAdapter;
import cn.com.broadlink.unify.app.device.presenter.DeviceGroupListSetPresenter;
import cn.com.broadlink.unify.app.device.view.IDeviceGroupListSetMvpView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevApplianceInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;

public class DeviceGroupListSetActivity extends TitleActivity implements IDeviceGroupListSetMvpView {
    private static String      TAG                           = DeviceGroupListSetActivity.class.getSimpleName();
    @Inject
    protected DeviceGroupListSetPresenter mDeviceGroupListSetPresenter;

    @BLViewInject(id = R.id.rcv_group_list)
    private RecyclerView       mRcvGroupList;

    private DeviceGroupListAdapter     mDeviceGroupListAdapter;

    private BLEndpointInfo     mBLEndpointInfo;

    private BLProductProfileInfo.GroupInfo     mGroupInfo;

    private BLDevApplianceInfo mDevApplianceInfo;

    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<BLProductProfileInfo.GroupInfo> mDefaultGroupList = new ArrayList<>();

    private BLProgressDialog   mProgressDialog;

    /**
     * Request code for the photo library; onActivityResult reacts only to this code.
     */
    private static final int   RQ_SET_ICON                   = 0X100;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection must run first because initData already calls the presenter.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_group_list_set);
        setTitle(R.string.device_setting_group_select);
        setBackBlackVisible();
        initData();
        initView();
        setListener();
        // Runs after initData because it needs mBLEndpointInfo's product id.
        mDeviceGroupListSetPresenter.loadProductGroups(mBLEndpointInfo.getProductId());
    }

    private void initData() {
        // The parcelable endpoint is a fallback; a non-empty "did" extra replaces it with the
        // presenter's copy looked up by id.
        mBLEndpointInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
        String mDeviceId = getIntent().getStringExtra("did");
        if (!TextUtils.isEmpty(mDeviceId)) {
            mBLEndpointInfo = mDeviceGroupListSetPresenter.endpointInfo(mDeviceId);
        }
        mDeviceGroupListSetPresenter.attachView(this);
    }

    private void initView() {
        mProgressDialog = BLProgressDialog.createDialog(this);
        mRcvGroupList.setLayoutManager(new LinearLayoutManager(this));
        mDeviceGroupListAdapter = new DeviceGroupListAdapter(mDefaultGroupList);
        mRcvGroupList.setAdapter(mDeviceGroupListAdapter);
    }

    /**
     * Returns the first profile group whose params equal mParams as sets, checked with containsAll
     * both ways, so order and repeats are ignored: ["pwr2","pwr1"] matches a profile group with
     * ["pwr1","pwr2"], but ["pwr1"] does not. Returns null when the profile or mParams is missing
     * or the profile has no groups.
     */
    private BLProductProfileInfo.GroupInfo queryGroupInfo(List<String> mParams) {
        BLProductProfileInfo mProfileInfo = EndpointProfileTools.profileInfoByPid(mBLEndpointInfo.getProductId());
        if (mProfileInfo == null || mProfileInfo.getGroups() == null || mProfileInfo.getGroups().isEmpty()) {
            return null;
        }
        ArrayList<BLProductProfileInfo.GroupInfo> mGroupList = mProfileInfo.getGroups();
        BLProductProfileInfo.GroupInfo info = null;
        if (mGroupList == null || mParams == null) {
            return null;
        }
        for (BLProductProfileInfo.GroupInfo groupInfo : mGroupList) {
            if (groupInfo.getParams().containsAll(mParams) && mParams.containsAll(groupInfo.getParams())) {
                info = groupInfo;
                break;
            }
        }
        return info;
    }

    private void setListener() {
        mDeviceGroupListAdapter.setViewClickListener(new DeviceGroupListAdapter.OnViewClickListener() {
            @Override
            public void onClick(int position, int type) {
                // The clicked row indexes the shared list; both results are kept in fields because
                // the icon result arrives after this listener returns.
                mGroupInfo = queryGroupInfo(mDefaultGroupList.get(position).getParams());
                mDevApplianceInfo = mDeviceGroupListAdapter.groupAppliance(position);
                // Type 1 opens the name editor, and only when the row's params still match a
                // profile group; type 2 opens the icon picker.
                if (1 == type && mGroupInfo != null) {
                    Intent intent = new Intent(DeviceGroupListSetActivity.this, DeviceGroupSetActivity.class);
                    intent.putExtra("did", mBLEndpointInfo.getEndpointId());
                    intent.putExtra("group", mGroupInfo);
                    intent.putExtra("INTENT_APPLIANCE", mDevApplianceInfo);
                    startActivity(intent);
                }
                if (2 == type) {
                    toSetDeviceIconActivity();
                }
            }
        });
    }

    private void toSetDeviceIconActivity(){
        Intent intent = new Intent(this, DevicePhotoLibraryActivity.class);
        startActivityForResult(intent, RQ_SET_ICON);
    }

    private void notifyData() {
        // Re-read by endpoint id so that edits saved while another screen was open show up on
        // return.
        mBLEndpointInfo = mDeviceGroupListSetPresenter.endpointInfo(mBLEndpointInfo.getEndpointId());
        mDeviceGroupListAdapter.notifyDataSetChanged(mBLEndpointInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
        notifyData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDeviceGroupListSetPresenter.detachView();
    }

    @Override
    public void showLoadingDialog(final String msg) {
        // Dismissing first lets a new message replace one already on screen.
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void dismissDialog() {
        mProgressDialog.dismiss();
    }

    @Override
    public void onLoadDeviceGroupSuccess(List<BLProductProfileInfo.GroupInfo> mGroups) {
        if (mGroups != null) {
            mDefaultGroupList.clear();
            for (BLProductProfileInfo.GroupInfo mGroup : mGroups) {
                // A group is kept only if its params match a profile group exactly. For product
                // ids matching PID_PANEL_LIST it also needs a parameter starting with "pwr"; the
                // break stops at the first such parameter, so the group is added once.
                if (queryGroupInfo(mGroup.getParams()) != null) {
                    if(PidConstants.PID_PANEL_LIST.matches(mBLEndpointInfo.getProductId())){
                        for (String param : mGroup.getParams()) {
                            if(param.startsWith("pwr")){
                                mDefaultGroupList.add(mGroup);
                                break;
                            }
                        }
                    }else{
                        mDefaultGroupList.add(mGroup);
                    }
                }
            }
            // Reached only when mGroups is not null; a null result leaves the previous rows on
            // screen.
            mDeviceGroupListAdapter.notifyDataSetChanged(mBLEndpointInfo);
        }
    }

    @Override
    public void onModifyGroupInfoSuccess() {
        notifyData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == RQ_SET_ICON){
            if(resultCode == Activity.RESULT_OK){
                // The picked path is applied to the group and appliance stored by the most recent
                // click.
                String iconPath = data.getStringExtra("INTENT_ICON_PATH");
                BLLogUtils.i(TAG, "icon path -> " + iconPath);
                mDeviceGroupListSetPresenter.modifyGroupIcon(mBLEndpointInfo,mGroupInfo,mDevApplianceInfo,iconPath);
            }
        }
    }
}
