/*
 * Holds the caller's list of views and shows them by position, with getCount following its size.
 * The page object is the view itself, which is why isViewFromObject compares identity.
 */
package cn.com.broadlink.unify.app.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages are views built beforehand; each is added in instantiateItem and removed in destroyItem.
 */
public class SplashViewPagerAdapter extends PagerAdapter {

    private List<View> mViewList;

    public SplashViewPagerAdapter(List<View> viewList) {
        this.mViewList = viewList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view object is added each time its page is shown, so it must not still be
        // attached to another parent.
        View view = mViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
