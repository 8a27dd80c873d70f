/*
 * Shows the user's linkage rules grouped by category, with one ViewPager page per IFTCategory,
 * tabs bound to the pager, and a pull-to-refresh frame around it. The presenter is attached in
 * onViewCreated and asked for the list. It answers through refreshCategoryList, onQueryError,
 * onLoading and refreshCompleted, which switch the screen among the rule body, an empty-content
 * group and an error group. mCategory is the one list object handed to the pager adapter, and it
 * is refilled in place. Add and edit controls open other activities, and whether they show depends
 * on admin permission and, for the add icon, on the family's endpoints or a configuration flag.
 */
package cn.com.broadlink.unify.app.linkage.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.pull.PtrClassicRefreshLayout;
import cn.com.broadlink.uiwidget.pull.PtrDefaultHandler;
import cn.com.broadlink.uiwidget.pull.PtrFrameLayout;
import cn.com.broadlink.uiwidget.pull.PtrHandler;
import cn.com.broadlink.uiwidget.tablayout.BLTabLayout;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.linkage.activity.LinkageCategoryListActivity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageEditActivity;
import cn.com.broadlink.unify.app.linkage.adapter.LinkageCategoryFragmentAdapter;
import cn.com.broadlink.unify.app.linkage.presenter.LinkageCategoryListPresenter;
import cn.com.broadlink.unify.app.linkage.view.ICategoryListMvpView;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTCategory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import dagger.android.support.AndroidSupportInjection;

/**
 * MVP view for the category list. mPresenter must be injected in onAttach before onViewCreated
 * uses it.
 */
public class LinkageCategoryListFragment extends BaseFragment implements ICategoryListMvpView {

    @BLViewInject(id = R.id.tl_category)
    private BLTabLayout                     mTLCategory;

    @BLViewInject(id = R.id.vp_ifttt)
    private ViewPager                       mVPIfttt;

    @BLViewInject(id = R.id.layout_ifttt_body)
    private LinearLayout                    mLayoutIftttBody;

    @BLViewInject(id = R.id.ptr_refresh_layout)
    private PtrClassicRefreshLayout         mPtrClassicRefreshLayout;

    @BLViewInject(id = R.id.img_add_right)
    private ImageView                       mImgAddRight;

    @BLViewInject(id = R.id.ll_no_content)
    private ViewGroup                       mLlNoContent;

    @BLViewInject(id = R.id.group_error)
    private ViewGroup                       mGroupError;

    @BLViewInject(id = R.id.iv_edit_category)
    private ImageView                       mIvEditCategory;

    @BLViewInject(id = R.id.btn_retry, textKey = 2131953028)
    private Button                          mBtnRetry;

    @BLViewInject(id = R.id.tv_add, textKey = 2131952132)
    private TextView                        mTvAdd;

    @BLViewInject(id = R.id.tv_content_hint, textKey = 2131952134)
    private TextView                        mTvContentHintTitle;

    @BLViewInject(id = R.id.tv_error_tip, textKey = 2131953116)
    private TextView                        mTvErrorTip;

    @BLViewInject(id = R.id.tv_no_content_hint_msg, textKey = 2131952133)
    private TextView                        mTvNoContentHintMsg;

    @BLViewInject(id = R.id.rl_add)
    private RelativeLayout                  mRlAdd;

    @BLViewInject(id = R.id.tv_center_title, textKey = 2131952135)
    private TextView                        mTVCenterTitle;

    /**
     * The same list object is given to the pager adapter in initView. refreshCategoryList clears
     * and refills it and then notifies the adapter, so this reference is never reassigned.
     */
    private List<IFTCategory>               mCategory           = new ArrayList<>();

    private LinkageCategoryFragmentAdapter  mLinkageCategoryAdapter;

    /**
     * Built lazily by the first onLoading call that passes the resume check, then reused for later
     * show and dismiss calls.
     */
    private BLProgressDialog                mLoadingDialog;

    /**
     * Package-private so the members injector in this package can assign it during
     * AndroidSupportInjection.inject.
     */
    LinkageCategoryListPresenter            mPresenter;

    @Override
    public int provideLayout() {
        return 2131558804;
    }

    /**
     * Runs once from onViewCreated. It styles the refresh header, sets the add icon's first
     * visibility, creates the pager adapter over mCategory and binds the tab layout to the pager.
     */
    private void initView() {

        mPtrClassicRefreshLayout.getHeader().setStyle(
                2131755456,
                getResources().getColor(2131100773),
                getResources().getDrawable(2131230845));
        setImgAddRightVisible();
        mLinkageCategoryAdapter = new LinkageCategoryFragmentAdapter(getChildFragmentManager(),
                mCategory);
        mVPIfttt.setAdapter(mLinkageCategoryAdapter);
        mTLCategory.setupWithViewPager(mVPIfttt);
    }

    /**
     * Get linkage category adapter linkage category fragment adapter.
     *
     * @param fragment the fragment
     * @return the linkage category fragment adapter
     */
    public static LinkageCategoryFragmentAdapter getLinkageCategoryAdapter(LinkageCategoryListFragment fragment) {
        // Static accessor used by the anonymous PtrHandler to reach the adapter of the enclosing
        // fragment.
        return fragment.mLinkageCategoryAdapter;
    }

    /**
     * Get vP ifttt view pager.
     *
     * @param linkageCategoryListFragment the linkage category list fragment
     * @return the view pager
     */
    public static ViewPager getVPIfttt(LinkageCategoryListFragment linkageCategoryListFragment) {
        return linkageCategoryListFragment.mVPIfttt;
    }

    /**
     * The add icon is VISIBLE only for admins, and only when the show-all flag is set or the home
     * family has at least one endpoint. For example, an admin with zero endpoints and the flag off
     * sees it GONE, and a non-admin always sees it GONE.
     */
    private void setImgAddRightVisible() {
        if (BLUserPermissions.isAdmin()) {
            if (AppFunctionConfigs.setting.isShowAllFuction()
                    || HomeFamilyDataModel.getInstance().getEndpointList().size() > 0) {
                mImgAddRight.setVisibility(View.VISIBLE);
            } else {
                mImgAddRight.setVisibility(View.GONE);
            }
        } else {
            mImgAddRight.setVisibility(View.GONE);
        }
    }

    /**
     * The add icon and the add row both open LinkageEditActivity with no extras. The edit icon
     * opens the category list activity. Retry reloads through the presenter.
     */
    private void setListener() {
        mImgAddRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(getActivity(), LinkageEditActivity.class);
                startActivity(intent);
            }
        });

        mRlAdd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(getActivity(), LinkageEditActivity.class);
                startActivity(intent);
            }
        });

        mIvEditCategory.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(getActivity(), LinkageCategoryListActivity.class);
                startActivity(intent);
            }
        });

        mBtnRetry.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Passes true, as the first load in onViewCreated does, whereas a pull-to-refresh
                // passes false.
                mPresenter.queryLinkageList(true);
            }
        });

        mPtrClassicRefreshLayout.setViewPager(mVPIfttt);
        mPtrClassicRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View view, View view2) {
                // Looks up the fragment of the page currently shown. When it exists, the pull
                // check runs against its linkage RecyclerView; otherwise it falls back to the
                // ViewPager itself.
                LinkageFragment fragment = getLinkageCategoryAdapter(LinkageCategoryListFragment.this)
                        .getFragment(getVPIfttt(LinkageCategoryListFragment.this).getCurrentItem());
                if (fragment != null) {
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.getLinkListView(), view2);
                } else {
                    return PtrDefaultHandler
                            .checkContentCanBePulledDown(frame, getVPIfttt(LinkageCategoryListFragment.this),
                                    view2);
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                mPresenter.queryLinkageList(false);
            }
        });
    }

    /**
     * Acts only while HomepageActivity reports this fragment as its current one. It picks the page
     * drawable by whether any categories are loaded.
     */
    private void setTopColor() {
        HomepageActivity activity = (HomepageActivity) getActivity();
        if (activity.getCurrentFragment() instanceof LinkageCategoryListFragment) {
            if (!mCategory.isEmpty()) {
                ((HomepageActivity) getActivity()).setPageDrawable(2131231315);
            } else {
                ((HomepageActivity) getActivity()).setPageDrawable(2131755687);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills mPresenter before any lifecycle callback that uses it; onViewCreated, onResume and
        // onDestroy would all fail on a null presenter.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's reference to this view once the fragment is destroyed.
        mPresenter.detachView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, data is re-initialised and the top colour and add icon
        // are recomputed, since permissions or endpoints may have changed while it was hidden.
        if (!hidden) {
            mPresenter.initData();
            setTopColor();
            setImgAddRightVisible();
        }
    }

    @Override
    public void onLoading(boolean isLoading) {
        FragmentActivity activity = getActivity();
        // If the activity isn't resumed, nothing is shown or dismissed and no dialog is created.
        if (!BLAppUtils.isActivityOnResume(activity)) {
            return;
        }

        if (mLoadingDialog == null) {
            mLoadingDialog = BLProgressDialog.createDialog(activity);
        }
        if (isLoading) {
            mLoadingDialog.show();
        } else {
            mLoadingDialog.dismiss();
        }

    }

    @Override
    public void onQueryError() {
        // Ends any running pull animation, then hides both the body and the empty group so that
        // only the error group with its retry button remains.
        mPtrClassicRefreshLayout.refreshComplete();
        mLayoutIftttBody.setVisibility(View.GONE);
        mLlNoContent.setVisibility(View.GONE);

        mGroupError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, in addition to the initData call made when the fragment is
        // unhidden.
        mPresenter.initData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view is attached before the first query so the presenter's callbacks have a target.
        mPresenter.attachView(this);

        initView();
        setListener();

        mPresenter.queryLinkageList(true);
    }

    @Override
    public void refreshCategoryList(List<IFTCategory> category) {
        // Example: an empty result shows the no-content group, hides the body and makes the add
        // row VISIBLE for admins, otherwise INVISIBLE. Three categories show the body, make the
        // add row INVISIBLE and make the edit icon VISIBLE for admins. With exactly one category,
        // the edit icon stays INVISIBLE because it needs more than one.
        mCategory.clear();
        mCategory.addAll(category);
        mLinkageCategoryAdapter.notifyDataSetChanged();

        mGroupError.setVisibility(View.GONE);
        mLlNoContent.setVisibility(mCategory.isEmpty() ? View.VISIBLE : View.GONE);
        mLayoutIftttBody.setVisibility(!mCategory.isEmpty() ? View.VISIBLE : View.GONE);
        mRlAdd.setVisibility(mCategory.isEmpty() ? BLUserPermissions.isAdmin() ? View.VISIBLE : View.INVISIBLE : View.INVISIBLE);
        setTopColor();
        mTvContentHintTitle.setTextColor(getResources().getColor(2131100478));
        mTvNoContentHintMsg.setTextColor(getResources().getColor(2131100477));
        mIvEditCategory.setVisibility(mCategory.size() > 1 && BLUserPermissions.isAdmin() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void refreshCompleted() {
        // Stops the pull-to-refresh indicator when the presenter finishes a refresh.
        mPtrClassicRefreshLayout.refreshComplete();
    }
}
