/*
 * Supplies the endpoint lists for the edit screen and deletes an endpoint. Every list comes from
 * the BLEndpointDataManager cache: the whole cache, one room's share, or the whole cache sorted by
 * each endpoint's extend-info order. The group variant narrows the whole cache through
 * DeviceGroupHelper and then sorts by that order. Deletion runs the manager's delete on an io
 * thread with the view's progress dialog up. On success it clears the endpoint's widget data and
 * hands the view the endpoints to drop.
 */
package cn.com.broadlink.unify.app.main.presenter;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.main.common.data.DeviceGroupInfo;
import cn.com.broadlink.unify.app.main.view.IHomeEndpointListEditView;
import cn.com.broadlink.unify.app.widget.AppWidgetAttributeAdapter;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointExtendInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HomeEndpointListEditPresenter extends IBasePresenter<IHomeEndpointListEditView> {

    /**
     * Source for every list and for the delete request; set once by the constructor.
     */
    private BLEndpointDataManager mEndpointDataManager;

    public HomeEndpointListEditPresenter(BLEndpointDataManager endpointDataManager) {
        mEndpointDataManager = endpointDataManager;
    }

    /**
     * Chooses the source by roomId: empty or null gives the whole cache unsorted, "ID_ALL_DEVICE"
     * gives the whole cache sorted by order, and any other value gives that room's cached
     * endpoints. The result is always a new list the caller may change.
     */
    private List<BLEndpointInfo> deviceList(String roomId) {
        ArrayList<BLEndpointInfo> endpointInfoList = new ArrayList<>();
        if (TextUtils.isEmpty(roomId)) {
            endpointInfoList.addAll(mEndpointDataManager.endpointCacheList());
        } else {
            if ("ID_ALL_DEVICE".equals(roomId)) {
                List<BLEndpointInfo> orderDevices = mEndpointDataManager.endpointCacheList();
                // Ascending by getOrder(); orders 3, 1, 2 come out as 1, 2, 3. Integer.compare
                // cannot overflow the way subtracting two orders could.
                Collections.sort(orderDevices, new Comparator<BLEndpointInfo>() {
                    @Override
                    public int compare(BLEndpointInfo lhs, BLEndpointInfo rhs) {
                        BLEndpointExtendInfo info1 = lhs.getExtendInfo();
                        BLEndpointExtendInfo info2 = rhs.getExtendInfo();
                        return Integer.compare(info1.getOrder(), info2.getOrder());
                    }
                });
                endpointInfoList.addAll(orderDevices);
            } else {
                endpointInfoList.addAll(mEndpointDataManager.endpointCacheListByRoom(roomId));
            }
        }

        return endpointInfoList;
    }

    /**
     * Returns an empty list when no view is attached, so the view must be attached before this is
     * called.
     */
    public List<BLEndpointInfo> initEndpointInfoList(String roomId) {
        ArrayList<BLEndpointInfo> endpointInfoList = new ArrayList<>();
        if (isViewAttached()) {
            endpointInfoList.addAll(deviceList(roomId));
        }

        return endpointInfoList;
    }

    public List<BLEndpointInfo> initEndpointInfoList(DeviceGroupInfo groupInfo) {
        ArrayList<BLEndpointInfo> endpointInfoList = new ArrayList<>();
        if (isViewAttached()) {
            // A null roomId makes deviceList return the whole unsorted cache, which the group
            // helper then narrows to groupInfo's members.
            endpointInfoList.addAll(DeviceGroupHelper.getInstance().groupDeviceList(deviceList(null), groupInfo));
        }

        // The sort happens here because the null-room path of deviceList leaves the list unsorted.
        Collections.sort(endpointInfoList, new Comparator<BLEndpointInfo>() {
            @Override
            public int compare(BLEndpointInfo lhs, BLEndpointInfo rhs) {
                BLEndpointExtendInfo info1 = lhs.getExtendInfo();
                BLEndpointExtendInfo info2 = rhs.getExtendInfo();
                return Integer.compare(info1.getOrder(), info2.getOrder());
            }
        });

        return endpointInfoList;
    }

    public void deleteDevice(BLEndpointInfo endpointInfo) {
        mEndpointDataManager
                .deleteEndpoint(endpointInfo.getEndpointId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseDataResult>() {
            // Filled in onSubscribe; on success the deleted endpoint is appended, so the view
            // receives every endpoint it should remove.
            List<BLEndpointInfo> endpointInfoList;
            // Taken once when the observer is built; null when no view is attached, in which case
            // no dialog is shown or dismissed.
            BLProgressDialog mProgressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

            @Override
            public void onSubscribe(Disposable d) {
                // Queried before the delete request runs, so it reflects the cache as it stood
                // beforehand.
                endpointInfoList = mEndpointDataManager.endpointListForGeteway(endpointInfo.getEndpointId());
                if (isViewAttached() && mProgressDialog != null) {
                    mProgressDialog.show();
                }
            }

            @Override
            public void onNext(BaseDataResult baseDataResult) {
                // Only a non-null successful result counts; any other result leaves the dialog for
                // onComplete to dismiss.
                if (baseDataResult != null && baseDataResult.isSuccess() && isViewAttached()) {
                    endpointInfoList.add(endpointInfo);
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                    // Widget data for the endpoint is dropped before the view is told.
                    AppWidgetAttributeAdapter.getInstance().deleteDevice(endpointInfo.getEndpointId());
                    getMvpView().onDeleteEndpointSuccess(endpointInfoList);
                }
            }

            @Override
            public void onError(Throwable t) {
                // Errors are not reported; they only close the progress dialog through the same
                // path as normal completion.
                onComplete();
            }

            @Override
            public void onComplete() {
                if (isViewAttached() && mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
            }
        });
    }
}
