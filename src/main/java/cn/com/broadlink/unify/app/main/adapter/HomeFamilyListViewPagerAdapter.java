package cn.com.broadlink.unify.app.main.adapter;

import android.view.View;

import java.util.List;

/**
 * Pages of the family list popup, one grid view of families per page.
 */
public class HomeFamilyListViewPagerAdapter extends SplashViewPagerAdapter {

    public HomeFamilyListViewPagerAdapter(List<View> pageList) {
        super(pageList);
    }
}
