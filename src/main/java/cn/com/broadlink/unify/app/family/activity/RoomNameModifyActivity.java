/*
 * Lets the user rename one room. The room arrives as a parcel in the launching intent, and its
 * current name fills an input capped at 14 characters. A Save button in the title bar is enabled
 * only while the content has changed and is not blank. Saving rejects names containing emoji on
 * the spot, then hands the room and the new name to the injected presenter, which answers through
 * the view callbacks. On success the screen broadcasts a room-list refresh event and closes; a
 * duplicate name shows an error under the input instead.
 */
package cn.com.broadlink.unify.app.family.activity;

import cn.com.broadlink.unify.app.R;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.family.presenter.RoomInfoPresenter;
import cn.com.broadlink.unify.app.family.view.IRoomInfoMvpView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.room.data.MessageRoomListInfo;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import org.greenrobot.eventbus.EventBus;

public class RoomNameModifyActivity extends TitleActivity implements IRoomInfoMvpView {

    @BLViewInject(id = R.id.id_itv_room_name, hintKey = R.string.btn_room_default_name)
    private BLInputTextView mItvRoomName;

    protected RoomInfoPresenter mRoomInfoPresenter;

    @BLViewInject(id = R.id.id_tv_room_name_hint, textKey = R.string.label_littler_name_length_excceed_14_byte)
    private TextView mTvErrorHint;

    private Button            mSaveBtn;

    private BLRoomInfo        mBLRoomInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mRoomInfoPresenter through the members injector; it must run before attachView
        // below, which dereferences that field.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_room_name);
        setBackBlackVisible();
        // The room must be present under this key, since initView reads its name straight away and
        // modifyRoomName is later given this same object.
        mBLRoomInfo = getIntent().getParcelableExtra("INTENT_ID");
        setTitle(BLMultiResourceFactory.text(R.string.title_modify_room_name));

        mRoomInfoPresenter.attachView(this);
        // mSaveBtn is assigned inside setListener, and the content listener registered there uses
        // it, so this call has to come before any content change is handled.
        setListener();
        initView();
    }

    private void initView() {
        mItvRoomName.setText(mBLRoomInfo.getName());
    }

    private boolean nameUnValid(String mText) {
        return false;
    }

    private void saveRoomName(final String roomName) {
        if (!TextUtils.isEmpty(roomName)) {
            // An emoji name is stopped here with a visible hint and never reaches the presenter,
            // while an empty name is ignored without any message.
            if (BLRegexUtils.isEmoji(roomName)) {
                mTvErrorHint.setVisibility(View.VISIBLE);
                mTvErrorHint.setText(BLMultiResourceFactory.text(R.string.title_name_contain_emoji));
                return;
            }
            // The outcome arrives through onModifyRoomNameSuccess, or through onExitRoomName when
            // the name is already taken.
            mRoomInfoPresenter.modifyRoomName(mBLRoomInfo, roomName);
        }
    }

    private void setListener() {
        // The returned button is kept so the content listener can enable, disable and recolour it.
        mSaveBtn = addRightBtn(BLMultiResourceFactory.text(R.string.btn_save), getResources().getColor(R.color.ffff7e00), new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                saveRoomName(mItvRoomName.getText());
            }
        });

        // Limits input to 14 characters; pasted text that is longer is cut to that length by the
        // filter.
        mItvRoomName.getEditText().setFilters(new InputFilter[] { new InputFilter.LengthFilter(14) });

        mItvRoomName.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(final boolean changed) {
                // changed comes from the input widget, and the trimmed length check keeps a name
                // made only of spaces, such as "   ", from enabling Save.
                final boolean enable = changed && mItvRoomName.getText().trim().length() > 0 && !nameUnValid(mItvRoomName.getText());
                mSaveBtn.setEnabled(enable);
                mSaveBtn.setTextColor(getResources().getColor(enable ? R.color.ffff7e00 : R.color.bl_trd_color));
                mTvErrorHint.setVisibility(nameUnValid(mItvRoomName.getText())?View.VISIBLE:View.GONE);
                if (nameUnValid(mItvRoomName.getText())) {
                    mTvErrorHint.setText(BLMultiResourceFactory.text(R.string.label_littler_name_length_excceed_14_byte));
                }
            }
        });
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Opens the soft keyboard on the room-name field each time the window regains focus.
            BLKeyboardUtils.showSoftInput(mItvRoomName.getEditText());
        }
    }

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this);
    }

    @Override
    public void onModifyRoomNameSuccess() {
        // A MessageRoomListInfo with a null payload is posted so EventBus subscribers can reload
        // the room list before this screen closes.
        EventBus.getDefault().post(new MessageRoomListInfo(null));
        back();
    }

    @Override
    public void onExitRoomName() {
        // Called when the presenter reports the name is already in use; the screen stays open so
        // the user can edit the name.
        mTvErrorHint.setText(BLMultiResourceFactory.text(R.string.title_exist_name));
        mTvErrorHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDeleteSuccess() {
    }

}
