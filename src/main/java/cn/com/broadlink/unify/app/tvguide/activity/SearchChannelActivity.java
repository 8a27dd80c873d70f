/*
 * Lets the user type a search term and pick one matching channel, which is handed back to the
 * calling activity. onCreate creates a SearchChannelPresenter, attaches this activity as its view,
 * builds the list and progress dialog, and then calls readChannelFromDisk. The cancel button, text
 * input and row taps are wired only when the presenter calls initSuccess. Each edit is passed to
 * doSearch. The presenter answers through onLoading, onSuccess, onKeyEmpty, onFailure or onCancel,
 * and those callbacks refill mSearchInfoList, the list that backs the adapter.
 */
package cn.com.broadlink.unify.app.tvguide.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.tvguide.adapter.SearchChannelAdapter;
import cn.com.broadlink.unify.app.tvguide.mvpview.IChannelSearchView;
import cn.com.broadlink.unify.app.tvguide.presenter.SearchChannelPresenter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.ChannelSearchInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.ArrayList;
import java.util.List;

public class SearchChannelActivity extends TitleActivity implements IChannelSearchView {

    /**
     * Key under which analyzeSearchResult stores the picked channel; SelectChannelActivity reads
     * its search result with this same key.
     */
    public static final  String                    INTENT_RESULT_KEY = "INTENT_RESULT_KEY";
    /**
     * Main-looper handler, used only to delay the first keyboard request.
     */
    protected            Handler                   mHandler          = new Handler(Looper.getMainLooper());
    @BLViewInject(id = 2131362913)
    private              LinearLayout              mLlSearchBar;
    @BLViewInject(textKey = 2131953007, id = 2131361972)
    private              TextView                  mBtnCancel;
    @BLViewInject(hintKey = 2131951649, id = 2131362304)
    private              BLInputTextView           mEtSearchContent;
    @BLViewInject(id = 2131363207)
    private              RecyclerView              mRcvSearchProduct;
    @BLViewInject(textKey = 2131953127, id = 2131364122)
    private              TextView                  mTvEmptyTip;
    private              SearchChannelPresenter    mPresenter;
    private              SearchChannelAdapter      mSearchCountryAdapter;
    private              BLProgressDialog          mProgressDialog;
    /**
     * Final list handed to the adapter once in initView. The callbacks change it only in place
     * (clear, addAll) and then call notifyDataSetChanged, and row click positions are looked up in
     * it.
     */
    private final        List<ChannelSearchInfo>   mSearchInfoList             = new ArrayList<>();

    /**
     * Stores the result of getChannel(), not the whole search entry, then finishes so the caller's
     * onActivityResult receives it.
     */
    private void analyzeSearchResult(ChannelSearchInfo channelInfo) {
        setResult(RESULT_OK, new Intent().putExtra(INTENT_RESULT_KEY, channelInfo.getChannel()));
        finish();
    }

    private void initData() {
        mPresenter.readChannelFromDisk();
    }

    private void initView() {
        mRcvSearchProduct.setLayoutManager(new LinearLayoutManager(this));
        mSearchCountryAdapter = new SearchChannelAdapter(mSearchInfoList);
        mRcvSearchProduct.setAdapter(mSearchCountryAdapter);
        // The keyboard is requested once 500 ms after setup; onWindowFocusChanged requests it
        // again each time the window regains focus.
        mHandler.postDelayed(this::showSearchKeyboard, 500);

        // One dialog is reused for every search: onLoading shows it and every other presenter
        // callback dismisses it.
        mProgressDialog = BLProgressDialog.createDialog(this);
        mProgressDialog.setMessage(BLMultiResourceFactory.text(2131953120));
    }

    private void showSearchKeyboard() {
        BLKeyboardUtils.showSoftInput(mEtSearchContent.getEditText());
    }

    private void setListener() {
        mBtnCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                SearchChannelActivity.this.back();
            }
        });

        mEtSearchContent.addTextChangedListener(new BLInputTextView.TextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends the whole current text, not just the change, so clearing the
                // field also triggers a search.
                mPresenter.doSearch(s.toString());
            }
        });

        mSearchCountryAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // position indexes mSearchInfoList, which holds the rows the adapter was last
                // notified about.
                analyzeSearchResult(mSearchInfoList.get(position));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558434);

        // The presenter is attached to this view before any call is made into it.
        mPresenter = new SearchChannelPresenter();
        mPresenter.attachView(this);

        titleBarGone();
        // Order matters: initView creates the adapter and progress dialog that the presenter's
        // callbacks use, so initData, which starts the presenter's work, runs after it.
        initView();
        initData();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            showSearchKeyboard();
        }
    }

    @Override
    public void onFailure() {
        mProgressDialog.dismiss();
        // On failure the rows are emptied and the list is swapped for the empty tip.
        mSearchInfoList.clear();
        mSearchCountryAdapter.notifyDataSetChanged();
        mRcvSearchProduct.setVisibility(View.GONE);
        mTvEmptyTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void initSuccess() {
        setListener();
    }

    @Override
    public void onKeyEmpty() {
        // For an empty keyword the rows are cleared and the tip is hidden, but the list's
        // visibility is left as it was. After an earlier failure the list stays GONE until the
        // next onSuccess.
        mProgressDialog.dismiss();
        mTvEmptyTip.setVisibility(View.GONE);
        mSearchInfoList.clear();
        mSearchCountryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel() {
        mProgressDialog.dismiss();
    }

    @Override
    public void onSuccess(List<ChannelSearchInfo> searchChannelInfoList) {
        mProgressDialog.dismiss();
        mSearchInfoList.clear();
        mSearchInfoList.addAll(searchChannelInfoList);
        mSearchCountryAdapter.notifyDataSetChanged();
        // Success always shows the list and hides the tip, even when the result list has no
        // entries.
        mRcvSearchProduct.setVisibility(View.VISIBLE);
        mTvEmptyTip.setVisibility(View.GONE);
    }

    @Override
    public void onLoading() {
        mProgressDialog.show();
    }

}
