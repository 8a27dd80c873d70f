/*
 * Runs a remote-control screen for an infrared air conditioner in one of two flows, chosen by the
 * INTENT_MODE extra: 0 drives a saved device, and 1 tries a candidate code file that ends either
 * in adding a new device or in reporting no match. onCreate resolves where the code file lives. It
 * then builds the screen at once if the file is on disk, or downloads the file first and builds
 * the screen when the download reports success. initView reads the temperature range, modes and
 * wind speeds from the code file and seeds mIrAcInfo; initAcView paints that state, and
 * setListener wires the power, mode, wind and temperature controls. Every control edits mIrAcInfo
 * and calls sendCode, which turns the state into an infrared byte stream and transmits it. Flow 0
 * also saves the state per device, while flow 1 reveals the buttons that report whether the code
 * worked.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.com.broadlink.blirdaconlib.BLIrdaConLib;
import cn.com.broadlink.blirdaconlib.BLIrdaConProduct;
import cn.com.broadlink.blirdaconlib.BLIrdaConState;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleItemClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.account.common.APPUserSetting;
import cn.com.broadlink.unify.app.android_ir.constants.ConstantsIr;
import cn.com.broadlink.unify.base.activity.helper.TitleBarPopupViewHelper;
import cn.com.broadlink.unify.common.BLVibratorUtils;
import cn.com.broadlink.unify.libs.data_logic.common.BLNightModeManger;
import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.ircode.BLIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.BLIRCodeManager;
import cn.com.broadlink.unify.libs.ircode.IRAcCodeFileManager;
import cn.com.broadlink.unify.libs.ircode.IRElectricTypes;
import cn.com.broadlink.unify.libs.ircode.data.AcStatusCacheInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRBrandInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener so the nine mode and wind option rows share one handler,
 * onClick, which tells them apart by their view tag strings.
 */
public class AirConditionMainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the verification screen; onActivityResult retries the download only when a
     * result with this code comes back as RESULT_OK.
     */
    private static final int REQ_VERIFICATION = 1001;

    /**
     * View tag for the cold-mode option row; onClick maps it to mode value 1 and send type 1.
     */
    private static final String MODE_CODE = "mode_cold";

    /**
     * Names of the panel last opened from the bottom bar, kept in mCurrentTab; tapping the same
     * tab again while the popup is shown collapses it instead of reopening it.
     */
    private static final String TAB_TEMP = "temp";
    private static final String TAB_HOME = "home";
    private static final String TAB_MODE = "mode";
    private static final String TAB_WIND = "wind";

    /**
     * Tags of the other mode option rows; onClick maps them to mode values auto 0, heat 4, dehum 2
     * and ventilate 3, each sent with type 1.
     */
    private static final String MODE_AUTO      = "mode_auto";
    private static final String MODE_HEAT      = "mode_heat";
    private static final String MODE_DEHUM     = "mode_dehum";
    private static final String MODE_VENTILATE = "mode_ventilate";


    /**
     * Wind option tags; onClick maps them to speed values auto 0, low 1, medium 2 and high 3, each
     * sent with type 4.
     */
    private static final String WIND_MEDIUM = "wind_medium";
    private static final String WIND_HIGH   = "wind_high";
    private static final String WIND_LOW    = "wind_low";
    private static final String WIND_AUTO   = "wind_auto";

    @BLViewInject(id = 2131362335)
    private FrameLayout mFLContent;

    /**
     * Mode status views
     */
    @BLViewInject(id = 2131362922)
    private LinearLayout mLlStatusMode;

    /**
     * Bottom-bar mode button. It does nothing while mSupportModeList is empty; otherwise it
     * toggles the popup showing the mode panel.
     */
    @BLViewInject(id = 2131362881)
    private LinearLayout mLlMode;

    @BLViewInject(id = 2131362882)
    private LinearLayout mLlModeAuto;

    @BLViewInject(id = 2131362486)
    private ImageView    mImgModeAuto;

    @BLViewInject(id = 2131363984, textKey = 2131951801)
    private TextView     mTvModeAuto;

    @BLViewInject(id = 2131362883)
    private LinearLayout mLlModeCold;

    @BLViewInject(id = 2131362487)
    private ImageView    mImgModeCold;

    @BLViewInject(id = 2131363985, textKey = 2131951802)
    private TextView     mTvModeCold;

    @BLViewInject(id = 2131362885)
    private LinearLayout mLlModeHeat;

    @BLViewInject(id = 2131362489)
    private ImageView    mImgModeHeat;

    @BLViewInject(id = 2131363987, textKey = 2131951804)
    private TextView     mTvModeHeat;

    @BLViewInject(id = 2131362886)
    private LinearLayout mLlModeVentilate;

    @BLViewInject(id = 2131362491)
    private ImageView    mImgModeVentilate;

    @BLViewInject(id = 2131363988, textKey = 2131951805)
    private TextView     mTvModeVentilate;

    @BLViewInject(id = 2131362884)
    private LinearLayout mLlModeDehum;

    @BLViewInject(id = 2131362488)
    private ImageView    mImgModeDehum;

    @BLViewInject(id = 2131363986, textKey = 2131951803)
    private TextView     mTvModeDehum;

    /**
     * WIND status views
     */
    @BLViewInject(id = 2131362923)
    private LinearLayout mLlStatusWind;

    /**
     * Bottom-bar wind button. It is ignored while mSupportWindList is empty; otherwise it toggles
     * the popup showing the wind panel.
     */
    @BLViewInject(id = 2131362943)
    private LinearLayout mLlWind;

    @BLViewInject(id = 2131362944)
    private LinearLayout mLlWindAuto;

    @BLViewInject(id = 2131362512)
    private ImageView    mImgWindAuto;

    @BLViewInject(id = 2131364264, textKey = 2131951801)
    private TextView     mTvWindAuto;

    @BLViewInject(id = 2131362946)
    private LinearLayout mLlWindLow;

    @BLViewInject(id = 2131362514)
    private ImageView    mImgWindLow;

    @BLViewInject(id = 2131364266, textKey = 2131951808)
    private TextView     mTvWindLow;

    @BLViewInject(id = 2131362947)
    private LinearLayout mLlWindMedium;

    @BLViewInject(id = 2131362515)
    private ImageView    mImgWindMedium;

    @BLViewInject(id = 2131364267, textKey = 2131951809)
    private TextView     mTvWindMedium;

    @BLViewInject(id = 2131362945)
    private LinearLayout mLlWindHigh;

    @BLViewInject(id = 2131362513)
    private ImageView    mImgWindHigh;

    @BLViewInject(id = 2131364265, textKey = 2131951807)
    private TextView     mTvWindHigh;

    /**
     * Animated part of the popup; createDropAnimator drives its layout height between 0 and 118
     * dp.
     */
    @BLViewInject(id = 2131363168)
    private LinearLayout mPopContentLayout;

    /**
     * popup view
     */
    @BLViewInject(id = 2131363169)
    private LinearLayout mPopLayout;

    /**
     * The screen shadow.
     */
    @BLViewInject(id = 2131363170)
    private View         mPopShadowLayout;

    @BLViewInject(id = 2131362465)
    private ImageView    mImgArrow;

    @BLViewInject(id = 2131361933)
    private LinearLayout mBottomLayout;

    @BLViewInject(id = 2131362472)
    private RelativeLayout mImgContent;

    @BLViewInject(id = 2131364180, textKey = 2131951806)
    private TextView mTvTempUnit;

    /**
     * Temperature panel inside the popup. It is made visible only by the temperature tab, and the
     * mode and wind tabs hide it.
     */
    @BLViewInject(id = 2131362916)
    private RelativeLayout mLlTempSeekBar;

    /**
     * Label above the seek bar thumb; its left margin is recomputed on every progress change so
     * that it follows the thumb.
     */
    @BLViewInject(id = 2131363356)
    private TextView     mTvTempSeekBar;

    @BLViewInject(id = 2131363581)
    private SeekBar mTempSeekBar;

    /**
     * Holds the positive and negative match buttons; only flow 1 makes it visible, after a code
     * has been sent.
     */
    @BLViewInject(id = 2131362879)
    private LinearLayout mLLMatch;

    @BLViewInject(id = 2131362046, textKey = 2131953391)
    private Button       mBtnPositive;

    @BLViewInject(id = 2131362034, textKey = 2131953377)
    private Button       mBtnNegative;

    /**
     * Main control page. initView makes it visible, and setPowerStatus swaps its background
     * between the on and off drawables.
     */
    @BLViewInject(id = 2131362894)
    private LinearLayout mLLpage;

    @BLViewInject(id = 2131363707)
    private TextView     mTVBack;

    @BLViewInject(id = 2131363628, textKey = 2131953617)
    private TextView mTitleView;
    @BLViewInject(id = 2131363539)
    private TextView mSubTitleView;

    @BLViewInject(id = 2131362492)
    private ImageView mImgMore;

    /**
     * Error layer shown when the code file is not on disk; the content inside it carries the
     * reload button and is shown again after failed downloads.
     */
    @BLViewInject(id = 2131362856)
    private LinearLayout mLLError;

    @BLViewInject(id = 2131363852, textKey = 2131953116)
    private TextView     mTVError;

    @BLViewInject(id = 2131362054, textKey = 2131953026)
    private Button mBtnReload;

    @BLViewInject(id = 2131362857)
    private LinearLayout mLLErrorContent;

    @BLViewInject(id = 2131362928)
    private LinearLayout mLlSwitch;
    @BLViewInject(id = 2131362504)
    private ImageView    mImgSwitch;
    @BLViewInject(id = 2131364170, textKey = 2131952917)
    private TextView     mTvSwitch;

    @BLViewInject(id = 2131362929)
    private LinearLayout mLlTemp;
    @BLViewInject(id = 2131362505)
    private ImageView    mImgTemp;
    @BLViewInject(id = 2131364176, textKey = 2131951800)
    private TextView     mTvTemp;
    @BLViewInject(id = 2131364178)
    private TextView     mTvTempShow;
    /**
     * Range labels at the ends of the seek bar, filled by initAcView from mMinTemp and mMaxTemp
     * without a unit.
     */
    @BLViewInject(id = 2131363978)
    private TextView     mMaxTempText;
    @BLViewInject(id = 2131363982)
    private TextView     mMinTempText;

    /**
     * mImgModeShow shows the selected mode in the popup area and mImgMode sits on the bottom bar;
     * the bottom icon also switches to a separate power-off icon set.
     */
    @BLViewInject(id = 2131362490)
    private ImageView    mImgModeShow;
    @BLViewInject(id = 2131362485)
    private ImageView    mImgMode;
    @BLViewInject(id = 2131363983, textKey = 2131951799)
    private TextView     mTvMode;

    @BLViewInject(id = 2131362516)
    private ImageView    mImgWindShow;
    @BLViewInject(id = 2131362511)
    private ImageView    mImgWind;
    @BLViewInject(id = 2131364263, textKey = 2131952965)
    private TextView     mTvWind;

    @BLViewInject(id = 2131362480)
    private ImageView    mImgHelp;

    @BLViewInject(id = 2131363875)
    private TextView     mTVFailBack;
    @BLViewInject(id = 2131363877)
    private TextView     mTVFailTitle;

    /** Air control data */
    private int                mMinTemp        = 16;
    /**
     * Temperature range. The defaults 16 and 32 are replaced with values from the code file in
     * initView, before initAcView or the seek bar use them.
     */
    private int                mMaxTemp        = 32;
    /**
     * Mode and wind values listed by the code file, filled once in initView; membership decides
     * which option rows are shown and which taps onClick accepts.
     */
    private List<Integer>      mSupportModeList= new ArrayList<Integer>();
    private List<Integer>      mSupportWindList= new ArrayList<Integer>();

    private BLIRCodeManager mIrDataManager;

    private BLIrdaConLib    mBLIrdaConLib;

    /**
     * Current remote state: power status 1 or 0, temperature, mode and wind speed. Every control
     * edits it, and sendCode reads all of it to build the stream.
     */
    private AcStatusCacheInfo mIrAcInfo;
    /**
     * Brand name, set only in flow 1 from the IRBrandInfo extra; it is passed on to the new device
     * or to the match-fail screen.
     */
    private String            mBrand;

    /**
     * Flow selector from INTENT_MODE. Flow 0 requires INTENT_DEVICE_INFO, because initView,
     * sendCode and onResume read its name and id directly.
     */
    private int    mMode;
    /**
     * Last tab tapped. It starts null, is set by each accepted bottom-bar tap, and is reset to
     * TAB_HOME by the power switch.
     */
    private String mCurrentTab;

    private BLIRCodeHelper mIRCodeHelper;

    private IRDeviceInfo mDeviceInfo;



    /**
     * Download URL and the local path derived from it through IRAcCodeFileManager.irCodePath; the
     * infrared library reads the file at that path.
     */
    private String mCodeUrl;
    private String mCodePath;

    /**
     * Handle of the running download; onDestroy disposes it so its callbacks no longer reach this
     * screen's views.
     */
    private Disposable mDownloadDisposable;

    @Override
    public int provideLayout() {
        return 2131558464;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        // If a code file is already on disk, the download is skipped. Otherwise initView is not
        // run, and the page stays behind the error layer until downloadAcCode succeeds.
        if (new File(mCodePath).exists()){
            initView();
            setListener();
        }else {
            mLLError.setVisibility(View.VISIBLE);
            // Retry button for the missing-file case; it hides the retry content while a fresh
            // download runs.
            mBtnReload.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    mLLErrorContent.setVisibility(View.GONE);
                    downloadAcCode();
                }
            });
            downloadAcCode();
        }
    }

    private void initData() {
        // INTENT_MODE defaults to 0, so an intent without it opens the saved-device flow.
        mMode = getIntent().getIntExtra("INTENT_MODE", 0);
        mDeviceInfo = getIntent().getParcelableExtra("INTENT_DEVICE_INFO");
        if (mMode == 1 ){
            // Flow 1 requires INTENT_BRAND_INFO; the cast and getBrand run without a null check.
            mBrand = ((IRBrandInfo)getIntent().getSerializableExtra("INTENT_BRAND_INFO")).getBrand();
        }
        // With no device info, the URL comes from the DOWNLOAD_AC_FILE_PATH format, filled with
        // BLLet's license id and the INTENT_IR_ID extra; a saved device carries its own URL.
        if (mDeviceInfo == null) {
            mCodeUrl = String.format(ConstantsIr.DOWNLOAD_AC_FILE_PATH, BLLet.getLicenseId(), getIntent()
                    .getStringExtra("INTENT_IR_ID"));
        } else {
            mCodeUrl = mDeviceInfo.getCodeUrl();
        }
        // The path is derived from the URL, so the existence check in onCreate, the download and
        // every library read all refer to the same file.
        mCodePath = IRAcCodeFileManager.irCodePath(mCodeUrl);
        mBLIrdaConLib = new BLIrdaConLib();
        mIrDataManager = new BLIRCodeManager();
        mIRCodeHelper = new BLIRCodeHelper();
    }

    private void downloadAcCode() {
        // A progress dialog is shown while the file downloads; onComplete dismisses it, and
        // onError reuses onComplete so a failure also closes it.
        final BLProgressDialog dialog = BLProgressDialog.createDialog(this);
        dialog.show();
        // When a device is present its URL is read again; this matches what initData stored.
        String codeUrl = mCodeUrl;
        if (mDeviceInfo != null){
            codeUrl = mDeviceInfo.getCodeUrl();
        }
        // The download runs on the io scheduler and its results arrive on the Android main thread,
        // so the callbacks below can update views directly.
        mDownloadDisposable = mIrDataManager.downloadAcCode(codeUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResult>() {
                    @Override
                    public void onComplete() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Closes the dialog first, then shows the retry content.
                        onComplete();
                        mLLErrorContent.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (baseResult != null) {
                            // On success the error layer goes away and the page is built and
                            // wired. Status -16107 opens the verification screen, whose RESULT_OK
                            // return starts another download. Any other status, or a null result,
                            // shows the retry content.
                            if (baseResult.isSuccess()){
                                mLLError.setVisibility(View.GONE);
                                initView();
                                setListener();
                            }else if (baseResult.getStatus() == -16107){
                                toVerificationActivity();
                            }else {
                                mLLErrorContent.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mLLErrorContent.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void initView() {
        mLLpage.setVisibility(View.VISIBLE);
        // The unit label follows the app's Celsius or Fahrenheit setting.
        mTvTempUnit.setText(APPUserSetting.info().tempUnitIsC() ? BLMultiResourceFactory.text(2131953560) : BLMultiResourceFactory.text(2131953561));
        // Flow 0 gets back links, a more menu and cached state for the saved device. Flow 1 gets a
        // confirmation before leaving and fresh defaults.
        if (mMode == 0){
            mTVBack.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    back();
                }
            });
            // The failure page's back link goes through the same back action as the title bar.
            mTVFailBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back();
                }
            });
            final TitleBarPopupViewHelper titleBarPopupViewHelper = TitleBarPopupViewHelper.creater(this);
            // Overflow menu with two entries: position 0 opens the backup screen and position 1
            // opens the attribute screen, each given mDeviceInfo.
            final PopupWindow popupWindow = titleBarPopupViewHelper.createListPopupView(new String[]{BLMultiResourceFactory.text(2131953311), BLMultiResourceFactory.text(2131953360)}, new OnSingleItemClickListener() {
                @Override
                public void doOnClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position){
                        case 0:
                            toBackUpActivity();
                            break;
                        case 1:
                            toAttrActivity();
                            break;
                        default:
                            break;
                    }
                }
            });
            mImgMore.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View view) {
                    // A second tap while the menu is showing closes it.
                    if (popupWindow == null) {
                        return;
                    }
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    } else {
                        int[] location = new int[2];
                        view.getLocationOnScreen(location);
                        // Places the popup left of the more icon. x is the icon's screen x minus
                        // the popup width plus 20 dp, and y is 20 dp below the icon's top. With
                        // the icon at 1000 px, a 400 px popup and 20 dp equal to 60 px, x comes to
                        // 660 px.
                        titleBarPopupViewHelper.showPopupView(location[0] - popupWindow.getWidth() + BLConvertUtils.dip2px(AirConditionMainActivity.this, 20), location[1] + BLConvertUtils.dip2px(AirConditionMainActivity.this, 20), popupWindow, view, false);
                    }
                }
            });
            mTitleView.setText(mDeviceInfo.getName());
            mTitleView.setCompoundDrawablePadding(dp2px(5));
            mTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(2131755296), null);
            mTVFailTitle.setText(mDeviceInfo.getName());
            // Reads the range, modes and speeds from the local code file. The file must exist at
            // this point, which onCreate's check or a successful download provides.
            BLIrdaConProduct irdaConProduct = mBLIrdaConLib.irda_con_get_info(mCodePath);
            mMaxTemp = irdaConProduct.max_temperature;
            mMinTemp = irdaConProduct.min_temperature;
            // Saved state for this device id takes priority. A null result seeds defaults: power
            // on; 25 when strictly inside the range, otherwise the minimum; and the first listed
            // mode and speed. A range of 26 to 30 seeds 26, and 16 to 25 seeds 16 because 25 is
            // not below the maximum.
            mIrAcInfo = IRAcCodeFileManager.getAcCacheStatus(mDeviceInfo.getId());
            if (mIrAcInfo == null) {
                mIrAcInfo = new AcStatusCacheInfo();
                mIrAcInfo.setStatus(1);
                if (mMinTemp < 25 && 25 < mMaxTemp){
                    mIrAcInfo.setTem(25);
                }else {
                    mIrAcInfo.setTem(mMinTemp);
                }
                if (irdaConProduct.mode_count >= 1) {
                    mIrAcInfo.setMode(irdaConProduct.mode[0]);
                }
                if (irdaConProduct.windspeed_count >= 1) {
                    mIrAcInfo.setWindSpeed(irdaConProduct.windspeed[0]);
                }
            }
            // The supported lists are filled whether or not a cache was found, by walking the
            // whole mode and speed arrays once the matching count is at least 1.
            if (irdaConProduct.mode_count >= 1) {
                for (int mode : irdaConProduct.mode){
                    mSupportModeList.add(mode);
                }
            }
            if (irdaConProduct.windspeed_count >= 1) {
                for (int wind : irdaConProduct.windspeed){
                    mSupportWindList.add(wind);
                }
            }
        }else{
            mTitleView.setText(getIntent().getStringExtra("INTENT_TITLE"));
            // Swipe-back is disabled and the back link loses its icon and becomes text, so leaving
            // flow 1 goes through the confirmation dialog.
            setSwipeBackEnable(false);
            mTVBack.setCompoundDrawables(null, null, null, null);
            mTVBack.setText(BLMultiResourceFactory.text(2131953007));
            mTVBack.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    // Confirming opens the device type selection screen and finishes this one;
                    // cancelling keeps the user here.
                    BLAlertDialog.Builder(AirConditionMainActivity.this)
                            .setMessage(BLMultiResourceFactory.text(2131953334))
                            .setCacelButton(BLMultiResourceFactory.text(2131953328))
                            .setConfimButton(BLMultiResourceFactory.text(2131953333), new BLAlertDialog.OnBLDialogBtnListener() {
                        @Override
                        public void onClick(Button btn) {
                            Intent intent = new Intent(AirConditionMainActivity.this, IrDeviceTypeSelectActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    })
                            .show();
                }
            });
            // Hidden in flow 1; both menu entries act on mDeviceInfo.
            mImgMore.setVisibility(View.INVISIBLE);

            BLIrdaConProduct irdaConProduct = mBLIrdaConLib.irda_con_get_info(mCodePath);
            mMaxTemp = irdaConProduct.max_temperature;
            mMinTemp = irdaConProduct.min_temperature;
            // Flow 1 never reads the per-device cache. It always starts powered on, with the same
            // temperature seed as flow 0.
            mIrAcInfo = new AcStatusCacheInfo();
            mIrAcInfo.setStatus(1);
            if (mMinTemp < 25 && 25 < mMaxTemp){
                mIrAcInfo.setTem(25);
            }else {
                mIrAcInfo.setTem(mMinTemp);
            }
            // The mode starts as the first listed value and switches to 1 if the file lists 1, so
            // 1 wins whenever it is supported. Listed modes 0, 4, 1 give 1; modes 0, 4 keep 0.
            if (irdaConProduct.mode_count >= 1) {
                mIrAcInfo.setMode(irdaConProduct.mode[0]);
                for (int mode : irdaConProduct.mode){
                    mSupportModeList.add(mode);
                    if (mode == 1){
                        mIrAcInfo.setMode(mode);
                    }
                }
            }
            if (irdaConProduct.windspeed_count >= 1) {
                mIrAcInfo.setWindSpeed(irdaConProduct.windspeed[0]);
                for (int wind : irdaConProduct.windspeed){
                    mSupportWindList.add(wind);
                }
            }
        }
        // Paints the screen from mIrAcInfo and the supported lists, so it must run after both are
        // filled above.
        initAcView();
    }

    private void setListener() {
        // Tapping the shadow, the arrow, or the bottom bar while the popup is open collapses it.
        mPopShadowLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                startAnim(true);
            }
        });
        mBottomLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mPopLayout.getVisibility() == View.VISIBLE){
                    startAnim(true);
                }
            }
        });
        // Power switch: closes an open popup, flips the status through setPowerStatus, and sends
        // type 0 carrying the new status.
        mLlSwitch.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mPopLayout.getVisibility() == View.VISIBLE){
                    startAnim(true);
                }
                if (mIrAcInfo.getStatus() == 1) {
                    setPowerStatus(false);
                }else {
                    setPowerStatus(true);
                }
                // TAB_HOME matches no panel tab, so the next tab tap is not treated as a repeat.
                mCurrentTab = AirConditionMainActivity.TAB_HOME;
                sendCode(0);
            }
        });
        mLlMode.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // An empty list means the file has no modes; the tap is ignored and mCurrentTab
                // keeps its value.
                if (mSupportModeList.size() == 0){
                    return;
                }
                // Visibility is tested first, so equals on mCurrentTab runs only while the popup
                // is shown. The same tab while open collapses the popup; otherwise the popup opens
                // if hidden and switches to the mode panel.
                if (mPopLayout.getVisibility() == View.VISIBLE && mCurrentTab.equals(AirConditionMainActivity.TAB_MODE)){
                    startAnim(true);
                }else {
                    if (mPopLayout.getVisibility() != View.VISIBLE){
                        startAnim(false);
                    }
                    mLlStatusMode.setVisibility(View.VISIBLE);
                    mLlStatusWind.setVisibility(View.GONE);
                    mLlTempSeekBar.setVisibility(View.GONE);
                }
                mCurrentTab = AirConditionMainActivity.TAB_MODE;
            }
        });
        mLlWind.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mSupportWindList.size() == 0){
                    return;
                }
                // Same toggle rule as the mode tab, switching to the wind panel.
                if (mPopLayout.getVisibility() == View.VISIBLE && mCurrentTab.equals(AirConditionMainActivity.TAB_WIND)){
                    startAnim(true);
                }else {
                    if (mPopLayout.getVisibility() != View.VISIBLE){
                        startAnim(false);
                    }
                    mLlStatusMode.setVisibility(View.GONE);
                    mLlStatusWind.setVisibility(View.VISIBLE);
                    mLlTempSeekBar.setVisibility(View.GONE);
                }
                mCurrentTab = AirConditionMainActivity.TAB_WIND;
            }
        });
        // Unlike mode and wind, the temperature tab has no support check and always opens or
        // toggles.
        mLlTemp.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mPopLayout.getVisibility() == View.VISIBLE && mCurrentTab.equals(AirConditionMainActivity.TAB_TEMP)){
                    startAnim(true);
                }else {
                    if (mPopLayout.getVisibility() != View.VISIBLE){
                        startAnim(false);
                    }
                    mLlStatusMode.setVisibility(View.GONE);
                    mLlStatusWind.setVisibility(View.GONE);
                    mLlTempSeekBar.setVisibility(View.VISIBLE);
                }
                mCurrentTab = AirConditionMainActivity.TAB_TEMP;
            }
        });
        mImgArrow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                startAnim(true);
            }
        });

        // Progress is an offset from mMinTemp, running from 0 to mMaxTemp minus mMinTemp.
        mTempSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Temperature at the start of a touch, compared again when the touch ends.
            private int mTemp;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Turns the offset back into degrees: with a minimum of 16, progress 9 means 25.
                progress += mMinTemp;
                String Unit = "";
                if (APPUserSetting.info().tempUnitIsC()) {
                    Unit= BLMultiResourceFactory.text(2131953560);
                }else {
                    Unit= BLMultiResourceFactory.text(2131953561);
                }

                mTvTempSeekBar.setText(getValueWithUnit(progress, true));
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTvTempSeekBar.getLayoutParams();
                // Moves the label with the thumb using margin = ratio × (bar width − label width).
                // A 600 px bar, a 60 px label and progress 8 of 16 give a 270 px margin.
                float progressRatio = (float) seekBar.getProgress() / seekBar.getMax();

                BLLogUtils.i("AirControl", "progressRatio = "+progressRatio);
                params.leftMargin = (int) (seekBar.getWidth() * progressRatio - mTvTempSeekBar.getWidth() * progressRatio);
                mTvTempSeekBar.setLayoutParams(params);

                mTvTempShow.setText(getValueWithUnit(progress, false));
                // The state follows every step, but nothing is sent until the touch ends.
                mIrAcInfo.setTem(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mTemp = mIrAcInfo.getTem();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // One code per drag: type 2 when the final value is above the starting one, 3 when
                // below, and nothing when they are equal.
                if (mIrAcInfo.getTem() > mTemp) {
                    sendCode(2);
                }else if (mIrAcInfo.getTem() < mTemp) {
                    sendCode(3);
                }
            }
        });
        // All nine option rows route to this activity's onClick.
        mLlWindAuto.setOnClickListener(this);
        mLlWindLow.setOnClickListener(this);
        mLlWindMedium.setOnClickListener(this);
        mLlWindHigh.setOnClickListener(this);

        mLlModeAuto.setOnClickListener(this);
        mLlModeCold.setOnClickListener(this);
        mLlModeHeat.setOnClickListener(this);
        mLlModeVentilate.setOnClickListener(this);
        mLlModeDehum.setOnClickListener(this);

        mBtnPositive.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                addSuccess();
            }
        });
        mBtnNegative.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                addFail();
            }
        });

        // Reload hides the retry content and starts the download again.
        mBtnReload.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mLLErrorContent.setVisibility(View.GONE);
                downloadAcCode();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The system back key works only in flow 0; in flow 1 it is swallowed, and the confirming
        // back link is the way out.
        if (mMode == 0) {
            super.onBackPressed();
        }
    }

    public void addFail() {
        // On the last candidate the match-fail screen opens with the device type and brand.
        // Otherwise the screen finishes with RESULT_NOT_MATCH for its caller.
        if (finalCode()){
            Intent intent = new Intent(AirConditionMainActivity.this, IrMatchFailActivity.class);
            intent.putExtra("INTENT_DEVICE_TYPE", IRElectricTypes.BRAND_AC);
            intent.putExtra("INTENT_BRAND_INFO", mBrand);
            startActivity(intent);
        }else {
            setResult(BaseIrDeviceActivity.RESULT_NOT_MATCH);
            finish();
        }
    }

    private boolean finalCode() {
        // INTENT_LAST_ONE defaults to false, so without it a failure just returns
        // RESULT_NOT_MATCH.
        return getIntent().getBooleanExtra("INTENT_LAST_ONE", false);
    }

    public void addSuccess() {
        // Builds the new device from this candidate, with a fresh id, brand, code URL, source tag
        // and type BRAND_AC. This screen stays open after the success screen starts.
        IRDeviceInfo irDeviceInfo = new IRDeviceInfo();
        irDeviceInfo.setId(IRDeviceInfo.getNewDid());
        irDeviceInfo.setBrand(mBrand);
        irDeviceInfo.setCodeUrl(mCodeUrl);
        irDeviceInfo.setIrSource("Northwind");
        BLProductInfo irdaConProduct = ProductDataCacheProvider.getInstance().productInfo(IRElectricTypes.transformPid(IRElectricTypes.BRAND_AC));
        // The icon is the product's shortcut icon, or null when the product cache has no entry for
        // the converted product id.
        String imgUrl = irdaConProduct != null ? irdaConProduct.getShortcuticon() : null;
        irDeviceInfo.setIconPath(imgUrl);
        irDeviceInfo.setType(IRElectricTypes.BRAND_AC);
        Intent intent = new Intent(AirConditionMainActivity.this, AddDeviceSuccessActivity.class);
        intent.putExtra("INTENT_DEVICE_INFO", irDeviceInfo);
        startActivity(intent);
    }

    private void initAcView() {
        // Readouts show numbers without the unit; the label above the thumb includes it.
        mTvTempShow.setText(getValueWithUnit(mIrAcInfo.getTem(), false));
        mMinTempText.setText(getValueWithUnit(mMinTemp, false));
        mMaxTempText.setText(getValueWithUnit(mMaxTemp, false));
        changeModeSelectStatus(mIrAcInfo.getMode());
        changeWindSelectStatus(mIrAcInfo.getWindSpeed());
        setPowerStatus(mIrAcInfo.getStatus() == 1);
        // A range of 16 to 32 gives a maximum of 16, and a temperature of 25 gives progress 9.
        mTempSeekBar.setMax(mMaxTemp - mMinTemp);
        mTempSeekBar.setProgress(mIrAcInfo.getTem() - mMinTemp);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTvTempSeekBar.getLayoutParams();
        float progressRatio = (float) mTempSeekBar.getProgress() / mTempSeekBar.getMax();
        // Uses fixed widths of 250 dp for the bar and 25 dp for the label instead of measured
        // ones; progress 9 of 16 gives 0.5625 × 225 dp, about 126 dp.
        params.leftMargin = (int) (progressRatio * dp2px(250) - progressRatio * dp2px(25));
        mTvTempSeekBar.setLayoutParams(params);
        String tem = getValueWithUnit(mIrAcInfo.getTem(), true);
        mTvTempSeekBar.setText(tem);

        // Option rows are shown only for listed values: mode auto 0, cold 1, dehum 2, ventilate 3,
        // heat 4; wind auto 0, low 1, medium 2, high 3.
        mLlModeAuto.setVisibility(mSupportModeList.contains(0) ? View.VISIBLE : View.GONE);
        mLlModeCold.setVisibility(mSupportModeList.contains(1) ? View.VISIBLE : View.GONE);
        mLlModeHeat.setVisibility(mSupportModeList.contains(4) ? View.VISIBLE : View.GONE);
        mLlModeVentilate.setVisibility(mSupportModeList.contains(3) ? View.VISIBLE : View.GONE);
        mLlModeDehum.setVisibility(mSupportModeList.contains(2) ? View.VISIBLE : View.GONE);

        mLlWindAuto.setVisibility(mSupportWindList.contains(0) ? View.VISIBLE : View.GONE);
        mLlWindLow.setVisibility(mSupportWindList.contains(1) ? View.VISIBLE : View.GONE);
        mLlWindMedium.setVisibility(mSupportWindList.contains(2) ? View.VISIBLE : View.GONE);
        mLlWindHigh.setVisibility(mSupportWindList.contains(3) ? View.VISIBLE : View.GONE);
    }

    /**
     * In Celsius mode the integer is printed as is. In Fahrenheit mode it passes through c2f and
     * is printed as a Java float, so a whole result gains a trailing .0.
     */
    private String getValueWithUnit(int temp, boolean isUnit) {
        String value;
        String unit;
        if (APPUserSetting.info().tempUnitIsC()){
            unit= BLMultiResourceFactory.text(2131953560);
            if (isUnit){
                value = temp + unit;
            }else {
                value = "" + temp;
            }
        }else {
            unit= BLMultiResourceFactory.text(2131953561);
            float f = APPUserSetting.info().c2f(temp);
            if (isUnit){
                value = f + unit;
            }else {
                value = "" + f;
            }
        }

        return value;
    }

    /**
     * Encodes mIrAcInfo and the clock time into an infrared stream for the given type and
     * transmits it. The types passed in this class are 0 power, 1 mode, 2 temperature up, 3
     * temperature down and 4 wind.
     */
    private void sendCode(int type){
        BLIrdaConState state = new BLIrdaConState();
        state.status = mIrAcInfo.getStatus();
        state.temperature = mIrAcInfo.getTem();
        state.mode = mIrAcInfo.getMode();
        state.wind_speed = mIrAcInfo.getWindSpeed();
        // Hour and minute come from the device clock at send time.
        state.hour = BLDateUtils.getCurrrentHour();
        state.minute= BLDateUtils.getCurrrentMin();

        byte[] stream = mBLIrdaConLib.irda_low_data_output(mCodePath, type, 38, state);
        // A null stream sends nothing, but the flow-specific steps below still run.
        if (stream != null) {
            // Whether the phone vibrates follows the app's vibrate setting.
            mIRCodeHelper.irCodeTransmiter(stream, BLVibratorUtils.instance().getVibrateStatus());
            upLoadData(BLConvertUtils.bytes2HexStr(stream), "" + type);
        }
        // Flow 1 shows the match buttons after any send. Flow 0 saves the state under the device
        // id, and initView restores it on the next visit.
        if (mMode == 1) {
            mLLMatch.setVisibility(View.VISIBLE);
        }else if (mMode  == 0){
            IRAcCodeFileManager.setAcCacheStatus(mDeviceInfo.getId(), mIrAcInfo);
            /** Briefly swap the title icon to show that a code was sent. */
            mTitleView.setCompoundDrawablePadding(dp2px(5));
            mTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(2131755297), null);
            // Restores the normal title icon 500 ms later on the thread that posted it, here the
            // main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(2131755296), null);
                }
            }, 500);
        }
    }
    /**
     * Converts dp to pixels with the display metrics, truncating the result; 5 dp at density 3
     * gives 15 px.
     */
    private int dp2px(float dip) {
        return (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
    }

    /**
     * true collapses from the current height to 0 and hides both layers when the animation ends.
     * false shows both layers and grows from 0 to 118 dp.
     */
    private void startAnim(boolean isReverse) {
        ValueAnimator dropAnimator;
        if (isReverse) {
            int h = mPopContentLayout.getHeight();
            dropAnimator = createDropAnimator(mPopContentLayout, h, 0);

            dropAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mPopContentLayout.setVisibility(View.GONE);
                    mPopLayout.setVisibility(View.GONE);
                }
            });
            dropAnimator.start();

        } else {
            // Both layers become visible before the height animation starts, so the growth can be
            // seen from zero.
            mPopLayout.setVisibility(View.VISIBLE);
            mPopContentLayout.setVisibility(View.VISIBLE);
            int h = BLConvertUtils.dip2px(this, 118);
            dropAnimator = createDropAnimator(mPopContentLayout, 0, h);
            dropAnimator.start();
        }
    }

    /**
     * @param v View to be animated
     * @return Animator for acting on the height of the view
     */
    private ValueAnimator createDropAnimator(final View v, int start, int end) {

        // Each frame writes the animated value as the view's layout height; setLayoutParams then
        // requests a new layout, so the view resizes frame by frame.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = value;
                v.setLayoutParams(layoutParams);
            }
        });

        return animator;
    }

    @Override
    public void onClick(View v) {
        // Only tagged views act; a view without a tag is ignored completely.
        Object tag = v.getTag();
        if(tag != null){
            // The popup collapses before the support check, so tapping an unsupported option still
            // closes it.
            startAnim(true);
            int code;
            switch ((String) tag) {
                // Each case checks support, stores the value, updates the highlight and picks the
                // send type; an unsupported value returns before anything is sent.
                case MODE_AUTO:
                    if (!mSupportModeList.contains(0)){
                        return;
                    }
                    mIrAcInfo.setMode(0);
                    changeModeSelectStatus(0);
                    code = 1;
                    break;
                case MODE_CODE:
                    if (!mSupportModeList.contains(1)){
                        return;
                    }
                    mIrAcInfo.setMode(1);
                    changeModeSelectStatus(1);
                    code = 1;
                    break;
                case MODE_HEAT:
                    if (!mSupportModeList.contains(4)){
                        return;
                    }
                    mIrAcInfo.setMode(4);
                    changeModeSelectStatus(4);
                    code = 1;
                    break;
                case MODE_DEHUM:
                    if (!mSupportModeList.contains(2)){
                        return;
                    }
                    mIrAcInfo.setMode(2);
                    changeModeSelectStatus(2);
                    code = 1;
                    break;
                case MODE_VENTILATE:
                    if (!mSupportModeList.contains(3)){
                        return;
                    }
                    mIrAcInfo.setMode(3);
                    changeModeSelectStatus(3);
                    code = 1;
                    break;
                case WIND_LOW:
                    if (!mSupportWindList.contains(1)){
                        return;
                    }
                    mIrAcInfo.setWindSpeed(1);
                    changeWindSelectStatus(1);
                    code = 4;
                    break;
                case WIND_AUTO:
                    if (!mSupportWindList.contains(0)){
                        return;
                    }
                    mIrAcInfo.setWindSpeed(0);
                    changeWindSelectStatus(0);
                    code = 4;
                    break;
                case WIND_HIGH:
                    if (!mSupportWindList.contains(3)){
                        return;
                    }
                    mIrAcInfo.setWindSpeed(3);
                    changeWindSelectStatus(3);
                    code = 4;
                    break;
                case WIND_MEDIUM:
                    if (!mSupportWindList.contains(2)){
                        return;
                    }
                    mIrAcInfo.setWindSpeed(2);
                    changeWindSelectStatus(2);
                    code = 4;
                    break;
                // Unknown tags return without sending.
                default:
                    return;
            }
            sendCode(code);
        }
    }

    /**
     * Enables only the option matching windSpeed and disables the rest. A value outside 0 to 3
     * disables all four and leaves both icons unchanged.
     */
    private void changeWindSelectStatus(int windSpeed) {
        mTvWindAuto.setEnabled(windSpeed == 0);
        mTvWindLow.setEnabled(windSpeed == 1);
        mTvWindMedium.setEnabled(windSpeed == 2);
        mTvWindHigh.setEnabled(windSpeed == 3);

        mImgWindAuto.setEnabled(windSpeed == 0);
        mImgWindLow.setEnabled(windSpeed == 1);
        mImgWindMedium.setEnabled(windSpeed == 2);
        mImgWindHigh.setEnabled(windSpeed == 3);

        switch (windSpeed) {
            case 0:
                mImgWindShow.setImageResource(2131755087);
                mImgWind.setImageResource(2131755088);

                break;
            case 1:
                mImgWindShow.setImageResource(2131755077);
                mImgWind.setImageResource(2131755078);

                break;
            case 2:
                mImgWindShow.setImageResource(2131755608);
                mImgWind.setImageResource(2131755609);

                break;
            case 3:
                mImgWindShow.setImageResource(2131755605);
                mImgWind.setImageResource(2131755606);

                break;
            default:
                break;
        }
    }

    /**
     * Same rule for modes: value 0, 1, 2, 3 or 4 enables one row. Any other value disables all
     * five and keeps the current icons.
     */
    private void changeModeSelectStatus(int mode) {
        mTvModeAuto.setEnabled(mode == 0);
        mTvModeCold.setEnabled(mode == 1);
        mTvModeHeat.setEnabled(mode == 4);
        mTvModeVentilate.setEnabled(mode == 3);
        mTvModeDehum.setEnabled(mode == 2);


        mImgModeAuto.setEnabled(mode == 0);
        mImgModeCold.setEnabled(mode == 1);
        mImgModeHeat.setEnabled(mode == 4);
        mImgModeVentilate.setEnabled(mode == 3);
        mImgModeDehum.setEnabled(mode == 2);

        switch (mode) {
            case 0:
                mImgModeShow.setImageResource(2131755087);
                mImgMode.setImageResource(2131755088);

                break;
            case 1:
                mImgModeShow.setImageResource(2131755131);
                mImgMode.setImageResource(2131755132);


                break;
            case 4:
                mImgModeShow.setImageResource(2131755266);
                mImgMode.setImageResource(2131755267);

                break;
            case 3:
                mImgModeShow.setImageResource(2131755576);
                mImgMode.setImageResource(2131755577);

                break;
            case 2:
                mImgModeShow.setImageResource(2131755154);
                mImgMode.setImageResource(2131755155);

                break;
            default:
                break;
        }
    }


    /**
     * Set up page drawables.
     */
    private void setPageDrawable(Drawable drawable) {
            mLLpage.setBackgroundDrawable(drawable);
    }


    /**
     * Set up power drawables.
     */
    private void setPowerStatus(boolean isPowerOn) {
        // The status is written first, so the next switch tap reads the new value.
        mIrAcInfo.setStatus(isPowerOn ? 1 : 0);
        if (isPowerOn) {
            setPageDrawable(BLNightModeManger.getInstance().isNightModeOpen(this) ? getResources()
                    .getDrawable(2131231213) : getResources()
                    .getDrawable(2131231212));
            mImgContent.setBackgroundDrawable(getResources().getDrawable(2131755647));
            mTvTempShow.setTextColor(getResources().getColor(2131100766));
            mLlTemp.setEnabled(true);
            mImgTemp.setImageResource(2131755550);
            mTvTemp.setEnabled(true);
            // The mode and wind tabs are enabled again only when the file lists values. An unknown
            // mode falls back to the mode-1 icon, and an unknown speed to the speed-3 icon.
            if (mSupportModeList.size() > 0) {
                mTvMode.setEnabled(true);
                mLlMode.setEnabled(true);
                switch (mIrAcInfo.getMode()) {
                    case 0:
                        mImgMode.setImageResource(2131755088);
                        break;
                    case 1:
                        mImgMode.setImageResource(2131755132);
                        break;
                    case 4:
                        mImgMode.setImageResource(2131755267);
                        break;
                    case 3:
                        mImgMode.setImageResource(2131755577);
                        break;
                    case 2:
                        mImgMode.setImageResource(2131755155);
                        break;
                    default:
                        mImgMode.setImageResource(2131755132);
                        break;
                }
            }
            if (mSupportWindList.size() > 0) {
                mTvWind.setEnabled(true);
                mLlWind.setEnabled(true);
                switch (mIrAcInfo.getWindSpeed()) {
                    case 0:
                        mImgWind.setImageResource(2131755088);
                        break;
                    case 1:
                        mImgWind.setImageResource(2131755078);
                        break;
                    case 2:
                        mImgWind.setImageResource(2131755609);
                        break;
                    case 3:
                        mImgWind.setImageResource(2131755606);
                        break;
                    default:
                        mImgWind.setImageResource(2131755606);
                        break;
                }

            }
        } else {
            // The off state disables all three tabs and swaps each icon to its off variant, using
            // the same fallbacks for unknown values.
            setPageDrawable(getResources().getDrawable(2131231211));
            mImgContent.setBackgroundDrawable(getResources().getDrawable(2131755646));
            mTvTempShow.setTextColor(getResources().getColor(2131099680));
            mLlTemp.setEnabled(false);
            mLlMode.setEnabled(false);
            mLlWind.setEnabled(false);
            mImgTemp.setImageResource(2131755549);
            switch (mIrAcInfo.getMode()) {
                case 0:
                    mImgMode.setImageResource(2131755089);
                    break;
                case 1:
                    mImgMode.setImageResource(2131755133);
                    break;
                case 4:
                    mImgMode.setImageResource(2131755268);
                    break;
                case 3:
                    mImgMode.setImageResource(2131755578);
                    break;
                case 2:
                    mImgMode.setImageResource(2131755156);
                    break;
                default:
                    mImgMode.setImageResource(2131755133);
                    break;
            }
            switch (mIrAcInfo.getWindSpeed()) {
                case 0:
                    mImgWind.setImageResource(2131755089);
                    break;
                case 1:
                    mImgWind.setImageResource(2131755079);
                    break;
                case 2:
                    mImgWind.setImageResource(2131755610);
                    break;
                case 3:
                    mImgWind.setImageResource(2131755607);
                    break;
                default:
                    mImgWind.setImageResource(2131755607);
                    break;
            }
            mTvTemp.setEnabled(false);
            mTvMode.setEnabled(false);
            mTvWind.setEnabled(false);
        }
    }


    private void upLoadData(String sendCode, String type) {
    }

    private void toAttrActivity() {
        Intent intent = new Intent(this, IrDeviceAttrActivity.class);
        // Passes mDeviceInfo, so this entry is used only from flow 0's menu.
        intent.putExtra("INTENT_DEVICE_INFO", mDeviceInfo);
        startActivity(intent);
    }

    private void toBackUpActivity() {
        Intent intent = new Intent(this, IrDeviceBackUpActivity.class);
        intent.putExtra("INTENT_DEVICE_INFO", mDeviceInfo);
        startActivity(intent);
    }

    private void toVerificationActivity() {
        Intent intent = new Intent(this, IrVerificationCodeActivity.class);
        startActivityForResult(intent, REQ_VERIFICATION);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from verification starts another download.
        if (requestCode == REQ_VERIFICATION && resultCode == RESULT_OK) {
            downloadAcCode();
        }
    }

    @Override
    public void onDestroy() {
        // Null when no download has been started.
        if (mDownloadDisposable != null) {
            mDownloadDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Flow 0 applies the device name and the normal title icon again on every resume.
        if (mMode == 0){
            mTitleView.setText(mDeviceInfo.getName());
            mTitleView.setCompoundDrawablePadding(dp2px(5));
            mTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(2131755296), null);
        }
    }
}
