/*
 * Runs the device part of the home screen: a view stub, inflated on first show, that holds a
 * sticky tab layout with room tabs and a device pager, and optional scene, weather and advert
 * blocks above them. show() binds views and listeners once, creates the pager adapter once, then
 * adds or removes the scene and weather child fragments and reports the new top height to the
 * sticky layout. The visibility of that sticky layout is the shared state: isHide() gates the
 * weather and layout checks, and its scroll offsets are passed on to the listener. Room pages come
 * from the shared HomeFamilyDataModel and are copied into mRoomList.
 */
package cn.com.broadlink.unify.app.main.fragment.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLEncryptUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.uiwidget.pull.PtrClassicRefreshLayout;
import cn.com.broadlink.uiwidget.tablayout.BLTabLayout;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.main.adapter.HomeDeviceViewPageAdapter;
import cn.com.broadlink.unify.app.main.custom.AdvertView;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.app.main.fragment.HomeSceneFragment;
import cn.com.broadlink.unify.app.main.fragment.weather.WeatherFragment;
import cn.com.broadlink.unify.app.main.presenter.HomeScenePresenter;
import cn.com.broadlink.unify.app.main.presenter.WeatherCacheHelper;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.operation.BLAppOperationManager;
import cn.com.broadlink.unify.libs.data_logic.operation.data.AdPictureInfo;
import cn.com.broadlink.unify.libs.data_logic.operation.data.AppAdInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.data_logic.weather.data.MessageWeatherInfo;
import cn.com.broadlink.unify.ui.widget.StickyTabLayout;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomePageDeviceView {

    private AdvertView                       mAdvertView;
    private HomeDeviceViewPageAdapter        mRoomViewPagerAdapter;
    private HomeSceneFragment                mHomeSceneFragment;
    private PtrClassicRefreshLayout          mPtrClassicRefreshLayout;
    private ViewGroup                        mGroupAdvert;
    private OnDevicePageViewChangeListener   mOnDevicePageViewChangeListener;
    private StickyTabLayout                  mScrollableLayout;
    private ViewGroup                        mGroupScene;
    /**
     * Last advert shown. A repeat of the same did is skipped while the advert group is visible,
     * and it is the value passed to markClosed when the user closes the advert.
     */
    private AppAdInfo                        mCurAdInfo;
    /**
     * Handed to the pager adapter at creation and never reassigned. It is only cleared and
     * refilled in place before notifyDataSetChanged.
     */
    private List<BLRoomInfo>                 mRoomList          = new ArrayList<BLRoomInfo>();
    protected HomeFamilyDataModel            mHomeFamilyDataModel;
    private BLTabLayout                      mTLRoom;
    private ViewPager                        mVPDevice;
    private ViewGroup                        mGroupWeather;
    private WeatherFragment                  mWeatherFragment;

    protected HomeScenePresenter             mHomeScenePresenter;

    /**
     * Keeps the listener and takes the shared family data model. The scene presenter built here is
     * used only to ask whether the lamp on/off entry is needed.
     */
    public HomePageDeviceView(OnDevicePageViewChangeListener onDevicePageViewChangeListener) {
        mOnDevicePageViewChangeListener = onDevicePageViewChangeListener;
        mHomeFamilyDataModel = HomeFamilyDataModel.getInstance();
        mHomeScenePresenter = new HomeScenePresenter(new BLEndpointDataManager(
            new EndpointServiceAPI()), new BLRoomDataManager());
    }

    /**
     * Only the values 1 and -1 count as weather turned on. Any other value, such as 0, keeps the
     * weather block away.
     */
    private boolean getAccountWeatherOpen() {
        return BLAccountCacheHelper.userInfo().getWeatherShow() == 1
            || BLAccountCacheHelper.userInfo().getWeatherShow() == -1;
    }

    public View getMySceneLayout() {
        return mHomeSceneFragment.getMySceneLayout();
    }

    public View getScrollableLayout() {
        return mScrollableLayout;
    }

    public ViewPager getViewPager() {
        return mVPDevice;
    }

    public void hide() {
        if (mScrollableLayout != null) {
            mScrollableLayout.setVisibility(View.GONE);
        }

        if (mOnDevicePageViewChangeListener != null) {
            // Reports offset 0 so the listener resets to the unscrolled state when the page is
            // hidden.
            mOnDevicePageViewChangeListener.onScroll(0);
        }
    }

    public void initWeatherView(Fragment fragment) {
        // While the page is hidden or the weather feature is off, nothing changes and any existing
        // weather fragment stays as it is.
        if (!isHide() && AppFunctionConfigs.weather) {
            BLFamilyInfo familyInfo = mHomeFamilyDataModel.getFamilyInfo();
            if (getAccountWeatherOpen()) {
                // Without cached weather, only an admin of a family with no weather set still sees the card
                if (WeatherCacheHelper.getInstance().getCacheWeatherInfo(familyInfo) == null
                    && (familyInfo == null || familyInfo.getExtendInfo().getWeather() != null
                    || !mHomeFamilyDataModel.isFamilyAdmin())) {
                    // Example: with no cached weather, a null family removes the block, and so
                    // does a family that has a weather value. With no cache, no weather value and
                    // an admin user, the block is added. Any cached weather adds it.
                    removeWeatherFragment(fragment);
                } else {
                    addWeatherFragment(fragment);
                }
            } else {
                removeWeatherFragment(fragment);
            }
        }
    }

    /**
     * True before the first show, because mScrollableLayout stays null until the stub is inflated.
     */
    public boolean isHide() {
        return mScrollableLayout == null || mScrollableLayout.getVisibility() == View.GONE;
    }

    public void show(Fragment fragment, View view,
            PtrClassicRefreshLayout ptrClassicRefreshLayout, boolean needRefreshData) {

        // A null root returns before any field is touched, so the page stays hidden.
        if (view == null) {
            return;
        }

        mPtrClassicRefreshLayout = ptrClassicRefreshLayout;
        ViewStub vStub = view.findViewById(R.id.vs_room_device);
        // After its first inflate a ViewStub leaves the hierarchy, so later calls find null here
        // and reuse the views and listeners bound earlier.
        if (vStub != null) {
            View root = vStub.inflate();
            findView(root);
            setListener();
        }
        // Relies on mPtrClassicRefreshLayout having been set just above, because initView binds
        // the pager to it.
        initView(fragment);
        initSceneFragment(fragment);
        // Made visible before the weather block is set up, since initWeatherView skips a hidden page.
        mScrollableLayout.setVisibility(View.VISIBLE);
        initWeatherView(fragment);
        // True forces the room list to be replaced. False replaces it only when its content
        // differs from the data model.
        refreshRoomDeviceListView(needRefreshData);

        // The new top height is reported once all blocks are set up.
        notifyTopViewSizeChange();
    }

    /**
     * A null advert hides the group without reporting a new top height.
     */
    public void showAdsImage(AppAdInfo appAdInfo) {
        if (mGroupAdvert != null) {
            if (appAdInfo == null) {
                mGroupAdvert.setVisibility(View.GONE);
            } else {
                // Re-shown only when no advert was shown before, the did differs, or the group is
                // not visible. Example: the same did arriving again while the group is visible
                // does nothing.
                if (mCurAdInfo == null
                    || !mCurAdInfo.getDid().equals(appAdInfo.getDid())
                    || mGroupAdvert.getVisibility() != View.VISIBLE) {
                    List<AdPictureInfo> pictures = appAdInfo.getPictures();
                    if (pictures != null && !pictures.isEmpty()) {
                        // Only the first picture is used. An empty picture list or an empty URL
                        // leaves both the group and mCurAdInfo unchanged.
                        String url = pictures.get(0).getUrl();
                        if (!TextUtils.isEmpty(url)) {
                            mCurAdInfo = appAdInfo;
                            mGroupAdvert.setVisibility(View.VISIBLE);
                            mAdvertView.showAdvert(appAdInfo, url, appAdInfo.getAdlink());
                            notifyTopViewSizeChange();
                        }
                    }
                }
            }
        }
    }

    /**
     * Forces a room refresh so the list is current, then jumps to the last page only when that
     * room has the id "ID_SHARE_DEVICE".
     */
    public void toShareDevPage() {
        refreshRoomDeviceListView(true);
        BLRoomInfo lastInfo = mRoomList.get(mRoomList.size() - 1);
        if (lastInfo.getRoomid().equals("ID_SHARE_DEVICE")) {
            mVPDevice.setCurrentItem(mRoomList.size() - 1);
        }
    }

    public void checkViewTree() {
        if (!isHide()) {
            // Adds a one-shot listener that removes itself on the first layout pass, so the top
            // height is reported once, after the next layout.
            mScrollableLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mScrollableLayout.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this);
                        notifyTopViewSizeChange();
                    }
                });
        }
    }


    /**
     * Returns true only when a scene fragment was added or removed. It returns false when scenes
     * are not shown in the device frame, when there is nothing to remove, or when an existing
     * fragment is only refreshed through initData.
     */
    private boolean initSceneFragment(Fragment fragment) {
        if (!AppFunctionConfigs.scene.isInDeviceFrame()) {
            return false;
        }

        boolean needShowNoSceneView = isNeedShowNoSceneView(fragment);
        // The fragment is removed only when there are no scenes, no lamp on/off entry and no
        // no-scene tip. If any one of these holds, the else branch keeps or creates it.
        if (mHomeFamilyDataModel.getSceneList().isEmpty()
            && !mHomeScenePresenter.isNeedAddLampOnAndOff() && !needShowNoSceneView) {
            if (mHomeSceneFragment != null) {
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(mHomeSceneFragment);
                transaction.commitAllowingStateLoss();
                mHomeSceneFragment = null;
                return true;
            }
        } else if (!mHomeFamilyDataModel.getSceneList().isEmpty()
                || mHomeScenePresenter.isNeedAddLampOnAndOff() || needShowNoSceneView) {
            if (mHomeSceneFragment == null) {
                mHomeSceneFragment = new HomeSceneFragment();
                Bundle args = new Bundle();
                // Passes the flag "ITENT_VALUE" as true to the new scene fragment.
                args.putBoolean("ITENT_VALUE", true);
                mHomeSceneFragment.setArguments(args);
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fl_container_scene, mHomeSceneFragment);
                transaction.commitAllowingStateLoss();
                // On close, waits for the scene container's next layout to report the top height,
                // then runs the same checks again, which may remove the fragment.
                mHomeSceneFragment.setOnNoSceneCloseListener(new HomeSceneFragment.OnNoSceneCloseListener() {

                    @Override
                    public void OnClick() {
                        mGroupScene.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {

                                @Override
                                public void onGlobalLayout() {
                                    mGroupScene.getViewTreeObserver()
                                        .removeOnGlobalLayoutListener(this);
                                    notifyTopViewSizeChange();
                                }
                            });
                        // Recursion is safe here because a fragment already exists at this point,
                        // so this call either removes it or only refreshes it.
                        initSceneFragment(fragment);
                    }
                });
                return true;
            } else {
                mHomeSceneFragment.initData();
            }
        }
        return false;
    }

    /**
     * Runs once. Creating the adapter also links the room tabs and the pull-to-refresh layout to
     * the device pager.
     */
    private void initView(Fragment fragment) {
        if (mRoomViewPagerAdapter == null) {
            mRoomViewPagerAdapter = new HomeDeviceViewPageAdapter(fragment.getChildFragmentManager(),
                mRoomList);
            mVPDevice.setAdapter(mRoomViewPagerAdapter);
            mTLRoom.setupWithViewPager(mVPDevice);
            mPtrClassicRefreshLayout.setViewPager(mVPDevice);
        }
    }

    /**
     * The tip is shown only if all of these hold: the per-user preference key (user id plus
     * "no_scene_tip_show") is false, a context exists, there are no scenes, no lamp on/off entry
     * is needed, at least two endpoints support scenes, and the user is a family admin.
     */
    private boolean isNeedShowNoSceneView(Fragment f) {
        if (!BLPreferencesUtils.getBoolean(f.getContext(), BLAccountCacheHelper.userInfo()
            .getUserId()
            + "no_scene_tip_show")) {
            if (f.getContext() != null && mHomeFamilyDataModel.getSceneList().size() <= 0
                && !mHomeScenePresenter.isNeedAddLampOnAndOff()) {
                List<BLEndpointInfo> sceneList = new ArrayList<>();
                // Iterates over a snapshot copy of the shared endpoint list rather than the list
                // itself.
                for (BLEndpointInfo sceneAllItem : new ArrayList<>(mHomeFamilyDataModel.getEndpointList())) {
                    if (EndpointResPathProvider.isSupportScene(sceneAllItem.getProductId())) {
                        sceneList.add(sceneAllItem);
                    }
                }
                // Example: three endpoints, two of which support scenes, give a count of 2 and
                // show the tip to an admin. One such endpoint does not.
                if (sceneList.size() >= 2) {
                    if (mHomeFamilyDataModel.isFamilyAdmin()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void notifyTopViewSizeChange() {
        // Needs the inflated sticky layout, so it may only be called after show has bound the
        // views.
        mScrollableLayout.notifyTopChange();
    }

    private void refreshRoomDeviceListView(boolean refreshByThrough) {
        // Before the adapter exists nothing is refreshed, so mRoomList stays empty until the first
        // show.
        if (mRoomViewPagerAdapter != null) {
            // Unless forced, refresh only when the room list content differs
            boolean isChanged = refreshByThrough;
            if (!isChanged) {
                byte[] bytes1 = BLEncryptUtils.md5(JSON.toJSONString(mHomeFamilyDataModel.getDeviceRoomList()));
                byte[] bytes2 = BLEncryptUtils.md5(JSON.toJSONString(mRoomList));
                // Compares MD5 digests of both lists serialised to JSON. Example: an empty
                // mRoomList against a model holding two rooms gives different digests, so the list
                // is refilled.
                isChanged = !Arrays.equals(bytes1, bytes2);
            }
            if (isChanged) {
                mRoomList.clear();
                mRoomList.addAll(mHomeFamilyDataModel.getDeviceRoomList());
                mRoomViewPagerAdapter.notifyDataSetChanged();
            }
        }
    }

    private void addWeatherFragment(Fragment fragment) {
        // Adds the fragment only once. The EventBus message with hasAdd set to true is posted only
        // on that first add, after the commit.
        if (mWeatherFragment == null) {
            mWeatherFragment = new WeatherFragment();
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.strfl_weather, mWeatherFragment);
            transaction.commitAllowingStateLoss();

            MessageWeatherInfo event = new MessageWeatherInfo();
            event.hasAdd = true;
            EventBus.getDefault().post(event);
        }
    }

    private void removeWeatherFragment(Fragment fragment) {
        if (mWeatherFragment != null) {
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(mWeatherFragment);
            transaction.commitAllowingStateLoss();
            // Clearing the reference lets a later add create and post a fresh fragment.
            mWeatherFragment = null;
        }
    }

    /**
     * Every view is looked up in the freshly inflated stub root. show() calls this before any
     * other method uses these fields.
     */
    private void findView(View root) {
        mTLRoom = (BLTabLayout) root.findViewById(R.id.tl_room);
        mVPDevice = (ViewPager) root.findViewById(R.id.vp_device);
        mScrollableLayout = (StickyTabLayout) root.findViewById(R.id.scrollablelayout);
        mGroupScene = (ViewGroup) root.findViewById(R.id.fl_container_scene);
        mGroupWeather = (ViewGroup) root.findViewById(R.id.strfl_weather);
        mGroupAdvert = (ViewGroup) root.findViewById(R.id.group_adv);
        mAdvertView = (AdvertView) root.findViewById(R.id.av_advert);
    }

    private void setListener() {
        // Forwards every sticky-layout scroll offset to the page listener, if one was given.
        mScrollableLayout.setScrollChangeListener(new StickyTabLayout.ScrollChangeListener() {

            @Override
            public void onScroll(int y) {
                if (mOnDevicePageViewChangeListener != null) {
                    mOnDevicePageViewChangeListener.onScroll(y);
                }

            }
        });

        mAdvertView.setOnCloseListener(new AdvertView.OnCloseListener() {

            @Override
            public void onClose() {
                // The one-shot layout listener is registered before the group is hidden, so the
                // top height is reported after the layout without the advert.
                mGroupAdvert.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            mGroupAdvert.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                            notifyTopViewSizeChange();
                        }
                    });
                mGroupAdvert.setVisibility(View.GONE);
                // Marks the advert that was on screen as closed with the operation manager.
                BLAppOperationManager.getInstance().markClosed(mCurAdInfo);
            }
        });
    }


    /**
     * Receives the vertical scroll offset of the device page, and 0 when the page is hidden.
     */
    public interface OnDevicePageViewChangeListener {
        void onScroll(int y);
    }
}
