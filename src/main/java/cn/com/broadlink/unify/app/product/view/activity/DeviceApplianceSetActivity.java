/*
 * Variant of the appliance-select screen that saves the name to the device instead of returning
 * it. On top of the parent's setup, it reads the endpoint from "INTENT_DEVICE", loads that
 * product's default groups, and attaches a device-modify presenter. When done is pressed, the
 * overridden saveSelectApplicance wraps the group and the appliance into a group record and hands
 * it to the presenter. The presenter answers through endpointNameExist, which shows the inline
 * hint, or through modifyInfoResult.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.os.Bundle;
import android.view.View;

import cn.com.broadlink.unify.app.R;
import javax.inject.Inject;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.device.presenter.DeviceInfoModifyPresenter;
import cn.com.broadlink.unify.app.device.view.IDeviceInfoModifyMvpView;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevApplianceInfo;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevGroupInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

public class DeviceApplianceSetActivity extends DeviceApplianceSelectActivity implements IDeviceInfoModifyMvpView {

    /**
     * Stays null unless the product profile lists at least one group.
     */
    private List<BLProductProfileInfo.GroupInfo> mDefaultGroupList = null;
    private BLEndpointInfo                     mEndpointInfo;
    @Inject
    protected DeviceInfoModifyPresenter        mDeviceInfoModifyPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate has already filled the name field; initData dereferences it,
        // so the extra must be present.
        mEndpointInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
        initData();
        mDeviceInfoModifyPresenter.attachView(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDeviceInfoModifyPresenter.detachView();
    }

    private void initData() {
        BLProductProfileInfo profileInfo = EndpointProfileTools.profileInfoByPid(mEndpointInfo.getProductId());
        if (profileInfo != null && profileInfo.getGroups() != null && (!profileInfo.getGroups().isEmpty())) {
            mDefaultGroupList = profileInfo.getGroups();
        }
    }

    @Override
    public void endpointNameExist(List<BLDevGroupInfo> groupList) {
        mTvErrorNameRepetitionHint.setText(BLMultiResourceFactory.text(R.string.hint_dev_group_name_repetition));
        mTvErrorNameRepetitionHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void modifyInfoResult(Act act, BaseResult baseResult) {
        // A null or failed result leaves the screen open so the user can try again.
        if (baseResult != null && baseResult.isSuccess()) {
            back();
        }
    }

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this);
    }

    @Override
    public void saveSelectApplicance(BLProductProfileInfo.GroupInfo groupInfo, BLDevApplianceInfo selectedAppliance) {
        // If the group has predefined categories, the first one becomes the appliance's category;
        // with two of them, index 0 wins. With none, the appliance keeps its own category.
        BLDevGroupInfo curtEndeDuo = new BLDevGroupInfo(groupInfo);
        if (curtEndeDuo.getPredefinedcategory() != null && curtEndeDuo.getPredefinedcategory().size() > 0) {
            selectedAppliance.setCategory(curtEndeDuo.getPredefinedcategory().get(0));
        }
        curtEndeDuo.setVDevice(selectedAppliance);
        mDeviceInfoModifyPresenter.modifyGroup(mDefaultGroupList, mEndpointInfo, curtEndeDuo);
    }

}
