/*
 * Shows the device groups of the home in a list that can be reordered by dragging. The list is
 * filled on every resume, either from the group order already edited in the activity's presenter
 * (reached through IRoomEndpointsModifyProvider) or, when there is none, by asking
 * HomeGroupEditPresenter to load it, which answers through onRefresGroupList. Tapping a row passes
 * that group to the activity. Dropping a row moves it within mGroupList and sends the whole list
 * back to the provider. mGroupList is the same list the adapter holds, so it is always changed in
 * place and the adapter is then notified.
 */
package cn.com.broadlink.unify.app.main.fragment.edit;

import com.mobeta.android.dslv.DragSortListView;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.com.broadlink.unify.app.main.activity.HomeFamilyDeviceEditActivity;
import cn.com.broadlink.unify.app.main.adapter.HomeDeviceGroupEditAdapter;
import cn.com.broadlink.unify.app.main.common.data.DeviceGroupInfo;
import cn.com.broadlink.unify.app.main.presenter.HomeGroupEditPresenter;
import cn.com.broadlink.unify.app.main.presenter.IRoomEndpointsModifyProvider;
import cn.com.broadlink.unify.app.main.view.IHomeGroupEditMvpView;

import java.util.ArrayList;
import java.util.List;

import dagger.android.support.AndroidSupportInjection;

public class HomeGroupEditFragment extends BaseDeviceEditFragment implements IHomeGroupEditMvpView{

    /**
     * Filled by the members injector when AndroidSupportInjection.inject runs in onAttach.
     */
    protected HomeGroupEditPresenter                            mHomeGroupEditPresenter;

    /**
     * Handed to the adapter in initView, so it must be cleared and refilled, never replaced by a
     * new list.
     */
    private List<DeviceGroupInfo>                               mGroupList = new ArrayList<>();

    private HomeDeviceGroupEditAdapter                          mHomeDeviceGroupEditAdapter;
    private HomeFamilyDeviceEditActivity                        mActivity;
    private IRoomEndpointsModifyProvider                        mIRoomEndpointsModifyProvider;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AndroidSupportInjection.inject(this);
        mActivity = (HomeFamilyDeviceEditActivity)getActivity();
        // The provider is the host activity's presenter, so edits made here outlive this fragment.
        mIRoomEndpointsModifyProvider = mActivity.mHomePagePresenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view is attached before onResume calls initData, because the presenter's initData
        // may call back into onRefresGroupList.
        mHomeGroupEditPresenter.attachView(this);
        initView();
        setListener();
    }

    private void initData() {
        // The cached edit order is used only when it is non-null and non-empty; an empty cache
        // falls through to a fresh load from the presenter.
        if(mIRoomEndpointsModifyProvider != null && mIRoomEndpointsModifyProvider.getEditGroupList() != null && mIRoomEndpointsModifyProvider.getEditGroupList().size() > 0 ){
            onRefresGroupList(mIRoomEndpointsModifyProvider.getEditGroupList());
        }else{
            mHomeGroupEditPresenter.initData();
        }
    }

    private void initView() {
        // The adapter is built here, before onResume, because onRefresGroupList notifies it.
        mHomeDeviceGroupEditAdapter = new HomeDeviceGroupEditAdapter(getActivity(), mGroupList);
        mLvDeviceList.setAdapter(mHomeDeviceGroupEditAdapter);
    }

    private void setListener() {
        mLvDeviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(final AdapterView<?> parent, final View arg1, final int position, final long arg3) {
                final DeviceGroupInfo deviceGroupInfo = mGroupList.get(position);
                mActivity.toGroupSubDevFragment(deviceGroupInfo);
            }
        });
        mLvDeviceList.setDropListener(new DragSortListView.DropListener() {

            @Override
            public void drop(final int from, final int to) {
                // A drop onto the same row changes nothing, so the provider is not updated.
                if (from != to) {
                    final DeviceGroupInfo item = mGroupList.get(from);
                    // The item is removed by equality and then inserted at the target index. For
                    // example, [A,B,C] dropped from 0 to 2 becomes [B,C] and then [B,C,A].
                    mGroupList.remove(item);
                    mGroupList.add(to, item);
                    mHomeDeviceGroupEditAdapter.notifyDataSetChanged();
                    // Keeps the DragSortListView check state aligned with the rows that just
                    // moved.
                    mLvDeviceList.moveCheckState(from, to);
                    if (mIRoomEndpointsModifyProvider != null) {
                        // The full current order is sent on every drop, so the provider always
                        // holds the complete sequence.
                        mIRoomEndpointsModifyProvider.addEditGroupOrderList(mGroupList);
                    }
                }
            }
        });
    }

    @Override
    public void onRefresGroupList(final List<DeviceGroupInfo> groupList) {
        // The entries are copied into the shared list instead of keeping the caller's list, so the
        // adapter keeps its reference.
        mGroupList.clear();
        mGroupList.addAll(groupList);
        mHomeDeviceGroupEditAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }
}
