package cn.com.broadlink.unify.app.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.broadlink.account.result.BLBindInfoResult;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BlStatusBarUtil;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.account.activity.BindThirdAccountActivity;
import cn.com.broadlink.unify.app.device.score.AlertAppProductScore;
import cn.com.broadlink.unify.app.family.activity.FamilyEmptyHintActivity;
import cn.com.broadlink.unify.app.life.fragment.LifeFragment;
import cn.com.broadlink.unify.app.linkage.fragment.LinkageCategoryListFragment;
import cn.com.broadlink.unify.app.main.common.AppExitHelper;
import cn.com.broadlink.unify.app.main.common.EndpointPwrStatusQueryHelper;
import cn.com.broadlink.unify.app.main.common.IntoDeviceMainPageHelper;
import cn.com.broadlink.unify.app.main.common.data.EventNetworkStatus;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.app.main.fragment.HomepageFragment;
import cn.com.broadlink.unify.app.main.fragment.MeFragment;
import cn.com.broadlink.unify.app.main.presenter.HomePagePresenter;
import cn.com.broadlink.unify.app.main.presenter.ILifeNewArticleReminder;
import cn.com.broadlink.unify.app.main.presenter.PushMsgPresenter;
import cn.com.broadlink.unify.app.main.presenter.SummerTimePrompter;
import cn.com.broadlink.unify.app.main.presenter.WeatherCacheHelper;
import cn.com.broadlink.unify.app.main.view.HomeMenuView;
import cn.com.broadlink.unify.app.main.view.IDeviceProbeView;
import cn.com.broadlink.unify.app.main.view.IHomePageMvpView;
import cn.com.broadlink.unify.app.main.view.IPushMsgMvpView;
import cn.com.broadlink.unify.app.main.view.OneKeyControlFloatViewFactory;
import cn.com.broadlink.unify.app.scene.view.fragment.SceneListFragment;
import cn.com.broadlink.unify.app.tvguide.fragment.TvProgramFragment;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.common.BLNightModeManger;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.pay.PayVoiceBroadcastServicer;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilySwitchHelper;
import cn.com.broadlink.unify.libs.data_logic.family.data.MessageFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.operation.BLAppOperationManager;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.ProductScore;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.ProductSupportScore;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.data.MessageSceneListInfo;
import cn.com.broadlink.unify.libs.data_logic.weather.data.MessageWeatherInfo;
import cn.com.broadlink.unify.libs.data_logic.websocket.WebSocketController;
import cn.com.broadlink.unify.libs.data_logic.websocket.service.WebSocketSnapshotService;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseActivity;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;
import cn.com.broadlink.unify.ui.widget.BLOneKeyControlGuideView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import dagger.android.AndroidInjection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Main screen. Hosts the bottom-menu tabs in one container and reacts to family, network, push and
 * account events from its presenters.
 */
public class HomepageActivity extends BaseActivity implements IHomePageMvpView, IDeviceProbeView, IPushMsgMvpView, ILifeNewArticleReminder.OnILifeNewPublishArticlesListener {

    @BLViewInject(id = R.id.fl_conent)
    private FrameLayout              mFLConent;
    @BLViewInject(id = R.id.iv_home_bg)
    private ImageView                mIVHomeBg;

    public boolean                   mIsFamilySwitch  = false;
    private HomepageFragment         mHomepageFragment;
    private SceneListFragment        mSceneListFragment;
    private LinkageCategoryListFragment mLinkageListFragment;
    private MeFragment               mMeFragment;
    private LifeFragment             mLifeFragment;
    private TvProgramFragment mTvGuideParentFragment;

    @BLViewInject(id = R.id.ll_menu)
    private HomeMenuView mLLMenu;
    private BaseFragment             mCurFragment;
    private String                   mCurTag;

    @BLViewInject(id = R.id.homepage_content)
    private FrameLayout     mHomepageContent;

    private BLOneKeyControlGuideView mGuideView;

    protected HomePagePresenter      mHomePagePresenter;
    protected PushMsgPresenter       mPushMsgPresenter;
    protected BLEndpointDataManager mEndpointDataManager;

    private final Handler            mHandler         = new Handler();
    /**
     * The family ID is read when the runnable runs, not when it is posted. A delayed run therefore
     * queries the family selected last.
     */
    private Runnable                 mNewContentRunnable = new Runnable() {
        @Override
        public void run() {
            mPushMsgPresenter.refreshFamilyPushMsgUnreadCount(BLFamilyCacheHelper.curtFamilyID());
            if (AppFunctionConfigs.smartLife.isEnable()){
                ILifeNewArticleReminder.getInstance().queryArticleIntroduceList(HomepageActivity.this);
            }
        }
    };

    private void dealPushUrl() {
        mHomePagePresenter.dealPushMessage(this);
    }

    /**
     * After a restart the FragmentManager brings back every tab fragment, all attached and
     * overlapping in the same container. Detaching them here leaves the container empty. mCurTag
     * is still null, so the next switchFragment call attaches just one tab and does not return
     * early.
     */
    private void recoverActivity(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            FragmentManager supportFragmentManager = this.getSupportFragmentManager();

            mHomepageFragment = (HomepageFragment) supportFragmentManager
                    .findFragmentByTag("TAB_HOMEPAGE");

            mSceneListFragment = (SceneListFragment) supportFragmentManager
                    .findFragmentByTag("TAB_SCENE");

            mLinkageListFragment = (LinkageCategoryListFragment) supportFragmentManager
                    .findFragmentByTag("TAB_LINKAGE");

            mMeFragment = (MeFragment) supportFragmentManager
                    .findFragmentByTag("TAB_ME");

            mLifeFragment = (LifeFragment) supportFragmentManager
                    .findFragmentByTag("TAB_LIFE");
            mTvGuideParentFragment = (TvProgramFragment) supportFragmentManager.findFragmentByTag("TAB_TV_GUIDE");

            // Detach the tab fragments restored from saved state
            FragmentTransaction mFragmentTransaction = supportFragmentManager.beginTransaction();
            if (mHomepageFragment != null) {
                mFragmentTransaction.detach(mHomepageFragment);
            }
            if (mSceneListFragment != null) {
                mFragmentTransaction.detach(mSceneListFragment);
            }
            if (mLinkageListFragment != null) {
                mFragmentTransaction.detach(mLinkageListFragment);
            }
            if (mMeFragment != null) {
                mFragmentTransaction.detach(mMeFragment);
            }
            if (mLifeFragment != null) {
                mFragmentTransaction.detach(mLifeFragment);
            }
            if (mTvGuideParentFragment != null){
                mFragmentTransaction.detach(mTvGuideParentFragment);
            }
            mFragmentTransaction.commit();

        }
    }

    @Override
    public Context getActivity() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // Both presenters get this view before initView, because initView asks the home presenter
        // to build the menu.
        mHomePagePresenter.attachView(this);
        mPushMsgPresenter.attachView(this);

        recoverActivity(savedInstanceState);

        initView();

        EventBus.getDefault().register(this);

        mHomePagePresenter.initFamilyData(getIntent().getStringExtra("INTENT_ID"));
        mHomePagePresenter.initAppAccessibilityPermission(this);
        mHomePagePresenter.initNetworkBroadcasReceiver(this);
        mHomePagePresenter.requestNotificationPermission();

        dealPushUrl();

        // This runs after the default tab has been set up, so a tab named in the launch intent
        // replaces the homepage tab.
        String tag = getIntent().getStringExtra("INTENT_TAG");
        if (!TextUtils.isEmpty(tag)) {
            switchFragment(tag);
        }

        mHomePagePresenter.query3rdAccountBoundInfo();

        SummerTimePrompter.getInstance().summerTimeInspect(this);
    }

    public void initView() {

        LinearLayout mLLTitleBar = (LinearLayout)findViewById(R.id.ll_title_bar);
        BlStatusBarUtil.INSTANCE.setStatusBarPadding(mLLTitleBar,this);

        mHomePagePresenter.initMenu(true);

        mHomepageContent.setFitsSystemWindows(false);

        mHomePagePresenter.initMenu(true);

        mLLMenu.setOnMenuItemClickListener(new HomeMenuView.OnMenuItemClickListener() {
            @Override
            public void onClick(String itemTag) {
                switchFragment(itemTag);
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public int provideLayout() {
        return R.layout.homepage_activity_v2;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        String familyID = intent.getStringExtra("INTENT_ID");
        String tag = intent.getStringExtra("INTENT_TAG");
        boolean shareDevicePage = intent.getBooleanExtra("shareDevicePage",false);

        // Switching to the homepage first makes sure mHomepageFragment is set before family
        // loading and the share-device call use it. A tab named in the intent is applied last, so
        // it wins.
        switchFragment("TAB_HOMEPAGE");

        mHomePagePresenter.initFamilyData(familyID);

        dealPushUrl();

        if (shareDevicePage){
            mHomepageFragment.toShareDevPage();
        }

        if (!TextUtils.isEmpty(tag)) {
            switchFragment(tag);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The snapshot service is started only when the socket is down. It is stopped in
        // onDestroy.
        if (!WebSocketController.INSTANCE.isConnected()) {
            startService(new Intent(this, WebSocketSnapshotService.class));
        }
        // Paired with the unregister in onPause, so the receiver is active only while this screen
        // is in the foreground.
        mHomePagePresenter.registerNetworkReceiver(this);
        mHomePagePresenter.queryUserPrivateData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Status listeners are dropped whenever the screen leaves the foreground.
        mHomePagePresenter.unregisterNetworkReceiver(this);
        EndpointPwrStatusQueryHelper.getInstance().unregisterAllEndpointListener();
        BLEndpointOnlineStatusHelper.getInstance().unregisterDevStatusListener(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(mNewContentRunnable);
        mHomePagePresenter.detachView();
        mPushMsgPresenter.detachView();
        EventBus.getDefault().unregister(this);
        stopService(new Intent(this, WebSocketSnapshotService.class));
    }

    @Subscribe
    public void onEvent(MessageFamilyInfo familyInfo){
        mHomePagePresenter.switchLastFamily();
    }

    /**
     * Back does not pop the activity. It hands over to the app exit flow, so the default back
     * handling is skipped on purpose.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        AppExitHelper.exit();
    }

    @Override
    public void initMenu(List<String> menuItemList, boolean showDefault) {
        mLLMenu.refreshItemView(menuItemList);
        if (showDefault) {
            switchFragment("TAB_HOMEPAGE");
        }
    }

    @Override
    public void toCreateFamilyActivity() {
        startActivity(new Intent(mApplication, FamilyEmptyHintActivity.class));
        back();

    }

    @Override
    public BLProgressDialog loadFamilyDataProgressDialog() {
        return BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(R.string.family_room_information_loading));
    }


    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(getContext());
    }

    @Override
    public void onFamilyDataLoadComplete(String familyID, boolean success) {
        // Family data loads finish asynchronously. A result for a family that is no longer current
        // is dropped. When no current family is known, every result is accepted. familyID must be
        // non-null.
        if (null == mHomePagePresenter.crtFamilyInfo() ||
                familyID.equals(mHomePagePresenter.crtFamilyInfo().getFamilyId())) {
            mHomepageFragment.onFamilyDataLoadComplete(familyID, success);
            if (success) {
                mHomePagePresenter.executePushMessage(this);
            }
        }
    }

    @Override
    public void onFamilyListLoadComplete() {
        mHomepageFragment.refreshFamilyView();
    }

    @Override
    public void networkStatusChange(boolean status) {
        EventBus.getDefault().post(new EventNetworkStatus(status));
    }

    @Override
    public void refreshNotificationUnreadView(boolean show) {
        BLLogUtils.i("setNotificationUnreadView");
        mLLMenu.showTrackPoint("TAB_ME", show);
        if (mMeFragment != null){
            mMeFragment.refreshNotificationUnreadView();
        }
    }

    @Override
    public void bind3rdAccount(List<BLBindInfoResult.BindInfo> bindInfoList) {
        startActivity(new Intent(getActivity(), BindThirdAccountActivity.class));
    }

    @Override
    public void accessibilityPermission(boolean hasAccess) {
        if (hasAccess) {
            PayVoiceBroadcastServicer.getInstance().init(this);
            return;
        }

        BLAlertDialog.Builder(this).setTitle(BLMultiResourceFactory.text(R.string.public_tip))
                .setMessage(BLMultiResourceFactory.text(R.string.voice_payment_is_not_open_tip))
                .setCacelButton(BLMultiResourceFactory.text(R.string.btn_cancel))
                .setConfimButton(BLMultiResourceFactory.text(R.string.setting), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button btn) {
                        PayVoiceBroadcastServicer.getInstance().toSetAccessibilityPermission(HomepageActivity.this);
                    }
                }).show();

    }

    @Override
    public void onFamilySwitch(BLFamilyInfo familyInfo, boolean selectFamily) {
        mIsFamilySwitch = true;
        BLFamilySwitchHelper.switchFamilyID(familyInfo);

        BLAppOperationManager.getInstance().clearOperation();
        BLAppOperationManager.getInstance().queryOperationInfo(familyInfo.getCountryCode());

        mHomepageFragment.queryFamilyDataRefreshView(selectFamily, true, true);

        EventBus.getDefault().post(new MessageWeatherInfo());
        // -1 is passed with a null list as the scene list event's payload.
        EventBus.getDefault().post(new MessageSceneListInfo(null, -1));

        WeatherCacheHelper.getInstance().updateWeatherInfo(familyInfo);
        // Removing the pending runnable before posting it again means a quick series of family
        // switches triggers only one unread-count and article refresh, 500 ms after the last
        // switch.
        mHandler.removeCallbacks(mNewContentRunnable);
        mHandler.postDelayed(mNewContentRunnable, 500);
    }

    @Override
    public void onGet(String countryCode, boolean hasUnreadNews) {
        // Article results arrive asynchronously. The Life tab's dot is set only when the answer's
        // country matches the current family's country. A stale answer after a family switch is
        // ignored.
        BLFamilyInfo familyInfo = HomeFamilyDataModel.getInstance().getFamilyInfo();
        if (familyInfo != null && countryCode.equals(familyInfo.getCountryCode())) {
            mLLMenu.showTrackPoint("TAB_LIFE", hasUnreadNews);
        }
    }


    public void switchFragment(String tag) {
        // Tabs are reused by tag, so fragments restored by the FragmentManager are picked up again
        // instead of duplicated. Exactly one tab is attached at a time: the current one is
        // detached and the target is attached, or added if new. Re-selecting the shown tab returns
        // early. The tag must not be null.
        if (tag.equals(mCurTag)) {
            return;
        }
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = supportFragmentManager.beginTransaction();
        BaseFragment mTemp = null;
        if (tag.equals("TAB_HOMEPAGE")) {
            mHomepageFragment = (HomepageFragment) supportFragmentManager
                    .findFragmentByTag("TAB_HOMEPAGE");
            mTemp = mHomepageFragment;
            // A fragment that has never been added is added with its tag, which also attaches it.
            // mTemp stays null so the attach step below skips it.
            if (mTemp == null) {
                mHomepageFragment = new HomepageFragment();
                mFragmentTransaction.add(R.id.fl_conent, mHomepageFragment, "TAB_HOMEPAGE");
                mTemp = null;
            }
        } else if (tag.equals("TAB_SCENE")) {
            mSceneListFragment = (SceneListFragment) supportFragmentManager
                    .findFragmentByTag("TAB_SCENE");
            mTemp = mSceneListFragment;
            if (mTemp == null) {
                mSceneListFragment = new SceneListFragment();
                mFragmentTransaction.add(R.id.fl_conent, mSceneListFragment, "TAB_SCENE");
                mTemp = null;
            }
        } else if (tag.equals("TAB_LINKAGE")) {
            mLinkageListFragment = (LinkageCategoryListFragment) supportFragmentManager
                    .findFragmentByTag("TAB_LINKAGE");
            mTemp = mLinkageListFragment;
            if (mTemp == null) {
                mLinkageListFragment = new LinkageCategoryListFragment();
                mFragmentTransaction.add(R.id.fl_conent, mLinkageListFragment, "TAB_LINKAGE");
                mTemp = null;
            }
        } else if (tag.equals("TAB_ME")) {
            mMeFragment = (MeFragment) supportFragmentManager
                    .findFragmentByTag("TAB_ME");
            mTemp = mMeFragment;
            if (mTemp == null) {
                mMeFragment = new MeFragment();
                mFragmentTransaction.add(R.id.fl_conent, mMeFragment, "TAB_ME");
                mTemp = null;
            }
        } else if (tag.equals("TAB_LIFE")) {
            mLifeFragment = (LifeFragment) supportFragmentManager
                    .findFragmentByTag("TAB_LIFE");
            mTemp = mLifeFragment;
            if (mTemp == null) {
                mLifeFragment = new LifeFragment();
                mFragmentTransaction.add(R.id.fl_conent, mLifeFragment, "TAB_LIFE");
                mTemp = null;
            }
        } else if (tag.equals("TAB_TV_GUIDE")){
            mTvGuideParentFragment = (TvProgramFragment) supportFragmentManager
                    .findFragmentByTag("TAB_TV_GUIDE");
            mTemp = mTvGuideParentFragment;
            if (mTemp == null){
                mTvGuideParentFragment = new TvProgramFragment();
                mFragmentTransaction.add(R.id.fl_conent, mTvGuideParentFragment,"TAB_TV_GUIDE");
                mTemp = null;
            }
        }

        // The detach and the attach go into one transaction, so the old tab is never removed
        // without the new one being shown.
        if (mCurFragment != null) {
            mFragmentTransaction.detach(mCurFragment);
        }
        if (mTemp != null) {
            mFragmentTransaction.attach(mTemp);
        }
        mFragmentTransaction.commit();

        // The current-fragment reference is picked from the fields set above, which by now hold
        // either the found fragment or the newly created one.
        if (tag.equals("TAB_HOMEPAGE")) {
            mCurFragment = mHomepageFragment;
        } else if (tag.equals("TAB_SCENE")) {
            mCurFragment = mSceneListFragment;
        } else if (tag.equals("TAB_LINKAGE")) {
            mCurFragment = mLinkageListFragment;
        } else if (tag.equals("TAB_ME")) {
            mCurFragment = mMeFragment;
        } else if (tag.equals("TAB_LIFE")) {
            mCurFragment = mLifeFragment;
        } else if (tag.equals("TAB_TV_GUIDE")){
            mCurFragment = mTvGuideParentFragment;
        }
        mCurTag = tag;
        mLLMenu.switchMenu(tag);
    }

    public boolean hasGuidView() {
        return null != mGuideView && mGuideView.isShow();
    }

    public void showFloatOneKeyGuideView() {
        // The guide view is created on first use and reused. It is anchored to the homepage
        // fragment's scene layout, so the homepage tab must already exist.
        if (mGuideView == null) {
            mGuideView = new BLOneKeyControlGuideView(this);
        }
        mGuideView.showGuideView(this, mHomepageContent, mHomepageFragment.getMySceneLayout());
    }

    /**
     * The float view calls back with the rooms the user confirmed. It sends pwerStatus for those
     * rooms, not for selectedRoomList.
     */
    public void showFloatControlView(View view, int pwerStatus, List<BLRoomInfo> selectedRoomList) {
        new OneKeyControlFloatViewFactory().create(this)
                .add(mHomepageContent)
                .listener(roomInfoList -> mHomePagePresenter.devicePwrAllControl(pwerStatus, roomInfoList))
                .show(view, selectedRoomList);
    }

    public BaseFragment getCurrentFragment(){
        return this.mCurFragment;
    }

    public void setPageDrawable(int resID) {
        // The view tag holds the last resource ID set, so the same drawable is not reloaded each
        // call. The tag is only ever set to an int by this method, so the cast is safe to unbox.
        Object tag = mIVHomeBg.getTag();
        if (tag == null || resID != (int) tag) {
            mIVHomeBg.setTag(resID);
            mIVHomeBg.setImageDrawable(getResources().getDrawable(resID));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQ_CODE carries a product and history score from the result data and is handled
        // here. Every other result goes only to the visible tab, so detached tabs never get it.
        if (resultCode == Activity.RESULT_OK && requestCode == IntoDeviceMainPageHelper.REQ_CODE) {
            ProductSupportScore supportProduct = data.getParcelableExtra("INTENT_SUPPORT_PRODUCT");
            ProductScore historyScore = data.getParcelableExtra("INTENT_HISTORY_SCORE");
            AlertAppProductScore.getInstance().show(this, supportProduct, historyScore);
        } else {
            if (mCurFragment != null) {
                mCurFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void initStatusBarColor() {
        BlStatusBarUtil.INSTANCE.setNavigationNoStatusBarColor(this,!BLNightModeManger.getInstance().isNightModeOpen(this));
    }

    @Override
    public void updateUserPrivateData(String privateDataJson) {
        // An empty string leaves the cached settings alone.
        if (!TextUtils.isEmpty(privateDataJson)) {
            try {
                JSONObject jsonObject = JSON.parseObject(privateDataJson);
                if (AppFunctionConfigs.weather) {
                    // The boolean "weather" flag is stored as 1 or 0. A weather refresh is posted
                    // only when that value differs from the cached one. A missing key unboxes null
                    // and throws, and malformed JSON also throws. Either way the exception is
                    // caught and the cached value stays unchanged.
                    int currentSwitch = jsonObject.getBoolean("weather") ? 1 : 0;
                    if (currentSwitch != BLAccountCacheHelper.userInfo().getWeatherShow()){
                        EventBus.getDefault().post(new MessageWeatherInfo());
                    }
                    BLAccountCacheHelper.userInfo().setWeatherShow(currentSwitch);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
