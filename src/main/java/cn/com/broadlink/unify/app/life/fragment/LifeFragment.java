/*
 * Hosts the life section: a tab strip and view pager of article categories, a label that opens a
 * sort or filter popup, and an add-article button. onViewCreated attaches a
 * SmartLifeCategoryPresenter, builds the pager and the two popups, then asks the presenter to
 * load. The presenter calls back onStartLoading, onLoadingDBCompleted and onLoadingCompleted,
 * which switch between the loading, failure and content views and refill mCategoryList in place.
 * When the first category has producttype -1 it is the user's own articles tab, and while it is
 * selected mCategoryMe makes the label and popup show publish-state filters instead of the latest
 * or popular sort. A choice is saved in ArticleSortStorage or ArticlePublishStateStorage and
 * posted on EventBus.
 */
package cn.com.broadlink.unify.app.life.fragment;

import cn.com.broadlink.unify.app.R;


import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleItemClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.tablayout.BLTabLayout;
import cn.com.broadlink.unify.app.life.activity.ArticleEditActivity;
import cn.com.broadlink.unify.app.life.adapter.LifeViewPageAdapter;
import cn.com.broadlink.unify.app.life.common.EventArticleSortChanged;
import cn.com.broadlink.unify.app.life.common.EventArticleStateChanged;
import cn.com.broadlink.unify.app.life.presenter.SmartLifeCategoryPresenter;
import cn.com.broadlink.unify.app.life.tools.ArticlePublishStateStorage;
import cn.com.broadlink.unify.app.life.tools.ArticleSortStorage;
import cn.com.broadlink.unify.app.life.view.ISmartLifeCategoryMvpView;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.base.activity.helper.TitleBarPopupViewHelper;
import cn.com.broadlink.unify.common.AppFlavor;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleCategory;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 生活中心，显示文章及频道
 */
public class LifeFragment extends BaseFragment implements ISmartLifeCategoryMvpView {

    @BLViewInject(id = R.id.tab_category)
    private BLTabLayout          mTabCategory;

    @BLViewInject(id = R.id.vp_lift)
    public ViewPager             mVPLift;

    @BLViewInject(id = R.id.iv_add)
    public ImageView             mIvAdd;

    @BLViewInject(id = R.id.tv_sort)
    public TextView              mTvSort;

    @BLViewInject(id = R.id.layout_loading)
    private ConstraintLayout     mLayoutLoading;

    @BLViewInject(id = R.id.layout_load_fail)
    private LinearLayout         mLayoutLoadFail;

    @BLViewInject(id = R.id.btn_re_loading, textKey = R.string.str_tips_view_re_loading)
    private Button               mBtnReLoading;

    @BLViewInject(id = R.id.tv_load_fail_title, textKey = R.string.str_tips_loading_fail)
    private TextView             mTvLoadingFail;

    @BLViewInject(id = R.id.tv_name, textKey = R.string.str_tool_lift)
    private TextView             mTvName;

    /**
     * The same instance is handed to LifeViewPageAdapter and is only cleared and refilled, never
     * replaced, so the adapter always sees the current categories after notifyDataSetChanged.
     */
    private final List<ArticleCategory> mCategoryList = new ArrayList<>();

    /**
     * Request code for the add-article screen; onActivityResult handles a successful result for it
     * here instead of passing it to the current page.
     */
    private static final int REQUEST_CODE_ADD_ARTICLE = 0x100;

    private PopupWindow          mSortWindow;

    private PopupWindow          mStateWindow;

    private BLAlertDialog        mBLAlertDialog;

    private LifeViewPageAdapter  mLifeViewPageAdapter;

    private SmartLifeCategoryPresenter mSmartLifeCategoryPresenter;

    private TitleBarPopupViewHelper    mTitleBarPopupViewHelper;

    /**
     * True while the selected tab (or, right after a load, the first tab) has producttype -1;
     * refreshSortView, hideSortView and showPopWindow use it to choose publish-state filters over
     * sorting.
     */
    private boolean mCategoryMe;

    /**
     * Whether the loaded list starts with the producttype -1 tab; after an article is added, false
     * means that tab is inserted and true means it is reselected and refreshed.
     */
    private boolean mHasMeTab;

    @Override
    public int provideLayout() {
        return R.layout.fragment_life;
    }

    /**
     * Sort codes kept in ArticleSortStorage; sort menu position 0 gives TYPE_LATEST and any other
     * position gives TYPE_POPULAR.
     */
    private static final int TYPE_LATEST = 0;

    private static final int TYPE_POPULAR = 1;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter exists before the listeners that use it are set, and the query runs last
        // so its callbacks find the adapter and views ready.
        mSmartLifeCategoryPresenter = new SmartLifeCategoryPresenter();
        mSmartLifeCategoryPresenter.attachView(this);
        initView();
        setListener();
        mSmartLifeCategoryPresenter.queryPublishAndCategory();
    }

    private void createPopWindow() {
        //排序菜单
        mTitleBarPopupViewHelper = TitleBarPopupViewHelper.creater(getActivity());
        // Both popups are built once and reused; showPopWindow only picks one and marks its
        // current row.
        mSortWindow = mTitleBarPopupViewHelper.createListPopupView(new String[]{
                BLMultiResourceFactory.text(R.string.str_life_sort_latest), BLMultiResourceFactory.text(R.string.str_life_sort_popular)
        }, new OnSingleItemClickListener() {
            @Override
            public void doOnClick(AdapterView<?> parent,
                                      View view, int position, long id) {
                int sort = position == 0 ? TYPE_LATEST : TYPE_POPULAR;
                //sort found change
                if (sort != ArticleSortStorage.getInstance().getSort()) {
                    // Only a real change is saved, relabelled and posted, so tapping the already
                    // chosen row sends no event.
                    ArticleSortStorage.getInstance().setSort(sort);
                    refreshSortView();
                    EventBus.getDefault().post(new EventArticleSortChanged(sort));
                }
            }
        });
        //发布菜单
        mStateWindow = mTitleBarPopupViewHelper.createListPopupView(new String[]{
                BLMultiResourceFactory.text(R.string.str_article_filter_all), BLMultiResourceFactory.text(R.string.str_article_filter_reviewing),
                BLMultiResourceFactory.text(R.string.str_article_filter_rejected), BLMultiResourceFactory.text(R.string.str_article_filter_published)
        }, new OnSingleItemClickListener() {
            @Override
            public void doOnClick(AdapterView<?> parent,
                                      View view, int position, long id) {
                // Starts from the stored state, so a position outside 0 to 3 leaves it unchanged
                // and nothing is posted. Positions map to stored codes as 0 to 0 (all), 1 to 4
                // (reviewing), 2 to 1 (rejected) and 3 to 3 (published).
                int state = ArticlePublishStateStorage.getInstance().getState();
                switch (position) {
                    case 0:
                        state = 0;
                        break;
                    case 1:
                        state = 4;
                        break;
                    case 2:
                        state = 1;
                        break;
                    case 3:
                        state = 3;
                        break;
                }
                //state found change
                if (state != ArticlePublishStateStorage.getInstance().getState()) {
                    ArticlePublishStateStorage.getInstance().setState(state);
                    // refreshSortView reads the value just stored, so it must run after setState.
                    refreshSortView();
                    EventBus.getDefault().post(new EventArticleStateChanged(state));
                }
            }
        });
    }

    private void initView() {
        // setupWithViewPager takes the tabs from this adapter, so the adapter has to be set on the
        // pager first.
        mLifeViewPageAdapter = new LifeViewPageAdapter(mCategoryList, getChildFragmentManager());
        mVPLift.setAdapter(mLifeViewPageAdapter);
        mTabCategory.setupWithViewPager(mVPLift);
        createPopWindow();
    }

    /**
     * Labels from stored values. On the producttype -1 tab it reverses the filter mapping, e.g.
     * state 4 shows the reviewing text, and an unmatched code leaves the text unchanged. Otherwise
     * TYPE_POPULAR shows popular and any other sort shows latest.
     */
    private void refreshSortView() {
        if (mCategoryMe) {
            switch (ArticlePublishStateStorage.getInstance().getState()) {
                case 0:
                    mTvSort.setText(BLMultiResourceFactory.text(R.string.str_article_filter_all));
                    break;
                case 4:
                    mTvSort.setText(BLMultiResourceFactory.text(R.string.str_article_filter_reviewing));
                    break;
                case 1:
                    mTvSort.setText(BLMultiResourceFactory.text(R.string.str_article_filter_rejected));
                    break;
                case 3:
                    mTvSort.setText(BLMultiResourceFactory.text(R.string.str_article_filter_published));
                    break;
            }
        } else {
            if (ArticleSortStorage.getInstance().getSort() == TYPE_POPULAR) {
                mTvSort.setText(BLMultiResourceFactory.text(R.string.str_life_sort_popular));
            } else {
                mTvSort.setText(BLMultiResourceFactory.text(R.string.str_life_sort_latest));
            }
        }
    }

    private void setListener() {
        mIvAdd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // A copy is edited so removing the own-articles entry does not change the list the
                // pager is showing.
                ArrayList<ArticleCategory> list = new ArrayList<>(mCategoryList);
                //去掉第一个我的文章,在发布的时候不需要
                if (mCategoryList.get(0).getProducttype() == -1) {
                    list.remove(0);
                }
                Intent intent = new Intent(v.getContext(), ArticleEditActivity.class);
                intent.putParcelableArrayListExtra("INTENT_ARTICLE_CATEGORY_LIST", list);
                // Started from the fragment so the result comes back to this fragment's
                // onActivityResult.
                startActivityForResult(intent, REQUEST_CODE_ADD_ARTICLE);
            }
        });
        mBtnReLoading.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mSmartLifeCategoryPresenter.queryPublishAndCategory();
            }
        });
        mTvSort.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The popup is placed 5dp left of and 8dp above the label's position on screen.
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int x = location[0] - BLConvertUtils.dip2px(getActivity(), 5);
                int y = location[1] - BLConvertUtils.dip2px(getActivity(), 8);
                showPopWindow(v, x, y);
            }
        });
        mVPLift.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                BLLogUtils.i("onPageScrolled " + position + " positionOffsetx:" + positionOffset);
                BLLogUtils.i("onPageScrolled " + position + " positionOffsetPixels:" + positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // getFragment can return null for a page that is not created yet; then
                // onHiddenChanged(false) is not sent and the tab flags and label are left
                // unchanged.
                ArticleListFragment articleListFragment = mLifeViewPageAdapter.getFragment(position);
                if (articleListFragment != null) {
                    articleListFragment.onHiddenChanged(false);
                    //切换tab时,刷新分类类型
                    ArticleCategory articleCategory = mCategoryList.get(position);
                    // Recomputed for each selected page, so the label and popup follow the tab the
                    // user is on.
                    mCategoryMe = articleCategory.getProducttype() == -1;
                    //隐藏排序按钮
                    hideSortView(articleListFragment);
                    refreshSortView();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * On the own-articles tab the label always shows; on other tabs it is INVISIBLE (keeping its
     * space) when the page reports no data, and left alone when no fragment is given.
     */
    public void hideSortView(ArticleListFragment articleListFragment) {
        //我的状态排序
        if (mCategoryMe) {
            mTvSort.setVisibility(View.VISIBLE);
        } else {
            if (articleListFragment != null) {
                int visibility = articleListFragment.dataEmpty() ? View.INVISIBLE : View.VISIBLE;
                mTvSort.setVisibility(visibility);
            }
        }
    }

    /**
     * Shows the filter or sort popup and marks the row for the stored value, e.g. stored sort
     * TYPE_POPULAR selects row 1 and state 1 selects row 2; an unmatched state marks no row.
     */
    private void showPopWindow(View parent, int x, int y) {
        mTitleBarPopupViewHelper.showPopupView(x, y, mCategoryMe ? mStateWindow : mSortWindow, parent, true);
        if (mCategoryMe) {
            switch (ArticlePublishStateStorage.getInstance().getState()) {
                case 0:
                    mTitleBarPopupViewHelper.getAdapter(mStateWindow).setSelectItem(0);
                    break;
                case 4:
                    mTitleBarPopupViewHelper.getAdapter(mStateWindow).setSelectItem(1);
                    break;
                case 1:
                    mTitleBarPopupViewHelper.getAdapter(mStateWindow).setSelectItem(2);
                    break;
                case 3:
                    mTitleBarPopupViewHelper.getAdapter(mStateWindow).setSelectItem(3);
                    break;
            }
        } else {
            if (ArticleSortStorage.getInstance().getSort() == TYPE_POPULAR) {
                mTitleBarPopupViewHelper.getAdapter(mSortWindow).setSelectItem(1);
            } else {
                mTitleBarPopupViewHelper.getAdapter(mSortWindow).setSelectItem(0);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing is handled, not even forwarding, until the adapter and pager exist and the
        // current page has a fragment.
        if (mLifeViewPageAdapter != null && mVPLift != null) {
            ArticleListFragment articleListFragment = mLifeViewPageAdapter.getFragment(mVPLift.getCurrentItem());
            if (articleListFragment != null) {
                if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ADD_ARTICLE) {
                    if (!mHasMeTab) {
                        // Builds a new list with a made-up producttype -1 entry at index 0 and
                        // sends it through onLoadingDBCompleted, which sets mHasMeTab, selects
                        // that tab and updates the label.
                        ArrayList<ArticleCategory> list = new ArrayList<>(mCategoryList);
                        //没有我的,手动添加
                        ArticleCategory articleCategory = new ArticleCategory();
                        articleCategory.setProducttype(-1);
                        articleCategory.setName(BLMultiResourceFactory.text(R.string.str_article_me));
                        list.add(0, articleCategory);
                        onLoadingDBCompleted(list);
                    } else {
                        //有我的页签,切换页签和刷新接口
                        mVPLift.setCurrentItem(0);
                        // Resets the filter to 0 (all) so the new article is listed, relabels, and
                        // posts an event so pages reload.
                        ArticlePublishStateStorage.getInstance().setState(0);
                        refreshSortView();
                        EventBus.getDefault().post(new EventArticleStateChanged());
                    }
                } else {
                    articleListFragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached here so later presenter callbacks do not reach a destroyed fragment.
        mSmartLifeCategoryPresenter.detachView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, categories reload only if the presenter reports that
        // the country changed.
        if (!hidden && mSmartLifeCategoryPresenter.countryChanged()) {
            mSmartLifeCategoryPresenter.queryPublishAndCategory();
        }
    }

    @Override
    public void onLoadingCompleted(boolean success, List<ArticleCategory> categoryList) {
        mLayoutLoading.setVisibility(View.GONE);
        if (success) {
            onLoadingDBCompleted(categoryList);
            if (mCategoryList.isEmpty()) {
                showEmptyDialogTip();
            }
        } else {
            //接口获取失败,没有缓存时
            if (mCategoryList.isEmpty()) {
                mLayoutLoadFail.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStartLoading() {
        // The loading screen only covers an empty list; with categories already loaded, a reload
        // happens behind the current content.
        if (mCategoryList.isEmpty()) {
            //没有缓存,显示加载中
            mLayoutLoading.setVisibility(View.VISIBLE);
            mLayoutLoadFail.setVisibility(View.GONE);
            mTabCategory.setVisibility(View.GONE);
            mTvSort.setVisibility(View.INVISIBLE);
            mVPLift.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadingDBCompleted(List<ArticleCategory> categoryList) {
        mLayoutLoading.setVisibility(View.GONE);
        mLayoutLoadFail.setVisibility(View.GONE);
        mTabCategory.setVisibility(View.VISIBLE);
        mVPLift.setVisibility(View.VISIBLE);
        mCategoryList.clear();
        mCategoryList.addAll(categoryList);
        // The adapter is refreshed right after the refill so tab titles and pages match the new
        // list.
        mLifeViewPageAdapter.notifyDataSetChanged();
        if (!mCategoryList.isEmpty()) {
            //查看是否有我的频道
            mCategoryMe = mCategoryList.get(0).getProducttype() == -1;
            mHasMeTab = mCategoryMe;
            if (mCategoryMe) {
                mVPLift.setCurrentItem(0);
            }
            refreshSortView();
            //隐藏排序情况
            hideSortView(mLifeViewPageAdapter.getFragment(0));
            //只有全球版显示添加
            mIvAdd.setVisibility(AppFlavor.isGlobal() ? View.VISIBLE : View.GONE);
        }
    }

    public void removeMeTab() {
        // Only a leading "me" tab is dropped. mCategoryMe is cleared first so the label switches
        // back to the sort text. mHasMeTab is cleared so a later add inserts the tab again.
        if (!mCategoryList.isEmpty() && mCategoryList.get(0).getProducttype() == -1) {
            mCategoryMe = false;
            mHasMeTab = false;
            mCategoryList.remove(0);
            refreshSortView();
            mLifeViewPageAdapter.notifyDataSetChanged();
        }
    }

    private void showEmptyDialogTip() {
        // A non-null mBLAlertDialog means a dialog is already open, so a second one is not
        // stacked; the dismiss listener clears it so a later empty result can show it again.
        // Confirming calls initView on the hosting HomepageActivity.
        if (getActivity() != null && mBLAlertDialog == null) {
            mBLAlertDialog = BLAlertDialog.Builder(getActivity())
                    .setMessage(BLMultiResourceFactory.text(R.string.str_article_filter_no_channel)).setConfimButton(BLMultiResourceFactory.text(R.string.str_tips_confirm),
                            button -> ((HomepageActivity) getActivity()).initView()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            mBLAlertDialog = null;
                        }
                    });
            mBLAlertDialog.show();
        }
    }

}
