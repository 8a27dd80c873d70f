/*
 * Shows which IR code provider and region a device uses, and lets the user pick another provider.
 * The device comes from the INTENT_DEVICE_INFO extra, and if it has no provider id the empty panel
 * replaces the loading one. Otherwise the cached area data is loaded first. Then initProviderInfo
 * fetches the provider on an IO thread and fills in the name and a space-joined location on the
 * main thread, or shows the error panel with a reload button. Both provider buttons look up the
 * device's stored channels and ask for confirmation before opening SelectProviderActivity when any
 * exist.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppCountryProvider;
import cn.com.broadlink.unify.common.AreaDataLoader;
import cn.com.broadlink.unify.libs.data_logic.common.country.AreaDataTools;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.AreaDataCacheInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.MatchCountryProvinceInfo;
import cn.com.broadlink.unify.libs.ircode.BLIRCodeManager;
import cn.com.broadlink.unify.libs.ircode.data.GetProviderInfoResult;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRChannelInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * @Title ProviderInfoActivity
 */
public class ProviderInfoActivity extends TitleActivity {

    /**
     * Four panels share the screen (info, loading, error and empty), and the code switches their
     * visibility as loading proceeds.
     */
    @BLViewInject(id = R.id.rl_ir_provider_info)
    private RelativeLayout     mRLInfo;
    @BLViewInject(id = R.id.ll_ir_provider_load)
    private LinearLayout       mLLLoad;
    @BLViewInject(id = R.id.ll_ir_provider_error)
    private LinearLayout       mLLError;
    @BLViewInject(id = R.id.ll_ir_provider_empty)
    private LinearLayout       mLLEmpty;

    @BLViewInject(id = R.id.tv_ir_provider_empty, textKey = R.string.a1_hint_no_change_provider)
    private TextView           mTVEmpty;
    @BLViewInject(id = R.id.tv_ir_provider_loading, textKey = R.string.a1_hint_loading_change_provider_info)
    private TextView           mTVLoading;
    @BLViewInject(id = R.id.tv_ir_provider_error, textKey = R.string.toast_load_fail)
    private TextView           mTVError;
    @BLViewInject(id = R.id.btn_ir_provider_reload, textKey = R.string.a1_button_reset)
    private Button             mBtnReload;

    /**
     * Filled with the fetched provider name; the location field below gets the resolved country,
     * province and city.
     */
    @BLViewInject(id = R.id.tv_ir_provider_name)
    private TextView           mTVProvider;
    @BLViewInject(id = R.id.tv_ir_provider_provider_hint, textKey = R.string.a1_label_match_provider)
    private TextView           mTVProviderHint;
    @BLViewInject(id = R.id.tv_ir_provider_location)
    private TextView           mTVLocation;
    @BLViewInject(id = R.id.tv_ir_provider_location_hint, textKey = R.string.a1_label_region)
    private TextView           mTVLocationHint;
    @BLViewInject(id = R.id.btn_ir_provider_change, textKey = R.string.a1_button_reselect_match_provider)
    private TextView           mBtnChangeProvider;
    @BLViewInject(id = R.id.btn_ir_provider_select, textKey = R.string.a1_button_select_match_provider)
    private TextView           mBtnSelectProvider;

    /**
     * Source of the provider request made in initProviderInfo.
     */
    private BLIRCodeManager    mIrDataMananger;
    private IRDeviceInfo       mDeviceInfo;
    /**
     * Area data delivered by AppCountryProvider; it must be set before initProviderInfo resolves
     * the device's country, province and city ids.
     */
    private AreaDataCacheInfo  mCacheAreaInfo;
    /**
     * Holds every provider request subscription; it is disposed in onDestroy, so pending callbacks
     * stop reaching the views.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * These static getters expose private fields by instance; the anonymous listeners and observer
     * below read state through them.
     */
    public static LinearLayout getLLLoad(ProviderInfoActivity providerInfoActivity) {
        return providerInfoActivity.mLLLoad;
    }

    public static TextView getTVProvider(ProviderInfoActivity providerInfoActivity) {
        return providerInfoActivity.mTVProvider;
    }

    public static TextView getTVLocation(ProviderInfoActivity providerInfoActivity) {
        return providerInfoActivity.mTVLocation;
    }

    public static AreaDataCacheInfo getCacheAreaInfo(ProviderInfoActivity providerInfoActivity) {
        return providerInfoActivity.mCacheAreaInfo;
    }

    public static RelativeLayout getRLInfo(ProviderInfoActivity providerInfoActivity) {
        return providerInfoActivity.mRLInfo;
    }

    public static IRDeviceInfo getDeviceInfo(ProviderInfoActivity providerInfoActivity) {
        return providerInfoActivity.mDeviceInfo;
    }

    public static LinearLayout getLLError(ProviderInfoActivity providerInfoActivity) {
        return providerInfoActivity.mLLError;
    }

    /**
     * Static wrappers that run initProviderInfo, showProviderHint or toSelectProviderActivity on
     * the given instance.
     */
    public static void loadProviderInfo(ProviderInfoActivity providerInfoActivity) {
        providerInfoActivity.initProviderInfo();
    }

    public static void showProviderHintDialog(ProviderInfoActivity providerInfoActivity, boolean update) {
        providerInfoActivity.showProviderHint(update);
    }

    public static void openSelectProvider(ProviderInfoActivity providerInfoActivity) {
        providerInfoActivity.toSelectProviderActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager is created before initView, whose area-load callback can start a request
        // through initProviderInfo.
        mIrDataMananger = new BLIRCodeManager();
        setContentView(R.layout.a1_activity_provider_info);
        setBackBlackVisible();
        setTitle(BLMultiResourceFactory.text(R.string.a1_label_provider_info));

        // initData must run before initView, which reads mDeviceInfo's provider id.
        initData();
        initView();
        setListener();
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy cancels any pending provider request.
        mDisposables.dispose();
        super.onDestroy();
    }

    private void setListener() {
        // Change and select differ only in the dialog message. When the device has stored
        // channels, the hint dialog comes first (update true for change, false for select). With a
        // null or empty list, the provider screen opens at once.
        mBtnChangeProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DBIRCodeHelper db = new DBIRCodeHelper();
                List<IRChannelInfo> channels = db.queryChannelInfoByDeviceId(mDeviceInfo.getId());
                if (channels != null && channels.size() > 0) {
                    showProviderHint(true);
                } else {
                    toSelectProviderActivity();
                }
            }
        });
        mBtnSelectProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DBIRCodeHelper db = new DBIRCodeHelper();
                List<IRChannelInfo> channels = db.queryChannelInfoByDeviceId(mDeviceInfo.getId());
                if (channels != null && channels.size() > 0) {
                    showProviderHint(false);
                } else {
                    toSelectProviderActivity();
                }
            }
        });
        mBtnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry swaps the error panel for the loading panel and repeats the request,
                // reusing the area cache from the first load.
                getLLError(ProviderInfoActivity.this).setVisibility(View.GONE);
                getLLLoad(ProviderInfoActivity.this).setVisibility(View.VISIBLE);
                initProviderInfo();
            }
        });
    }

    private void initData() {
        // Read once here; every later step uses this device.
        mDeviceInfo = getIntent().getParcelableExtra("INTENT_DEVICE_INFO");
    }

    private void initView() {
        // A null or empty provider id leaves nothing to fetch, so only the empty panel shows and
        // area data is never loaded.
        if (TextUtils.isEmpty(mDeviceInfo.getProviderId())) {
            mLLLoad.setVisibility(View.GONE);
            mLLEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // The provider request starts only after area data arrives, so the location can be
        // resolved when the result comes in; onStartLoadData does nothing.
        AppCountryProvider.getInstance().initData(new AreaDataLoader.OnCountryDataLoadLister() {
            @Override
            public void onStartLoadData() {
            }

            @Override
            public void onLoadSuccess(final  AreaDataCacheInfo areaDataCacheInfo) {
                setCacheAreaInfo(ProviderInfoActivity.this, areaDataCacheInfo);
                initProviderInfo();
            }
        });
    }

    private void initProviderInfo() {
        // The provider id is stored as a string and must parse as an int: "42" gives 42, while a
        // non-numeric value makes parseInt throw NumberFormatException.
        int providerId = Integer.parseInt(mDeviceInfo.getProviderId());
        Observable<GetProviderInfoResult> observable = mIrDataMananger
                .getProviderInfo(providerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // A new observer is made per call and added to mDisposables, so each reload keeps its own
        // subscription until onDestroy.
        DisposableObserver<GetProviderInfoResult> disposableObserver = new DisposableObserver<GetProviderInfoResult>() {
            @Override
            public void onNext(GetProviderInfoResult result) {
                // A null or unsuccessful result changes nothing here, and the info panel stays
                // hidden.
                if (result != null && result.isSuccess()) {
                    getRLInfo(ProviderInfoActivity.this).setVisibility(View.VISIBLE);
                    getTVProvider(ProviderInfoActivity.this).setText(result.getRespbody().getProvider());
                    MatchCountryProvinceInfo matchCountryProvinceInfo =
                            AreaDataTools.findContryInfoByCode(getCacheAreaInfo(ProviderInfoActivity.this),
                                    getDeviceInfo(ProviderInfoActivity.this).getCountryId(),
                                    getDeviceInfo(ProviderInfoActivity.this).getProvinceId(),
                                    getDeviceInfo(ProviderInfoActivity.this).getCityId());
                    // The location joins the resolved parts with single spaces. Country "A",
                    // province "B" and no city give "A B", while no country with province "B"
                    // gives " B" with a leading space. If nothing matched, the location text is
                    // left unchanged.
                    if (matchCountryProvinceInfo != null) {
                        String location = "";
                        if (matchCountryProvinceInfo.getCountryInfo() != null) {
                            location = matchCountryProvinceInfo.getCountryInfo().getCountry();
                        }
                        if (matchCountryProvinceInfo.getProvincesInfo() != null) {
                            location = new StringBuilder()
                                    .append(location).append(" ").append(matchCountryProvinceInfo.getProvincesInfo().getProvince())
                                    .toString();
                        }
                        if (matchCountryProvinceInfo.getCityInfo() != null) {
                            location = new StringBuilder()
                                    .append(location).append(" ").append(matchCountryProvinceInfo.getCityInfo().getCity())
                                    .toString();
                        }
                        getTVLocation(ProviderInfoActivity.this).setText(location);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Rx delivers only one of onError or onComplete, so calling onComplete here means
                // the loading panel is hidden on both paths.
                getLLError(ProviderInfoActivity.this).setVisibility(View.VISIBLE);
                onComplete();
            }

            @Override
            public void onComplete() {
                getLLLoad(ProviderInfoActivity.this).setVisibility(View.GONE);
            }
        };
        observable.subscribe(disposableObserver);
        mDisposables.add(disposableObserver);
    }

    /**
     * update picks between the two backups-expired messages; only the confirm button continues to
     * the provider screen, and cancel gets no listener.
     */
    private void showProviderHint(boolean update) {
        BLAlertDialog dialog = BLAlertDialog.Builder(this);
        dialog.setMessage(update ?
                BLMultiResourceFactory.text(R.string.a1_hint_after_changed_backups_expired) :
                BLMultiResourceFactory.text(R.string.a1_hint_after_changed_backups_expired_reset));
        dialog.setConfimButton(
                BLMultiResourceFactory.text(R.string.a1_dialog_ok),
                new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        toSelectProviderActivity();
                    }
                }
        );
        dialog.setCacelButton(BLMultiResourceFactory.text(R.string.a1_label_cancel)).show();
    }

    /**
     * Passes the same device under the same extra key this activity reads, and does not finish, so
     * this screen stays underneath.
     */
    private void toSelectProviderActivity() {
        Intent intent = new Intent(this, SelectProviderActivity.class);
        intent.putExtra("INTENT_DEVICE_INFO", mDeviceInfo);
        startActivity(intent);
    }

    /**
     * Called from the area-load callback to store the cache before initProviderInfo runs.
     */
    public static void setCacheAreaInfo(ProviderInfoActivity providerInfoActivity, AreaDataCacheInfo cacheAreaInfo) {
        providerInfoActivity.mCacheAreaInfo = cacheAreaInfo;
    }
}
