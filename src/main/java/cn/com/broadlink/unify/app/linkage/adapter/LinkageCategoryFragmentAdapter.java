/*
 * Pages one LinkageFragment per IFTCategory and titles each page with the category name. getItem
 * builds each fragment with its category under "INTENT_CATEGORY" and records it by position in a
 * map. destroyItem drops that entry, so getFragment finds only pages that are currently alive.
 * notifyDataSetChanged and getItemPosition work together so the pager rebuilds every page after a
 * change.
 */
package cn.com.broadlink.unify.app.linkage.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.com.broadlink.unify.app.linkage.fragment.LinkageFragment;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTCategory;

import java.util.HashMap;
import java.util.List;

public class LinkageCategoryFragmentAdapter extends FragmentStatePagerAdapter {

    private List<IFTCategory>      mCategory;
    /**
     * Keyed by page position rather than by category, so after a change an entry holds whichever
     * fragment was last created at that position.
     */
    private HashMap<Integer, LinkageFragment> mFragmentList = new HashMap<>();
    private int                    mChildCount;

    public LinkageCategoryFragmentAdapter(FragmentManager fm, List<IFTCategory> category) {
        super(fm, 0);
        mCategory = category;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        mFragmentList.remove(position);
    }

    @Override
    public int getCount() {
        return mCategory.size();
    }

    @Override
    public LinkageFragment getItem(int position) {
        LinkageFragment fragment = new LinkageFragment();
        Bundle          bundle   = new Bundle();
        bundle.putParcelable("INTENT_CATEGORY", mCategory.get(position));
        fragment.setArguments(bundle);
        mFragmentList.put(position, fragment);
        return fragment;
    }

    /**
     * Returns null for a position whose page has not been created yet or has already been
     * destroyed.
     */
    public LinkageFragment getFragment(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Force pages to be recreated after a data change
        if (mChildCount > 0) {
            mChildCount--;
            // -2 is PagerAdapter.POSITION_NONE, which makes the pager destroy this page and ask
            // getItem for a new one.
            return -2;
        }
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mCategory.get(position).getName();
    }

    @Override
    public void notifyDataSetChanged() {
        // Arms one forced rebuild per page before the pager asks for positions: each
        // getItemPosition call spends one count until the count reaches zero.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }
}
