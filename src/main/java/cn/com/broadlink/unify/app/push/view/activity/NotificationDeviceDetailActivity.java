/*
 * Shows the notifications of one notification-center entry, which arrives in the launching intent,
 * as a list with pull-to-refresh and automatic load-more. onCreate injects and attaches the
 * presenter, then sets the title, builds the widgets and listeners, and only then asks the
 * presenter for the first load with the progress dialog. Later loads pass null for the dialog: the
 * boolean is true from the first load and from pull-to-refresh, and false from load-more. The
 * presenter reports back through the view-interface methods, which switch to the UI thread and
 * refill the one list instance the adapter reads.
 */
package cn.com.broadlink.unify.app.push.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.pull.PtrClassicFrameLayout;
import cn.com.broadlink.uiwidget.pull.PtrDefaultHandler;
import cn.com.broadlink.uiwidget.pull.PtrFrameLayout;
import cn.com.broadlink.uiwidget.pull.PtrHandler;
import cn.com.broadlink.uiwidget.pull.loadmore.LoadMoreContainer;
import cn.com.broadlink.uiwidget.pull.loadmore.LoadMoreHandler;
import cn.com.broadlink.uiwidget.pull.loadmore.LoadMoreListViewContainer;
import cn.com.broadlink.unify.app.push.adapter.NotificationListAdapter;
import cn.com.broadlink.unify.app.push.model.NotificationCenterListItem;
import cn.com.broadlink.unify.app.push.model.NotificationListItem;
import cn.com.broadlink.unify.app.push.presenter.NotificationDeviceDetailPresenter;
import cn.com.broadlink.unify.app.push.view.INotificationDeviceDetailView;
import cn.com.broadlink.unify.app.push.view.widget.ILoadMoreFooterView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

public class NotificationDeviceDetailActivity extends TitleActivity implements INotificationDeviceDetailView {

    @BLViewInject(id = 2131363186)
    private PtrClassicFrameLayout                mPtrNotificationDetail;
    @BLViewInject(id = 2131362948)
    private LoadMoreListViewContainer            mLMLNotificationDetail;
    @BLViewInject(id = 2131362963)
    private ListView                             mLvNotificationDetail;
    private NotificationListAdapter              adapter;
    private List<NotificationListItem>           notificationListItems = new ArrayList<NotificationListItem>();
    private BLProgressDialog                     progressDialog;
    protected NotificationDeviceDetailPresenter  presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before attachView, because the presenter field stays null until
        // the injector assigns it.
        AndroidInjection.inject(this);
        presenter.attachView(this);
        setContentView(2131558634);
        setBackBlackVisible();
        initData();
        initView();
        setListener();
        // The progress dialog passed here exists only because initView ran first; reordering these
        // calls would hand the presenter null.
        presenter.updateNotifications(progressDialog, true);
    }

    private void initData(){
        // The same entry is given to the presenter, so its later requests are tied to this entry.
        NotificationCenterListItem item = getIntent().getParcelableExtra("pushCategory");
        presenter.setNotificationCenterItem(item);
        String title = "";
        // Type 1 gets a fixed localized title; any other type joins room and device name, e.g.
        // "Kitchen" and "Lamp" give "Kitchen Lamp", but an empty device name blanks the whole
        // title even when a room is set.
        if (item.getType() == 1) {
            title = BLMultiResourceFactory.text(2131952135);
        }
        else {
            title = item.getRoomName() + " " + item.getDeviceName();
            if (TextUtils.isEmpty(item.getDeviceName())) {
                title = "";
            }
        }
        setTitle(title);
    }

    private void initView(){
        // title
        setTitleBackgroundColor(getResources().getColor(2131100775));

        progressDialog = BLProgressDialog.createDialog(NotificationDeviceDetailActivity.this, BLMultiResourceFactory.text(2131953118));
        // ptr
        PtrClassicFrameLayout header = mPtrNotificationDetail;
        header.getHeader().setStyle(2131755456, getResources().getColor(2131100773),getResources().getDrawable(2131230845));

        // loadMore
        mLMLNotificationDetail.setAutoLoadMore(true);
        // The one footer both draws the load-more row and receives the container's state changes.
        ILoadMoreFooterView footer = new ILoadMoreFooterView(NotificationDeviceDetailActivity.this);
        mLMLNotificationDetail.setLoadMoreView(footer);
        mLMLNotificationDetail.setLoadMoreUIHandler(footer);
        // ListView
        adapter = new NotificationListAdapter(notificationListItems, NotificationDeviceDetailActivity.this);
        mLvNotificationDetail.setAdapter(adapter);
    }

    private void setListener(){

        mPtrNotificationDetail.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.updateNotifications(null, true);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only when the list view itself cannot scroll further up, so
                // scrolling back to the top is not taken as a refresh.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mLvNotificationDetail, header);
            }
        });

        mLMLNotificationDetail.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                presenter.updateNotifications(null, false);
            }
        });
    }

    @Override
    public void onRefreshComplete() {
        // Ends the pull animation only when one is running, so this can be called when no pull
        // started.
        if (mPtrNotificationDetail.isRefreshing()) {
            mPtrNotificationDetail.refreshComplete();
        }
    }

    @Override
    public void loadMoreError(final String errorMsg) {
        // runOnUiThread runs the task at once on the main thread and posts it from any other
        // thread, so presenter callbacks may come from a background thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLMLNotificationDetail.loadMoreError(0, errorMsg);
            }
        });
    }

    @Override
    public void loadMoreFinish(final boolean isEmpty, final boolean hasMore) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The container uses isEmpty and hasMore to choose the footer state and whether
                // further load-more calls fire.
                mLMLNotificationDetail.loadMoreFinish(isEmpty, hasMore);
            }
        });
    }

    @Override
    public void updateNotification(final List<NotificationListItem> items) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateNotificationList(items);
            }
        });
    }

    private void updateNotificationList(List<NotificationListItem> items) {
        // Each call replaces every row, so the caller must pass the full list to show, not only a
        // newly loaded page.
        notificationListItems.clear();
        notificationListItems.addAll(items);
        adapter.notifyDataSetChanged();
    }
}
