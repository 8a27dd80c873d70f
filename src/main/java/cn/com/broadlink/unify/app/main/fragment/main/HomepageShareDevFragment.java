/*
 * Shows the endpoints shared with the user for the room in mRoomInfoID as a vertical list, and
 * handles opening, power control and shortcut actions from each row. Dagger fills the presenter
 * and data managers in onAttach, and onViewCreated then attaches the view, builds the adapter and
 * wires the listeners. refreshDeviceListView asks the presenter to load the room's endpoints, and
 * the results come back through onEndpointListSuccess, which refills mEndpointList, the list the
 * adapter holds. When the fragment is visible the presenter also gets a status listener on that
 * list and reports changes through notifyEndpointStatusChanged. Hiding or pausing while visible
 * reports the list back to the presenter.
 */
package cn.com.broadlink.unify.app.main.fragment.main;

import cn.com.broadlink.unify.app.R;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.main.adapter.HomeDeviceListRcvAdapter;
import cn.com.broadlink.unify.app.main.common.IntoDeviceMainPageHelper;
import cn.com.broadlink.unify.app.main.common.data.DeviceGroupInfo;
import cn.com.broadlink.unify.app.main.common.data.EventOneKeyControl;
import cn.com.broadlink.unify.app.main.presenter.HomeEndpointListPresenter;
import cn.com.broadlink.unify.app.main.presenter.HomeEndpointShortcutHelper;
import cn.com.broadlink.unify.app.main.view.IHomeEndpointListView;
import cn.com.broadlink.unify.common.BLVibratorUtils;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.h5_bridge.constants.DeviceModeConfig;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.ui.widget.BLAppMarketDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import dagger.android.support.AndroidSupportInjection;

public class HomepageShareDevFragment extends HomeDevBaseFragment implements IHomeEndpointListView {

    protected HomeEndpointListPresenter mHomeEndpointListPresenter;

    protected BLEndpointDataManager mBLEndpointDataManager;

    protected BLRoomDataManager mRoomDataManager;

    private HomeDeviceListRcvAdapter mHomepageDeviceListAdapter;
    /**
     * Held by the adapter as well, so it is only refilled in place. It may hold mixed element
     * types, because the callback delivers List<Object>.
     */
    private List<Object> mEndpointList = new ArrayList<>();
    /**
     * Starts true, unlike the IR fragment, so a pause that comes before any visibility change
     * still reports the list.
     */
    private boolean mIsVisible = true;
    private IntoDeviceMainPageHelper mPageHelper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AndroidSupportInjection.inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must follow injection in onAttach. It lets the presenter call the view methods below,
        // and onDestroy detaches it again.
        mHomeEndpointListPresenter.attachView(this);
        mPageHelper = new IntoDeviceMainPageHelper(getActivity());
        // initView must run before setListener and the redraw that follows, since both use the
        // adapter it creates.
        initView();
        setListener();
        mHomepageDeviceListAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return mLvDeviceList != null && mLvDeviceList.canScrollVertically(direction);
    }

    private void initView() {
        mLvDeviceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shares mEndpointList and receives the injected endpoint data manager.
        mHomepageDeviceListAdapter = new HomeDeviceListRcvAdapter(getActivity(), mEndpointList, mBLEndpointDataManager, false);
        mLvDeviceList.setAdapter(mHomepageDeviceListAdapter);
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        mIsVisible = isVisible;
        // Before onViewCreated the adapter is null, so only mIsVisible is recorded.
        if (mHomepageDeviceListAdapter != null) {
            if (isVisible) {
                refreshDeviceListView();
            } else {
                mHomeEndpointListPresenter.onFragmentInVisible(mEndpointList);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mHomepageDeviceListAdapter != null) {
            // Asks for a reload on every resume once the view exists.
            refreshDeviceListView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the list as hidden only if it was visible when paused.
        if (mIsVisible) {
            mHomeEndpointListPresenter.onFragmentInVisible(mEndpointList);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        BLLogUtils.i("onDestroy roomId:"+mRoomInfoID);
        mHomeEndpointListPresenter.detachView();
        if (mHomepageDeviceListAdapter != null) {
            mHomepageDeviceListAdapter.notifyDataSetChanged();
        }
        // This undoes the EventBus.getDefault().register(this) made in onAttach.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public BLProgressDialog progressDialog() {
        // Builds a new dialog on each call instead of reusing one.
        return BLProgressDialog.createDialog(getActivity());
    }

    @Override
    public void onEndpointListSuccess(List<Object> objectList) {
        // Replaces the rows with the presenter's result in place, keeping the adapter's reference
        // valid. An empty result clears the list.
        mEndpointList.clear();
        mEndpointList.addAll(objectList);
        mHomepageDeviceListAdapter.notifyDataSetChanged();
    }

    private void refreshDeviceListView() {
        // Only starts the load; the rows change when onEndpointListSuccess arrives. The status
        // listener is registered with mEndpointList as it stands at this moment.
        mHomeEndpointListPresenter.initEndpointInfoList(mRoomInfoID);
        if (mIsVisible) {
            mHomeEndpointListPresenter.registerEndpointListStatusListener(mEndpointList);
        }
    }

    private void setListener() {
        mHomepageDeviceListAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Item clicks open the device page in shared mode.
                mPageHelper.navigation(mEndpointList.get(position), DeviceModeConfig.DeviceType.SHARED);
            }
        });
        mHomepageDeviceListAdapter.setOnEndpointStatusControlListener(new HomeDeviceListRcvAdapter.OnEndpointStatusControlListener() {
            @Override
            public void onControl(BLEndpointInfo endpointInfo, int flag, boolean isOnline) {
                // Offline is checked before the flag, so for an offline endpoint every flag, even
                // -1, only shows the offline alert. If the fragment has no activity the alert is
                // skipped.
                if (!isOnline) {
                    FragmentActivity activity = getActivity();
                    if ( null == activity) {
                        return;
                    }
                    BLAlertDialog.Builder(activity).setMessage(BLMultiResourceFactory.text(R.string.user_list_device_device_off_line)).setConfimButton(BLMultiResourceFactory.text(2131953609)).show();
                    return;
                }

                // -1 opens the device page, NOTIFY_CHILD_LOCK and DEVICE_QUICK_CONTROL are shortcut actions, anything else is a power command
                if (flag == -1) {
                    // This path passes no device type, unlike an item click.
                    mPageHelper.navigation(endpointInfo);
                } else if (flag == HomeDeviceListRcvAdapter.NOTIFY_CHILD_LOCK) {
                    BLToastUtils.show(BLMultiResourceFactory.text(R.string.public_it_succeeded));
                } else if (flag == HomeDeviceListRcvAdapter.DEVICE_QUICK_CONTROL) {
                    HomeEndpointShortcutHelper.getInstance().openShortcut(endpointInfo, getActivity());
                } else {
                    // Vibrates before sending the power command.
                    BLVibratorUtils.instance().vibrator(getContext());
                    mHomeEndpointListPresenter.devicePwrControl(endpointInfo, flag);
                }
            }

            @Override
            public void onAllControl(DeviceGroupInfo groupInfo, int flag) {

            }
        });
    }

    @Override
    public void notifyEndpointStatusChanged() {
        // Called by the presenter after a status change, and redraws without reloading.
        mHomepageDeviceListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMarketDialog() {
        // The market dialog is shown only while this fragment is resumed. Calls made at other
        // times are dropped.
        if (HomepageShareDevFragment.this.isResumed()) {
            BLAppMarketDialog.triggerMarket(getActivity());
        }
    }

    @Subscribe
    public void onEvent(EventOneKeyControl control){
        // Any one-key control event redraws the existing rows. The event's contents are not read.
        mHomepageDeviceListAdapter.notifyDataSetChanged();
    }
}
