/*
 * Lists the sub-devices attached to a gateway and starts adding a new one by scanning a
 * serial-number code. The host activity must implement ISubDeviceCountCallback: onAttach casts it,
 * and every onResume asks it for the gateway, reloads that gateway's endpoints into the list the
 * adapter reads, then reports the count back to it. onViewCreated builds the data manager, the
 * adapter and the listeners, so it has to run before the first refresh. Tapping a row opens
 * IBGSubDeviceInfoActivity for that endpoint. The add button checks the camera permission before
 * it shows the scan dialog.
 */
package cn.com.broadlink.unify.app.device_ibg.acivity;


import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.device_ibg.adapter.IBGSubDeviceListAdapter;
import cn.com.broadlink.unify.app.product.view.fragment.ScanSNCodeDialog;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;
import cn.com.broadlink.unify.libs.permission.BLAppPermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class IBGDeviceSubListFragment extends BaseFragment {
    @BLViewInject(id = R.id.rcv_device_list)
    private RecyclerView mRcvDeviceList;

    @BLViewInject(id = R.id.btn_add, textKey = R.string.common_add_new_device)
    private Button mBtnAdd;

    private BLEndpointDataManager mEndpointDataManager;
    /**
     * The host activity acts as a two-way callback: it supplies the gateway whose children are
     * listed and receives the child count after each refresh.
     */
    private ISubDeviceCountCallback mISubDeviceCountCallback;
    /**
     * The adapter gets this same list instance in initView, so the list is never reassigned, only
     * cleared and refilled, and row positions index straight into it.
     */
    private List<BLEndpointInfo>    mSubEndpointInfos = new ArrayList<>();

    private IBGSubDeviceListAdapter mIBGSubDeviceListAdapter;

    public static IBGDeviceSubListFragment newInstance(){
        return new IBGDeviceSubListFragment();
    }

    /**
     * Uses mIBGSubDeviceListAdapter, so it must run after initView has created the adapter, as
     * onViewCreated orders it.
     */
    private void setListener() {
        mBtnAdd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                scanDeviceSNCode();
            }
        });
        mIBGSubDeviceListAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(getActivity(), IBGSubDeviceInfoActivity.class);
                // The position indexes the same list the adapter renders, so the endpoint sent
                // matches the tapped row; IBGSubDeviceInfoActivity reads it back under
                // "INTENT_DEVICE".
                intent.putExtra("INTENT_DEVICE", mSubEndpointInfos.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is cast here, not the context argument; a host that does not implement
        // ISubDeviceCountCallback fails with a ClassCastException at attach time.
        mISubDeviceCountCallback = (ISubDeviceCountCallback) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means renames or room changes made in IBGSubDeviceInfoActivity
        // show up on return; onResume follows onViewCreated, so the manager and adapter already
        // exist.
        refreshData();
    }

    @Override
    public int provideLayout() {
        return R.layout.activity_ibg_sub_device_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEndpointDataManager = new BLEndpointDataManager(new EndpointServiceAPI());
        initView();
        setListener();
    }

    private void initView() {
        mIBGSubDeviceListAdapter = new IBGSubDeviceListAdapter(mSubEndpointInfos, new BLRoomDataManager());
        mRcvDeviceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcvDeviceList.setAdapter(mIBGSubDeviceListAdapter);
        mBtnAdd.setVisibility(View.VISIBLE);
    }

    private void refreshData() {
        // Children are looked up by the gateway's endpoint id taken from the host callback.
        List<BLEndpointInfo> subDeviceList = mEndpointDataManager.endpointListForGeteway(mISubDeviceCountCallback.gateway().getEndpointId());
        // Clearing and refilling in place keeps the adapter's list reference valid, so
        // notifyDataSetChanged redraws the new contents.
        mSubEndpointInfos.clear();
        mSubEndpointInfos.addAll(subDeviceList);
        mIBGSubDeviceListAdapter.notifyDataSetChanged();
        // The count is reported on every refresh, including 0 when the gateway has no children.
        mISubDeviceCountCallback.onGetSubDevice(mSubEndpointInfos.size());
    }

    private void scanDeviceSNCode() {
        if (!BLAppPermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            BLAppPermissionUtils.permission(Manifest.permission.CAMERA).callback(new BLAppPermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    // The dialog is posted to the main looper with a 50 ms delay instead of being
                    // shown inside the permission callback, so it always opens on the UI thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showScanSNCodeDialog(IBGDeviceSubListFragment.this);
                        }
                    }, 50);
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                    // On denial a dialog names the camera permission and offers a shortcut to the
                    // system settings; cancel only dismisses it.
                    String deniedName = BLMultiResourceFactory.text(R.string.common_system_camera);
                    BLAlertDialog confimAlertDailog = BLAlertDialog.Builder(getActivity())
                            .setTitle(BLMultiResourceFactory.text(R.string.common_notice_cannot_use, deniedName))
                            .setMessage(BLMultiResourceFactory.text(R.string.common_notice_open_permis, deniedName))
                            .setConfimButton(BLMultiResourceFactory.text(R.string.common_general_button_goto_set), new BLAlertDialog.OnBLDialogBtnListener() {
                                @Override
                                public void onClick(Button btn) {
                                    BLAppPermissionUtils.launchAppDetailsSettings();
                                }
                            });
                    confimAlertDailog.setCacelButton(BLMultiResourceFactory.text(R.string.common_general_button_cancel)).show();
                }
            }).request();
        } else {
            // With the permission already granted, the same delayed path is taken without
            // prompting.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    showScanSNCodeDialog(IBGDeviceSubListFragment.this);
                }
            }, 50);
        }
    }

    private void showScanSNCodeDialog(IBGDeviceSubListFragment activity) {
        // The parameter is this fragment, and the shared ScanSNCodeDialog instance is shown
        // through its fragment manager.
        ScanSNCodeDialog.getInstance().showDialog(activity.getFragmentManager());
    }
}
