/*
 * Base screen for full-screen search. It inflates a shared search layout, hides the title bar,
 * stretches the search bar under the status bar and opens the keyboard. Subclasses set up the
 * result list and react to each text change through the two abstract methods. They then switch
 * between results and the empty tip with showEmptyView and hideEmptyView.
 */
package cn.com.broadlink.unify.base.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public abstract class BaseSearchActivity extends TitleActivity {
    
    protected BLInputTextView      mSearchInputView;
    protected TextView             mBtnCancel;
    protected RecyclerView         mRvSearchResult;
    protected TextView             mTvEmptyTip;
    protected Handler              mHandler;
    protected LinearLayout mSearchBar;
    
    public BaseSearchActivity() {
        // The handler is bound to the main looper, so the delayed keyboard call runs on the UI
        // thread.
        mHandler = new Handler(Looper.getMainLooper());
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_search);
        titleBarGone();
        // initView must run before changeStatusBar, because changeStatusBar reads mSearchBar,
        // which initView looks up.
        initView();
        changeStatusBar();
        // The keyboard is requested 500 ms after creation, and again each time the window regains
        // focus.
        mHandler.postDelayed(() -> {
            BLKeyboardUtils.showSoftInput(mSearchInputView.getEditText());
        }, 500);
    }
    
    public void changeStatusBar() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSearchBar.getLayoutParams();
        // The bar grows by the status bar height and is padded at the top by the same amount. For
        // example, 48 px + 24 px gives 72 px with 24 px of top padding, so the content keeps 48 px
        // below the status bar.
        layoutParams.height = layoutParams.height + BLSettings.STATUS_HEIGHT;
        mSearchBar.setLayoutParams(layoutParams);
        mSearchBar.setPadding(0,BLSettings.STATUS_HEIGHT,0,0);
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            BLKeyboardUtils.showSoftInput(mSearchInputView.getEditText());
        }
    }
    
    private void initView() {
        mRvSearchResult = findViewById(R.id.rcv_search_product);
        mSearchBar = findViewById(R.id.ll_search_bar);
        mSearchInputView = findViewById(R.id.et_search_content);
        mSearchInputView.setHint(BLMultiResourceFactory.text(R.string.common_account_signup_search_country_or_region));
        mBtnCancel = findViewById(R.id.btn_cancel);
        mBtnCancel.setText(BLMultiResourceFactory.text(R.string.common_general_button_cancel));
        mTvEmptyTip = findViewById(R.id.tv_serarch_empty);
        mTvEmptyTip.setText(BLMultiResourceFactory.text(R.string.common_general_no_result));
        // This is called before the text listener is attached, so the subclass's list is set up
        // before the first onSearchTextInput call.
        initResultListView(mRvSearchResult);
        mBtnCancel.setOnClickListener(v -> {
            back();
        });
        // Keys arrive lowercased, so subclasses should match them against lowercased data.
        mSearchInputView.addTextChangedListener(editable -> onSearchTextInput(editable.toString().toLowerCase()));
    }
    
    public abstract void initResultListView(RecyclerView rvSearchResult);
    
    public abstract void onSearchTextInput(String key);
    
    public void showEmptyView() {
        // The two views are always shown one at a time: either the results or the empty tip.
        mRvSearchResult.setVisibility(View.GONE);
        mTvEmptyTip.setVisibility(View.VISIBLE);
    }
    
    public void hideEmptyView() {
        mRvSearchResult.setVisibility(View.VISIBLE);
        mTvEmptyTip.setVisibility(View.GONE);
    }
}
