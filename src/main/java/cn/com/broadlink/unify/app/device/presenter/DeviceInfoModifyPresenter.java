/*
 * Checks proposed endpoint names, group names and room moves for clashes through the name factory,
 * then sends the accepted change through the endpoint data manager and reports the outcome to the
 * attached view. Every change method has the same shape: a duplicate check that reports through
 * endpointNameExist, then an RxJava request run on the io scheduler and observed on the Android
 * main thread. Each request's observer takes the view's progress dialog when it is built, shows it
 * on subscribe and dismisses it on completion or error. onNext passes the result to
 * modifyInfoResult, tagged with an Act value for the kind of change.
 */
package cn.com.broadlink.unify.app.device.presenter;


import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.device.common.BLEndpointNameFactory;
import cn.com.broadlink.unify.app.device.view.IDeviceInfoModifyMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevGroupInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointGroupTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;

public class DeviceInfoModifyPresenter extends IBasePresenter<IDeviceInfoModifyMvpView> {

    /**
     * Both collaborators come from the constructor and are shared by every request; the data
     * manager performs the edits, and the name factory only answers duplicate-name questions.
     */
    private BLEndpointDataManager mBLEndpointDataManager;
    private BLEndpointNameFactory mEndpointNameFactory;

    public DeviceInfoModifyPresenter(BLEndpointDataManager endpointDataManager, BLEndpointNameFactory endpointNameFactory) {
        this.mBLEndpointDataManager = endpointDataManager;
        this.mEndpointNameFactory = endpointNameFactory;
    }

    /**
     * The clash check gets the endpoint id and room id together with the new name, so names are
     * compared within the endpoint's current room.
     */
    public void modifyName(BLEndpointInfo endpointInfo, String newName) {
        // 判断是否同名
        if (mEndpointNameFactory.existName(endpointInfo.getEndpointId(), endpointInfo.getRoomId(), newName)) {
            if (isViewAttached()) {
                // A null list means no group is involved, unlike modifyRoom, which passes the
                // groups whose names clash.
                getMvpView().endpointNameExist(null);
                return;
            }
        }
        mBLEndpointDataManager.modifyEndpointName(endpointInfo.getEndpointId(), newName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseDataResult>() {

            // Read once when the observer is built, before subscription; if no view is attached,
            // the request runs without a dialog, which is why each callback below checks for null.
            private BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

            @Override
            public void onSubscribe(Disposable d) {
                if (progressDialog != null) {
                    progressDialog.setMessage(BLMultiResourceFactory.text(2131953141));
                    progressDialog.show();
                }
            }

            @Override
            public void onNext(BaseDataResult result) {
                if (isViewAttached()) {
                    getMvpView().modifyInfoResult(IDeviceInfoModifyMvpView.Act.MODIFY_NAME, result);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are routed through onComplete only to dismiss the dialog; the view gets
                // no modifyInfoResult call, so a screen waiting on that callback is not told about
                // the error.
                onComplete();
            }

            @Override
            public void onComplete() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Lets the view read the stored endpoint without holding the data manager itself.
     */
    public BLEndpointInfo endpointInfo(String endpointId) {
        return mBLEndpointDataManager.endpointInfo(endpointId);
    }

    /**
     * Unlike the other checks, this one only reports the verdict and returns it, true on a clash,
     * and leaves the caller to decide whether to go on; the view is told only when attached, but
     * the return value holds either way.
     */
    public boolean addGroupExitName(String endpointId, String roomId, String shortCut, String oldName, List<String> newNameS) {
        // 判断是否同名
        if (mEndpointNameFactory.existName(endpointId, roomId, shortCut, oldName, newNameS)) {
            if (isViewAttached()) {
                getMvpView().endpointNameExist(null);
            }
            return true;
        }
        return false;
    }

    public void modifyGroup(List<BLProductProfileInfo.GroupInfo> groupInfos, BLEndpointInfo info, BLDevGroupInfo groupInfo) {
        // Checks the edited group's virtual device name against the room before the endpoint's
        // serialized vGroup is rebuilt and sent.
        if (mEndpointNameFactory.existGroupName(info.getEndpointId(), info.getRoomId(), groupInfo.getVDevice().getName(), groupInfos, groupInfo.getParams())){
            if (isViewAttached()) {
                getMvpView().endpointNameExist(null);
                return;
            }
        }
        String vGroup = null;
        // Products matching the panel pid pattern have their group list rebuilt by DeviceUtils,
        // and a null result ends the edit with no view callback; every other product gets its
        // existing vGroup string repackaged with the edited group.
        if (PidConstants.PID_PANEL_LIST.matches(info.getProductId())) {
             vGroup = DeviceUtils.INSTANCE.updateVGroupList(info, groupInfo);
            BLLogUtils.i("getVGroupList", "vGroup=" + vGroup);
            if (vGroup == null) {
                return;
            }
        } else {
            vGroup = EndpointGroupTools.rePackageVGroup(info.getVGroup(), groupInfo);
        }
        mBLEndpointDataManager.modifyEndpointGroup(info.getEndpointId(), vGroup).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseDataResult>() {

            private BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

            // No message is set here, unlike the other requests, so the dialog keeps whatever text
            // it already has.
            @Override
            public void onSubscribe(Disposable d) {
                if (progressDialog != null) {
                    progressDialog.show();
                }
            }

            @Override
            public void onNext(BaseDataResult result) {
                if (isViewAttached()) {
                    getMvpView().modifyInfoResult(IDeviceInfoModifyMvpView.Act.MODIFY_GROUP, result);
                }
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }

            @Override
            public void onComplete() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Sends the whole endpoint in one request with no duplicate-name check, so callers must check
     * names beforehand.
     */
    public void modifyEndpointAllAttrInfo(BLEndpointInfo endpointInfo) {
        mBLEndpointDataManager.modifyEndpointAllAttrInfo(endpointInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseDataResult>() {

            private BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

            @Override
            public void onSubscribe(Disposable d) {
                if (progressDialog != null) {
                    progressDialog.setMessage(BLMultiResourceFactory.text(2131953141));
                    progressDialog.show();
                }
            }

            @Override
            public void onNext(BaseDataResult result) {
                if (isViewAttached()) {
                    getMvpView().modifyInfoResult(IDeviceInfoModifyMvpView.Act.MODIFY_ALL_ATTR, result);
                }
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }

            @Override
            public void onComplete() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    public void modifyRoom(BLEndpointInfo endpointInfo, String roomId) {
        // A move is checked against the target room for the endpoint's friendly name and for every
        // group's virtual device name, because either could already be taken there.
        boolean exitNewRoom = mEndpointNameFactory.existName(roomId, endpointInfo.getFriendlyName());
        List<BLDevGroupInfo> newRoomGroupInfo = EndpointGroupTools.parseGroupInfoList(endpointInfo.getVGroup());
        List<BLDevGroupInfo> exitGroups = new ArrayList<BLDevGroupInfo> ();
        // A null parse result skips the loop so that only the friendly name decides, and groups
        // without a virtual device are ignored.
        if (newRoomGroupInfo != null) {
            for (BLDevGroupInfo itf : newRoomGroupInfo) {
                if (itf.getVDevice() != null && mEndpointNameFactory.existName(roomId, itf.getVDevice().getName())) {
                    exitGroups.add(itf);
                }
            }
        }
        // The view gets the clashing groups; when only the friendly name clashes, the list is
        // empty, not null.
        if ((exitNewRoom || !exitGroups.isEmpty()) && isViewAttached()) {
                getMvpView().endpointNameExist(exitGroups);
                return;

        }
        mBLEndpointDataManager.modifyEndpointRoom(endpointInfo.getEndpointId(), roomId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseDataResult>() {

            private BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

            @Override
            public void onSubscribe(Disposable d) {
                if (progressDialog != null) {
                    progressDialog.setMessage(BLMultiResourceFactory.text(2131953141));
                    progressDialog.show();
                }
            }

            @Override
            public void onNext(BaseDataResult result) {
                if (isViewAttached()) {
                    getMvpView().modifyInfoResult(IDeviceInfoModifyMvpView.Act.MODIFY_ROOM, result);
                }
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }

            @Override
            public void onComplete() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }
}
