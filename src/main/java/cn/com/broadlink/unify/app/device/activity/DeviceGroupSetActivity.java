/*
 * Lets the user name the appliance bound to one channel group of a device and saves it along one
 * of two paths. With a "did" extra, the endpoint is loaded, the group is swapped for the product
 * profile's copy, DeviceInfoModifyPresenter.modifyGroup stores the change, and modifyInfoResult
 * closes the screen on success. Without it, the room id, device name and group string come from
 * extras; after addGroupExitName is consulted, the rebuilt group string goes back to the caller as
 * an activity result. The Done button and an error line follow the name's state.
 */
package cn.com.broadlink.unify.app.device.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.device.R;
import cn.com.broadlink.unify.app.device.presenter.DeviceGroupListSetPresenter;
import cn.com.broadlink.unify.app.device.presenter.DeviceInfoModifyPresenter;
import cn.com.broadlink.unify.app.device.view.IDeviceGroupListSetMvpView;
import cn.com.broadlink.unify.app.device.view.IDeviceInfoModifyMvpView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevApplianceInfo;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevGroupInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointGroupTools;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class DeviceGroupSetActivity extends TitleActivity implements IDeviceInfoModifyMvpView,IDeviceGroupListSetMvpView {

    @Inject
    protected DeviceInfoModifyPresenter mDeviceInfoModifyPresenter;
    @Inject
    protected DeviceGroupListSetPresenter mDeviceGroupListSetPresenter;

    /**
     * Shared by the same-name, emoji and whitespace errors; its text is set each time before it is
     * shown.
     */
    protected TextView mTvErrorNameRepetitionHint;

    private Button   mDoneBtn;
    private BLInputTextView mNameView;

    private BLEndpointInfo     mEndpointInfo;
    /**
     * Starts as the "group" extra and, in endpoint mode, is replaced by the profile group with the
     * same params when one exists; its params are read without a null check in initData and when
     * groups load.
     */
    private BLProductProfileInfo.GroupInfo mCurtSetGroupInfo;
    private BLDevApplianceInfo mSelectApplianceInfo;
    /**
     * All groups of the product profile, passed to modifyGroup; stays null in extras-only mode or
     * when the profile has no groups.
     */
    private List<BLProductProfileInfo.GroupInfo> mDefaultGroupList = null;

    /**
     * Filled only when no endpoint was resolved; they feed addGroupExitName and the rebuilt group
     * string.
     */
    private String mRoomId;
    private String mDevName;
    private String mCurDeVgroup;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to finish before initData, which looks up the endpoint through the
        // presenter.
        AndroidInjection.inject(this);
        setContentView(R.layout.device_activity_group_set);
        setBackBlackVisible();
        findView();
        initData();
        mDeviceInfoModifyPresenter.attachView(this);
        mDeviceGroupListSetPresenter.attachView(this);
        initView();
        // setListener creates mDoneBtn, so it must run before refreshApplianceNameView, which
        // enables or disables that button.
        setListener();
        refreshApplianceNameView();
    }

    private void findView() {
        mNameView = findViewById(R.id.et_group_name);
        mTvErrorNameRepetitionHint = findViewById(R.id.tv_error_name_repetition_hint);
    }

    private void initData() {
        String mDeviceId = getIntent().getStringExtra("did");
        if (!TextUtils.isEmpty(mDeviceId)) {
            mEndpointInfo = mDeviceInfoModifyPresenter.endpointInfo(mDeviceId);
        }
        mCurtSetGroupInfo = getIntent().getParcelableExtra("group");
        mSelectApplianceInfo = getIntent().getParcelableExtra("INTENT_APPLIANCE");
        if(mEndpointInfo != null){
            BLProductProfileInfo mProfileInfo = EndpointProfileTools.profileInfoByPid(mEndpointInfo.getProductId());
            if(mProfileInfo != null && mProfileInfo.getGroups() != null){
                // Prefers the profile's group object for the same params, so later steps such as
                // taking the predefined category read profile data rather than the passed-in copy.
                BLProductProfileInfo.GroupInfo groupInfo = EndpointProfileTools.queryGroupInfo(mProfileInfo.getGroups(), mCurtSetGroupInfo.getParams());
                if(groupInfo != null){
                    mCurtSetGroupInfo = groupInfo;
                }
            }

            if (mProfileInfo != null && mProfileInfo.getGroups() != null && !mProfileInfo.getGroups().isEmpty()) {
                mDefaultGroupList = mProfileInfo.getGroups();
            }

            // When no appliance was passed in, falls back to the one already stored in the
            // endpoint's vGroup for these params.
            if(mSelectApplianceInfo == null){
                BLDevGroupInfo mGroupInfo = EndpointGroupTools.queryGroupInfo(EndpointGroupTools.parseGroupInfoList(mEndpointInfo.getVGroup()),mCurtSetGroupInfo.getParams());
                if(mGroupInfo != null){
                    mSelectApplianceInfo = mGroupInfo.getVDevice();
                }
            }
        }else{
            mRoomId = getIntent().getStringExtra("INTENT_ROOM_ID");
            mDevName = getIntent().getStringExtra("INTENT_DEV_NAME");
            mCurDeVgroup = getIntent().getStringExtra("INTENT_VGROUP");
        }
    }

    private void initView() {
        if (mSelectApplianceInfo != null) {
            mNameView.setText(mSelectApplianceInfo.getName());
        }
        mNameView.setHint(BLMultiResourceFactory.text(cn.com.broadlink.unify.app.family.R.string.txt_please_input_appliance_name));
        mTvErrorNameRepetitionHint.setText(BLMultiResourceFactory.text(cn.com.broadlink.unify.app.family.R.string.Subdevices_with_the_same_name_exist));
        // Optional title from the caller; in endpoint mode it is overwritten once
        // onLoadDeviceGroupSuccess runs.
        BLProductProfileInfo.GroupInfo mGroupInfo = getIntent().getParcelableExtra("INTENT_GROUP_I18N");
        if(mGroupInfo != null){
            setTitle(mGroupInfo.getName());
        }

        if(mEndpointInfo != null){
            mDeviceGroupListSetPresenter.loadProductGroups(mEndpointInfo.getProductId());
        }
    }

    private void refreshApplianceNameView() {
        if (mSelectApplianceInfo != null) {
            mNameView.setText(mSelectApplianceInfo.getName());
            mNameView.getEditText().setSelection(mNameView.getText().length());
        }
        // Done starts enabled only when an appliance exists and the field is not empty; after that
        // the content listener drives it.
        mDoneBtn.setEnabled(mSelectApplianceInfo != null && !TextUtils.isEmpty(mNameView.getText()));
        mDoneBtn.setTextColor(getResources().getColor(mDoneBtn.isEnabled() ? cn.com.broadlink.unify.R.color.white : cn.com.broadlink.unify.R.color.text_gray));
    }

    private void save() {
        String newApplianceName = mNameView.getEditText().getText().toString();
        // A fresh appliance is created when none was found, so the save path always has one to
        // fill.
        if (mSelectApplianceInfo == null) {
            mSelectApplianceInfo = new BLDevApplianceInfo();
            mSelectApplianceInfo.setName(newApplianceName);
        }

        // An empty name does nothing, and a name with emoji or only whitespace shows the error
        // line instead of saving: "  " passes the isEmpty check, but trim() makes it empty, so the
        // error appears.
        if (!TextUtils.isEmpty(newApplianceName)) {
            if (BLRegexUtils.isEmoji(newApplianceName) || TextUtils.isEmpty(newApplianceName.trim())) {
                mTvErrorNameRepetitionHint.setVisibility(View.VISIBLE);
                mTvErrorNameRepetitionHint.setText(BLMultiResourceFactory.text(cn.com.broadlink.unify.app.family.R.string.Nicknames_containing_emoticons));
            } else {
                mSelectApplianceInfo.setName(mNameView.getText());
                saveSelectApplicance(mCurtSetGroupInfo,mSelectApplianceInfo);
            }
        }
    }

    private void saveSelectApplicance(BLProductProfileInfo.GroupInfo mCurtSetGroupInfo, BLDevApplianceInfo mSelectApplianceInfo) {
        // The group wrapper is built from the profile group; when it lists predefined categories,
        // the appliance takes the first one, and the appliance is then attached as the group's
        // virtual device.
        BLDevGroupInfo mDevGroupInfo = new BLDevGroupInfo(mCurtSetGroupInfo);
        if (mDevGroupInfo.getPredefinedcategory() != null && !mDevGroupInfo.getPredefinedcategory().isEmpty()) {
            mSelectApplianceInfo.setCategory(mDevGroupInfo.getPredefinedcategory().get(0));
        }
        mDevGroupInfo.setVDevice(mSelectApplianceInfo);

        if(mEndpointInfo != null){
            mDeviceInfoModifyPresenter.modifyGroup(mDefaultGroupList,mEndpointInfo,mDevGroupInfo);
        }else{
            boolean addResult = mDeviceInfoModifyPresenter.addGroupExitName(mRoomId,mDevGroupInfo.getVDevice().getName(), mDevName, mCurDeVgroup,mDevGroupInfo.getParams());
            // A true result from addGroupExitName keeps the screen open and returns nothing;
            // otherwise the group string is rebuilt with this group and handed back under
            // "INTENT_VGROUP" with RESULT_OK.
            if(addResult){
                return;
            }else{
                String resultVGroup = EndpointGroupTools.rePackageVGroup(mCurDeVgroup,mDevGroupInfo);
                Intent intent = new Intent();
                intent.putExtra("INTENT_VGROUP",resultVGroup);
                setResult(Activity.RESULT_OK,intent);
                back();
            }
        }
    }

    private void setListener() {
        mNameView.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(final boolean isChanged) {
                // Any edit hides the current error and sets Done from whether the content changed.
                mTvErrorNameRepetitionHint.setVisibility(View.GONE);
                mDoneBtn.setEnabled(isChanged);
                mDoneBtn.setTextColor(getResources().getColor(isChanged ? cn.com.broadlink.unify.R.color.white : cn.com.broadlink.unify.R.color.text_gray));
            }
        });

        mDoneBtn = addRightBtn(BLMultiResourceFactory.text(R.string.execute_scene_sure), new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                save();
            }
        });
    }

    @Override
    public void modifyInfoResult(final Act act, final BaseResult baseResult) {
        // Leaves the screen only on a non-null successful result; failures keep it open.
        if (baseResult != null && baseResult.isSuccess()) {
            back();
        }
    }

    @Override
    public void endpointNameExist(final List<BLDevGroupInfo> oldList) {
        // Shows the same-name message whenever the presenter calls endpointNameExist.
        mTvErrorNameRepetitionHint.setText(BLMultiResourceFactory.text(cn.com.broadlink.unify.app.family.R.string.Subdevices_with_the_same_name_exist));
        mTvErrorNameRepetitionHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadDeviceGroupSuccess(final List<BLProductProfileInfo.GroupInfo> productGroupInfoList) {
        // The title comes from whichever loaded group matches the current group's params.
        setTitle(mDeviceGroupListSetPresenter.queryGroupShowInfo(productGroupInfoList, mCurtSetGroupInfo.getParams()).getName());
    }

    @Override
    public void onModifyGroupInfoSuccess() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDeviceInfoModifyPresenter.detachView();
        mDeviceGroupListSetPresenter.detachView();
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Opens the soft keyboard on the name field each time the window gains focus.
        if (hasFocus) {
            BLKeyboardUtils.showSoftInput(mNameView.getEditText());
        }
    }

    @Override
    public BLProgressDialog progressDialog() {
        // Builds a new dialog on every call instead of reusing one.
        return BLProgressDialog.createDialog(this);
    }

    @Override
    public void showLoadingDialog(final String msg) {

    }

    @Override
    public void dismissDialog() {

    }
}
