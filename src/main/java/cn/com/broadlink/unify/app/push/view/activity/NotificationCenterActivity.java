/*
 * Shows the notification-center list with pull-to-refresh and, in the China flavor only, a push
 * on/off toggle saved under preference_key_enable_notify. onCreate injects first, because
 * AndroidInjection fills the presenter field. It then attaches, builds views and listeners, and
 * requests data with the progress dialog; pull-to-refresh requests again with null. Answers come
 * back through updateNotificationInfo, onRefreshComplete and onSwitchSuccess, and the first two
 * move to the UI thread before touching views.
 */
package cn.com.broadlink.unify.app.push.view.activity;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.pull.PtrClassicRefreshLayout;
import cn.com.broadlink.uiwidget.pull.PtrDefaultHandler;
import cn.com.broadlink.uiwidget.pull.PtrFrameLayout;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.UnifyApplication;
import cn.com.broadlink.unify.app.push.adapter.NotificationCenterListAdapter;
import cn.com.broadlink.unify.app.push.model.NotificationCenterListItem;
import cn.com.broadlink.unify.app.push.presenter.NotificationCenterPresenter;
import cn.com.broadlink.unify.app.push.view.INotificationCenterView;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFlavor;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

public class NotificationCenterActivity extends TitleActivity implements INotificationCenterView {

    @BLViewInject(id = R.id.notification_center_ptrl)
    private PtrClassicRefreshLayout ptrClassicRefreshLayout;
    @BLViewInject(id = R.id.notification_center_recycler_view)
    private RecyclerView mRvNotificationList;
    private NotificationCenterListAdapter adapter;
    /**
     * Rows for the adapter, refilled in place by applyNotificationInfo: the push-category row
     * first, then the recipient rows.
     */
    private List<NotificationCenterListItem> notificationCenterListItems = new ArrayList<>();
    @BLViewInject(id = R.id.fl_empty_view)
    private FrameLayout mFlEmptyView;
    @BLViewInject(id = R.id.tv_flemptyview, textKey = 2131952504)
    private TextView mTVEmpty;
    private BLProgressDialog progressDialog;

    @BLViewInject(id = R.id.notification_center_ll)
    private ViewGroup mGroupNotify;
    @BLViewInject(id = R.id.notification_center_switch_check, textKey = 2131953608)
    private TextView mTvNotifySwitch;
    @BLViewInject(id = R.id.notification_center_check_switchss)
    private ImageView mCheckNotify;
    /**
     * Last known toggle state. It is read from preferences with a default of true, updated by
     * onSwitchSuccess, and passed as the current state to changePushState.
     */
    private boolean mEnabled;

    /**
     * Set by NotificationCenterActivity_MembersInjector during AndroidInjection.inject; it is null
     * before that.
     */
    protected NotificationCenterPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558633);
        // Injection must come before presenter.attachView, which would otherwise dereference a
        // null presenter.
        AndroidInjection.inject(this);

        presenter.attachView(this);

        initView();
        setListener();

        // Only this first load passes the progress dialog; pull-to-refresh passes null.
        presenter.updateNotificationInfo(progressDialog);
    }

    private void initView() {
        setTitle(BLMultiResourceFactory.text(2131952501));
        setTitleBackgroundColor(getResources().getColor(2131100775));
        setBackBlackVisible();

        adapter = new NotificationCenterListAdapter(notificationCenterListItems, this);

        mRvNotificationList.setLayoutManager(new LinearLayoutManager(mRvNotificationList.getContext()));
        mRvNotificationList.setAdapter(adapter);

        progressDialog = BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(2131953118));

        ptrClassicRefreshLayout.getHeader().setStyle(2131755456, getResources().getColor
                (2131100773), getResources().getDrawable(2131230845));

        if (AppFlavor.isChina()) {
            mGroupNotify.setVisibility(View.VISIBLE);
            mEnabled = BLPreferencesUtils.getBoolean(BLAppUtils.getApp(), "preference_key_enable_notify", true);
            // The icon shows as on only when sPushInit and the saved preference are both true; a
            // saved true with sPushInit false still shows off.
            mCheckNotify.setImageResource(UnifyApplication.sPushInit && mEnabled ? 2131755029 : 2131755028);
        } else {
            mGroupNotify.setVisibility(View.GONE);
        }
    }

    /**
     * Sends refreshComplete only while the layout is refreshing, so a completion report for a load
     * not started by a pull leaves the header alone.
     */
    private void refreshCompleteIfRefreshing() {
        if (ptrClassicRefreshLayout.isRefreshing()) {
            ptrClassicRefreshLayout.refreshComplete();
        }
    }

    /**
     * Opens NotificationDeviceDetailActivity with the tapped row under the "pushCategory" key;
     * position must be a valid adapter index.
     */
    private void navigateToDetail(int position) {
        Router.INSTANCE.navigateTo(this, "NotificationDeviceDetailActivity", new Pair<>("pushCategory", adapter.getItem(position)));
    }

    /**
     * recipientCategorys must be non-null because addAll dereferences it. The empty view appears
     * only when both inputs are empty: a null pushCategory with no recipients shows it, while a
     * category with no recipients gives one row and hides it.
     */
    private void applyNotificationInfo(NotificationCenterListItem pushCategory, List<NotificationCenterListItem> recipientCategorys) {
        notificationCenterListItems.clear();
        if (pushCategory != null) {
            notificationCenterListItems.add(pushCategory);
        }
        notificationCenterListItems.addAll(recipientCategorys);

        if (notificationCenterListItems.isEmpty() && pushCategory == null) {
            mFlEmptyView.setVisibility(View.VISIBLE);
        } else {
            mFlEmptyView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    private void setListener() {
        ptrClassicRefreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRvNotificationList, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Passes no dialog, because the pull header already shows progress.
                presenter.updateNotificationInfo(null);
            }
        });

        mCheckNotify.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The switch needs the push feature enabled in AppFunctionConfigs and sPushInit
                // true; otherwise a toast appears and the presenter is not called.
                if (AppFunctionConfigs.push.isEnable()) {
                    if (UnifyApplication.sPushInit) {
                        presenter.changePushState(mEnabled, progressDialog);
                    } else {
                        BLToastUtils.show("通知功能未初始化，请重启APP");
                    }
                } else {
                    BLToastUtils.show("当前版本不支持通知推送");
                }
            }
        });

        adapter.setOnItemClickListener(position -> navigateToDetail(position));
    }

    @Override
    public void onRefreshComplete() {
        // Moves to the UI thread, so the presenter may call this from any thread.
        runOnUiThread(() -> refreshCompleteIfRefreshing());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (progressDialog == null) {
            presenter.updateNotificationInfo(null);
        }
    }

    @Override
    public void onSwitchSuccess(boolean enable) {
        // Saves and shows the new state directly, without runOnUiThread, so it must be called on
        // the main thread.
        mEnabled = enable;
        BLPreferencesUtils.putBoolean(BLAppUtils.getApp(), "preference_key_enable_notify", mEnabled);
        mCheckNotify.setImageResource(enable ? 2131755029 : 2131755028);
    }

    @Override
    public void updateNotificationInfo(NotificationCenterListItem pushCategory, List<NotificationCenterListItem> recipientCategorys) {
        // Uses the same UI-thread hop as onRefreshComplete, so the list and adapter are only
        // changed on that thread.
        runOnUiThread(() -> applyNotificationInfo(pushCategory, recipientCategorys));
    }

}
