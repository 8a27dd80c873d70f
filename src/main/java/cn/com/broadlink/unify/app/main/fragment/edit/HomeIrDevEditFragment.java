/*
 * Lets the user reorder infrared devices by dragging and delete them after a confirmation dialog.
 * Data is loaded only while the fragment is visible, either when it becomes visible or on resume
 * while visible. It comes from the provider's cached order when that is non-empty, otherwise from
 * the presenter's device list. A confirmed delete goes to HomepageIrDevEditPresenter.deleteDevice,
 * and its success comes back through onDeleteSuccess. That method drops the device locally, then
 * checks whether any local, infrared or shared devices remain. If none remain, it broadcasts empty
 * lists on EventBus and closes the activity. Otherwise it refreshes the room list when this list
 * has emptied and stores the new order in the provider.
 */
package cn.com.broadlink.unify.app.main.fragment.edit;

import com.mobeta.android.dslv.DragSortListView;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.main.activity.HomeFamilyDeviceEditActivity;
import cn.com.broadlink.unify.app.main.adapter.HomeIRDeviceListEditAdapter;
import cn.com.broadlink.unify.app.main.presenter.HomepageIrDevEditPresenter;
import cn.com.broadlink.unify.app.main.presenter.IRoomEndpointsModifyProvider;
import cn.com.broadlink.unify.app.main.view.IHomepageIrDevEditView;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.data.MessageEndpointListInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.data.MessageRoomListInfo;
import cn.com.broadlink.unify.libs.ircode.data.MessageIrDeviceListInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import dagger.android.support.AndroidSupportInjection;

public class HomeIrDevEditFragment extends BaseDeviceEditFragment implements IHomepageIrDevEditView{

    protected HomepageIrDevEditPresenter                    mHomepageIrDevPresenter;

    /**
     * Used only after a delete, to read the remaining local and shared endpoint caches.
     */
    protected BLEndpointDataManager                         mBLEndpointDataManager;
    /**
     * The adapter holds this same list instance, so it is only ever changed in place.
     */
    private List<IRDeviceInfo>                              mEndpointList        = new ArrayList<>();

    private HomeIRDeviceListEditAdapter                     mHomepageDeviceListAdapter;

    private HomeFamilyDeviceEditActivity                    mActivity;
    private IRoomEndpointsModifyProvider                    mIRoomEndpointsModifyProvider;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AndroidSupportInjection.inject(this);
        mActivity = (HomeFamilyDeviceEditActivity)getActivity();
        mIRoomEndpointsModifyProvider = mActivity.mHomePagePresenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mHomepageIrDevPresenter.attachView(this);
        mHomepageDeviceListAdapter = new HomeIRDeviceListEditAdapter(getActivity(), mEndpointList);
        mLvDeviceList.setAdapter(mHomepageDeviceListAdapter);
        setListener();
        mHomepageDeviceListAdapter.notifyDataSetChanged();

    }

    private void initData() {
        // Guards against a visibility callback that arrives before onViewCreated has built the
        // adapter.
        if(mHomepageDeviceListAdapter != null){
            List<IRDeviceInfo> irDeviceList = mIRoomEndpointsModifyProvider != null ? mIRoomEndpointsModifyProvider.getCacheEditIrDeviceOrderList() : null;
            // A null or empty cached order falls back to the presenter's full device list.
            if(irDeviceList == null || irDeviceList.isEmpty()) {
                irDeviceList = irDeviceList();
            }
            mEndpointList.clear();
            // mEndpointList remains its own list, so reordering it does not reorder the source
            // list.
            mEndpointList.addAll(irDeviceList);
            mHomepageDeviceListAdapter.setInEdit(true);
        }
    }

    private void setListener(){
        mHomepageDeviceListAdapter.setOnEndpointerDeleteListener(new HomeIRDeviceListEditAdapter.OnEndpointerDeleteListener() {
            @Override
            public void onDelete(final IRDeviceInfo endpointInfo) {
                deleteDeviceAlert(endpointInfo);
            }
        });
        mLvDeviceList.setDropListener(new DragSortListView.DropListener() {

            @Override
            public void drop(final int from, final int to) {
                // Same reorder rule as for groups: remove by equality, then insert at the target.
                // For example, [A,B,C] dropped from 2 to 0 becomes [C,A,B].
                if (from != to) {
                    final IRDeviceInfo item = mEndpointList.get(from);
                    mEndpointList.remove(item);
                    mEndpointList.add(to, item);
                    mHomepageDeviceListAdapter.notifyDataSetChanged();
                    mLvDeviceList.moveCheckState(from, to);
                    if (mIRoomEndpointsModifyProvider != null) {
                        // The whole new order is stored after each drop, so a later initData
                        // restores it from the cache.
                        mIRoomEndpointsModifyProvider.addEditIrDeviceOrderList(mEndpointList);
                    }
                }
            }
        });
    }

    private List<IRDeviceInfo> irDeviceList(){
        return mHomepageIrDevPresenter.deviceList();
    }

    /**
     * The three texts come from BLMultiResourceFactory resource ids. Only the confirm button
     * triggers the delete; cancel just closes the dialog.
     */
    private void deleteDeviceAlert(final IRDeviceInfo irDeviceInfo) {

        final String message =  BLMultiResourceFactory.text(2131953509);
        final String cancelText =  BLMultiResourceFactory.text(2131953007);
        final String confirm =  BLMultiResourceFactory.text(2131953449);

        BLAlertDialog.Builder(getContext())
                .setMessage(message)
                .setCacelButton(cancelText)
                .setConfimButton(confirm, new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(final Button button) {
                       mHomepageIrDevPresenter.deleteDevice(irDeviceInfo);
                    }
                })
                .show();
    }

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(getActivity(), BLMultiResourceFactory.text(2131953141));
    }

    @Override
    public void onDeleteSuccess(IRDeviceInfo irDeviceInfo) {
        // The device is removed by equality from the list the user sees.
        mEndpointList.remove(irDeviceInfo);
        mHomepageDeviceListAdapter.notifyDataSetChanged();

        // It is also removed from the list returned by presenter.deviceList(), which is read again
        // just below for the emptiness check.
        mHomepageIrDevPresenter.deviceList().remove(irDeviceInfo);

        //刷新上一个列表
        List<BLEndpointInfo> endInfoList = mBLEndpointDataManager.endpointCacheList();//本地
        List<IRDeviceInfo> irDeviceInfoList = mHomepageIrDevPresenter.deviceList();
        // Shared devices are looked up for the currently cached user's id.
        List<BLEndpointInfo> shareDeviceList = mBLEndpointDataManager.getCacheShareDeviceList(BLAccountCacheHelper.userInfo().getUserId());//共享
        // The screen closes only when all three sources are null or empty. For example, 0 local, 0
        // infrared and 1 shared device go to the else branch and the activity stays open.
        if((endInfoList == null || endInfoList.isEmpty()) && (irDeviceInfoList == null || irDeviceInfoList.isEmpty())  && (shareDeviceList == null || shareDeviceList.isEmpty()) ){
            EventBus.getDefault().post(new MessageEndpointListInfo(null));
            EventBus.getDefault().post(new MessageRoomListInfo(null));
            EventBus.getDefault().post(new MessageIrDeviceListInfo(null));
            mActivity.finish();
        }else{
            // When this tab is emptied but other devices remain, the activity rebuilds its room
            // list.
            if(mEndpointList.isEmpty()){
                mActivity.refreshRoomList();
            }
            if(mIRoomEndpointsModifyProvider != null){
                // The provider's cached order is replaced with the list without the deleted
                // device, so it cannot come back on the next initData.
                mIRoomEndpointsModifyProvider.addEditIrDeviceOrderList(mEndpointList);
            }
        }
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if(isVisible) {
            initData();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // mIsFragementVisibe comes from the base class, so a hidden tab does not reload on resume.
        if(mIsFragementVisibe) {
            initData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter drops its view reference on destroy.
        mHomepageIrDevPresenter.detachView();
        BLLogUtils.i("onDestroy roomId:"+mRoomInfoID);
        mHomepageDeviceListAdapter.notifyDataSetChanged();
    }

}
