/*
 * Lets the user pick an infrared device category, then decides which setup screen to open for it.
 * A tap on a category row calls loadProductInfo with that row's type code and target screen.
 * loadProductInfo makes sure the product info for the type is in ProductDataCacheProvider,
 * fetching it first if it is missing, and then calls queryBackUpStatus. queryBackUpStatus looks
 * for code backups the current user saved for that type, and opens either the backup list or the
 * row's setup screen. All requests are collected in one CompositeDisposable that is disposed in
 * onDestroy, and one shared progress dialog covers each step.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import cn.com.broadlink.unify.app.R;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetProductDetail;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ProductInfoResult;
import cn.com.broadlink.unify.libs.ircode.BLIRCodeManager;
import cn.com.broadlink.unify.libs.ircode.IRElectricTypes;
import cn.com.broadlink.unify.libs.ircode.data.UserBrandInfoResult;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

/**
 * @title 选择设备类型界面
 */
public class IrDeviceTypeSelectActivity extends TitleActivity {

    /**
     * Preference key for the one-time hint. It is read with a default of true, so the hint appears
     * on first launch, and showIrHintDialog sets it to false.
     */
    private final String SHOW_IR_HINT  = "SHOW_IR_HINT";

    @BLViewInject(id = R.id.ll_tv)
    private RelativeLayout mLLTv;

    @BLViewInject(id = R.id.ll_air_con)
    private RelativeLayout mLLAirCon;

    @BLViewInject(id = R.id.ll_top_box)
    private RelativeLayout mLLTopBox;

    @BLViewInject(id = R.id.ll_lamp)
    private RelativeLayout mLLLamp;

    @BLViewInject(id = R.id.ll_tv_box)
    private RelativeLayout mLLTvBox;

    @BLViewInject(id = R.id.ll_fan)
    private RelativeLayout mLLFan;

    @BLViewInject(id = R.id.ll_projector)
    private RelativeLayout mLLProjector;

    @BLViewInject(id = R.id.ll_dvd)
    private RelativeLayout mLLDvd;

    @BLViewInject(id = R.id.ll_amplifier)
    private RelativeLayout mLLAmplifier;

    @BLViewInject(id = R.id.tv_speaker, textKey = R.string.category_sound)
    private TextView mTVSpeaker;

    @BLViewInject(id = R.id.ll_speaker)
    private RelativeLayout mLLSpeaker;

    @BLViewInject(id = R.id.tv_air_con, textKey = R.string.category_air_ac)
    private TextView mTVAirCon;

    @BLViewInject(id = R.id.tv_top_box, textKey = R.string.category_box)
    private TextView mTVTopBox;

    @BLViewInject(id = R.id.tv_lamp, textKey = R.string.category_light)
    private TextView mTVLamp;

    @BLViewInject(id = R.id.tv_tv_box, textKey = R.string.category_tv_box)
    private TextView mTVTvBox;

    @BLViewInject(id = R.id.tv_fan, textKey = R.string.common_fan)
    private TextView mTVFan;

    @BLViewInject(id = R.id.tv_tv, textKey = R.string.category_tv)
    private TextView mTVTv;

    @BLViewInject(id = R.id.tv_projector, textKey = R.string.category_projector)
    private TextView mTVProjector;

    @BLViewInject(id = R.id.tv_dvd, textKey = R.string.category_dvd)
    private TextView mTVDvd;

    @BLViewInject(id = R.id.tv_amplifier, textKey = R.string.category_amp)
    private TextView mTVAmplifier;

    /**
     * Created in initView. The load and query methods show it before each request and dismiss it
     * in the observers.
     */
    private BLProgressDialog mProgressDialog;

    /**
     * Created in onCreate before any listener can fire, because queryBackUpStatus depends on it.
     */
    private BLIRCodeManager mIrDataManager;

    /**
     * Holds every pending request so onDestroy can cancel them all. Without it, an observer could
     * still start an activity after this screen is gone.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Static forwarders to the given instance's private dialog and methods. They pass straight
     * through, so activity must be non-null.
     */
    public static BLProgressDialog getProgressDialog(IrDeviceTypeSelectActivity activity){
        return activity.mProgressDialog;
    }

    /**
     * Used from inside anonymous observers to reach the private load and query methods on the
     * outer instance.
     */
    public static void dispatchLoadProductInfo(IrDeviceTypeSelectActivity activity, int type, Class clz){
        activity.loadProductInfo(type,clz);
    }
    public static void dispatchQueryBackUpStatus(IrDeviceTypeSelectActivity activity, int type, Class clz){
        activity.queryBackUpStatus(type,clz);
    }

    private void initView() {

        // Shows the hint only while the stored flag is still true, which means at most once per
        // saved preference state.
        if(BLPreferencesUtils.getBoolean(this,SHOW_IR_HINT,true)){
            showIrHintDialog();
        }
        mProgressDialog = BLProgressDialog.createDialog(this);
    }

    /**
     * Maps the type to a pid and skips the network when that pid's product info is already cached.
     * A failed request or an unsuccessful result only dismisses the dialog, so the user stays on
     * this screen and can tap again.
     */
    private void loadProductInfo(final int type, final Class clz) {
        String pid = IRElectricTypes.transformPid(type);
        if(ProductDataCacheProvider.getInstance().productInfo(pid)==null) {
            ParamGetProductDetail param = new ParamGetProductDetail();
            param.setPid(pid);
            mProgressDialog.show();
            // Runs the request on the io scheduler and delivers results on the main thread, since
            // the callbacks touch the dialog and start activities.
            mDisposables.add(IProductService.Creater.newService(true).productDetail(param)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<ProductInfoResult>() {
                        // Left empty because onNext and onError already dismiss the dialog.
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            getProgressDialog(IrDeviceTypeSelectActivity.this).dismiss();
                        }

                        @Override
                        public void onNext(ProductInfoResult resultData) {

                            getProgressDialog(IrDeviceTypeSelectActivity.this).dismiss();
                            // A null or unsuccessful result stops here, with no caching and no
                            // navigation.
                            if (resultData != null && resultData.isSuccess()) {
                                // Caching here sends the next tap for the same type straight to
                                // the else branch, with no fetch.
                                ProductDataCacheProvider.getInstance().cacheProductInfo(resultData.getProductinfo());
                                dispatchQueryBackUpStatus(IrDeviceTypeSelectActivity.this, type, clz);
                            }
                        }
                    }));
        }else{
            queryBackUpStatus(type, clz);
        }
    }

    /**
     * Picks the next screen from the current user's backups for this type. A non-empty list opens
     * IrDeviceBackupListActivity. An empty list, a null list or an error opens clz. Both carry the
     * type as INTENT_DEVICE_TYPE.
     */
    private void queryBackUpStatus(final int type, final Class clz) {
        mProgressDialog.show();
        mDisposables.add(mIrDataManager.queryBackupCodeList(BLAccountCacheHelper.userInfo().getUserId(), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<UserBrandInfoResult.UserBrandInfo>>() {

                    @Override
                    public void onComplete() {
                        // Dismisses the dialog that this method showed, once the stream ends
                        // normally.
                        getProgressDialog(IrDeviceTypeSelectActivity.this).dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error falls back to the same setup screen as "no backups", so a
                        // failed query never blocks adding a device.
                        Intent intentDeviceTypeSelect = new Intent(
                                IrDeviceTypeSelectActivity.this, clz);
                        intentDeviceTypeSelect.putExtra("INTENT_DEVICE_TYPE", type);
                        startActivity(intentDeviceTypeSelect);
                        // RxJava calls no onComplete after onError, so it is called by hand here
                        // to dismiss the progress dialog.
                        onComplete();
                    }

                    @Override
                    public void onNext(List<UserBrandInfoResult.UserBrandInfo> list) {
                        // For example, two saved backups go to the backup list screen, and zero go
                        // to clz.
                        if (list != null && list.size() > 0) {
                            Intent intent = new Intent(IrDeviceTypeSelectActivity.this, IrDeviceBackupListActivity.class);
                            // The cast lets the list travel as one Serializable extra. The list
                            // object passed in must actually be Serializable at runtime.
                            intent.putExtra("INTENT_CODE_RESULT", (Serializable) list);
                            intent.putExtra("INTENT_DEVICE_TYPE", type);
                            startActivity(intent);
                        } else {
                            Intent intentDeviceTypeSelect = new Intent(
                                    IrDeviceTypeSelectActivity.this, clz);
                            intentDeviceTypeSelect.putExtra("INTENT_DEVICE_TYPE", type);
                            startActivity(intentDeviceTypeSelect);
                        }
                    }
                }));
    }

    /**
     * Wires each category row to a fixed type code and a target screen. Only the TV row uses
     * AddTvReadyActivity. Every other row uses AddOtherDeviceReadyActivity.
     */
    private void setListener() {
        mLLTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                loadProductInfo(1, AddTvReadyActivity.class);
            }
        });
        mLLAirCon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                loadProductInfo(3, AddOtherDeviceReadyActivity.class);
            }
        });

        mLLTopBox.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                loadProductInfo(2, AddOtherDeviceReadyActivity.class);
            }
        });

        mLLLamp.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                loadProductInfo(6, AddOtherDeviceReadyActivity.class);
            }
        });

        mLLTvBox.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                loadProductInfo(10, AddOtherDeviceReadyActivity.class);
            }
        });

        mLLFan.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                loadProductInfo(9, AddOtherDeviceReadyActivity.class);
            }
        });

        mLLProjector.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                loadProductInfo(11, AddOtherDeviceReadyActivity.class);
            }
        });

        mLLSpeaker.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                loadProductInfo(12, AddOtherDeviceReadyActivity.class);
            }
        });

        mLLDvd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                loadProductInfo(15, AddOtherDeviceReadyActivity.class);
            }
        });

        mLLAmplifier.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                loadProductInfo(14, AddOtherDeviceReadyActivity.class);
            }
        });
    }

    private void showIrHintDialog() {
        // The flag is cleared before the dialog is built, so the hint will not show again even if
        // this screen closes without the user pressing close.
        BLPreferencesUtils.putBoolean(this,SHOW_IR_HINT,false);
        // Inflated with no parent because the view becomes the whole content of the Dialog below.
        View view = getLayoutInflater().inflate(R.layout.layout_ir_hint_dialog,null);
        TextView tvTitle = view.findViewById(R.id.tv_hint_title);
        TextView tvContent = view.findViewById(R.id.tv_hint_content);
        ImageView ivClose = view.findViewById(R.id.iv_hint_close);
        tvTitle.setText(BLMultiResourceFactory.text(R.string.ir_hint));
        tvContent.setText(BLMultiResourceFactory.text(R.string.ir_hint_content));
        final Dialog dialog = new Dialog(this,R.style.LightTapDialog);
        dialog.setContentView(view);
        // The close icon is the only dismissal wired up here.
        ivClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setListener and initView, so every path into queryBackUpStatus has a
        // manager.
        mIrDataManager = new BLIRCodeManager();
        setContentView(R.layout.activity_device_select_type);
        setTitle(BLMultiResourceFactory.text(R.string.select_devices_type));
        setBackBlackVisible();
        setListener();
        initView();
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy cancels in-flight requests, so no callback runs on a
        // destroyed activity.
        mDisposables.dispose();
        super.onDestroy();
    }
}
