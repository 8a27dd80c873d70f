/*
 * Binds an NFC tag to either a scene or a device action and saves the binding as private data for
 * the current family. The intent extras pick the mode: a scene extra or a device extra sets the
 * matching flag, and an existing binding switches on edit mode. Scanning shows a scan dialog with
 * a 30-second timeout. When onNewIntent delivers a discovered tag, the presenter writes it and
 * reports back through the view callbacks, and a success event then asks for a tag name. Saving
 * serialises the record (one JSON object for a scene, a JSON array of timestamped records for a
 * device) and hands it to the presenter; onUpdateFinished then closes the screen.
 */
package cn.com.broadlink.unify.app.nfc.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.dialog.BLBottomSimpleAlert;
import cn.com.broadlink.uiwidget.dialog.TextInputDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.nfc.dialog.NfcScanDialog;
import cn.com.broadlink.unify.app.nfc.event.ScanNfcSuccessEvent;
import cn.com.broadlink.unify.app.nfc.model.NfcPrivateDataManager;
import cn.com.broadlink.unify.app.nfc.model.bean.NfcPrivateData;
import cn.com.broadlink.unify.app.nfc.presenter.NfcExecutePresenter;
import cn.com.broadlink.unify.app.nfc.view.INfcExecuteView;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.private_data.data.DataPrivateDataInfo;

import com.alibaba.fastjson.JSON;
import dagger.android.AndroidInjection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NfcExecuteActivity extends TitleActivity implements INfcExecuteView {

    private final static String TAG = NfcExecuteActivity.class.getSimpleName();

    /**
     * Passed when the device H5 page is opened to pick an action, and checked again in
     * onActivityResult to recognise that page's reply.
     */
    private static final int    REQUEST_CODE_H5_ACTION = 257;
    protected NfcExecutePresenter mPresenter;

    private ConstraintLayout mGroupScan;
    @BLViewInject(id = 2131364095, textKey = 2131953587)
    private TextView mTvScan;
    @BLViewInject(id = 2131364173, textKey = 2131953580)
    private TextView mTvTouchDesc;
    @BLViewInject(id = 2131363670, textKey = 2131953578)
    private TextView mTvActionDesc;
    private ImageView mIvIcon;
    @BLViewInject(id = 2131364072, textKey = 2131953583)
    private TextView mTvReScan;

    @BLViewInject(id = R.id.btn_save, textKey = 2131953029)
    private TextView mBtnSave;

    private NfcScanDialog mScanDialog;
    /**
     * Set when the intent carries a scene. Selects the scene branches in changeTagName and
     * updateData.
     */
    private boolean mFromScene;
    /**
     * Set when the intent carries a device. It also makes onSaveClick refuse to save without an
     * action.
     */
    private boolean mFromDevice;
    private BLSceneInfo mSceneInfo;
    private BLEndpointInfo mEndpointInfo;
    private NfcPrivateData mPrivateData;
    /**
     * Identifies one device binding inside the device's stored list. In edit mode it is copied
     * from the stored record; otherwise it is the current time in milliseconds, taken when the tag
     * is discovered.
     */
    private String mTimestamp;
    private NfcPrivateDataManager mPrivateDataManager;
    private String mFamilyId;
    private OnScanClick mScanClick;
    /**
     * Becomes true only when the name dialog confirms a name that differs from the stored one, or
     * when there is no stored name. While it is false, saving just closes the screen.
     */
    private boolean mNeedUpdateData;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Armed for 30 seconds whenever the scan dialog opens. If no tag is written in time, it closes
     * the dialog and offers a retry that reopens it.
     */
    private final Runnable mScanTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            mScanDialog.dismissAllowingStateLoss();
            showAlertDialog(BLMultiResourceFactory.text(2131953588));
        }
    };

    /**
     * True when an existing binding was loaded, either from stored scene data or from the device
     * extra. It changes how tags are written, named and saved.
     */
    private boolean mIsEdit;
    private BLProgressDialog mProgressDialog;

    @BLViewInject(id = R.id.tv_delete, textKey = 2131953449)
    private TextView mTvDelete;

    @BLViewInject(id = R.id.tv_action, textKey = 2131953579)
    private TextView mTvAction;

    @BLViewInject(id = R.id.tv_delete_scene_tag, textKey = 2131953581)
    private TextView mTvDeleteSceneTag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPresenter is not assigned anywhere in this class, so this injection has to run before
        // attachView below.
        AndroidInjection.inject(this);
        setContentView(2131558549);

        // Receives ScanNfcSuccessEvent in onEventReceive; the registration is undone in onDestroy.
        EventBus.getDefault()
                .register(this);

        mPresenter.attachView(this);

        setBackBlackVisible();
        setTitle(BLMultiResourceFactory.text(2131952814));

        // The order matters: initData calls setIcon, which needs mIvIcon from initView, and
        // addListener reads mIsEdit and mFromDevice, which initData sets.
        initView();
        initData();
        addListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault()
                .unregister(this);
        // Drops any pending scan timeout so it cannot fire against a destroyed screen.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void initView() {
        mGroupScan = findViewById(R.id.group_scan);
        mIvIcon = findViewById(R.id.iv_icon);
        mScanDialog = NfcScanDialog.getInstance();
    }

    private void initData() {
        mPrivateData = new NfcPrivateData();
        mPrivateDataManager = NfcPrivateDataManager.getInstance();
        mSceneInfo = getIntent().getParcelableExtra("INTENT_SCENE");
        mFamilyId = BLFamilyCacheHelper.curtFamilyID();

        if (mSceneInfo != null) {
            mFromScene = true;
            setIcon(mSceneInfo.getIcon());

            // Only a stored "nfc-scene" entry for this scene in the current family turns on edit
            // mode.
            boolean hasScene = mPrivateDataManager.hasNfcTag(mFamilyId, mSceneInfo.getSceneId(), "nfc-scene");
            if (hasScene) {
                mIsEdit = true;
                String privateData = mPrivateDataManager.getScenePrivateData(mFamilyId, mSceneInfo.getSceneId())
                        .getContent();
                try {
                    // If the stored JSON cannot be parsed, edit mode is switched off again and
                    // mPrivateData stays the empty record created above.
                    mPrivateData = JSON.parseObject(privateData, NfcPrivateData.class);
                } catch (Exception e) {
                    BLLogUtils.e("");
                    mIsEdit = false;
                }
            }

            if (mIsEdit) {
                changeTagName(mPrivateData.tagName);
            }

            changeActionName(mSceneInfo.getFriendlyName());
        }

        mEndpointInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
        if (mEndpointInfo != null) {
            mFromDevice = true;
            setIcon(mEndpointInfo.getIcon());
            // A device binding being edited arrives whole in the intent rather than being read
            // from storage.
            NfcPrivateData nfcPrivateData = getIntent().getParcelableExtra("intent_key_nfc_data");
            if(nfcPrivateData != null){
                mIsEdit = true;
                mPrivateData = nfcPrivateData;
            }

            if(mIsEdit) {
                changeTagName(mPrivateData.tagName);
                changeActionName(mPrivateData.actionDescribe);
                mTvDelete.setVisibility(View.VISIBLE);
                mBtnSave.setVisibility(View.GONE);
                // In device edit mode the bottom save button is hidden, and the same save handler
                // moves to a title-bar button.
                addRightBtn(2131953029, getResources().getColor(2131100773),
                        new OnCompleteClick(this));
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void addListener() {

        // Info button in the title bar; it only shows a bottom alert with a fixed title and
        // message.
        addRightBtn(getDrawable(2131755362), new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                new BLBottomSimpleAlert.Builder()
                        .setTitle(BLMultiResourceFactory.text(2131951756))
                        .setMessage(BLMultiResourceFactory.text(2131954472))
                        .create()
                        .showDialog(getSupportFragmentManager());
            }
        });

        mBtnSave.setOnClickListener(new OnCompleteClick(this));

        mTvDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                showDeleteDialog(BLMultiResourceFactory.text(2131953591));
            }
        });

        mTvDeleteSceneTag.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                deleteSceneTag();
            }
        });

        mScanClick = new OnScanClick(this);
        // While editing, tapping the scan area does nothing and only the rescan link starts a
        // scan. onDeleteSceneSuccess attaches the listener again.
        if (!mIsEdit) {
            mGroupScan.setOnClickListener(mScanClick);
        }
        mTvReScan.setOnClickListener(mScanClick);

        // Any dismissal, whether by success, error, the user or onStop, cancels the pending
        // timeout.
        mScanDialog.addOnDismissListener(() -> onScanDialogDismissed());

        // An action can be chosen only for a new device binding; an edited binding keeps its
        // action.
        if (mFromDevice && !mIsEdit) {
            mTvAction.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View view) {
                    // Opens the device page in action-picking mode for this device. The chosen
                    // command comes back in onActivityResult.
                    Router.INSTANCE.navigateToForResult(NfcExecuteActivity.this, "DeviceH5Activity", REQUEST_CODE_H5_ACTION, new Pair<>("action", 1), new Pair<>("did", mEndpointInfo.getEndpointId()));
                }
            });
        }
    }

    private void onScanDialogDismissed(){
        BLLogUtils.d(TAG,"ScanDialog dismiss");
        mHandler.removeCallbacks(mScanTimeoutRunnable);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        BLLogUtils.e(TAG, "onNewIntent -> " + intent.getAction());
        // Intents with any other action are ignored.
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

            // 如果是场景
            if (mSceneInfo != null) {
                mPresenter.writeTag("nfc-scene", this, tag, mSceneInfo.getSceneId());
            }

            if (mEndpointInfo != null) {
                // Reusing the stored timestamp in edit mode keeps the rewritten tag matched to its
                // existing record. A new binding gets a fresh timestamp, which updateData later
                // copies into the record.
                if(mIsEdit) {
                    mTimestamp = mPrivateData.timestamp;
                }else{
                    mTimestamp = String.valueOf(System.currentTimeMillis());
                }
                mPresenter.writeTag("nfc-device", this, tag, mEndpointInfo.getEndpointId(),mTimestamp);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(ScanNfcSuccessEvent event) {
        BLLogUtils.e(TAG, "onEventReceive -> onWriteSuccess");
        // The input is prefilled with the current label only in edit mode; a new binding starts
        // empty.
        TextInputDialog.builder().setTitle(BLMultiResourceFactory.text(2131953592))
                .setContentStr(mIsEdit?mTvScan.getText().toString():"")
                .setConfirmListener(BLMultiResourceFactory.text(2131953011),
                        new TextInputDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String newStr) {
                        // Example: stored name "Door" and input "Door" leaves the flag false;
                        // input "Desk" sets it. With no stored name, any confirmed input sets it.
                        if(!TextUtils.isEmpty(mPrivateData.tagName)){
                            if(!newStr.equals(mPrivateData.tagName)) {
                                mNeedUpdateData = true;
                            }
                        }else{
                            mNeedUpdateData = true;
                        }
                        changeTagName(newStr);
                    }
                })
                .setCancelListener(BLMultiResourceFactory.text(2131953007),
                        new TextInputDialog.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // do nothing
                    }
                })
                .setErrorListener(new TextInputDialog.OnInputErrorListener() {
                    @Override
                    public void onError(int errorCode) {
                        // The dialog reports a text key, which is turned into a message here.
                        BLToastUtils.show(BLMultiResourceFactory.text(errorCode));
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    @Override
    public void onUpdateFinished() {
        finish();
    }

    @Override
    public void onDeleteSceneSuccess() {
        // Returns the screen to the unbound state: the save button is disabled, the stored name is
        // cleared, and the scan area can be tapped again.
        mBtnSave.setEnabled(false);
        mIsEdit = false;
        mPrivateData.tagName = null;
        revertSceneTagUI();
        mGroupScan.setOnClickListener(mScanClick);
        BLToastUtils.show(BLMultiResourceFactory.text(2131954473));
    }

    @Override
    public void onProgress(boolean visibility) {

        // The progress dialog is created on first use and reused after that.
        if (mProgressDialog == null) {
            mProgressDialog = BLProgressDialog.createDialog(this);
        }

        if (visibility) {
            mProgressDialog.show();
        } else {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onWriteBegin() {
        mScanDialog.showWritingView();
    }

    @Override
    public void onWriteSuccess() {
        mScanDialog.showSuccessView(BLMultiResourceFactory.text(2131953597));
    }

    @Override
    public void onWriteFailed(String error) {
        mScanDialog.showErrorView(error);
    }

    /**
     * Confirm handler of the delete dialog. It handles device bindings only; scene tags are
     * removed through deleteSceneTag.
     */
    private void confirmDeleteTag(Button button) {
        deleteDeviceTag();
    }

    private void deleteSceneTag() {
        if (mSceneInfo != null) {
            mPresenter.deletePrivateData(mSceneInfo.getSceneId(), "nfc-scene");
        }
    }

    /**
     * Removes this binding from the device's stored list. With several records, the remaining ones
     * are uploaded; with exactly one, the whole private data entry is deleted. Example: records A,
     * B and C with the current timestamp B uploads [A, C]. Empty or unreadable content sends
     * nothing.
     */
    private void deleteDeviceTag() {
        if(mEndpointInfo != null){
            List<NfcPrivateData> nfcPrivateDatas = new ArrayList<>();
            DataPrivateDataInfo dataPrivateDataInfo = mPrivateDataManager.getDevicePrivateData(mFamilyId, mEndpointInfo.getEndpointId());
            if(dataPrivateDataInfo != null) {
                String privateData = dataPrivateDataInfo
                        .getContent();
                try {
                    // On a parse error the list stays empty, so neither branch below runs.
                    nfcPrivateDatas.addAll(JSON.parseArray(privateData, NfcPrivateData.class));
                } catch (Exception e) {
                    BLLogUtils.e("deleteDeviceTag_error" + e);
                }
                if(nfcPrivateDatas.size() > 1){
                    ListIterator<NfcPrivateData> iterator = nfcPrivateDatas.listIterator();
                    while(iterator.hasNext()) {
                        NfcPrivateData nfcPrivateData = iterator.next();
                        // Only the first record whose timestamp matches is removed.
                        if(nfcPrivateData.timestamp.equals(mPrivateData.timestamp)){
                            iterator.remove();
                            break;
                        }
                    }
                    mPresenter.updatePrivateData(mEndpointInfo.getEndpointId(), new Gson().toJson(nfcPrivateDatas), "nfc-device");
                }else if(nfcPrivateDatas.size() == 1){
                    mPresenter.deletePrivateData(mEndpointInfo.getEndpointId(), "nfc-device");
                }

            }
        }
    }

    private void openNfcSettings(Button button) {
        Intent setNfc = new Intent(Settings.ACTION_NFC_SETTINGS);
        startActivity(setNfc);
    }

    /**
     * True only when mPrivateData has a non-empty action. mPrivateData is the object passed to
     * parseCmdFromH5 in onActivityResult.
     */
    private boolean checkHasAction(){
        if(mPrivateData != null){
            return !TextUtils.isEmpty(mPrivateData.action);
        }
        return false;
    }

    /**
     * Retry path from the timeout alert: it reopens the scan dialog and arms a new 30-second
     * timeout.
     */
    private void startScanDialog(Button button) {
        mScanDialog.showDialog(getSupportFragmentManager());
        mHandler.postDelayed(mScanTimeoutRunnable, 30000);
    }

    /**
     * A device binding cannot be saved until an action has been chosen; the user gets a toast
     * instead.
     */
    private void onSaveClick() {
        if(mNeedUpdateData) {
            if(mFromDevice && !checkHasAction()){
                BLToastUtils.show(BLMultiResourceFactory.text(2131953590));
                return;
            }
            updateData();
        }else{
            finish();
        }
    }

    private void setIcon(String iconUrl) {
        BLImageLoader.load(mIvIcon.getContext(), iconUrl)
                .placeholder(2131755288)
                .into(mIvIcon);
    }

    /**
     * Besides showing the name, this enables saving. For admins it also shows the rescan link in
     * device mode or the delete-scene link in scene mode.
     */
    private void changeTagName(String name) {
        mTvScan.setText(name);
        mTvScan.setTextColor(getResources().getColor(2131100768));
        if (BLUserPermissions.isAdmin()) {
            if (mFromDevice) {
                mTvReScan.setVisibility(View.VISIBLE);
            }
            if (mFromScene) {
                mTvDeleteSceneTag.setVisibility(View.VISIBLE);
            }
        }
        mBtnSave.setEnabled(true);
    }

    private void changeActionName(String name) {
        mTvAction.setText(name);
        mTvAction.setTextColor(getResources().getColor(2131100768));
    }

    private void showAlertDialog(String message){
        BLAlertDialog dialog = BLAlertDialog.Builder(this)
                .setMessage(message)
                .setConfimButton(BLMultiResourceFactory.text(2131953413),
                        button -> startScanDialog(button));
        dialog.setCacelButton(BLMultiResourceFactory.text(2131953007)).show();
    }

    private void showDeleteDialog(String message){
        BLAlertDialog dialog = BLAlertDialog.Builder(this)
                .setMessage(message)
                .setConfimButton(BLMultiResourceFactory.text(2131953011),
                        button -> confirmDeleteTag(button));
        dialog.setCacelButton(BLMultiResourceFactory.text(2131953007)).show();
    }

    /**
     * Restores the placeholder text and colour that the scan label shows before any tag is named.
     */
    private void revertSceneTagUI() {
        mTvDeleteSceneTag.setVisibility(View.GONE);
        mTvScan.setText(BLMultiResourceFactory.text(2131953587));
        mTvScan.setTextColor(getResources().getColor(2131100773));
    }

    /**
     * A scene binding is a single JSON object written with fastjson. A device binding is one
     * record in a JSON array that is read and written with Gson.
     */
    private void updateData() {
        // 如果是场景
        if (mFromScene) {
            mPrivateData.enable = true;
            mPrivateData.tagName = mTvScan.getText().toString();
            mPrivateData.actionDescribe = mSceneInfo.getFriendlyName();
            mPresenter.updatePrivateData(mSceneInfo.getSceneId(),
                    JSON.toJSONString(mPrivateData), "nfc-scene");
        }

        // 如果是设备
        if (mFromDevice) {
            List<NfcPrivateData> nfcPrivateDatas = new ArrayList<>();
            DataPrivateDataInfo dataPrivateDataInfo = mPrivateDataManager.getDevicePrivateData(mFamilyId, mEndpointInfo.getEndpointId());
            if(dataPrivateDataInfo != null) {
                // A TypeToken is needed so Gson can build a List of NfcPrivateData rather than
                // untyped maps.
                Type type = new TypeToken<List<NfcPrivateData>>() {}.getType();
                nfcPrivateDatas.addAll(new Gson().fromJson(dataPrivateDataInfo.getContent(), type));
            }
            // When editing, only the tag name of the record with the matching timestamp changes,
            // and mPrivateData itself is not added to the list.
            if(mIsEdit){
                for(NfcPrivateData privateData : nfcPrivateDatas){
                    if(privateData.timestamp.equals(mPrivateData.timestamp)){
                        privateData.tagName = mTvScan.getText().toString();
                        break;
                    }
                }
            }else{
                // A new record is appended to the stored list. Example: stored [A] and new record
                // N gives [A, N].
                mPrivateData.enable = true;
                mPrivateData.tagName = mTvScan.getText().toString();
                mPrivateData.timestamp = mTimestamp;
                nfcPrivateDatas.add(mPrivateData);
            }

            mPresenter.updatePrivateData(mEndpointInfo.getEndpointId(),
                    new Gson().toJson(nfcPrivateDatas), "nfc-device");
        }

        BLLogUtils.d(TAG, "私有数据信息 -> " + mPrivateData.toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the action page that carries INTENT_DATA is handled; anything
        // else leaves the binding unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_H5_ACTION && data != null &&
                data.hasExtra("INTENT_DATA")) {
            String cmdInfo = data.getStringExtra("INTENT_DATA");
            BLLogUtils.i(TAG, "onActivityResult -> cmd info = " + cmdInfo);
            // The panel flag is true when the product id matches the panel pattern list or equals
            // one fixed id. It is passed on to the command parser.
            boolean isPanel = PidConstants.PID_PANEL_LIST.matches(mEndpointInfo.getProductId()) ||
                    "0000000000000000000000004fac0000".equals(
                            mEndpointInfo.getProductId());
            mPresenter.parseCmdFromH5(cmdInfo, mPrivateData, mEndpointInfo, isPanel);
            // The action label changes only if the parser filled in actionDescribe.
            if (!TextUtils.isEmpty(mPrivateData.actionDescribe)) {
                changeActionName(mPrivateData.actionDescribe);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // State loss is allowed because the activity's state may already be saved by the time
        // onStop runs.
        if(mScanDialog.isVisible()){
            mScanDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Shared by the bottom save button and the title-bar save button. The weak reference lets a
     * click arriving after the activity is gone do nothing.
     */
    public static class OnCompleteClick extends OnSingleClickListener {

        private final WeakReference<NfcExecuteActivity> mReference;

        public OnCompleteClick(NfcExecuteActivity activity) {
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void doOnClick(View v) {
            NfcExecuteActivity activity = mReference.get();
            if (activity != null) {
                activity.onSaveClick();
            }
        }
    }

    /**
     * Handles taps on the scan area and the rescan link. It holds the activity weakly and returns
     * early if the activity has been collected.
     */
    public static class OnScanClick implements View.OnClickListener {

        private final WeakReference<NfcExecuteActivity> mReference;

        public OnScanClick(NfcExecuteActivity activity) {
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void onClick(View v) {

            NfcExecuteActivity activity = mReference.get();
            if (activity == null) {
                return;
            }

            // The first time, the user must confirm a usage hint; the confirmation is stored so
            // later taps go straight to scanning.
            boolean status = BLPreferencesUtils.getBoolean(BLAppUtils.getApp(), "NFC_USE_PREFERENCE_KEY",
                    false);
            if (status) {
                beginScan();
            } else {
                BLAlertDialog.Builder(activity)
                        .setTitle(BLMultiResourceFactory.text(2131953644))
                        .setMessage(BLMultiResourceFactory.text(2131953645))
                        .setCacelButton(BLMultiResourceFactory.text(2131953007))
                        .setConfimButton(BLMultiResourceFactory.text(2131953011),
                                button -> handleScanConfirm(button))
                        .show();
            }
        }

        // The user has confirmed the NFC usage hint once; remember it and start scanning
        private void handleScanConfirm(Button button) {
            BLPreferencesUtils.putBoolean(BLAppUtils.getApp(), "NFC_USE_PREFERENCE_KEY", true);
            beginScan();
        }

        private void beginScan() {

            NfcExecuteActivity activity = mReference.get();
            if(activity == null){
                return;
            }


            // On a device without NFC the scan just stops, with only a log entry.
            NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(activity);
            if (defaultAdapter == null) {
                BLLogUtils.d(TAG, "NFC not available");
                return;
            }
            boolean enabled = defaultAdapter.isEnabled();
            if (enabled) {
                BLLogUtils.d(TAG, "NFC Enable");
                activity.mScanDialog.showDialog(activity.getSupportFragmentManager());
                // Removing any earlier callback first means repeated taps leave one pending
                // timeout, which restarts at 30 seconds.
                activity.mHandler.removeCallbacks(activity.mScanTimeoutRunnable);
                activity.mHandler.postDelayed(activity.mScanTimeoutRunnable, 30000);
            } else {
                BLLogUtils.d(TAG, "NFC Disable");
                activity.openSystemNFC();
            }
        }
    }

    /**
     * Shown when NFC is turned off. Confirming opens the system NFC settings screen; the user has
     * to tap scan again afterwards.
     */
    private void openSystemNFC() {
        BLAlertDialog.Builder(NfcExecuteActivity.this)
                .setMessage(BLMultiResourceFactory.text(2131953582))
                .setCacelButton(BLMultiResourceFactory.text(2131953007))
                .setConfimButton(BLMultiResourceFactory.text(2131953011),
                        button -> openNfcSettings(button))
                .show();

    }
}
