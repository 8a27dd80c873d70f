/*
 * Shows and edits the name and room of a gateway sub-device. It runs either on an existing
 * endpoint passed as "INTENT_DEVICE" or on a DNA device not yet added, passed with its product.
 * The injected FindDeviceSetNamePresenter does the work: Save renames an existing endpoint, or
 * adds the DNA device in the room picked through IBGDeviceRoomSetActivity, which returns its
 * choice in onActivityResult. The presenter reports through the view callbacks, and a successful
 * add or rename closes the screen.
 */
package cn.com.broadlink.unify.app.device_ibg.acivity;

import dagger.android.AndroidInjection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.product.presenter.FindDeviceSetNamePresenter;
import cn.com.broadlink.unify.app.product.view.IFindDeviceSetNameView;
import cn.com.broadlink.unify.app.widget.AppWidgetAttributeAdapter;
import cn.com.broadlink.unify.app.widget.common.AppWidgetAttribute;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class IBGSubDeviceInfoActivity extends TitleActivity implements IFindDeviceSetNameView {
    /**
     * The request code for the room picker, checked again in onActivityResult.
     */
    private final int REQ_SET_ROOM = 1000;
    /**
     * Filled by AndroidInjection in onCreate; attachView is only valid after that.
     */
    protected FindDeviceSetNamePresenter mPresenter;

    @BLViewInject(id = R.id.tv_position, textKey = R.string.common_device_property_device_position)
    private TextView            mTvDevicePosition;
    @BLViewInject(id = R.id.tv_error_hint)
    private TextView            mTvErrorHint;
    @BLViewInject(id = R.id.tv_device_name, textKey = R.string.common_device_property_device_name)
    private TextView            mTvDeviceName;
    @BLViewInject(id = R.id.siv_device_position, textKey = R.string.common_device_property_device_position)
    private BLSingleItemView    mSivDevicePosition;
    @BLViewInject(id = R.id.btn_save, textKey = R.string.common_general_button_save)
    private Button              mBtnSave;
    @BLViewInject(id = R.id.itv_name, hintKey = R.string.common_device_configure_please_input_device_name)
    private BLInputTextView     mIptDeviceName;

    private BLEndpointInfo mBLEndpointInfo;
    /**
     * The room returned by the picker, null until one is chosen; only the add path uses it.
     */
    private BLRoomInfo     mRoomInfo;
    private BLProductInfo  mProductInfo;
    private BLDNADevice    mDNADevice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before mPresenter.attachView below, or the presenter field is
        // still null.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_ibg_sub_device_info);
        setBackBlackVisible();
        mPresenter.attachView(this);
        mProductInfo = getIntent().getParcelableExtra("INTENT_PRODUCT");
        mBLEndpointInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
        mDNADevice = getIntent().getParcelableExtra("INTENT_DNADEVICE");

        setListener();
        initView();
        // onResume follows onCreate, so refreshView runs twice on first start; the second run is
        // harmless because it only re-reads stored data.
        refreshView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshView();
    }

    private void initView() {
        // If both objects are present, the endpoint wins; if neither is, the name field and title
        // stay empty.
        if (mBLEndpointInfo != null) {
            mIptDeviceName.setText(mBLEndpointInfo.getFriendlyName());
            setTitle(mBLEndpointInfo.getFriendlyName());
        } else if (mDNADevice != null) {
            mIptDeviceName.setText(mDNADevice.getName());
            setTitle(mDNADevice.getName());
        }
    }

    private void refreshView() {
        if (mBLEndpointInfo != null) {
            // The endpoint is re-read by id so that room changes saved elsewhere show up, and the
            // field is replaced with the fresh copy.
            mBLEndpointInfo = mPresenter.endpointInfo(mBLEndpointInfo.getEndpointId());
            BLRoomInfo roomInfo = mPresenter.roomInfo(mBLEndpointInfo.getRoomId());
            // The position row changes only when the endpoint's room is found; otherwise it keeps
            // its earlier value.
            if (roomInfo != null) {
                mSivDevicePosition.setValue(roomInfo.getName());
            }
        }
    }

    private void setListener() {
        mSivDevicePosition.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent roomIntent = new Intent(IBGSubDeviceInfoActivity.this, IBGDeviceRoomSetActivity.class);
                // Both extras are passed, and either may be null depending on which mode this
                // screen was opened in.
                roomIntent.putExtra("INTENT_DNADEVICE", mDNADevice);
                roomIntent.putExtra("INTENT_DEVICE", mBLEndpointInfo);
                startActivityForResult(roomIntent, REQ_SET_ROOM);
            }
        });
        mIptDeviceName.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(boolean hasFocus) {
                // Save tracks only the field's focus, not its content, so an empty name can still
                // be submitted while focused.
                mBtnSave.setEnabled(hasFocus);
            }
        });
        mBtnSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                String name = mIptDeviceName.getText();
                // An existing endpoint is renamed in place. A new device needs a room first, and
                // without one a toast asks the user to choose.
                if (mBLEndpointInfo != null) {
                    mPresenter.modifyName(mBLEndpointInfo, name);
                } else if (mRoomInfo != null) {
                    // The new device is added with the typed name and chosen room, and null for
                    // the other arguments.
                    mPresenter.addDevice(mIptDeviceName.getText(), mDNADevice, null, mRoomInfo, mProductInfo, null ,null ,null);
                } else {
                    BLToastUtils.show(BLMultiResourceFactory.text(R.string.common_device_configure_please_choose_room));
                }
            }
        });
    }

    @Override
    public void addSuccess(BLEndpointInfo endpointInfo) {
        // A successful add closes the screen.
        back();
    }

    /**
     * Required by IFindDeviceSetNameView and left empty, like addMultiControlDevice and
     * updateRoomInfo.
     */
    @Override
    public void addRmDeviceSuccess() {

    }

    @Override
    public void addMultiControlDevice() {

    }

    @Override
    public void modifyInfoResult(BaseResult baseResult) {
        // A null or failed result leaves the screen open. On success, widgets are told that device
        // data changed before the screen closes.
        if (baseResult != null && baseResult.isSuccess()) {
            AppWidgetAttributeAdapter.getInstance().notifyDataChanged(AppWidgetAttribute.DEVICE);
            back();
        }
    }

    @Override
    public void endpointNameExist() {
        // A duplicate name shows the hint and keeps the screen open so the user can change it.
        mTvErrorHint.setVisibility(View.VISIBLE);
        mTvErrorHint.setText(BLMultiResourceFactory.text(R.string.common_device_configure_has_same_name_device));
    }

    @Override
    public void updateRoomInfo(BLRoomInfo roomInfo) {

    }

    @Override
    public BLProgressDialog progressDialog() {
        // A new progress dialog with the "saving" text is created on each call.
        return BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(R.string.common_general_saving));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the room picker's request is handled, and only when it returned RESULT_OK with
        // data.
        if (requestCode == REQ_SET_ROOM && resultCode == RESULT_OK && data != null) {
            mRoomInfo = data.getParcelableExtra("INTENT_ROOM");
            if (mRoomInfo != null) {
                // The chosen room shows at once. For an existing endpoint, the onResume that
                // follows calls refreshView and may replace it with the room stored for that
                // endpoint.
                mSivDevicePosition.setValue(mRoomInfo.getName());
            }
        }
    }
}
