/*
 * Lets the user search the brands of one device type by name or pinyin and pick one to continue
 * remote setup. At creation, all brands for the type are loaded once from the local database into
 * mAllData, letter by letter and then the other group. Each text change filters that list in
 * memory into mData, which the adapter displays. Tapping a result fetches the brand's IR tree on
 * an IO thread. If the tree carries a hot or non-byte code id, the air-conditioner or generic
 * hot-select screen opens with the tree, brand and type. Pending requests are disposed in
 * onDestroy.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.android_ir.view.adapter.OfficialBrandSearchAdapter;
import cn.com.broadlink.unify.libs.ircode.BLIRCodeManager;
import cn.com.broadlink.unify.libs.ircode.IRElectricTypes;
import cn.com.broadlink.unify.libs.ircode.data.IrTreeResult;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRBrandInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OfficialBrandSearchActivity extends BaseActivity {

    @BLViewInject(id = R.id.ll_content)
    private LinearLayout                mLLContent;
    @BLViewInject(id = R.id.ll_title)
    private LinearLayout                mLLTitle;
    @BLViewInject(id = R.id.et_search, hintKey = R.string.common_search)
    private EditText                    mETSearch;
    @BLViewInject(id = R.id.iv_del)
    private ImageView                   mIVDel;
    @BLViewInject(id = R.id.tv_cancel)
    private TextView                    mTVCancel;
    @BLViewInject(id = R.id.ll_empty)
    private LinearLayout                mLLEmpty;
    @BLViewInject(id = R.id.tv_empty, textKey = R.string.device_add_remote_official_search_hint)
    private TextView                    mTVEmpty;
    @BLViewInject(id = R.id.rv)
    private RecyclerView                mRV;
    /**
     * Device type from the intent, or -1 when the extra is missing; it selects which brands are
     * loaded and which screen opens next.
     */
    private int                         mType;
    private BLIRCodeManager             mIrDataManager;

    /**
     * mAllData holds every brand for the type; mData is the filtered subset the adapter shows,
     * refilled in place on each search.
     */
    private List<IRBrandInfo>           mData    = new ArrayList<>();
    private List<IRBrandInfo>           mAllData = new ArrayList<>();
    private OfficialBrandSearchAdapter  mAdapter;
    private DBIRCodeHelper              mIrDBHelper;
    private BLProgressDialog            mProgressDialog;
    /**
     * Collects the IR-tree requests so onDestroy can cancel any still pending.
     */
    private CompositeDisposable         mDisposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mIrDataManager = new BLIRCodeManager();
        mIrDBHelper = new DBIRCodeHelper();

        initData();

        initView();

        setListener();
    }

    private void initData() {
        mType = getIntent().getIntExtra("INTENT_DEVICE_TYPE", -1);
        initOfficialBrandData();
    }

    private void initOfficialBrandData() {
        String[] brands = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",
                            "S", "T",
                            "U", "V", "W", "X", "Y", "Z", "#" };
        // The last entry, "#", queries the brands outside A to Z, and each other letter queries
        // brands with that initial, so mAllData ends up in A to Z order followed by the other
        // group. Each query must return a non-null list, since addAll throws on null.
        for (int i = 0; i < brands.length; i++) {
            List<IRBrandInfo> list;
            if (i == brands.length - 1) {
                list = mIrDBHelper.queryBrandOtherList(mType);
            } else {
                list = mIrDBHelper.queryBrandNorList(brands[i], mType);
            }
            mAllData.addAll(list);
        }
    }

    private void initView() {
        mRV.setLayoutManager(new LinearLayoutManager(mRV.getContext()));
        mAdapter = new OfficialBrandSearchAdapter(mData);
        mRV.setAdapter(mAdapter);
        mProgressDialog = BLProgressDialog.createDialog(this,
                BLMultiResourceFactory.text(R.string.common_loading));
    }

    private void setListener() {
        mETSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text clears the results and hides the no-match hint; the delete icon uses
                // INVISIBLE, so it keeps its space in the layout.
                if (s.toString().length() == 0) {
                    mLLEmpty.setVisibility(View.GONE);
                    mIVDel.setVisibility(View.INVISIBLE);

                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                } else {
                    mIVDel.setVisibility(View.VISIBLE);
                    search(s.toString());
                }
            }
        });
        mIVDel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // Setting empty text triggers afterTextChanged, which clears the results.
                mETSearch.setText("");
            }
        });
        mTVCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // The keyboard is closed before finishing, since onWindowFocusChanged opened it.
                closeInputMethod();
                finish();
            }
        });
        mAdapter.setOnItemClickListener(new OfficialBrandSearchAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // position indexes mData, the filtered list the adapter shows.
                IRBrandInfo item = mData.get(position);
                dealWithBrand(item);
            }
        });
    }

    @Override
    public int provideLayout() {
        return R.layout.activity_android_ir_official_brand_search;
    }

    private void search(String key) {
        mData.clear();
        for (IRBrandInfo item : mAllData) {
            // A brand matches if its name contains the key as typed, or its pinyin contains the
            // upper-cased key. Typing "ab" compares "ab" against the name and "AB" against the
            // pinyin. All of mAllData is scanned on each keystroke.
            if (item.getName().contains(key) || item.getPinyin().contains(key.toUpperCase())) {
                mData.add(item);
            }
        }
        // With no match, the hint replaces the list; the adapter is notified only when there are
        // results to show.
        if (mData.isEmpty()) {
            mLLEmpty.setVisibility(View.VISIBLE);
            mRV.setVisibility(View.GONE);
        } else {
            mLLEmpty.setVisibility(View.GONE);
            mRV.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void setFitsSystemWindows(boolean fitsSystemWindows) {
        mLLContent.setFitsSystemWindows(fitsSystemWindows);
    }

    private void setTitleTopMargin(int topMargin) {
        // Grows the title bar by topMargin and pads its top by the same amount, so its content
        // keeps its height while moving down.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLLTitle.getLayoutParams();
        params.height += topMargin;
        mLLTitle.setLayoutParams(params);
        mLLTitle.setPadding(0, topMargin, 0, 0);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The keyboard is requested whenever the window regains focus, including on return
            // from the next screen.
            BLKeyboardUtils.showSoftInput(mETSearch);
        }
    }

    // 处理点击事件
    private void dealWithBrand(final IRBrandInfo item) {
        if (null == item) {
            return;
        }
        mProgressDialog.show();
        mDisposables.add(mIrDataManager.getIrTree(item.getType(), item.getBrandid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<IrTreeResult>() {
                    @Override
                    public void onNext(IrTreeResult result) {
                        if (null != result && result.isSuccess()) {
                            boolean isShow = false;
                            // The next screen opens only if the response has an ircodeid under the
                            // hot code or, failing that, under the non-byte code; otherwise the
                            // dialog just closes. getRespbody is read without a null check, so a
                            // successful result must carry one.
                            if (null != result.getRespbody()
                                              .getHotircode() && null != result.getRespbody()
                                                                               .getHotircode()
                                                                               .getIrcodeid()) {
                                isShow = true;
                            } else {
                                if (null != result.getRespbody()
                                                  .getNobyteircode() && null != result.getRespbody()
                                                                                      .getNobyteircode()
                                                                                      .getIrcodeid()) {
                                    isShow = true;
                                }
                            }
                            if (isShow) {
                                // The target screen is chosen from mType, the type passed in the
                                // intent, not from the brand's own type.
                                Intent intent = new Intent();
                                // type 3 opens the air conditioner selection
                                if (mType == IRElectricTypes.BRAND_AC) {
                                    intent.setClass(OfficialBrandSearchActivity.this,
                                            AcHotSelectActivity.class);
                                } else {
                                    intent.setClass(OfficialBrandSearchActivity.this,
                                            IrTreeHotSelectActivity.class);
                                }
                                // The extras carry the fetched tree, the tapped brand and the
                                // device type.
                                intent.putExtra("INTENT_IR_TREE", result);
                                intent.putExtra("INTENT_BRAND_INFO", item);
                                intent.putExtra("INTENT_DEVICE_TYPE", mType);
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reuse onComplete, so the loading dialog closes on failure too.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        mProgressDialog.dismiss();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Disposing first stops pending callbacks from showing results or starting screens after
        // destruction; the dialog is then dismissed so its window is not left attached.
        mDisposables.dispose();
        mProgressDialog.dismiss();
        super.onDestroy();
    }
}
