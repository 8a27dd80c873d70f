/*
 * Shows the rules stored for one endpoint, which is passed in the launching intent. Each time the
 * screen resumes, the list presenter is asked for the rules and answers through
 * getNotifyIfTTTInfo. The activity owns mIftttInfos and the adapter reads that same list, so each
 * change to it is followed by an adapter refresh. Deletes and enable toggles go through the modify
 * presenter, whose success callbacks patch the list. A title-bar button toggles an edit mode while
 * rules exist, and adding or editing opens the modify screen only when the app's notifications are
 * enabled.
 */
package cn.com.broadlink.unify.app.device.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.device.adapter.DeviceIFTTTListAdapter;
import cn.com.broadlink.unify.app.device.presenter.DeviceIFTTTListPresenter;
import cn.com.broadlink.unify.app.device.presenter.DeviceIFTTTModifyPresenter;
import cn.com.broadlink.unify.app.device.view.IDeviceIFTTTListView;
import cn.com.broadlink.unify.app.device.view.IDeviceIFTTTModifyView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.LinearLayoutManager;

public class DeviceIFTTTListActivity extends TitleActivity implements IDeviceIFTTTListView, IDeviceIFTTTModifyView {

    /**
     * getNotifyIfTTTInfo and exitEidtMode show this layout and hide mLLDataLayout when there are
     * no rules, and do the reverse when there are some.
     */
    @BLViewInject(id = 2131362889)
    private RelativeLayout  mLLNoDataLayout;

    @BLViewInject(id = 2131362838)
    private LinearLayout    mLLDataLayout;

    @BLViewInject(id = 2131363297)
    private RecyclerView    mRvNotify;

    @BLViewInject(id = 2131361964, textKey = 2131952607)
    private Button          mBtnAddNotify;

    @BLViewInject(id = 2131363680, textKey = 2131952607)
    private TextView        mTvAddNotify;

    @BLViewInject(id = 2131364007, textKey = 2131952504)
    private TextView        mTvNoDataTip;

    /**
     * Built in initView around mIftttInfos itself, so setListener must run after initView or these
     * listener calls would hit a null adapter.
     */
    private DeviceIFTTTListAdapter      mDevNoticaitonSetAdapter;

    /**
     * Null means no title-bar button exists; it is created on the first non-empty result and
     * removed again when the list empties, which is why checkUserPermission null-checks it.
     */
    private Button                      mBtnRight;
    /**
     * Edit-mode flag, passed to the adapter on each refresh so rows can render in edit or normal
     * form.
     */
    private boolean                     mIsEdit;

    /**
     * The reference is never reassigned because the adapter holds it; new query results are copied
     * in with clear and addAll instead.
     */
    private List<IFTTTInfo>     mIftttInfos  = new ArrayList<>();
    private BLEndpointInfo      mEndpointInfo;

    /**
     * Non-private so the generated members injector in this package can assign it directly.
     */
    protected DeviceIFTTTListPresenter   mDevNotifyPresenter;

    protected DeviceIFTTTModifyPresenter mDeviceNotificationAddPresenter;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558523);

        // Injection must come before attachView, otherwise both presenter fields are still null
        // here.
        AndroidInjection.inject(this);
        mDevNotifyPresenter.attachView(this);
        mDeviceNotificationAddPresenter.attachView(this);

        initData();
        initView();
        setListener();
    }

    /**
     * Hides the add controls and the edit button for non-admin users; it runs after every list
     * refresh because that refresh may have just created mBtnRight.
     */
    private void checkUserPermission() {
        if (mBtnRight != null) {
            mBtnRight.setVisibility(BLUserPermissions.isAdmin() ? View.VISIBLE : View.GONE);
        }
        mTvAddNotify.setVisibility(BLUserPermissions.isAdmin() ? View.VISIBLE : View.GONE);
        mBtnAddNotify.setVisibility(BLUserPermissions.isAdmin() ? View.VISIBLE : View.GONE);
    }

    private void initData() {
        // Used by onResume for the query and forwarded to the modify screen under the same extra
        // key.
        mEndpointInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
    }

    private void initView() {
        setTitle(BLMultiResourceFactory.text(2131952602));
        setBackBlackVisible();
        mDevNoticaitonSetAdapter = new DeviceIFTTTListAdapter(mIftttInfos);
        mRvNotify.setLayoutManager(new LinearLayoutManager(mRvNotify.getContext()));
        mRvNotify.setAdapter(mDevNoticaitonSetAdapter);
    }

    private void setListener() {
        mBtnAddNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                DeviceIFTTTListActivity.this.toAddNotify(null);
            }
        });
        mTvAddNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                DeviceIFTTTListActivity.this.toAddNotify(null);
            }
        });
        mDevNoticaitonSetAdapter.setNotificationItemClickListener(new DeviceIFTTTListAdapter.OnNotificationItemClickListener() {
            @Override
            public void onNotificationItemClickListener( int position) {
                // Guards against a -1 position from the adapter, which would throw in get.
                if(position > -1){
                    toAddNotify(mIftttInfos.get(position));
                }
            }
        });
        mDevNoticaitonSetAdapter.setNotificationDelListener(new DeviceIFTTTListAdapter.OnNotificationDelListener() {
            @Override
            public void onNoticationDelListener( IFTTTInfo iftttInfo) {
                mDeviceNotificationAddPresenter.deleteNotifyIFTTTInfo(iftttInfo);
            }
        });
        mDevNoticaitonSetAdapter.setNotificationSwitchListener(new DeviceIFTTTListAdapter.OnNotifiationSwitchListener() {
            @Override
            public void onNotifcationSwitchListener( final IFTTTInfo iftttInfo) {
                // Flips the flag in place: 1 becomes 0 and any other value becomes 1, so the row
                // object already holds the new state when the presenter saves it.
                iftttInfo.setEnable(iftttInfo.getEnable() == 1 ? 0 : 1);
                mDeviceNotificationAddPresenter.createOrUpdateIFTTTInfo(iftttInfo);
            }
        });
    }

    /**
     * A null info opens the modify screen to create a rule; a non-null one is also sent as
     * INTENT_DATA so that screen edits it.
     */
    private void toAddNotify(IFTTTInfo info){
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            Intent intent = new Intent(DeviceIFTTTListActivity.this, DeviceIFTTTModifyActivity.class);
            intent.putExtra("INTENT_DEVICE",mEndpointInfo);
            if(info != null){
                intent.putExtra("INTENT_DATA",info);
            }
            startActivity(intent);
        } else {
            // Notifications are off: offer to open the app's system settings page
            BLAlertDialog.Builder(DeviceIFTTTListActivity.this).setMessage(BLMultiResourceFactory.text(2131952076)).setConfimButton(BLMultiResourceFactory.text(2131953018), new BLAlertDialog.OnBLDialogBtnListener() {
                @Override
                public void onClick( Button button) {
                    // The NEW_TASK flag plus a "package:" URI for this app opens the system
                    // details page where the user can turn notifications on.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                }
            }).setCacelButton(BLMultiResourceFactory.text(2131953007), new BLAlertDialog.OnBLDialogBtnListener() {
                @Override
                public void onClick( Button button) {

                }
            }).show();
        }
    }

    @Override
    public void getNotifyIfTTTInfo( List<IFTTTInfo> iftttInfos) {
        // Null and empty results are treated the same: the empty layout is shown, the button is
        // removed and edit mode ends.
        if (iftttInfos == null || iftttInfos.size() == 0) {
            mLLNoDataLayout.setVisibility(View.VISIBLE);
            mLLDataLayout.setVisibility(View.GONE);
            removeRightAllViews();
            mBtnRight = null;
            setTitle(BLMultiResourceFactory.text(2131952602));
            mIsEdit = false;
        }else{
            mLLNoDataLayout.setVisibility(View.GONE);
            mLLDataLayout.setVisibility(View.VISIBLE);
            mIftttInfos.clear();
            mIftttInfos.addAll(iftttInfos);
            // The button is created only once, so on later resumes the existing button and mIsEdit
            // are kept and an open edit mode survives the reload.
            if(mBtnRight == null) {
                mIsEdit = false;
                setTitle(BLMultiResourceFactory.text(2131952609));
                mBtnRight = addRightBtn(BLMultiResourceFactory.text(2131953444), getResources().getColor(2131100773), new OnSingleClickListener() {
                    @Override
                    public void doOnClick( View v) {
                        if (mIsEdit) {
                            exitEidtMode();
                        } else {
                            intoEditMode();
                        }
                    }
                });
            }
            mDevNoticaitonSetAdapter.notifyDataSetChanged(mIsEdit);
        }
        checkUserPermission();
    }

    /**
     * Reached only from the title-bar button's click, so mBtnRight is non-null here.
     */
    public void intoEditMode() {
        mIsEdit = true;
        setTitle(BLMultiResourceFactory.text(2131952610));
        mBtnRight.setText(BLMultiResourceFactory.text(2131953017));
        mDevNoticaitonSetAdapter.notifyDataSetChanged(mIsEdit);
        mTvAddNotify.setVisibility(View.GONE);
    }

    /**
     * Also called by onDeleteSuccess when the last rule is removed, which is why it handles
     * tearing down the button and showing the empty layout.
     */
    public void exitEidtMode() {
        mIsEdit = false;
        if(mIftttInfos.size() == 0){
            mLLNoDataLayout.setVisibility(View.VISIBLE);
            mLLDataLayout.setVisibility(View.GONE);
            removeRightAllViews();
            mBtnRight = null;
            setTitle(BLMultiResourceFactory.text(2131952602));
        }else{
            setTitle(BLMultiResourceFactory.text(2131952609));
            mBtnRight.setText(BLMultiResourceFactory.text(2131953444));
        }
        mDevNoticaitonSetAdapter.notifyDataSetChanged(mIsEdit);
        mTvAddNotify.setVisibility(View.VISIBLE);
    }

    @Override
    public void addOrUpdateSuccc( IFTTTInfo inf) {
        // The rule id locates the entry to replace: with rules "a" and "b", a result for "b" gives
        // index 1 and replaces it. An id not in the list changes nothing, but the adapter is still
        // refreshed.
        int index =  getIndexByRuleId(inf.getRuleid());
        if(index != -1){
           mIftttInfos.set(index,inf);
        }
        mDevNoticaitonSetAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteSuccess(IFTTTInfo bean) {
        // List.remove(Object) drops the first element that equals bean. Emptying the list ends
        // edit mode, and exitEidtMode then refreshes the adapter itself.
        mIftttInfos.remove(bean);
        if(mIftttInfos.isEmpty()){
            exitEidtMode();
        } else{
            mDevNoticaitonSetAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Linear scan that returns the first index whose rule id equals ruleId, or -1 if none matches.
     */
    private int getIndexByRuleId(String ruleId){
        for(int i =0;i<mIftttInfos.size();i++){
            if(mIftttInfos.get(i).getRuleid().equals(ruleId)){
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDevNotifyPresenter.detachView();
        mDeviceNotificationAddPresenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queried on every resume, so returning from the modify screen reloads the list.
        mDevNotifyPresenter.queryNotifyIfTTTInByDid(mEndpointInfo.getEndpointId());
    }

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this);
    }
}
