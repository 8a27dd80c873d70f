/*
 * Runs RoomAddPresenter and RoomInfoPresenter over one BLRoomDataManager stub whose room cache
 * always holds Kitchen (r1) and Bedroom (r2). Its addRoom and editRoomName only record what would
 * be sent and return Observable.never(). No server answer ever arrives, so only the checks made
 * before sending are observed. A clash shows up as an onExitRoomName call, recorded as "exists".
 */
package cn.com.broadlink.unify.app.family.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.family.view.IRoomAddMvpView;
import cn.com.broadlink.unify.app.family.view.IRoomInfoMvpView;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.data_logic.room.service.data.DataEditRoom;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Room names are unique within a family: adding compares without case, renaming skips the room
 * itself. A clash is reported to the view and nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomNamePresenterTest {

    /**
     * Each request that got past the name check, as "add <name>" or "rename <new name>".
     */
    private final List<String> mSent = new ArrayList<>();
    /**
     * "exists" for each onExitRoomName call the view received.
     */
    private final List<String> mViewCalls = new ArrayList<>();

    /**
     * Rebuilt in setUp, so each test starts from the same two cached rooms.
     */
    private BLRoomDataManager mRoomDataManager;

    private static BLRoomInfo room(String roomId, String name) {
        BLRoomInfo roomInfo = new BLRoomInfo();
        roomInfo.setFamilyId("family");
        roomInfo.setRoomid(roomId);
        roomInfo.setName(name);
        return roomInfo;
    }

    @Before
    public void setUp() {
        BLAppUtils.init(RuntimeEnvironment.getApplication());
        mRoomDataManager = new BLRoomDataManager() {
            @Override
            public List<BLRoomInfo> roomCacheList(String familyId) {
                // Every family id gets the same two rooms, whatever id is passed.
                return Arrays.asList(room("r1", "Kitchen"), room("r2", "Bedroom"));
            }

            @Override
            public Observable<BaseDataResult<DataEditRoom>> addRoom(String familyId, BLRoomInfo roomInfo) {
                mSent.add("add " + roomInfo.getName());
                // never() neither emits nor completes, so onAddRoomResult is never called and
                // recording the name is the only trace a send leaves.
                return Observable.never();
            }

            @Override
            public Observable<BaseDataResult> editRoomName(BLRoomInfo roomInfo, String name) {
                mSent.add("rename " + name);
                return Observable.never();
            }
        };
    }

    @Test
    public void addingANameTheFamilyHasInAnyCaseIsRefused() {
        RoomAddPresenter presenter = new RoomAddPresenter(mRoomDataManager);
        presenter.attachView(new IRoomAddMvpView() {
            @Override
            public void onExitRoomName() {
                mViewCalls.add("exists");
            }

            @Override
            public BLProgressDialog addRoomProgressDialog() {
                return null;
            }

            @Override
            public void onAddRoomResult(BaseDataResult<DataEditRoom> roomBaseDataResult) {
            }
        });

        // "kitchen" differs from the cached "Kitchen" only in case and is refused; "Study" is not
        // cached and is sent.
        presenter.createRoom("family", "kitchen");
        presenter.createRoom("family", "Study");

        // One refusal, for the first name only.
        assertEquals(Arrays.asList("exists"), mViewCalls);
        // Only the second name reached addRoom.
        assertEquals(Arrays.asList("add Study"), mSent);
    }

    @Test
    public void renamingToAnotherRoomsNameIsRefusedButKeepingItsOwnIsNot() {
        // The endpoint manager is real, but only the room name path is exercised here.
        RoomInfoPresenter presenter = new RoomInfoPresenter(new BLEndpointDataManager(new EndpointServiceAPI()), mRoomDataManager);
        presenter.attachView(new IRoomInfoMvpView() {
            @Override
            public BLProgressDialog progressDialog() {
                return null;
            }

            @Override
            public void onDeleteSuccess() {
            }

            @Override
            public void onExitRoomName() {
                mViewCalls.add("exists");
            }

            @Override
            public void onModifyRoomNameSuccess() {
            }
        });

        // "Bedroom" belongs to r2, so renaming r1 to it clashes and nothing is sent.
        presenter.modifyRoomName(room("r1", "Kitchen"), "Bedroom");
        assertEquals(Arrays.asList("exists"), mViewCalls);
        assertTrue(mSent.isEmpty());

        // "Kitchen" is r1's own name, so the room is not compared with itself and the rename is
        // sent.
        presenter.modifyRoomName(room("r1", "Kitchen"), "Kitchen");
        assertEquals(Arrays.asList("rename Kitchen"), mSent);
    }
}
