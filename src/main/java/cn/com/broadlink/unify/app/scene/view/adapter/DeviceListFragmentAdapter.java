/*
 * Pages one DeviceListFragment per room in mRoomList, titles each page with the room's name and
 * passes the room id to the fragment under "INTENT_ID". notifyDataSetChanged sets a counter, and
 * getItemPosition counts it down. While the counter is positive, the pager is told that its
 * existing pages are gone.
 */
package cn.com.broadlink.unify.app.scene.view.adapter;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.com.broadlink.unify.app.scene.view.fragment.DeviceListFragment;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import java.util.List;

public class DeviceListFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * Held by reference, so getCount, getPageTitle and getItem read the caller's list as it is at
     * call time.
     */
    protected List<BLRoomInfo> mRoomList;

    /**
     * Number of upcoming getItemPosition calls that still answer POSITION_NONE.
     * notifyDataSetChanged sets it to the page count.
     */
    private int mChildCount;

    public DeviceListFragmentAdapter(FragmentManager fragmentManager, List<BLRoomInfo> roomInfos) {
        super(fragmentManager, 0);
        this.mRoomList = roomInfos;
    }

    @Override
    public int getCount() {
        return mRoomList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        if (mChildCount > 0) {
            mChildCount--;
            // POSITION_NONE: forces the pages to be recreated after a data change
            return -2;
        }
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mRoomList.get(position).getName();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        mChildCount = getCount();
    }

    @Override
    public BaseFragment getItem(int position) {
        // Creates a new fragment on each call. The fragment learns its room only from the
        // arguments bundle.
        DeviceListFragment deviceListFragment = new DeviceListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("INTENT_ID", mRoomList.get(position).getRoomid());
        deviceListFragment.setArguments(bundle);
        return deviceListFragment;
    }
}
