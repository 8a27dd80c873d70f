/*
 * Shows the rooms in a drag-and-drop list so the user can reorder them. The list is filled once
 * from the injected presenter, and each drop rearranges that shared list in place. Done writes
 * each room's position into its order field before passing the whole list to the presenter. On
 * success the screen posts a room-list refresh event and closes, and the presenter is detached
 * when the activity is destroyed.
 */
package cn.com.broadlink.unify.app.family.activity;

import cn.com.broadlink.unify.app.R;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.family.adapter.RoomOrderEditAdapter;
import cn.com.broadlink.unify.app.family.presenter.RoomOrderEditPresenter;
import cn.com.broadlink.unify.app.family.view.IRoomOrderEditMvpView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.room.data.MessageRoomListInfo;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;
import com.mobeta.android.dslv.DragSortListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RoomOrderActivity extends TitleActivity implements IRoomOrderEditMvpView {

    @BLViewInject(id = R.id.id_lv_room)
    private DragSortListView      mLVRoom;

    @BLViewInject(id = R.id.id_tv_hint, textKey = R.string.hint_room_for_order)
    private TextView              mTVHint;

    private RoomOrderEditAdapter  mRoomAdapter;
    /**
     * Shared by reference with the adapter, so it is only mutated in place and never reassigned.
     */
    private List<BLRoomInfo>      mRoomList = new ArrayList<>();
    private boolean               mRoomListLoaded;

    protected RoomOrderEditPresenter mRoomOrderEditPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before attachView, which needs the injected presenter.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_room_order);
        setTitle(BLMultiResourceFactory.text(R.string.title_device_sort));

        mRoomOrderEditPresenter.attachView(this);
        setListener();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads from the presenter on the first resume only, so an unsaved drag order is kept when
        // the screen comes back to the foreground.
        if (!mRoomListLoaded) {
            initData();
            mRoomListLoaded = true;
            mRoomAdapter.notifyDataSetChanged();
        }
    }

    private void initData() {
        // clear and addAll keep the same list object the adapter was given in initView; assigning
        // a new list here would leave the adapter showing the old one.
        mRoomList.clear();
        mRoomList.addAll(mRoomOrderEditPresenter.roomList());
    }

    private void initView() {
        mRoomAdapter = new RoomOrderEditAdapter(this, mRoomList);
        mLVRoom.setAdapter(mRoomAdapter);
    }

    private void saveRoomList() {
        for (int i = 0; i < mRoomList.size(); i++) {
            final BLRoomInfo roomInfo = mRoomList.get(i);
            // The order is the list index, so rooms shown as [B, C, A] are saved with B=0, C=1,
            // A=2.
            roomInfo.setOrder(i);
        }
        mRoomOrderEditPresenter.editRoomOrder(mRoomList);
    }

    private void setListener() {
        mLVRoom.setDropListener(new DragSortListView.DropListener() {
            @Override
            public void drop(final int from, final int to) {
                // A drop in place is ignored. For [A, B, C], drop(0, 2) removes A, giving [B, C],
                // then reinserts it at index 2, giving [B, C, A].
                if (from != to) {
                    final BLRoomInfo item = mRoomList.get(from);
                    mRoomList.remove(item);
                    mRoomList.add(to, item);
                    mRoomAdapter.notifyDataSetChanged();
                    // Moves any checked-item state along with the row so it stays with the same
                    // room.
                    mLVRoom.moveCheckState(from, to);
                }
            }
        });

        addRightBtn(BLMultiResourceFactory.text(R.string.btn_done), getResources().getColor(R.color.ffff7e00), new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                saveRoomList();
            }
        });
    }

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this);
    }

    @Override
    public void onEditRoomOrderSuccess() {
        EventBus.getDefault().post(new MessageRoomListInfo(null));
        back();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter from this view, pairing the attachView call made in onCreate.
        this.mRoomOrderEditPresenter.detachView();
    }
}
