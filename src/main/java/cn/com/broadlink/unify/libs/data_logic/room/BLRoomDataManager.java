/*
 * Manages rooms for a family by sending add, delete, rename and reorder actions to RoomService as
 * a single editRoom request. On a successful response it mirrors each change into the local room
 * table through DBRoomHelper. Every network method returns an Observable whose concatMap step
 * writes the cache and then re-emits the response unchanged, so a failed response leaves the cache
 * alone and reaches the caller as is. Most overloads without a family id use
 * BLFamilyCacheHelper.curtFamilyID(). Cache reads go straight to the database without any network
 * call.
 */
package cn.com.broadlink.unify.libs.data_logic.room;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.unify.libs.data_logic.room.db.DBRoomHelper;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.data_logic.room.service.RoomService;
import cn.com.broadlink.unify.libs.data_logic.room.service.data.DataEditRoom;
import cn.com.broadlink.unify.libs.data_logic.room.service.data.DataFamilyRoom;
import cn.com.broadlink.unify.libs.data_logic.room.service.data.ParamEditRoom;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BLRoomDataManager {

    /**
     * Local room cache shared by every method here. It is written only after a successful server
     * response and read by the cache-list and roomInfo methods.
     */
    private final DBRoomHelper mRoomDBHelper = new DBRoomHelper(AppDBHelper.class);

    public Observable<BaseDataResult<DataEditRoom>> addRoom(BLRoomInfo roomInfo) {
        return addRoom(BLFamilyCacheHelper.curtFamilyID(), roomInfo);
    }

    /**
     * Sends only the name from roomInfo by copying it into a fresh object. The caller's object is
     * therefore not changed by addRoom, which sets the family id on what it receives.
     */
    public void createRoom(BLRoomInfo roomInfo, CreateRoomListener listener) {
        BLRoomInfo createRoom = new BLRoomInfo();
        createRoom.setName(roomInfo.getName());
        // Does the work on the io scheduler and delivers results on the Android main thread, so
        // both listener callbacks run on the main thread.
        addRoom(BLFamilyCacheHelper.curtFamilyID(), createRoom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseDataResult<DataEditRoom>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.createRoomError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseDataResult<DataEditRoom> editRoomBaseDataResult) {
                        if (editRoomBaseDataResult != null && editRoomBaseDataResult.isSuccess()) {
                            if (listener != null) {
                                // Takes the id of the first entry in the response's addroom list,
                                // so a successful response must contain at least one added room.
                                listener.createRoomCallBack(editRoomBaseDataResult.dataInfo(DataEditRoom.class).getAddroom().get(0).getRoomid());
                            }
                        } else {
                            // A non-success response shows the server message as a toast before
                            // reporting the error. A null response skips the toast and only
                            // reports the error.
                            if (editRoomBaseDataResult != null) {
                                BLToastUtils.show(editRoomBaseDataResult.getMsg());
                            }
                            if (listener != null) {
                                listener.createRoomError();
                            }
                        }
                    }
                });
    }

    public Observable<BaseDataResult> deleteRoom(String roomId) {
        return deleteRoom(BLFamilyCacheHelper.curtFamilyID(), roomId);
    }

    /**
     * Sends deletions and order updates in one request. On success it removes delRoomList from the
     * cache and rewrites orderRoomList for the current family. orderRoomList must not be null
     * because getEditRoomInfos iterates it.
     */
    public Observable<BaseDataResult> editRoom(List<BLRoomInfo> orderRoomList, List<BLRoomInfo> delRoomList) {
        ParamEditRoom paramEditRoom = new ParamEditRoom();
        List<ParamEditRoom.EditRoomInfo> editRoomInfoList = getEditRoomInfos(orderRoomList, delRoomList);

        paramEditRoom.setManageinfo(editRoomInfoList);

        // Has no onErrorReturn, so a network error reaches the subscriber as an error and the
        // cache is not touched.
        return RoomService.Creater.newService(true)
                .editRoom(BLFamilyCacheHelper.curtFamilyID(), paramEditRoom)
                .concatMap(new Function<BaseDataResult<DataEditRoom>, ObservableSource<? extends BaseDataResult>>() {
                    @Override
                    public ObservableSource<? extends BaseDataResult> apply(BaseDataResult<DataEditRoom> editRoomBaseDataResult) {
                        if (editRoomBaseDataResult != null && editRoomBaseDataResult.isSuccess()) {
                            // Deletes first and then writes the ordered list, so the cache ends up
                            // holding the rooms that remain.
                            mRoomDBHelper.deleteRoom(delRoomList);
                            mRoomDBHelper.updateAllRoom(orderRoomList, BLFamilyCacheHelper.curtFamilyID());
                        }
                        return Observable.just(editRoomBaseDataResult);
                    }
                });
    }

    public Observable<BaseDataResult> editRoomName(final BLRoomInfo roomInfo, final String name) {
        ParamEditRoom paramEditRoom = new ParamEditRoom();

        List<ParamEditRoom.EditRoomInfo> editRoomInfoList = new ArrayList<>();
        // Copies roomInfo into the request and then overrides the name there. The caller's
        // roomInfo keeps its old name until the server confirms.
        ParamEditRoom.EditRoomInfo modify = new ParamEditRoom.EditRoomInfo(roomInfo);
        modify.setName(name);
        modify.setAction(RoomAction.MODIFY);
        editRoomInfoList.add(modify);
        paramEditRoom.setManageinfo(editRoomInfoList);

        // Uses the room's own family id and falls back to the current family only when that id is
        // empty.
        String familyId = TextUtils.isEmpty(roomInfo.getFamilyId()) ? BLFamilyCacheHelper.curtFamilyID() : roomInfo.getFamilyId();

        return RoomService.Creater.newService(true)
                .editRoom(familyId, paramEditRoom)
                .concatMap(new Function<BaseDataResult<DataEditRoom>, ObservableSource<? extends BaseDataResult>>() {
                    @Override
                    public ObservableSource<? extends BaseDataResult> apply(BaseDataResult<DataEditRoom> editRoomBaseDataResult) {
                        // Only on success is the new name written onto roomInfo and persisted, so
                        // cache and object stay consistent with the server.
                        if (editRoomBaseDataResult != null && editRoomBaseDataResult.isSuccess()) {
                            roomInfo.setName(name);
                            mRoomDBHelper.updateRoomInfo(roomInfo);
                        }
                        return Observable.just(editRoomBaseDataResult);
                    }
                });
    }

    /**
     * Passes null for the deletions, so getEditRoomInfos adds only MODIFY entries.
     */
    public Observable<BaseDataResult> editRoomOrder(List<BLRoomInfo> orderRoomList) {
        return editRoom(orderRoomList, null);
    }

    public List<BLRoomInfo> roomCacheList() {
        return roomCacheList(BLFamilyCacheHelper.curtFamilyID());
    }

    /**
     * Same empty-id fallback as roomCacheList, but the rows come back in the order given by
     * familyRoomListOrderByCreatTime.
     */
    public List<BLRoomInfo> roomCacheListOrderByCreatTime(String familyId) {
        familyId = TextUtils.isEmpty(familyId) ? BLFamilyCacheHelper.curtFamilyID() : familyId;
        return mRoomDBHelper.familyRoomListOrderByCreatTime(familyId);
    }

    /**
     * Reads a single room from the local cache by id. No network request is made.
     */
    public BLRoomInfo roomInfo(String roomId) {
        return mRoomDBHelper.roomInfo(roomId);
    }

    /**
     * 获取房间列表
     *
     * @return Observable<BaseDataResult < DataFamilyRoom>>
     */
    public Observable<BaseDataResult<DataFamilyRoom>> roomList(boolean isNetworkEnable) {
        return roomList(BLFamilyCacheHelper.curtFamilyID(), isNetworkEnable);
    }

    /**
     * Resolves an empty familyId to the current family. It also stamps that id onto the caller's
     * roomInfo before sending a single ADD entry.
     */
    public Observable<BaseDataResult<DataEditRoom>> addRoom(String familyId, BLRoomInfo roomInfo) {
        familyId = TextUtils.isEmpty(familyId) ? BLFamilyCacheHelper.curtFamilyID() : familyId;
        // Copied into a final local because the anonymous Function below cannot capture the
        // reassigned parameter.
        final String finalFamilyId = familyId;

        roomInfo.setFamilyId(familyId);

        ParamEditRoom paramEditRoom = new ParamEditRoom();

        List<ParamEditRoom.EditRoomInfo> editRoomInfoList = new ArrayList<>();
        ParamEditRoom.EditRoomInfo add = new ParamEditRoom.EditRoomInfo(roomInfo);
        add.setAction(RoomAction.ADD);
        editRoomInfoList.add(add);
        paramEditRoom.setManageinfo(editRoomInfoList);

        return RoomService.Creater.newService(true)
                .editRoom(familyId, paramEditRoom)
                .concatMap(new Function<BaseDataResult<DataEditRoom>, ObservableSource<? extends BaseDataResult<DataEditRoom>>>() {
                    @Override
                    public ObservableSource<? extends BaseDataResult<DataEditRoom>> apply(BaseDataResult<DataEditRoom> dataEditRoomBaseDataResult) {
                        if (dataEditRoomBaseDataResult != null && dataEditRoomBaseDataResult.isSuccess()) {
                            // Caches the room returned by the server, not the local argument, so
                            // the stored row carries whatever the server filled in. The server's
                            // addroom list must have at least one entry.
                            BLRoomInfo roomInfo = dataEditRoomBaseDataResult.dataInfo(DataEditRoom.class).getAddroom().get(0);
                            mRoomDBHelper.createRoom(roomInfo, finalFamilyId);
                        }
                        return Observable.just(dataEditRoomBaseDataResult);
                    }
                });
    }

    /**
     * Sends a single DEL entry holding only the room id. familyId is used as given, without the
     * empty-id fallback that addRoom applies.
     */
    public Observable<BaseDataResult> deleteRoom(String familyId, String roomId) {
        ParamEditRoom paramEditRoom = new ParamEditRoom();

        List<ParamEditRoom.EditRoomInfo> editRoomInfoList = new ArrayList<>();
        ParamEditRoom.EditRoomInfo add = new ParamEditRoom.EditRoomInfo();
        add.setAction(RoomAction.DEL);
        add.setRoomid(roomId);
        editRoomInfoList.add(add);

        paramEditRoom.setManageinfo(editRoomInfoList);

        return RoomService.Creater.newService(true)
                .editRoom(familyId, paramEditRoom)
                .concatMap(new Function<BaseDataResult<DataEditRoom>, ObservableSource<? extends BaseDataResult>>() {
                    @Override
                    public ObservableSource<? extends BaseDataResult> apply(BaseDataResult<DataEditRoom> editRoomBaseDataResult) {
                        if (editRoomBaseDataResult != null && editRoomBaseDataResult.isSuccess()) {
                            mRoomDBHelper.deleteRoom(roomId);
                        }
                        return Observable.just(editRoomBaseDataResult);
                    }
                });
    }

    public List<BLRoomInfo> roomCacheList(String familyId) {
        familyId = TextUtils.isEmpty(familyId) ? BLFamilyCacheHelper.curtFamilyID() : familyId;
        return mRoomDBHelper.familyRoomList(familyId);
    }

    /**
     * Builds the service with isNetworkEnable and requests the family's room list. On success it
     * replaces that family's cached rooms with the server's list.
     */
    public Observable<BaseDataResult<DataFamilyRoom>> roomList(final String familyID, boolean isNetworkEnable) {
        return RoomService.Creater.newService(isNetworkEnable)
                .roomList(familyID)
                .onErrorReturn(new Function<Throwable, BaseDataResult<DataFamilyRoom>>() {
                    @Override
                    @NonNull
                    public BaseDataResult<DataFamilyRoom> apply(@NonNull Throwable throwable) {
                        BaseDataResult<DataFamilyRoom> result = new BaseDataResult<>();
                        result.setStatus(-3004);
                        return result;
                    }
                }).concatMap(new Function<BaseDataResult<DataFamilyRoom>, ObservableSource<? extends BaseDataResult<DataFamilyRoom>>>() {
                    @Override
                    public ObservableSource<? extends BaseDataResult<DataFamilyRoom>> apply(BaseDataResult<DataFamilyRoom> result) {
                        if (result != null && result.isSuccess()) {
                            // Clears the family's rows before writing the server list, so rooms
                            // missing from the response are dropped from the cache rather than
                            // left stale.
                            mRoomDBHelper.deleteFamilyRooms(familyID);
                            mRoomDBHelper.updateAllRoom(result.dataInfo(DataFamilyRoom.class).getRoomList(), familyID);
                        }
                        return Observable.just(result);
                    }
                });
    }

    /**
     * Puts all DEL entries first and then one MODIFY entry per ordered room. For example, del [r3]
     * and order [r1, r2] give [DEL r3, MODIFY r1, MODIFY r2]. A null delRoomList adds no DEL
     * entries.
     */
    private static List<ParamEditRoom.EditRoomInfo> getEditRoomInfos(List<BLRoomInfo> orderRoomList, List<BLRoomInfo> delRoomList) {
        List<ParamEditRoom.EditRoomInfo> editRoomInfoList = new ArrayList<>();
        if (delRoomList != null) {
            for (BLRoomInfo roomInfo : delRoomList) {
                ParamEditRoom.EditRoomInfo delInfo = new ParamEditRoom.EditRoomInfo();
                delInfo.setAction(RoomAction.DEL);
                delInfo.setRoomid(roomInfo.getRoomid());
                editRoomInfoList.add(delInfo);
            }
        }
        for (BLRoomInfo roomInfo : orderRoomList) {
            ParamEditRoom.EditRoomInfo add = new ParamEditRoom.EditRoomInfo(roomInfo);
            add.setAction(RoomAction.MODIFY);
            editRoomInfoList.add(add);
        }
        return editRoomInfoList;
    }

    /**
     * Callback for createRoom. It receives either the new room id or a bare error signal, always
     * on the main thread.
     */
    public interface CreateRoomListener {
        void createRoomCallBack(String roomId);

        void createRoomError();
    }

    /**
     * Action strings placed in each EditRoomInfo to tell the server whether an entry adds,
     * modifies or deletes a room.
     */
    public interface RoomAction {
        String ADD = "add";
        String MODIFY = "modify";
        String DEL = "del";
    }
}
