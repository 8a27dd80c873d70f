/*
 * Supplies a fixed two-page pager: page 0 is the family Wi-Fi selection fragment, and any other
 * position is the hidden Wi-Fi input fragment, each with its own localized tab title. getItem,
 * getPageTitle and getCount must agree on these two positions.
 */
package cn.com.broadlink.unify.app.product.view.adapter.wifi;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.com.broadlink.uiwidget.pager.adapter.BaseFragmentStatePagerAdapter;
import cn.com.broadlink.unify.app.product.view.fragment.InputHiddenWifiFragment;
import cn.com.broadlink.unify.app.product.view.fragment.SelectFamilyWifiFragment;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class InputWifiPagerAdapter extends BaseFragmentStatePagerAdapter {
    public InputWifiPagerAdapter(FragmentManager fm) {
        super(fm, 1);
    }

    @Override
    public Fragment getItem(int position) {
        // Anything other than 0 falls through to the hidden-network page; with getCount at 2,
        // position 1 is the only such page.
        if(position == 0) {
            return SelectFamilyWifiFragment.getInstance();
        }
        return InputHiddenWifiFragment.getInstance();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if(position ==0) {
            return BLMultiResourceFactory.text(2131952976);
        }
        return BLMultiResourceFactory.text(2131952978);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
