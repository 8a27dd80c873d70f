/*
 * Lists the members a device is shared with and lets the user open the QR-code share screen or
 * remove a member. onCreate injects the presenter and attaches this view, reads the endpoint from
 * the intent, builds the list and wires the listeners. It then starts a pull-to-refresh whose
 * handler asks the presenter for the member list. The presenter's answer comes back through the
 * view callbacks below, each of which picks which of the list, the error panel and the empty text
 * is visible. mUserInfoList is the single list shared with the adapter, so it is changed in place
 * and the adapter is notified afterwards.
 */
package cn.com.broadlink.unify.app.device.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.account.result.BLGetUserInfoResult;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.pull.PtrClassicRefreshLayout;
import cn.com.broadlink.uiwidget.pull.PtrDefaultHandler;
import cn.com.broadlink.uiwidget.pull.PtrFrameLayout;
import cn.com.broadlink.unify.app.device.adapter.DeviceMemberAdapter;
import cn.com.broadlink.unify.app.device.presenter.DeviceSharePresenter;
import cn.com.broadlink.unify.app.device.view.IDeviceShareView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import androidx.recyclerview.widget.LinearLayoutManager;

public class DeviceShareActivity extends TitleActivity implements IDeviceShareView {

    @BLViewInject(id = 2131363290)
    private RecyclerView                    mRVData;
    @BLViewInject(id = 2131362856)
    private LinearLayout                    mLLError;
    @BLViewInject(id = 2131363852, textKey = 2131953124)
    private TextView                        mTVError;
    @BLViewInject(id = 2131363840, textKey = 2131952671)
    private TextView                        mTVEmpty;
    @BLViewInject(id = 2131363189)
    private PtrClassicRefreshLayout         mPtrClassicRefreshLayout;
    @BLViewInject(id = 2131363263)
    private RelativeLayout                  mRLShare;
    @BLViewInject(id = 2131364134, textKey = 2131952655)
    private TextView                        mTVShareTitle;
    @BLViewInject(id = 2131364133, textKey = 2131952662)
    private TextView                        mTVShareHint;
    @BLViewInject(id = 2131364132, textKey = 2131952670)
    private TextView                        mTVShareDataHint;
    @BLViewInject(id = 2131362054, textKey = 2131953026)
    private Button                          mBtnReload;

    private DeviceMemberAdapter             mAdapter;
    private BLEndpointInfo                  mEndpointInfo;
    /**
     * The adapter is built around this same list object, so updates clear and refill it rather
     * than assigning a new list, which would leave the adapter showing stale rows.
     */
    private List<BLGetUserInfoResult.UserInfo>        mUserInfoList = new ArrayList<>();

    @Inject
    protected DeviceSharePresenter mDeviceSharePresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558535);
        // Injection must come before the presenter is used on the next line, otherwise
        // mDeviceSharePresenter is still null.
        AndroidInjection.inject(this);
        mDeviceSharePresenter.attachView(this);
        // The order matters: initData sets mEndpointInfo, which the listeners read, and initView
        // creates mAdapter, which setListener needs to register the delete listener. autoRefresh
        // runs last, after the refresh handler exists, so it triggers the first load.
        initData();
        initView();
        setListener();
        mPtrClassicRefreshLayout.autoRefresh();
    }

    private void initData() {
        // The endpoint supplies the id, gateway id and friendly name used below, and is forwarded
        // unchanged to the QR-code share screen.
        mEndpointInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
    }

    private void initView() {
        setBackBlackVisible();
        setTitle(BLMultiResourceFactory.text(2131952654));

        mAdapter = new DeviceMemberAdapter(this, mUserInfoList);
        mRVData.setLayoutManager(new LinearLayoutManager(mRVData.getContext()));
        mRVData.setAdapter(mAdapter);
        mPtrClassicRefreshLayout.getHeader().setStyle(2131755456, getResources().getColor(2131100773), getResources().getDrawable(2131230845));
    }

    private void setListener() {
        mRLShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                DeviceSharePresenter devSharePresenter = mDeviceSharePresenter;
                BLEndpointInfo endpointInfo = mEndpointInfo;
                // When the presenter reports sub-devices for this endpoint, the user must confirm
                // in a dialog before the share screen opens; otherwise it opens at once.
                boolean status = devSharePresenter.haveSubDev(endpointInfo.getEndpointId());
                if (status) {
                    BLAlertDialog dialog = BLAlertDialog.Builder(DeviceShareActivity.this).setMessage(BLMultiResourceFactory.text(2131952388))
                            .setConfimButton(BLMultiResourceFactory.text(2131953064), button -> toShareInfoActivity());
                    dialog.setCacelButton(BLMultiResourceFactory.text(2131953007)).show();
                } else {
                    toShareInfoActivity();
                }
            }
        });

        mPtrClassicRefreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Hides any previous error panel so a retry does not keep showing the old failure
                // while the new load runs.
                mLLError.setVisibility(View.GONE);
                mDeviceSharePresenter.getUserInfoList(mEndpointInfo.getEndpointId());
            }
        });

        mAdapter.setOnDeleteListener(new DeviceMemberAdapter.OnDeleteListener() {
            @Override
            public void onDelete(final BLGetUserInfoResult.UserInfo userInfo) {

                // Removal is sent to the presenter only after the user confirms. This handler does
                // not touch the list; it changes only when removeUserSuccess is called.
                BLAlertDialog dialog = BLAlertDialog.Builder(DeviceShareActivity.this).setMessage(BLMultiResourceFactory.text(2131952673, userInfo.getNickname(),
                        mEndpointInfo.getFriendlyName()))
                        .setConfimButton(BLMultiResourceFactory.text(2131952672), button -> mDeviceSharePresenter.delShare(mEndpointInfo.getEndpointId(),
                                mEndpointInfo.getGatewayId(), userInfo.getUserid()));
                dialog.setCacelButton(BLMultiResourceFactory.text(2131953007)).show();

            }
        });

        mBtnReload.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Reuses the pull-to-refresh path, so the reload goes through onRefreshBegin
                // exactly like a manual pull.
                mPtrClassicRefreshLayout.autoRefresh();
            }
        });
    }

    private void toShareInfoActivity() {
        Intent intent = new Intent(this, DeviceQrCodeShareActivity.class);
        intent.putExtra("INTENT_DEVICE", mEndpointInfo);
        startActivity(intent);
    }

    @Override
    public void loadUserInfoSuccess(List<BLGetUserInfoResult.UserInfo> userInfos) {
        // Each load callback ends the refresh spinner with refreshComplete and shows exactly one
        // of the list, the error panel or the empty text.
        mRVData.setVisibility(View.VISIBLE);
        mLLError.setVisibility(View.GONE);
        mTVEmpty.setVisibility(View.GONE);
        mPtrClassicRefreshLayout.refreshComplete();
        // Copies the results into the shared list instead of replacing it, so the adapter sees the
        // new rows.
        mUserInfoList.clear();
        mUserInfoList.addAll(userInfos);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadUserInfoFail() {
        mRVData.setVisibility(View.GONE);
        mLLError.setVisibility(View.VISIBLE);
        mTVEmpty.setVisibility(View.GONE);
        mPtrClassicRefreshLayout.refreshComplete();
    }

    @Override
    public void userInfoEmpty() {
        mRVData.setVisibility(View.GONE);
        mLLError.setVisibility(View.GONE);
        mTVEmpty.setVisibility(View.VISIBLE);
        mPtrClassicRefreshLayout.refreshComplete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into this finished activity.
        mDeviceSharePresenter.detachView();
    }

    @Override
    public void removeUserSuccess(String userid) {
        // Removes only the first member whose id matches. The break is required, because
        // continuing a for-each loop after removing from the list would throw
        // ConcurrentModificationException. If no id matches, the list is unchanged but the adapter
        // is still notified.
        for (BLGetUserInfoResult.UserInfo userInfo : mUserInfoList) {
            if (userInfo.getUserid().equals(userid)) {
                mUserInfoList.remove(userInfo);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
        // Removing the last member switches to the same empty state as userInfoEmpty, without a
        // refreshComplete call because no refresh is running.
        if (mUserInfoList.size() == 0) {
            mRVData.setVisibility(View.GONE);
            mLLError.setVisibility(View.GONE);
            mTVEmpty.setVisibility(View.VISIBLE);
        }
    }

}
