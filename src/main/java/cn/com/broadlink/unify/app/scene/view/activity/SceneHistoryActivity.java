/*
 * Shows the execution history of one scene as a pull-to-refresh list that loads more entries as
 * the user scrolls. The scene comes from the INTENT_SCENE extra. Pulling down asks the presenter
 * to refresh by scene id, and reaching the end of the list asks it for the next page. The
 * presenter answers through the view callbacks, which replace or extend the shared mHistoryList
 * behind the adapter and then end the refresh or load-more state. A tip bar that can be dismissed
 * stays hidden once the presenter records that it was closed.
 */
package cn.com.broadlink.unify.app.scene.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.pull.PtrClassicRefreshLayout;
import cn.com.broadlink.uiwidget.pull.PtrDefaultHandler;
import cn.com.broadlink.uiwidget.pull.PtrFrameLayout;
import cn.com.broadlink.uiwidget.pull.PtrHandler;
import cn.com.broadlink.uiwidget.pull.loadmore.LoadMoreContainer;
import cn.com.broadlink.uiwidget.pull.loadmore.LoadMoreHandler;
import cn.com.broadlink.uiwidget.pull.loadmore.LoadMoreListViewContainer;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.push.view.widget.ILoadMoreFooterView;
import cn.com.broadlink.unify.app.scene.presenter.SceneHistoryPresenter;
import cn.com.broadlink.unify.app.scene.view.ISceneHistoryMvpView;
import cn.com.broadlink.unify.app.scene.view.adapter.SceneHistoryAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.scene.data.SceneExecuteTaskInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

public class SceneHistoryActivity extends TitleActivity implements ISceneHistoryMvpView {

    /**
     * Assigned by the members injector, which onCreate runs before super; attached to this view in
     * onCreate and detached in onDestroy.
     */
    protected SceneHistoryPresenter mSceneHistoryPresenter;

    @BLViewInject(id = R.id.recycle_content)
    private ListView    mRvContent;

    @BLViewInject(id = R.id.ptr_notification_detail)
    private PtrClassicRefreshLayout    mPtrNotificationDetail;

    @BLViewInject(id = R.id.load_more_view)
    private LoadMoreListViewContainer    mLMLNotificationDetail;

    private SceneHistoryAdapter mSceneTimeListAdapter;

    /**
     * The adapter holds this same list, and the callbacks change it in place before notifying the
     * adapter, so it must not be reassigned.
     */
    private List<SceneExecuteTaskInfo> mHistoryList = new ArrayList<>();

    @BLViewInject(id = R.id.notification_history_tip, textKey = R.string.scene_execute_history_tips)
    private TextView mTvHistoryEmpty;

    @BLViewInject(id = R.id.ll_notification_tip)
    private LinearLayout mLLHistoryTip;

    @BLViewInject(id = R.id.tv_tip, textKey = 2131953939)
    private TextView mTvTips;

    @BLViewInject(id = R.id.btn_close_tip)
    private ImageView mBtnCloseTip;

    private BLSceneInfo mSceneInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter field is set before any setup
        // uses it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene_notification_detail);
        setBackBlackVisible();
        setTitle(R.string.scene_item_history);
        // The view is attached before loadData, whose auto refresh makes the presenter call back
        // into this view.
        mSceneHistoryPresenter.attachView(this);
        initView();
        setListener();
        loadData();
    }

    private void initView() {
        mSceneTimeListAdapter = new SceneHistoryAdapter(this, mHistoryList);
        mRvContent.setAdapter(mSceneTimeListAdapter);


        mPtrNotificationDetail.getHeader().setStyle(
                2131755456,
                getResources().getColor(R.color.ui_app_blue),
                getResources().getDrawable(R.drawable.blue_rectangle));

        mLMLNotificationDetail.setAutoLoadMore(true);
        final ILoadMoreFooterView footerView = new ILoadMoreFooterView(this);
        mLMLNotificationDetail.setLoadMoreView(footerView);
        mLMLNotificationDetail.setLoadMoreUIHandler(footerView);

        // The tip's starting visibility comes from the closed flag that the presenter stores.
        mLLHistoryTip.setVisibility(mSceneHistoryPresenter.isCloseTips(this) ? View.GONE : View.VISIBLE);
    }

    private void loadData() {
        // The scene must be read before autoRefresh, because the refresh and load-more handlers
        // read its id.
        mSceneInfo = getIntent().getParcelableExtra("INTENT_SCENE");
        mPtrNotificationDetail.autoRefresh();
    }

    private void setListener() {
        mBtnCloseTip.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mSceneHistoryPresenter.closeTips(SceneHistoryActivity.this);
                mLLHistoryTip.setVisibility(View.GONE);
            }
        });

        mPtrNotificationDetail.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when the list cannot scroll further up, so a pull in the
                // middle of the list scrolls it instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRvContent, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mSceneHistoryPresenter.refreshHistory(mSceneInfo.getSceneId());
            }
        });

        mLMLNotificationDetail.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                mSceneHistoryPresenter.loadMore(mSceneInfo.getSceneId());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSceneHistoryPresenter.detachView();
    }

    @Override
    public void onRefreshData(List<SceneExecuteTaskInfo> taskInfos, boolean isHasMore) {
        // An empty page swaps the list for the empty-history text and hides the tip bar. The list
        // is still cleared so that stale rows from an earlier refresh disappear.
        if (taskInfos.isEmpty()) {
            mTvHistoryEmpty.setVisibility(View.VISIBLE);
            mLLHistoryTip.setVisibility(View.GONE);
            mPtrNotificationDetail.setVisibility(View.GONE);
            mHistoryList.clear();
            mSceneTimeListAdapter.notifyDataSetChanged();
            // Guarded so the spinner is only completed while a refresh is in progress.
            if (mPtrNotificationDetail.isRefreshing()) {
                mPtrNotificationDetail.refreshComplete();
            }
        } else {
            mTvHistoryEmpty.setVisibility(View.GONE);
            // The tip bar comes back unless the user has closed it.
            mLLHistoryTip.setVisibility(mSceneHistoryPresenter.isCloseTips(this) ? View.GONE : View.VISIBLE);
            mPtrNotificationDetail.setVisibility(View.VISIBLE);
            mHistoryList.clear();
            mHistoryList.addAll(taskInfos);
            mSceneTimeListAdapter.notifyDataSetChanged();
            // The first argument is always false here, because this branch runs only for a
            // non-empty page; isHasMore tells the footer whether more paging is possible.
            mLMLNotificationDetail.loadMoreFinish(taskInfos.isEmpty(), isHasMore);
            if (mPtrNotificationDetail.isRefreshing()) {
                mPtrNotificationDetail.refreshComplete();
            }
        }
    }

    @Override
    public void onLoadMoreData(List<SceneExecuteTaskInfo> taskInfos, boolean isHasMore) {
        // Appends the next page after the existing rows instead of replacing them.
        mHistoryList.addAll(taskInfos);
        mSceneTimeListAdapter.notifyDataSetChanged();
        mLMLNotificationDetail.loadMoreFinish(taskInfos.isEmpty(), isHasMore);
    }

    @Override
    public void onRefreshFail() {
        // A failed refresh only stops the spinner; the rows from the last successful load stay on
        // screen.
        if (mPtrNotificationDetail.isRefreshing()) {
            mPtrNotificationDetail.refreshComplete();
        }
    }

    @Override
    public void onLoadFail(BaseResult result) {
        // A null result has no status, so the fixed code -2001 is passed instead; the message
        // comes from BLHttpErrCodeMsgUtils for the same result, null included.
        mLMLNotificationDetail.loadMoreError(result == null ? -2001 : result.getStatus(), BLHttpErrCodeMsgUtils.errorMsg(result));
    }
}
