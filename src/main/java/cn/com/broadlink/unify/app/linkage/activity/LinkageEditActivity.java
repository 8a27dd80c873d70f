/*
 * Edits one linkage rule (its events, optional conditions, actions, name, background and category)
 * and saves or deletes it through LinkageEditPresenter. initData takes the rule from the launching
 * intent or builds an empty one, and each section has an init method that rebuilds its row views
 * from mIFTTTInfo. Tapping a row or an add button records mModifyType and mModifyPosition and
 * opens an editor screen. The result comes back through onNewIntent, which replaces or appends at
 * that position and re-renders the section. Name, background and category return through
 * onActivityResult, and leaving compares an MD5 of the rule's JSON with the one taken at start.
 */
package cn.com.broadlink.unify.app.linkage.activity;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.gilde.GlideApp;
import cn.com.broadlink.tool.libs.common.tools.BLArrayUtils;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.tool.libs.common.tools.BLEncryptUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tool.libs.common.ui.listener.SimpleTextWatcher;
import cn.com.broadlink.tools.CornerTransform;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.account.common.APPUserSetting;
import cn.com.broadlink.unify.app.linkage.common.BLLinkageDataManger;
import cn.com.broadlink.unify.app.linkage.constants.ConstantsLinkage;
import cn.com.broadlink.unify.app.linkage.presenter.LinkageEditPresenter;
import cn.com.broadlink.unify.app.linkage.unit.LinkageTimeUnit;
import cn.com.broadlink.unify.app.linkage.view.ILinkageEditMvpView;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppCountryProvider;
import cn.com.broadlink.unify.common.AppFlavor;
import cn.com.broadlink.unify.common.AreaDataLoader;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.AreaDataCacheInfo;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilySwitchHelper;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLLinkageCategoryCache;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.BaseEvent;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTActionData;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTActionDataDevice;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTActionDataScene;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTCategory;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTCharacteristicInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTConditionTimeInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTConditionsInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTEventDeviceInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTEventTimer;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTEventTimerDetail;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTEventWeather;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTNoticationActionData;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTExtendInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import dagger.android.AndroidInjection;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Screen side of ILinkageEditMvpView: LinkageEditPresenter performs save and delete and reports
 * back through onSaveSuccess and onDeleteSuccess. It also answers the duplicate checks between
 * events and actions that onNewIntent makes.
 */
public class LinkageEditActivity extends TitleActivity implements ILinkageEditMvpView {

    /**
     * Request codes for the background picker and the name editor. The category picker uses the
     * literal 1003 in both startActivityForResult and onActivityResult, so all three codes must
     * stay distinct.
     */
    private static final int REQUEST_BACKGROUND = 1001;
    private static final int REQUEST_EDIT_NAME  = 1002;

    /**
     * Each field in this block is bound by BLViewInject using the id given in its annotation.
     */
    @BLViewInject(id = 2131362859)
    private LinearLayout mLLEventContainer;
    @BLViewInject(id = 2131363247)
    private RelativeLayout mRLEventEmpty;
    @BLViewInject(id = 2131362834)
    private LinearLayout mLLConditionContainer;
    @BLViewInject(id = 2131363236)
    private RelativeLayout mRLConditionEmpty;
    @BLViewInject(id = 2131362819)
    private LinearLayout mLLActionContainer;
    @BLViewInject(id = 2131363230)
    private RelativeLayout mRLActionEmpty;
    @BLViewInject(id = 2131363994)
    private TextView       mTVName;
    @BLViewInject(id = 2131362563)
    private ImageView      mIVBackground;
    @BLViewInject(id = 2131362566)
    private ImageView      mIVChangeBackground;
    @BLViewInject(id = 2131363233)
    private RelativeLayout mRLBackground;
    @BLViewInject(id = 2131362107)
    private CheckBox       mCBNotify;
    @BLViewInject(id = 2131362598)
    private ImageView      mIVEventAdd;
    @BLViewInject(id = 2131362574)
    private ImageView      mIVConditionAdd;
    @BLViewInject(id = 2131362552)
    private ImageView      mIVActionAdd;
    @BLViewInject(id = 2131363383, textKey = 2131951738)
    private BLSingleItemView mSivCategory;
    @BLViewInject(id = 2131364019, textKey = 2131952090)
    private TextView mTVNotify;
    @BLViewInject(id = 2131363867, textKey = 2131952115)
    private TextView mTVEvent;
    @BLViewInject(id = 2131363868, textKey = 2131952114)
    private TextView mTVEventEmpty;
    @BLViewInject(id = 2131363755, textKey = 2131952098)
    private TextView mTVCondition;
    @BLViewInject(id = 2131363756, textKey = 2131952097)
    private TextView mTVConditionEmpty;
    @BLViewInject(id = 2131363669, textKey = 2131952069)
    private TextView mTVAction;
    @BLViewInject(id = 2131363672, textKey = 2131952068)
    private TextView mTVActionEmpty;
    @BLViewInject(id = 2131363788, textKey = 2131952082)
    private TextView                       mTVDelete;
    @BLViewInject(id = 2131362852)
    private LinearLayout                   mGroupName;
    /**
     * Row views built by the latest render of each section. The save button checks the event and
     * action lists for emptiness, so a row skipped during rendering does not count, even though
     * its data stays in mIFTTTInfo.
     */
    private          List<View>            mEventViewList     = new ArrayList<>();
    private          List<View>            mActionViewList    = new ArrayList<>();
    private          List<View>            mConditionViewList = new ArrayList<>();
    private BLProgressDialog mProgressDialog;
    /**
     * True only when the rule arrived through INTENT_DATA; initView shows the delete text only in
     * that case.
     */
    private boolean          isModify;
    /**
     * Section and index that the editor opened last will write into when its result reaches
     * onNewIntent. A position of -1 means append, because indexInBounds rejects it and the add
     * branch runs. While the type is still null, onNewIntent changes nothing.
     */
    private ConstantsLinkage.Type mModifyType     = null;
    private          int                    mModifyPosition = -1;
    private IFTTTInfo      mIFTTTInfo;
    private Button mBtnCancel;
    private Button  mBtnSave;
    /**
     * Summaries of the first event row and the first action row, joined to suggest a name when an
     * unnamed rule is saved. Each render resets its summary to null, so the first row built sets
     * it again.
     */
    private String  mEventContent;
    private String  mActionContent;
    private String  mIFtttMD5;

    /**
     * These fields are filled by AndroidInjection.inject in onCreate and are null before that
     * call. The data managers turn device, room and scene ids into names and icons for the rows.
     */
    @Inject
    BLSceneDataManager		mSceneDataManager;
    @Inject
    BLEndpointDataManager	mEndpointDataManager;
    @Inject
    BLRoomDataManager		mRoomDataManager;
    @Inject
    LinkageEditPresenter	mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        mPresenter.attachView(this);
        setContentView(2131558614);
        setTitle(BLMultiResourceFactory.text(2131952096));

        initData();
        setListener();
        initView();
    }

    /**
     * Uses the parcelable INTENT_DATA rule when present, which is edit mode. Otherwise it creates
     * a rule with an empty characteristic and conditions holder, tied to the current family id, so
     * that initCondition can read getConditionsinfo() straight away.
     */
    private void initData() {
        mIFTTTInfo = getIntent().getParcelableExtra("INTENT_DATA");
        if (mIFTTTInfo == null) {
            mIFTTTInfo = new IFTTTInfo();
            IFTCharacteristicInfo characteristicInfo = new IFTCharacteristicInfo();
            characteristicInfo.setConditionsinfo(new IFTConditionsInfo());
            mIFTTTInfo.setCharacteristicData(characteristicInfo);
            mIFTTTInfo.setFamilyid(BLFamilyCacheHelper.curtFamilyID());
        } else {
            isModify = true;
        }
        // fingerprint of the unedited linkage, compared when leaving the page
        mIFtttMD5 = BLEncryptUtils.md5HexStr(JSON.toJSONString(mIFTTTInfo));
        // Once area data has loaded, events and conditions are rendered again. The isFinishing
        // check stops a late callback from rebuilding rows on a page that is closing. Each render
        // clears its list and container first, so a second render does not duplicate rows.
        AppCountryProvider.getInstance().initData(new AreaDataLoader.OnCountryDataLoadLister() {
            @Override
            public void onStartLoadData() {

            }

            @Override
            public void onLoadSuccess(AreaDataCacheInfo areaDataCacheInfo) {
                if (!LinkageEditActivity.this.isFinishing()) {
                    initEvent();
                    initCondition();
                }
            }
        });

    }

    /**
     * Delete is offered only in edit mode. The progress dialog is created here and handed to the
     * presenter through progressDialog(), which returns null before this method has run.
     */
    private void initView() {
        mTVDelete.setVisibility(isModify ? View.VISIBLE : View.GONE);
        mProgressDialog = BLProgressDialog.createDialog(this);
        initBackground();
        initName();
        initEvent();
        initAction();
        initCondition();
        initCategory();
    }

    /**
     * Builds one row per event in list order, then swaps them into mLLEventContainer and switches
     * between the container and the empty placeholder. Type 1 is cast to a timer, 2 to a
     * weather-style event and 0 to a device event. A row of any other type still gets its position
     * styling and delete button, but no content.
     */
    private void initEvent() {
        mEventViewList.clear();
        mEventContent = null;
        IFTCharacteristicInfo characteristicInfo = mIFTTTInfo.characteristicData();
        if (characteristicInfo != null) {
            List<BaseEvent> eventInfos = characteristicInfo.eventList();
            if (eventInfos != null) {
                for (final BaseEvent event : eventInfos) {
                    // The row is inflated with the container as parent but not attached, so
                    // getLayoutParams returns params that the fixed-height branch below can change
                    // before addView.
                    View view = getLayoutInflater().inflate(2131558907, mLLEventContainer, false);
                    ImageView ivDelete = view.findViewById(2131362583);
                    LinearLayout mLLDevice = view.findViewById(2131362837);
                    TextView tvDeviceTitle = view.findViewById(2131363789);
                    ImageView mIVIcon = view.findViewById(2131362620);
                    TextView mTVTitle = view.findViewById(2131363994);
                    TextView mTVKey = view.findViewById(2131363795);
                    TextView mTVValue = view.findViewById(2131363796);
                    ImageView ivNavigation = view.findViewById(2131362592);
                    LinearLayout ll_duration = view.findViewById(2131362835);
                    TextView tv_duration = view.findViewById(2131363758);
                    View view_first_line = view.findViewById(2131364298);
                    // The first row shows the leading line and hides the joiner, and later rows
                    // show the joiner text. The last row of two or more is forced to 94dp. For
                    // example, three events are styled first, middle and last, while a single
                    // event is styled only as first and keeps its inflated height. indexOf
                    // compares with equals, so a later equal duplicate gets the index of the first
                    // copy.
                    if (eventInfos.indexOf(event) == 0) {
                        ll_duration.setVisibility(View.GONE);
                        view_first_line.setVisibility(View.VISIBLE);
                    } else {
                        if (eventInfos.indexOf(event) == eventInfos.size() - 1) {
                            ViewGroup.LayoutParams params = view.getLayoutParams();
                            int height = BLConvertUtils.dip2px(this, 94);
                            params.height = height;
                            view.setLayoutParams(params);
                            ll_duration.setVisibility(View.VISIBLE);
                            view_first_line.setVisibility(View.GONE);
                            tv_duration.setText(BLMultiResourceFactory.text(2131952122));
                        } else {
                            ll_duration.setVisibility(View.VISIBLE);
                            view_first_line.setVisibility(View.GONE);
                            tv_duration.setText(BLMultiResourceFactory.text(2131952122));
                        }
                    }
                    // Removes this event by equality from the list read at render time, stores the
                    // list back through both setters and re-renders the section.
                    ivDelete.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View v) {
                            eventInfos.remove(event);
                            characteristicInfo.setEventList(eventInfos);
                            mIFTTTInfo.setCharacteristicData(characteristicInfo);
                            initEvent();
                        }
                    });
                    if (event.getType() == 1) {
                        final IFTEventTimer eventTimer = (IFTEventTimer) event;
                        IFTEventTimer.EventTimeSet eventTimeSet = eventTimer.eventTimeSet();
                        // Timer sub-type 4 is shown as a repeating interval: getMininterval
                        // divided by 60, followed by a unit text, so 300 gives 5. Any other
                        // sub-type is shown as a time of day. The two kinds open different
                        // editors, both with the timer as INTENT_EVENT.
                        int timer_type = eventTimeSet.getTimer_set().getType();
                        IFTEventTimerDetail.TimeInfo timeInfo = eventTimeSet.getTimer_set().getTimer();
                        if (timer_type == 4) {
                            mIVIcon.setImageResource(2131755137);
                            mTVTitle.setText(BLMultiResourceFactory.text(2131952112));
                            mTVKey.setText(String.valueOf(timeInfo.getMininterval() / 60).concat(BLMultiResourceFactory.text(2131954170)));
                            view.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void doOnClick(View v) {
                                    mModifyType = ConstantsLinkage.Type.EVENT;
                                    // Recording the index before opening the editor lets
                                    // onNewIntent replace this event in place instead of appending
                                    // a new one.
                                    mModifyPosition = eventInfos.indexOf(event);
                                    Intent intent = new Intent(LinkageEditActivity.this, LinkageLoopEventActivity.class);
                                    intent.putExtra("INTENT_EVENT", eventTimer);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            mIVIcon.setImageResource(2131755148);
                            mTVTitle.setText(BLMultiResourceFactory.text(2131952125));
                            // The stored time is swapped for getDSTTime's result only when a
                            // current family with extend info exists and that result is non-null.
                            // The first two parts of the split time are then shown as two-digit
                            // fields joined by a colon, so 8 and 5 give 08:05.
                            String strTime = timeInfo.getTime();
                            BLFamilyInfo blFamilyInfo = BLFamilySwitchHelper.familyInfo();
                            if (blFamilyInfo != null) {
                                if (blFamilyInfo.getExtendInfo() != null) {
                                    if (BLLinkageDataManger.getInstance().getDSTTime(strTime) != null) {
                                        strTime = BLLinkageDataManger.getInstance().getDSTTime(strTime);
                                    }
                                }
                            }
                            int[] arraysTime = LinkageTimeUnit.timeYTDHMSSpilt(strTime);
                            String currTime = String.format("%02d", arraysTime[0]) + ":" + String.format("%02d", arraysTime[1]);
                            mTVKey.setText(currTime);
                            view.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void doOnClick(View v) {
                                    mModifyType = ConstantsLinkage.Type.EVENT;
                                    mModifyPosition = eventInfos.indexOf(event);
                                    Intent intent = new Intent(LinkageEditActivity.this, LinkageEventTimeSetActivity.class);
                                    intent.putExtra("INTENT_EVENT", eventTimer);
                                    startActivity(intent);
                                }
                            });
                        }

                        // The weekday line comes from the timer's weekdays, joined with spaces,
                        // for both timer sub-types.
                        mTVValue.setText(LinkageTimeUnit.weeksString(timeInfo.getWeekdays(), " ", false));

                    } else if (event.getType() == 2) {
                        IFTEventWeather eventWeather = (IFTEventWeather) event;
                        // Sunstate has its own icon and title. Other keys start with an icon
                        // chosen by whether a hold time is set, and the weather key can then
                        // override that icon for each weather code.
                        if (eventWeather.getIkey().equals("sunstate")) {
                            mIVIcon.setImageResource(2131755148);
                        } else {
                            if (eventWeather.getKeeptime() > 0) {
                                mIVIcon.setImageResource(2131755147);
                            } else {
                                mIVIcon.setImageResource(2131755146);
                            }
                        }
                        mTVTitle.setText(BLMultiResourceFactory.text(eventWeather.getIkey().equals("sunstate") ? 2131952125 : 2131952130));
                        String trigger = "";
                        String duration = "";
                        if (eventWeather.getIkey().equals("sunstate")) {
                            duration = BLMultiResourceFactory.text(2131954084);
                            // Sunstate ref values 1 and 2 select different trigger texts; any
                            // other value leaves the trigger empty.
                            if (eventWeather.getRef_value() == 1) {
                                trigger = BLMultiResourceFactory.text(2131952173);
                            } else if (eventWeather.getRef_value() == 2) {
                                trigger = BLMultiResourceFactory.text(2131952174);
                            }
                        } else if (eventWeather.getIkey().equals("weather")) {
                            duration = BLMultiResourceFactory.text(2131954084);
                            trigger = BLMultiResourceFactory.text(2131952130) + " " + BLMultiResourceFactory.text(2131952131) + " ";
                            // The ref value is truncated to int before comparison, so 40.0 becomes
                            // 40. Each recognised weather code picks its own label and icon. An
                            // unrecognised code leaves only the prefix text and the icon chosen
                            // earlier.
                            int weather = (int) eventWeather.getRef_value();
                            if (weather == 0) {
                                trigger += BLMultiResourceFactory.text(2131952141);
                                mIVIcon.setImageResource(2131755146);
                            } else if (weather == 10) {
                                trigger += BLMultiResourceFactory.text(2131952143);
                                mIVIcon.setImageResource(2131755142);
                            } else if (weather == 40) {
                                trigger += BLMultiResourceFactory.text(2131952145);
                                mIVIcon.setImageResource(2131755145);
                            } else if (weather == 60) {
                                trigger += BLMultiResourceFactory.text(2131952144);
                                mIVIcon.setImageResource(2131755141);
                            } else if (weather == 120) {
                                trigger += BLMultiResourceFactory.text(2131952146);
                                mIVIcon.setImageResource(2131755149);
                            } else if (weather == 80) {
                                trigger += BLMultiResourceFactory.text(2131952142);
                                mIVIcon.setImageResource(2131755144);
                            } else if (weather == 30) {
                                trigger += BLMultiResourceFactory.text(2131954121);
                                mIVIcon.setImageResource(2131755136);
                            }
                        } else if (eventWeather.getIkey().equals("temp")) {
                            duration = BLMultiResourceFactory.text(2131954084);
                            trigger = BLMultiResourceFactory.text(2131952185) + " ";
                            // Trend types 0 to 3 each add a comparison word; any other trend adds
                            // none.
                            if (eventWeather.getTrend_type() == 0) {
                                trigger += BLMultiResourceFactory.text(2131952169) + " ";
                            } else if (eventWeather.getTrend_type() == 1) {
                                trigger += BLMultiResourceFactory.text(2131952168) + " ";
                            } else if (eventWeather.getTrend_type() == 2) {
                                trigger += BLMultiResourceFactory.text(2131952158) + " ";
                            } else if (eventWeather.getTrend_type() == 3) {
                                trigger += BLMultiResourceFactory.text(2131952159) + " ";
                            }
                            // In Celsius the stored value is rounded half up to one decimal, so
                            // 23.45 shows as 23.5. In Fahrenheit it is converted with v*9/5+32 and
                            // rounded up, so 25 gives 77 and 25.5 gives 77.9, shown as 78.
                            if (APPUserSetting.info().tempUnitIsC()) {
                                BigDecimal big = new BigDecimal(String.valueOf(eventWeather.getRef_value()));
                                float temp = big.divide(new BigDecimal(1), 1, RoundingMode.HALF_UP).floatValue();
                                trigger += temp + BLMultiResourceFactory.text(2131951806);
                            } else {
                                trigger += (int) Math.ceil((eventWeather.getRef_value() * 9.0f / 5.0f + 32.0f)) + BLMultiResourceFactory.text(2131953561);
                            }
                        } else if (eventWeather.getIkey().equals("humidity")) {
                            duration = BLMultiResourceFactory.text(2131954084);
                            trigger = BLMultiResourceFactory.text(2131952183) + " ";
                            if (eventWeather.getTrend_type() == 0) {
                                trigger += BLMultiResourceFactory.text(2131952169) + " ";
                            } else if (eventWeather.getTrend_type() == 1) {
                                trigger += BLMultiResourceFactory.text(2131952168) + " ";
                            } else if (eventWeather.getTrend_type() == 2) {
                                trigger += BLMultiResourceFactory.text(2131952158) + " ";
                            } else if (eventWeather.getTrend_type() == 3) {
                                trigger += BLMultiResourceFactory.text(2131952159) + " ";
                            }
                            // The humidity ref value is truncated to int and followed by a percent
                            // sign, so 55.7 shows as 55%.
                            trigger += (int) eventWeather.getRef_value() + "%";
                        }
                        // Keep time is in milliseconds. Whole seconds are split into hours,
                        // minutes and seconds, and zero parts are left out. For example, 3725000
                        // gives 3725 s, which is 1 h, 62 % 60 = 2 min and 5 s. A value under 1000
                        // passes the > 0 check but adds no part.
                        if (eventWeather.getKeeptime() > 0) {
                            String keepTime = BLMultiResourceFactory.text(2131952062) + " ";
                            int totalSeconds = eventWeather.getKeeptime() / 1000;
                            int hours = totalSeconds / 3600;
                            int minutes = (totalSeconds) / 60 % 60;
                            int seconds = totalSeconds % 60;
                            if (hours > 0) {
                                keepTime += hours + BLMultiResourceFactory.text(2131954072);
                            }
                            if (minutes > 0) {
                                keepTime += minutes + BLMultiResourceFactory.text(2131954074);
                            }
                            if (seconds > 0) {
                                keepTime += seconds + BLMultiResourceFactory.text(2131954088);
                            }
                            duration = duration + " " + keepTime;
                        }
                        mTVKey.setText(trigger);
                        mTVValue.setText(duration);
                        // Chooses the editor by key and passes the weather event as INTENT_EVENT
                        // so the editor starts from its current values.
                        view.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void doOnClick(View v) {
                                mModifyType = ConstantsLinkage.Type.EVENT;
                                mModifyPosition = eventInfos.indexOf(event);
                                Intent intent = new Intent();
                                if (eventWeather.getIkey().equals("sunstate")) {
                                    intent.setClass(LinkageEditActivity.this, LinkageEventSunriseSunsetSetActivity.class);
                                } else if (eventWeather.getIkey().equals("weather")) {
                                    intent.setClass(LinkageEditActivity.this, LinkageWeatherWeatherSetActivity.class);
                                } else if (eventWeather.getIkey().equals("temp")) {
                                    intent.setClass(LinkageEditActivity.this, LinkageWeatherTempSetActivity.class);
                                } else if (eventWeather.getIkey().equals("humidity")) {
                                    intent.setClass(LinkageEditActivity.this, LinkageWeatherHumiditySetActivity.class);
                                }
                                intent.putExtra("INTENT_EVENT", eventWeather);
                                startActivity(intent);
                            }
                        });
                    } else if (event.getType() == 0) {
                        final IFTEventDeviceInfo eventDevice = (IFTEventDeviceInfo) event;
                        // When a device event's endpoint is no longer known, the row hides the
                        // device block and shows a placeholder title. No row click handler is set
                        // in that case, so the row can only be deleted.
                        BLEndpointInfo blEndpointInfo = mEndpointDataManager.endpointInfo(eventDevice.getIdev_did());
                        if (blEndpointInfo == null) {
                            mLLDevice.setVisibility(View.GONE);
                            tvDeviceTitle.setVisibility(View.VISIBLE);
                            tvDeviceTitle.setText(BLMultiResourceFactory.text(2131952085));
                        } else {
                            BLRoomInfo roomInfo = mRoomDataManager.roomInfo(blEndpointInfo.getRoomId());
                            BLImageLoader.load(this, blEndpointInfo.getIcon()).into(mIVIcon);
                            mTVTitle.setText(roomInfo != null ? roomInfo.getName() + " " + blEndpointInfo.getFriendlyName() : blEndpointInfo.getFriendlyName());
                            // The key line is the property name, then a comparison word for trend
                            // 0 to 3, then the display name of the reference value.
                            String value = eventDevice.getIkey_name() + " ";
                            if (eventDevice.getTrend_type() == 0) {
                                value += BLMultiResourceFactory.text(2131952169) + " ";
                            } else if (eventDevice.getTrend_type() == 1) {
                                value += BLMultiResourceFactory.text(2131952168) + " ";
                            } else if (eventDevice.getTrend_type() == 2) {
                                value += BLMultiResourceFactory.text(2131952158) + " ";
                            } else if (eventDevice.getTrend_type() == 3) {
                                value += BLMultiResourceFactory.text(2131952159) + " ";
                            }
                            value += eventDevice.getRef_value_name();
                            String duration = BLMultiResourceFactory.text(2131954084);
                            if (eventDevice.getKeeptime() > 0) {
                                String keepTime = BLMultiResourceFactory.text(2131952062);
                                int totalSeconds = eventDevice.getKeeptime() / 1000;
                                int hours = totalSeconds / 3600;
                                int minutes = (totalSeconds) / 60 % 60;
                                int seconds = totalSeconds % 60;
                                if (hours > 0) {
                                    keepTime += hours + BLMultiResourceFactory.text(2131954072);
                                }
                                if (minutes > 0) {
                                    keepTime += minutes + BLMultiResourceFactory.text(2131954074);
                                }
                                if (seconds > 0) {
                                    keepTime += seconds + BLMultiResourceFactory.text(2131954088);
                                }
                                duration = duration + " " + keepTime;
                            }
                            mTVKey.setText(value);
                            mTVValue.setText(duration);
                            view.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void doOnClick(View view) {
                                    mModifyType = ConstantsLinkage.Type.EVENT;
                                    mModifyPosition = eventInfos.indexOf(event);
                                    // The device's web editor receives the event as URL-encoded
                                    // JSON in data with action=trigger, along with action extra 2,
                                    // the device id, the event object and the EVENT type. If
                                    // encoding fails, the stack trace is printed and data is
                                    // empty.
                                    Intent intent = new Intent(LinkageEditActivity.this, LinkageDeviceH5Activity.class);
                                    String url = "";
                                    try {
                                        url = URLEncoder.encode(JSON.toJSONString(eventDevice), "UTF-8");
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                    intent.putExtra("urlParams", "?action=trigger&data=" + url);
                                    intent.putExtra("action", 2);
                                    intent.putExtra("did", eventDevice.getIdev_did());
                                    intent.putExtra("INTENT_EVENT", eventDevice);
                                    intent.putExtra("INTENT_TYPE", ConstantsLinkage.Type.EVENT);
                                    startActivity(intent);
                                }
                            });

                        }
                    }
                    // Every event row is added, including rows with an unknown device or type, so
                    // the save check counts them. The first row's value text, a space and its key
                    // text become mEventContent.
                    mEventViewList.add(view);
                    if (mEventContent == null) {
                        mEventContent = mTVValue.getText() + " " + mTVKey.getText();
                    }
                }
            }
        }
        // Rows are swapped in only after all of them are built. The placeholder is shown exactly
        // when no row was built.
        mLLEventContainer.removeAllViews();
        for (View view : mEventViewList) {
            mLLEventContainer.addView(view);
        }
        boolean empty = mEventViewList.isEmpty();
        mRLEventEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        mLLEventContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private void initName() {
        // A null or empty rule name shows a default text in place of the name.
        mTVName.setText(TextUtils.isEmpty(mIFTTTInfo.getRulename()) ? BLMultiResourceFactory.text(2131952087) : mIFTTTInfo.getRulename());
    }

    private void initBackground() {
        // The card is the screen width minus 32dp wide, and its height is that width times
        // 0.4431487. For example, 1080 px at density 3 gives 1080 - 96 = 984 px wide and 436 px
        // high after truncation.
        ViewGroup.LayoutParams layoutParams = mRLBackground.getLayoutParams();
        int value = BLSettings.P_WIDTH - BLConvertUtils.dip2px(this, 32);
        layoutParams.width = value;
        layoutParams.height = (int) (value * 0.4431487f);
        mRLBackground.setLayoutParams(layoutParams);
        // The image is center-cropped and then given 8dp corners through CornerTransform with the
        // flags shown. Without a stored background URL, a bundled drawable is loaded.
        CornerTransform cornerTransform = new CornerTransform(BLConvertUtils.dip2px(this, 8));
        cornerTransform.setRounded(true, true, false, false);
        if (mIFTTTInfo.extendInfo() == null || TextUtils.isEmpty(mIFTTTInfo.extendInfo().getBackground())) {
            GlideApp.with(this).load(2131755627).transform(new CenterCrop(), cornerTransform).into(mIVBackground);
        } else {
            BLImageLoader.load(this, mIFTTTInfo.extendInfo().getBackground()).transform(new CenterCrop(), cornerTransform).into(mIVBackground);
        }
    }

    /**
     * Builds one row per action in list order; devControl, sceneControl and notify each have their
     * own rendering. An action whose device or scene can no longer be resolved is skipped with
     * continue, so its row is neither shown nor counted, although the action stays in the rule.
     * Rows of other types are added with no text or click handler.
     */
    private void initAction() {
        mActionViewList.clear();
        mActionContent = null;
        List<IFTActionData> actionDataList = mIFTTTInfo.getActions();
        if (actionDataList != null) {
            for (IFTActionData actionData : mIFTTTInfo.getActions()) {
                // mLLEventContainer is passed only to supply layout params; the rows go into the
                // action container below. The value line is hidden because action rows show only a
                // title and a key.
                View view = getLayoutInflater().inflate(2131558907, mLLEventContainer, false);
                ImageView ivDelete = view.findViewById(2131362583);
                ImageView mIVIcon = view.findViewById(2131362620);
                TextView mTVTitle = view.findViewById(2131363994);
                TextView mTVKey = view.findViewById(2131363795);
                TextView mTVValue = view.findViewById(2131363796);
                final ImageView ivNavigation = view.findViewById(2131362592);
                mTVValue.setVisibility(View.GONE);
                // Removes the action from the rule's action list by equality and then re-renders
                // the section.
                ivDelete.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        mIFTTTInfo.getActions().remove(actionData);
                        initAction();
                    }
                });
                if (actionData.getType().equals("devControl")) {
                    IFTActionDataDevice actionDataDevice = actionData.dataInfo(IFTActionDataDevice.class);
                    // The extend string is parsed as JSON. Its name goes to the key line, and its
                    // h5Extend, which is itself a JSON string, can name the device to look up in
                    // place of the endpoint id.
                    JSONObject jsonObject = JSON.parseObject(actionDataDevice.getExtend());
                    String did = actionDataDevice.getEndpointId();
                    // a device id in the H5 extend data takes precedence
                    if (jsonObject != null) {
                        String h5Extend = jsonObject.getString("h5Extend");
                        if (!TextUtils.isEmpty(h5Extend)) {
                            JSONObject h5ExtendObj = JSON.parseObject(h5Extend);
                            if (h5ExtendObj.containsKey("did")) {
                                did = h5ExtendObj.getString("did");
                            }
                        }
                    }
                    final BLEndpointInfo blEndpointInfo = mEndpointDataManager.endpointInfo(did);
                    if (blEndpointInfo == null) {
                        continue;
                    }
                    BLRoomInfo roomInfo = mRoomDataManager.roomInfo(blEndpointInfo.getRoomId());
                    BLImageLoader.load(this, blEndpointInfo.getIcon()).into(mIVIcon);
                    String title = roomInfo != null ? roomInfo.getName() + " " + blEndpointInfo.getFriendlyName() : blEndpointInfo.getFriendlyName();
                    mTVTitle.setText(title);

                    if (jsonObject != null) {
                        mTVKey.setText(jsonObject.getString("name"));
                    }
                    // Device actions are edited in the web editor with type=scene. When the
                    // presenter can convert the action, its data is added URL-encoded. Any
                    // exception during conversion or encoding is printed, and the page opens
                    // without data.
                    view.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View view) {
                            mModifyType = ConstantsLinkage.Type.ACTION;
                            // Index in the list read when this render began, which onNewIntent
                            // uses to replace this action.
                            mModifyPosition = actionDataList.indexOf(actionData);
                            Intent intent = new Intent(LinkageEditActivity.this, LinkageDeviceH5Activity.class);
                            String actionParams = "";
                            try {
                                String url = mPresenter.parseActionInfoToH5(actionData.getData());
                                if (url != null) {
                                    actionParams = "&data=" + URLEncoder.encode(url, "UTF-8");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            intent.putExtra("urlParams", "?type=scene" + actionParams);
                            intent.putExtra("action", 1);
                            intent.putExtra("did", blEndpointInfo.getEndpointId());
                            intent.putExtra("INTENT_TYPE", ConstantsLinkage.Type.ACTION);
                            startActivity(intent);
                        }
                    });
                    if (mActionContent == null) {
                        mActionContent = title + " " + mTVKey.getText();
                    }
                } else if (actionData.getType().equals("sceneControl")) {
                    IFTActionDataScene actionDataScene = actionData.dataInfo(IFTActionDataScene.class);
                    final BLSceneInfo blSceneInfo = mSceneDataManager.sceneInfo(actionDataScene.getSceneId());
                    if (blSceneInfo == null) {
                        continue;
                    }
                    // Scene rows use a placeholder icon while loading, a fixed title and the scene
                    // name as key. The scene editor receives only the scene id.
                    BLImageLoader.load(this, blSceneInfo.getIcon()).placeholder(2131755502).into(mIVIcon);
                    mTVKey.setText(blSceneInfo.getFriendlyName());
                    mTVTitle.setText(BLMultiResourceFactory.text(2131952080));
                    view.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View view) {
                            mModifyType = ConstantsLinkage.Type.ACTION;
                            mModifyPosition = actionDataList.indexOf(actionData);
                            Intent intent = new Intent(LinkageEditActivity.this, LinkageSelectSceneActivity.class);
                            intent.putExtra("INTENT_ID", actionDataScene.getSceneId());
                            startActivity(intent);
                        }
                    });
                    if (mActionContent == null) {
                        mActionContent = blSceneInfo.getFriendlyName();
                    }
                } else if (actionData.getType().equals("notify")) {
                    // Notification rows show the notification content when the data parses. The
                    // editor receives the whole action as INTENT_ACTION.
                    IFTNoticationActionData noticationActionData = actionData.dataInfo(IFTNoticationActionData.class);
                    mIVIcon.setImageResource(2131755143);
                    mTVTitle.setText(BLMultiResourceFactory.text(2131952077));
                    if (noticationActionData != null) {
                        mTVKey.setText(noticationActionData.content());
                    }
                    view.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View v) {
                            mModifyType = ConstantsLinkage.Type.ACTION;
                            mModifyPosition = actionDataList.indexOf(actionData);
                            Intent intent = new Intent(LinkageEditActivity.this, LinkageNotificationEditActivity.class);
                            intent.putExtra("INTENT_ACTION", actionData);

                            startActivity(intent);
                        }
                    });
                    if (mActionContent == null) {
                        mActionContent = BLMultiResourceFactory.text(2131952077);
                    }
                }

                // The scene or device name that set mActionContent above belongs to the first
                // resolved action, not necessarily the first in the list.
                mActionViewList.add(view);
            }
        }
        // Same swap-and-toggle as the event section, this time against the action container and
        // its placeholder.
        mLLActionContainer.removeAllViews();
        for (View view : mActionViewList) {
            mLLActionContainer.addView(view);
        }
        boolean empty = mActionViewList.isEmpty();
        mRLActionEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        mLLActionContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the cached category name for the stored id. With no extend info, or an id not found in
     * the cache, the default text stays.
     */
    private void initCategory() {
        String categoryName = BLMultiResourceFactory.text(2131951739);
        if (mIFTTTInfo != null) {
            if (mIFTTTInfo.extendInfo() != null) {
                String categoryID = mIFTTTInfo.extendInfo().getCategoryId();
                IFTCategory category = BLLinkageCategoryCache.getInstance().getCategory(categoryID);
                categoryName = category != null ? category.getName() : categoryName;
            }
        }
        mSivCategory.setValue(categoryName);
    }

    /**
     * Conditions have two parts rendered in order into one container: time periods from datetime,
     * then property conditions from propertyList. Row styling spans both lists. The first property
     * row counts as first only when there are no time rows, and the last time row gets the tall
     * height only when no property rows follow it.
     */
    private void initCondition() {
        mConditionViewList.clear();
        IFTCharacteristicInfo characteristicInfo = mIFTTTInfo.characteristicData();
        if (characteristicInfo != null) {
            ArrayList<IFTConditionTimeInfo> datetime = characteristicInfo.getConditionsinfo().getDatetime();
            List<BaseEvent> matchwayList = characteristicInfo.getConditionsinfo().propertyList();
            if (datetime != null) {
                for (final IFTConditionTimeInfo time : datetime) {
                    View view = getLayoutInflater().inflate(2131558907, mLLEventContainer, false);
                    ImageView ivDelete = view.findViewById(2131362583);
                    ImageView mIVIcon = view.findViewById(2131362620);
                    TextView mTVTitle = view.findViewById(2131363994);
                    TextView mTVKey = view.findViewById(2131363795);
                    TextView mTVValue = view.findViewById(2131363796);
                    ImageView ivNavigation = view.findViewById(2131362592);
                    LinearLayout ll_duration = view.findViewById(2131362835);
                    TextView tv_duration = view.findViewById(2131363758);
                    View view_first_line = view.findViewById(2131364298);
                    if (datetime.indexOf(time) == 0) {
                        ll_duration.setVisibility(View.GONE);
                        view_first_line.setVisibility(View.VISIBLE);
                    } else {
                        // Example: two time rows and one property row give time rows styled first
                        // and middle, and the property row takes the tall last-row height.
                        if (datetime.indexOf(time) == datetime.size() - 1) {
                            if (matchwayList == null || matchwayList.size() == 0) {
                                ViewGroup.LayoutParams params = view.getLayoutParams();
                                int height = BLConvertUtils.dip2px(this, 94);
                                params.height = height;
                                view.setLayoutParams(params);
                                ll_duration.setVisibility(View.VISIBLE);
                                view_first_line.setVisibility(View.GONE);
                            } else {
                                ll_duration.setVisibility(View.VISIBLE);
                                view_first_line.setVisibility(View.GONE);
                            }
                            tv_duration.setText(BLMultiResourceFactory.text(2131952122));
                        } else {
                            ll_duration.setVisibility(View.VISIBLE);
                            view_first_line.setVisibility(View.GONE);
                            tv_duration.setText(BLMultiResourceFactory.text(2131952122));
                        }
                    }

                    ivDelete.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View v) {
                            datetime.remove(time);
                            characteristicInfo.getConditionsinfo().setDatetime(datetime);
                            mIFTTTInfo.setCharacteristicData(characteristicInfo);
                            initCondition();
                        }
                    });
                    mIVIcon.setImageResource(2131755148);
                    // Uses the first valid period, swapped for getDSTTime's value when that is
                    // non-null. Unlike the event timer, this swap does not depend on a current
                    // family.
                    String duration = time.getWeekdays();
                    String validperiod = time.getValidperiod().get(0);
                    String weeks = LinkageTimeUnit.weeksString(duration, " ", false);
                    if (BLLinkageDataManger.getInstance().getDSTTime(validperiod) != null) {
                        validperiod = BLLinkageDataManger.getInstance().getDSTTime(validperiod);
                    }
                    // The whole-day period is replaced by a text. Otherwise both ends are reduced
                    // to hours and minutes. For example, 22:00:00-06:00:00 compares 1320 minutes
                    // with 360 and inserts the marked end, while 08:00:00-18:00:00 is shown
                    // plainly.
                    if (validperiod.equals("00:00:00-24:00:00")) {
                        validperiod = BLMultiResourceFactory.text(2131952148);
                    } else {
                        String[] split = validperiod.split("-");
                        int[] start = LinkageTimeUnit.timeSpilt(split[0]);
                        int[] end = LinkageTimeUnit.timeSpilt(split[1]);
                        // a period ending before it starts runs into the next day
                        if ((start[0] * 60 + start[1]) > (end[0] * 60 + end[1])) {
                            validperiod = String.format("%02d:%02d", start[0], start[1]) + "-(" + BLMultiResourceFactory.text(2131952105) + ")" + String.format("%02d:%02d", end[0], end[1]);
                        } else {
                            validperiod = String.format("%02d:%02d", start[0], start[1]) + "-" + String.format("%02d:%02d", end[0], end[1]);
                        }


                    }
                    mTVKey.setText(validperiod);
                    mTVValue.setText(weeks);
                    // When validtime holds exactly two values, each is multiplied by 1000 and
                    // formatted as yyyy/MM/dd to build a date range. The title then shows the
                    // weekdays in 12sp text and the value line shows the range. Any other size
                    // keeps the default title and shows the weekdays as the value.
                    List<Long> validtime = time.getValidtime();
                    if (validtime != null && validtime.size() == 2) {
                        Long start = validtime.get(0);
                        Long end = validtime.get(1);
                        String startTime = BLDateUtils.getStringByFormat(start * 1000, "yyyy/MM/dd");
                        String endTime = BLDateUtils.getStringByFormat(end * 1000, "yyyy/MM/dd");

                        String dateDuration = startTime.concat("-").concat(endTime);
                        mTVTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        mTVTitle.setTextColor(getResources().getColor(2131100767));
                        mTVTitle.setText(weeks);
                        mTVKey.setText(validperiod);
                        mTVValue.setText(dateDuration);
                    } else {
                        mTVTitle.setText(BLMultiResourceFactory.text(2131952107));
                        mTVKey.setText(validperiod);
                        mTVValue.setText(weeks);

                    }

                    // With mModifyType CONDITION, the edited time period comes back in
                    // onNewIntent's condition branch and replaces this entry.
                    view.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View v) {
                            mModifyType = ConstantsLinkage.Type.CONDITION;
                            mModifyPosition = datetime.indexOf(time);
                            Intent intent = new Intent(LinkageEditActivity.this, LinkageConditionTimePeriodSetActivity.class);
                            intent.putExtra("INTENT_CONDITION", time);
                            startActivity(intent);
                        }
                    });
                    mConditionViewList.add(view);
                }
            }
            if (matchwayList != null) {
                // Property conditions: only weather-type (2) and device (0) rows get content.
                // Other types get a row with position styling and a delete button only.
                for (final BaseEvent event : matchwayList) {

                    View view = getLayoutInflater().inflate(2131558907, mLLEventContainer, false);

                    ImageView ivDelete = view.findViewById(2131362583);
                    LinearLayout mLLDevice = view.findViewById(2131362837);
                    TextView tvDeviceTitle = view.findViewById(2131363789);
                    ImageView mIVIcon = view.findViewById(2131362620);
                    TextView mTVTitle = view.findViewById(2131363994);
                    TextView mTVKey = view.findViewById(2131363795);
                    TextView mTVValue = view.findViewById(2131363796);
                    ImageView ivNavigation = view.findViewById(2131362592);
                    LinearLayout ll_duration = view.findViewById(2131362835);
                    TextView tv_duration = view.findViewById(2131363758);
                    View view_first_line = view.findViewById(2131364298);
                    if (matchwayList.indexOf(event) == 0 && (datetime == null || datetime.size() == 0)) {
                        ll_duration.setVisibility(View.GONE);
                        view_first_line.setVisibility(View.VISIBLE);
                    } else {
                        if (matchwayList.indexOf(event) == matchwayList.size() - 1) {
                            ViewGroup.LayoutParams params = view.getLayoutParams();
                            int height = BLConvertUtils.dip2px(this, 94);
                            params.height = height;
                            view.setLayoutParams(params);
                            ll_duration.setVisibility(View.VISIBLE);
                            view_first_line.setVisibility(View.GONE);
                        } else {
                            ll_duration.setVisibility(View.VISIBLE);
                            view_first_line.setVisibility(View.GONE);
                        }
                        // Property rows that are not first use a different joiner text from the
                        // one time rows use.
                        tv_duration.setText(BLMultiResourceFactory.text(2131952116));
                    }
                    ivDelete.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View v) {
                            matchwayList.remove(event);
                            characteristicInfo.getConditionsinfo().setPropertyList(matchwayList);
                            mIFTTTInfo.setCharacteristicData(characteristicInfo);
                            initCondition();
                        }
                    });
                    // Unlike events, weather conditions have no sunstate display branch, and for
                    // temp and humidity only trend types 2 and 3 add a comparison word.
                    if (event.getType() == 2) {
                        IFTEventWeather eventWeather = (IFTEventWeather) event;
                        if (eventWeather.getKeeptime() > 0) {
                            mIVIcon.setImageResource(2131755147);
                        } else {
                            mIVIcon.setImageResource(2131755146);
                        }
                        mTVTitle.setText(BLMultiResourceFactory.text(2131952130));
                        String trigger = "";
                        String duration = "";
                        if (eventWeather.getIkey().equals("weather")) {
                            duration = BLMultiResourceFactory.text(2131954084);
                            trigger = BLMultiResourceFactory.text(2131952157) + " ";
                            int weather = (int) eventWeather.getRef_value();
                            if (weather == 0) {
                                trigger += BLMultiResourceFactory.text(2131952141);
                                mIVIcon.setImageResource(2131755146);
                            } else if (weather == 10) {
                                trigger += BLMultiResourceFactory.text(2131952143);
                                mIVIcon.setImageResource(2131755142);
                            } else if (weather == 40) {
                                trigger += BLMultiResourceFactory.text(2131952145);
                                mIVIcon.setImageResource(2131755145);
                            } else if (weather == 60) {
                                trigger += BLMultiResourceFactory.text(2131952144);
                                mIVIcon.setImageResource(2131755141);
                            } else if (weather == 120) {
                                trigger += BLMultiResourceFactory.text(2131952146);
                                mIVIcon.setImageResource(2131755149);
                            } else if (weather == 80) {
                                trigger += BLMultiResourceFactory.text(2131952142);
                                mIVIcon.setImageResource(2131755144);
                            } else if (weather == 30) {
                                trigger += BLMultiResourceFactory.text(2131954121);
                                mIVIcon.setImageResource(2131755136);
                            }
                        } else if (eventWeather.getIkey().equals("temp")) {
                            duration = BLMultiResourceFactory.text(2131954084);
                            trigger = BLMultiResourceFactory.text(2131952185) + " ";
                            if (eventWeather.getTrend_type() == 2) {
                                trigger += BLMultiResourceFactory.text(2131952158) + " ";
                            } else if (eventWeather.getTrend_type() == 3) {
                                trigger += BLMultiResourceFactory.text(2131952159) + " ";
                            }
                            if (APPUserSetting.info().tempUnitIsC()) {
                                BigDecimal big = new BigDecimal(String.valueOf(eventWeather.getRef_value()));
                                float temp = big.divide(new BigDecimal(1), 1, RoundingMode.HALF_UP).floatValue();
                                trigger += temp + BLMultiResourceFactory.text(2131951806);
                            } else {
                                trigger += (int) Math.ceil((eventWeather.getRef_value() * 9.0f / 5.0f + 32.0f)) + BLMultiResourceFactory.text(2131953561);
                            }
                        } else if (eventWeather.getIkey().equals("humidity")) {
                            duration = BLMultiResourceFactory.text(2131954084);
                            trigger = BLMultiResourceFactory.text(2131952183) + " ";
                            if (eventWeather.getTrend_type() == 2) {
                                trigger += BLMultiResourceFactory.text(2131952158) + " ";
                            } else if (eventWeather.getTrend_type() == 3) {
                                trigger += BLMultiResourceFactory.text(2131952159) + " ";
                            }
                            trigger += (int) eventWeather.getRef_value() + "%";
                        }
                        if (eventWeather.getKeeptime() > 0) {
                            String keepTime = BLMultiResourceFactory.text(2131952062);
                            int totalSeconds = eventWeather.getKeeptime() / 1000;
                            int hours = totalSeconds / 3600;
                            int minutes = (totalSeconds) / 60 % 60;
                            int seconds = totalSeconds % 60;
                            if (hours > 0) {
                                keepTime += hours + BLMultiResourceFactory.text(2131954072);
                            }
                            if (minutes > 0) {
                                keepTime += minutes + BLMultiResourceFactory.text(2131954074);
                            }
                            if (seconds > 0) {
                                keepTime += seconds + BLMultiResourceFactory.text(2131954088);
                            }
                            duration = duration + " " + keepTime;
                        }
                        mTVKey.setText(trigger);
                        mTVValue.setText(duration);
                        // Weather conditions go to the editors as INTENT_CONDITION; with
                        // mModifyType CONDITION, the returned value is written into the property
                        // list.
                        view.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void doOnClick(View v) {
                                mModifyType = ConstantsLinkage.Type.CONDITION;
                                mModifyPosition = matchwayList.indexOf(event);
                                Intent intent = new Intent();
                                if (eventWeather.getIkey().equals("sunstate")) {
                                    intent.setClass(LinkageEditActivity.this, LinkageConditionSunriseSunsetSetActivity.class);
                                } else if (eventWeather.getIkey().equals("weather")) {
                                    intent.setClass(LinkageEditActivity.this, LinkageWeatherWeatherSetActivity.class);
                                } else if (eventWeather.getIkey().equals("temp")) {
                                    intent.setClass(LinkageEditActivity.this, LinkageWeatherTempSetActivity.class);
                                } else if (eventWeather.getIkey().equals("humidity")) {
                                    intent.setClass(LinkageEditActivity.this, LinkageWeatherHumiditySetActivity.class);
                                }
                                intent.putExtra("INTENT_CONDITION", eventWeather);
                                startActivity(intent);
                            }
                        });
                    } else if (event.getType() == 0) {
                        final IFTEventDeviceInfo eventDevice = (IFTEventDeviceInfo) event;
                        BLEndpointInfo blEndpointInfo = mEndpointDataManager.endpointInfo(eventDevice.getIdev_did());
                        if (blEndpointInfo == null) {
                            mLLDevice.setVisibility(View.GONE);
                            tvDeviceTitle.setVisibility(View.VISIBLE);
                            tvDeviceTitle.setText(BLMultiResourceFactory.text(2131952085));
                        } else {
                            BLRoomInfo roomInfo = mRoomDataManager.roomInfo(blEndpointInfo.getRoomId());
                            BLImageLoader.load(this, blEndpointInfo.getIcon()).into(mIVIcon);
                            mTVTitle.setText(roomInfo != null ? roomInfo.getName() + " " + blEndpointInfo.getFriendlyName() : blEndpointInfo.getFriendlyName());
                            String title = eventDevice.getIkey_name() + " ";
                            if (eventDevice.getTrend_type() == 0) {
                                title += BLMultiResourceFactory.text(2131952169) + " ";
                            } else if (eventDevice.getTrend_type() == 1) {
                                title += BLMultiResourceFactory.text(2131952168) + " ";
                            } else if (eventDevice.getTrend_type() == 2) {
                                title += BLMultiResourceFactory.text(2131952158) + " ";
                            } else if (eventDevice.getTrend_type() == 3) {
                                title += BLMultiResourceFactory.text(2131952159) + " ";
                            }
                            title += eventDevice.getRef_value_name();
                            String duration = BLMultiResourceFactory.text(2131954084);
                            if (eventDevice.getKeeptime() > 0) {
                                String keepTime = BLMultiResourceFactory.text(2131952062) + " ";
                                int totalSeconds = eventDevice.getKeeptime() / 1000;
                                int hours = totalSeconds / 3600;
                                int minutes = (totalSeconds) / 60 % 60;
                                int seconds = totalSeconds % 60;
                                if (hours > 0) {
                                    keepTime += hours + BLMultiResourceFactory.text(2131954072);
                                }
                                if (minutes > 0) {
                                    keepTime += minutes + BLMultiResourceFactory.text(2131954074);
                                }
                                if (seconds > 0) {
                                    keepTime += seconds + BLMultiResourceFactory.text(2131954088);
                                }
                                duration = duration + " " + keepTime;
                            }
                            mTVKey.setText(title);
                            mTVValue.setText(duration);
                            view.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void doOnClick(View view) {
                                    mModifyType = ConstantsLinkage.Type.CONDITION;
                                    mModifyPosition = matchwayList.indexOf(event);
                                    Intent intent = new Intent(LinkageEditActivity.this, LinkageDeviceH5Activity.class);
                                    String url = "";
                                    try {
                                        url = URLEncoder.encode(JSON.toJSONString(eventDevice), "UTF-8");

                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                    // Uses the same web editor as device events, but with
                                    // action=condition and the condition extras.
                                    intent.putExtra("urlParams", "?action=condition&data=" + url);
                                    intent.putExtra("action", 2);
                                    intent.putExtra("did", eventDevice.getIdev_did());
                                    intent.putExtra("INTENT_CONDITION", eventDevice);
                                    intent.putExtra("INTENT_TYPE", ConstantsLinkage.Type.CONDITION);
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                    // Every property row is added, so the placeholder is hidden even when a device
                    // cannot be found.
                    mConditionViewList.add(view);
                }
            }
        }
        mLLConditionContainer.removeAllViews();
        for (View view : mConditionViewList) {
            mLLConditionContainer.addView(view);
        }
        boolean empty = mConditionViewList.isEmpty();
        mRLConditionEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        mLLConditionContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Wires the title-bar buttons and every tap target. Each add button and empty placeholder sets
     * its section's type with position -1, so the editor result is appended.
     */
    private void setListener() {
        mBtnCancel = setBackVisible(BLMultiResourceFactory.text(2131953007));
        mBtnCancel.setTextColor(getResources().getColor(2131100767));
        mBtnSave = addRightBtn(BLMultiResourceFactory.text(2131953029), getResources().getColor(2131100773), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Saving needs at least one rendered event row and one action row. The two toasts
                // reuse the texts of the empty-section labels.
                if (mEventViewList.isEmpty()) {
                    BLToastUtils.show(BLMultiResourceFactory.text(2131952114));
                    return;
                }
                if (mActionViewList.isEmpty()) {
                    BLToastUtils.show(BLMultiResourceFactory.text(2131952068));
                    return;
                }
                // An unnamed rule is not saved here. Instead, the name editor opens with the whole
                // rule and a suggested name built from the first event and action summaries. A
                // summary that was never set is concatenated as the text null.
                if (TextUtils.isEmpty(mIFTTTInfo.getRulename())) {
                    Intent intent = new Intent(LinkageEditActivity.this, LinkageNameEditActivity.class);
                    intent.putExtra("INTENT_DATA", mIFTTTInfo);
                    intent.putExtra("INTENT_NAME", mEventContent + " " + mActionContent);
                    startActivity(intent);
                    return;
                }
                // The presenter saves the rule and, on success, calls onSaveSuccess, which leaves
                // the page.
                mPresenter.saveLinkage(mIFTTTInfo);
            }
        });
        mBtnCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                showCancelDialog();
            }
        });
        // Name edits use startActivityForResult so that onActivityResult can apply the returned
        // name.
        mGroupName.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(LinkageEditActivity.this, LinkageNameEditActivity.class);
                intent.putExtra("INTENT_NAME", mIFTTTInfo.getRulename());
                startActivityForResult(intent, REQUEST_EDIT_NAME);
            }
        });
        mIVBackground.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(LinkageEditActivity.this, LinkageBackgroundSelectActivity.class);
                startActivityForResult(intent, REQUEST_BACKGROUND);
            }
        });
        mIVEventAdd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                mModifyType = ConstantsLinkage.Type.EVENT;
                mModifyPosition = -1;
                Intent intent = new Intent(LinkageEditActivity.this, LinkageEventSelectActivity.class);
                startActivity(intent);
            }
        });
        mRLEventEmpty.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                mModifyType = ConstantsLinkage.Type.EVENT;
                mModifyPosition = -1;
                Intent intent = new Intent(LinkageEditActivity.this, LinkageEventSelectActivity.class);
                startActivity(intent);
            }
        });
        mIVActionAdd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                mModifyType = ConstantsLinkage.Type.ACTION;
                mModifyPosition = -1;
                Intent intent = new Intent(LinkageEditActivity.this, LinkageActionSelectActivity.class);
                startActivity(intent);
            }
        });
        mRLActionEmpty.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                mModifyType = ConstantsLinkage.Type.ACTION;
                mModifyPosition = -1;
                Intent intent = new Intent(LinkageEditActivity.this, LinkageActionSelectActivity.class);
                startActivity(intent);
            }
        });
        mIVConditionAdd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                mModifyType = ConstantsLinkage.Type.CONDITION;
                mModifyPosition = -1;
                Intent intent = new Intent(LinkageEditActivity.this, LinkageConditionSelectActivity.class);
                startActivity(intent);
            }
        });
        mRLConditionEmpty.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                mModifyType = ConstantsLinkage.Type.CONDITION;
                mModifyPosition = -1;
                Intent intent = new Intent(LinkageEditActivity.this, LinkageConditionSelectActivity.class);
                startActivity(intent);
            }
        });
        mCBNotify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            }
        });
        // The category picker receives the current category id, or null when the rule has no
        // extend info.
        mSivCategory.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(LinkageEditActivity.this, LinkageCategorySelectActivity.class);

                intent.putExtra("INTENT_ID", mIFTTTInfo.extendInfo() != null ? mIFTTTInfo.extendInfo().getCategoryId() : null);
                startActivityForResult(intent, 1003);
            }
        });
        mTVDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Deletion runs only after confirmation, and success comes back through
                // onDeleteSuccess.
                BLAlertDialog.Builder(LinkageEditActivity.this)
                        .setMessage(BLMultiResourceFactory.text(2131952084))
                        .setConfimButton(BLMultiResourceFactory.text(2131952083), new BLAlertDialog.OnBLDialogBtnListener() {
                            @Override
                            public void onClick(Button button) {
                                mPresenter.deleteLinkage(mIFTTTInfo);
                            }
                        })
                        .setCacelButton(BLMultiResourceFactory.text(2131953007), null)
                        .show();
            }
        });
        // Runs on every name change, including the first text set by initName. For example, a 1080
        // px screen at density 3 gives a limit of 1080 - 192 = 888 px, and text measured wider
        // than that gets weight 1.
        mTVName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                Paint paint = mTVName.getPaint();
                paint.setTextSize(mTVName.getTextSize());
                int textWidth = (int) paint.measureText(s.toString());

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTVName.getLayoutParams();

                // let a long name take the remaining width of the row
                if (textWidth > BLSettings.P_WIDTH - BLConvertUtils.dip2px(LinkageEditActivity.this, 64)) {
                    layoutParams.weight = 1;
                } else {
                    layoutParams.weight = 0;
                }
                mTVName.setLayoutParams(layoutParams);
            }
        });
        
    }


    /**
     * Editor results arrive here as a new intent. Routing depends only on mModifyType, so the
     * extras must match the section that was opened. mModifyType is not cleared afterwards, so a
     * later intent is applied to the same section and index.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (mModifyType == ConstantsLinkage.Type.EVENT) {
            BaseEvent event = (BaseEvent) intent.getSerializableExtra("INTENT_EVENT");
            // An event that the presenter finds among the current actions is rejected with a
            // dialog, and the rule is left unchanged.
            if (mPresenter.actionContainsEvent(event, mIFTTTInfo.getActions())) {
                showActionTriggerRepeatedDialog();
                return;
            }
            IFTCharacteristicInfo characteristicInfo = mIFTTTInfo.characteristicData();
            if (characteristicInfo == null) {
                characteristicInfo = new IFTCharacteristicInfo();
                mIFTTTInfo.setCharacteristicData(characteristicInfo);
            }
            List<BaseEvent> events = characteristicInfo.eventList();
            // An in-range index replaces the entry, otherwise the event is appended. For example,
            // position 1 in [A, B, C] gives [A, new, C], and -1 gives [A, B, C, new].
            if (BLArrayUtils.indexInBounds(mModifyPosition, events)) {
                events.set(mModifyPosition, event);
            } else {
                events.add(event);
            }
            characteristicInfo.setEventList(events);
            mIFTTTInfo.setCharacteristicData(characteristicInfo);
            initEvent();
        } else if (mModifyType == ConstantsLinkage.Type.ACTION) {
            // A single action is checked against the events and then replaces or appends. A
            // returned list of actions skips that check.
            ArrayList<IFTActionData> actionArray = intent.getParcelableArrayListExtra("INTENT_ACTION_ARRAY");
            IFTActionData action = intent.getParcelableExtra("INTENT_ACTION");
            if (actionArray == null) {
                IFTCharacteristicInfo characteristicData = mIFTTTInfo.characteristicData();
                if (characteristicData != null && mPresenter.eventContainsAction(action, characteristicData.eventList())) {
                    showActionTriggerRepeatedDialog();
                    return;
                }
                List<IFTActionData> actionDatas = mIFTTTInfo.getActions();
                if (BLArrayUtils.indexInBounds(mModifyPosition, actionDatas)) {
                    actionDatas.set(mModifyPosition, action);
                } else {
                    actionDatas.add(action);
                }
                // The list is stored back before initAction re-renders the action rows from the
                // rule.
                mIFTTTInfo.setActions(actionDatas);
            } else {
                // the edited action is replaced by the whole returned list
                List<IFTActionData> actionDatas = mIFTTTInfo.getActions();
                // Example: [A, B, C] with position 1 and a returned [X, Y] gives [A, X, Y, C];
                // with -1 it gives [A, B, C, X, Y].
                if (BLArrayUtils.indexInBounds(mModifyPosition, actionDatas)) {
                    actionDatas.remove(mModifyPosition);
                    actionDatas.addAll(mModifyPosition, actionArray);
                } else {
                    actionDatas.addAll(actionArray);
                }
                mIFTTTInfo.setActions(actionDatas);
            }
            initAction();
        } else if (mModifyType == ConstantsLinkage.Type.CONDITION) {
            // A time condition arrives as a parcelable and is replaced or appended like an event.
            // A parcelable of any other type leaves both condition lists unchanged.
            Parcelable parcelable = intent.getParcelableExtra("INTENT_CONDITION");
            IFTCharacteristicInfo characteristicInfo = mIFTTTInfo.characteristicData();
            if (characteristicInfo == null) {
                characteristicInfo = new IFTCharacteristicInfo();
                mIFTTTInfo.setCharacteristicData(characteristicInfo);
            }
            IFTConditionsInfo conditionsinfo = characteristicInfo.getConditionsinfo();
            if (conditionsinfo == null) {
                conditionsinfo = new IFTConditionsInfo();
                characteristicInfo.setConditionsinfo(conditionsinfo);
            }
            if (parcelable instanceof IFTConditionTimeInfo) {
                IFTConditionTimeInfo conditionTimeInfo = (IFTConditionTimeInfo) parcelable;
                ArrayList<IFTConditionTimeInfo> datetime = conditionsinfo.getDatetime();
                if (BLArrayUtils.indexInBounds(mModifyPosition, datetime)) {
                    datetime.set(mModifyPosition, conditionTimeInfo);
                } else {
                    datetime.add(conditionTimeInfo);
                }
            }
            // property conditions arrive as a serializable extra under the same key
            if (parcelable == null) {
                // The serializable value is cast to BaseEvent and then replaces or appends in the
                // property list using the same index rule.
                BaseEvent matchwayInfo = (BaseEvent) intent.getSerializableExtra("INTENT_CONDITION");
                List<BaseEvent> matchwayInfoList = conditionsinfo.propertyList();
                if (BLArrayUtils.indexInBounds(mModifyPosition, matchwayInfoList)) {
                    matchwayInfoList.set(mModifyPosition, matchwayInfo);
                } else {
                    matchwayInfoList.add(matchwayInfo);
                }
                conditionsinfo.setPropertyList(matchwayInfoList);
            }

            // Only the condition section is re-rendered, because only the conditions changed.
            mIFTTTInfo.setCharacteristicData(characteristicInfo);
            initCondition();
        }
    }

    /**
     * On the China flavor only, when notifications are not enabled and the tip has not been turned
     * off (it defaults to on), a dialog appears on every resume, including returns from editor
     * screens. Its cancel button stores the tip as off; confirm opens the notification center by
     * route name.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppFlavor.isChina()) {
            if (!BLPreferencesUtils.getBoolean(this, "preference_key_enable_notify")) {
                if (BLPreferencesUtils.getBoolean(this, "preference_key_enable_tip", true)) {
                    BLAlertDialog.Builder(this)
                            .setTitle(BLMultiResourceFactory.text(2131953646))
                            .setMessage(BLMultiResourceFactory.text(2131953647))
                            .setCacelButton(
                                    BLMultiResourceFactory.text(2131953126),
                                    new BLAlertDialog.OnBLDialogBtnListener() {
                                        @Override
                                        public void onClick(Button button) {
                                            BLPreferencesUtils.putBoolean(
                                                    LinkageEditActivity.this,
                                                    "preference_key_enable_tip",
                                                    false);
                                        }
                                    })
                            .setConfimButton(
                                    BLMultiResourceFactory.text(2131953011), new BLAlertDialog.OnBLDialogBtnListener() {
                                        @Override
                                        public void onClick(Button button) {
                                            Router.INSTANCE.navigateTo(LinkageEditActivity.this, "NotificationCenterActivity");
                                        }
                                    }).show();
                }
            }
        }
    }

    /**
     * Shared rejection dialog for an event that repeats an action, or an action that repeats an
     * event. Its button has no listener attached.
     */
    private void showActionTriggerRepeatedDialog() {
        BLAlertDialog.Builder(this)
                .setMessage(BLMultiResourceFactory.text(2131952081))
                .setConfimButton(BLMultiResourceFactory.text(2131953609), null)
                .show();
    }

    /**
     * If the rule's JSON has the same MD5 as at start (compared ignoring case), the page closes at
     * once. Otherwise the user can save, which runs every save-button check and may open the name
     * editor instead of leaving, or discard and leave.
     */
    private void showCancelDialog() {
        if (mIFtttMD5.equalsIgnoreCase(BLEncryptUtils.md5HexStr(JSON.toJSONString(mIFTTTInfo)))) {
            back();
            return;
        }
        BLAlertDialog.Builder(this)
                .setMessage(BLMultiResourceFactory.text(2131952093))
                .setConfimButton(BLMultiResourceFactory.text(2131952092), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        // performClick reuses the save handler, so the empty-section checks and
                        // the unnamed-rule path apply here too.
                        mBtnSave.performClick();
                    }
                })
                .setCacelButton(BLMultiResourceFactory.text(2131952091), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        back();
                    }
                })
                .show();
    }

    /**
     * Back goes through the same unchanged-rule check as the cancel button.
     */
    @Override
    public void onBackPressed() {
        showCancelDialog();
    }

    /**
     * Only RESULT_OK is handled. Category and background results are written into the rule's
     * extend info and their section is redrawn, while a name result sets the rule name and redraws
     * it. Each of these changes the JSON that showCancelDialog hashes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1003) {
                IFTCategory categoryInfo = data.getParcelableExtra("INTENT_CATEGORY");
                IFTTTExtendInfo extendInfo = mIFTTTInfo.extendInfo();
                extendInfo.setCategoryId(categoryInfo.getId());
                mIFTTTInfo.setExtendInfo(extendInfo);
                initCategory();
            } else if (requestCode == REQUEST_BACKGROUND) {
                String background = data.getStringExtra("INTENT_URL");
                IFTTTExtendInfo extendInfo = mIFTTTInfo.extendInfo();
                extendInfo.setBackground(background);
                mIFTTTInfo.setExtendInfo(extendInfo);
                initBackground();
            } else if (requestCode == REQUEST_EDIT_NAME) {
                String name = data.getStringExtra("INTENT_NAME");
                mIFTTTInfo.setRulename(name);
                initName();
            }
        }
    }

    /**
     * Supplies the context that the view interface asks for.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Detaches from the presenter, pairing with attachView in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    /**
     * Returns the dialog created in initView.
     */
    @Override
    public BLProgressDialog progressDialog() {
        return mProgressDialog;
    }

    /**
     * A successful delete and a successful save both close the page through back().
     */
    @Override
    public void onDeleteSuccess() {
        back();
    }

    @Override
    public void onSaveSuccess() {
        back();
    }

}
