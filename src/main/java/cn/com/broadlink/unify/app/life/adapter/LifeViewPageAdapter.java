package cn.com.broadlink.unify.app.life.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.com.broadlink.unify.app.life.fragment.ArticleListFragment;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleCategory;

import java.util.HashMap;
import java.util.List;

/**
 * Keeps one ArticleListFragment per page position. The category list is stored as passed, so count
 * and titles follow later changes to that list.
 */
public class LifeViewPageAdapter extends FragmentStatePagerAdapter {

    private List<ArticleCategory> mCategories;
    private HashMap<Integer, ArticleListFragment> mFragmentList = new HashMap<>();
    private int mChildCount;

    public LifeViewPageAdapter(List<ArticleCategory> categories, FragmentManager fm) {
        super(fm, 0);
        this.mCategories = categories;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Drops the cached fragment, so getFragment returns null for a destroyed page until
        // getItem runs again for that position.
        mFragmentList.remove(position);
    }

    @Override
    public int getCount() {
        return mCategories.size();
    }

    public ArticleListFragment getFragment(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // From each notifyDataSetChanged on, the next getCount() calls answer POSITION_NONE, one
        // per call. For example, with 3 categories the next three calls get NONE. Later calls go
        // to super.
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mCategories.get(position).getName();
    }

    @Override
    public void notifyDataSetChanged() {
        // Set before the super call, because the pager asks getItemPosition for its pages
        // inside it.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public ArticleListFragment getItem(int position) {
        ArticleListFragment fragment = new ArticleListFragment();
        Bundle args = new Bundle();
        args.putInt("INTENT_TAG", position);
        args.putParcelable("INTENT_ID", mCategories.get(position));
        fragment.setArguments(args);
        // Replaces any earlier fragment cached for this position.
        mFragmentList.put(position, fragment);
        return fragment;
    }
}
