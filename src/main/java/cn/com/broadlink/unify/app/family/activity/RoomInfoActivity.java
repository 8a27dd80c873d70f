/*
 * Shows one room, received as a parcelable under "INTENT_ID", and lets the user rename or delete
 * it. It also lists the endpoints the presenter reports for that room. onCreate attaches the
 * presenter before initData loads those endpoints, and initView uses them to show or hide the
 * device list and its hint. setListener creates the title-bar save button, which the name-change
 * listener then enables or disables. A rename is checked for emoji and whitespace-only names
 * before the presenter is called; on success it posts a room-list message on EventBus and closes.
 * A delete goes ahead only when the endpoint list is empty.
 */
package cn.com.broadlink.unify.app.family.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.family.adapter.RoomDeleteAdapter;
import cn.com.broadlink.unify.app.family.presenter.RoomInfoPresenter;
import cn.com.broadlink.unify.app.family.view.IRoomInfoMvpView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.data.MessageRoomListInfo;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 房间信息
 */
public class RoomInfoActivity extends TitleActivity implements IRoomInfoMvpView {
    protected RoomInfoPresenter mRoomInfoPresenter;
    @BLViewInject(id = 2131364088, textKey = 2131953872)
    private TextView            mTvRoomNameHint;
    @BLViewInject(id = 2131362548)
    private BLInputTextView     mItvRoomName;
    @BLViewInject(id = 2131364086, textKey = 2131953849)
    private TextView            mTvRoomDeviceHint;
    @BLViewInject(id = 2131363289)
    private RecyclerView        mRvContent;
    @BLViewInject(id = 2131361987, textKey = 2131953844)
    private Button              mBtnDeleteRoom;
    @BLViewInject(id = 2131363862, textKey = 2131953869)
    private TextView            mTvErrorRoomname;
    private RoomDeleteAdapter   mRoomDeleteAdapter;
    /**
     * Room being edited; initData and initView dereference it, so the intent must carry it.
     */
    private BLRoomInfo          mBLRoomInfo;
    /**
     * Endpoints loaded once in initData; whether this list is empty decides both what is visible
     * and whether delete is allowed.
     */
    private List<BLEndpointInfo> mEndpointInfoList = new ArrayList<BLEndpointInfo>();
    /**
     * Created in setListener; the content listener enables and recolors it, so it must exist
     * before the first change callback.
     */
    private Button mRoomSaveBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        setContentView(2131558658);
        setBackBlackVisible();
        mBLRoomInfo = getIntent().getParcelableExtra("INTENT_ID");
        setTitle(BLMultiResourceFactory.text(2131953870));
        mRoomInfoPresenter.attachView(this);
        initData();
        initView();
        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRoomInfoPresenter.detachView();
    }

    private void setListener() {
        mBtnDeleteRoom.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                deleteRoomAlert();
            }
        });

        // The save button starts with the enabled color; the content listener switches the color
        // as the name changes.
        mRoomSaveBtn = addRightBtn(BLMultiResourceFactory.text(2131953029), getResources()
                .getColor(2131100773), new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                saveRoomName(mItvRoomName.getText());
            }
        });

        // Caps the name at 14 characters; longer input is cut by the length filter.
        mItvRoomName.getEditText().setFilters(new InputFilter[] { new InputFilter.LengthFilter(14) });
        mItvRoomName.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(boolean isNotEmpty) {
                // Validates the raw edit text, so whitespace-only names are caught: "  " has
                // length 2 but trims to 0, which disables save and shows the error.
                boolean nameUnValid = nameUnValid(mItvRoomName.getEditText().getText().toString());
                mRoomSaveBtn.setEnabled(isNotEmpty && !nameUnValid);
                mRoomSaveBtn.setTextColor(getResources().getColor(isNotEmpty && !nameUnValid
                                                                          ? 2131100773
                                                                          : 2131100767));
                // The error text is set only when the name is invalid, because the same view also
                // shows the message from onExitRoomName.
                mTvErrorRoomname.setVisibility(nameUnValid ? View.VISIBLE : View.GONE);
                if (nameUnValid){
                    mTvErrorRoomname.setText(BLMultiResourceFactory.text(2131953036));
                }
            }
        });

    }

    private void saveRoomName(String newName) {
        // An empty name does nothing; an emoji name shows the error and stops; any other name goes
        // to the presenter.
        if (!TextUtils.isEmpty(newName)) {
            if (BLRegexUtils.isEmoji(newName)) {
                mTvErrorRoomname.setVisibility(View.VISIBLE);
                mTvErrorRoomname.setText(BLMultiResourceFactory.text(2131953036));
                return;
            }
            mRoomInfoPresenter.modifyRoomName(mBLRoomInfo, newName);
        }
    }

    private boolean nameUnValid(String name) {
        // True for names containing emoji, per BLRegexUtils, or non-empty names made only of
        // whitespace; an empty string is not flagged here because isNotEmpty already covers it.
        return BLRegexUtils.isEmoji(name) || (name.length() > 0 && name.trim().length() == 0);
    }

    private void deleteRoomAlert() {
        // Deletes only when no endpoints were loaded for the room; otherwise it shows a localized
        // alert with a confirm button and deletes nothing.
        if (mEndpointInfoList.isEmpty()) {
            mRoomInfoPresenter.deleteRoom(mBLRoomInfo.getFamilyId(), mBLRoomInfo.getRoomid());

        } else {
            BLAlertDialog dialog = BLAlertDialog.Builder(this).setMessage(BLMultiResourceFactory.text(2131953846));
            dialog.setConfimButton(BLMultiResourceFactory.text(2131953019)).show();
        }

    }

    @Override
    public void onModifyRoomNameSuccess() {
        // Posts a MessageRoomListInfo with a null payload on the default EventBus before closing.
        EventBus.getDefault().post(new MessageRoomListInfo(null));
        back();
    }

    @Override
    public void onExitRoomName() {
        // Uses a different message from the emoji error in the shared error view.
        mTvErrorRoomname.setText(BLMultiResourceFactory.text(2131953869));
        mTvErrorRoomname.setVisibility(View.VISIBLE);
    }

    private void initData() {
        // Clearing first keeps the list from doubling if initData runs more than once.
        mEndpointInfoList.clear();
        mEndpointInfoList.addAll(mRoomInfoPresenter.endpointInfoList(mBLRoomInfo.getRoomid()));

    }

    private void initView() {
        mRvContent.setVisibility(mEndpointInfoList.isEmpty() ? View.GONE : View.VISIBLE);
        mRvContent.setLayoutManager(new LinearLayoutManager(mRvContent.getContext()));
        mRoomDeleteAdapter = new RoomDeleteAdapter(this, mEndpointInfoList);
        mRvContent.setAdapter(mRoomDeleteAdapter);
        mItvRoomName.setText(mBLRoomInfo.getName());
        mItvRoomName.setHint(BLMultiResourceFactory.text(2131953852));
        mTvRoomDeviceHint.setVisibility(mEndpointInfoList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDeleteSuccess() {
        back();
    }

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this);
    }
}
