/*
 * Shows the user's families as a paged grid in a top-anchored dialog so one can be picked as the
 * current family. newInstance packs the family list and current family into arguments, and
 * onCreate reads them back. onViewCreated binds the views, wires the two click listeners and the
 * page indicator, then builds the pages through updateFamilyList. Picking a family other than the
 * current one reports it to the OnFamilySwitchListener set by the caller, and every pick dismisses
 * the dialog. The window is sized and dimmed in onStart, after the dialog exists.
 */
package cn.com.broadlink.unify.app.main.fragment.family;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.uiwidget.indicator.FlowIndicator;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.adapter.HomeFamilyListGridViewAdapter;
import cn.com.broadlink.unify.app.main.adapter.HomeFamilyListViewPagerAdapter;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HomeFamilyListDialogFragment extends DialogFragment {
    private static final String ARG_CURRENT_FAMILY = "current_family";
    private static final String ARG_FAMILY_LIST = "family_list";
    /**
     * Families per grid page; updateFamilyList divides the list size by this, rounding up, to get
     * the page count.
     */
    private static final int PAGE_MAX_SIZE = 6;
    private FrameLayout btnFamilyManage;
    private BLFamilyInfo currentFamily;
    private List<BLFamilyInfo> familyList;
    private FlowIndicator indicator;
    /**
     * Optional receiver of family switches; it stays null unless setOnFamilySwitchListener is
     * called, and picks then only dismiss the dialog.
     */
    private OnFamilySwitchListener switchListener;
    private TextView tvFamilyName;
    private ViewPager viewPager;

    public interface OnFamilySwitchListener {
        void onSwitchFamily(BLFamilyInfo bLFamilyInfo);
    }

    public static HomeFamilyListDialogFragment newInstance(List<BLFamilyInfo> list, BLFamilyInfo bLFamilyInfo) {
        HomeFamilyListDialogFragment homeFamilyListDialogFragment = new HomeFamilyListDialogFragment();
        Bundle bundle = new Bundle();
        // The list is copied into a new ArrayList because putParcelableArrayList takes an
        // ArrayList, so the caller can pass any List type.
        bundle.putParcelableArrayList(ARG_FAMILY_LIST, new ArrayList(list));
        bundle.putParcelable(ARG_CURRENT_FAMILY, bLFamilyInfo);
        homeFamilyListDialogFragment.setArguments(bundle);
        return homeFamilyListDialogFragment;
    }

    private void updateFamilyList() {
        int ceil;
        // Without a current family or with no families nothing is built, and the pager is left
        // without an adapter.
        if (this.currentFamily == null || this.familyList == null || this.familyList.isEmpty()) {
            return;
        }
        // Move the current family to the front of the list
        Iterator<BLFamilyInfo> iterator = this.familyList.iterator();
        // The list is changed during iteration only once, and the break follows at once, so the
        // iterator is never advanced after the change; if no family id matches, the order stays as
        // given.
        while (iterator.hasNext()) {
            BLFamilyInfo next = iterator.next();
            if (next.getFamilyId().equals(this.currentFamily.getFamilyId())) {
                this.familyList.remove(next);
                this.familyList.add(0, next);
                break;
            }
        }
        ArrayList pageViews = new ArrayList();
        // Example: 8 families give ceil(8 / 6) = 2 pages, 6 give 1 and 1 gives 1. Each page gets
        // its own grid and an adapter over the whole list plus its page index, and ceil keeps its
        // last value for the indicator below.
        for (int page = 0; page < (ceil = (int) Math.ceil((this.familyList.size() * 1.0d) / PAGE_MAX_SIZE)); page++) {
            GridView gridView = (GridView) getLayoutInflater().inflate(R.layout.gridview_item, (ViewGroup) null);
            final HomeFamilyListGridViewAdapter homeFamilyListGridViewAdapter = new HomeFamilyListGridViewAdapter(getContext(), this.familyList, this.currentFamily.getFamilyId(), page);
            gridView.setAdapter(homeFamilyListGridViewAdapter);
            // The lambda captures this page's adapter, so a click position is looked up on the
            // page it came from.
            gridView.setOnItemClickListener((adapterView, view, position, id) -> onFamilyItemClick(homeFamilyListGridViewAdapter, adapterView, view, position, id));
            pageViews.add(gridView);
        }
        // The indicator is GONE when there is at most one page.
        this.indicator.setVisibility(ceil <= 1 ? View.GONE : View.VISIBLE);
        this.indicator.setCount(ceil);
        ViewGroup.LayoutParams layoutParams = this.viewPager.getLayoutParams();
        // The pager is 258 dp tall when there are more than 3 families and 129 dp otherwise,
        // converted to pixels for the current display.
        layoutParams.height = BLConvertUtils.dip2px(this.familyList.size() > 3 ? BLAppUtils.getApp() : BLAppUtils.getApp(), this.familyList.size() > 3 ? 258.0f : 129.0f);
        this.viewPager.setLayoutParams(layoutParams);
        this.viewPager.setAdapter(new HomeFamilyListViewPagerAdapter(pageViews));
        // Starts the indicator on the first page, matching the new adapter.
        this.indicator.setSeletion(0);
    }

    /**
     * Only a family whose id differs from the current one is reported; picking the current family
     * just closes the dialog.
     */
    private void onFamilyItemClick(HomeFamilyListGridViewAdapter homeFamilyListGridViewAdapter, AdapterView adapterView, View view, int position, long id) {
        BLFamilyInfo item = homeFamilyListGridViewAdapter.getItem(position);
        if (!item.getFamilyId().equals(this.currentFamily.getFamilyId())) {
            OnFamilySwitchListener onFamilySwitchListener = this.switchListener;
            if (onFamilySwitchListener != null) {
                onFamilySwitchListener.onSwitchFamily(item);
            }
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set in onCreate so the style is in place when the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_NoTitle);
        if (getArguments() != null) {
            this.familyList = getArguments().getParcelableArrayList(ARG_FAMILY_LIST);
            this.currentFamily = (BLFamilyInfo) getArguments().getParcelable(ARG_CURRENT_FAMILY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_familylist_dialog, viewGroup, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // Full width, wrap-content height, pinned to the top, a transparent
            // window background, and 60% dimming behind the dialog.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.TOP);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = 0.6f;
            window.setAttributes(attributes);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        this.tvFamilyName = (TextView) view.findViewById(R.id.tv_family_name);
        this.viewPager = (ViewPager) view.findViewById(R.id.viewpager_family);
        this.indicator = (FlowIndicator) view.findViewById(R.id.indicator);
        this.btnFamilyManage = (FrameLayout) view.findViewById(R.id.btn_family_manage);
        // Tapping the family name (action 0) only closes the dialog, while the manage button
        // (action 1) opens the family list screen first.
        this.tvFamilyName.setText(this.currentFamily.getName());
        this.tvFamilyName.setOnClickListener(new FamilyFragmentClickListener(this, 0));
        this.btnFamilyManage.setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.tv_family_manage)).setText(BLMultiResourceFactory.text(R.string.home_family_manage));
        this.btnFamilyManage.setOnClickListener(new FamilyFragmentClickListener(this, 1));
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator dot in step with swipes.
                HomeFamilyListDialogFragment.this.indicator.setSeletion(position);
            }
        });
        // Runs last so that the pager and indicator fields are already bound.
        updateFamilyList();
    }

    public void setOnFamilySwitchListener(OnFamilySwitchListener onFamilySwitchListener) {
        this.switchListener = onFamilySwitchListener;
    }
}
