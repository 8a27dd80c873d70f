/*
 * Drives the home page's empty-state panel, shown when a family has no content to list. show()
 * inflates a ViewStub on its first call, binds views and click listeners, and on later calls only
 * makes the panel visible again. Each show() then attaches or removes child scene and weather
 * fragments, using the shared HomeFamilyDataModel and the account's weather setting, and then
 * decides which entries are visible. Click handlers open activities by class name through Router.
 * In the China flavor they first require privacy consent, showing a dialog when it is missing.
 * showAdsImage fills an advert banner once the panel has been inflated.
 */
package cn.com.broadlink.unify.app.main.fragment.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.main.common.PricyDialogChinaUtil;
import cn.com.broadlink.unify.app.main.common.PricyDialogUtil;
import cn.com.broadlink.unify.app.main.custom.AdvertView;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.app.main.fragment.HomeSceneFragment;
import cn.com.broadlink.unify.app.main.fragment.HomepageFragment;
import cn.com.broadlink.unify.app.main.fragment.weather.WeatherFragment;
import cn.com.broadlink.unify.app.main.presenter.WeatherCacheHelper;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.common.AppFlavor;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.operation.BLAppOperationManager;
import cn.com.broadlink.unify.libs.data_logic.operation.data.AdPictureInfo;
import cn.com.broadlink.unify.libs.data_logic.operation.data.AppAdInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.List;


public class HomeDataEmptyView {

    /**
     * Host fragment, set on every show(). The click handlers and the privacy dialog use it to
     * reach the activity, so it stays null until show() has run.
     */
    private HomepageFragment mHomepageFragment;
    private FrameLayout mFLNoContentScene;
    private HomeSceneFragment mNoContentSceneFragment;
    private WeatherFragment mNoContentWeatherFragment;
    private LinearLayout mLLEmptyWelcome;
    private TextView mTvWelcom;
    private TextView mTvWelcomMsg;
    /**
     * These annotations carry the same ids and text keys that findView assigns and applies by
     * hand.
     */
    @BLViewInject(id = 2131362939)
    private LinearLayout mLLVirtual;
    @BLViewInject(id = 2131364236, textKey = 2131953182)
    private TextView mTVVirtual;
    @BLViewInject(id = 2131364235, textKey = 2131953184)
    private TextView mTVVirtualMsg;
    @BLViewInject(id = 2131363231)
    private RelativeLayout mRLAddDevice;
    @BLViewInject(id = 2131363677, textKey = 2131953437)
    private TextView mTVAddDevice;
    @BLViewInject(id = 2131363232)
    private RelativeLayout mRLAndroidIR;
    @BLViewInject(id = 2131363690, textKey = 2131953346)
    private TextView mTVAddAndroidIr;
    /**
     * Re-read on each show(). While false, the China flavor turns every entry click into a privacy
     * prompt.
     */
    private boolean mPrivacyAgree;
    /**
     * Null until the stub is inflated. isHide treats null the same as GONE.
     */
    private ViewGroup mEmptyViewGroup;
    private ViewGroup mGroupAdvert;
    private AdvertView mAdvertView;
    /**
     * The ad currently displayed. It is used to skip redisplaying the same did and is passed to
     * markClosed when the user closes the banner.
     */
    private AppAdInfo mCurAdInfo;


    // Binds the inflated views and applies their localized texts
    private void findView(View view) {
        mEmptyViewGroup = view.findViewById(2131362887);
        mFLNoContentScene = view.findViewById(2131362342);
        mLLEmptyWelcome = view.findViewById(2131362854);
        mTvWelcom = view.findViewById(2131364006);
        mTvWelcom.setText(BLMultiResourceFactory.text(2131953274));
        mTvWelcomMsg = view.findViewById(2131364005);
        mTvWelcomMsg.setText(BLMultiResourceFactory.text(2131953487));
        mLLVirtual = view.findViewById(2131362939);
        mTVVirtual = view.findViewById(2131364236);
        mTVVirtual.setText(BLMultiResourceFactory.text(2131953182));
        mTVVirtualMsg = view.findViewById(2131364235);
        mTVVirtualMsg.setText(BLMultiResourceFactory.text(2131953184));
        mRLAddDevice = view.findViewById(2131363231);
        mTVAddDevice = view.findViewById(2131363677);
        mTVAddDevice.setText(BLMultiResourceFactory.text(2131953437));
        mRLAndroidIR = view.findViewById(2131363232);
        mTVAddAndroidIr = view.findViewById(2131363690);
        mTVAddAndroidIr.setText(BLMultiResourceFactory.text(2131953346));

        mGroupAdvert = view.findViewById(2131362330);
        mAdvertView = view.findViewById(2131361882);

    }

    /**
     * A weather-show value of 1 or -1 counts as enabled; any other value disables weather.
     */
    private boolean getAccountWeatherOpen() {
        return BLAccountCacheHelper.userInfo().getWeatherShow() == 1 || BLAccountCacheHelper.userInfo().getWeatherShow() == -1;
    }


    private void initFragment(Fragment fragment) {
        // Drops the scene fragment once the scene list has become empty, and nulls the field so a
        // later non-empty list can create a new one.
        if (HomeFamilyDataModel.getInstance().getSceneList().isEmpty() && mNoContentSceneFragment != null) {
            FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
            transaction.remove(mNoContentSceneFragment);
            transaction.commitAllowingStateLoss();
            mNoContentSceneFragment = null;
        }
        // A scene fragment is created only when none exists and scenes are present, so repeated
        // show() calls never stack fragments. It goes into the same container id that findView
        // binds to mFLNoContentScene.
        if (mNoContentSceneFragment == null && !HomeFamilyDataModel.getInstance().getSceneList().isEmpty()) {
            mNoContentSceneFragment = new HomeSceneFragment();
            FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
            transaction.replace(2131362342, mNoContentSceneFragment);
            transaction.commitAllowingStateLoss();
        }

        initWeatherView(fragment);

    }

    private void initView() {

        // Non-admins get INVISIBLE rather than GONE, so the add entries keep their layout space
        // while hidden.
        boolean familyAdmin = HomeFamilyDataModel.getInstance().isFamilyAdmin();

        if (AppFunctionConfigs.deviceAdd.isIrDeviceEntrance()) {
            mTVAddAndroidIr.setText(BLMultiResourceFactory.text(2131953347));
        }
        if (AppFunctionConfigs.androidIREnable || AppFunctionConfigs.deviceAdd.isIrDeviceEntrance()) {
            mRLAndroidIR.setVisibility(familyAdmin ? View.VISIBLE : View.INVISIBLE);
        } else {
            mRLAndroidIR.setVisibility(View.INVISIBLE);
        }

        mRLAddDevice.setVisibility(familyAdmin ? View.VISIBLE : View.INVISIBLE);
        mTvWelcomMsg.setText(BLMultiResourceFactory.text(familyAdmin ? 2131953487 : 2131953250));
        // The two visibility rules below read the result of this line. That is why initFragment
        // must run before initView, as show() does.
        mFLNoContentScene.setVisibility(mNoContentSceneFragment != null ? View.VISIBLE : View.GONE);
        // Example: the scene container is GONE, there is no weather fragment and virtualExperience
        // is empty, so the welcome is VISIBLE. If any one of these differs, it is GONE.
        mLLEmptyWelcome.setVisibility(mFLNoContentScene.getVisibility() != View.VISIBLE && mNoContentWeatherFragment == null && AppFunctionConfigs.virtualExperience.isEmpty() ? View.VISIBLE : View.GONE);
        mLLVirtual.setVisibility(!AppFunctionConfigs.virtualExperience.isEmpty() && mFLNoContentScene.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
        // The virtual title is hidden whenever a weather fragment is attached, but the rest of the
        // virtual block stays.
        mTVVirtual.setVisibility(mNoContentWeatherFragment != null ? View.GONE : View.VISIBLE);
    }

    private void navigationActivity(String className) {
        // Navigation is skipped when the host fragment is no longer attached to an activity.
        if (mHomepageFragment.getActivity() != null) {
            Router.INSTANCE.navigateTo(mHomepageFragment.getActivity(), className);
        }
    }

    public void initWeatherView(Fragment fragment) {
        // Returns before the stub is inflated or while the panel is hidden, so no weather fragment
        // is attached to an invisible panel.
        if (isHide()) return;
        if (!AppFunctionConfigs.weather) {
            return;
        }
        if (getAccountWeatherOpen()) {
            BLFamilyInfo familyInfo = HomeFamilyDataModel.getInstance().getFamilyInfo();
            // Weather is shown when cached, or for an admin whose family has no weather set yet
            if (null != WeatherCacheHelper.getInstance().getCacheWeatherInfo(familyInfo) || (familyInfo != null && familyInfo.getExtendInfo().getWeather() == null && BLUserPermissions.isFamilyAdmin(familyInfo))) {
                // An existing weather fragment is kept rather than replaced, so this method can
                // run repeatedly.
                if (mNoContentWeatherFragment == null) {
                    mNoContentWeatherFragment = new WeatherFragment();
                    FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
                    transaction.replace(2131362343, mNoContentWeatherFragment);
                    transaction.commitAllowingStateLoss();
                }
            } else {
                removeWeatherFragment(fragment);
            }
        } else {
            removeWeatherFragment(fragment);
        }
    }

    private void removeWeatherFragment(Fragment fragment) {
        if (mNoContentWeatherFragment != null) {
            FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
            transaction.remove(mNoContentWeatherFragment);
            transaction.commitAllowingStateLoss();
            // Nulling the field lets a later initWeatherView create a fresh fragment.
            mNoContentWeatherFragment = null;
        }
    }

    public boolean isHide() {
        return mEmptyViewGroup == null || mEmptyViewGroup.getVisibility() == View.GONE;
    }

    private void setListener() {
        mRLAndroidIR.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // This consent gate is repeated in all three entry handlers. Without consent the
                // click only shows the dialog.
                if (AppFlavor.isChina() && !mPrivacyAgree) {
                    showPrivacy();
                    return;
                }

                if (AppFunctionConfigs.deviceAdd.isIrDeviceEntrance()) {
                    navigationActivity("AddRemoteDeviceTypeActivity");
                } else {
                    navigationActivity("IrDeviceTypeSelectActivity");
                }
            }
        });
        mRLAddDevice.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                if (AppFlavor.isChina() && !mPrivacyAgree) {
                    showPrivacy();
                    return;
                }

                navigationActivity("AddDeviceLinkActivity");
            }
        });
        mTVVirtualMsg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                if (AppFlavor.isChina() && !mPrivacyAgree) {
                    showPrivacy();
                    return;
                }

                if (mHomepageFragment.getActivity() != null) {
                    Router.INSTANCE.navigateTo(mHomepageFragment.getActivity(), "VirtualDeviceExperienceActivity");
                }
            }
        });

        // Closing hides the whole advert group and records the closed ad with the operation
        // manager.
        mAdvertView.setOnCloseListener(new AdvertView.OnCloseListener() {
            @Override
            public void onClose() {
                mGroupAdvert.setVisibility(View.GONE);
                BLAppOperationManager.getInstance().markClosed(mCurAdInfo);
            }
        });
    }

    private void showPrivacy() {
        if (mHomepageFragment != null) {
            FragmentActivity activity = mHomepageFragment.getActivity();
            if (activity != null) {
                // Confirming stores the "show_pricy_dialog" flag and reloads the homepage, which
                // runs show() again and refreshes mPrivacyAgree. The second listener does nothing.
                PricyDialogChinaUtil.showPricyDialog(activity, new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button btn) {
                        BLPreferencesUtils.putBoolean(activity, "show_pricy_dialog", true);
                        mHomepageFragment.onReloadBtnClick();
                    }
                }, new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button btn) {
                    }
                });
            }
        }
    }

    public View getView() {
        return mEmptyViewGroup;
    }

    public void hide() {
        if (mEmptyViewGroup != null) {
            mEmptyViewGroup.setVisibility(View.GONE);
        }
    }

    public void show(HomepageFragment fragment, View view) {
        mHomepageFragment = fragment;
        // Both the host and the consent flag are updated even when the view is null and the method
        // returns early.
        mPrivacyAgree = PricyDialogUtil.isHasShowDialog(BLAppUtils.getApp());
        if (view == null) {
            return;
        }

        // The stub is found only before its first inflate, because inflating replaces the stub in
        // the hierarchy. Later calls take the else branch and re-show the existing group.
        ViewStub viewStub = view.findViewById(2131364328);
        if (viewStub != null) {
            findView(viewStub.inflate());
            setListener();
        } else {
            mEmptyViewGroup.setVisibility(View.VISIBLE);
        }
        initFragment(fragment);
        initView();
    }

    public void showAdsImage(AppAdInfo mCurAdInfo) {
        if (mGroupAdvert == null) {
            return;
        }
        // A null ad hides the banner but leaves the last displayed ad in the field.
        if (mCurAdInfo == null) {
            mGroupAdvert.setVisibility(View.GONE);
        } else {

            // The same did while the banner is visible means the ad is already showing, so it is
            // not reloaded.
            if (this.mCurAdInfo != null && this.mCurAdInfo.getDid().equals(mCurAdInfo.getDid()) && mGroupAdvert.getVisibility() == View.VISIBLE) {
                return;
            }

            List<AdPictureInfo> pictures = mCurAdInfo.getPictures();
            // Only the first picture's URL is used. With no pictures or an empty URL, the banner
            // and the stored ad stay as they were.
            if (pictures != null && !pictures.isEmpty()) {
                String url = pictures.get(0).getUrl();
                if (!TextUtils.isEmpty(url)) {
                    this.mCurAdInfo = mCurAdInfo;
                    mGroupAdvert.setVisibility(View.VISIBLE);
                    mAdvertView.showAdvert(mCurAdInfo, url, mCurAdInfo.getAdlink());
                }
            }
        }
    }
}
