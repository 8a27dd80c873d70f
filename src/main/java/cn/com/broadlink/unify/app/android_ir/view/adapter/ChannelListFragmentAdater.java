/*
 * Feeds a fragment pager from a fragment list supplied by the caller. The page count and the pages
 * come straight from that list, and tab titles come from the multi-language text factory.
 * setFragments must run before the pager asks for the count, since mFragments starts null. A new
 * list followed by notifyDataSetChanged rebuilds every page through the getItemPosition override.
 */
package cn.com.broadlink.unify.app.android_ir.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.broadlink.unify.app.android_ir.view.fragment.ChannelAllListFragment;
import cn.com.broadlink.unify.app.android_ir.view.fragment.ChannelCollectedListFragment;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import java.util.List;

public class ChannelListFragmentAdater extends FragmentPagerAdapter {

    private List<BaseFragment> mFragments;

    private ChannelCollectedListFragment mChannelCollectedFragment;

    private ChannelAllListFragment mChannelAllListFragment;

    public ChannelListFragmentAdater( FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only position 0 gets the first title; every other position gets the second, including a
        // third page if the list has one.
        if(position == 0){
            return BLMultiResourceFactory.text(2131952826);
        }else{
            return BLMultiResourceFactory.text(2131952849);
        }
    }

    public void setFragments(List<BaseFragment> fragments) {
        this.mFragments = fragments;
    }

    // POSITION_NONE: pages are rebuilt on every data change
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

}
