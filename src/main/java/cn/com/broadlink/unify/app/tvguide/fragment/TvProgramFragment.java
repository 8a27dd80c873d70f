/*
 * Shows a TV program guide: channels down the left and programs along a horizontally scrolling
 * timeline, with a vertical line marking the current time. onViewCreated creates a presenter,
 * attaches this fragment to it, builds the grid adapter over the channel list held by the shared
 * program container, wires the listeners and then asks for a cache-first load. The view callbacks
 * (onLoadingData, loadSuccess, onChannelEmpty, loadFailed, betaExpired) switch between the loading
 * view, the grid and the empty-channel group, and set mEmptyFlag, which blocks the header actions
 * while no channels exist. While the fragment is resumed or shown, a main-thread handler moves the
 * time line every five seconds, and EventBus subscription events refresh the grid cells.
 */
package cn.com.broadlink.unify.app.tvguide.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleItemClickListener;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.app.tvguide.activity.ProgramChannelActivity;
import cn.com.broadlink.unify.app.tvguide.adapter.ChannelProgramGridViewAdapter;
import cn.com.broadlink.unify.app.tvguide.alert.AlertProgramInfoFragment;
import cn.com.broadlink.unify.app.tvguide.alert.AlertTvDeviceListFragment;
import cn.com.broadlink.unify.app.tvguide.alert.AlertTvGuideWeekSelect;
import cn.com.broadlink.unify.app.tvguide.mvpview.IProgramListMvpView;
import cn.com.broadlink.unify.app.tvguide.presenter.TVProgramPresenter;
import cn.com.broadlink.unify.app.tvguide.presenter.TVProgramSubscriber;
import cn.com.broadlink.unify.app.tvguide.presenter.TvGuideProgramContainer;
import cn.com.broadlink.unify.app.tvguide.view.ColumnVerticalGridView;
import cn.com.broadlink.unify.app.tvguide.view.RowScrollHelper;
import cn.com.broadlink.unify.app.tvguide.view.TVProgramTimeHelper;
import cn.com.broadlink.unify.app.tvguide.view.TimeLineRecyclerView;
import cn.com.broadlink.unify.base.activity.helper.TitleBarPopupViewHelper;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.DataTvProgramInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TvProgramInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;
import cn.com.broadlink.unify.ui.widget.CommonDataLoadingView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class TvProgramFragment extends BaseFragment implements IProgramListMvpView {

    /**
     * Request code for the channel manager screen. Both the manage button and the admin menu entry
     * launch it with this code, and onActivityResult reloads only when it comes back with
     * RESULT_OK.
     */
    private static final int REQUEST_CODE_MANAGER_CHANNEL = 0x100;

    /**
     * 5000 ms between repositions of the current-time line.
     */
    private final long TIME_INDICATOR_UPDATE_INTERVAL = TimeUnit.SECONDS.toMillis(5);

    /**
     * Bound to the main looper, so the runnable may touch views directly.
     */
    private final Handler mTimeIndicatorUpdateHandler = new Handler(Looper.getMainLooper());

    /**
     * Moves the line and then reposts itself, so one post starts a chain that runs until
     * removeCallbacks. Callers always remove before posting, so repeated resumes or unhides don't
     * stack several chains.
     */
    private final Runnable mTimeIndicatorRunnable = new Runnable() {

        @Override
        public void run() {
            updateTimeIndicatorViewPosition();
            mTimeIndicatorUpdateHandler.postDelayed(this, TIME_INDICATOR_UPDATE_INTERVAL);
        }
    };

    @BLViewInject(id = R.id.tv_date)
    private TextView                      mTvDate;
    @BLViewInject(id = R.id.iv_tv)
    private ImageView                     mIvTv;
    @BLViewInject(id = R.id.iv_more)
    private ImageView                     mIvMore;
    @BLViewInject(id = R.id.group_content)
    private ViewGroup                     mGroupContent;
    @BLViewInject(id = R.id.group_channel_empty)
    private ViewGroup                     mGroupChannelEmpty;
    @BLViewInject(id = R.id.btn_manage, textKey = R.string.program_channel_manager_title)
    private Button                        mBtnManage;
    @BLViewInject(id = R.id.layout_program_list)
    private LinearLayout                  mLayoutProgramList;
    @BLViewInject(id = R.id.common_load_data_view)
    private CommonDataLoadingView         mCommonDataLoadingView;
    @BLViewInject(id = R.id.column_vertical_grid_view)
    private ColumnVerticalGridView        mColumnVerticalGridView;
    @BLViewInject(id = R.id.now_time_line_view)
    private TimeLineRecyclerView          mTimeLineRecyclerView;
    @BLViewInject(id = R.id.view_time_indicator)
    private View                          mViewTimeIndicator;
    @BLViewInject(id = R.id.tv_empty_tip, textKey = R.string.tv_channel_empty_tip)
    private TextView                      mTvEmptyTip;
    @BLViewInject(id = R.id.tv_now, textKey = R.string.tv_schedule_now)
    private TextView                      mTvNow;

    private ChannelProgramGridViewAdapter mVerticalGridViewAdapter;
    private TitleBarPopupViewHelper       mTitleBarPopupViewHelper;
    private PopupWindow                   mMorePopupWindow;
    private TVProgramPresenter            mTVProgramPresenter;
    /**
     * Set to true by onChannelEmpty and to false by loadSuccess and loadFailed. While it is true,
     * clicks on the date, TV icon and more icon do nothing.
     */
    private boolean                       mEmptyFlag;

    private void initData() {
        // Called last in onViewCreated, after attachView and after the adapter and listeners
        // exist.
        mTVProgramPresenter.initByCache();
    }

    private void initMorePopWindow() {
        // Menu order matters: index 0 is always the follow entry. The channel manager entry is
        // added only for admins, so a non-admin menu has a single item.
        ArrayList<String> menus = new ArrayList<>();
        menus.add(BLMultiResourceFactory.text(R.string.tv_follow));
        if (BLUserPermissions.isAdmin()) {
            menus.add(BLMultiResourceFactory.text(R.string.program_channel_manager_title));
        }
        mMorePopupWindow = mTitleBarPopupViewHelper.createListPopupView(menus, new OnSingleItemClickListener() {
            @Override
            public void doOnClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // Any position other than 0 can only be the admin-only channel manager entry.
                if (position == 0) {
                    toSubscribeTaskListPage();
                } else {
                    startActivityForResult(new Intent(getActivity(), ProgramChannelActivity.class), REQUEST_CODE_MANAGER_CHANNEL);
                }
            }
        });
    }

    private void initView() {
        mTitleBarPopupViewHelper = TitleBarPopupViewHelper.creater(getActivity());
        // The adapter is built once here. Later loads store new data in the container and only
        // notify this adapter, so it is never recreated.
        mVerticalGridViewAdapter = new ChannelProgramGridViewAdapter(TvGuideProgramContainer.getInstance().getChannelList());
        mColumnVerticalGridView.setAdapter(mVerticalGridViewAdapter);
        // Hands the grid and the timeline to the shared scroll helper, which the Now button later
        // uses to jump to the current time.
        RowScrollHelper.getInstance().setVerticalGridView(mColumnVerticalGridView);
        RowScrollHelper.getInstance().addTimeLineView(mTimeLineRecyclerView);

        mTvDate.setText(BLMultiResourceFactory.text(R.string.sch_today));
        initMorePopWindow();
    }

    private void setListener() {


        mCommonDataLoadingView.setOnLoadingDataViewListener(new CommonDataLoadingView.OnLoadingDataViewListener() {
            @Override
            public void onStartLoadingData() {
            }

            @Override
            public void onReloadBtnClick() {
                // Retry forces a reload (true), the same call used after channel management and
                // after a family switch.
                mTVProgramPresenter.loadProgramData(true);
            }
        });

        mBtnManage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                startActivityForResult(new Intent(getActivity(), ProgramChannelActivity.class),
                        REQUEST_CODE_MANAGER_CHANNEL);
            }
        });

        mTvDate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                // With no channels there is no date list worth choosing from, so the picker is not
                // opened.
                if (mEmptyFlag) {
                    return;
                }
                new AlertTvGuideWeekSelect().showAlert(getActivity(),
                        TvGuideProgramContainer.getInstance().getProgramDateList(), (date, dateText) -> {
                            // For any date but today, the Now label and the time line are hidden.
                            // updateTimeIndicatorViewPosition also skips non-today dates, so the
                            // line stays hidden until today is picked again.
                            boolean isToday = mTVProgramPresenter.isTodayDate(date);
                            mTvNow.setVisibility(isToday ? View.VISIBLE : View.GONE);
                            mViewTimeIndicator.setVisibility(isToday ? View.VISIBLE : View.GONE);
                            mTvDate.setText(dateText);
                            // The adapter keeps the chosen date; updateTimeIndicatorViewPosition
                            // reads it back through getDate().
                            mVerticalGridViewAdapter.notifyDataSetChanged(date);
                        });
            }
        });

        mVerticalGridViewAdapter.setOnProgramClickListener(new ChannelProgramGridViewAdapter.OnProgramClickListener() {
            @Override
            public void onClickProgram(final TVChannelInfo channelInfo, final TvProgramInfo programInfo) {
                // The current subscription state is passed in, so the dialog opens already showing
                // whether this program is subscribed.
                AlertProgramInfoFragment.getInstance(channelInfo, programInfo,
                        TVProgramSubscriber.getInstance().isSubscribed(channelInfo, programInfo))
                        .showDialog(getChildFragmentManager());
            }
        });

        mIvTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                if (mEmptyFlag) {
                    return;
                }
                AlertTvDeviceListFragment.toDeviceHomePage(getActivity(), getChildFragmentManager());
            }
        });

        mTvNow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                // Scroll first and then reposition, because the line's position is computed from
                // the timeline's new scroll offset.
                RowScrollHelper.getInstance().scrollToCurrentTimePosition();
                updateTimeIndicatorViewPosition();
            }
        });

        mIvMore.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                if (mEmptyFlag) {
                    return;
                }
                // The popup is placed from the icon's screen position: shifted left by its own
                // width plus a 35dp nudge back right, and 20dp down. For example, with the icon at
                // x=1000, a 600px popup and 35dp=105px, it opens at x=505.
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                mTitleBarPopupViewHelper.showPopupView(location[0] - mMorePopupWindow.getWidth()
                                + BLConvertUtils.dip2px(getActivity(), 35),
                        location[1] + BLConvertUtils.dip2px(getActivity(), 20), mMorePopupWindow,
                        v, false);
            }
        });

        // The indicator sits outside the scrolling timeline, so each horizontal scroll must move
        // it by the reported offset.
        mTimeLineRecyclerView.setOnScrollListener(new TimeLineRecyclerView.OnScrollListener() {
            @Override
            public void onOnScroll(final int scrollX) {
                updateTimeIndicatorViewPosition(scrollX);
            }
        });
    }

    private void updateTimeIndicatorViewPosition() {
        // Uses the timeline's current horizontal offset when no scroll value is supplied.
        updateTimeIndicatorViewPosition(TVProgramTimeHelper.getInstance().timeLineScrollX());
    }

    private void updateTimeIndicatorViewPosition(int scrollX) {
        // Only today's grid gets a line. For any other date this returns without touching the
        // indicator, which the date picker has already hidden.
        if (mTVProgramPresenter != null && mTVProgramPresenter.isTodayDate(mVerticalGridViewAdapter.getDate())) {
            // Converts the per-minute width into a per-millisecond width; for example, 4 px per
            // minute gives 4/60000 ≈ 0.0000667 px per ms.
            float timeWidthInMillis = TVProgramTimeHelper.getInstance().minuteWidth() / 60f / 1000f;
            // Midnight today. The millisecond field is not cleared, so the base can lie up to 999
            // ms past midnight.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);

            // Time at the timeline's left edge, found by dividing pixels by px per ms. For
            // example, 2400 px at 4 px per minute is 600 minutes, or 36,000,000 ms after midnight
            // (10:00). One day is 86,400,000 ms, which fits in an int.
            int widthScrollTime = (int) (scrollX / timeWidthInMillis);
            long needRefreshTime = calendar.getTimeInMillis() + widthScrollTime;
            long currentTime = System.currentTimeMillis();
            // If the left edge is already later than now, the current time is scrolled off to the
            // left and the line is hidden.
            if (needRefreshTime < currentTime) {
                // Time from the left edge to now, converted back to pixels. For example, left edge
                // 10:00 and now 10:30 gives 1,800,000 ms × 4/60000 = 120 px, before the channel
                // column offset is added.
                int timeDiff = (int) (currentTime - needRefreshTime);
                int startLeftMargin = (int) (timeDiff * timeWidthInMillis);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mViewTimeIndicator.getLayoutParams();
                // Offset by the width of the channel column on the left
                layoutParams.leftMargin = startLeftMargin + BLConvertUtils.dip2px(BLAppUtils.getApp(),
                        66f);
                mViewTimeIndicator.setLayoutParams(layoutParams);
                mViewTimeIndicator.setVisibility(View.VISIBLE);
            } else {
                mViewTimeIndicator.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int provideLayout() {
        return R.layout.fragment_tv_program;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is made for each view creation; onDestroy detaches it.
        mTVProgramPresenter = new TVProgramPresenter();
        mTVProgramPresenter.attachView(this);
        initView();
        setListener();
        initData();
        // Registered only after the adapter exists, since events lead to a grid refresh; a view made
        // again after a tab switch finds the fragment registered already.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Pending ticks are removed so that no repositioning runs on a destroyed fragment's views.
        super.onDestroy();
        mTimeIndicatorUpdateHandler.removeCallbacks(mTimeIndicatorRunnable);
        EventBus.getDefault().unregister(this);
        mTVProgramPresenter.detachView();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the manager reloads; cancelling leaves the grid as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_MANAGER_CHANNEL) {
                mTVProgramPresenter.loadProgramData(true);
            }
        }
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible: reload only if the presenter reports a family switch, refresh the
        // subscribe task list, and restart the ticker. On hiding, the ticker is stopped so it
        // doesn't run unseen.
        if (!hidden) {
            // The presenter exists only once onViewCreated has run, so it is checked before use.
            if (mTVProgramPresenter != null) {
                if (mTVProgramPresenter.familySwitched()) {
                    mTVProgramPresenter.loadProgramData(true);
                }
                mTVProgramPresenter.queryProgramSubscribeTaskList(getActivity(), false);
            }
            mTimeIndicatorUpdateHandler.removeCallbacks(mTimeIndicatorRunnable);
            mTimeIndicatorUpdateHandler.post(mTimeIndicatorRunnable);
        } else {
            mTimeIndicatorUpdateHandler.removeCallbacks(mTimeIndicatorRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Remove-then-post keeps a single ticking chain even if onResume follows an unhide that
        // already posted one.
        mTimeIndicatorUpdateHandler.removeCallbacks(mTimeIndicatorRunnable);
        mTimeIndicatorUpdateHandler.post(mTimeIndicatorRunnable);
    }

    @Override
    public void onLoadingData() {
        // The grid is hidden during loading; loadSuccess and onChannelEmpty show it again, while
        // loadFailed keeps it hidden.
        mCommonDataLoadingView.setVisibility(View.VISIBLE);
        mCommonDataLoadingView.showLoading();
        mLayoutProgramList.setVisibility(View.GONE);
    }

    @Override
    public void loadSuccess(final List<TVChannelInfo> channelList, final List<DataTvProgramInfo> data) {
        mEmptyFlag = false;
        mCommonDataLoadingView.hide();
        mLayoutProgramList.setVisibility(View.VISIBLE);
        mGroupContent.setVisibility(View.VISIBLE);
        mGroupChannelEmpty.setVisibility(View.GONE);
        // Data is stored in the shared container first, and then the adapter is told to redraw.
        TvGuideProgramContainer.getInstance().setChannelProgramInfo(channelList, data);
        mVerticalGridViewAdapter.notifyDataSetChangedOverride();
    }

    @Override
    public void onChannelEmpty() {
        // No channels: the empty group with the manage button replaces the grid, and the flag
        // disables the header actions.
        mEmptyFlag = true;
        mCommonDataLoadingView.hide();
        mLayoutProgramList.setVisibility(View.VISIBLE);
        mGroupContent.setVisibility(View.GONE);
        mGroupChannelEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void toSubscribeTaskListPage() {
        // Navigates by route name, and is skipped when the fragment has no activity.
        if(getActivity()!=null){
            Router.INSTANCE.navigateTo(getActivity(), "ReservationProgramActivity");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeTaskChange(IFTTTInfo info) {
        // Events are ignored until the grid adapter exists, and while the fragment isn't added,
        // since registration can outlive the view.
        if (mVerticalGridViewAdapter != null && isAdded()) {
            onLoadProgramSubscribeTaskListSuccess();
        }
    }

    @Override
    public void onLoadProgramSubscribeTaskListSuccess() {
        // Asks the grid to refresh its item cells so subscription markers follow the latest task
        // list without reloading programs.
        mColumnVerticalGridView.notifySubItemDataSetChanged();
    }

    @Override
    public void loadFailed() {
        // A failure clears the empty flag, so the header actions respond again even though the
        // list stays hidden.
        mEmptyFlag = false;
        mCommonDataLoadingView.showLoadError();
        mLayoutProgramList.setVisibility(View.GONE);
    }

    @Override
    public void betaExpired() {
        // Reuses the error view with a fixed tip and hides the retry button, so no reload can be
        // started from here.
        mCommonDataLoadingView.showLoadError();
        mCommonDataLoadingView.setVisibility(View.VISIBLE);
        mCommonDataLoadingView.setErrorTipText(R.string.nettycepis_beta_tip);
        mCommonDataLoadingView.showRetryButton(false);
    }
}
