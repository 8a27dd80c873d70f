/*
 * A bottom sheet that walks the user through four guide pages in a ViewPager. configBehavior makes
 * the sheet non-cancelable, not hideable, not draggable and expanded. onStateChanged pushes it
 * back to expanded whenever it reports the collapsed state. initView inflates and fills the pages,
 * hands them to GuideAdapter, then calls setListener. setListener wires the confirm button to
 * dismiss() and keeps the dot indicator and the button's enabled state in step with the current
 * page.
 */
package cn.com.broadlink.unify.app.product.view.activity.wifi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BaseBottomSheetDialogFragment;
import cn.com.broadlink.uiwidget.indicator.FlowIndicator;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

public class AlertDeviceConfigGuide extends BaseBottomSheetDialogFragment {

    private ViewPager   mVPGuide;
    private FlowIndicator mPointView;
    private Button        mBtnIKown;

    @Override
    public void configBehavior ( BottomSheetBehavior<FrameLayout> behavior ) {
        setCancelable(false);//按返回键或者点五边不隐藏
        behavior.setHideable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setDraggable(false);
    }

    @Override
    public void initView ( View view ) {
        mVPGuide = (ViewPager) view.findViewById(2131364373);
        mPointView = (FlowIndicator) view.findViewById(2131363165);
        mBtnIKown = (Button) view.findViewById(2131362021);
        mBtnIKown.setText(BLMultiResourceFactory.text(2131953894));
        List<View> mViewList = new ArrayList<>();
        // The first page uses its own layout. The other three are separate inflations of one
        // shared layout, so they reuse the same child ids and differ only in the text and image
        // set below.
        View view1 = View.inflate(getActivity(), 2131558869, null);
        View view2 = View.inflate(getActivity(), 2131558870, null);
        View view3 = View.inflate(getActivity(), 2131558870, null);
        View view4 = View.inflate(getActivity(), 2131558870, null);
        // Page one shows two animated GIFs loaded from local resources.
        ImageView ivConnectGif1 = view1.findViewById(2131362622);
        ImageView ivConnectGif2 = view1.findViewById(2131362621);
        BLImageLoader.loadLocalGif(getActivity(), 2131755033)
                     .into(ivConnectGif1);
        BLImageLoader.loadLocalGif(getActivity(), 2131755032).into(ivConnectGif2);
        TextView tvHint11 = view1.findViewById(2131364139);
        tvHint11.setText(BLMultiResourceFactory.text(2131952223));
        TextView tvHint12 =
                (TextView) view1.findViewById(2131363694);
        tvHint12.setText(BLMultiResourceFactory.text(2131952975));
        TextView tvHint2 =
                (TextView) view1.findViewById(2131364205);
        tvHint2.setText(BLMultiResourceFactory.text(2131952299));
        TextView tvHint4 =
                (TextView) view2.findViewById(2131364204);
        tvHint4.setText(BLMultiResourceFactory.text(2131952301));
        ((ImageView) view2.findViewById(2131362689)).setImageResource(2131755718);

        // Page three is filled the same way as page two, through the same text and image ids of
        // the shared layout.
        TextView tvHint4Wall = view3.findViewById(2131364204);
        tvHint4Wall.setText(BLMultiResourceFactory.text(2131952298));
        ((ImageView) view3.findViewById(2131362689)).setImageResource(2131755697);

        TextView tvHint4Rs = view4.findViewById(2131364204);
        tvHint4Rs.setText(BLMultiResourceFactory.text(2131952300));
        ((ImageView) view4.findViewById(2131362689)).setImageResource(2131755712);

        // Insertion order sets each page's index. With four pages the last index is 3, which is
        // the value onPageSelected checks, so adding or removing pages means changing that check
        // too.
        mViewList.add(view1);
        mViewList.add(view2);
        mViewList.add(view3);
        mViewList.add(view4);
        mVPGuide.setAdapter(new GuideAdapter(mViewList));
        setListener();
    }

    private void setListener () {
        mBtnIKown.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick ( View v ) {
                dismiss();
            }
        });
        mVPGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled ( int position, float positionOffset, int positionOffsetPixels ) {

            }

            @Override
            public void onPageSelected ( int position ) {
                // The indicator and the button are updated together so they always reflect the
                // same page.
                mPointView.setSeletion(position);
                // Only the last page enables the confirm button
                mBtnIKown.setEnabled( position == 3);
            }

            @Override
            public void onPageScrollStateChanged ( int state ) {

            }
        });
    }

    @Override
    public void onStateChanged ( BottomSheetBehavior<FrameLayout> behavior, View bottomSheet, int newState ) {
        super.onStateChanged(behavior, bottomSheet, newState);
        // 4 is BottomSheetBehavior.STATE_COLLAPSED. Collapsing is undone at once so the sheet
        // stays fully expanded.
        if(4 == newState){
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public int getInflateResourceId () {
        return 2131558782;
    }

    /**
     * Serves a fixed list of pre-inflated views instead of creating pages on demand.
     */
    public class GuideAdapter extends PagerAdapter {

        private List<View> viewList;

        public GuideAdapter(List<View> viewList) {
            this.viewList = viewList;
        }

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so a reference comparison
            // is enough to match them.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same View object is re-added each time its page is instantiated. This works
            // because destroyItem always removes it first, and adding a view that still has a
            // parent would throw.
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

}
