/*
 * Shows the app version and the cloud server the app is set to. It also shows the IR code version
 * and match-tree tag fetched for the current family's country, and can copy these four values to
 * the clipboard as JSON. onCreate creates the IR manager before initData uses it. initData runs at
 * start and again whenever either IR item is clicked, since the activity is their click listener.
 * The IR rows are made visible only when a successful result carries non-empty values.
 */
package cn.com.broadlink.unify.app.main.activity;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.data_manager.data.CurtFamilyInfo;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPServerInfo;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.ircode.BLIRCodeManager;
import cn.com.broadlink.unify.libs.ircode.data.GetIrVersionResult;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.fastjson.JSON;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AboutAppInfoActivity extends TitleActivity implements View.OnClickListener {

    @BLViewInject(id = 2131363372, textKey = 2131953517)
    private BLSingleItemView mSivAapVersion;

    @BLViewInject(id = 2131363375, textKey = 2131952224)
    private BLSingleItemView mSivAppCloud;

    @BLViewInject(id = 2131363440, textKey = 2131952496)
    private BLSingleItemView mSivIrVersion;

    @BLViewInject(id = 2131364303)
    private View mVIrVersion;

    @BLViewInject(id = 2131364308)
    private View mVMatchTree;

    @BLViewInject(id = 2131363448, textKey = 2131952497)
    private BLSingleItemView mSivMatchTree;

    @BLViewInject(id = 2131363698, textKey = 2131953516)
    private TextView mTvAppinfoTips;

    @BLViewInject(id = 2131362338)
    private FrameLayout mFLCopy;

    @BLViewInject(id = 2131363769, textKey = 2131952570)
    private TextView mTvCopy;

    /**
     * Created in onCreate before the first initData call and reused for every later request.
     */
    private BLIRCodeManager mIrDataManager;

    private void initView() {
        mSivAapVersion.setValue("v1.8.33.1a7fbc2ce");

        // The first server whose host equals the configured host supplies the label. If none
        // matches, the cloud value stays unset.
        String host = APPSettingConfig.info().getHost();
        for (APPServerInfo item : AppServiceManager.getInstance().serverList(this)) {
            if (item.getHost().equals(host)) {
                mSivAppCloud.setValue(BLMultiResourceFactory.text(item.getTitle()));
                break;
            }
        }
    }

    private void setListener() {
        mSivIrVersion.setOnClickListener(this);

        mSivMatchTree.setOnClickListener(this);

        mFLCopy.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                copyDeviceInfoToKeyboard();
            }
        });
    }

    /**
     * Keys are localized labels, so the JSON keys change with the current language, and HashMap
     * gives no fixed key order. The IR values are whatever the items currently hold, which depends
     * on whether a fetch has filled them.
     */
    private void copyDeviceInfoToKeyboard() {
        HashMap<String, String> map = new HashMap<>();
        map.put(BLMultiResourceFactory.text(2131953517), "1.8.33.1a7fbc2ce");
        map.put(BLMultiResourceFactory.text(2131952224),
                mSivAppCloud.getValue());
        map.put(
                BLMultiResourceFactory.text(2131952496),
                mSivIrVersion.getValue());
        map.put(BLMultiResourceFactory.text(2131952497),
                mSivMatchTree.getValue());
        String jsonString = JSON.toJSONString(map);
        ClipboardManager clipboardManager =
                (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
        clipboardManager.setText(jsonString);
        // The toast is shown after the clipboard text is set.
        BLToastUtils.show(BLMultiResourceFactory.text(2131953172));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558430);
        setTitle(2131953513);
        setBackBlackVisible();

        mIrDataManager = new BLIRCodeManager();

        initView();
        setListener();
        initData();
    }

    private void initData() {
        CurtFamilyInfo curtFamilyInfo = BLFamilyCacheHelper.curtFamilyInfo();
        // Without a current family there is no country code, so no request is made and the IR rows
        // stay hidden.
        if (curtFamilyInfo == null) {
            return;
        }
        // The request runs on the io scheduler, and results are delivered on the main thread,
        // where the views are updated.
        mIrDataManager.getIrVersion(curtFamilyInfo.getCountryCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<GetIrVersionResult>() {
                    @Override
                    public void onNext(GetIrVersionResult result) {
                        // A null or failed result, or an activity already finishing, leaves the
                        // views untouched.
                        if (result == null || !result.isSuccess() || isFinishing()) {
                            return;
                        }
                        // Each row and its matching view are shown only for a non-empty value, so
                        // a result can reveal one row without the other.
                        if (!TextUtils.isEmpty(result.getVersion())) {
                            mSivIrVersion.setVisibility(View.VISIBLE);
                            mVIrVersion.setVisibility(View.VISIBLE);
                            mSivIrVersion.setValue(result.getVersion());
                        }
                        if (!TextUtils.isEmpty(result.getLocatetag())) {
                            mSivMatchTree.setVisibility(View.VISIBLE);
                            mVMatchTree.setVisibility(View.VISIBLE);
                            mSivMatchTree.setValue(result.getLocatetag());
                        }
                    }

                    // Errors are dropped, so the IR rows keep their previous state.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        initData();
    }
}
