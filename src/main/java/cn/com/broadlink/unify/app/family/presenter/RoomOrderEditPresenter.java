/*
 * Presenter for reordering rooms: roomList gives the cached rooms that hold at least one endpoint,
 * and editRoomOrder sends a new order to the server. The save runs on the io scheduler and
 * delivers on the main thread, with a progress dialog from subscribe until complete or error, and
 * the view hears only of success.
 */
package cn.com.broadlink.unify.app.family.presenter;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.family.view.IRoomOrderEditMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RoomOrderEditPresenter extends IBasePresenter<IRoomOrderEditMvpView> {

    private BLEndpointDataManager mEndpointDataManager;

    private BLRoomDataManager     mBLRoomDataManager;

    public RoomOrderEditPresenter(BLRoomDataManager BLRoomDataManager, BLEndpointDataManager endpointDataManager) {
        mBLRoomDataManager = BLRoomDataManager;
        mEndpointDataManager = endpointDataManager;
    }

    /**
     * The list order is taken as the new room order; failures and errors only close the dialog,
     * and the view gets no callback.
     */
    public void editRoomOrder(List<BLRoomInfo> roomOrder) {
        mBLRoomDataManager.editRoomOrder(roomOrder)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<BaseDataResult>() {

                                    private BLProgressDialog progressDialog;

                                    {
                                        // Taken when the Observer is built, before subscribe, so
                                        // no dialog appears if the view is detached then.
                                        progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;
                                    }

                                    @Override
                                    public void onComplete() {
                                        if (progressDialog != null) {
                                            progressDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        onComplete();
                                    }

                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        if (progressDialog != null) {
                                            progressDialog.show();
                                        }
                                    }

                                    @Override
                                    public void onNext(BaseDataResult baseDataResult) {
                                        if (isViewAttached() && baseDataResult != null && baseDataResult.isSuccess()) {
                                            getMvpView().onEditRoomOrderSuccess();
                                        }
                                    }
                                });
    }

    /**
     * Filters the no-argument room cache by asking the endpoint cache about each room id. Example:
     * rooms A (two endpoints), B (none) and C (one) give [A, C], in cache order. An empty cache
     * gives an empty list, and each call builds a new list.
     */
    public List<BLRoomInfo> roomList() {
        List<BLRoomInfo> sourceList = mBLRoomDataManager.roomCacheList();
        List<BLRoomInfo> targetList = new ArrayList<>();
        // only rooms that contain at least one endpoint
        for (BLRoomInfo roomInfo:sourceList){
            List<BLEndpointInfo> endpointInfoList = mEndpointDataManager.endpointCacheListByRoom(roomInfo.getRoomid());
            if (!endpointInfoList.isEmpty()) {
                targetList.add(roomInfo);
            }
        }
        return targetList;
    }
}
