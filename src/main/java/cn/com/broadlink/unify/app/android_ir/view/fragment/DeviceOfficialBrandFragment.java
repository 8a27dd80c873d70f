/*
 * Shows the official brand list for the device type reported by the host DeviceBrandListActivity,
 * grouped under a hot heading, the letters A to Z and a final '#' group. When the view is created,
 * it asks BLIRCodeManager for cloud brand info off the main thread. A non-null result triggers
 * per-group queries through DBIRCodeHelper, which fill an ordered map that the brand list view
 * renders. Tapping a brand fetches its IR tree and, when that tree carries a usable code id, opens
 * the AC or the generic hot-select screen. Both requests share one progress dialog and one
 * CompositeDisposable, which is cleared when the view is destroyed.
 */
package cn.com.broadlink.unify.app.android_ir.view.fragment;

import cn.com.broadlink.unify.app.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.android_ir.view.activity.AcHotSelectActivity;
import cn.com.broadlink.unify.app.android_ir.view.activity.DeviceBrandListActivity;
import cn.com.broadlink.unify.app.android_ir.view.activity.IrTreeHotSelectActivity;
import cn.com.broadlink.unify.app.android_ir.view.activity.OfficialBrandSearchActivity;
import cn.com.broadlink.unify.app.android_ir.view.widget.DeviceBrandGroupListView;
import cn.com.broadlink.unify.app.android_ir.view.widget.DeviceBrandListView;
import cn.com.broadlink.unify.libs.ircode.BLIRCodeManager;
import cn.com.broadlink.unify.libs.ircode.IRElectricTypes;
import cn.com.broadlink.unify.libs.ircode.data.IrTreeResult;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRBrandInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DeviceOfficialBrandFragment extends BaseFragment {

    @BLViewInject(id = R.id.mLLData)
    private LinearLayout                        mLLData;
    @BLViewInject(id = R.id.mLLSearch)
    private LinearLayout                        mLLSearch;
    @BLViewInject(id = R.id.mLVBrand)
    private DeviceBrandListView                 mLVBrand;
    @BLViewInject(id = R.id.mTVSearch, textKey = R.string.search_category_model)
    private TextView                            mTVSearch;
    @BLViewInject(id = R.id.mTVError, textKey = R.string.error)
    private TextView                            mTVError;
    @BLViewInject(id = R.id.mBtnReload, textKey = R.string.reload)
    private Button                              mBtnReload;
    @BLViewInject(id = R.id.mLLError)
    private LinearLayout                        mLLError;

    /**
     * Maps a group label to its brands. A LinkedHashMap keeps the groups in the order they were
     * put: hot first, then the letters, then '#'. Groups with no brands are never added.
     */
    private LinkedHashMap<String, ArrayList<IRBrandInfo>>
                                                mBrandData          = new LinkedHashMap<String, ArrayList<IRBrandInfo>>();

    /**
     * Created in onViewCreated and shared by the brand-info load and the IR tree load; each
     * onComplete dismisses it.
     */
    private BLProgressDialog                    mProgressDialog;

    private BLIRCodeManager                     mIrDataManager;
    /**
     * Set in onAttach; its getType() supplies the device type for every query and every outgoing
     * intent.
     */
    private DeviceBrandListActivity             mActivity;
    private DBIRCodeHelper                      mIrDBHelper;
    /**
     * Holds both kinds of subscription; cleared in onDestroyView so no callback later runs against
     * a destroyed view.
     */
    private CompositeDisposable                 mDisposables        = new CompositeDisposable();

    @Override
    public int provideLayout() {
        return R.layout.fragment_device_brand;
    }

    /**
     * Search opens OfficialBrandSearchActivity with the current device type; reload hides the
     * error row and runs initData again.
     */
    private void setListener() {
        mLLSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(getActivity(), OfficialBrandSearchActivity.class);
                intent.putExtra("INTENT_DEVICE_TYPE", mActivity.getType());
                startActivity(intent);
            }
        });

        mBtnReload.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mLLError.setVisibility(View.GONE);
                // initOfficeBrandData clears mBrandData before refilling it, so a reload does not
                // duplicate groups.
                initData();
            }
        });
    }

    /**
     * Shows the dialog, loads cloud brand info for the device type on an io thread and handles the
     * result on the main thread. The returned list is not read: a non-null list only triggers the
     * local group queries, while a null list or an error shows the error row.
     */
    private void initData() {
        mProgressDialog.show();
        mDisposables.add(mIrDataManager.getCloudBrandInfo(mActivity.getType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<IRBrandInfo>>() {

                    @Override
                    public void onNext(List<IRBrandInfo> brandInfos) {

                        // The host may have finished by the time the result arrives; in that case
                        // no view is touched.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }

                        if (brandInfos != null) {
                            initOfficeBrandData();
                        } else {
                            mLLError.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        mLLError.setVisibility(View.VISIBLE);
                        // Routes through onComplete so the dialog is also dismissed after a
                        // failure.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        mProgressDialog.dismiss();
                    }
                }));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a DeviceBrandListActivity, or this cast throws ClassCastException.
        mActivity = (DeviceBrandListActivity) getActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both helpers are created before setListener and initData, which depend on them.
        mIrDataManager = new BLIRCodeManager();
        mIrDBHelper = new DBIRCodeHelper();
        setListener();

        mProgressDialog = BLProgressDialog.createDialog(getActivity(), BLMultiResourceFactory.text(R.string.loading));

        initData();
    }

    @Override
    public void onDestroyView() {
        mDisposables.clear();
        // Dismissed here as well, because subscriptions cleared above never reach onComplete.
        mProgressDialog.dismiss();
        super.onDestroyView();
    }

    /**
     * Builds one group per label. Index 0 uses the hot query, the last index uses the 'other'
     * query, and every index in between queries by its letter. For example, with 28 labels, index
     * 1 queries "A" and index 27 ("#") uses queryBrandOtherList. The list view is initialised only
     * when at least one group has brands; otherwise the data area is not made visible.
     */
    private void initOfficeBrandData() {
        mBrandData.clear();

        // The first label is localised text, so it serves only as a map key and is never passed to
        // queryBrandNorList.
        String[] hotCity = {BLMultiResourceFactory.text(R.string.hot), "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
                "K", "L", "M", "N", "O", "P", "Q",
                "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

        for (int i = 0; i < hotCity.length; i++) {
            ArrayList<IRBrandInfo> brandList;
            if (i == 0) {
                brandList = (ArrayList<IRBrandInfo>) mIrDBHelper.queryBrandHotList(mActivity.getType());
            } else if (i == hotCity.length - 1) {
                brandList = (ArrayList<IRBrandInfo>) mIrDBHelper.queryBrandOtherList(mActivity.getType());
            } else {
                brandList = (ArrayList<IRBrandInfo>) mIrDBHelper.queryBrandNorList(hotCity[i], mActivity.getType());
            }

            if (!brandList.isEmpty()) {
                mBrandData.put(hotCity[i], brandList);
            }
        }

        if (mBrandData.size() > 0) {
            initView();
        }
    }

    /**
     * Hands the map to the list view, shows the data area and resolves each tap, by group and
     * child position, back to an IRBrandInfo.
     */
    private void initView() {
        mLVBrand.init(getActivity(), mBrandData);
        mLLData.setVisibility(View.VISIBLE);

        mLVBrand.setOnItemClickListener(new DeviceBrandGroupListView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int groupPosition, int childPosition) {
                IRBrandInfo brandInfo = mLVBrand.getCountry(groupPosition, childPosition);
                dealWithBrand(brandInfo);
            }
        });
    }

    /**
     * Ignores a null brand. Otherwise it loads the IR tree for the brand's type and id. A new
     * screen opens only when the request succeeded and the response body has a hot code or a
     * no-byte code with a non-null code id. Any other result just dismisses the dialog in
     * onComplete.
     */
    private void dealWithBrand(final IRBrandInfo brandInfo) {
        if (brandInfo != null) {
            mProgressDialog.show();

            mDisposables.add(mIrDataManager.getIrTree(brandInfo.getType(), brandInfo.getBrandid())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<IrTreeResult>() {
                        @Override
                        public void onNext(IrTreeResult irTreeResult) {
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }
                            if (irTreeResult != null && irTreeResult.isSuccess() && ((irTreeResult.getRespbody().getHotircode() != null
                                    && irTreeResult.getRespbody().getHotircode().getIrcodeid() != null)
                                    || (irTreeResult.getRespbody().getNobyteircode() != null && irTreeResult.getRespbody().getNobyteircode().getIrcodeid()
                                    != null))) {
                                Intent intent = new Intent();
                                // type 3: air conditioner
                                if(mActivity.getType()== IRElectricTypes.BRAND_AC){
                                    // The host's device type, not the brand's type, decides which
                                    // screen opens.
                                    intent.setClass(mActivity, AcHotSelectActivity.class);
                                }else{
                                    intent.setClass(mActivity, IrTreeHotSelectActivity.class);
                                }

                                // The tree result and the brand are put into the intent as extras,
                                // which requires both types to be Serializable or Parcelable.
                                intent.putExtra("INTENT_IR_TREE", irTreeResult);
                                intent.putExtra("INTENT_BRAND_INFO", brandInfo);
                                intent.putExtra("INTENT_DEVICE_TYPE", mActivity.getType());
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Forwards to onComplete so the dialog is dismissed on failure too.
                            // As in initData, onComplete checks whether the host has finished.
                            onComplete();
                        }

                        @Override
                        public void onComplete() {
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }
                            mProgressDialog.dismiss();
                        }
                    }));
        }
    }
}
