/*
 * Lists the devices shared with the current user so they can be removed; drag reordering is turned
 * off. Every resume reloads the list from BLEndpointDataManager's shared cache for that user. A
 * confirmed delete goes to HomepageShareDevPresenter.removeDevice, whose success comes back
 * through onDeleteEndpointSuccess. That method drops the endpoints from the list and the provider,
 * then counts the remaining local endpoints, infrared devices and shared devices. If any remain,
 * it refreshes the room list and leaves this screen once this list has emptied. Otherwise it
 * broadcasts empty lists on EventBus and closes the activity.
 */
package cn.com.broadlink.unify.app.main.fragment.edit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.main.activity.HomeFamilyDeviceEditActivity;
import cn.com.broadlink.unify.app.main.adapter.HomeShareDeviceListEditAdapter;
import cn.com.broadlink.unify.app.main.presenter.HomepageShareDevPresenter;
import cn.com.broadlink.unify.app.main.presenter.IRoomEndpointsModifyProvider;
import cn.com.broadlink.unify.app.main.view.IHomeEndpointListEditView;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.data.MessageEndpointListInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.data.MessageRoomListInfo;
import cn.com.broadlink.unify.libs.ircode.data.MessageIrDeviceListInfo;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import dagger.android.support.AndroidSupportInjection;

public class HomeShareDevEditFragment extends BaseDeviceEditFragment implements IHomeEndpointListEditView{

    protected HomepageShareDevPresenter mHomeEndpointListEditPresenter;

    protected BLEndpointDataManager     mBLEndpointDataManager;
    /**
     * The same list instance is held by the adapter, so it is only ever cleared and refilled.
     */
    private List<BLEndpointInfo>        mEndpointList = new ArrayList<>();

    private HomeShareDeviceListEditAdapter         mHomeDeviceListEditAdapter;
    private HomeFamilyDeviceEditActivity           mActivity;
    /**
     * Created anew on each attach and used only to count infrared devices after a delete.
     */
    private DBIRCodeHelper                         mDBIRCodeHelper;

    private IRoomEndpointsModifyProvider           mIRoomEndpointsModifyProvider;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AndroidSupportInjection.inject(this);
        mActivity = (HomeFamilyDeviceEditActivity)getActivity();
        mIRoomEndpointsModifyProvider = mActivity.mHomePagePresenter;
        mDBIRCodeHelper = new DBIRCodeHelper();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mHomeEndpointListEditPresenter.attachView(this);
        mHomeDeviceListEditAdapter = new HomeShareDeviceListEditAdapter(getActivity(), mEndpointList);
        mLvDeviceList.setAdapter(mHomeDeviceListEditAdapter);
        // Shared devices cannot be reordered, so dragging is disabled and no drop listener is set.
        mLvDeviceList.setDragEnabled(false);
        setListener();
    }

    private void initData() {
        // Keyed by the current user's id, so the list reflects the shared cache at each resume.
        List<BLEndpointInfo> endpointCacheList = mBLEndpointDataManager.getCacheShareDeviceList(BLAccountCacheHelper.userInfo().getUserId());
        mEndpointList.clear();
        mEndpointList.addAll(endpointCacheList);
        mHomeDeviceListEditAdapter.notifyDataSetChanged();
    }

    private void setListener() {
        mHomeDeviceListEditAdapter.setOnEndpointDeleteListener(new HomeShareDeviceListEditAdapter.OnEndpointDeleteListener() {
            @Override
            public void onDelete(BLEndpointInfo endpointInfo) {
                deleteDeviceAlert(endpointInfo);
            }
        });
    }

    private void deleteDeviceAlert(final BLEndpointInfo endpointInfo) {
        //语言包
        final String message =  BLMultiResourceFactory.text(2131952667);
        final String cancelText =  BLMultiResourceFactory.text(2131953007);
        final String confirm =  BLMultiResourceFactory.text(2131952672);

        BLAlertDialog.Builder(getContext())
                .setMessage(message)
                .setCacelButton(cancelText)
                .setConfimButton(confirm, new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(final Button button) {
                        mHomeEndpointListEditPresenter.removeDevice(endpointInfo);
                    }
                })
                .show();
    }

    @Override
    public BLProgressDialog progressDialog() {
        // Unlike the infrared screen, this progress dialog is created without a message text.
        return BLProgressDialog.createDialog(getActivity());
    }

    @Override
    public void onDeleteEndpointSuccess(List<BLEndpointInfo> deleteEndPointInfo) {
        // removeAll drops every entry equal to any deleted endpoint, not just the first match.
        mEndpointList.removeAll(deleteEndPointInfo);
        mHomeDeviceListEditAdapter.notifyDataSetChanged();

        if(mIRoomEndpointsModifyProvider != null){
            // The deleted endpoints are passed to the provider as well, so its cache stays in step
            // with this list.
            mIRoomEndpointsModifyProvider.removeCacheEndpoint(deleteEndPointInfo);
        }
        //刷新上一个列表
        List<BLEndpointInfo> roomEndpointList = mBLEndpointDataManager.endpointCacheList();//本地
        List<IRDeviceInfo> irDeviceList = mDBIRCodeHelper.getAllIrDeviceInfo();
        List<BLEndpointInfo> sharePlugDeviceList = mBLEndpointDataManager.getCacheShareDeviceList(BLAccountCacheHelper.userInfo().getUserId());//共享
        // Because && binds tighter than ||, the three checks are independent, and infrared devices
        // count only when AppFunctionConfigs.androidIREnable is true. For example, 0 local, 2
        // infrared with the flag off and 0 shared leads to the else branch, which closes the
        // activity.
        if(roomEndpointList!= null && roomEndpointList.size() != 0 ||
                (AppFunctionConfigs.androidIREnable && irDeviceList!= null && irDeviceList.size() != 0) ||
                sharePlugDeviceList!= null && sharePlugDeviceList.size() != 0 ){
            //到房间列表
            mActivity.refreshRoomList();
            // When no shared devices are left, the screen returns to the previous fragment.
            if(mEndpointList.isEmpty()){
                onBackkeyDown();
            }
        }else{
            EventBus.getDefault().post(new MessageEndpointListInfo(null));
            EventBus.getDefault().post(new MessageRoomListInfo(null));
            EventBus.getDefault().post(new MessageIrDeviceListInfo(null));
            mActivity.finish();
        }
    }

    public void onBackkeyDown(){
        // Pops the back stack first, then lets the activity update its current fragment through
        // backCurFragment.
        mActivity.getSupportFragmentManager().popBackStack();
        mActivity.backCurFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }
}
