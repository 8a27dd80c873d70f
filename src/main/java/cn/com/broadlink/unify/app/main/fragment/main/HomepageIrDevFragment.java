/*
 * Shows the IR devices of the home page as a vertical list, lets the user open a device page or
 * switch power from a row, and keeps row states current while the list is on screen. Dagger
 * injects the presenter in onAttach, and onViewCreated then attaches the view, builds the adapter
 * and wires the listeners in that order. mEndpointList is the one list shared with the adapter.
 * refreshDeviceListView refills it from the presenter on resume, when the fragment becomes
 * visible, and on EventBus list events. mIsVisible decides whether the presenter's status listener
 * is registered or the list is reported as hidden.
 */
package cn.com.broadlink.unify.app.main.fragment.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.main.adapter.HomeIRDeviceListRcvAdapter;
import cn.com.broadlink.unify.app.main.common.HomeDeviceControlHelper;
import cn.com.broadlink.unify.app.main.common.IntoDeviceMainPageHelper;
import cn.com.broadlink.unify.app.main.presenter.HomepageIrDevPresenter;
import cn.com.broadlink.unify.app.main.view.IHomepageIrDevView;
import cn.com.broadlink.unify.libs.data_logic.device.data.MessageEndpointListInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.ui.widget.BLAppMarketDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import dagger.android.support.AndroidSupportInjection;

public class HomepageIrDevFragment extends HomeDevBaseFragment implements IHomepageIrDevView {

    protected HomepageIrDevPresenter mHomepageIrDevPresenter;
    private HomeIRDeviceListRcvAdapter mHomepageDeviceListAdapter;
    /**
     * The adapter holds this same object, so it is only cleared and refilled in place and never
     * reassigned.
     */
    private List<IRDeviceInfo> mEndpointList = new ArrayList<>();
    /**
     * Starts false and is updated only by onFragmentVisibleChange. It gates listener registration,
     * the report made in onPause, and the EventBus refresh.
     */
    private boolean mIsVisible = false;
    private IntoDeviceMainPageHelper mPageHelper;


    /**
     * Sends a power command for one IR device, then redraws the list and offers the market dialog.
     * For type 3 the value is flipped: flag 0 sends 1, and any other flag, for example 1, sends 0.
     * For other types the flag is sent unchanged, so type 1 with flag 1 sends 1.
     */
    private void controlIRDevicePwr(IRDeviceInfo irDeviceInfo, Integer flag) {

        // type 3 devices take the inverted power value
        if (irDeviceInfo.getType() == 3) {
            int value;
            if (flag == 0) {
                value = 1; //开机
            } else {
                value = 0; //关机
            }
            HomeDeviceControlHelper.getInstance().controlDevicePwr(irDeviceInfo, value);
        } else {
            HomeDeviceControlHelper.getInstance().controlDevicePwr(irDeviceInfo, flag);
        }
        mHomepageDeviceListAdapter.notifyDataSetChanged();

        BLAppMarketDialog.triggerMarket(getActivity());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must run before onViewCreated, which calls attachView on the injected presenter.
        AndroidSupportInjection.inject(this);
        // This registration is undone by EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Lets the presenter call back onDeviceStatusChanged. It is detached again in onDestroy.
        mHomepageIrDevPresenter.attachView(this);

        mPageHelper = new IntoDeviceMainPageHelper(getActivity());
        // initView must come first, because setListener registers listeners on the adapter that
        // initView creates.
        initView();
        setListener();

    }


    @Override
    public boolean canScrollVertically(int direction) {
        // Reports false until the list view exists.
        return mLvDeviceList != null && mLvDeviceList.canScrollVertically(direction);
    }

    private void initView() {
        mLvDeviceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mHomepageDeviceListAdapter = new HomeIRDeviceListRcvAdapter(mEndpointList);
        mLvDeviceList.setAdapter(mHomepageDeviceListAdapter);
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        mIsVisible = isVisible;
        // Hiding reports the list. Becoming visible reloads the list and registers its status listener.
        if (mHomepageDeviceListAdapter != null && !isVisible) {
            mHomepageIrDevPresenter.onFragmentInVisible(mEndpointList);
        } else if (mHomepageDeviceListAdapter != null) {
            refreshDeviceListView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume once the view exists. Listener registration inside
        // refreshDeviceListView still depends on mIsVisible.
        if (mHomepageDeviceListAdapter != null) {
            refreshDeviceListView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the list as hidden only when it was visible, matching the hide branch of
        // onFragmentVisibleChange.
        if (mIsVisible) {
            mHomepageIrDevPresenter.onFragmentInVisible(mEndpointList);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mHomepageIrDevPresenter.detachView();
        // The adapter is null if the view was never created.
        if (mHomepageDeviceListAdapter != null) {
            mHomepageDeviceListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the list contents in place with the presenter's current device list, so the adapter
     * sees the change. The status listener is registered only while visible, so a resume while
     * hidden reloads the rows without registering.
     */
    private void refreshDeviceListView() {
        mEndpointList.clear();
        mEndpointList.addAll(mHomepageIrDevPresenter.deviceList());
        mHomepageDeviceListAdapter.notifyDataSetChanged();

        if (mIsVisible) {
            mHomepageIrDevPresenter.registerEndpointListStatusListener(mEndpointList);
        }
    }

    private void setListener() {
        mHomepageDeviceListAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // The position indexes mEndpointList, the same list the adapter draws.
                mPageHelper.navigation(mEndpointList.get(position));
            }
        });
        mHomepageDeviceListAdapter.setOnEndpointStatusControlListener(new HomeIRDeviceListRcvAdapter.OnEndpointStatusControlListener() {
            @Override
            public void onControl(IRDeviceInfo irDeviceInfo, Integer flag) {
                // -1 opens the device page instead of controlling power
                if (flag != null && flag.equals(-1)) {
                    mPageHelper.navigation(irDeviceInfo);
                } else {
                    controlIRDevicePwr(irDeviceInfo, flag);
                }
            }
        });
    }


    @Override
    public void onDeviceStatusChanged() {
        // Called by the presenter when a device status changes. Only the rows are redrawn and the
        // list is not reloaded.
        mHomepageDeviceListAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEvent(MessageEndpointListInfo info) {
        // Events that arrive while hidden or before the view exists are dropped. The event's
        // contents are not read; it only triggers a reload.
        if (!mIsVisible || mHomepageDeviceListAdapter == null) {
            return;
        }
        refreshDeviceListView();
    }

}
