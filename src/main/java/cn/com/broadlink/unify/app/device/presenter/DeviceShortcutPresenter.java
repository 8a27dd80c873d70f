/*
 * Resolves a shortcut that names a family, a device or both, and sends the view to the matching
 * screen. init first checks for a local login. It then picks a branch based on which of the two
 * ids are empty, and looks them up in the local family database and endpoint data. Opening a
 * device also switches the current family and reinitialises the home family data before the view
 * navigates; opening a family alone does no switch here. Each branch ends in exactly one view
 * callback.
 */
package cn.com.broadlink.unify.app.device.presenter;

import android.text.TextUtils;

import cn.com.broadlink.unify.app.device.view.IDeviceShortcutMvpView;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilySwitchHelper;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;

/**
 * Describe:快捷方式打开家庭或设备 MVP Presenter
 */
public class DeviceShortcutPresenter extends IBasePresenter<IDeviceShortcutMvpView> {

    private BLFamilyDataManager   mFamilyDataManager;
    private BLEndpointDataManager mEndpointDataManager;
    /**
     * Created directly rather than passed to the constructor, so it cannot be supplied through the
     * factory.
     */
    private BLAccountService      mBLAccountService = new BLAccountService();

    public DeviceShortcutPresenter(BLFamilyDataManager familyDataManager,
                                   BLEndpointDataManager endpointDataManager) {

        this.mFamilyDataManager = familyDataManager;
        this.mEndpointDataManager = endpointDataManager;
    }

    /**
     * Both records must exist locally; only then are the family switch and the home data reload
     * done, in that order. If either lookup returns null, nothing is switched and null is
     * returned.
     */
    private BLEndpointInfo initDBFamilyDeviceInfo(String familyId, String endpointId) {

        BLFamilyInfo blFamilyInfo =
            mFamilyDataManager.getFamilyDBHelper().getFamily(familyId);

        BLEndpointInfo endpointInfo = mEndpointDataManager.endpointInfo(endpointId);
        if (blFamilyInfo != null && endpointInfo != null) {
            BLFamilySwitchHelper.switchFamilyID(blFamilyInfo);//切换family
            HomeFamilyDataModel.getInstance().initFamilyData();//初始化family数据

            return endpointInfo;
        } else {
            return null;
        }

    }

    /**
     * A plain database read; no family switch happens on this path.
     */
    private BLFamilyInfo initDBFamilyInfo(String familyId) {

        return mFamilyDataManager.getFamilyDBHelper().getFamily(familyId);
    }

    /**
     * Branch examples: familyId "f1" with an empty endpointId opens the family page. endpointId
     * "e1" with an empty familyId gives invalidDevice, and both empty also gives invalidDevice.
     * Both set tries to open the device.
     */
    public void init(String familyId, String endpointId) {
        // Without a local login no lookup is attempted and the view gets notLogin.
        if (mBLAccountService.localLogin()) {
            if (TextUtils.isEmpty(endpointId) && !TextUtils.isEmpty(familyId)) {
                BLFamilyInfo familyInfo = initDBFamilyInfo(familyId);
                if (familyInfo != null) {
                    getMvpView().toMainPage(familyInfo);
                } else {
                    getMvpView().invalidFamily();
                }

            } else if (!TextUtils.isEmpty(endpointId) && TextUtils.isEmpty(familyId)) {
                // A device id without its family id is not looked up and is reported as an invalid
                // device.
                getMvpView().invalidDevice();
            } else if (TextUtils.isEmpty(endpointId) && TextUtils.isEmpty(familyId)) {
                getMvpView().invalidDevice();
            } else {
                // Null when either the family or the endpoint is missing, in which case the family
                // switch was also skipped.
                BLEndpointInfo endpointInfo = initDBFamilyDeviceInfo(familyId, endpointId);
                if (endpointInfo != null) {
                    getMvpView().toDeviceMainPage(endpointInfo);
                } else {
                    getMvpView().invalidDevice();
                }

            }
        } else {
            getMvpView().notLogin();
        }
    }
}
