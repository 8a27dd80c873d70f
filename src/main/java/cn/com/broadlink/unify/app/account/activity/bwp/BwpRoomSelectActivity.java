/*
 * Lets the user choose rooms from the family whose id arrives under "INTENT_ID" and returns the
 * choice under "INTENT_ARRAY". Only rooms that hold at least one cached endpoint are offered. The
 * room list and the selection list are given to the adapter once and are afterwards changed only
 * in place. Each click handler mutates them, calls notifyDataSetChanged, and then calls
 * refreshSelectBtnView so the select-all label and the save button stay in step. Dagger injection
 * in onCreate must come before initData, which reads both injected managers.
 */
package cn.com.broadlink.unify.app.account.activity.bwp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.account.adapter.BwpSelectRoomListAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

public class BwpRoomSelectActivity extends TitleActivity {

    @BLViewInject(id = 2131363289)
    private RecyclerView                mRcvRoomList;
    private BwpSelectRoomListAdapter    mRoomAdapter;
    @BLViewInject(id = 2131362741)
    private LinearLayout                mLayoutList;
    @BLViewInject(id = 2131363840, textKey = 2131953601)
    private TextView                    mTvEmpty;
    @BLViewInject(id = 2131364118, textKey = 2131952287)
    private TextView                    mTvSelectRoom;
    /**
     * Created by addRightBtn inside setListener, so it is null until setListener has run.
     */
    private Button                           mBtnSelect;
    private String                           mFamilyId;
    /**
     * Filled in place by initData; the adapter holds this same list object, so it must not be
     * reassigned.
     */
    private List<BLRoomInfo>                 mRoomList           = new ArrayList<>();
    /**
     * Replaced in onCreate by the list passed under INTENT_ARRAY before the adapter is built, so
     * the adapter works on that list.
     */
    private ArrayList<BLRoomInfo>            mSelectRoomList     = new ArrayList<>(); // 选中的房间
    @BLViewInject(id = 2131362060, textKey = 2131953029)
    private Button                           mBtnSave;
    @BLViewInject(id = 2131363844, textKey = 2131953863)
    private TextView                         mTvEmptyRoom;
    /**
     * Assigned by BwpRoomSelectActivity_MembersInjector during AndroidInjection.inject; protected
     * so that class can write it from the same package.
     */
    protected BLRoomDataManager              mRoomDataManager;
    protected BLEndpointDataManager          mBLEndpointDataManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        setContentView(2131558490);
        setTitle(BLMultiResourceFactory.text(2131952287));
        setBackBlackVisible();
        mFamilyId = getIntent().getStringExtra("INTENT_ID");
        mSelectRoomList = getIntent().getParcelableArrayListExtra("INTENT_ARRAY");
        // initRcvView must come before setListener, which registers on the adapter. setListener
        // must come before initData, which sets the visibility of the mBtnSelect that setListener
        // creates.
        initRcvView();
        setListener();
        initData();
        refreshSelectBtnView();
    }

    /**
     * Keeps the rooms of mFamilyId in the cache's creation-time order and drops any room whose
     * endpoint cache is empty. Then it shows either the list with the select-all button, or the
     * empty text.
     */
    private void initData() {
        List<BLRoomInfo> roomInfoList = mRoomDataManager.roomCacheListOrderByCreatTime(mFamilyId);
        List<BLRoomInfo> roomInfoList1 = new ArrayList<>();
        for (BLRoomInfo blRoomInfo : roomInfoList) {
            List<BLEndpointInfo> endoiontList = mBLEndpointDataManager.endpointCacheListByRoom(blRoomInfo.getRoomid());
            // Example: room A with two cached endpoints is kept; room B with none is left out, so
            // only A is listed.
            if (!endoiontList.isEmpty()) {
                roomInfoList1.add(blRoomInfo);
            }
        }
        // clear and addAll instead of a new list, because the adapter keeps a reference to
        // mRoomList.
        mRoomList.clear();
        mRoomList.addAll(roomInfoList1);
        mRoomAdapter.notifyDataSetChanged();
        // With no qualifying rooms, the select-all button and the list are hidden and only
        // mTvEmpty shows.
        mBtnSelect.setVisibility(!mRoomList.isEmpty() ? View.VISIBLE : View.GONE);
        mLayoutList.setVisibility(!mRoomList.isEmpty() ? View.VISIBLE : View.GONE);
        mTvEmpty.setVisibility(mRoomList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void initRcvView() {
        mRcvRoomList.setLayoutManager(new LinearLayoutManager(mRcvRoomList.getContext()));
        mRoomAdapter = new BwpSelectRoomListAdapter(mRoomList, mSelectRoomList);
        mRcvRoomList.setAdapter(mRoomAdapter);
    }

    /**
     * Matches by room id rather than by object equality and returns the stored element, so the
     * caller removes exactly that entry; returns null when no selected room has this id.
     */
    private BLRoomInfo isSelect(String roomId) {
        for (BLRoomInfo blRoomInfo : mSelectRoomList) {
            if (roomId.equals(blRoomInfo.getRoomid())) {
                return blRoomInfo;
            }
        }
        return null;
    }

    /**
     * The label depends only on the two counts: equal sizes pick the first text, otherwise the
     * second text, which is also the label set when the button is created. Save is enabled only
     * while at least one room is selected.
     */
    private void refreshSelectBtnView() {
        mBtnSelect
            .setText(BLMultiResourceFactory.text(mSelectRoomList.size() == mRoomList.size() ? 2131952194 :
                2131953367));
        mBtnSave.setEnabled(!mSelectRoomList.isEmpty());
    }

    private void setListener() {
        mBtnSelect = addRightBtn(BLMultiResourceFactory.text(2131953367),
            getResources().getColor(2131100773), new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    // Decides by count alone. With 3 rooms listed and 1 selected, a click fills
                    // the selection with all 3; the next click sees 3 equal to 3 and empties it.
                    if (mRoomList.size() != mSelectRoomList.size()) {
                        mSelectRoomList.clear();
                        mSelectRoomList.addAll(mRoomList);
                    } else {
                        mSelectRoomList.clear();
                    }
                    mRoomAdapter.notifyDataSetChanged();
                    mBtnSave.setEnabled(!mSelectRoomList.isEmpty());
                    refreshSelectBtnView();
                }
            });

        mBtnSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                // Returns the selection under the same key that onCreate reads, with RESULT_OK,
                // before closing.
                intent.putExtra("INTENT_ARRAY", mSelectRoomList);
                setResult(RESULT_OK, intent);
                back();
            }
        });

        mRoomAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Toggles the tapped room: it is added if no selected room has its id, otherwise
                // the matching stored entry is removed.
                BLRoomInfo roomInfo = isSelect(mRoomAdapter.getItem(position).getRoomid());
                if (null == roomInfo) {
                    mSelectRoomList.add(mRoomAdapter.getItem(position));
                } else {
                    mSelectRoomList.remove(roomInfo);
                }
                mBtnSave.setEnabled(!mSelectRoomList.isEmpty());
                mRoomAdapter.notifyDataSetChanged();
                refreshSelectBtnView();
            }
        });
    }
}
