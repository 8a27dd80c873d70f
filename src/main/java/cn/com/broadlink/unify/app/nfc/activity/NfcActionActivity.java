/*
 * Lists the NFC tag actions stored as private data for one device. Only admins can add or edit
 * them, and both routes open NfcExecuteActivity. The device comes from the "INTENT_DEVICE" extra;
 * without it nothing is loaded. Leaving for the edit screen sets mNeedRefresh, so onResume reloads
 * the list once. The presenter answers through onNotifyNfcStatus, which rebuilds mActionList from
 * the cached private-data JSON.
 */
package cn.com.broadlink.unify.app.nfc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.nfc.adapter.NfcActionAdapter;
import cn.com.broadlink.unify.app.nfc.model.NfcPrivateDataManager;
import cn.com.broadlink.unify.app.nfc.model.bean.NfcPrivateData;
import cn.com.broadlink.unify.app.nfc.presenter.NfcActionPresenter;
import cn.com.broadlink.unify.app.nfc.view.INfcActionView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.fastjson.JSON;
import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;
import cn.com.broadlink.unify.libs.private_data.data.DataPrivateDataInfo;

public class NfcActionActivity extends TitleActivity implements INfcActionView {

    private static final String TAG = NfcActionActivity.class.getSimpleName();

    @BLViewInject(id = R.id.btnAdd, textKey = R.string.tangram_text_add)
    private Button mBtnAdd;

    private         RecyclerView       mRecyclerView;
    private         NfcActionAdapter mAdapter;
    protected       NfcActionPresenter mPresenter;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private         List<NfcPrivateData> mActionList = new ArrayList<>();
    private         BLEndpointInfo mEndpointInfo;
    /**
     * Set only when opening the edit screen, so that returning to this screen triggers exactly one
     * reload.
     */
    private         boolean mNeedRefresh;
    /**
     * Family ID captured once in initData and used for every load and cache lookup.
     */
    private         String mFamilyID;
    private         BLProgressDialog mProgressDialog;

    @Override
    public void onCreate(Bundle SavedInstanceState) {
        super.onCreate(SavedInstanceState);
        // Injection has to precede attachView, because it supplies mPresenter.
        AndroidInjection.inject(this);
        mPresenter.attachView(this);
        setContentView(R.layout.uiapp_activity_nfc_action);
        setBackBlackVisible();
        setTitle(BLMultiResourceFactory.text(R.string.nfc_label));
        initView();
        initData();
        addListener();
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recycler_action);
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new NfcActionAdapter(mActionList);
        mRecyclerView.setAdapter(mAdapter);
        // Non-admins see no add button, and addListener also skips the item click listener, so
        // their list is read-only.
        if (BLUserPermissions.isAdmin()) {
            mBtnAdd.setVisibility(View.VISIBLE);
        } else {
            mBtnAdd.setVisibility(View.GONE);
        }
    }

    private void initData(){
        mFamilyID = BLFamilyCacheHelper.curtFamilyID();
        mEndpointInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
        if (mEndpointInfo != null) {
            mPresenter.getNfcTagInfo(mFamilyID, mEndpointInfo.getEndpointId());
        }
    }

    private void addListener(){
        mBtnAdd.setOnClickListener(v -> {
            mNeedRefresh = true;
            Intent intent = new Intent(NfcActionActivity.this, NfcExecuteActivity.class);
            intent.putExtra("INTENT_DEVICE", mEndpointInfo);
            startActivity(intent);
        });

        if (BLUserPermissions.isAdmin()) {
            mAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
                @Override
                public void onClick(int position) {
                    // Position 0 does nothing. Any other position p maps to mActionList entry p -
                    // 1; for example, position 3 edits the third stored action.
                    if (position == 0) {
                        return;
                    }
                    mNeedRefresh = true;
                    Intent intent = new Intent(NfcActionActivity.this, NfcExecuteActivity.class);
                    intent.putExtra("INTENT_DEVICE", mEndpointInfo);
                    intent.putExtra("intent_key_nfc_data", (Parcelable) mActionList.get(position - 1));
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Reloads only after a trip to the edit screen, and clears the flag first, so later resumes do
     * not fetch again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mNeedRefresh) {
            mNeedRefresh = false;
            if (mEndpointInfo != null) {
                mPresenter.getNfcTagInfo(mFamilyID, mEndpointInfo.getEndpointId());
            }
        }
    }

    //==============================================================================================
    //
    //                                  IView
    //
    //==============================================================================================

    @Override
    public void onProgress(boolean show) {
        // The dialog is built on first use and then shown or hidden as the presenter asks.
        if (mProgressDialog == null) {
            mProgressDialog = BLProgressDialog.createDialog(this);
        }
        if (show) {
            mProgressDialog.show();
        } else {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onNotifyNfcStatus(boolean download) {
        if (download) {
            // A true flag means the presenter has cached the device's private data. Its content is
            // parsed as a JSON array of NfcPrivateData and replaces the list, while a false flag
            // just empties the list.
            DataPrivateDataInfo nfcPrivateData = NfcPrivateDataManager.getInstance().getDevicePrivateData(mFamilyID, mEndpointInfo.getEndpointId());
            List<NfcPrivateData> nfcTagInfo = JSON.parseArray(nfcPrivateData.getContent(), NfcPrivateData.class);
            mActionList.clear();
            mActionList.addAll(nfcTagInfo);
        } else {
            mActionList.clear();
        }

        mAdapter.notifyDataSetChanged();
    }
}
