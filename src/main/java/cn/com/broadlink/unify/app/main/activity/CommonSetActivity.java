/*
 * Shows the general settings screen and keeps its switches and value rows in step with stored
 * preferences and account data. onCreate injects the two presenters and attaches this view to
 * both. It then fills the rows, hides those whose AppFunctionConfigs flags are off, and wires the
 * click handlers; onDestroy detaches the presenters. Each onResume rereads the group display,
 * temperature unit and weather state, and asks the presenter for private data, whose result
 * redraws the weather switch through onQueryPrivateData. Actions that change data, such as
 * weather, push, cache and sign-out, go through the presenters, and results come back through the
 * ICommonSetView and progress-dialog callbacks.
 */
package cn.com.broadlink.unify.app.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.dialog.BLListAlert;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.UnifyApplication;
import cn.com.broadlink.unify.app.account.activity.AccountLoginActivity;
import cn.com.broadlink.unify.app.account.common.APPUserSetting;
import cn.com.broadlink.unify.app.account.presenter.AccountLogoutPresenter;
import cn.com.broadlink.unify.app.main.presenter.CommonSetPresenter;
import cn.com.broadlink.unify.app.main.view.ICommonSetView;
import cn.com.broadlink.unify.app.multi_language.activity.AppResLanguageListActivity;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.app.widget.AppWidgetAttributeAdapter;
import cn.com.broadlink.unify.app.widget.activity.WidgetSetActivity;
import cn.com.broadlink.unify.app.widget.common.AppWidgetAttribute;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;
import cn.com.broadlink.unify.common.AppFlavor;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.common.BLVibratorUtils;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.multi_language.AppI18NLanguageHelper;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

public class CommonSetActivity extends TitleActivity implements IProgressDialogMvpView, ICommonSetView {

    /**
     * Tag values held on the weather switch: "1" while it is drawn on and "0" while off. The click
     * handler reads the tag back to decide what to send.
     */
    private static final String WEATHER_OPEN= "1";
    private static final String WEATHER_OFF = "0";

    /**
     * Assigned by the members injector, so they are set only once AndroidInjection.inject has run
     * in onCreate. They are protected so that same-package class can write them.
     */
    protected AccountLogoutPresenter mAccountLogoutPresenter;
    protected CommonSetPresenter     mCommonSetPresenter;

    @BLViewInject(id = R.id.sivTimezone, textKey = R.string.common_timezone)
    private BLSingleItemView mSivTimezone;
    @BLViewInject(id = R.id.check_shake)
    private CheckBox         mCheckShake;
    @BLViewInject(id = R.id.siviL18n, textKey = R.string.common_language)
    private BLSingleItemView mSIVI18n;
    @BLViewInject(id = R.id.siv_app_clear_cache, textKey = R.string.common_app_clear_cache)
    private BLSingleItemView mSivAppClearCache;
    @BLViewInject(id = R.id.tv_app_clear_cache, textKey = R.string.common_app_clear_cache_tip)
    private TextView mTvAppClearCacheTip;
    @BLViewInject(id = R.id.iv_check_weather)
    private ImageView         mCheckWeather;
    @BLViewInject(id = R.id.iv_check_Notify)
    private ImageView         mCheckNotify;
    @BLViewInject(id = R.id.tv_weather, textKey = R.string.common_weather)
    private TextView          mTvWeather;
    @BLViewInject(id = R.id.tv_shake, textKey = R.string.common_shake_view)
    private TextView mTvShake;
    @BLViewInject(id = R.id.tv_notification, textKey = R.string.permission_manager_notification_service)
    private TextView          mTvNotify;
    @BLViewInject(id = R.id.ll_Notify)
    private LinearLayout      mLLNotify;
    @BLViewInject(id = R.id.tvSignout, textKey = R.string.common_signout)
    private BLSingleItemView  mTVSignOut;
    @BLViewInject(id = R.id.sivSmartGroup, textKey = R.string.home_groups)
    private BLSingleItemView  mSivSmartGroup;
    @BLViewInject(id = R.id.sivTempUnit, textKey = R.string.uitls_tempunit)
    private BLSingleItemView  mTempUnit;
    @BLViewInject(id = R.id.sivNightMode, textKey = R.string.nightmode_auto_title)
    private BLSingleItemView  mNightMode;
    @BLViewInject(id = R.id.sivWidgetRefreshFreq, textKey = R.string.appwidget_attribute_refresh_frequency)
    private BLSingleItemView  mWidgetRefreshFreq;

    @BLViewInject(id = R.id.ll_weather)
    private LinearLayout mLLWeather;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_common_set);
        // Both presenters get this view before initView and setListener run, so a click cannot
        // reach a presenter that has no view attached.
        mAccountLogoutPresenter.attachView(this);
        mCommonSetPresenter.attachView(this);
        initView();
        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attach calls in onCreate and ends the presenters' link to this screen.
        mAccountLogoutPresenter.detachView();
        mCommonSetPresenter.detachView();
    }

    /**
     * Sets values that stay fixed while the screen is open and hides rows whose feature flags are
     * off. Values that other screens can change are set in onResume instead.
     */
    private void initView() {
        setBackBlackVisible();
        setTitle(BLMultiResourceFactory.text(R.string.setting_item_common));
        mSivTimezone.setValue(BLDateUtils.getGMTTimeZone());
        mCheckShake.setChecked(BLVibratorUtils.instance().getVibrateStatus());
        // Shows the follow-system text when the app language follows the system, and the chosen
        // language's name otherwise.
        mSIVI18n.setValue(AppI18NLanguageHelper.info().followSystem()
                              ? BLMultiResourceFactory.text(R.string.multi_language_follow_system)
                              : AppI18NLanguageHelper.info().getLanguageName());
        mSIVI18n.setVisibility(AppFunctionConfigs.setting.isI18nEnable()? View.VISIBLE : View.GONE);
        // The language row's bottom divider appears only when the smart group row below it is
        // visible. For example, with isSmartGroup false, both the divider and the group row are
        // gone.
        mSIVI18n.setBottomDividerVisibility(AppFunctionConfigs.setting.isSmartGroup()? View.VISIBLE : View.GONE);
        mSivSmartGroup.setVisibility(AppFunctionConfigs.setting.isSmartGroup()? View.VISIBLE : View.GONE);
        mTempUnit.setVisibility(AppFunctionConfigs.account.isTempUnitSet()? View.VISIBLE : View.GONE);
        mNightMode.setVisibility(AppFunctionConfigs.setting.isNightModeGate()? View.VISIBLE : View.GONE);

        // With the temperature unit row hidden, the smart group row becomes the last item, so it
        // takes the bottom position style.
        if (!AppFunctionConfigs.account.isTempUnitSet()){
            mSivSmartGroup.setPosition("bottom");
        }
        if(!AppFunctionConfigs.weather){
            mLLWeather.setVisibility(View.GONE);
        }
        // Cache clearing needs both flags. If either autoUpdateRes or isCacheClear is false, the
        // row and its tip are both hidden.
        if (!AppFunctionConfigs.autoUpdateRes || !AppFunctionConfigs.setting.isCacheClear()) {
            mSivAppClearCache.setVisibility(View.GONE);
            mTvAppClearCacheTip.setVisibility(View.GONE);
        }

        // The notification row exists only in the China flavor. Its switch is drawn on only when
        // push is enabled, the stored preference is true (true when never written) and push has
        // been initialised. For example, a true preference with sPushInit false still draws the
        // off image.
        if (AppFlavor.isChina()) {
            mLLNotify.setVisibility(View.VISIBLE);
            if (AppFunctionConfigs.push.isEnable()) {
                boolean isEnable = BLPreferencesUtils
                        .getBoolean(BLAppUtils.getApp(), "preference_key_enable_notify", true) && UnifyApplication.sPushInit;
                mCheckNotify.setImageResource(isEnable ?
                        R.mipmap.comp_switch_select_h :
                        R.mipmap.comp_switch_select_n);
            } else {
                mCheckNotify.setImageResource(R.mipmap.comp_switch_select_n);
            }
        } else {
            mLLNotify.setVisibility(View.GONE);
        }

    }

    /**
     * Draws the switch from the cached value first, so the screen is never blank. It then asks the
     * presenter to query again, and onQueryPrivateData redraws the switch when the presenter
     * reports back.
     */
    private void initWeatherStatus() {
        setWeacherCheckStatus();
        mCommonSetPresenter.queryPrivateData();
    }

    /**
     * Wires every control. Navigation rows start other screens, while the switches and sign-out go
     * through the presenters or the static helpers.
     */
    private void setListener() {

        // Vibration follows the checkbox directly, with no presenter round trip. initView sets the
        // checkbox before this listener exists, so that first setChecked does not write the value
        // back.
        mCheckShake.setOnCheckedChangeListener((buttonView, isChecked) -> {
            BLVibratorUtils.instance().setVibrate(isChecked);
        });

        mSivSmartGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommonSetActivity.this,SmartGroupSetActivity.class);
                startActivity(intent);
            }
        });

        mWidgetRefreshFreq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommonSetActivity.this, WidgetSetActivity.class);
                startActivity(intent);
            }
        });

        mSIVI18n.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(CommonSetActivity.this, AppResLanguageListActivity.class);
                startActivity(intent);
            }
        });

        mTVSignOut.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                triggerExitLogin(CommonSetActivity.this);
            }
        });

        mNightMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Night mode is opened through the router by a name string rather than a class
                // reference.
                Router.INSTANCE.navigateTo(CommonSetActivity.this, "NightModeActivity");
            }
        });

        mTempUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                triggerUnitSelect(CommonSetActivity.this);
            }
        });

        mCheckWeather.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A stored value of -1 means no weather value exists yet, so a record is added
                // with the opposite of the state in the tag. Otherwise the stored value is flipped: 1
                // sends false, and any other value sends true.
                String flag = (String) v.getTag();
                // Example: a stored -1 draws the switch on with tag "1", so a click calls
                // addPrivateData(false). A stored 0 gives isOn false, so a click calls
                // updatePrivateData(true).
                int weatherShowValue = BLAccountCacheHelper.userInfo().getWeatherShow();
                if (weatherShowValue == -1) {
                    boolean isAddWeather = !flag.equals(WEATHER_OPEN);
                    mCommonSetPresenter.addPrivateData(isAddWeather);
                } else {
                    boolean isOn = weatherShowValue == 1;
                    mCommonSetPresenter.updatePrivateData(!isOn);
                }
            }
        });
        mCheckNotify.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Nothing is sent unless push is enabled in the configs and already initialised;
                // each failing case only shows a toast. The stored preference is passed to
                // changePushState, and onSwitchSuccess later saves the new state and redraws the
                // switch.
                if (AppFunctionConfigs.push.isEnable()){
                    if (UnifyApplication.sPushInit) {
                        boolean isEnable = BLPreferencesUtils.getBoolean(BLAppUtils.getApp(),
                                "preference_key_enable_notify", true);
                        mCommonSetPresenter.changePushState(isEnable);
                    }else{
                        BLToastUtils.show("通知功能未初始化，请重启APP");
                    }
                }else {
                    BLToastUtils.show("当前版本不支持通知推送");
                }
            }
        });
        mSivAppClearCache.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Clearing runs entirely in the presenter, which can obtain a labelled progress
                // dialog from clearDataProgressDialog.
                mCommonSetPresenter.clearCacheData();
            }
        });

    }

    /**
     * Maps the cached weather value to the switch: 1 or -1 give on, and any other value, for
     * example 0, gives off. The tag written here is what the weather click handler reads.
     */
    private void setWeacherCheckStatus() {
        int weatherShowValue = BLAccountCacheHelper.userInfo().getWeatherShow();
        // -1 means the user never set it; weather is shown by default
        boolean isOn =  (weatherShowValue == 1 || weatherShowValue == -1 );
        mCheckWeather.setTag(isOn ? WEATHER_OPEN : WEATHER_OFF);
        mCheckWeather.setImageResource(
                isOn ?
                        R.mipmap.comp_switch_select_h :
                        R.mipmap.comp_switch_select_n);
    }

    /**
     * Asks for confirmation, then logs out through the activity's presenter. When logout finishes,
     * the login screen starts with NEW_TASK and CLEAR_TASK, which remove every activity in the
     * current task, and back() then closes this screen.
     */
    public static void triggerExitLogin(final CommonSetActivity activity) {
        BLAlertDialog.Builder(activity).setMessage(
                BLMultiResourceFactory.text(R.string.exit_login_msg,
                        activity.getString(R.string.app_name))).setCacelButton(BLMultiResourceFactory.text(R.string.common_cancel)
        ).setConfimButton(BLMultiResourceFactory.text(R.string.sure), new BLAlertDialog.OnBLDialogBtnListener() {
            @Override
            public void onClick(Button button) {

                activity.mAccountLogoutPresenter.loginOut(new AccountLogoutPresenter.LogoutListener() {
                    @Override
                    public void finish() {
                        Intent intent = new Intent(activity.mApplication, AccountLoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        activity.back();
                    }
                });
            }
        }).show();
    }

    /**
     * Offers Celsius and Fahrenheit in that order, so list position 0 stores "C" and position 1
     * stores "F", and the row label is updated at once. Widgets are told the temperature attribute
     * changed before the switch runs, whatever position was picked.
     */
    public static void triggerUnitSelect(final CommonSetActivity activity){

        String[] mContentsArray = new String[2];
        mContentsArray[0] = BLMultiResourceFactory.text(R.string.wp_temp_c);
        mContentsArray[1] = BLMultiResourceFactory.text(R.string.wp_temp_f);
        String title = BLMultiResourceFactory.text(R.string.choose_title);
        BLListAlert.showAlert(activity, mContentsArray, title, new BLListAlert.OnItemClickLister() {
            @Override
            public void onClick(int pos) {
                AppWidgetAttributeAdapter.getInstance().notifyDataChanged(AppWidgetAttribute.TEMP);
                switch (pos) {
                    case 0:
                        APPUserSetting.info().setTempUnit("C");
                        getTempUnit2(activity).setValue(
                                BLMultiResourceFactory.text(R.string.wp_temp_c));
                        break;
                    case 1:
                        APPUserSetting.info().setTempUnit("F");
                        getTempUnit2(activity).setValue(
                                BLMultiResourceFactory.text(R.string.wp_temp_f));
                        break;
                }
            }
        });
    }

    /**
     * Gives the static helpers access to the private temperature unit row.
     */
    public static BLSingleItemView getTempUnit2(final CommonSetActivity activity){
        return activity.mTempUnit;

    }

    /**
     * Each call creates a new dialog rather than reusing one.
     */
    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this);
    }

    @Override
    public BLProgressDialog clearDataProgressDialog() {
        return BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(R.string.data_clearing));
    }

    /**
     * Runs when the presenter reports its private data query, and redraws the weather switch from
     * the cached account value.
     */
    @Override
    public void onQueryPrivateData() {
        setWeacherCheckStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rerun on every resume, so values changed on other screens, such as the group display
        // setting, appear on return.
        if(APPSettingConfig.info().isGroupShow()){
            mSivSmartGroup.setValue(BLMultiResourceFactory.text(R.string.c_disp));

        }else{
            mSivSmartGroup.setValue(BLMultiResourceFactory.text(R.string.c_no_disp));
        }
        // Any stored unit other than "C" shows the Fahrenheit label.
        mTempUnit.setValue(APPUserSetting.info().getTempUnit().equals("C")?BLMultiResourceFactory.text(R.string.wp_temp_c):BLMultiResourceFactory.text(R.string.wp_temp_f));
        initWeatherStatus();
    }

    @Override
    public void onSwitchSuccess(boolean enable) {
        // The new state is saved first, so the next click on the notify switch passes this value
        // to changePushState.
        BLPreferencesUtils.putBoolean(BLAppUtils.getApp(), "preference_key_enable_notify", enable);
        mCheckNotify.setImageResource(
                enable? R.mipmap.comp_switch_select_h:R.mipmap.comp_switch_select_n
                );
    }
}
