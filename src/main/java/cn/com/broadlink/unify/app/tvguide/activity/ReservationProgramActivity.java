/*
 * Lists the user's program subscription tasks and lets the user view or delete them. onCreate asks
 * the presenter to query the tasks, and the presenter reports back through onStartLoading,
 * onLoadSubscribeTaskListCompleted and onLoading. On success, the valid linkage list held by
 * TVProgramSubscriber is copied into mProgramList, which the adapter shares. A deletion goes
 * through TVProgramSubscriber and, on success, removes the task locally and posts the IFTTTInfo on
 * EventBus. The edit button toggles the adapter's delete mode, during which taps do not open
 * details.
 */
package cn.com.broadlink.unify.app.tvguide.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.tvguide.adapter.ReservationProgramAdapter;
import cn.com.broadlink.unify.app.tvguide.alert.AlertProgramInfoFragment;
import cn.com.broadlink.unify.app.tvguide.mvpview.IReservationProgramView;
import cn.com.broadlink.unify.app.tvguide.presenter.ReservationProgramPresenter;
import cn.com.broadlink.unify.app.tvguide.presenter.TVProgramSubscriber;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TvProgramInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.ui.widget.CommonDataLoadingView;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * activity for reservation program list.
 */
public class ReservationProgramActivity extends TitleActivity implements IReservationProgramView {

    @BLViewInject(id = 2131362722)
    private FrameLayout mLayoutEmpty;

    @BLViewInject(id = 2131363843, textKey = 2131953771)
    private TextView mTvEmptyHint;

    @BLViewInject(id = 2131363305)
    private RecyclerView mRecyclerView;

    @BLViewInject(id = 2131362743)
    private CommonDataLoadingView mLayoutLoading;

    protected ReservationProgramPresenter mPresenter;

    /**
     * Shared by reference with the adapter; it is refilled in place on load and shrunk by
     * onSubscribeTaskChange.
     */
    private final List<IFTTTInfo>   mProgramList = new ArrayList<>();
    /**
     * While true, item taps are ignored and only delete actions have an effect.
     */
    private       boolean             mEdit;
    private       Button              mEditBtn;
    private       ReservationProgramAdapter mAdapter;
    private       BLProgressDialog    mLoadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection and EventBus registration both happen before super.onCreate, so the presenter
        // is set and events can arrive from this point on.
        AndroidInjection.inject(this);
        mPresenter.attachView(this);
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558651);

        setTitle(BLMultiResourceFactory.text(2131953756));
        setTitleBackgroundColor(getResources().getColor(2131100775));
        setBackBlackVisible();

        // initView must run before addListener, because addListener sets a listener on mAdapter.
        initView();
        addListener();
        mPresenter.queryProgramSubscribeTaskList();
    }

    private void addListener() {
        mEditBtn = addRightBtn(2131953444, getResources().getColor(2131100773), new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // Switches the adapter between normal mode and delete mode and changes the button
                // label to match.
                mEdit = ! mEdit;
                mAdapter.setEdit(mEdit);
                mEditBtn.setText(BLMultiResourceFactory.text(mEdit ? 2131953017 : 2131953444));
            }
        });
        mAdapter.setOnItemProgramClickListener(new ReservationProgramAdapter.OnItemProgramClickListener() {
            @Override
            public void onClick(IFTTTInfo iftttInfo, TVChannelInfo channelInfo, TvProgramInfo programInfo, BLEndpointInfo subDev) {
                if (! mEdit) {//click no operation when on edit mode.
                    AlertProgramInfoFragment.getInstance(channelInfo, programInfo, iftttInfo, subDev).showDialog(getSupportFragmentManager());
                }
            }

            @Override
            public void onDelete(IFTTTInfo iftttInfo, TVChannelInfo channelInfo, TvProgramInfo programInfo) {
                onDeleteTask(iftttInfo, channelInfo, programInfo);
            }
        });
        mLayoutLoading.setOnLoadingDataViewListener(new CommonDataLoadingView.OnLoadingDataViewListener() {
            @Override
            public void onStartLoadingData() {

            }

            @Override
            public void onReloadBtnClick() {
                mPresenter.queryProgramSubscribeTaskList();
            }
        });
    }

    private void initView() {
        mLoadingDialog = BLProgressDialog.createDialog(this);
        mAdapter = new ReservationProgramAdapter(mProgramList);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void onDeleteTask(IFTTTInfo iftttInfo, TVChannelInfo channelInfo, TvProgramInfo programInfo) {
        // onFailed is empty, so a failed delete leaves the list unchanged.
        TVProgramSubscriber.getInstance().unsubscribe(this, iftttInfo, channelInfo, programInfo, new TVProgramSubscriber.OnProgramUnSubscriberListener() {
            @Override
            public void onSuccess(IFTTTInfo ifttInfo) {
                // Removes the task here straight away. The post below delivers the same object to
                // every subscriber, this activity's onSubscribeTaskChange included.
                onSubscribeTaskChange(ifttInfo);
                //通知其他页面任务数据发生变化
                EventBus.getDefault().post(ifttInfo);
            }

            @Override
            public void onFailed() {

            }
        });
    }

    private void refreshView() {
        // An empty list hides the recycler and the edit button. The edit button is also hidden by
        // onStartLoading until a load succeeds with items.
        if (mProgramList.isEmpty()) {
            mLayoutEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mEditBtn.setVisibility(View.GONE);
        } else {
            mLayoutEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mEditBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadSubscribeTaskListCompleted(boolean isSuccess) {
        // Success replaces the list completely from the subscriber's data. Failure shows the error
        // view, whose retry runs the query again.
        if (isSuccess) {
            mLayoutLoading.setVisibility(View.GONE);
            mProgramList.clear();
            mProgramList.addAll(TVProgramSubscriber.getInstance().getValidLinkageList());
            mAdapter.notifyDataSetChanged();
            refreshView();
        } else {
            mLayoutLoading.setVisibility(View.VISIBLE);
            mLayoutLoading.showLoadError();
            mLayoutEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeTaskChange(IFTTTInfo iftttInfo) {
        // Removes only the first task with a matching rule id and then breaks, so the for-each
        // loop never continues over a modified list. Every entry needs a non-null rule id for
        // equals to be called on it.
        for (IFTTTInfo subscribeInfo : mProgramList) {
            if (subscribeInfo.getRuleid().equals(iftttInfo.getRuleid())) {
                mProgramList.remove(subscribeInfo);
                break;
            }
        }
        mAdapter.notifyDataSetChangedDate();
        refreshView();
    }

    @Override
    public void onLoading(boolean isLoading) {
        if (isLoading) {
            mLoadingDialog.show();
        } else {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onStartLoading() {
        // Hides the content and the edit button while the query runs.
        mLayoutLoading.setVisibility(View.VISIBLE);
        mLayoutEmpty.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mLayoutLoading.showLoading();
        mEditBtn.setVisibility(View.GONE);
    }
}
