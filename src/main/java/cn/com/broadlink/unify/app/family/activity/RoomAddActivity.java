/*
 * Lets the user create a room for a family by picking from a fixed set of localized preset names,
 * hiding any the presenter reports as already existing. onCreate reads the family id and attaches
 * the presenter, then builds the name list, the list view and the listeners in that order, because
 * the adapter and listeners use the finished list. Tapping the last row opens the custom room
 * screen. Tapping any other row selects it and enables the next button, which creates that room
 * through the presenter. A successful creation result, or an OK result from the custom screen,
 * closes this screen through back().
 */
package cn.com.broadlink.unify.app.family.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.family.adapter.RoomDefaultListAdapter;
import cn.com.broadlink.unify.app.family.presenter.RoomAddPresenter;
import cn.com.broadlink.unify.app.family.view.IRoomAddMvpView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.service.data.DataEditRoom;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description 添加房间
 */
public class RoomAddActivity extends TitleActivity implements IRoomAddMvpView {
    /**
     * Set by the members injector during AndroidInjection.inject, so it is only usable after that
     * call in onCreate.
     */
    protected RoomAddPresenter mRoomAddPresenter;
    protected BLRoomDataManager mRoomDataManager;
    @BLViewInject(id = 2131362965)
    private RecyclerView      mRoomListView;
    @BLViewInject(id = 2131364187, textKey = 2131953824)
    private TextView          mTvTip;
    @BLViewInject(id = 2131364206, textKey = 2131953823)
    private TextView          mTvTitle;
    @BLViewInject(id = 2131362035, textKey = 2131953029)
    private Button            mBtnNext;
    /**
     * Family the room is added to; initData replaces an empty or missing value with the cached
     * current family id.
     */
    private String            mFamilyId;
    /**
     * Names backing the list adapter; after initData the last entry is the custom-room item, so
     * index size() - 1 identifies it.
     */
    private List<String>      mRoomNames          = new ArrayList<>();
    /**
     * Request code sent with startActivityForResult for the custom room screen and matched again
     * in onActivityResult.
     */
    public static int         REQUSET_CUSTOM      = 1;
    private RoomDefaultListAdapter mRoomDefaultListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);

        setContentView(2131558657);
        setBackBlackVisible();
        mFamilyId = getIntent().getStringExtra("INTENT_ID");
        mRoomAddPresenter.attachView(this);
        initData();
        initView();
        setListener();
    }

    private void initData() {
        // Seventeen preset names resolved through the multi-language factory; their order here is
        // the order shown in the list.
        List<String> roomNames = Arrays.asList(
                BLMultiResourceFactory.text(2131953837),
                BLMultiResourceFactory.text(2131953827),
                BLMultiResourceFactory.text(2131953839),
                BLMultiResourceFactory.text(2131953832),
                BLMultiResourceFactory.text(2131953826),
                BLMultiResourceFactory.text(2131953836),
                BLMultiResourceFactory.text(2131953830),
                BLMultiResourceFactory.text(2131953831),
                BLMultiResourceFactory.text(2131953835),
                BLMultiResourceFactory.text(2131953838),
                BLMultiResourceFactory.text(2131953828),
                BLMultiResourceFactory.text(2131953829),
                BLMultiResourceFactory.text(2131953834),
                BLMultiResourceFactory.text(2131953833),
                BLMultiResourceFactory.text(2131953825),
                BLMultiResourceFactory.text(2131953841),
                BLMultiResourceFactory.text(2131953840));
        if (TextUtils.isEmpty(mFamilyId)) {
            mFamilyId = BLFamilyCacheHelper.curtFamilyID();
        }
        // Keeps only names for which exitRoomName returns false, preserving order; if 2 of the 17
        // presets exist, 15 remain.
        for (String name : roomNames) {
            if (!mRoomAddPresenter.exitRoomName(mFamilyId, name)) {
                mRoomNames.add(name);
            }
        }
        // When every preset already exists, opens the custom screen with the family id under
        // "INTENT_VALUE" and closes this one; the return skips appending the custom entry.
        if (mRoomNames.size() == 0) {
            Intent intent = new Intent();
            intent.setClass(this, AddCustomRoomActivity.class);
            intent.putExtra("INTENT_VALUE", mFamilyId);
            startActivity(intent);
            finish();
            return;
        }
        // Appended last so it sits at index size() - 1; with 15 remaining presets it is position
        // 15 in a list of 16.
        mRoomNames.add(BLMultiResourceFactory.text(2131952417));
    }

    private void initView() {
        mRoomDefaultListAdapter = new RoomDefaultListAdapter(this, mRoomNames);
        mRoomListView.setLayoutManager(new LinearLayoutManager(mRoomListView.getContext()));
        mRoomListView.setAdapter(mRoomDefaultListAdapter);
    }

    private void setListener() {
        mRoomDefaultListAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // A position of -1 carries no row and is ignored.
                if (position == -1){
                    return;
                }
                // With 16 entries, positions 0 to 14 select a preset and enable next, while
                // position 15 opens the custom screen instead of selecting.
                if (position != mRoomNames.size() - 1) {
                    mRoomDefaultListAdapter.setSelectPosition(position);
                    mBtnNext.setEnabled(true);
                } else {
                    toCustomRoomActivity();
                }
            }
        });
        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Reads the adapter's selected position, which the item listener sets before it
                // enables this button.
                String roomName = mRoomNames.get(mRoomDefaultListAdapter.getSelectPosition());
                saveRoom(roomName);
            }
        });

    }

    private void saveRoom(String roomName) {
        mRoomAddPresenter.createRoom(mFamilyId, roomName);
    }

    private void toCustomRoomActivity() {
        Intent intent = new Intent();
        intent.setClass(this, AddCustomRoomActivity.class);
        intent.putExtra("INTENT_VALUE", mFamilyId);
        // Opened for a result so that a successful custom creation also closes this screen in
        // onActivityResult.
        startActivityForResult(intent, REQUSET_CUSTOM);
    }

    @Override
    public void onAddRoomResult(BaseDataResult<DataEditRoom> roomBaseDataResult) {
        // A null or failed result leaves the screen open so another name can be chosen.
        if (roomBaseDataResult != null && roomBaseDataResult.isSuccess()) {
            back();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the custom screen closes this one; a cancel returns the user to
        // the preset list.
        if (requestCode == REQUSET_CUSTOM && resultCode == RESULT_OK) {
            back();
        }
    }

    @Override
    public void onExitRoomName() {

    }

    @Override
    public BLProgressDialog addRoomProgressDialog() {
        // Progress dialog handed to the presenter through the view interface, with localized text.
        return BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(2131953141));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching on destroy stops the presenter from calling back into a destroyed activity.
        mRoomAddPresenter.detachView();
    }
}
