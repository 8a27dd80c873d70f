/*
 * Pages through guide images in a ViewPager, one ImageView per drawable resource id in the list.
 * instantiateItem creates and attaches a page when the pager needs it, and destroyItem detaches
 * it.
 */
package cn.com.broadlink.unify.app.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class LoadingGuidePagerAdapter extends PagerAdapter{

    private Context mContext;

    private List<Integer> mImageIdList;

    public LoadingGuidePagerAdapter(Context context, List<Integer> imageIdList){
        this.mContext = context;
        this.mImageIdList = imageIdList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView iv = new ImageView(mContext);
        iv.setImageResource(mImageIdList.get(position));
        container.addView(iv);
        return iv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mImageIdList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }
}
