/*
 * Presenter for adding a room to a family. createRoom first checks the family's cached room names
 * and reports a clash to the view; otherwise it sends the new room to the server through
 * BLRoomDataManager. The request runs on the io scheduler and delivers on the main thread. A
 * progress dialog shows from subscribe until complete or error, and whatever result arrives is
 * passed to the view.
 */
package cn.com.broadlink.unify.app.family.presenter;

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

public class RoomAddPresenter extends IBasePresenter<IRoomAddMvpView> {

    BLRoomDataManager mRoomDataManager;

    public RoomAddPresenter(BLRoomDataManager BLRoomDataManager) {
        mRoomDataManager = BLRoomDataManager;
    }

    public void createRoom(String familyId, String roomName) {
        // The comparison is case-insensitive, so "Kitchen" against an existing "kitchen" calls
        // onExitRoomName and nothing is sent.
        if (exitRoomName(familyId, roomName) && isViewAttached()) {
            getMvpView().onExitRoomName();
            return;
        }

        // Only the name is set on the new room info; other fields stay as the BLRoomInfo
        // constructor leaves them.
        BLRoomInfo roomInfo = new BLRoomInfo();
        roomInfo.setName(roomName);
        mRoomDataManager.addRoom(familyId, roomInfo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseDataResult<DataEditRoom>>() {
                            private BLProgressDialog progressDialog;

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
                                // Unlike the other presenters here, the dialog is taken in
                                // onSubscribe, from addRoomProgressDialog, so attachment is
                                // checked at subscription time.
                                progressDialog =
                                        isViewAttached() ? getMvpView().addRoomProgressDialog() : null;
                                if (progressDialog != null) {
                                    progressDialog.show();
                                }
                            }

                            @Override
                            public void onNext(BaseDataResult<DataEditRoom> baseDataResult) {
                                // The raw result goes to the view whether it succeeded or not, so
                                // the view decides how to handle a failure; errors only close the
                                // dialog.
                                if (isViewAttached()) {
                                    getMvpView().onAddRoomResult(baseDataResult);
                                }
                            }
                        });
    }

    /**
     * Case-insensitive match against the family's room cache, using toLowerCase on both sides; an
     * empty cache gives false.
     */
    public boolean exitRoomName(String familyId, String roomName) {
        for (BLRoomInfo BLRoomInfo : mRoomDataManager.roomCacheList(familyId)) {
            if (BLRoomInfo.getName().toLowerCase().equals(roomName.toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
