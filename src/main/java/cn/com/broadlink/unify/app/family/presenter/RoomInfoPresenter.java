/*
 * Presenter for a single room's detail screen: it renames or deletes the room on the server and
 * lists the endpoints cached for it. Renaming first checks the family's cached rooms for another
 * room with the same name and reports a clash to the view instead of sending. The server calls run
 * on the io scheduler and deliver on the main thread. Each shows a progress dialog, made when its
 * Observer is built, from subscribe until complete or error, and tells the view only about a
 * successful result.
 */
package cn.com.broadlink.unify.app.family.presenter;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.family.view.IRoomInfoMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RoomInfoPresenter extends IBasePresenter<IRoomInfoMvpView> {

    private BLEndpointDataManager mEndpointDataManager;

    private BLRoomDataManager     mRoomDataManager;

    public RoomInfoPresenter(BLEndpointDataManager BLEndpointDataManager,
            BLRoomDataManager BLRoomDataManager) {
        mEndpointDataManager = BLEndpointDataManager;
        mRoomDataManager = BLRoomDataManager;
    }

    /**
     * Duplicate test for renaming: the room being renamed is skipped by id, so keeping its own
     * name is not a clash. The match is case-sensitive, unlike RoomAddPresenter, so in a family
     * with "Kitchen", renaming another room to "kitchen" passes.
     */
    private boolean exitRoomName(String familyId, String roomId, String roomName) {
        List<BLRoomInfo> roomInfoList = mRoomDataManager.roomCacheList(familyId);
        for (BLRoomInfo roomInfo : roomInfoList) {
            if (!roomInfo.getRoomid().equals(roomId) && roomInfo.getName().equals(roomName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes the room; a successful result gives the view onDeleteSuccess, while failures and
     * errors only close the dialog.
     */
    public void deleteRoom(String familyId, String roomId) {
        mRoomDataManager.deleteRoom(familyId, roomId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseDataResult>() {
                            private BLProgressDialog progressDialog;

                            {
                                // Built when the Observer is created, just before subscribe, so
                                // the dialog only exists if the view is attached at that point.
                                progressDialog =
                                        isViewAttached() ? getMvpView().progressDialog() : null;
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
                                if (baseDataResult != null
                                    && baseDataResult.isSuccess() && isViewAttached()) {
                                    getMvpView().onDeleteSuccess();
                                }
                            }
                        });
    }

    /**
     * Reads the endpoint cache for the given room id, with no server call.
     */
    public List<BLEndpointInfo> endpointInfoList(String cdiv) {
        return mEndpointDataManager.endpointCacheListByRoom(cdiv);
    }

    /**
     * Renames the room after the duplicate check; roomInfo supplies the family and room ids for
     * that check and is passed unchanged to editRoomName.
     */
    public void modifyRoomName(BLRoomInfo roomInfo, String newRoomName) {
        if (exitRoomName(roomInfo.getFamilyId(), roomInfo.getRoomid(), newRoomName)
            && isViewAttached()) {
            getMvpView().onExitRoomName();
            return;
        }

        mRoomDataManager.editRoomName(roomInfo, newRoomName)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseDataResult>() {
                            private BLProgressDialog progressDialog;

                            {
                                progressDialog =
                                        isViewAttached() ? getMvpView().progressDialog() : null;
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
                                // A null result, a failed result and a detached view are all
                                // ignored alike.
                                if (baseDataResult != null
                                    && baseDataResult.isSuccess() && isViewAttached()) {
                                    getMvpView().onModifyRoomNameSuccess();
                                }
                            }
                        });
    }
}
