/*
 * Names a newly added IR device, or renames an existing one when INTENT_RENAME is true. onCreate
 * reads the device, its codes and channels from the intent, registers the listeners, then fills
 * the name field with the stored name or a per-type default. Saving checks the trimmed name for
 * being unchanged, empty, longer than 30 characters or already used, then writes it into
 * mDeviceInfo and runs the update on the io scheduler with results delivered on the main thread. A
 * rename calls deviceInfoUpdate and closes the screen. An add also stamps the current family,
 * calls irDeviceUpdate with codes and channels, and moves on to AddDeviceFinishActivity.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.android_ir.constants.IRDeviceIconHelper;
import cn.com.broadlink.unify.app.product.view.activity.AddRemoteDeviceTypeActivity;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.picker.AppDataPicker;
import cn.com.broadlink.unify.libs.ircode.BLAndroidIRDeviceManager;
import cn.com.broadlink.unify.libs.ircode.IRElectricTypes;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRChannelInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRCodeFunctionInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddDeviceSetNameActivity extends TitleActivity {

    @BLViewInject(id = 2131363315, textKey = 2131953029)
    private TextView                    mSave;
    @BLViewInject(id = 2131362527)
    private BLInputTextView             mInputName;
    @BLViewInject(id = 2131363856)
    private TextView                    mTvErrorHint;
    @BLViewInject(id = 2131362525)
    private ImageView                   mInfoImg;
    @BLViewInject(id = 2131363820, textKey = 2131952470)
    private TextView                    mTVSetNameTitle;
    private IRDeviceInfo                mDeviceInfo;
    private List<IRCodeFunctionInfo>    mCodeList;
    private List<IRChannelInfo>         mChannelList;
    /**
     * True when opened for a rename; it picks the back control, the swipe-back setting and which
     * update call the save button makes.
     */
    private boolean                     mIsModify;
    /**
     * Created in initView, which runs after setListener; it is only used from the save click, so
     * it exists by the time it is needed.
     */
    private BLProgressDialog            mProgressDialog;
    private DBIRCodeHelper              mIrDBHelper;
    private BLAndroidIRDeviceManager    mIrDeviceAccesser;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mIrDBHelper = new DBIRCodeHelper();
        mIrDeviceAccesser = new BLAndroidIRDeviceManager();
        setContentView(2131558453);
        initData();
        setListener();
        initView();
    }

    private void exitAdd() {

        // Only used when adding: the left title button asks for confirmation before
        // cancelAddDevice leaves the flow.
        addLeftBtn(BLMultiResourceFactory.text(2131953007), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                BLAlertDialog.Builder(AddDeviceSetNameActivity.this)
                        .setMessage(BLMultiResourceFactory.text(2131953334))
                        .setCacelButton(BLMultiResourceFactory.text(2131953328))
                        .setConfimButton(BLMultiResourceFactory.text(2131953333),
                                new BLAlertDialog.OnBLDialogBtnListener() {
                                    @Override
                                    public void onClick(Button button) {
                                        cancelAddDevice();
                                    }
                                })
                        .show();

            }
        });
    }

    private void cancelAddDevice() {

        // Roku devices return to AddRemoteDeviceTypeActivity only if it is still alive; CLEAR_TOP
        // with SINGLE_TOP brings that existing instance forward and finishes the activities above
        // it. Otherwise this screen is simply closed.
        if (IRElectricTypes.isRokuDevice(mDeviceInfo.getType())) {
            if (BLAppUtils.activityAlive(AddRemoteDeviceTypeActivity.class.getName())) {
                Intent intent = new Intent();
                intent.setClass(this, AddRemoteDeviceTypeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        } else {
            // Other types start a new IrDeviceTypeSelectActivity so the user can pick a type
            // again.
            final Intent intent = new Intent();
            intent.setClass(this, IrDeviceTypeSelectActivity.class);
            startActivity(intent);
        }
        // back() runs on every path, so this screen closes even when no activity is started.
        back();
    }

    private void initData() {

        // INTENT_DEVICE_INFO is required because its fields are read at once; the code and channel
        // lists are cast unchecked and are only passed on in add mode.
        mIsModify = getIntent().getBooleanExtra("INTENT_RENAME", false);
        mDeviceInfo = getIntent().getParcelableExtra("INTENT_DEVICE_INFO");
        mCodeList = (List<IRCodeFunctionInfo>) getIntent()
                .getSerializableExtra("INTENT_CODE");
        mChannelList = (List<IRChannelInfo>) getIntent()
                .getSerializableExtra("INTENT_CHANNEL_INFO");

        // A device without a generated id gets the current family ID followed by its own id, so
        // the value is set before any save.
        if (TextUtils.isEmpty(mDeviceInfo.getGeneratedId())) {
            mDeviceInfo.setGeneratedId(BLFamilyCacheHelper.curtFamilyID() + mDeviceInfo.getId());
        }
    }

    private void initView() {

        // New devices cannot be swiped away, while a rename keeps swipe-back.
        if (!mIsModify) {
            setSwipeBackEnable(false);
        }
        BLImageLoader.load(this, IRDeviceIconHelper.showIcon(mDeviceInfo))
                .into(mInfoImg);
        String defaultName = mDeviceInfo.getName();
        // Only a device with no name gets a per-type default label; a type not listed leaves
        // defaultName null.
        if (defaultName == null) {
            switch (mDeviceInfo.getType()) {
                case IRElectricTypes.BRAND_TV:
                    defaultName = BLMultiResourceFactory.text(2131953629);
                    break;
                case IRElectricTypes.BRAND_STB:
                    defaultName = BLMultiResourceFactory.text(2131953626);
                    break;
                case IRElectricTypes.BRAND_AC:
                    defaultName = BLMultiResourceFactory.text(2131953617);
                    break;
                case IRElectricTypes.BRAND_LAMP:
                    defaultName = BLMultiResourceFactory.text(2131953623);
                    break;
                case IRElectricTypes.BRAND_SMART_TV_BOX:
                    defaultName = BLMultiResourceFactory.text(2131953627);
                    break;
                case IRElectricTypes.BRAND_FAN:
                    defaultName = BLMultiResourceFactory.text(2131953621);
                    break;
                case IRElectricTypes.BRAND_AUDIO:
                    defaultName = BLMultiResourceFactory.text(2131953619);
                    break;
                case IRElectricTypes.BRAND_AMPLIFIER:
                    defaultName = BLMultiResourceFactory.text(2131953618);
                    break;
                case IRElectricTypes.BRAND_DVD:
                    defaultName = BLMultiResourceFactory.text(2131953620);
                    break;
                case IRElectricTypes.BRAND_PROJECTOR:
                    defaultName = BLMultiResourceFactory.text(2131953625);
                    break;
                default:
                    break;
            }
        }
        mInputName.setText(defaultName);
        // Puts the cursor after the last character, for example at index 5 for a five-letter name,
        // so typing appends.
        mInputName.getEditText().setSelection(mInputName.getText().length());
        mProgressDialog = BLProgressDialog.createDialog(this);
    }

    private void setListener() {

        if (!mIsModify) {
            exitAdd();
        } else {
            setBackBlackVisible();
        }
        mInputName.addTextChangedListener(new BLInputTextView.TextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {

                // Whitespace-only input counts as empty: "  " trims to length 0 and disables save.
                if (mInputName.getText().trim().length() > 0) {
                    mSave.setEnabled(true);
                } else {
                    mSave.setEnabled(false);
                }
            }
        });
        mSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {

                final String name = mInputName.getText().trim();

                // An unchanged rename just closes, before the duplicate check below can report the
                // device's own name.
                if (mIsModify && name.equals(mDeviceInfo.getName())) {
                    back();
                    return;
                }
                // A name that is empty after trimming does nothing and shows no hint.
                if (TextUtils.isEmpty(name)) {
                    return;
                }

                // The limit applies to the trimmed text: 30 characters pass, and 31 show the
                // length hint.
                if (name.length() > 30) {
                    mTvErrorHint.setVisibility(View.VISIBLE);
                    mTvErrorHint.setText(BLMultiResourceFactory.text(2131952308));
                    return;
                }
                if (mIrDBHelper.existDeviceName(name)) {
                    mTvErrorHint.setVisibility(View.VISIBLE);
                    mTvErrorHint.setText(BLMultiResourceFactory.text(2131952302));
                    return;
                }
                // The name is set before saving. In rename mode it is rolled back if the save
                // fails with an error, but not if it returns false.
                final String oldName = mDeviceInfo.getName();
                mDeviceInfo.setName(name);

                // Shown before either update. Only onComplete dismisses it, and onError calls
                // onComplete, so it also closes on failure.
                mProgressDialog.show();
                if (mIsModify) {
                    // A rename sends only the device info. subscribeOn io keeps the call off the
                    // main thread, and observeOn brings the callbacks back to it for the UI.
                    mIrDeviceAccesser.deviceInfoUpdate(mDeviceInfo).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DisposableObserver<Boolean>() {
                                @Override
                                public void onComplete() {
                                    mProgressDialog.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    mDeviceInfo.setName(oldName);
                                    mTvErrorHint.setVisibility(View.VISIBLE);
                                    mTvErrorHint.setText(BLMultiResourceFactory.text(R.string.common_general_network_error));
                                    onComplete();
                                }

                                @Override
                                public void onNext(Boolean value) {
                                    // A false result closes the dialog but leaves the screen open
                                    // without an error hint.
                                    if (value) {
                                        back();
                                    }
                                }
                            });
                    return;
                }

                // Only new devices are tied to the current family, and they are saved together
                // with their code and channel lists.
                mDeviceInfo.setFamilyId(BLFamilyCacheHelper.curtFamilyID());
                mIrDeviceAccesser.irDeviceUpdate(mDeviceInfo, mCodeList, mChannelList)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<Boolean>() {
                            @Override
                            public void onComplete() {
                                mProgressDialog.dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Unlike the rename path, a failed add keeps the new name in
                                // mDeviceInfo.
                                mTvErrorHint.setVisibility(View.VISIBLE);
                                mTvErrorHint.setText(BLMultiResourceFactory.text(R.string.common_general_network_error));
                                onComplete();
                            }

                            @Override
                            public void onNext(Boolean value) {
                                if (value) {
                                    toAddFinishActivity();
                                }
                            }
                        });

            }

        });
    }

    private void toAddFinishActivity() {
        // Reports the add through the Roku or the AndroidIR picker depending on the type, then
        // opens the finish screen.
        if (IRElectricTypes.isRokuDevice(mDeviceInfo.getType())) {
            AppDataPicker.Roku.eventAdd(AddDeviceSetNameActivity.this,
                    mDeviceInfo.getType());
        } else {
            AppDataPicker.AndroidIR.eventAdd(AddDeviceSetNameActivity.this,
                    mDeviceInfo.getType());
        }

        Intent intent = new Intent(AddDeviceSetNameActivity.this, AddDeviceFinishActivity.class);
        // mDeviceInfo carries the new name, generated id and family id set on this screen.
        intent.putExtra("INTENT_DEVICE_INFO", mDeviceInfo);
        startActivity(intent);
    }

    /**
     * Empty override: the system back key is ignored, so only the title buttons and save leave
     * this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
