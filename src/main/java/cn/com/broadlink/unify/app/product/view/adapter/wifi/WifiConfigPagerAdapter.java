/*
 * Builds one pager tab for each WiFiConfigCategory in the given list, in list order. getCount
 * follows the list size. getItem and getPageTitle accept only categories 1 and 2: getItem builds a
 * WifiConfigParentFragment from the category object, and getPageTitle takes the tab title from it.
 * Any other category throws InputMismatchException only when that page or its title is requested,
 * not when the adapter is built.
 */
package cn.com.broadlink.unify.app.product.view.adapter.wifi;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.com.broadlink.uiwidget.pager.adapter.BaseFragmentStatePagerAdapter;
import cn.com.broadlink.unify.app.product.model.data.WiFiConfigCategory;
import cn.com.broadlink.unify.app.product.view.fragment.WifiConfigParentFragment;

import java.util.InputMismatchException;
import java.util.List;

public class WifiConfigPagerAdapter extends BaseFragmentStatePagerAdapter {

    private List<WiFiConfigCategory> mCategoryList;

    public WifiConfigPagerAdapter(FragmentManager fm, List<WiFiConfigCategory> categoryList) {
        super(fm, 1);
        // A null list is rejected up front so getCount can call size without a check; an empty
        // list is allowed and gives zero pages.
        if (categoryList == null) {
            throw new IllegalArgumentException("CategoryArray must not be null!");
        }
        mCategoryList = categoryList;
    }


    @Override
    public int getCount() {
        return mCategoryList.size();
    }

    @Override
    public Fragment getItem(int position) {
        WiFiConfigCategory config = mCategoryList.get(position);
        Fragment           fragment;
        // Categories 1 and 2 share the same fragment, which receives the whole config object.
        switch (config.getCategory()) {
            case 1:
            case 2:
                fragment = WifiConfigParentFragment.getInstance(config);
                break;
            default:
                throw new InputMismatchException(
                        "Category mismatch,please check elements in category array.");
        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        WiFiConfigCategory config = mCategoryList.get(position);
        CharSequence title;
        // Must accept the same categories as getItem, so that a page never has a fragment without
        // a title.
        switch (config.getCategory()) {
            case 1:
            case 2:
                title = config.getTabTitle();
                break;
            default:
                throw new InputMismatchException(
                        "Category mismatch,please check elements in category array.");
        }
        return title;
    }
}
