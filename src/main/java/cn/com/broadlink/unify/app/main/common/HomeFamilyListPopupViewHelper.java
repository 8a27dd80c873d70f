/*
 * Shows a drop-down popup listing the user's families in grid pages of up to six, and reports a
 * newly chosen family through OnFamilySwitchListener. The popup view is built on the first
 * showPopupView call and reused. Each later call either dismisses it or refills the pager with the
 * given list before showing it. Showing dims the activity window to 0.6 alpha, and dismissal
 * restores 1.0. An optional manage entry opens the family list screen through the Router.
 */
package cn.com.broadlink.unify.app.main.common;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleItemClickListener;
import cn.com.broadlink.uiwidget.indicator.FlowIndicator;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.adapter.HomeFamilyListGridViewAdapter;
import cn.com.broadlink.unify.app.main.adapter.HomeFamilyListViewPagerAdapter;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeFamilyListPopupViewHelper {
    /**
     * Families per grid page; the page count is ceil(count / 6).
     */
    private static final int PAGE_MAX_SIZE = 6;
    private Activity                    mContext;
    private PopupWindow                 mPopupWindow;
    private FlowIndicator               mFlowIndicator;
    private ViewPager                   mViewPager;
    private TextView                    mTVFamilyName;
    private OnFamilySwitchListener      mOnFamilySwitchListener;

    public HomeFamilyListPopupViewHelper(Activity context, OnFamilySwitchListener onFamilySwitchListener) {
        mContext = context;
        mOnFamilySwitchListener = onFamilySwitchListener;
    }

    private PopupWindow createPopupView(View view) {
        PopupWindow popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable together with a background drawable let taps outside
        // close the popup, and the dismiss listener then restores window alpha.
        popupWindow.setAnimationStyle(2132018522);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindAlpha(1.0f);
            }
        });
        return popupWindow;
    }

    /**
     * Skips everything when familyInfo is null, leaving the pager with whatever it showed before.
     */
    private void notifyDataSetChanged(final List<BLFamilyInfo> familyList, final BLFamilyInfo familyInfo) {
        if (familyInfo == null) {
            return;
        }
        mTVFamilyName.setText(familyInfo.getName());

        // move the current family to the front
        for (BLFamilyInfo familyInfo1 : familyList) {
            if (familyInfo1.getFamilyId().equals(familyInfo.getFamilyId())) {
                familyList.remove(familyInfo1);
                familyList.add(0, familyInfo1);
                break;
            }
        }

        // Example: 7 families give ceil(7 / 6.0) = 2 pages, 6 give 1, and an empty list gives 0
        // pages and an empty pager.
        int pageSize = (int) Math.ceil(familyList.size() / (PAGE_MAX_SIZE * 1.0));
        List<View> pageList = new ArrayList<>();

        for (int i = 0; i < pageSize; i++) {
            GridView gridView = (GridView) View.inflate(mContext, 2131559196, null);
            // Every page gets the full list plus its page index i and the current family id,
            // leaving the adapter to choose which items page i shows.
            HomeFamilyListGridViewAdapter adapter = new HomeFamilyListGridViewAdapter(mContext, familyList, familyInfo
                    .getFamilyId(), i);
            gridView.setAdapter(adapter);
            pageList.add(gridView);
            gridView.setOnItemClickListener(new OnSingleItemClickListener() {
                @Override
                public void doOnClick(AdapterView<?> parent, View view, int position, long id) {
                    HomeFamilyListGridViewAdapter itemAdapter = (HomeFamilyListGridViewAdapter) parent.getAdapter();
                    BLFamilyInfo item = itemAdapter.getItem(position);
                    // Choosing the current family only closes the popup; choosing a different
                    // family reports it to the listener first.
                    if (!item.getFamilyId().equals(familyInfo.getFamilyId())) {
                        if (mOnFamilySwitchListener != null) {
                            mOnFamilySwitchListener.onSwitchFamily(item);
                        }
                    }
                    mPopupWindow.dismiss();
                }
            });
        }

        // The indicator is hidden for a single page and its count follows pageSize; onPageSelected
        // keeps its selection in step.
        mFlowIndicator.setVisibility(pageSize > 1 ? View.VISIBLE : View.GONE);
        mFlowIndicator.setCount(pageSize);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewPager.getLayoutParams();
        // More than three families give 258 dp of pager height, otherwise 129 dp.
        layoutParams.height = BLConvertUtils.dip2px(mContext, familyList.size() > 3 ? 258.0f : 129.0f);
        mViewPager.setLayoutParams(layoutParams);
        HomeFamilyListViewPagerAdapter adapter = new HomeFamilyListViewPagerAdapter(pageList);
        mViewPager.setAdapter(adapter);
    }

    private void setWindAlpha(float alpha) {
        // Changes the activity window's alpha rather than the popup's, so the screen behind the
        // popup dims.
        mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alpha;
        mContext.getWindow().setAttributes(lp);
    }

    public PopupWindow createListPopupView(boolean isShowMore) {
        // Binds the view fields that notifyDataSetChanged uses, so this must run before it;
        // showPopupView ensures that.
        View view = LayoutInflater.from(mContext).inflate(2131559157, null);
        mTVFamilyName = (TextView) view.findViewById(R.id.tv_family_name);
        mViewPager = (ViewPager) view.findViewById(R.id.acf_viewpager);
        mFlowIndicator = (FlowIndicator) view.findViewById(R.id.flow_indicator);
        final FrameLayout flManage = (FrameLayout) view.findViewById(R.id.fl_manage);
        // The manage entry's visibility is decided here, at build time only.
        if (isShowMore) {
            flManage.setVisibility(View.VISIBLE);
            TextView tvManage = (TextView) view.findViewById(R.id.tv_manage);
            tvManage.setText(BLMultiResourceFactory.text(2131953242));
            flManage.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    Router.INSTANCE.navigateTo(mContext, "FamilyListActivity");
                    mPopupWindow.dismiss();
                }
            });
        } else {
            flManage.setVisibility(View.GONE);
        }
        // Tapping the family name header closes the popup.
        mTVFamilyName.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixel) {

            }

            @Override
            public void onPageSelected(int position) {
                mFlowIndicator.setSeletion(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return createPopupView(view);
    }

    public void showPopupView(View v, final List<BLFamilyInfo> familyList, final BLFamilyInfo nowFamily,
                              boolean isShowManage) {
        // The popup is built once, so isShowManage only takes effect on the first call.
        if (mPopupWindow == null) {
            mPopupWindow = createListPopupView(isShowManage);
        }
        // Acts as a toggle: a call while the popup is showing just dismisses it.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            notifyDataSetChanged(familyList, nowFamily);
            Rect rect = new Rect();
            v.getGlobalVisibleRect(rect);
            // showAsDropDown places the popup below the anchor; an offset of minus the anchor's
            // visible height moves its top up to the anchor's top, so it covers the anchor.
            mPopupWindow.showAsDropDown(v, 0, -rect.height());
            setWindAlpha(0.6f);
            // Resets the indicator to the first page each time the popup opens.
            mFlowIndicator.setSeletion(0);
        }
    }

    public void showPopupView(View v, final List<BLFamilyInfo> familyList, final BLFamilyInfo nowFamily) {
        // Asks for the manage entry, subject to the same first-call rule.
        showPopupView(v, familyList, nowFamily, true);
    }

    public interface OnFamilySwitchListener {
        void onSwitchFamily(BLFamilyInfo familyInfo);
    }
}
