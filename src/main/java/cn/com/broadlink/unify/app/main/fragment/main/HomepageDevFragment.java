/*
 * Shows the devices of one room, or of all rooms when the room id is ID_ALL_DEVICE, and forwards
 * taps on them to power, shortcut or device-page actions. HomeEndpointListPresenter loads the list
 * into mEndpointList and answers through the IHomeEndpointListView callbacks, while the fragment
 * tells it when to reload and whether it wants status updates. Loading happens on resume, on
 * becoming visible and on endpoint-list events. Status listening is registered only while
 * mIsVisible is true, and the presenter's invisible handler runs on pause or when the page is
 * hidden. EventBus delivery is on from attach to destroy.
 */
package cn.com.broadlink.unify.app.main.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.adapter.HomeDeviceListRcvAdapter;
import cn.com.broadlink.unify.app.main.common.CameraAppIntentTools;
import cn.com.broadlink.unify.app.main.common.IntoDeviceMainPageHelper;
import cn.com.broadlink.unify.app.main.common.dashboard.DashboardProviderPwr;
import cn.com.broadlink.unify.app.main.common.data.DeviceGroupInfo;
import cn.com.broadlink.unify.app.main.common.data.EventOneKeyControl;
import cn.com.broadlink.unify.app.main.presenter.DeviceGroupHelper;
import cn.com.broadlink.unify.app.main.presenter.HomeEndpointListPresenter;
import cn.com.broadlink.unify.app.main.presenter.HomeEndpointShortcutHelper;
import cn.com.broadlink.unify.app.main.view.IHomeEndpointListView;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.common.BLVibratorUtils;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.data.MessageEndpointListInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.ui.widget.BLAppMarketDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import dagger.android.support.AndroidSupportInjection;

public class HomepageDevFragment extends HomeDevBaseFragment implements IHomeEndpointListView {
    protected BLEndpointDataManager mBLEndpointDataManager;
    protected HomeEndpointListPresenter mHomeEndpointListPresenter;
    private HomeDeviceListRcvAdapter mHomepageDeviceListAdapter;
    /**
     * Holds the last value passed to onFragmentVisibleChange and gates status listening, pause
     * handling and event-driven reloads.
     */
    private boolean mIsVisible = false;
    private IntoDeviceMainPageHelper mPageHelper;
    /**
     * The same list object is handed to the adapter and read by the click handlers, so its
     * contents are replaced in place and the field is never reassigned.
     */
    private List<Object> mEndpointList = new ArrayList();
    /**
     * Endpoints that the All On and All Off buttons act on, rebuilt from each loaded list when the
     * control bar is shown.
     */
    private List<BLEndpointInfo> mSupportPwrEndpointInfo = new ArrayList();

    @Override
    public boolean canScrollVertically(int direction) {
        RecyclerView recyclerView = this.mLvDeviceList;
        return recyclerView != null && recyclerView.canScrollVertically(direction);
    }

    @Override
    public void notifyEndpointStatusChanged() {
        this.mHomepageDeviceListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK for the camera app request is handled. A non-empty endpoint id from the
        // intent is deleted from the local database.
        if (resultCode == Activity.RESULT_OK && requestCode == CameraAppIntentTools.RQ_CODE_ACTION_OPEN_CAMERA_APP) {
            String endpointId = intent.getStringExtra("intent_endpoint_id");
            if (!TextUtils.isEmpty(endpointId)) {
                this.mBLEndpointDataManager.deleteDBEndpoint(endpointId);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs at attach so the presenter and data manager exist before onViewCreated
        // attaches the view and builds the adapter.
        AndroidSupportInjection.inject(this);
        // Paired with the unregister in onDestroy; the two @Subscribe methods receive events only
        // between these calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Undoes the attachView made in onViewCreated.
        this.mHomeEndpointListPresenter.detachView();
    }

    @Override
    public void onEndpointListSuccess(List<Object> list) {
        this.mEndpointList.clear();
        this.mEndpointList.addAll(list);
        this.mHomepageDeviceListAdapter.notifyDataSetChanged();
        // The all-control bar is shown only for a single room and only when the room control
        // center setting is on; nothing here hides it again, so once shown it stays visible for
        // later lists.
        if (AppFunctionConfigs.setting.isRoomControlCenter() && !"ID_ALL_DEVICE".equals(this.mRoomInfoID)) {
            setAllControlView(list);
        }
    }

    @Subscribe
    public void onEvent(EventOneKeyControl eventOneKeyControl) {
        this.mHomepageDeviceListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFragmentVisibleChange(boolean visible) {
        super.onFragmentVisibleChange(visible);
        this.mIsVisible = visible;
        // Before onViewCreated has created the adapter only the flag is stored, and the first load
        // then comes from onResume.
        if (this.mHomepageDeviceListAdapter != null) {
            if (visible) {
                refreshDeviceListView();
            } else {
                // When the page is hidden, the current list goes to the presenter's invisible
                // handler, as in onPause.
                this.mHomeEndpointListPresenter.onFragmentInVisible(this.mEndpointList);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A page registers status listening only while visible, so the invisible handler is called
        // on pause only in that case.
        if (this.mIsVisible) {
            this.mHomeEndpointListPresenter.onFragmentInVisible(this.mEndpointList);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.mHomepageDeviceListAdapter != null) {
            refreshDeviceListView();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The view is attached before initView and setListener; setListener must follow initView
        // because it installs handlers on the adapter that initView creates.
        this.mHomeEndpointListPresenter.attachView(this);
        this.mPageHelper = new IntoDeviceMainPageHelper(getActivity(), this);
        initView();
        setListener();
    }

    @Override
    public BLProgressDialog progressDialog() {
        // Each call builds a new dialog for the current activity.
        return BLProgressDialog.createDialog(getActivity());
    }

    private void initView() {
        this.mLvDeviceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The last argument tells the adapter whether this is the all-devices page.
        this.mHomepageDeviceListAdapter = new HomeDeviceListRcvAdapter(getActivity(), this.mEndpointList, this.mBLEndpointDataManager, "ID_ALL_DEVICE".equals(this.mRoomInfoID));
        this.mLvDeviceList.setAdapter(this.mHomepageDeviceListAdapter);
    }

    private void setAllControlView(List<Object> list) {
        // The power-capable subset is refreshed before the buttons are shown, so All On and All
        // Off act on the latest list.
        supportPwrEndpointInfos(list);
        this.mLLAllOn.setText(BLMultiResourceFactory.text(R.string.home_on));
        this.mLLAllOff.setText(BLMultiResourceFactory.text(R.string.home_off));
        this.mLLAllControl.setVisibility(View.VISIBLE);
    }

    private void setListener() {
        this.mHomepageDeviceListAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {

            @Override
            public void onClick(int position) {
                // Positions outside the list, and clicks after the fragment has left its activity,
                // are ignored.
                if (position >= 0 && position < HomepageDevFragment.this.mEndpointList.size() && HomepageDevFragment.this.getActivity() != null) {
                    HomepageDevFragment.this.mPageHelper.navigation(HomepageDevFragment.this.mEndpointList.get(position));
                }
            }
        });
        this.mHomepageDeviceListAdapter.setOnEndpointStatusControlListener(new HomeDeviceListRcvAdapter.OnEndpointStatusControlListener() {

            @Override
            public void onControl(BLEndpointInfo endpointInfo, int operate, boolean isOnline) {
                FragmentActivity activity = HomepageDevFragment.this.getActivity();
                if (activity == null) {
                    return;
                }
                // When isOnline is false, only the weak-connection alert is shown. Otherwise -1 opens the
                // device page, NOTIFY_CHILD_LOCK shows the scene toast, DEVICE_QUICK_CONTROL the shortcut. Any other
                // code vibrates and is sent as a power command.
                if (!isOnline) {
                    BLAlertDialog dialog = BLAlertDialog.Builder(activity).setMessage(BLMultiResourceFactory.text(R.string.f_lan_connection_weak_remind));
                    dialog.setConfimButton(BLMultiResourceFactory.text(R.string.app_confirm)).show();
                } else if (operate == -1) {
                    HomepageDevFragment.this.mPageHelper.navigation(endpointInfo);
                } else if (operate == HomeDeviceListRcvAdapter.NOTIFY_CHILD_LOCK) {
                    BLToastUtils.show(BLMultiResourceFactory.text(R.string.home_action_device_scene));
                } else if (operate != HomeDeviceListRcvAdapter.DEVICE_QUICK_CONTROL) {
                    BLVibratorUtils.instance().vibrator(HomepageDevFragment.this.getContext());
                    HomepageDevFragment.this.mHomeEndpointListPresenter.devicePwrControl(endpointInfo, operate);
                } else {
                    HomeEndpointShortcutHelper.getInstance().openShortcut(endpointInfo, activity);
                }
            }

            @Override
            public void onAllControl(DeviceGroupInfo deviceGroupInfo, int operate) {
                // The group's members come from the data manager's cached endpoint list; nothing
                // is sent when no cached endpoint matches the group, though the vibration has
                // already run.
                BLVibratorUtils.instance().vibrator(HomepageDevFragment.this.getActivity());
                List<BLEndpointInfo> endpointCacheList = HomepageDevFragment.this.mBLEndpointDataManager.endpointCacheList();
                List<BLEndpointInfo> groupDeviceList = DeviceGroupHelper.getInstance().groupDeviceList(endpointCacheList, deviceGroupInfo);
                if (groupDeviceList != null && !groupDeviceList.isEmpty()) {
                    HomepageDevFragment.this.mHomeEndpointListPresenter.devicePwrAllControl(operate, groupDeviceList);
                }
            }
        });
        this.mLLAllOn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                BLVibratorUtils.instance().vibrator(HomepageDevFragment.this.getActivity());
                if (!HomepageDevFragment.this.mSupportPwrEndpointInfo.isEmpty()) {
                    // 1 asks every power-capable endpoint to turn on; the off button sends 0 with
                    // the same list.
                    HomepageDevFragment.this.mHomeEndpointListPresenter.devicePwrAllControl(1, HomepageDevFragment.this.mSupportPwrEndpointInfo);
                }
            }
        });
        this.mLLAllOff.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                BLVibratorUtils.instance().vibrator(HomepageDevFragment.this.getActivity());
                if (!HomepageDevFragment.this.mSupportPwrEndpointInfo.isEmpty()) {
                    HomepageDevFragment.this.mHomeEndpointListPresenter.devicePwrAllControl(0, HomepageDevFragment.this.mSupportPwrEndpointInfo);
                }
            }
        });
    }

    private void supportPwrEndpointInfos(List<Object> list) {
        this.mSupportPwrEndpointInfo.clear();
        for (Object obj : list) {
            // Only BLEndpointInfo entries count, and only those whose product id passes
            // DashboardProviderPwr's check; all other list items are skipped.
            if ((obj instanceof BLEndpointInfo) && DashboardProviderPwr.getInstance().supportDashboard(((BLEndpointInfo) obj).getProductId())) {
                this.mSupportPwrEndpointInfo.add((BLEndpointInfo) obj);
            }
        }
    }

    @Override
    public void showMarketDialog() {
        // Not triggered unless the fragment is resumed, so a request that arrives while the
        // fragment is paused or in the background is dropped, not queued.
        if (isResumed()) {
            BLAppMarketDialog.triggerMarket(getActivity());
        }
    }

    private void refreshDeviceListView() {
        // A reload happens on every call, but status listening is added only for a visible page,
        // matching the invisible handler in onPause.
        this.mHomeEndpointListPresenter.initEndpointInfoList(this.mRoomInfoID);
        if (this.mIsVisible) {
            this.mHomeEndpointListPresenter.registerEndpointListStatusListener(this.mEndpointList);
        }
    }

    @Subscribe
    public void onEvent(MessageEndpointListInfo messageEndpointListInfo) {
        // Endpoint-list messages trigger a reload only on the visible page once its adapter
        // exists; hidden pages catch up through onFragmentVisibleChange or onResume.
        if (this.mIsVisible && this.mHomepageDeviceListAdapter != null) {
            refreshDeviceListView();
        }
    }
}
