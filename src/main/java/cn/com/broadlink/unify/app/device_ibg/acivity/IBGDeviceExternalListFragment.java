/*
 * Shows the external devices of one gateway in a pull-to-refresh list, with buttons to open a
 * device's sub-devices or to start adding a new device. The host activity supplies the gateway
 * through gateway() and gets the device count through onGetExternalSubDevice. The fragment builds
 * the view and its listeners in onViewCreated, then asks the presenter for data on every resume.
 * The presenter answers through onDeviceListUpdate, which refills the one shared list, updates the
 * adapter and the host's count, and switches between the list, the loading view and the error
 * view.
 */
package cn.com.broadlink.unify.app.device_ibg.acivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.pull.PtrClassicRefreshLayout;
import cn.com.broadlink.uiwidget.pull.PtrDefaultHandler;
import cn.com.broadlink.uiwidget.pull.PtrFrameLayout;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.device_ibg.adapter.IBGExternalDeviceListAdapter;
import cn.com.broadlink.unify.app.device_ibg.presenter.ExternalDeviceListPresenter;
import cn.com.broadlink.unify.app.device_ibg.view.IExternalDeviceListView;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.IBGDeviceServiceInfo;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;
import cn.com.broadlink.unify.ui.widget.CommonDataLoadingView;

import java.util.ArrayList;
import java.util.List;

public class IBGDeviceExternalListFragment extends BaseFragment implements IExternalDeviceListView {

    @BLViewInject(id = R.id.ptr_refresh_layout)
    private PtrClassicRefreshLayout mPtrClassicRefreshLayout;

    @BLViewInject(id = R.id.rcv_device_list)
    private RecyclerView             mRcvDeviceList;
    @BLViewInject(id = R.id.layout_loading_view)
    private CommonDataLoadingView    mLayoutLoading;
    @BLViewInject(id = R.id.btn_add,textKey = R.string.common_add_new_device)
    private Button                   mBtnAdd;

    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than replaced; notifyDataSetChanged then redraws from it.
     */
    private List<IBGDeviceServiceInfo> mDeviceList = new ArrayList<>();

    private IBGExternalDeviceListAdapter mIBGExternalDeviceListAdapter;

    private ExternalDeviceListPresenter mExternalDeviceListPresenter;
    /**
     * Set in onAttach from the host activity; gives the gateway for every request and receives the
     * device count.
     */
    private ISubDeviceCountCallback     mISubDeviceCountCallback;

    /**
     * Must run before setListener, which registers a click listener on the adapter created here.
     */
    private void init() {
        mExternalDeviceListPresenter = new ExternalDeviceListPresenter();
        mExternalDeviceListPresenter.attachView(this);
        mIBGExternalDeviceListAdapter = new IBGExternalDeviceListAdapter(mDeviceList);
        mRcvDeviceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcvDeviceList.setAdapter(mIBGExternalDeviceListAdapter);
        mPtrClassicRefreshLayout.getHeader().setStyle(R.mipmap.icon_refresh_dropdown,getResources().getColor(R.color.theme_normal),
                getResources().getDrawable(R.drawable.animated_progress_style_blue));
    }

    private void setListener() {
        mPtrClassicRefreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down refresh starts only when the device list is scrolled to its top, not
                // while it can still scroll up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRcvDeviceList, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The refreshed list arrives later through onDeviceListUpdate, which also ends the
                // refresh animation.
                mExternalDeviceListPresenter.refreshData(mISubDeviceCountCallback.gateway());
            }
        });
        mIBGExternalDeviceListAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int pos) {
                Intent intent = new Intent();
                // pos indexes mDeviceList, the same list the adapter shows, so the clicked row's
                // device is passed along with the gateway.
                intent.putExtra("INTENT_VALUE",mDeviceList.get(pos));
                intent.putExtra("INTENT_DEVICE",(mISubDeviceCountCallback.gateway()));
                intent.setClass(getActivity(), ExternalSubDeviceListActivity.class);
                startActivity(intent);
            }
        });
        mBtnAdd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("INTENT_DEVICE", mISubDeviceCountCallback.gateway());
                intent.setClass(getActivity(),InstallDevicePrepareActivity.class);
                startActivity(intent);
            }
        });
        mLayoutLoading.setOnLoadingDataViewListener(new CommonDataLoadingView.OnLoadingDataViewListener() {
            @Override
            public void onStartLoadingData() {
            }

            @Override
            public void onReloadBtnClick() {
                // Shows the spinner again before retrying; the result goes through
                // onDeviceListUpdate like any other refresh.
                mLayoutLoading.showLoading();
                refreshData();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ISubDeviceCountCallback; otherwise this cast throws
        // ClassCastException when the fragment attaches.
        mISubDeviceCountCallback = (ISubDeviceCountCallback) getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mExternalDeviceListPresenter.detachView();
    }

    @Override
    public void onDeviceListUpdate(List<IBGDeviceServiceInfo> deviceList) {
        // Stops the pull-down spinner first, so it ends on both success and failure.
        if (mPtrClassicRefreshLayout.isRefreshing()) {
            mPtrClassicRefreshLayout.refreshComplete();
        }
        if (deviceList != null){
            mDeviceList.clear();
            mDeviceList.addAll(deviceList);
            mIBGExternalDeviceListAdapter.notifyDataSetChanged();
            // Reports the new size to the host, e.g. 3 devices make the first tab read "(3)" after
            // its label.
            mISubDeviceCountCallback.onGetExternalSubDevice(mDeviceList.size());
            // An empty result hides the list and the add button and leaves only the loading view's
            // hidden state.
            mRcvDeviceList.setVisibility(mDeviceList.isEmpty() ? View.GONE : View.VISIBLE);
            mBtnAdd.setVisibility(mDeviceList.isEmpty() ? View.GONE : View.VISIBLE);
            mLayoutLoading.hide();
        } else {
            // The error view with its reload button appears only when nothing was shown before; a
            // failed refresh over existing rows keeps them.
            if (mDeviceList.isEmpty()){
                mLayoutLoading.showLoadError();
                mRcvDeviceList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment comes back into view, so devices added in the add-device
        // or sub-device screens show up on return.
        refreshData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are injected by this point; init then setListener build the adapter and its
        // click handlers in the order they need.
        init();
        setListener();
        // The loading view stays up until the first onDeviceListUpdate hides it or switches it to
        // the error state.
        mLayoutLoading.showLoading();
    }

    private void refreshData() {
        mExternalDeviceListPresenter.refreshData(mISubDeviceCountCallback.gateway());
    }

    @Override
    public int provideLayout() {
        return R.layout.activity_ibg_sub_device_list;
    }

    public static IBGDeviceExternalListFragment newInstance(){
        return new IBGDeviceExternalListFragment();
    }
}
