/*
 * Search screen for brands: it takes the full brand list from the caller under "INTENT_VALUE" and
 * filters it by name or pinyin on each text change. Matches are shown in a RecyclerView, and
 * tapping one returns that IRBrandInfo as the OK result under the same key. onCreate runs
 * initData, initView, then setListener; setListener attaches to the adapter built in initView.
 * Clearing the text empties the results, and cancel closes the keyboard and finishes without a
 * result.
 */
package cn.com.broadlink.unify.app.device_ibg.acivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.android_ir.view.adapter.OfficialBrandSearchAdapter;
import cn.com.broadlink.unify.app.device_ibg.adapter.IBGBrandSearchAdapter;
import cn.com.broadlink.unify.libs.ircode.db.data.IRBrandInfo;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class IBGDeviceBrandSerachActivity extends BaseActivity {


    /**
     * Full list from the caller; it is only read here, and search filters it into mData.
     */
    private List<IRBrandInfo> mAllData;

    @BLViewInject(id = R.id.rv)
    private RecyclerView         mRV;
    @BLViewInject(id = R.id.ll_content)
    private LinearLayout         mLLContent;
    @BLViewInject(id = R.id.tv_cancel)
    private TextView             mTVCancel;
    @BLViewInject(id = R.id.et_search, hintKey = R.string.common_ir_search)
    private EditText             mETSearch;
    @BLViewInject(id = R.id.iv_del)
    private ImageView            mIVDel;
    @BLViewInject(id = R.id.ll_title)
    private LinearLayout         mLLTitle;
    @BLViewInject(id = R.id.ll_empty)
    private LinearLayout         mLLEmpty;
    @BLViewInject(id = R.id.tv_empty, textKey = R.string.common_ir_empty)
    private TextView             mTVEmpty;
    /**
     * Current matches. The adapter holds this same list, so it is cleared and refilled in place,
     * then the adapter is notified.
     */
    private List<IRBrandInfo>        mData    = new ArrayList<>();
    private IBGBrandSearchAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        setListener();
    }



    private void initData() {
        mAllData = (List<IRBrandInfo>) getIntent().getSerializableExtra("INTENT_VALUE");
    }

    private void initView() {
        // When status bar tinting is available, the title bar is grown by the status bar height
        // and the content stops fitting system windows, so the title background extends under the
        // status bar.
        if (mSystemBarTintManager.isStatusBarAvailable()) {
            setTitleTopMargin(BLSettings.STATUS_HEIGHT);
            setFitsSystemWindows(false);
        }
        mRV.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new IBGBrandSearchAdapter(mData);
        mRV.setAdapter(mAdapter);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                BLKeyboardUtils.showSoftInput(mETSearch);
            }
        }, 500);
    }

    @Override
    public int provideLayout() {
        return R.layout.activity_ibg_device_brand_search;
    }

    /**
     * The name is checked against the key as typed, and the pinyin against the key upper-cased;
     * typing "ge" matches a pinyin containing "GE". The name check is case-sensitive. No matches
     * hides the list and shows the empty panel without notifying the adapter; any match shows the
     * list and refreshes it.
     */
    private void search(String key) {
        mData.clear();
        for (IRBrandInfo irBrandInfo : mAllData) {
            if (irBrandInfo.getName().contains(key) || irBrandInfo.getPinyin().contains(key.toUpperCase())) {
                mData.add(irBrandInfo);
            }
        }

        if (mData.isEmpty()) {
            mLLEmpty.setVisibility(View.VISIBLE);
            mRV.setVisibility(View.GONE);
        } else {
            mLLEmpty.setVisibility(View.GONE);
            mRV.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged();
        }

    }

    private void setListener() {

        mETSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString();
                // Empty text clears the results and hides the empty panel and the delete icon
                // instead of running a search.
                if (key.length() == 0) {
                    mLLEmpty.setVisibility(View.GONE);
                    mIVDel.setVisibility(View.INVISIBLE);
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                } else {
                    mIVDel.setVisibility(View.VISIBLE);
                    search(key);
                }
            }
        });

        mIVDel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Setting empty text fires afterTextChanged with an empty key, which resets the
                // list and hides this icon.
                mETSearch.setText("");
            }
        });

        mTVCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                closeInputMethod();
                finish();
            }
        });

        // The position indexes mData, the same list the adapter shows.
        mAdapter.setOnItemClickListener(new OfficialBrandSearchAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                IRBrandInfo irBrandInfo = mData.get(position);
                Intent intent = new Intent();
                intent.putExtra("INTENT_VALUE", irBrandInfo);
                setResult(Activity.RESULT_OK, intent);
                back();
            }
        });
    }

    private void setFitsSystemWindows(boolean flag) {
        mLLContent.setFitsSystemWindows(flag);
    }

    /**
     * Grows the title bar by the status bar height and pads its top by the same amount, so its
     * content sits below the status bar. For example, a 48 px title and a 24 px status bar give a
     * 72 px title with 24 px top padding.
     */
    private void setTitleTopMargin(int heightStatusBar) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLLTitle.getLayoutParams();
        layoutParams.height += heightStatusBar;
        mLLTitle.setLayoutParams(layoutParams);
        mLLTitle.setPadding(0, heightStatusBar, 0, 0);
    }
}
