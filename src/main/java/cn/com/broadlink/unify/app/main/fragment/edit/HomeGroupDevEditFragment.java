/*
 * Edits the ordered device list of one room or one device group, shown in a drag-sort list inside
 * the host edit activity. On resume it fills the list from the host presenter's cached edit order,
 * falling back to a fresh list from the edit presenter, and each drag writes the new order back to
 * that cache, keyed by group name or room ID. A delete goes through a confirm dialog to the
 * presenter. Its success callback prunes the list and the cache, then either refreshes the host's
 * rooms or, when no devices of any kind remain, broadcasts empty lists and closes the host.
 * Cameras are handed to the camera app instead, after which the next resume closes the host.
 */
package cn.com.broadlink.unify.app.main.fragment.edit;

import cn.com.broadlink.unify.app.R;

import com.mobeta.android.dslv.DragSortListView;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.main.activity.HomeFamilyDeviceEditActivity;
import cn.com.broadlink.unify.app.main.adapter.HomeDeviceListEditAdapter;
import cn.com.broadlink.unify.app.main.common.CameraAppIntentTools;
import cn.com.broadlink.unify.app.main.common.data.DeviceGroupInfo;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.app.main.presenter.HomeEndpointListEditPresenter;
import cn.com.broadlink.unify.app.main.presenter.IRoomEndpointsModifyProvider;
import cn.com.broadlink.unify.app.main.view.IHomeEndpointListEditView;
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.data.MessageEndpointListInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.data.MessageRoomListInfo;
import cn.com.broadlink.unify.libs.ircode.data.MessageIrDeviceListInfo;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import dagger.android.support.AndroidSupportInjection;

public class HomeGroupDevEditFragment extends BaseDeviceEditFragment implements IHomeEndpointListEditView {

    private HomeFamilyDeviceEditActivity          mActivity;

    private HomeDeviceListEditAdapter             mHomeDeviceListEditAdapter;

    private List<BLEndpointInfo>                  mEndpointList = new ArrayList<>();

    private IRoomEndpointsModifyProvider          mIRoomEndpointsModifyProvider;

    /**
     * Set when the camera app was started from the delete dialog; the next onResume then finishes
     * the host activity.
     */
    private boolean                               mToCameraApp  = false;

    protected HomeEndpointListEditPresenter       mHomeEndpointListEditPresenter;

    protected BLEndpointDataManager               mBLEndpointDataManager;

    protected BLRoomDataManager                   mBLRoomDataManager;

    private DBIRCodeHelper                        mDBIRCodeHelper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must happen before onViewCreated, which attaches the injected presenter and
        // passes the room data manager to the adapter.
        AndroidSupportInjection.inject(this);
        mActivity                     = (HomeFamilyDeviceEditActivity) getActivity();
        // Order changes and deletions are mirrored into the host's home-page presenter through
        // this provider; it may be null, and then nothing is cached or read from cache.
        mIRoomEndpointsModifyProvider = mActivity.mHomePagePresenter;
        mDBIRCodeHelper               = new DBIRCodeHelper();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHomeEndpointListEditPresenter.attachView(this);

        // All-devices mode is on only when the room ID equals ID_ALL_DEVICE; a null room ID counts
        // as a normal room.
        mHomeDeviceListEditAdapter = new HomeDeviceListEditAdapter(getActivity(), mEndpointList, mBLRoomDataManager,
                mRoomInfoID != null && mRoomInfoID.equals("ID_ALL_DEVICE"));
        mLvDeviceList.setAdapter(mHomeDeviceListEditAdapter);

        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        initTitle();
        // The list is rebuilt on every resume, preferring the provider's cached order over a fresh
        // presenter list.
        onEndpointListSuccess(deviceList());
        if (mToCameraApp && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initTitle();
        }
    }

    private void initTitle() {
        // The title depends on which fragment the host marks as current: for this one it shows the
        // group name with a back button and no right button, otherwise it restores the top-level
        // edit title.
        if (mActivity.mCurrFragment instanceof HomeGroupDevEditFragment) {
            mActivity.setBackButtonVisible(true, new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    onBackkeyDown();
                }
            });
            if (mDeviceGroupInfo != null) {
                mActivity.setTitle(mDeviceGroupInfo.getName());
            }
            mActivity.removeRightBtn();
        } else {
            mActivity.setBackButtonVisible(false, null);
            mActivity.setTitle(R.string.common_edit);
            mActivity.addRightBtn();
        }
    }

    /**
     * Pops this page off the host's back stack and lets the host update its current-fragment
     * record; it also runs when a group's last device is deleted.
     */
    public void onBackkeyDown() {
        mActivity.getSupportFragmentManager().popBackStack();
        mActivity.backCurFragment();
    }

    public List<BLEndpointInfo> deviceList() {
        // Cached order wins: any non-null cached list, even an empty one, is returned without
        // asking the presenter.
        List<BLEndpointInfo> list = getCacheData();
        if (list != null) {
            return list;
        }

        // A group takes precedence over the room ID, both here and for the cache key.
        if (mDeviceGroupInfo != null) {
            return mHomeEndpointListEditPresenter.initEndpointInfoList(mDeviceGroupInfo);
        }
        return mHomeEndpointListEditPresenter.initEndpointInfoList(mRoomInfoID);
    }

    private List<BLEndpointInfo> getCacheData() {
        if (mIRoomEndpointsModifyProvider == null) {
            return null;
        }

        if (mDeviceGroupInfo != null) {
            return mIRoomEndpointsModifyProvider.getCacheGroupEndpointOrderList(mDeviceGroupInfo.getName());
        }
        return mIRoomEndpointsModifyProvider.getCacheEditEndpointOrderList(mRoomInfoID);
    }

    private void onEndpointListSuccess(List<BLEndpointInfo> endpointInfos) {
        // The list is cleared and refilled in place because the adapter holds this same instance;
        // removePanelMultiControl is applied to the incoming list before the copy.
        mEndpointList.clear();
        DeviceUtils.INSTANCE.removePanelMultiControl(endpointInfos);
        mEndpointList.addAll(endpointInfos);
        mHomeDeviceListEditAdapter.notifyDataSetChanged();
    }

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(getActivity());
    }

    @Override
    public void onDeleteEndpointSuccess(List<BLEndpointInfo> endpointInfos) {
        // Devices are removed from the cache as well, otherwise the next resume would restore them
        // from the cached order.
        mEndpointList.removeAll(endpointInfos);
        mHomeDeviceListEditAdapter.notifyDataSetChanged();
        if (mIRoomEndpointsModifyProvider != null) {
            mIRoomEndpointsModifyProvider.removeCacheEndpoint(endpointInfos);
        }

        List<BLEndpointInfo> endpointInfoList = mBLEndpointDataManager.endpointCacheList();
        List<IRDeviceInfo> irDeviceList       = HomeFamilyDataModel.getInstance().getIrDeviceList();

        List<BLEndpointInfo> shareList        = mBLEndpointDataManager.getCacheShareDeviceList(BLAccountCacheHelper.userInfo().getUserId());
        // The host stays open if any source still holds something: cached endpoints, infrared
        // devices from the data model, or devices shared with the current user.
        if ((endpointInfoList != null && endpointInfoList.size() > 0) ||
            (irDeviceList != null && irDeviceList.size() > 0) ||
            (shareList != null && shareList.size() > 0)) {

            mActivity.refreshRoomList();
            // A group emptied by this deletion closes its page; an empty room page stays open.
            if (mEndpointList.isEmpty() && mDeviceGroupInfo != null) {
                onBackkeyDown();
            }
        } else {
            // With nothing left anywhere, null-payload messages for endpoints, rooms and infrared
            // devices go out on the default EventBus before the host finishes.
            EventBus.getDefault().post(new MessageEndpointListInfo(null));
            EventBus.getDefault().post(new MessageRoomListInfo(null));
            EventBus.getDefault().post(new MessageIrDeviceListInfo(null));
            mActivity.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onViewCreated.
        mHomeEndpointListEditPresenter.detachView();
    }

    private void setListener () {
        mLvDeviceList.setDropListener(new DragSortListView.DropListener() {
            @Override
            public void drop(int from, int to) {
                // Dropping a row back on its own position changes nothing and skips the cache
                // write.
                if( from != to ) {
                    // The move removes the item and reinserts it at the target index: for example,
                    // moving from 0 to 2 in [A,B,C,D] gives [B,C,D] and then [B,C,A,D].
                    BLEndpointInfo item = mEndpointList.get(from);
                    mEndpointList.remove(item);
                    mEndpointList.add(to, item);
                    mHomeDeviceListEditAdapter.notifyDataSetChanged();
                    // Keeps the list view's checked states aligned with the moved row.
                    mLvDeviceList.moveCheckState(from, to);
                    if (mIRoomEndpointsModifyProvider != null) {
                        // The whole reordered list is stored under the same keys that getCacheData
                        // reads: the group name for a group, otherwise the room ID.
                        if (mDeviceGroupInfo != null) {
                            mIRoomEndpointsModifyProvider.addGroupEndpointOrderList(mDeviceGroupInfo.getName(), mEndpointList);
                        } else {
                            mIRoomEndpointsModifyProvider.addEditEndpointOrderList(mRoomInfoID, mEndpointList);
                        }
                    }
                }
            }
        });
        mHomeDeviceListEditAdapter.setOnEndpointDeleteListener(new HomeDeviceListEditAdapter.OnEndpointDeleteListener() {
            @Override
            public void onDelete(final BLEndpointInfo endpointInfo) {

                // Cameras, identified by product ID, get the camera-app dialog instead of a
                // delete.
                if (PidConstants.isCamera(endpointInfo.getProductId())) {
                    deleteCameraAlert();
                } else {
                    deleteDeviceAlert(endpointInfo);
                }
            }
        });
    }

    private void deleteDeviceAlert(final BLEndpointInfo endpointInfo) {
        String message = BLMultiResourceFactory.text(R.string.hm_delete_device_confirm);

        // A device with no gateway ID that other endpoints name as their gateway gets the
        // sub-device warning text.
        if (TextUtils.isEmpty(endpointInfo.getGatewayId()) && !mBLEndpointDataManager.endpointListForGeteway(endpointInfo.getEndpointId()).isEmpty()) {
            message = BLMultiResourceFactory.text(R.string.hm_delete_device_sub_confirm);
        }

        String cancel     = BLMultiResourceFactory.text(R.string.common_cancel);
        String confirm    = BLMultiResourceFactory.text(R.string.common_delete);

        // device type flag 2: infrared device
        if (endpointInfo.getDevicetypeFlag() == 2){
            // The infrared check comes last, so its text replaces the sub-device message.
            message       = BLMultiResourceFactory.text(R.string.hm_delete_ir_device_confirm_message);
            cancel        = BLMultiResourceFactory.text(R.string.common_cancel);
            confirm       = BLMultiResourceFactory.text(R.string.hm_confirm_delete);
        }

        BLAlertDialog.Builder(getContext())
                .setMessage(message)
                .setCacelButton(cancel)
                .setConfimButton(confirm, new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        // Only the confirm button deletes; the result comes back through
                        // onDeleteEndpointSuccess.
                        mHomeEndpointListEditPresenter.deleteDevice(endpointInfo);
                    }
                }).show();
    }

    private void deleteCameraAlert() {
        BLAlertDialog.Builder(getContext())
                .setMessage(BLMultiResourceFactory.text(R.string.hm_delete_camera_confirm))
                .setCacelButton(BLMultiResourceFactory.text(R.string.common_cancel))
                .setConfimButton(BLMultiResourceFactory.text(R.string.hm_goto_camera), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        // Records whether the camera app was started, so that onResume can close
                        // the host.
                        mToCameraApp = CameraAppIntentTools.toCameraApp(HomeGroupDevEditFragment.this);
                    }
                }).show();
    }

}
