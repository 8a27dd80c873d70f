/*
 * Drives the home tab. It shows the current family's name and either a device area or an
 * empty-home area, with a full-screen loading or error view in between. It also builds title-bar
 * menus for adding and editing. Family state lives in the shared HomeFamilyDataModel singleton;
 * HomePagePresenter downloads it, and onFamilyDataLoadComplete rebuilds the views from the model
 * when a download ends. onResume rereads the model off the main thread and starts a download on
 * the first pass only; pull-to-refresh and the reload button start it again, and a chosen family
 * is handed to the presenter. EventBus events update the network banner, ads and weather block,
 * and both menus are rebuilt from text lists whose entries depend on admin rights and feature
 * configs.
 */
package cn.com.broadlink.unify.app.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleItemClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.pull.PtrClassicRefreshLayout;
import cn.com.broadlink.uiwidget.pull.PtrDefaultHandler;
import cn.com.broadlink.uiwidget.pull.PtrFrameLayout;
import cn.com.broadlink.uiwidget.pull.PtrHandler;
import cn.com.broadlink.unify.app.device.score.ProductMarkStateRecorder;
import cn.com.broadlink.unify.app.device_group.activity.GroupTypeActivity;
import cn.com.broadlink.unify.app.family.activity.RoomOrderActivity;
import cn.com.broadlink.unify.app.main.activity.HomeFamilyDeviceEditActivity;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.app.main.common.EndpointPwrStatusQueryHelper;
import cn.com.broadlink.unify.app.main.common.PricyDialogUtil;
import cn.com.broadlink.unify.app.main.common.data.EventNetworkStatus;
import cn.com.broadlink.unify.app.main.fragment.family.HomeFamilyListDialogFragment;
import cn.com.broadlink.unify.app.main.fragment.view.HomeDataEmptyView;
import cn.com.broadlink.unify.app.main.fragment.view.HomePageDeviceView;
import cn.com.broadlink.unify.app.main.presenter.HomePagePresenter;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.app.scene.view.activity.SceneListEditActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneSelectTypeActivity;
import cn.com.broadlink.unify.app.widget.AppWidgetAttributeAdapter;
import cn.com.broadlink.unify.base.activity.helper.TitleBarPopupViewHelper;
import cn.com.broadlink.unify.common.AppFlavor;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.common.permission.CameraPermissionHelper;
import cn.com.broadlink.unify.common.permission.PermissionResultListener;
import cn.com.broadlink.unify.libs.data_logic.common.BLNightModeManger;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointUIResSyncService;
import cn.com.broadlink.unify.libs.data_logic.device.data.MessageEndpointListInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.operation.BLAppOperationManager;
import cn.com.broadlink.unify.libs.data_logic.operation.data.EventAdvertRefresh;
import cn.com.broadlink.unify.libs.data_logic.scene.data.MessageSceneListInfo;
import cn.com.broadlink.unify.libs.data_logic.weather.data.MessageWeatherInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;
import cn.com.broadlink.unify.libs.permission.BLAppPermissionUtils;
import cn.com.broadlink.unify.ui.widget.CommonDataLoadingView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import dagger.android.support.AndroidSupportInjection;

/**
 * Listens for its device view's page changes and for the loading view's reload button; onScroll
 * and onStartLoadingData do no work, while onReloadBtnClick forces the full-screen loading view
 * and a new download.
 */
public class HomepageFragment extends BaseFragment implements HomePageDeviceView.OnDevicePageViewChangeListener, CommonDataLoadingView.OnLoadingDataViewListener {

    @BLViewInject(id = 2131363859, textKey = 2131953125)
    private TextView mTVErrorNetwork;
    @BLViewInject(id = 2131362475)
    private ImageView mImgEdit;
    @BLViewInject(id = 2131362615)
    private ImageView mIVHelp;
    @BLViewInject(id = 2131363884)
    private TextView mTVFamilyName;
    @BLViewInject(id = 2131362555)
    private ImageView mIVAdd;
    @BLViewInject(id = 2131362743)
    private CommonDataLoadingView mCommonDataLoadingView;
    @BLViewInject(id = 2131363189)
    private PtrClassicRefreshLayout mPtrClassicRefreshLayout;
    @BLViewInject(id = 2131363620)
    private RelativeLayout      mTitleLayout;
    /**
     * Used unguarded from onViewCreated onward; only the family-switch callback checks it for
     * null.
     */
    protected HomePagePresenter mHomePagePresenter;
    /**
     * Shared singleton fetched in onAttach; every view decision here reads rooms, scenes,
     * endpoints and admin rights from it, and initFamilyData rereads it.
     */
    protected HomeFamilyDataModel mHomeFamilyDataModel;
    private HomepageActivity mActivity;

    private HomePageDeviceView mHomePageDeviceView;
    private HomeDataEmptyView mHomeDataEmptyView;

    /**
     * Texts of the add menu, rebuilt by initAddMoreTableStr; clicks are matched by text, so the
     * order of entries may vary.
     */
    private List<String> mAddMoreStrs = new ArrayList<>();
    private List<String> mEditStrs = new ArrayList<>();
    private PopupWindow mEditPopupWindow;
    private PopupWindow mMorePopupWindow;
    private TitleBarPopupViewHelper          mTitleBarPopupViewHelper;
    private int                              mClose;
    /**
     * True only while initLoadingView has put up the full-screen loading view; it blocks
     * pull-to-refresh and selects the loading page drawable. Load completion, a pull refresh and a
     * family switch clear it.
     */
    public  boolean                          mIsNeedShowLoadingView = false;
    private HomeFamilyListDialogFragment     homeFamilyListDialogFragment;
    /**
     * True until the first onResume load completes; only then does onResume start a download, and
     * later resumes redraw from the model and repost cached-data events instead.
     */
    private boolean mNeedDownLoadData = true;

    @Override
    public int provideLayout() {
        return 2131558798;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mHomePageDeviceView = new HomePageDeviceView(this);
        mHomeDataEmptyView = new HomeDataEmptyView();

        initView();
        setListener();

        // Registered here and unregistered in onDestroy, so events can still arrive while the view
        // is gone but the fragment is not yet destroyed; a view made again after a tab switch finds
        // the fragment registered already.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mHomePagePresenter.initNotificationPush();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The room pages, scene and weather blocks sit in views that a view made again after a tab
        // switch builds only once its data shows; the new view's helpers add them anew.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment child : getChildFragmentManager().getFragments()) {
            transaction.remove(child);
        }
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs before the activity cast and model lookup; the cast assumes the host is a
        // HomepageActivity and throws ClassCastException otherwise.
        AndroidSupportInjection.inject(this);

        //引入相关依赖
        mActivity = (HomepageActivity) getActivity();
        mHomeFamilyDataModel = HomeFamilyDataModel.getInstance();
    }

    public View getMySceneLayout() {
        return mHomePageDeviceView.getMySceneLayout();
    }

    private void initView() {
        mTitleBarPopupViewHelper = TitleBarPopupViewHelper.creater(getActivity());

        setEditPopupWindow();
        initMorePopWindow();
        mPtrClassicRefreshLayout.getHeader().setStyle(2131755456, getResources().getColor(2131100773), getResources().getDrawable(2131230845));
    }

    private void navigationActivity(String pageName) {
        // Router needs a live activity; when the fragment is detached, the navigation is dropped
        // without notice.
        if (getActivity() != null) {
            Router.INSTANCE.navigateTo(getActivity(), pageName);
        }
    }

    private void initAddMoreTableStr() {
        // Cleared first so repeated calls from refreshFamilyView do not duplicate entries.
        mAddMoreStrs.clear();

        if (mHomeFamilyDataModel.isFamilyAdmin()) {
            mAddMoreStrs.add(BLMultiResourceFactory.text(2131953437));
            // Scene adding needs the scene feature on and, unless every function is shown, at
            // least one endpoint in the family.
            if (AppFunctionConfigs.scene.isEnable() && (AppFunctionConfigs.setting.isShowAllFuction()|| !mHomeFamilyDataModel.getEndpointList().isEmpty())) {
                mAddMoreStrs.add(BLMultiResourceFactory.text(2131953507));
            }
        }

        // Added for every user, admin or not.
        mAddMoreStrs.add(BLMultiResourceFactory.text(2131953502));

        if (mHomeFamilyDataModel.isFamilyAdmin() && AppFunctionConfigs.device.isGroup() && (AppFunctionConfigs.setting.isShowAllFuction()|| !mHomeFamilyDataModel.getEndpointList().isEmpty())) {
            mAddMoreStrs.add(BLMultiResourceFactory.text(2131953446));
        }

        // The remote entries the menu's click handler reads, offered as the empty home offers them.
        if (mHomeFamilyDataModel.isFamilyAdmin() && AppFunctionConfigs.deviceAdd.isIrDeviceEntrance()) {
            mAddMoreStrs.add(BLMultiResourceFactory.text(2131953347));
        } else if (mHomeFamilyDataModel.isFamilyAdmin() && AppFunctionConfigs.androidIREnable) {
            mAddMoreStrs.add(BLMultiResourceFactory.text(2131953357));
        }

        if(AppFunctionConfigs.voiceServiceEnable) {
            mAddMoreStrs.add(BLMultiResourceFactory.text(2131952212));
        }

        // The popup is created again after the list is rebuilt, so the title bar offers the
        // current entries.
        initMorePopWindow();
    }

    private void initEditStrs() {
        // Each entry needs content to edit: rooms for the device list, scenes shown in the device
        // frame, and the presenter's room-edit check for room ordering.
        mEditStrs.clear();
        if (!mHomeFamilyDataModel.getDeviceRoomList().isEmpty()) {
            mEditStrs.add(BLMultiResourceFactory.text(2131952201));
        }
        if (AppFunctionConfigs.scene.isInDeviceFrame() && !mHomeFamilyDataModel.getSceneList().isEmpty()) {
            mEditStrs.add(BLMultiResourceFactory.text(2131952202));
        }

        if (mHomePagePresenter.showRoomEditBtn(mHomeFamilyDataModel.getDeviceRoomList())) {
            mEditStrs.add(BLMultiResourceFactory.text(2131953866));
        }

        // The button shows only to an admin with at least one entry; a non-admin with rooms still
        // sees it hidden.
        mImgEdit.setVisibility(mHomeFamilyDataModel.isFamilyAdmin() && !mEditStrs.isEmpty() ? View.VISIBLE : View.GONE );
    }

    private void setListener() {
        mCommonDataLoadingView.setOnLoadingDataViewListener(this);
        mImgEdit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Rebuilt on every click so the popup reflects mEditStrs as initEditStrs last
                // filled it.
                setEditPopupWindow();
                mTitleBarPopupViewHelper.showPopupView(mEditPopupWindow, v, false);
            }
        });

        mIVAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTitleBarPopupViewHelper.showPopupView(mMorePopupWindow, v, false);
            }
        });

        mTVFamilyName.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // A new dialog on each click, built from the presenter's family list and the
                // current family info.
                homeFamilyListDialogFragment = HomeFamilyListDialogFragment.newInstance(
                        mHomePagePresenter.familyList(), mHomeFamilyDataModel.getFamilyInfo());
                homeFamilyListDialogFragment.setOnFamilySwitchListener(infoItem -> {
                    if (infoItem != null) {
                        if (mHomePagePresenter == null){
                            return;
                        }
                        // A running pull refresh is ended and the loading flag cleared first, so
                        // neither carries over into the new family's load.
                        if (mPtrClassicRefreshLayout.isRefreshing()){
                            mPtrClassicRefreshLayout.refreshComplete();
                        }
                        mIsNeedShowLoadingView = false;
                        mHomePagePresenter.switchFamily(infoItem);
                    }
                });
                homeFamilyListDialogFragment.show(getParentFragmentManager(), "HomeFamilyDialog");
            }
        });

        mIVHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    // The help page URL comes from the online H5 manager and is passed as the
                    // "url" extra to the routed Cordova page.
                    String url = OnlineH5UrlManager.getInstance().url(OnlineH5Ids.HELP_CENTER);
                    Pair<String,Object> urlPair = new Pair<>("url", url);
                    Router.INSTANCE.navigateTo(getActivity(), "BaseCordovaActivity", urlPair);
                }
            }
        });

        mPtrClassicRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

                // No pull while the full-screen loading view is up.
                if (mIsNeedShowLoadingView){
                   return false;
                }

                // A pull is allowed only when whichever area is showing, device or empty, is
                // scrolled to its top.
                if (homeDataNotEmpty()) {
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, mHomePageDeviceView.getScrollableLayout(), header);
                }

                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mHomeDataEmptyView.getView(), header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Refresh mode: starts a download but never the full-screen loading view; the
                // header stays until onFamilyDataLoadComplete ends it.
                startFamilyDataView(true, false);
            }
        });
    }

    public boolean homeDataNotEmpty() {
        // Rooms in the model mark the data as loaded; with no rooms the empty-home area is used.
        final boolean isQueryDataComplete = !mHomeFamilyDataModel.getDeviceRoomList().isEmpty();
        if (AppFlavor.isChina()) {
            // In the China flavor the device area also needs PricyDialogUtil.isHasShowDialog to be
            // true; otherwise the empty area shows even with rooms.
            return PricyDialogUtil.isHasShowDialog(BLAppUtils.getApp()) && isQueryDataComplete;
        }
        return isQueryDataComplete;
    }

    private void initWeatherView() {
        mHomeDataEmptyView.initWeatherView(HomepageFragment.this);
        mHomePageDeviceView.initWeatherView(HomepageFragment.this);
    }

    private void startFamilyDataView(boolean isRefresh, boolean isShowViewPageLoading) {
        // The download is requested first; initLoadingView only decides what the screen shows
        // meanwhile.
        mHomePagePresenter.downFamilyData();
        initLoadingView(isRefresh, isShowViewPageLoading);
    }

    private void initLoadingView(boolean isRefresh, boolean isShowViewPageLoading) {
        // Full-screen loading happens only on a non-refresh load with no rooms yet, or when
        // forced. The reload button passes (false, true) and gets it even with rooms, while a pull
        // refresh passes (true, false) and never does.
        if (!isRefresh && (mHomeFamilyDataModel.getDeviceRoomList().isEmpty() || isShowViewPageLoading)) {
            mIsNeedShowLoadingView = true;
            mHomePageDeviceView.hide();
            mHomeDataEmptyView.hide();
            mCommonDataLoadingView.showLoading();
            // Title buttons hide during loading; initLoadFamilyDataView shows them again according
            // to the configs.
            mImgEdit.setVisibility(View.GONE);
            mIVAdd.setVisibility(View.GONE);
            mIVHelp.setVisibility(View.GONE);
        } else {
            mIsNeedShowLoadingView = false;
        }
    }

    private void initLoadFamilyDataView(boolean isRefreshDataView) {
        // Ends the loading view and restores the title buttons before choosing an area.
        mCommonDataLoadingView.hide();
        mIVHelp.setVisibility(AppFunctionConfigs.helpCenter ? View.VISIBLE: View.GONE);
        if (AppFlavor.isChina()) {
            // Until PricyDialogUtil.isHasShowDialog is true, the family name and both menu buttons
            // stay hidden, so neither menu can open.
            if (!PricyDialogUtil.isHasShowDialog(BLAppUtils.getApp())) {
                mTVFamilyName.setVisibility(View.GONE);
                mIVAdd.setVisibility(View.GONE);
                mImgEdit.setVisibility(View.GONE);
            } else {
                mTVFamilyName.setVisibility(View.VISIBLE);
                mIVAdd.setVisibility(View.VISIBLE);
                initEditStrs();
            }
        } else {
            mIVAdd.setVisibility(View.VISIBLE);
            initEditStrs();
        }

        // Uses the same test as the pull handler and onAdvertRefresh, so the area shown, the
        // scroll check and the ad target agree.
        if (homeDataNotEmpty()) {
            mHomeDataEmptyView.hide();
            mHomePageDeviceView.show(this, getView(), mPtrClassicRefreshLayout, isRefreshDataView);
            mHomePageDeviceView.showAdsImage(BLAppOperationManager.getInstance().getMainDeviceAD());
        } else {
            mHomePageDeviceView.hide();
            mHomeDataEmptyView.show(HomepageFragment.this, getView());
            mHomeDataEmptyView.showAdsImage(BLAppOperationManager.getInstance().getMainDeviceAD());
        }
    }

    public void onFamilyDataLoadComplete(String familyID, boolean isUpdateFamilyData) {

        final BLFamilyInfo myFamily = HomeFamilyDataModel.getInstance().getFamilyInfo();

        // Results for another family are dropped, such as a download still finishing after a
        // family switch; with no current family the result is used.
        if (myFamily != null && !myFamily.getFamilyId().equals(familyID)) {
            return;
        }

        mIsNeedShowLoadingView = false;
        // The header end is queued on the calling thread's looper, so it runs after the view
        // rebuild below.
        new Handler().post(() -> mPtrClassicRefreshLayout.refreshComplete());

        // On success the model is reread and the views rebuilt without another download, since
        // queryFamilyDataRefreshView passes isRefresh false.
        if (isUpdateFamilyData) {
            mTVErrorNetwork.setVisibility(View.GONE);
            queryFamilyDataRefreshView(false, false, true);
            if (AppFunctionConfigs.autoUpdateRes){
                new BLEndpointUIResSyncService().checkEndpointResVersion();
            }

            AppWidgetAttributeAdapter.getInstance().notifyDataChangedAll();
        } else {
            // On failure any existing content stays; the error view appears only when both areas
            // are hidden, as after a first load that never succeeded.
            if (mHomePageDeviceView.isHide() && mHomeDataEmptyView.isHide()) {
                mCommonDataLoadingView.showLoadError();
            }
        }
    }

    public void queryFamilyDataRefreshView(boolean isShowViewPageLoading, boolean isRefresh, boolean isRefreshDataView) {
        // While mIsFragementVisibe is false, the model is not reread and nothing is redrawn.
        if (!mIsFragementVisibe) {
            return;
        }
        mHomeFamilyDataModel.initFamilyData();
        refreshFamilyDeviceView(isShowViewPageLoading, isRefresh, isRefreshDataView);

    }

    private void refreshFamilyDeviceView(boolean isShowViewPageLoading, boolean isRefresh, boolean isRefreshDataView) {
        // initMenu runs before the visibility guard, so it runs even when nothing else does.
        mHomePagePresenter.initMenu(false);
        if (!mIsFragementVisibe) {
            return;
        }
        // Order matters: refreshFamilyView sets the title and add menu, initLoadFamilyDataView
        // then picks the area and edit menu, and only after that may a download start, whose
        // initLoadingView can hide what was just shown.
        refreshFamilyView();
        initLoadFamilyDataView(isRefreshDataView);
        if (isRefresh) {
            startFamilyDataView(false, isShowViewPageLoading);
        }
    }

    public void refreshFamilyView() {
        if (!mIsFragementVisibe) {
            return;
        }
        refreshBodyTopViewColor();
        if (mHomeFamilyDataModel.getFamilyInfo() != null) {
            final String familyName = mHomeFamilyDataModel.getFamilyInfo().getName();
            if (!TextUtils.isEmpty(familyName)) {
                final String finalFamilyName;
                // Names over 10 characters are cut to 9 plus "...". "Living Room Main" (16) shows
                // as "Living Ro...", while a 10-character name shows whole.
                if (familyName.length() > 10) {
                    finalFamilyName = familyName.substring(0,9)+"...";
                } else {
                    finalFamilyName = familyName;
                }
                mTVFamilyName.setText(finalFamilyName);
            }
        }

        initAddMoreTableStr();
    }

    private void refreshBodyTopViewColor() {

        //只有首页开启时才进行颜色变更
        if (mIsNeedShowLoadingView && mIsFragementVisibe &&
             isAdded() && mActivity.getCurrentFragment() instanceof HomepageFragment) {
            mActivity.setPageDrawable(2131231344);
        } else {
            if (mIsFragementVisibe && isAdded() && mActivity.getCurrentFragment() instanceof HomepageFragment) {
                if (mClose == 100) {
                    // Otherwise the night-mode setting chooses between two page drawables.
                    if (BLNightModeManger.getInstance().isNightModeOpen(getActivity())) {
                        mActivity.setPageDrawable(2131755681);
                    } else {
                        mActivity.setPageDrawable(2131755680);
                    }
                } else {
                    if (BLNightModeManger.getInstance().isNightModeOpen(getActivity())) {
                        mActivity.setPageDrawable(2131755681);
                    } else {
                        mActivity.setPageDrawable(2131755680);
                    }
                }
            }
        }
    }

    public void toShareDevPage() {
        mHomePageDeviceView.toShareDevPage();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the page is shown again, its color is reapplied and the device view's layout
        // rechecked; hiding it does nothing here.
        if (!hidden) {
            refreshBodyTopViewColor();

            if (mHomePageDeviceView != null) {
                mHomePageDeviceView.checkViewTree();
            }
        }
    }

    @Override
    public void onScroll(int scrollY) {

    }

    public void viewHeightChange() {

        // Guarded because the device view exists only after onViewCreated.
        if (mHomePageDeviceView != null) {
            mHomePageDeviceView.checkViewTree();
        }
    }

    private void initMorePopWindow() {

        // 初始化自定义标题弹窗
        mMorePopupWindow = mTitleBarPopupViewHelper.createListPopupView(mAddMoreStrs, new OnSingleItemClickListener() {
            @Override
            public void doOnClick(AdapterView<?> parent, View view, int position, long id) {
                  // Entries are matched by text, not position, since the list's makeup depends on
                  // rights and configs; the scene branch also rechecks the scene config.
                  if (mAddMoreStrs.get(position).equals(BLMultiResourceFactory.text(2131953437))){
                      toAddProductActivity();
                  } else if (AppFunctionConfigs.scene.isEnable() && mAddMoreStrs.get(position).equals(BLMultiResourceFactory.text(2131953507))){
                      toAddScenePage();
                  }  else if (mAddMoreStrs.get(position).equals(BLMultiResourceFactory.text(2131953446))){
                      toAddDevGroupActivity();
                  }  else if (mAddMoreStrs.get(position).equals(BLMultiResourceFactory.text(2131953347))){
                      navigationActivity("AddRemoteDeviceTypeActivity");
                  }  else if (mAddMoreStrs.get(position).equals(BLMultiResourceFactory.text(2131953357))){
                      navigationActivity("IrDeviceTypeSelectActivity");
                  }   else if (mAddMoreStrs.get(position).equals(BLMultiResourceFactory.text(2131952212))){
                      navigationActivity("ThirdPartyVoiceServiceActivity");
                  }  else if (mAddMoreStrs.get(position).equals(BLMultiResourceFactory.text(2131953245))){
                      navigationActivity("FamilyQrCodeShareActivity");
                  } else {
                      // Any entry matching none of the texts above leads to the camera permission
                      // check and, if it is granted, to QR scanning.
                      checkCameraPermission(mActivity);
                  }
            }
        });
    }

    private void setEditPopupWindow() {
        // 初始化自定义标题弹窗
        mEditPopupWindow = mTitleBarPopupViewHelper.createListPopupView(mEditStrs, new OnSingleItemClickListener() {
            @Override
            public void doOnClick(AdapterView<?> parent, View view, int position, long id) {
                // Texts are compared as in the add menu; an unmatched entry does nothing.
                if (mEditStrs.get(position).equals(BLMultiResourceFactory.text(2131952201))){
                    toEditDeviceListActivity();
                } else if (mEditStrs.get(position).equals(BLMultiResourceFactory.text(2131952202))){
                    Intent intentEditScene = new Intent(getActivity(), SceneListEditActivity.class);
                    startActivity(intentEditScene);
                } else if (mEditStrs.get(position).equals(BLMultiResourceFactory.text(2131953866))) {
                    Intent intent = new Intent(getActivity(), RoomOrderActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // Device power states are cached each time the page pauses.
        EndpointPwrStatusQueryHelper.getInstance().cacheDeviceStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing runs while the loading view is shown, leaving the screen to the load, error or
        // reload in progress.
        if (mCommonDataLoadingView.isShow()) {
            return;
        }
        // Load the family data off the main thread, then refresh the views
        Observable.just(mNeedDownLoadData).map(needDownLoad -> {
            // Only this model reread runs on the io thread; the emitted flag value is ignored, and
            // views are touched only after observeOn moves back to the main thread.
            mHomeFamilyDataModel.initFamilyData();
            return Boolean.TRUE;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // onSubscribe runs on the subscribing thread, the main thread here, so the
                        // delayed loading view is requested only for the first load.
                        if (mNeedDownLoadData) {
                            mCommonDataLoadingView.showLoadingDelay();
                        }
                    }

                    @Override
                    public void onNext(@NonNull Boolean result) {

                    }

                    // An error skips onComplete, so mNeedDownLoadData keeps its value and the next
                    // resume tries the download again.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        ProductMarkStateRecorder.getInstance().init();
                        // On the first completion isRefresh is mNeedDownLoadData, which is true,
                        // so a download starts; later completions only redraw.
                        refreshFamilyDeviceView(false, mNeedDownLoadData, false);
                        // Without a download, these messages go out carrying no new data, so
                        // subscribers, including onWeather here, redraw from the cached model.
                        if (!mNeedDownLoadData) {
                            EventBus.getDefault().post(new MessageWeatherInfo());
                            EventBus.getDefault().post(new MessageEndpointListInfo(null));
                            EventBus.getDefault().post(new MessageSceneListInfo(null, -1));
                        }
                        mNeedDownLoadData = false;
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkHandler(EventNetworkStatus networkStatus) {
        // The banner shows while the network is reported unavailable; onFamilyDataLoadComplete
        // also hides it on success.
        mTVErrorNetwork.setVisibility(networkStatus.isEnable() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onReloadBtnClick() {
        // Forced loading: not a refresh, with showViewPageLoading true, so the full-screen loading
        // view shows even when rooms exist.
        startFamilyDataView(false, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdvertRefresh(EventAdvertRefresh eventAdvertRefresh) {
        // Ads go to whichever area homeDataNotEmpty selects.
        if (homeDataNotEmpty()) {
            mHomePageDeviceView.showAdsImage(BLAppOperationManager.getInstance().getMainDeviceAD());
        } else {
            mHomeDataEmptyView.showAdsImage(BLAppOperationManager.getInstance().getMainDeviceAD());
        }
    }

    public boolean isCanShowGuidView() {
        return ((HomepageActivity) getActivity()).getCurrentFragment() instanceof HomepageFragment && mPtrClassicRefreshLayout.getCurryPostion() == 0 && mClose == 0;
    }

    @Override
    public void onStartLoadingData() {
        if (!this.isAdded()) {
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onWeather(MessageWeatherInfo messageWeatherInfo) {
        if (!AppFunctionConfigs.weather) {
            return;
        }
        // A hasAdd message may show the one-key guide, when scenes sit in the device frame and the
        // activity has a guide view; any other message rebuilds the weather block in both areas.
        if (messageWeatherInfo.hasAdd) {
            if (AppFunctionConfigs.scene.isInDeviceFrame() && getActivity() != null) {
                HomepageActivity activity = (HomepageActivity) getActivity();
                if (activity.hasGuidView()) {
                    activity.showFloatOneKeyGuideView();
                }
            }
        } else {
            initWeatherView();
        }
    }

    private void checkCameraPermission(FragmentActivity activity) {
        // Granted permission opens QR scanning; a denial shows a dialog whose confirm button opens
        // the app's system settings and whose cancel listener is empty.
        new CameraPermissionHelper(activity).begin(new PermissionResultListener() {
            @Override
            public void onResult(boolean isGranted) {
                if (isGranted) {
                    navigationActivity("CommonQrCodeScanActivity");
                }
            }
            @Override
            public void onDenied() {
                BLAlertDialog.Builder(activity)
                        .setTitle(BLMultiResourceFactory.text(2131953603, BLMultiResourceFactory.text(2131954041)))
                        .setMessage(BLMultiResourceFactory.text(2131953607, BLMultiResourceFactory.text(2131954041)))
                        .setConfimButton(BLMultiResourceFactory.text(2131953018), new BLAlertDialog.OnBLDialogBtnListener() {
                            @Override
                            public void onClick(Button button) {
                                BLAppPermissionUtils.launchAppDetailsSettings();
                            }
                        }).setCacelButton(BLMultiResourceFactory.text(2131953007), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {

                    }
                }).show();
            }
        });
    }

    private void toAddProductActivity() {
        navigationActivity("AddDeviceLinkActivity");
    }

    private void toAddScenePage() {
        startActivity(new Intent(getActivity(), SceneSelectTypeActivity.class));
    }

    private void toAddDevGroupActivity() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), GroupTypeActivity.class);
        startActivity(intent);
    }

    private void toEditDeviceListActivity() {
        Intent intent = new Intent();
        // The edit page opens at the room page currently shown in the device view's pager.
        intent.putExtra("INTENT_ROOM_INDEX", mHomePageDeviceView.getViewPager().getCurrentItem());
        intent.setClass(getActivity(), HomeFamilyDeviceEditActivity.class);
        startActivity(intent);
    }
}
