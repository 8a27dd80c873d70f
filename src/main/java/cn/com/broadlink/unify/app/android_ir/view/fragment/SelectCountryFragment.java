/*
 * Lets the user pick a country for IR code lookup, either from an alphabetical, searchable list or
 * from a location reported by BLIRCodeManager.getLocate(). onViewCreated starts two independent
 * tasks. The shared area data load, on success, builds the list and only then wires the click
 * listeners. The locate request caches its result in the three location fields, shows it in the
 * location row and passes it to the host activity. Tapping a country either opens province
 * selection or finishes with the country alone, and asks for confirmation first when it differs
 * from the located country.
 */
package cn.com.broadlink.unify.app.android_ir.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.fastslideview.FastSlideGroupListView;
import cn.com.broadlink.uiwidget.fastslideview.FastSlideListView;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.android_ir.view.activity.SelectAreaActivity;
import cn.com.broadlink.unify.common.AppCountryProvider;
import cn.com.broadlink.unify.common.AreaDataLoader;
import cn.com.broadlink.unify.libs.data_logic.common.country.AreaDataTools;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.AreaDataCacheInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CityInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CountryInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.ProvincesInfo;
import cn.com.broadlink.unify.libs.ircode.BLIRCodeManager;
import cn.com.broadlink.unify.libs.ircode.data.GetLocateResult;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Receives list row taps itself through onItemClick, which setListener registers.
 */
public class SelectCountryFragment extends BaseFragment implements FastSlideListView.OnItemClickListener {

    @BLViewInject(id = R.id.country_list)
    private FastSlideGroupListView<CountryInfo> mCountryListView;

    @BLViewInject(id = R.id.ll_location)
    private LinearLayout            mLLLocation;
    @BLViewInject(id = R.id.tv_location)
    private TextView                mTVLocation;
    @BLViewInject(id = R.id.tv_location_hint, textKey = R.string.location)
    private TextView                mTVLocationHint;
    @BLViewInject(id = R.id.tv_location_refresh, textKey = R.string.refresh)
    private TextView                mTVLocationRefresh;

    /**
     * Host activity, cast in onAttach; hosting this fragment in any other activity type throws
     * ClassCastException there. All navigation and final selections go through its methods.
     */
    private SelectAreaActivity      mActivity;

    /**
     * Area data from AppCountryProvider; null until the load succeeds, which is why initView and
     * the click listeners run only after that point.
     */
    private AreaDataCacheInfo       mCacheAreaInfo;
    /**
     * Result of the last successful locate. Each of these three parts is replaced only when the
     * response carries a non-empty code for it, so a refresh that lacks a part keeps the earlier
     * value. mCountryInfo also drives list highlighting and the confirmation prompt in
     * onItemClick.
     */
    private CountryInfo             mCountryInfo;
    private ProvincesInfo           mProvincesInfo;
    private CityInfo                mCityInfo;

    private BLIRCodeManager         mIrDataManager;
    private BLProgressDialog        mProgressDialog;

    @Override
    public int provideLayout() {
        return R.layout.activity_ir_select_country;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (SelectAreaActivity) getActivity();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Both must exist before initData, because getLocate shows the dialog and calls the
        // manager immediately.
        mIrDataManager = new BLIRCodeManager();
        mProgressDialog = BLProgressDialog.createDialog(mActivity);
        initData();
    }

    private void initData() {

        // The callback may arrive after the fragment's host has gone, hence the finishing check
        // before any view is touched.
        AppCountryProvider.getInstance().initData(new AreaDataLoader.OnCountryDataLoadLister() {
            @Override
            public void onStartLoadData() {

            }

            @Override
            public void onLoadSuccess(AreaDataCacheInfo cacheAreaInfo) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    mCacheAreaInfo = cacheAreaInfo;
                    initView();
                }
            }
        });
        // Runs alongside the area data load rather than after it.
        getLocate();
    }

    private void getLocate() {
        // Shown on every call, including refreshes from the location row; dismissed in onComplete.
        mProgressDialog.show();
        mIrDataManager.getLocate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<GetLocateResult>() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors take the same path as completion, so the progress dialog is
                        // dismissed either way; the location row keeps its old text.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            mProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(GetLocateResult result) {
                        // Skips all work once the host is gone or finishing, since the views may
                        // no longer be valid.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        if (result != null && result.isSuccess()) {
                            if (result.getLocateinfo().getCountry() != null && !TextUtils.isEmpty(result.getLocateinfo().getCountry().getCode())) {
                                mCountryInfo = new CountryInfo();
                                mCountryInfo.setCode(result.getLocateinfo().getCountry().getCode());
                                mCountryInfo.setCountry(result.getLocateinfo().getCountry().getName());
                            }

                            if (result.getLocateinfo().getProvince() != null && !TextUtils.isEmpty(result.getLocateinfo().getProvince().getCode())) {
                                mProvincesInfo = new ProvincesInfo();
                                mProvincesInfo.setCode(result.getLocateinfo().getProvince().getCode());
                                mProvincesInfo.setProvince(result.getLocateinfo().getProvince().getName());
                            }

                            if (result.getLocateinfo().getCity() != null && !TextUtils.isEmpty(result.getLocateinfo().getCity().getCode())) {
                                mCityInfo = new CityInfo();
                                mCityInfo.setCode(result.getLocateinfo().getCity().getCode());
                                mCityInfo.setCity(result.getLocateinfo().getCity().getName());
                            }
                            // Joins the known parts with spaces; for example, country "France" and
                            // city "Paris" with no province give "France Paris". If no country has
                            // been located, the text starts with a space.
                            String locate = "";
                            if (mCountryInfo != null) {
                                locate = mCountryInfo.getCountry();
                            }
                            if (mProvincesInfo != null) {
                                locate += " " + mProvincesInfo.getProvince();
                            }
                            if (mCityInfo != null) {
                                locate += " " + mCityInfo.getCity();
                            }

                            mTVLocation.setText(locate);
                            // Redraws the rows so that highLight picks up the new mCountryInfo.
                            mCountryListView.notifyDataSetChanged();
                            // Reports the located parts to the activity; any of them may be null.
                            mActivity.onLocation(mCountryInfo, mProvincesInfo, mCityInfo);
                        }
                    }
                });
    }

    private void initView() {
        // Rows come grouped by the map from getCountryLatterMap; the callbacks below supply each
        // row's label, highlight and search behaviour.
        mCountryListView.init(this.getActivity(), mCacheAreaInfo.getCountryLatterMap(),
                new FastSlideGroupListView.OnFastSlideDataLister<CountryInfo>() {

                    @Override
                    public String itemText(CountryInfo countryInfo) {
                        return countryInfo.getCountry();
                    }

                    @Override
                    public boolean highLight(CountryInfo countryInfo) {
                        // Compares by code, so the located country stays highlighted even if its
                        // name differs from the list entry.
                        return mCountryInfo != null
                                && countryInfo.getCode().equals(mCountryInfo.getCode());
                    }

                    @Override
                    public int highLightColor() {
                        return SelectCountryFragment.this.getResources()
                                .getColor(R.color.FC_THEME);
                    }

                    @Override
                    public boolean matchSearch(CountryInfo countryInfo, String prefex) {
                        // Case-insensitive substring match on the pinyin or the country name. For
                        // example, the prefix "ger" becomes "GER" and matches "Germany" through
                        // "GERMANY". An empty prefix matches every country.
                        if (!TextUtils.isEmpty(prefex)) {
                            return (countryInfo.getPinyin() != null && countryInfo.getPinyin()
                                    .toUpperCase()
                                    .contains(prefex.toUpperCase()))
                                    || (countryInfo.getCountry() != null && countryInfo.getCountry()
                                    .toUpperCase()
                                    .contains(prefex.toUpperCase()));
                        }
                        return true;
                    }
                });
        // Listeners are set only here, after the area data exists, so a click cannot reach
        // selectCountry while mCacheAreaInfo is still null.
        setListener();
    }

    private void setListener() {
        mCountryListView.setOnItemClickListener(this);
        mTVLocationRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getLocate();
            }
        });
        mLLLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the location row does nothing until a locate has produced a country; the
                // province and city may still be null.
                if (mCountryInfo != null) {
                    mActivity.selectLocation(mCountryInfo, mProvincesInfo, mCityInfo);
                }
            }
        });
    }

    /**
     * Goes to province selection when the cached data lists provinces for the country; otherwise
     * it ends selection with the country alone.
     */
    private void selectCountry(CountryInfo countryInfo) {
        List<ProvincesInfo> provinceList = AreaDataTools.queryProvinceList(mCacheAreaInfo,
                countryInfo);
        if (provinceList != null && !provinceList.isEmpty()) {
            mActivity.toSelectProvinceFragment(countryInfo);
        } else {
            mActivity.selectLocation(countryInfo, null, null);
        }
    }

    @Override
    public void onItemClick(FastSlideListView parent, View view, int groupPosition,
                            int childPosition) {
        // Only positions with a non-negative child index are resolved to a country row.
        if (childPosition >= 0) {
            final CountryInfo countryInfo = mCountryListView.getItem(groupPosition, childPosition);
            if (countryInfo != null) {
                // Confirmation is asked only when a located country exists and the tapped one has
                // a different code. With no location, or with the same country, selection proceeds
                // at once.
                if (mCountryInfo != null && !mCountryInfo.getCode().equals(countryInfo.getCode())) {
                    BLAlertDialog alertDialog = BLAlertDialog.Builder(getActivity())
                            .setMessage(BLMultiResourceFactory.text(R.string.confirm_change_location))
                            .setConfimButton(BLMultiResourceFactory.text(R.string.com_confirm),
                                    new BLAlertDialog.OnBLDialogBtnListener() {
                                        @Override
                                        public void onClick(Button button) {
                                            selectCountry(countryInfo);
                                        }
                                    });
                    // The cancel button gets only a label; selection happens solely through the
                    // confirm listener above.
                    alertDialog.setCacelButton(BLMultiResourceFactory.text(R.string.confirm_change_location_hint)).show();

                } else {
                    selectCountry(countryInfo);
                }
            }
        }
    }
}
