/*
 * Live country search backed by the CountryZipCodeProvider singleton, returning the tapped country
 * to the caller. Each text change runs refreshView, which refills the list shared with the adapter
 * and toggles the empty-result label and the list. The keyboard is requested during setup and
 * again whenever the window regains focus.
 */
package cn.com.broadlink.unify.app.account.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.account.adapter.SearchCountryZipCodeAdapter;
import cn.com.broadlink.unify.app.account.common.CountryZipCodeProvider;
import cn.com.broadlink.unify.app.account.data.CountryZipCodeInfo;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.ArrayList;
import java.util.List;

public class SearchCountryZipCodeActivity extends TitleActivity {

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
     * Handed to the adapter by reference, so refreshView clears and refills it in place before
     * notifying the adapter.
     */
    private List<CountryZipCodeInfo> mCountryList = new ArrayList<>();
    private SearchCountryZipCodeAdapter mSearchCountryAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_device_product);
        titleBarGone();
        initView();
        setListener();


    }

    /**
     * The adapter is created here, before setListener attaches the item-click handler to it, so
     * this order is required.
     */
    private void initView() {
        mRcvSearchProduct.setLayoutManager(new LinearLayoutManager(mRcvSearchProduct.getContext()));
        mSearchCountryAdapter = new SearchCountryZipCodeAdapter(mCountryList);
        mRcvSearchProduct.setAdapter(mSearchCountryAdapter);

        // Requested at once, with no delay; onWindowFocusChanged repeats the request once the
        // window actually has focus.
        BLKeyboardUtils.showSoftInput(mEtSearchContent.getEditText());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            BLKeyboardUtils.showSoftInput(mEtSearchContent.getEditText());
        }
    }

    private void refreshView(String likeKey) {
        // Blank input shows neither the list nor the "no results" label.
        if (TextUtils.isEmpty(likeKey)) {
            mCountryList.clear();
            mTvSerarchEmpty.setVisibility(View.GONE);
        } else {
            // Matching and ordering are left entirely to the provider, which receives the raw
            // query.
            List<CountryZipCodeInfo> searchItemList = CountryZipCodeProvider.getInstance().searchCountryList(likeKey);
            mCountryList.clear();
            mCountryList.addAll(searchItemList);
            mTvSerarchEmpty.setVisibility(mCountryList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        // Hides the list whenever there are no results.
        mRcvSearchProduct.setVisibility(mCountryList.isEmpty() ? View.GONE : View.VISIBLE);
        mSearchCountryAdapter.notifyDataSetChanged();
    }

    private void setListener() {
        // Uses the single-click listener, so repeated taps on cancel go through doOnClick under
        // that listener's rules.
        mBtnCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                back();
            }
        });
        mEtSearchContent.addTextChangedListener(new BLInputTextView.TextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                refreshView(s.toString());
            }
        });

        mSearchCountryAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                Intent it = new Intent();
                // Returns the tapped item under "INTENT_DATA" with RESULT_OK; cancelling sets no
                // result.
                it.putExtra("INTENT_DATA", mSearchCountryAdapter.getItem(position));
                setResult(RESULT_OK, it);
                back();
            }
        });
    }
}
