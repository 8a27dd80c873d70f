/*
 * Top-level edit page with one tab per room, each page a device editor built by the pager adapter
 * from a shared room list. Once the view exists it wires the pager and tabs, loads rooms from the
 * data model and jumps to the host activity's current index. On every resume or return to
 * visibility it resets the host's title bar to the edit title, with no back button and with the
 * right button.
 */
package cn.com.broadlink.unify.app.main.fragment.edit;

import cn.com.broadlink.unify.app.R;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.uiwidget.tablayout.BLTabLayout;
import cn.com.broadlink.unify.app.main.activity.HomeFamilyDeviceEditActivity;
import cn.com.broadlink.unify.app.main.adapter.HomeDeviceEditViewPageAdapter;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeEditFragment extends BaseFragment {

    private HomeFamilyDeviceEditActivity        mActivity;

    @BLViewInject(id = R.id.tl_room)
    private BLTabLayout                         mTLRoom;

    @BLViewInject(id = R.id.vp_device)
    private ViewPager                           mVPDevice;

    private HomeDeviceEditViewPageAdapter       mRoomViewPagerAdapter;

    /**
     * The pager adapter holds this same instance, so initRoomList refills it in place; reassigning
     * the field would leave the adapter on a stale list.
     */
    private List<BLRoomInfo>                    mRoomList = new ArrayList<>();

    @Override
    public int provideLayout() {
        return R.layout.fragment_edit_home;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means any host other than HomeFamilyDeviceEditActivity throws
        // ClassCastException on attach.
        mActivity  = (HomeFamilyDeviceEditActivity) getActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        intView();
    }

    @Override
    public void onResume() {
        super.onResume();
        initTitleView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initTitleView();
        }
    }

    private void initTitleView() {
        mActivity.setBackButtonVisible(false, null);
        mActivity.setTitle(R.string.common_edit);
        mActivity.addRightBtn();
    }

    private void intView() {

        mRoomViewPagerAdapter = new HomeDeviceEditViewPageAdapter(getChildFragmentManager(), mRoomList);
        mVPDevice.setAdapter(mRoomViewPagerAdapter);
        mTLRoom.setupWithViewPager(mVPDevice);
        // The adapter and tabs must be wired before this call, which notifies the adapter; the
        // current item is set afterwards so the index points into a filled pager.
        initRoomList();
        mVPDevice.setCurrentItem(mActivity.mCurIndex);
    }

    public void initRoomList() {
        mRoomList.clear();
        mRoomList.addAll(HomeFamilyDataModel.getInstance().initDBDeviceRoomList(true));
        mRoomViewPagerAdapter.notifyDataSetChanged();
    }
}
