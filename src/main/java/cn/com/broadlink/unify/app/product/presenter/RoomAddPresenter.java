/*
 * Adds a room to a family after a case-insensitive duplicate check against the locally cached room
 * list. createRoom calls exitRoomName first, and if the name is taken the view is told and nothing
 * is sent. Otherwise BLRoomDataManager.addRoom runs on the io scheduler and its result reaches the
 * view on the main thread. A progress dialog supplied by the view is shown while the request runs.
 */
package cn.com.broadlink.unify.app.product.presenter;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.family.view.IRoomAddMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.data_logic.room.service.data.DataEditRoom;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class RoomAddPresenter extends IBasePresenter<IRoomAddMvpView> {

    BLRoomDataManager mRoomDataManager;

    @Inject
    public RoomAddPresenter(BLRoomDataManager roomDataManager) {
        mRoomDataManager = roomDataManager;
    }

    public void createRoom(String familyId, final String roomName) {

        // The duplicate shortcut applies only while a view is attached.
        if (exitRoomName(familyId, roomName) && isViewAttached()) {
            getMvpView().onExitRoomName();
            return;
        }
        // Only the name is set; every other field keeps its default.
        BLRoomInfo blRoomInfo = new BLRoomInfo();
        blRoomInfo.setName(roomName);
        mRoomDataManager.addRoom(familyId, blRoomInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseDataResult<DataEditRoom>>() {
                    // A dialog for this one request, kept in the observer so onComplete can
                    // dismiss the same dialog that onSubscribe showed.
                    BLProgressDialog progressDialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        progressDialog = null;
                        if (isViewAttached()) {
                            progressDialog = getMvpView().addRoomProgressDialog();
                        }

                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BaseDataResult<DataEditRoom> blBaseResult) {
                        if (isViewAttached()) {
                            getMvpView().onAddRoomResult(blBaseResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only closes the dialog; the view gets no result callback.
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

    public boolean exitRoomName(String familyId, String roomName) {
        List<BLRoomInfo> blRoomInfoList = mRoomDataManager.roomCacheList(familyId);
        for (BLRoomInfo blRoomInfo : blRoomInfoList) {
            // Both names are lowercased, so "Kitchen" and "kitchen" count as the same; an empty
            // cache returns false.
            if (blRoomInfo.getName().toLowerCase().equals(roomName.toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
