/*
 * Creates a custom room in a family through an injected RoomAddPresenter. onCreate injects
 * dependencies, reads an optional family id from the intent, attaches the presenter and wires a
 * title-bar Save button that stays disabled until the name has non-blank text. Save sends the
 * family id (or the cached current one) and the name to the presenter, which calls back with
 * onAddRoomResult or onExitRoomName. On success a room list event is posted and the new room id is
 * returned to the caller as the activity result.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.product.presenter.RoomAddPresenter;
import cn.com.broadlink.unify.app.family.view.IRoomAddMvpView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.room.data.MessageRoomListInfo;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.data_logic.room.service.data.DataEditRoom;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;
import org.greenrobot.eventbus.EventBus;


public class AddCustomRoomActivity extends TitleActivity implements IRoomAddMvpView {

    protected RoomAddPresenter mRoomAddPresenter;

    @BLViewInject(id = R.id.input_roomname, hintKey = R.string.common_please_input) private BLInputTextView mInputRoomname;

    @BLViewInject(id = R.id.tv_error_roomname) private TextView mTvErrorRoomname;

    private String  mFamilyId;
    private Button mSaveBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before attachView below; otherwise mRoomAddPresenter is still null.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_add_custom_room);
        // Null when the starter passes no INTENT_VALUE; the Save handler then falls back to the
        // cached current family.
        mFamilyId = getIntent().getStringExtra("INTENT_VALUE");
        mRoomAddPresenter.attachView(this);
        initView();
        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into this destroyed view.
        mRoomAddPresenter.detachView();
    }

    private void initView() {
        setTitle(BLMultiResourceFactory.text(R.string.add_room_title_decorated));
        setBackBlackVisible();

    }
    private void setListener() {
        mSaveBtn = addRightBtn(R.string.common_save, getResources().getColor(R.color.bl_color_8C9BAB), new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                String roomName = mInputRoomname.getText();
                String familyId = mFamilyId == null ? BLFamilyCacheHelper.curtFamilyID() : mFamilyId;
                mRoomAddPresenter.createRoom(familyId, roomName);
            }
        });
            // Save starts disabled because the input starts empty; the content listener below
            // re-enables it.
            mSaveBtn.setEnabled(false);

            mInputRoomname.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(boolean b) {
                // Any edit hides the duplicate-name error shown by onExitRoomName.
                mTvErrorRoomname.setVisibility(View.GONE);
                // Trimming makes a name of only spaces, such as "   ", count as empty, so Save
                // stays disabled and grey.
                final boolean enable = !TextUtils.isEmpty(mInputRoomname.getText().trim());
                mSaveBtn.setTextColor(enable ? getResources().getColor(R.color.bl_color_0084FF):getResources().getColor(R.color.bl_color_8C9BAB));
                mSaveBtn.setEnabled(enable);
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs each time the window gains focus, so returning to this screen reopens the keyboard
        // on the name field.
        if (hasFocus) {
            BLKeyboardUtils.showSoftInput(mInputRoomname.getEditText());
        }
    }

    @Override
    public BLProgressDialog addRoomProgressDialog() {
        return BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(R.string.main_roommanage_adding_room));
    }

    @Override
    public void onAddRoomResult(BaseDataResult<DataEditRoom> data) {
        // A null or failed result leaves the screen open with the typed name, so the user can try
        // again.
        if (null == data || !data.isSuccess()) {
            return;
        }

        // Notifies EventBus subscribers of MessageRoomListInfo before the screen closes.
        EventBus.getDefault().post(new MessageRoomListInfo(null));
        // The first entry of the added-room list is taken as the new room; its id goes back to the
        // caller under INTENT_ID.
        BLRoomInfo roomInfo = data.dataInfo(DataEditRoom.class).getAddroom().get(0);
        Intent intent = new Intent();
        intent.putExtra("INTENT_ID", roomInfo.getRoomid());

        setResult(Activity.RESULT_OK, intent);
        back();
    }

    @Override
    public void onExitRoomName() {
        // Called when the name is taken. Save is disabled and greyed until the next edit clears
        // the error through the content listener.
        mTvErrorRoomname.setText(BLMultiResourceFactory.text(R.string.smartcontrol_error_room_exits));
        mTvErrorRoomname.setVisibility(View.VISIBLE);
        mSaveBtn.setEnabled(false);
        mSaveBtn.setTextColor(getResources().getColor(R.color.bl_color_8C9BAB));
    }
}
