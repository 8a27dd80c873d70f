/*
 * Full-screen search over the app's country, province and city data that returns the chosen place
 * to whoever started it for a result. Area data is requested when the screen opens and cached in
 * mCacheAreaInfo. Text changes are debounced by 500 ms and then searched through AreaSearchHelper,
 * which reports back through the OnAreaSearchListener callbacks that drive the progress dialog,
 * the result list and the empty hint. Tapping a result either finishes with its places as intent
 * extras or opens SelectCountryAndCityActivity to fill in a missing level, forwarding that
 * screen's OK result as its own.
 */
package cn.com.broadlink.unify.app.family.activity;

import cn.com.broadlink.unify.app.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.family.adapter.SearchCountryAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppCountryProvider;
import cn.com.broadlink.unify.common.AreaDataLoader;
import cn.com.broadlink.unify.common.AreaSearchHelper;
import cn.com.broadlink.unify.libs.data_logic.common.country.OnAreaSearchListener;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.AreaDataCacheInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.AreaSearchInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CityInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CountryInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.ProvincesInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchCountryActivity extends TitleActivity implements OnAreaSearchListener {

    /**
     * Request code for the picker launch; onActivityResult reacts only to results carrying it.
     */
    private static final int         REQ_SELECT_COUNTRY  = 0x78;

    @BLViewInject(id = R.id.id_ll_search_bar)
    private LinearLayout             mLlSearchBar;
    @BLViewInject(hintKey = R.string.hint_enter_search_key, id = R.id.id_et_search_content)
    private BLInputTextView          mEtSearchContent;
    @BLViewInject(id = R.id.id_btn_cancel, textKey = R.string.hint_cancel_search)
    private TextView                 mBtnCancel;
    @BLViewInject(id = R.id.id_rcv_search_product)
    private RecyclerView                 mRcvSearchProduct;
    @BLViewInject(id = R.id.id_tv_search_empty , textKey = R.string.label_sear_empty)
    private TextView                 mTvSerarchEmpty;

    private Disposable               mDisposable;
    private BLProgressDialog         mProgressDialog;
    private List<AreaSearchInfo>     mSearchInfoList     = new ArrayList<>();
    private SearchCountryAdapter     mSearchCountryAdapter;
    private AreaDataCacheInfo        mCacheAreaInfo;
    /**
     * Set from INTENT_COUNTRY_ONLY; when true, any result that has a country finishes at once
     * without asking for a province or city.
     */
    private boolean                  mOnlySearchCountry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_country);
        titleBarGone();
        initView();
        initData();
        // setListener comes last because it attaches a click listener to the adapter that initView
        // creates.
        setListener();
    }

    private void initData(){
        mOnlySearchCountry = getIntent().getBooleanExtra("INTENT_COUNTRY_ONLY", false);
        // Until onLoadSuccess stores the data, mCacheAreaInfo stays null and each search attempt
        // only shows a loading toast.
        AppCountryProvider.getInstance().initData(new AreaDataLoader.OnCountryDataLoadLister() {
            @Override
            public void onStartLoadData() {

            }

            @Override
            public void onLoadSuccess(AreaDataCacheInfo areaDataCacheInfo) {
                mCacheAreaInfo = areaDataCacheInfo;
            }
        });
    }

    private void initView() {
        mRcvSearchProduct.setLayoutManager(new LinearLayoutManager(mRcvSearchProduct.getContext()));
        mSearchCountryAdapter = new SearchCountryAdapter(mSearchInfoList);
        mRcvSearchProduct.setAdapter(mSearchCountryAdapter);
        BLKeyboardUtils.showSoftInput(mEtSearchContent.getEditText());
        // Created once here and shown or dismissed by the search callbacks at the end of the
        // class.
        mProgressDialog = BLProgressDialog.createDialog(this);
        mProgressDialog.setMessage(BLMultiResourceFactory.text(R.string.hint_loading_country));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            BLKeyboardUtils.showSoftInput(mEtSearchContent.getEditText());
        }
    }

    private void setListener() {
        mBtnCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                back();
            }
        });

        mEtSearchContent.addTextChangedListener(new BLInputTextView.TextChangedListener() {
            @Override
            public void afterTextChanged(final Editable s) {
                // Cancelling the pending timer before starting a new one means a search runs only
                // after typing pauses for 500 ms; typing "fra" quickly starts three timers, the
                // first two are disposed, and only one search runs.
                if (null != mDisposable && !mDisposable.isDisposed()) {
                    mDisposable.dispose();
                }
                mDisposable = Completable.timer(500, TimeUnit.MILLISECONDS, Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {

                            @Override
                            public void run() {
                                if (mCacheAreaInfo == null) {
                                    BLToastUtils.show(BLMultiResourceFactory.text(R.string.hint_loading_country));
                                } else {
                                    // This activity is passed as the listener, so results come
                                    // back through onLoading, onSuccess, onFailure, onKeyEmpty and
                                    // onCancel.
                                    AreaSearchHelper.getInstance().search(s.toString(), mCacheAreaInfo, SearchCountryActivity.this);
                                }
                            }
                        });

            }
        });


        mSearchCountryAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // position indexes mSearchInfoList, the list the adapter was given, which
                // onSuccess refills in place.
                analyzeSearchResult(mSearchInfoList.get(position));
            }
        });
    }

    private void analyzeSearchResult(AreaSearchInfo areaSearchInfo){
        CountryInfo countryInfo = areaSearchInfo.getCountryInfo();
        ProvincesInfo provincesInfo = areaSearchInfo.getProvinceInfo();
        CityInfo cityInfo = areaSearchInfo.getCityInfo();

        Intent intent = new Intent();

        // In country-only mode the province and city are ignored, even when the tapped result has
        // them.
        if (mOnlySearchCountry && countryInfo != null) {
            intent.putExtra("INTENT_COUNTRY", countryInfo);
            setResult(Activity.RESULT_OK, intent);
            finish();
            return;
        }
        // A fully resolved result finishes with all three levels.
        if(countryInfo != null && provincesInfo != null && cityInfo != null){
            intent.putExtra("INTENT_COUNTRY", countryInfo);
            intent.putExtra("INTENT_PROVINCES", provincesInfo);
            intent.putExtra("INTENT_CITY", cityInfo);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (countryInfo != null && provincesInfo != null) {

            List<CityInfo> citys = provincesInfo.getCitys();

            // A province with no cities is already a complete answer, so country and province are
            // returned and the picker is skipped.
            if (citys == null || citys.isEmpty()) {
                intent.putExtra("INTENT_COUNTRY", countryInfo);
                intent.putExtra("INTENT_PROVINCES", provincesInfo);
                setResult(Activity.RESULT_OK, intent);
                finish();
                return;
            }

            intent.putExtra("INTENT_COUNTRY", countryInfo);
            intent.putExtra("INTENT_PROVINCES", provincesInfo);
            // Otherwise the picker opens with country and province preset so the user can choose a
            // city, and its OK result is forwarded in onActivityResult.
            intent.setClass(SearchCountryActivity.this, SelectCountryAndCityActivity.class);
            startActivityForResult(intent, REQ_SELECT_COUNTRY);
        } else if (countryInfo != null) {
            intent.putExtra("INTENT_COUNTRY", countryInfo);
            intent.setClass(SearchCountryActivity.this, SelectCountryAndCityActivity.class);
            startActivityForResult(intent, REQ_SELECT_COUNTRY);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_SELECT_COUNTRY && resultCode == Activity.RESULT_OK) {
            // The picker's intent is passed on unchanged as this screen's result; a cancelled
            // picker leaves the search open.
            setResult(Activity.RESULT_OK, data);
            SearchCountryActivity.this.back();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here keeps a pending timer from running a search after the activity is gone.
        if (null != mDisposable && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onCancel() {
        mProgressDialog.dismiss();
    }

    @Override
    public void onLoading() {
        mProgressDialog.show();
    }

    @Override
    public void onKeyEmpty() {
        mProgressDialog.dismiss();
        // An empty key clears the results and also hides the empty hint, so a blank field shows
        // neither.
        mTvSerarchEmpty.setVisibility(View.GONE);
        mSearchInfoList.clear();
        mSearchCountryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(List<AreaSearchInfo> areaSearchInfos) {
        mProgressDialog.dismiss();
        mSearchInfoList.clear();
        mSearchInfoList.addAll(areaSearchInfos);
        mSearchCountryAdapter.notifyDataSetChanged();
        // The list is made visible again here because onFailure hides it.
        mRcvSearchProduct.setVisibility(View.VISIBLE);
        mTvSerarchEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onFailure() {
        mProgressDialog.dismiss();
        mSearchInfoList.clear();
        mSearchCountryAdapter.notifyDataSetChanged();
        mRcvSearchProduct.setVisibility(View.GONE);
        // A failed search empties the list and replaces it with the empty hint.
        mTvSerarchEmpty.setVisibility(View.VISIBLE);
    }
}
