/*
 * Searches the IR code service for user brand entries by the typed name, lists the matches, and
 * opens a remote control panel for the tapped one. onCreate builds the code manager, then initData
 * reads the device type, initView builds the list and the loading dialog, and setListener wires
 * the input, the buttons and the rows. A search runs when the keyboard's search action fires with
 * non-empty text. The query runs on an IO thread, its results land on the main thread in mData,
 * and the dialog closes on completion or error. mType both filters the search and picks which
 * panel activity dealWithBrand starts.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.android_ir.view.adapter.UserBrandSearchAdapter;
import cn.com.broadlink.unify.libs.ircode.BLIRCodeManager;
import cn.com.broadlink.unify.libs.ircode.IRElectricTypes;
import cn.com.broadlink.unify.libs.ircode.data.UserBrandInfoResult;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class UserBrandSearchActivity extends BaseActivity {

    @BLViewInject(id = R.id.user_brand_llcontent)
    private LinearLayout                      mLLContent;
    @BLViewInject(id = R.id.user_brand_lltitle)
    private LinearLayout                      mLLTitle;
    @BLViewInject(id = R.id.user_brand_search_input, hintKey = R.string.user_brand_search_hint)
    private EditText                          mETSearch;
    @BLViewInject(id = R.id.user_brand_tv_cancel)
    private TextView                          mTVCancel;
    @BLViewInject(id = R.id.user_brand_search_del)
    private ImageView                         mIVDel;
    @BLViewInject(id = R.id.user_brand_search_rv)
    private RecyclerView                      mRV;
    @BLViewInject(id = R.id.user_brand_search_llempty)
    private LinearLayout                      mLLEmpty;
    @BLViewInject(id = R.id.user_brand_search_tvempty, textKey = R.string.user_brand_search_empty)
    private TextView                          mTVEmpty;
    private UserBrandSearchAdapter            mAdapter;
    /**
     * Rows behind the list. Each non-empty search result replaces them all, and emptying the input
     * clears them. Row clicks index into this list by position.
     */
    private List<UserBrandInfoResult.UserBrandInfo> mData       = new ArrayList<>();
    private BLProgressDialog                  mDialog;
    /**
     * Device type from the launching intent, or -1 when the extra is absent. It is sent with every
     * search and forwarded to the panel.
     */
    private int                               mType;
    private BLIRCodeManager mIrDataManager;
    /**
     * The search in progress, kept so that a newer search or onDestroy can dispose it.
     */
    private DisposableObserver<List<UserBrandInfoResult.UserBrandInfo>> mSearchObserver;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        mIrDataManager = new BLIRCodeManager();

        super.onCreate(savedInstanceState);
        // The order matters: initData fills mType before any search can use it, and initView
        // creates mAdapter, which setListener then registers a click listener on.
        initData();
        initView();
        setListener();
    }

    @Override
    public int provideLayout() {
        return R.layout.user_brand_search_activity;
    }

    private void initData() {
        mType = getIntent().getIntExtra("INTENT_DEVICE_TYPE", -1);
    }

    private void initView() {
        mRV.setLayoutManager(new LinearLayoutManager(mRV.getContext()));
        mAdapter = new UserBrandSearchAdapter(mData);
        mRV.setAdapter(mAdapter);


        // Built once and reused by every search, which shows it before subscribing.
        mDialog = BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(R.string.uitl_loading));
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
                // Clearing the text, including through the delete icon, hides the icon and empties
                // the result list. INVISIBLE keeps the icon's space, so the layout does not shift.
                if (s.toString().length() == 0) {
                    mIVDel.setVisibility(View.INVISIBLE);
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                }
                else {
                    mIVDel.setVisibility(View.VISIBLE);
                }
            }
        });

        mETSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                // Only the keyboard's search action starts a query, and blank input is ignored, so
                // typing alone never reaches the service.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String name = mETSearch.getText().toString();
                    if (!TextUtils.isEmpty(name)) {
                        searchUserBrand(name);
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        mIVDel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                // Setting empty text fires afterTextChanged above, which does the clearing.
                mETSearch.setText("");
            }
        });

        mTVCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                finish();
            }
        });

        mAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(final int position) {
                // The clicked position indexes mData, which holds the rows of the latest non-empty
                // search.
                dealWithBrand(mData.get(position));
            }
        });
    }

    // 根据设备类型打开对应的遥控面板
    private void dealWithBrand(final UserBrandInfoResult.UserBrandInfo userBrandInfo) {
        // Every panel gets the same title, the type, the chosen brand entry and mode 2. The switch
        // only picks the target class: amplifier and DVD share one panel, and lamp and fan share
        // the common IR panel.
        Intent     intent = new Intent();
        intent.putExtra("INTENT_TITLE", BLMultiResourceFactory.text(R.string.device_adder));
        switch (mType) {
            case IRElectricTypes.BRAND_TV:
                intent.setClass(this, TvMainActivity.class);
                break;
            case IRElectricTypes.BRAND_STB:
                intent.setClass(this, StbMainActivity.class);
                break;
            case IRElectricTypes.BRAND_AMPLIFIER:
            case IRElectricTypes.BRAND_DVD:
                intent.setClass(this, DvDOrAmplifierActivity.class);
                break;
            case IRElectricTypes.BRAND_AUDIO:
                intent.setClass(this, SpeakerMainActivity.class);
                break;
            case IRElectricTypes.BRAND_PROJECTOR:
                intent.setClass(this, ProjectorMainActivity.class);
                break;
            case IRElectricTypes.BRAND_SMART_TV_BOX:
                intent.setClass(this, TvBoxMainActivity.class);
                break;
            case IRElectricTypes.BRAND_LAMP:
            case IRElectricTypes.BRAND_FAN:
                intent.setClass(this, IrCommonPanelActivity.class);
                break;
            default:
                break;
        }

        intent.putExtra("INTENT_DEVICE_TYPE", mType);
        intent.putExtra("INTENT_CODE_RESULT", userBrandInfo);
        intent.putExtra("INTENT_MODE", 2);
        startActivity(intent);
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, so the keyboard also comes back when the user returns from a
        // panel.
        if (hasFocus) {
            BLKeyboardUtils.showSoftInput(mETSearch);
        }
    }

    private void setTitleTopMargin(int statusBarHeight) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLLTitle.getLayoutParams();
        layoutParams.height += statusBarHeight;
        mLLTitle.setLayoutParams(layoutParams);
        mLLTitle.setPadding(0, statusBarHeight, 0, 0);
    }

    private void setFitsSystemWindows(boolean isImmerse) {
        mLLContent.setFitsSystemWindows(isImmerse);
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy stops a pending search from touching the views or the
        // dialog after the activity is torn down.
        if (mSearchObserver != null) {
            mSearchObserver.dispose();
        }
        super.onDestroy();
    }

    private void searchUserBrand(String deviceName) {
        // The dialog shows before subscribing, and onError and onComplete both close it.
        mDialog.show();

        // The previous search is dropped so that only the latest query can update the list. Its
        // callbacks, including its dismiss, never run, so the new observer closes the dialog
        // instead.
        if (mSearchObserver != null) {
            mSearchObserver.dispose();
        }
        // The lookup runs on an IO thread, and the callbacks arrive on the main thread, where the
        // views can be changed.
        mSearchObserver = mIrDataManager.searchBackupCodeList(deviceName, mType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<UserBrandInfoResult.UserBrandInfo>>() {
            @Override
            public void onNext(final List<UserBrandInfoResult.UserBrandInfo> userBrandInfos) {

                // A null list changes nothing. An empty list swaps the recycler for the
                // empty-state view and leaves mData as it is. A non-empty list swaps back and
                // replaces mData's contents.
                if (userBrandInfos != null) {
                    if (userBrandInfos.isEmpty()) {
                        mLLEmpty.setVisibility(View.VISIBLE);
                        mRV.setVisibility(View.GONE);
                    } else {
                        mLLEmpty.setVisibility(View.GONE);
                        mRV.setVisibility(View.VISIBLE);

                        mData.clear();
                        mData.addAll(userBrandInfos);
                        mAdapter.notifyDataSetChanged();
                    }

                }

            }

            @Override
            public void onError(final Throwable t) {
                // Errors close the dialog the same way completion does, and the list keeps
                // whatever it held.
                onComplete();
            }

            @Override
            public void onComplete() {
                // isFinishing skips the dismiss for an activity that is already on its way out.
                if (!isFinishing() && mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
    }
}
