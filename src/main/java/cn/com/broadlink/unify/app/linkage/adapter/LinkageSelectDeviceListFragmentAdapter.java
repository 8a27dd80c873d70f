/*
 * Supplies one page per room to a view pager. Each page is a new LinkageRoomDeviceListFragment
 * that receives the room id and the two flags given to the constructor as arguments.
 * notifyDataSetChanged arms a countdown equal to the page count. For that many getItemPosition
 * calls, getItemPosition reports POSITION_NONE, so the pager drops its pages and rebuilds them
 * through getItem.
 */
package cn.com.broadlink.unify.app.linkage.adapter;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.com.broadlink.unify.app.linkage.constants.ConstantsLinkage;
import cn.com.broadlink.unify.app.linkage.fragment.LinkageRoomDeviceListFragment;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import java.util.List;

public class LinkageSelectDeviceListFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * Page count and titles read this list directly, so it must contain at least one entry for
     * each page index the pager asks for.
     */
    private List<BLRoomInfo>  mRoomList;

    private ConstantsLinkage.Type mType;

    /**
     * Passed to every page under INTENT_SELECT_KEEPTIME.
     */
    private boolean  mKeep;

    private boolean mIsSupportPanel;

    /**
     * Remaining getItemPosition calls that must report POSITION_NONE after the last
     * notifyDataSetChanged.
     */
    private int mChildCount;

    public LinkageSelectDeviceListFragmentAdapter(FragmentManager fm, List<BLRoomInfo> roomList, ConstantsLinkage.Type type, boolean keep,boolean isSupportPanel) {
        super(fm, 0);
        mRoomList = roomList;
        mType = type;
        mKeep = keep;
        mIsSupportPanel=isSupportPanel;
    }

    @Override
    public int getCount() {
        return mRoomList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Once the countdown reaches zero, the base behaviour applies again, so later position
        // queries do not force pages to be rebuilt.
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mRoomList.get(position).getName();
    }

    @Override
    public void notifyDataSetChanged() {
        // Arms the rebuild countdown with the current page count, before the pager asks
        // getItemPosition for its pages inside the super call.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public BaseFragment getItem(int position) {
        // A fresh fragment is built on every call. Its room comes only from the bundle, keyed by
        // the room id at this position.
        LinkageRoomDeviceListFragment fragment = new LinkageRoomDeviceListFragment(mType);
        Bundle bundle = new Bundle();
        bundle.putString("INTENT_ID", mRoomList.get(position).getRoomid());
        bundle.putBoolean("INTENT_SELECT_KEEPTIME", mKeep);
        bundle.putBoolean("INTENT_IS_SUPPORT_PANEL", mIsSupportPanel);

        fragment.setArguments(bundle);
        return fragment;
    }
}
