/*
 * Lets the user pick a device for a new home-screen widget, using a presenter for data and leaving
 * the filter rule and the save step to subclasses. onCreate injects the presenter, then reads the
 * widget id from the intent and installs canChoose as the presenter's device filter. If the user
 * is logged in, it also builds the views and starts loading family data. The presenter reports
 * back through onFamily, onStartLoadData and onLoadCompleted, which switch between a loading
 * state, an error or empty result, and the device list. Tapping a device passes it to saveData.
 */
package cn.com.broadlink.unify.app.widget.activity;

import cn.com.broadlink.unify.app.R;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.main.common.HomeFamilyListPopupViewHelper;
import cn.com.broadlink.unify.app.widget.activity.adapter.DeviceListAdapter;
import cn.com.broadlink.unify.app.widget.presenter.WidgetCreateSelectDevicePresenter;
import cn.com.broadlink.unify.app.widget.view.IWidgetCreateSelectDeviceMvpView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import dagger.android.AndroidInjection;

import java.util.List;

/**
 * 创建小组件的时候，选择添加的设备
 */
public abstract class WidgetCreateSelectDeviceActivity extends TitleActivity implements IWidgetCreateSelectDeviceMvpView, HomeFamilyListPopupViewHelper.OnFamilySwitchListener {

    /**
     * Injected before super.onCreate runs, and shared with subclasses so they can use it in
     * canChoose and saveData.
     */
    protected WidgetCreateSelectDevicePresenter mWidgetDevicePresenter;

    /**
     * Id of the widget being configured. It stays 0 when the intent carries no extras.
     */
    protected int                  mAppWidgetId;
    private   DeviceListAdapter    mDeviceListAdapter;
    private   RecyclerView         mRcvDevList;
    private   Button               mBtnReTry;
    private   RelativeLayout       mRLMore;
    private   ProgressBar          mPBLoading;
    private   TextView             mTVLoadingHint;
    private   LinearLayout         mLLLoadResult;
    private   ImageView            mIvLoadResult;
    private   TextView             mTvLoadResult;

    private HomeFamilyListPopupViewHelper mHomeFamilyListPopupViewHelper;

    private void findView() {
        mRcvDevList = (RecyclerView) findViewById(R.id.rv_list);
        mRLMore = (RelativeLayout) findViewById(R.id.rl_load_more);
        mPBLoading = (ProgressBar) findViewById(R.id.pb_loading);
        mTVLoadingHint = (TextView) findViewById(R.id.tv_loading_hint);
        mLLLoadResult = (LinearLayout) findViewById(R.id.ll_no_net);
        mIvLoadResult = (ImageView) findViewById(R.id.iv_no_net);
        mTvLoadResult = (TextView) findViewById(R.id.tv_no_net);
        mBtnReTry = (Button) findViewById(R.id.btn_retry);

        mBtnReTry.setText(BLMultiResourceFactory.text(R.string.comm_btn_retry));
    }

    private void initData() {
        if (!BLAccountCacheHelper.userInfo().isLogin()) {
            Intent intent = new Intent();
            intent.setClass(this, WidgetUnloginAlertActivity.class);
            startActivity(intent);

            // The early return keeps the presenter from getting a filter for a user who is not
            // logged in. onCreate repeats the login check so that no views are built in that case.
            back();
            return;
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Falls back to INVALID_APPWIDGET_ID when the extras bundle lacks the id.
            mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            BLLogUtils.i(getClass().getSimpleName(), "启动xml里配置的Activity，请求创建小组件，系统分配的AppWidgetId:" + mAppWidgetId);
        }
        // The presenter calls this once per endpoint to decide whether it may be listed, which
        // delegates the rule to the subclass's canChoose.
        mWidgetDevicePresenter.setWidgetDeviceSelectConditioner(new WidgetCreateSelectDevicePresenter.WidgetDeviceSelectConditioner() {
            @Override
            public boolean meetConditions(BLEndpointInfo deviceInfo) {
                return canChoose(deviceInfo);
            }
        });
    }

    /**
     * 设备信息是否可选
     */
    public abstract boolean canChoose(BLEndpointInfo deviceInfo);

    private void initView() {
        mTVLoadingHint.setText(BLMultiResourceFactory.text(R.string.widget_scan_device));

        mHomeFamilyListPopupViewHelper = new HomeFamilyListPopupViewHelper(this, this);

        // The adapter is bound to the presenter's own endpoint list, so it redraws whatever the
        // presenter has put in that list.
        mDeviceListAdapter = new DeviceListAdapter(mWidgetDevicePresenter.getEndpointInfos());
        mRcvDevList.setLayoutManager(new LinearLayoutManager(mRcvDevList.getContext()));
        mRcvDevList.setAdapter(mDeviceListAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must happen before super.onCreate so that mWidgetDevicePresenter is set before
        // anything uses it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setBackBlackVisible();
        setSwipeBackEnable(false);

        setContentView(R.layout.activity_widget_create_select_device);

        // initData may start the login prompt and finish this screen. The check below then skips
        // all view setup.
        initData();
        if (!BLAccountCacheHelper.userInfo().isLogin()) {
            return;
        }
        findView();
        initView();
        setListener();

        // attachView comes after the views exist, because presenter callbacks touch them right
        // away. detachView in onDestroy pairs with it.
        mWidgetDevicePresenter.attachView(this);
        mWidgetDevicePresenter.initFamilyData();
    }

    private void setListener() {
        mDeviceListAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                saveData(mDeviceListAdapter.getItem(position));
            }
        });
        mBtnReTry.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Retry reloads the family that is currently selected rather than picking a new
                // one.
                mWidgetDevicePresenter.switchFamilyData(mWidgetDevicePresenter.getCurtFamily());
            }
        });
    }

    public abstract void saveData(BLEndpointInfo deviceInfo);

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWidgetDevicePresenter.detachView();
    }

    @Override
    public void onFamily(BLFamilyInfo blFamilyInfo) {
        // The title shows the family name, or nothing when the family is null. Clicking it opens
        // the family popup with this family marked. A choice there comes back through
        // onSwitchFamily, since the helper was given this activity as its listener.
        setTitle(null, getResources().getDrawable(R.drawable.ic_cross_selector), (blFamilyInfo != null) ? blFamilyInfo.getName() : null, new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mHomeFamilyListPopupViewHelper.showPopupView(v, mWidgetDevicePresenter.getFamilyList(), blFamilyInfo, false);
            }
        });
    }

    @Override
    public void onSwitchFamily(BLFamilyInfo familyInfo) {
        mWidgetDevicePresenter.switchFamilyData(familyInfo);
    }

    @Override
    public void onStartLoadData() {
        mRLMore.setVisibility(View.VISIBLE);
        mPBLoading.setVisibility(View.VISIBLE);
        mTVLoadingHint.setVisibility(View.VISIBLE);
        mLLLoadResult.setVisibility(View.GONE);
    }

    @Override
    public void onLoadCompleted(List<BLEndpointInfo> list) {
        // A null list counts as a load error, and an empty list counts as a successful load with
        // nothing to show.
        refreshDataView(list == null, list != null && !list.isEmpty());
        if (list != null) {
            // The list argument is not handed to the adapter, which renders the presenter's list.
            // It is used only to choose the view state and to decide whether to notify.
            mDeviceListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * With load2error true (null list), the result panel shows the failure text and the retry
     * button. With an empty list, it shows the no-device text and hides retry. With data, both the
     * footer and the panel are hidden.
     */
    private void refreshDataView(boolean load2error, boolean hasData) {

        mRLMore.setVisibility(hasData ? View.GONE : View.VISIBLE);
        mPBLoading.setVisibility(View.GONE);
        mTVLoadingHint.setVisibility(View.GONE);
        // The panel is hidden only when the load succeeded and returned at least one device.
        mLLLoadResult.setVisibility(!load2error && hasData ? View.GONE : View.VISIBLE);
        if (!hasData) {
            mTvLoadResult.setText(BLMultiResourceFactory.text(load2error ? R.string.comm_page_fail : R.string.widget_no_usual_device));
            mBtnReTry.setVisibility(load2error ? View.VISIBLE : View.GONE);
        }
    }
}
