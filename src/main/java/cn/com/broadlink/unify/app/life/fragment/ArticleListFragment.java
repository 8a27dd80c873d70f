/*
 * Shows one category's article summaries in a list that refreshes when pulled and loads more when
 * scrolled, with a presenter supplying the data. onCreate reads the page position and category
 * from the arguments, and onViewCreated builds the list, attaches listeners, then creates the
 * presenter with that category, so onCreate must run first. The presenter reports back through
 * refreshCompleted and loadMoreCompleted, which rewrite mArticleIntroduceList and toggle the
 * loading, hint and footer views. Event-bus events, results from the detail screen and country
 * checks on resume or unhide also refresh or edit that same list.
 */
package cn.com.broadlink.unify.app.life.fragment;


import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleItemClickListener;
import cn.com.broadlink.uiwidget.pull.PtrClassicRefreshLayout;
import cn.com.broadlink.uiwidget.pull.PtrDefaultHandler;
import cn.com.broadlink.uiwidget.pull.PtrFrameLayout;
import cn.com.broadlink.uiwidget.pull.PtrHandler;
import cn.com.broadlink.uiwidget.pull.loadmore.LoadMoreContainer;
import cn.com.broadlink.uiwidget.pull.loadmore.LoadMoreHandler;
import cn.com.broadlink.uiwidget.pull.loadmore.LoadMoreListViewContainer;
import cn.com.broadlink.unify.app.life.activity.ArticleDetailInfoActivity;
import cn.com.broadlink.unify.app.life.adapter.ArticleListAdapter;
import cn.com.broadlink.unify.app.life.common.EventArticleSortChanged;
import cn.com.broadlink.unify.app.life.common.EventArticleStateChanged;
import cn.com.broadlink.unify.app.life.presenter.SmartLifeArticleListPresenter;
import cn.com.broadlink.unify.app.life.view.ISmartLifeArticleListMvpView;
import cn.com.broadlink.unify.app.push.view.widget.ILoadMoreFooterView;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleCategory;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleIntroduce;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ArticleListFragment extends BaseFragment implements ISmartLifeArticleListMvpView {

    @BLViewInject(id = 2131363189)
    private PtrClassicRefreshLayout mPullRefreshLayout;

    @BLViewInject(id = 2131363196)
    private ListView                mRcvArticleList;

    @BLViewInject(id = 2131362949)
    private LoadMoreListViewContainer mLayoutLoadMore;

    @BLViewInject(id = 2131362742)
    private ConstraintLayout   mLayoutLoading;

    @BLViewInject(id = 2131362724)
    private LinearLayout mLayoutContentHit;

    @BLViewInject(id = 2131363966)
    private TextView mTvContentHit;

    @BLViewInject(id = 2131362027)
    private Button mBtnLoading;

    private ArticleCategory mArticleCategory;

    private ArticleListAdapter mListAdapter;

    private ILoadMoreFooterView mILoadMoreFooterView;

    /**
     * The adapter is given this same list instance, so every mutation here must be followed by
     * notifyDataSetChanged; its size also serves as the offset for loading more.
     */
    private List<ArticleIntroduce> mArticleIntroduceList = new ArrayList<>();

    private SmartLifeArticleListPresenter mSmartLifeArticleListPresenter;

    /**
     * Page index of this fragment in the parent's pager, compared with the pager's current item so
     * that only the visible page changes the parent's sort view.
     */
    private int mPosition;

    @Override
    public int provideLayout() {
        return 2131558803;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setListener();
        // Listeners set above call the presenter only when fired later, so creating it after they
        // are attached is fine; attachView comes before initDBData so any callback from that call
        // has a view to reach.
        mSmartLifeArticleListPresenter = new SmartLifeArticleListPresenter(mArticleCategory);
        mSmartLifeArticleListPresenter.attachView(this);
        mSmartLifeArticleListPresenter.initDBData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without these keys the position stays 0 and the category null, and that null
            // category is what the presenter receives.
            mPosition = bundle.getInt("INTENT_TAG");
            mArticleCategory = (ArticleCategory) bundle.getParcelable("INTENT_ID");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // A page coming back into view re-checks the country, the same as onResume does.
            checkCountryChanged();
        }
    }

    private void initView() {
        mPullRefreshLayout.getHeader().setStyle(2131755456,
                getResources().getColor(2131100773),
                getResources().getDrawable(2131230845));

        mLayoutLoadMore.setAutoLoadMore(true);
        mILoadMoreFooterView = new ILoadMoreFooterView(getActivity());
        // One footer object is both the displayed load-more view and the handler that reacts to
        // load-more state.
        mLayoutLoadMore.setLoadMoreView(mILoadMoreFooterView);
        mLayoutLoadMore.setLoadMoreUIHandler(mILoadMoreFooterView);

        mListAdapter = new ArticleListAdapter(getActivity(), mArticleIntroduceList);
        mRcvArticleList.setAdapter(mListAdapter);
    }

    private void setListener() {
        mRcvArticleList.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), ArticleDetailInfoActivity.class);
                // The tapped item goes to the detail screen under the same key that
                // onActivityResult later reads back.
                intent.putExtra("INTENT_ARTICLE", (Parcelable) mListAdapter.getItem(position));
                FragmentActivity activity = getActivity();
                // Shared element transition on the article cover image
                Pair[] pairs = new Pair[1];
                Pair<View, String> sharedElement = new Pair<>(view.findViewById(2131362577), "cover:image");
                pairs[0] = Pair.create(sharedElement.first, sharedElement.second);
                // makeSceneTransitionAnimation takes an array of pairs; here it holds one, linking
                // the item's cover view to the shared transition name.
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                // Started through the host activity with request code 120 rather than through this
                // fragment.
                getActivity().startActivityForResult(intent, 120, options.toBundle());
            }
        });

        mPullRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed only when the view currently shown (the list, or the hint
                // layout when it is visible) is scrolled to its top.
                if (mLayoutContentHit.getVisibility() == View.GONE) {
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRcvArticleList, header);
                } else {
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, mLayoutContentHit, header);
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mSmartLifeArticleListPresenter.refresh();
            }
        });

        mLayoutLoadMore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // The current count is the offset for the next page, e.g. with 20 items loaded
                // this calls loadMore(20).
                mSmartLifeArticleListPresenter.loadMore(mArticleIntroduceList.size());
            }
        });

        mBtnLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry after a failed load: hide the hint, show the loading overlay and start a
                // fresh refresh.
                mLayoutContentHit.setVisibility(View.GONE);
                mLayoutLoading.setVisibility(View.VISIBLE);
                mSmartLifeArticleListPresenter.refresh();
            }
        });
    }

    @Override
    public void refreshCompleted(boolean hasMoreData, List<ArticleIntroduce> articleIntroduceList) {
        // Replaces the whole list. A null list means the load failed and shows the hint with a
        // retry button; an empty non-null list shows the hint without one; otherwise the list and
        // footer appear and the hint is hidden.
        mLayoutLoading.setVisibility(View.GONE);
        LifeFragment parentFragment = (LifeFragment) getParentFragment();
        // The refresh may have started from the retry button or the first load rather than a pull,
        // so the pull header is closed only if it is actually refreshing.
        if (mPullRefreshLayout.isRefreshing()) {
            mPullRefreshLayout.refreshComplete();
        }
        mArticleIntroduceList.clear();
        if (null != articleIntroduceList) {
            mArticleIntroduceList.addAll(articleIntroduceList);
        }
        mListAdapter.notifyDataSetChanged();

        if (!mArticleIntroduceList.isEmpty()) {
            // The sort control belongs to the parent, so a page in the background must not show
            // it.
            if (null != parentFragment && mPosition == parentFragment.mVPLift.getCurrentItem()) {
                parentFragment.mTvSort.setVisibility(View.VISIBLE);
            }
            mLayoutLoadMore.setVisibility(View.VISIBLE);
            mLayoutLoadMore.loadMoreFinish(false, hasMoreData);
            mLayoutContentHit.setVisibility(View.GONE);
        } else {
            if (null != parentFragment && mPosition == parentFragment.mVPLift.getCurrentItem()) {
                parentFragment.hideSortView(this);
            }
            mLayoutLoadMore.setVisibility(View.GONE);
            mLayoutContentHit.setVisibility(View.VISIBLE);
            // Both branches reach here with an empty list, so null tells a failed load apart from
            // a successful empty one.
            if (null == articleIntroduceList) {
                mTvContentHit.setText(BLMultiResourceFactory.text(2131953117));
                mBtnLoading.setVisibility(View.VISIBLE);
            } else {
                mTvContentHit.setText(BLMultiResourceFactory.text(2131954025));
                mBtnLoading.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void loadMoreCompleted(boolean hasMoreData, List<ArticleIntroduce> articleIntroduceList) {
        // A null page counts as a failure: existing items are kept and the footer is told more
        // data exists, so scrolling to the end again retries.
        if (articleIntroduceList != null) {
            mArticleIntroduceList.addAll(articleIntroduceList);
            mListAdapter.notifyDataSetChanged();
            mLayoutLoadMore.loadMoreFinish(false, hasMoreData);
        } else {
            mLayoutLoadMore.loadMoreFinish(false, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data is handled; the article's existence flag defaults to true
        // when absent.
        if (resultCode == Activity.RESULT_OK && data != null) {
            ArticleIntroduce tempArticle = (ArticleIntroduce) data.getParcelableExtra("INTENT_ARTICLE");
            boolean isExist = data.getBooleanExtra("INTENT_ARTICLE_EXIST", true);
            if (tempArticle != null) {
                // Items are matched by id. The count of reads is copied when the article still
                // exists; otherwise it is removed from the list.
                for (ArticleIntroduce temp : mArticleIntroduceList) {
                    if (temp.getId().equals(tempArticle.getId())) {
                        if (isExist) {
                            temp.setReadnumber(tempArticle.getReadnumber());
                            mListAdapter.notifyDataSetChanged();
                        } else {
                            mArticleIntroduceList.remove(temp);
                            mListAdapter.notifyDataSetChanged();
                            // Removing the last article gives the same no-content hint, without
                            // retry, as an empty refresh.
                            if (mArticleIntroduceList.isEmpty()) {
                                LifeFragment parentFragment = (LifeFragment) getParentFragment();
                                if (null != parentFragment) {
                                    parentFragment.hideSortView(this);
                                }
                                mLayoutLoadMore.setVisibility(View.GONE);
                                mLayoutContentHit.setVisibility(View.VISIBLE);
                                mTvContentHit.setText(BLMultiResourceFactory.text(2131954025));
                                mBtnLoading.setVisibility(View.GONE);
                            }
                        }
                        // Stops after the first match; this also keeps the loop from going on over
                        // the list after an item was removed from it.
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered here and unregistered in onDestroy, so both @Subscribe handlers can fire
        // while the fragment has no view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkCountryChanged();
    }

    @Override
    public void onStartRefreshData() {
        // The full-screen loading overlay is used only when nothing is listed yet; otherwise the
        // existing items stay visible.
        if (mArticleIntroduceList.isEmpty()) {
            mLayoutContentHit.setVisibility(View.GONE);
            mLayoutLoading.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onEvent(EventArticleSortChanged event) {
        // Jumping to the first item first keeps the list at its top while the pull header
        // refreshes.
        if (!mArticleIntroduceList.isEmpty()) {
            mRcvArticleList.setSelection(0);
        }
        mPullRefreshLayout.setRefreshing();
    }

    @Subscribe
    public void onEvent(EventArticleStateChanged event) {
        // Handled the same way as a change of sort order.
        if (!mArticleIntroduceList.isEmpty()) {
            mRcvArticleList.setSelection(0);
        }
        mPullRefreshLayout.setRefreshing();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered before the presenter is detached, so an event arriving during teardown
        // cannot start a refresh on a detached presenter.
        EventBus.getDefault().unregister(this);
        mSmartLifeArticleListPresenter.detachView();
    }

    public boolean dataEmpty() {
        return mArticleIntroduceList.isEmpty();
    }

    public boolean checkCountryChanged() {
        // The presenter is null before onViewCreated, so calls that early return false without
        // asking it.
        boolean isChanged = mSmartLifeArticleListPresenter != null && mSmartLifeArticleListPresenter.countryChanged();
        // Reports a change even when the fragment is not added, but only an added fragment clears
        // its list.
        if (isAdded() && isChanged) {
            mArticleIntroduceList.clear();
            // The adapter exists only after initView; the footer is hidden and the list emptied
            // before the refresh, so old-country items do not stay on screen.
            if (mListAdapter != null) {
                mILoadMoreFooterView.setVisibility(View.GONE);
                mListAdapter.notifyDataSetChanged();
                mSmartLifeArticleListPresenter.refresh();
            }
        }
        return isChanged;
    }
}
