/*
 * Searches a country map that the caller passes in the intent and returns the tapped country as
 * the result. Each text change runs refreshView, which replaces the contents of the list the
 * adapter holds and toggles the empty-result label and the list. The keyboard is opened once after
 * a delay and again whenever the window regains focus.
 */
package cn.com.broadlink.unify.app.account.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.account.adapter.SearchCountryServerAdapter;
import cn.com.broadlink.unify.app.account.data.CountryZipCodeInfo;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SearchCountryServerActivity extends TitleActivity {

    @BLViewInject(id = R.id.ll_search_bar)
    private LinearLayout           mLlSearchBar;
    @BLViewInject(hintKey = R.string.common_search, id = R.id.et_search_content)
    private BLInputTextView        mEtSearchContent;
    @BLViewInject(id = R.id.btn_cancel, textKey = R.string.common_cancel)
    private TextView               mBtnCancel;
    @BLViewInject(textKey = R.string.common_search_empty, id = R.id.tv_serarch_empty)
    private TextView               mTvSerarchEmpty;
    @BLViewInject(id = R.id.rcv_search_product)
    private RecyclerView           mRcvSearchProduct;
    /**
     * Owned by this activity and handed to the adapter by reference, so it is refilled in place,
     * never replaced.
     */
    private List<CountryZipCodeInfo> mCountryList = new ArrayList<>();
    private SearchCountryServerAdapter mSearchCountryServerAdapter;
    /**
     * Only the map's values are searched; its keys are ignored and null value lists are skipped.
     */
    private HashMap<String, ArrayList<CountryZipCodeInfo>> mCountryMap;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_device_product);
        // Has to be supplied by the caller, because any non-empty search reads this map.
        mCountryMap = (HashMap<String, ArrayList<CountryZipCodeInfo>>) getIntent().getSerializableExtra("INTENT_DATA");
        initView();
        setListener();


    }

    private void initView() {
        titleBarGone();
        mRcvSearchProduct.setLayoutManager(new LinearLayoutManager(mRcvSearchProduct.getContext()));
        mSearchCountryServerAdapter = new SearchCountryServerAdapter(mCountryList);
        mRcvSearchProduct.setAdapter(mSearchCountryServerAdapter);
        // Opens the keyboard 500 ms after setup, when the view can take it; onWindowFocusChanged
        // also opens it on each focus gain.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                BLKeyboardUtils.showSoftInput(mEtSearchContent.getEditText());
            }
        }, 500);

    }

    /**
     * Matches on country code only, by a linear scan, so each candidate costs one pass over the
     * results collected so far.
     */
    private boolean isHasCountry(CountryZipCodeInfo country, List<CountryZipCodeInfo> countryList) {
        for (CountryZipCodeInfo item : countryList) {
            if (item.getCountryCode().equals(country.getCountryCode())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            BLKeyboardUtils.showSoftInput(mEtSearchContent.getEditText());
        }
    }

    private void refreshView(String likeKey) {
        // Empty input clears the results and hides the "no results" label, so that label only
        // appears for a non-empty query with no match.
        if (TextUtils.isEmpty(likeKey)) {
            mCountryList.clear();
            mTvSerarchEmpty.setVisibility(View.GONE);
        } else {
            List<CountryZipCodeInfo> searchItemList = searchCountryList(likeKey);
            mCountryList.clear();
            mCountryList.addAll(searchItemList);
            mTvSerarchEmpty.setVisibility(mCountryList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        // Hides the list whenever it is empty, whatever the query.
        mRcvSearchProduct.setVisibility(mCountryList.isEmpty() ? View.GONE : View.VISIBLE);
        mSearchCountryServerAdapter.notifyDataSetChanged();
    }

    private List<CountryZipCodeInfo> searchCountryList(String searchKey) {

        List<CountryZipCodeInfo> countryList = new ArrayList<>();
        if (!TextUtils.isEmpty(searchKey)) {
            Set<Map.Entry<String, ArrayList<CountryZipCodeInfo>>> entries = mCountryMap.entrySet();
            for (Map.Entry<String, ArrayList<CountryZipCodeInfo>> entry : entries) {
                List<CountryZipCodeInfo> country = entry.getValue();
                if (country != null){
                    for (CountryZipCodeInfo item : country) {
                        // Case-insensitive substring match on the name, skipping codes already
                        // collected. For example, "ch" becomes "CH" and matches "China" and "Czech
                        // Republic" but not "Canada". When a code appears in several buckets, the
                        // first one reached in HashMap iteration order is kept.
                        if (!isHasCountry(item, countryList) && item.getCountryName().toUpperCase().contains(searchKey.toUpperCase())) {
                            // Stores the query on the item itself, which is the same object held
                            // in the map, not a copy.
                            item.setSearchKey(searchKey);
                            countryList.add(item);
                        }
                    }
                }
            }
        }
        return countryList;
    }

    private void setListener() {
        mEtSearchContent.addTextChangedListener(new BLInputTextView.TextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                refreshView(s.toString());
            }
        });

        mSearchCountryServerAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                Intent it = new Intent();
                // Returns the tapped item under "INTENT_DATA", the same key used to receive the
                // map.
                it.putExtra("INTENT_DATA", mSearchCountryServerAdapter.getItem(position));
                setResult(RESULT_OK, it);
                back();
            }
        });

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
    }
}
