/*
 * Supplies one fragment per room to a ViewPager, picking the fragment class from the room id and
 * passing that id as the "INTENT_ID" argument. Fragments made in getItem are cached by position so
 * canScrollVertically can ask the live page, and destroyItem drops them again.
 * notifyDataSetChanged arms a countdown that makes getItemPosition answer POSITION_NONE, so pages
 * already held are rebuilt rather than kept.
 */
package cn.com.broadlink.unify.app.main.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.com.broadlink.unify.app.main.fragment.main.HomeDevBaseFragment;
import cn.com.broadlink.unify.app.main.fragment.main.HomepageDevFragment;
import cn.com.broadlink.unify.app.main.fragment.main.HomepageIrDevFragment;
import cn.com.broadlink.unify.app.main.fragment.main.HomepageShareDevFragment;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import java.util.HashMap;
import java.util.List;

public class HomeDeviceViewPageAdapter extends FragmentStatePagerAdapter {

    private List<BLRoomInfo> mRoomlist;
    /**
     * Number of upcoming getItemPosition calls that must still answer POSITION_NONE; set from
     * getCount() in notifyDataSetChanged.
     */
    private int              mChildCount;

    /**
     * Filled by getItem and emptied by destroyItem, so it only holds pages the pager currently
     * keeps.
     */
    private HashMap<Integer, BaseFragment> mFragmentList = new HashMap<Integer, BaseFragment>();

    public HomeDeviceViewPageAdapter(FragmentManager fm, List<BLRoomInfo> operatorlist) {
        super(fm, 0);
        // The list is kept by reference, so callers that change it must call notifyDataSetChanged
        // afterwards.
        mRoomlist = operatorlist;
    }

    @Override
    public int getCount() {
        return mRoomlist.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // With 3 rooms, the next three calls after a refresh return POSITION_NONE, then the count
        // reaches 0 and the default answer is used.
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mRoomlist.get(position).getName();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        mFragmentList.remove(position);
    }

    /**
     * Returns null when that page is not instantiated.
     */
    public HomeDevBaseFragment getFragment(int position) {
        return (HomeDevBaseFragment) mFragmentList.get(position);
    }

    public boolean canScrollVertically(int page, int direction) {
        if (getFragment(page) != null) {
            return getFragment(page).canScrollVertically(direction);
        }
        return false;
    }

    @Override
    public HomeDevBaseFragment getItem(int position) {

        String roomId = mRoomlist.get(position).getRoomid();
        HomeDevBaseFragment fragment = null;

        // A null or empty room id gives the IR page, the sentinel "ID_SHARE_DEVICE" gives the
        // shared-device page, and any other id gives the regular page.
        if (TextUtils.isEmpty(roomId)) {
            fragment = new HomepageIrDevFragment();
        } else if ("ID_SHARE_DEVICE".equals(roomId)) {
            fragment = new HomepageShareDevFragment();
        } else {
            fragment = new HomepageDevFragment();
        }

        Bundle bundle = new Bundle();
        bundle.putString("INTENT_ID", roomId);
        fragment.setArguments(bundle);
        mFragmentList.put(position, fragment);
        return fragment;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Set after the superclass call returns, so only getItemPosition calls made after this
        // point are counted down.
        mChildCount = getCount();
    }
}
