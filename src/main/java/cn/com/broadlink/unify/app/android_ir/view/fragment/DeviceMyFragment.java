/*
 * Loads the brands saved under the current user for the device type of the host
 * DeviceBrandListActivity, sorts them newest share time first, and shows the data, empty or error
 * layout. Picking a brand builds a new IRDeviceInfo, plus lists of code functions and channels
 * taken from the brand's data, and passes them as extras to AddDeviceSetNameActivity. The reload
 * button hides the error layout and repeats the query. A progress dialog covers each query, and
 * subscriptions are cleared when the view is destroyed.
 */
package cn.com.broadlink.unify.app.android_ir.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.android_ir.constants.ConstantsIr;
import cn.com.broadlink.unify.app.android_ir.view.activity.AddDeviceSetNameActivity;
import cn.com.broadlink.unify.app.android_ir.view.activity.DeviceBrandListActivity;
import cn.com.broadlink.unify.app.android_ir.view.adapter.MyBrandAdapter;
import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.ircode.BLIRCodeManager;
import cn.com.broadlink.unify.libs.ircode.IRElectricTypes;
import cn.com.broadlink.unify.libs.ircode.data.UserBrandInfoResult;
import cn.com.broadlink.unify.libs.ircode.db.data.IRChannelInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRCodeFunctionInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * <pre>
 *     des   : 我的品牌
 * </pre>
 */
public class DeviceMyFragment extends BaseFragment {
    @BLViewInject(id = R.id.recycler_view)
    private RecyclerView                          mRV;
    @BLViewInject(id = R.id.bt_error_reload, textKey = R.string.ir_hint_i1)
    private Button                                mBtnReload;
    @BLViewInject(id = R.id.layout_data)
    private LinearLayout                          mLLData;
    @BLViewInject(id = R.id.layout_empty)
    private LinearLayout                          mLLEmpty;
    @BLViewInject(id = R.id.layout_error)
    private LinearLayout                          mLLError;
    @BLViewInject(id = R.id.tv_no_hint, textKey = R.string.ir_share_i6)
    private TextView                              mTVEmpty;
    @BLViewInject(id = R.id.tv_error_hint, textKey = R.string.ir_share_error)
    private TextView                              mTVError;
    private List<UserBrandInfoResult.UserBrandInfo> mData = new ArrayList<>();
    private MyBrandAdapter                        mAdapter;
    private DeviceBrandListActivity               mActivity;
    private BLIRCodeManager mIrDataManager;
    private BLProgressDialog                      mDialog;
    private final CompositeDisposable             mDisposables = new CompositeDisposable();

    @Override public int provideLayout() {
        return R.layout.frag_ir_my_shared;
    }

    @Override public void onAttach(final Context context) {
        super.onAttach(context);
        // The host must be a DeviceBrandListActivity, because its getType drives the query, the
        // product lookup and the AC branch.
        mActivity = (DeviceBrandListActivity) getActivity();
    }

    @Override public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIrDataManager = new BLIRCodeManager();
        initView();
        setListener();
        // initView has to run first, because initMyBrandData shows mDialog, which initView
        // creates.
        initMyBrandData();
    }


    private void initMyBrandData() {
        mDialog.show();
        // The query runs on an IO thread and delivers its result on the main thread; the result
        // replaces mData only when it is non-empty.
        mDisposables.add(mIrDataManager.queryBackupCodeList(BLAccountCacheHelper.userInfo().getUserId(), mActivity.getType())
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribeWith(new DisposableObserver<List<UserBrandInfoResult.UserBrandInfo>>() {
                          @Override public void onComplete() {
                              mDialog.dismiss();
                          }

                          @Override public void onError(final Throwable e) {
                              // Shows the error layout, then dismisses the dialog by calling
                              // onComplete.
                              mLLError.setVisibility(View.VISIBLE);
                              onComplete();
                          }

                          @Override public void onNext(final List<UserBrandInfoResult.UserBrandInfo> userBrandInfos) {
                              if (userBrandInfos != null) {
                                  // An empty result shows the empty layout and returns without
                                  // touching mData; the dialog is still dismissed when the stream
                                  // completes.
                                  if (userBrandInfos.isEmpty()) {
                                      mLLEmpty.setVisibility(View.VISIBLE);
                                      return;
                                  }

                                  // Sorts newest first: when o1 parses to a later time than o2,
                                  // Long.compare(date2, date1) is negative, so o1 comes first. If
                                  // either time fails to parse, the pair compares as equal.
                                  Collections.sort(userBrandInfos, new Comparator<UserBrandInfoResult.UserBrandInfo>() {
                                      @Override
                                      public int compare(final UserBrandInfoResult.UserBrandInfo o1, final UserBrandInfoResult.UserBrandInfo o2) {
                                          SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                          Date date1 = null;
                                          Date date2 = null;
                                          try {
                                              date1 = sdf.parse(o1.getSharetime());
                                              date2 = sdf.parse(o2.getSharetime());
                                              return Long.compare(date2.getTime(), date1.getTime());
                                          } catch (ParseException e) {
                                              e.printStackTrace();
                                          }
                                          return 0;
                                      }
                                  });
                                  // mData is refilled in place because the adapter was built on
                                  // this same list object.
                                  mData.clear();
                                  mData.addAll(userBrandInfos);
                                  mAdapter.notifyDataSetChanged();
                                  mLLData.setVisibility(View.VISIBLE);
                              } else {
                                  // A null result is treated like a failed request and shows the
                                  // error layout.
                                  mLLError.setVisibility(View.VISIBLE);
                              }
                          }
                      }));
    }

    @Override public void onDestroyView() {
        mDisposables.clear();
        super.onDestroyView();
    }


    private void initView() {
        mRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MyBrandAdapter(mData);
        mRV.setAdapter(mAdapter);

        // The dialog is created once with its own message text, and each reload reuses it.
        mDialog = BLProgressDialog.createDialog(getActivity(), BLMultiResourceFactory.text(R.string.ir_share_i8));
    }


    private void setListener() {
        mAdapter.setOnItemClickListener(new MyBrandAdapter.OnClickListener() {
            @Override public void onClick(final int position) {
                addSuccess(mData.get(position));
            }
        });

        mBtnReload.setOnClickListener(new OnSingleClickListener() {
            @Override public void doOnClick(final View v) {
                // The error layout is hidden before retrying; a new failure shows it again.
                mLLError.setVisibility(View.GONE);
                initMyBrandData();
            }
        });


    }


    /**
     * Builds a new device from the chosen brand, under a fresh id from getNewDid, and opens the
     * naming screen with it; nothing is stored here.
     */
    private void addSuccess(final UserBrandInfoResult.UserBrandInfo userBrandInfo) {
        final IRDeviceInfo irDeviceInfo = new IRDeviceInfo();
        irDeviceInfo.setId(IRDeviceInfo.getNewDid());
        irDeviceInfo.setBrand(userBrandInfo.getBrand());
        irDeviceInfo.setModel(userBrandInfo.getModel());
        irDeviceInfo.setIrId(String.valueOf(userBrandInfo.getIrid()));
        irDeviceInfo.setIrSource("MyShared");
        // The icon path comes from the cached product for the transformed type; if no product is
        // cached, the path is left null.
        final BLProductInfo productInfo = ProductDataCacheProvider.getInstance().productInfo(IRElectricTypes.transformPid(mActivity.getType()));
        irDeviceInfo.setIconPath(productInfo != null ? productInfo.getShortcuticon() : null);
        irDeviceInfo.setType(mActivity.getType());

        final Intent intent = new Intent(getActivity(), AddDeviceSetNameActivity.class);
        // Only the AC type reads codeUrl from the brand's extend JSON; a null parse result leaves
        // codeUrl unset.
        if (mActivity.getType() == IRElectricTypes.BRAND_AC) {
            JSONObject jsonObject = JSON.parseObject(userBrandInfo.getExtend());
            if (jsonObject != null) {
                irDeviceInfo.setCodeUrl(jsonObject.getString("codeUrl"));
            }
        }
        intent.putExtra("INTENT_DEVICE_INFO", irDeviceInfo);
        // The code and channel extras are added only when the brand has data; otherwise the intent
        // carries just the device info.
        if (userBrandInfo.getData() != null && !userBrandInfo.getData().isEmpty()) {
            ArrayList<IRCodeFunctionInfo> irCodeFunctionInfos = new ArrayList<>();
            ArrayList<IRChannelInfo> irChannelInfos = new ArrayList<>();
            final List<UserBrandInfoResult.UserBrandCodeData> userBrandCodeData = userBrandInfo.getData();
            for (UserBrandInfoResult.UserBrandCodeData codeData : userBrandCodeData) {
                if (codeData.getType() == 3) {
                    // 此处为频道数据
                    IRChannelInfo irChannelInfo = new IRChannelInfo();
                    irChannelInfo.setName(codeData.getName());
                    irChannelInfo.setChannelId(codeData.getChannelId());
                    // The icon path is formatted from the SDK license id and the channel id; the
                    // serial number is taken from the item's extend field.
                    irChannelInfo.setIconPath(String.format(ConstantsIr.CHANNEL_ICON_PATH, BLLet.getLicenseId(), codeData.getChannelId()));
                    irChannelInfo.setSerialnum(codeData.getExtend());
                    irChannelInfos.add(irChannelInfo);
                } else {
                    IRCodeFunctionInfo irCodeFunctionInfo = new IRCodeFunctionInfo();
                    irCodeFunctionInfo.setFunction(codeData.getFunction());
                    // Only the first entry of the code list is kept, converted from bytes to a hex
                    // string; a function with no codes is still added, with no code set.
                    if (codeData.getCodeList() != null && !codeData.getCodeList().isEmpty()) {
                        irCodeFunctionInfo.setCode(BLConvertUtils.bytes2HexStr(codeData.getCodeList().get(0).getCode()));
                    }
                    irCodeFunctionInfos.add(irCodeFunctionInfo);
                }
            }
            intent.putExtra("INTENT_CODE", irCodeFunctionInfos);
            intent.putExtra("INTENT_CHANNEL_INFO", irChannelInfos);
        }

        // The naming screen gets the device info, plus the code and channel lists when the brand
        // has data.
        startActivity(intent);
    }
}
