/*
 * Shows and edits one infrared device's attributes: icon, name, information and deletion. The
 * device arrives as the "INTENT_DEVICE_INFO" parcelable and is reloaded from the local database by
 * id on every resume, so a name saved on the rename screen shows when the user returns. Icon
 * changes and deletion go through BLAndroidIRDeviceManager on an io thread behind a progress
 * dialog. Only a successful delete removes the local record and returns to the home page, and
 * editing is limited to admin users.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.android_ir.constants.IRDeviceIconHelper;
import cn.com.broadlink.unify.app.device.activity.DevicePhotoLibraryActivity;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.room.data.MessageRoomListInfo;
import cn.com.broadlink.unify.libs.ircode.BLAndroidIRDeviceManager;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class IrDeviceAttrActivity extends TitleActivity {
    /**
     * Request code that matches the photo library result in onActivityResult.
     */
    private static final int         RQ_SET_ICON  = 0x04;
    @BLViewInject(id = R.id.iv_device_icon)
    private ImageView                mIVDeviceIcon;
    @BLViewInject(id = R.id.siv_device_name, textKey = R.string.device_name)
    private BLSingleItemView         mSivDeviceName;
    @BLViewInject(id = R.id.siv_device_information, textKey = R.string.device_information)
    private BLSingleItemView         mSivDeviceInformation;
    @BLViewInject(id = R.id.siv_device_delete_device, textKey = R.string.device_delete)
    private BLSingleItemView         mSivDeviceDeleteDevice;

    private IRDeviceInfo             mDeviceInfo;
    private DBIRCodeHelper           mIrDBHelper;
    private BLAndroidIRDeviceManager mIrDeviceAccesser;
    private BLProgressDialog         mProgressDialog;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helpers are created first because onResume, which always follows onCreate, queries
        // mIrDBHelper by id.
        mIrDBHelper = new DBIRCodeHelper();
        mIrDeviceAccesser = new BLAndroidIRDeviceManager();
        setContentView(R.layout.ir_activity_device_attr);
        setBackBlackVisible();

        initData();
        setListener();
        initView();

    }

    @Override public void onResume() {
        super.onResume();
        // If the database has no record for this id, the copy from the intent or from a previous
        // resume is kept. The caller must pass "INTENT_DEVICE_INFO", since getId is called on it
        // here.
        IRDeviceInfo deviceInfo = mIrDBHelper.getIrDeviceInfo(mDeviceInfo.getId());
        if (deviceInfo != null) {
            mDeviceInfo = deviceInfo;
        }
        BLImageLoader.load(this, IRDeviceIconHelper.showIcon(mDeviceInfo))
                .circleCrop()
                .centerInside()
                .into(mIVDeviceIcon);
        mSivDeviceName.setValue(mDeviceInfo.getName());
    }

    private void initData() {
        // getParcelableExtra returns null when the extra is missing.
        mDeviceInfo = getIntent().getParcelableExtra("INTENT_DEVICE_INFO");
        mProgressDialog = BLProgressDialog.createDialog(this);
    }

    private void initView() {
        // Non-admins see the name row without an arrow and no delete row. The click handlers below
        // also check isAdmin, so tapping the icon or name does nothing for them.
        mSivDeviceName.setRightArrowVisibility(BLUserPermissions.isAdmin());
        //删除设备
        mSivDeviceDeleteDevice.setVisibility(BLUserPermissions.isAdmin() ? View.VISIBLE : View.GONE);
    }

    private void setListener() {
        mIVDeviceIcon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (BLUserPermissions.isAdmin()) {
                    Intent intent = new Intent(IrDeviceAttrActivity.this, DevicePhotoLibraryActivity.class);
                    startActivityForResult(intent, RQ_SET_ICON);
                }
            }
        });

        mSivDeviceName.setOnClickListener(new OnSingleClickListener() {
            @Override public void doOnClick(View v) {
                if (BLUserPermissions.isAdmin()) {
                    Intent intent = new Intent(IrDeviceAttrActivity.this, AddDeviceSetNameActivity.class);
                    // The rename screen gets the current info plus the rename flag. onResume picks
                    // up the saved name from the database afterwards.
                    intent.putExtra("INTENT_DEVICE_INFO", mDeviceInfo);
                    intent.putExtra("INTENT_RENAME", true);
                    startActivity(intent);
                }
            }
        });

        mSivDeviceInformation.setOnClickListener(new OnSingleClickListener() {
            @Override public void doOnClick(View v) {
                Intent intent = new Intent(IrDeviceAttrActivity.this, IrDeviceInfoActivity.class);
                intent.putExtra("INTENT_DEVICE_INFO", mDeviceInfo);
                startActivity(intent);
            }
        });

        mSivDeviceDeleteDevice.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                BLAlertDialog alertDialog = BLAlertDialog.Builder(IrDeviceAttrActivity.this)
                        .setMessage(BLMultiResourceFactory.text(R.string.ir_delete_device_tip))
                        .setConfimButton(BLMultiResourceFactory.text(R.string.all_delete),
                                new BLAlertDialog.OnBLDialogBtnListener() {
                                    @Override
                                    public void onClick(Button button) {
                                        deleteDevice();
                                    }
                                });
                // The cancel button is labelled with the all_back string, and only the confirm
                // button calls deleteDevice.
                alertDialog.setCacelButton(BLMultiResourceFactory.text(R.string.all_back)).show();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the photo library is handled. The chosen path is written into
        // mDeviceInfo before the update call sends that object.
        if(requestCode == RQ_SET_ICON && resultCode == RESULT_OK) {
            final String picImg = data.getStringExtra("INTENT_ICON_PATH");
            mDeviceInfo.setIconPath(picImg);
            mProgressDialog.show();
            mIrDeviceAccesser.deviceInfoUpdate(mDeviceInfo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean data) {
                            // The new image is shown only when the update returns true; false
                            // leaves the old icon. onError calls onComplete so the progress dialog
                            // is dismissed on every path.
                            if(data) {
                                BLImageLoader.load(IrDeviceAttrActivity.this, picImg)
                                        .into(mIVDeviceIcon);
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            onComplete();
                        }

                        @Override
                        public void onComplete() {
                            mProgressDialog.dismiss();
                        }
                    });
        }
    }

    private void deleteDevice() {
        mProgressDialog.show();
        mIrDeviceAccesser.deleteDevice(mDeviceInfo.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResult>() {
                    @Override
                    public void onNext(BaseResult data) {
                        // A null or unsuccessful result leaves the device in place and the user on
                        // this screen. On success, the local record is deleted, a
                        // MessageRoomListInfo built with null is posted to the default EventBus,
                        // and Router navigates to "HomepageActivity".
                        if (data != null && data.isSuccess()) {
                            mIrDBHelper.deleteIrDevice(mDeviceInfo);
                            EventBus.getDefault().post(new MessageRoomListInfo(null));
                            Router.INSTANCE.navigateTo(IrDeviceAttrActivity.this, "HomepageActivity");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        mProgressDialog.dismiss();
                    }
                });
    }

}
