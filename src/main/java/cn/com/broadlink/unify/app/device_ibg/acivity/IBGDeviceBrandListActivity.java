/*
 * Lets the user pick a product by brand and returns it to the caller. It fetches a product list
 * for a country and a fixed protocol filter, then groups the products by the upper-cased first
 * character of each name's pinyin. The groups are shown in a fast-slide grouped list. A tap in the
 * list, or a brand chosen on the search screen, is matched back to a fetched product by pid and
 * returned as the result under "INTENT_VALUE". The search screen receives mAllData, the flattened
 * group-ordered brand list, which stays empty until a load succeeds. Reload hides the error panel
 * and sends the request again.
 */
package cn.com.broadlink.unify.app.device_ibg.acivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLHanziToPinyin;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.fastslideview.FastSlideGroupListView;
import cn.com.broadlink.uiwidget.fastslideview.FastSlideListView;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.GetProductListResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetProductList;
import cn.com.broadlink.unify.libs.ircode.db.data.IRBrandInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class IBGDeviceBrandListActivity extends TitleActivity {

    @BLViewInject(id = R.id.fast_slide_list_view)
    private FastSlideGroupListView mLVBrand;
    @BLViewInject(id = R.id.ll_data)
    private LinearLayout mLLData;

    @BLViewInject(id = R.id.ll_error)
    private LinearLayout mLLError;
    @BLViewInject(id = R.id.tv_error, textKey = R.string.common_general_load_failure)
    private TextView mTVError;
    @BLViewInject(id = R.id.btn_reload, textKey = R.string.common_general_button_reload)
    private Button mBtnReload;

    @BLViewInject(id = R.id.ll_search)
    private LinearLayout mLLSearch;
    @BLViewInject(id = R.id.tv_search, textKey = R.string.common_ir_search)
    private TextView     mTVSearch;

    private BLEndpointInfo mIBGDeviceInfo;
    /**
     * Request code that onActivityResult uses to recognise the search screen's result.
     */
    private final int REQ_SEARCH_BRAND = 100;

    /**
     * Raw products from the last successful load; selectProduct searches this list to turn a
     * chosen IRBrandInfo back into the product it returns.
     */
    private ArrayList<BLProductInfo> mProductList = new ArrayList<>();
    /**
     * Every grouped brand entry in display order, handed whole to the search screen.
     */
    private ArrayList<IRBrandInfo>   mAllData     = new ArrayList<>();


    /**
     * Group label to brands; LinkedHashMap keeps insertion order, so groups appear as seeded: the
     * popular label, A to Z, then '#'.
     */
    private LinkedHashMap<String, ArrayList<IRBrandInfo>> mBrandData = new LinkedHashMap<String, ArrayList<IRBrandInfo>>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.add_device_choose_brand_title);
        setContentView(R.layout.activity_ibg_device_brand_list);
        setBackBlackVisible();

        mIBGDeviceInfo = getIntent().getParcelableExtra("INTENT_DEVICE");

        // Listeners are attached before the request starts, so reload and search respond however
        // the request ends.
        setListener();
        initData();
    }

    private void initData() {

        // The configured default country code wins when non-empty; otherwise the current family's
        // country code is used.
        String countryCode = TextUtils.isEmpty(AppFunctionConfigs.defaultCountryCode) ? HomeFamilyDataModel.getInstance().getFamilyInfo().getCountryCode() : AppFunctionConfigs.defaultCountryCode;

        // Protocol filter sent with the request; only products matching these protocols come back.
        ArrayList<String> protocols = new ArrayList<String>();
        protocols.add("26");
        protocols.add("27");
        protocols.add("1");

        ParamGetProductList param = new ParamGetProductList();
        param.setProtocols(protocols);

        // The request runs on the io scheduler and results arrive on the main thread, because
        // every callback touches views or dialogs.
        IProductService.Creater.newService(true).productList(countryCode, param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GetProductListResult>() {

            // Created in onSubscribe and dismissed in onComplete; each call of initData builds its
            // own observer, so each reload has its own dialog.
            private BLProgressDialog mProgressDialog;

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mProgressDialog = BLProgressDialog.createDialog(IBGDeviceBrandListActivity.this, BLMultiResourceFactory.text(R.string.common_general_load_ing));
                mProgressDialog.show();
            }

            @Override
            public void onNext(@NonNull GetProductListResult result) {
                // View updates are skipped once the activity is finishing.
                if (!isFinishing()) {
                    // A successful result with a list goes on to grouping; an unsuccessful result
                    // or a null list shows the error panel with the reload button.
                    if (result.isSuccess() && result.getProductlist() != null) {
                        initOfficeBrandData(result.getProductlist());
                    } else {
                        mLLError.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // An observer receives onComplete only after success, so onError calls it directly
                // to dismiss the progress dialog; when the activity is finishing this branch is
                // skipped.
                if (!isFinishing()) {
                    mLLError.setVisibility(View.VISIBLE);
                    onComplete();
                }
            }

            @Override
            public void onComplete() {
                mProgressDialog.dismiss();
            }
        });
    }


    /**
     * Rebuilds all three collections from scratch, so a reload never mixes old and new data. A
     * null list returns early and keeps the previous state. The list is shown only if some group
     * has entries; if every product yields empty pinyin, nothing is shown and no error panel
     * appears either.
     */
    private void initOfficeBrandData(ArrayList<BLProductInfo> productlist) {
        if (productlist == null) {
            return;
        }
        mProductList.clear();
        mProductList.addAll(productlist);

        mBrandData.clear();
        mAllData.clear();
        // Seeds every group key in display order so the map's iteration order fixes the order of
        // the groups.
        String[] letters = new String[]{BLMultiResourceFactory.text(R.string.common_ir_brand_popular), "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
                                        "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
        for (String letter : letters) {
            mBrandData.put(letter, new ArrayList<>());
        }
        for (BLProductInfo productInfo : productlist) {
            String pinyin = BLHanziToPinyin.getInstance().pinyin(productInfo.getName());
            // Products whose name yields null or empty pinyin are left out of all groups and of
            // the search data, so they cannot be picked.
            if (pinyin != null && !TextUtils.isEmpty(pinyin)) {
                IRBrandInfo irBrandInfo = new IRBrandInfo();
                irBrandInfo.setPinyin(pinyin);
                irBrandInfo.setName(productInfo.getName());
                // The pid is kept in the version field; selectProduct later matches on it.
                irBrandInfo.setVersion(productInfo.getPid());

                // The group key is the upper-cased first pinyin character, e.g. pinyin "abc" goes
                // to group "A". A first character outside A to Z, such as a digit, goes to group
                // '#'.
                String first = pinyin.substring(0, 1).toUpperCase();
                if (!first.matches("[A-Z]")) {
                    first = "#";
                }

                ArrayList<IRBrandInfo> list = mBrandData.get(first);
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(irBrandInfo);
                mBrandData.put(first, list);
            }
        }
        // Empty groups are removed so the list view shows no blank headers. This loop only walks
        // the seeded keys, so mAllData is filled in group order.
        for (String letter : letters) {
            ArrayList<IRBrandInfo> irBrandInfos = mBrandData.get(letter);
            if (irBrandInfos == null || irBrandInfos.isEmpty()) {
                mBrandData.remove(letter);
                continue;
            }
            mAllData.addAll(irBrandInfos);
        }
        if (mBrandData.size() > 0) {
            initView();
        }
    }

    /**
     * Shows the data panel and binds the grouped map. Each row shows the brand name, no row is
     * highlighted, and matchSearch accepts every item, because searching happens on the separate
     * search screen.
     */
    private void initView() {
        mLLData.setVisibility(View.VISIBLE);
        mLVBrand.init(this, mBrandData, new FastSlideGroupListView.OnFastSlideDataLister<IRBrandInfo>() {
            @Override
            public String itemText(IRBrandInfo irBrandInfo) {
                return irBrandInfo.getName();
            }

            @Override
            public boolean highLight(IRBrandInfo irBrandInfo) {
                return false;
            }

            @Override
            public int highLightColor() {
                return getResources().getColor(R.color.theme_normal);
            }

            @Override
            public boolean matchSearch(IRBrandInfo irBrandInfo, String s) {
                return true;
            }
        });
        mLVBrand.setOnItemClickListener(new FastSlideListView.OnItemClickListener() {
            @Override
            public void onItemClick(FastSlideListView parent, View view, int groupPosition, int childPosition) {
                // The list hands back group and child positions, and getItem resolves them to the
                // entry in mBrandData.
                IRBrandInfo info = (IRBrandInfo) mLVBrand.getItem(groupPosition, childPosition);
                if (info != null) {
                    selectProduct(info);
                }
            }
        });
    }

    /**
     * Linear search of mProductList by pid. The first match is set as the OK result and the screen
     * closes. With no match, the screen stays open and no result is set.
     */
    private void selectProduct(IRBrandInfo irBrandInfo) {
        for (BLProductInfo productInfo : mProductList) {
            if (productInfo.getPid().equals(irBrandInfo.getVersion())) {
                Intent intent = new Intent();
                intent.putExtra("INTENT_VALUE", productInfo);
                setResult(Activity.RESULT_OK, intent);
                back();
                break;
            }
        }
    }

    private void setListener() {
        mLLSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                Intent intent = new Intent(IBGDeviceBrandListActivity.this, IBGDeviceBrandSerachActivity.class);
                // The list is sent as a serializable extra; the search screen reads it back under
                // the same key.
                intent.putExtra("INTENT_VALUE", mAllData);
                startActivityForResult(intent, REQ_SEARCH_BRAND);
            }
        });

        mBtnReload.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // The error panel is hidden before retrying; initData shows it again if the new
                // request fails.
                mLLError.setVisibility(View.GONE);
                initData();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the search screen with data is handled; the returned brand is
        // resolved to a product exactly like a tap in the list.
        if (requestCode == REQ_SEARCH_BRAND && resultCode == Activity.RESULT_OK && data != null) {
            IRBrandInfo irBrandInfo = (IRBrandInfo) data.getSerializableExtra("INTENT_VALUE");
            if (irBrandInfo != null) {
                selectProduct(irBrandInfo);
            }
        }
    }
}
