/*
 * Lets a user whose account exists on several server clusters choose which one to log in to. The
 * intent supplies the cluster entries ("INTENT_DATA") and the account ("INTENT_ACCOUNT"), and
 * initData keeps only the configured servers whose host contains one of those cluster URLs. After
 * a confirmation dialog, if the chosen host differs from the current one, the app settings, the
 * stored login and the SDK session are switched to that cluster's credentials. In both cases the
 * presenter then queries bind info, and the ISelectServerView callbacks send the user on to
 * third-party binding, family creation or the home page. The presenter is attached in onCreate and
 * detached in onDestroy.
 */
package cn.com.broadlink.unify.app.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.account.BLAccount;
import cn.com.broadlink.account.result.BLBindInfoResult;
import cn.com.broadlink.base.BLLoginResult;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.UnifyApplication;
import cn.com.broadlink.unify.app.account.adapter.SelectServerAdapter;
import cn.com.broadlink.unify.app.account.common.AccountLoginSucceededTool;
import cn.com.broadlink.unify.app.account.presenter.SelectServerPresenter;
import cn.com.broadlink.unify.app.account.view.ISelectServerView;
import cn.com.broadlink.unify.app.family.activity.FamilyCreateSelectAddressActivity;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.account.data.QueryAcrossCusterUserInfoResult;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPServerInfo;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectServerActivity extends TitleActivity implements ISelectServerView {

    @BLViewInject(id = R.id.rv_selectserver_listview)
    private        RecyclerView           mRvView;
    @BLViewInject(id = R.id.tv_selectServer_tip, textKey = R.string.account_please_select_zone)
    private        TextView               mTvTip;
    @BLViewInject(id = R.id.btn_next_step, textKey = R.string.account_login)
    private        Button                 mBtnNext;
    private        SelectServerAdapter    mSelectServerAdapter;
    /**
     * Holds only the servers matched by initData. The adapter is built from this list, so adapter
     * positions index it directly.
     */
    private        List<APPServerInfo>    mAccoutSeverInfos = new ArrayList<>();

    private        String                 mAccount;
    protected      SelectServerPresenter  mSelectServerPresenter;

    /**
     * Cluster entries from the intent; each carries a cluster URL and that cluster's user id,
     * session and contact fields.
     */
    private ArrayList<QueryAcrossCusterUserInfoResult.AcrossclusteruserlistBean> mAcrossServerInfos;
    protected BLAccountService          mIAccountService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter and account service are set
        // before they are used below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_sever);
        mAcrossServerInfos = getIntent().getParcelableArrayListExtra("INTENT_DATA");
        this.mAccount = getIntent().getStringExtra("INTENT_ACCOUNT");
        mSelectServerPresenter.attachView(this);
        initData();
        initView();
        setListener();
    }

    private void initData() {
        List<APPServerInfo> serverList = AppServiceManager.getInstance().serverList(this);
        for (APPServerInfo info : serverList) {
            // Servers keep the order of AppServiceManager's list, and servers that match no
            // cluster entry are not shown.
            if (isContatinServer(info)) {
                mAccoutSeverInfos.add(info);
            }
        }
    }

    private boolean isContatinServer(APPServerInfo info) {

        for (QueryAcrossCusterUserInfoResult.AcrossclusteruserlistBean bean : mAcrossServerInfos) {
            // This is a substring test, so a cluster URL that appears anywhere in the host counts
            // as a match, and the first matching entry decides.
            if (info.getHost().contains(bean.getClusterurl())) {
                return true;
            }
        }

        return false;
    }

    private void initView() {
        setBackBlackVisible();
        setTitle(BLMultiResourceFactory.text(R.string.account_select_service_area));
        mRvView.setLayoutManager(new LinearLayoutManager(mRvView.getContext()));
        mSelectServerAdapter = new SelectServerAdapter(mAccoutSeverInfos);
        mRvView.setAdapter(mSelectServerAdapter);
    }

    private void setListener() {
        mSelectServerAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Position -1 is ignored, so the current selection and the Next button stay
                // unchanged.
                if (position == -1) {
                    return;
                }
                mSelectServerAdapter.setSelectPosition(position);
                // The Next button is enabled only once a row has been chosen, so the confirm
                // handler reads a real selected position.
                mBtnNext.setEnabled(true);
            }
        });

        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BLAlertDialog.Builder(SelectServerActivity.this)
                    .setConfimButton(BLMultiResourceFactory.text(R.string.account_reselect_sever), new BLAlertDialog.OnBLDialogBtnListener() {
                        @Override
                        public void onClick(Button button) {
                            // The selected adapter position indexes mAccoutSeverInfos, because the
                            // adapter was built from that list.
                            APPServerInfo info = mAccoutSeverInfos.get(mSelectServerAdapter.getSelectPosition());
                            String host = APPSettingConfig.info().getHost();
                            // Choosing the server that is already active skips the switch and goes
                            // straight to the bind-info query.
                            if (!info.getHost().equals(host)) {
                                // The order matters. The new host settings are committed first,
                                // then the target cluster's session is saved for mAccount and used
                                // for a local login, and only then is the SDK restarted so that it
                                // picks up both.
                                APPSettingConfig.info().commmint(info.getHost(), info.getVtProxyHost(), info.getDefaultCountryCode());

                                BLLoginResult blLoginResult = getBlLoginResult(info);
                                mIAccountService.saveLoginResult(mAccount, blLoginResult);
                                BLAccount.localLogin(blLoginResult);

                                ((UnifyApplication) getApplication()).restartBLSdk();
                                // Runs on the IO scheduler with no result handlers and emits
                                // nothing; it is called only for its side effect.
                                queryUserPrivateData();
                            }
                            // The presenter reports the outcome through toBindThirdAccountActivity
                            // or queryBindInfoError.
                            mSelectServerPresenter.queryBindInfo();
                        }
                    })
                    .setCacelButton(BLMultiResourceFactory.text(R.string.common_cancel))
                    .setMessage(BLMultiResourceFactory.text(2131951983)).show();

            }
        });
    }

    private void queryUserPrivateData() {

        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                mIAccountService.queryUserPrivateData(BLAccountCacheHelper.userInfo().getUserId());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Builds a login result from the cluster entry that matches the host, using the same substring
     * rule as isContatinServer. It copies the user id, session, email, phone, company id and
     * country code.
     */
    private BLLoginResult getBlLoginResult(APPServerInfo info) {
        QueryAcrossCusterUserInfoResult.AcrossclusteruserlistBean acrossServerInfo = getAcrossServerInfo(info);
        BLLoginResult blLoginResult = new BLLoginResult();
        blLoginResult.setUserid(acrossServerInfo.getUserid());
        blLoginResult.setLoginsession(acrossServerInfo.getLoginsession());
        blLoginResult.setEmail(acrossServerInfo.getEmail());
        blLoginResult.setPhone(acrossServerInfo.getPhone());
        blLoginResult.setCompanyid(acrossServerInfo.getCompanyid());
        blLoginResult.setCountrycode(acrossServerInfo.getCountrycode());
        return blLoginResult;
    }

    private QueryAcrossCusterUserInfoResult.AcrossclusteruserlistBean getAcrossServerInfo(APPServerInfo info) {
        for (QueryAcrossCusterUserInfoResult.AcrossclusteruserlistBean bean : mAcrossServerInfos) {
            if (info.getHost().contains(bean.getClusterurl())) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSelectServerPresenter.detachView();
    }

    @Override
    public void toBindThirdAccountActivity(List<BLBindInfoResult.BindInfo> bindInfos) {
        // If the current server supports third-party accounts and the bind infos are null or not
        // covered by its account methods, the user is sent to the binding screen with
        // "INTENT_VALUE" set to true. In every other case family data is downloaded.
        if (AppServiceManager.getInstance().serverInfo(this).haveThreeParty()) {
            if (bindInfos == null || !AppServiceManager.getInstance().isAccountWaysContainsBindInfos(this, bindInfos)) {
                Intent intent = new Intent(this, BindThirdAccountActivity.class);
                intent.putExtra("INTENT_VALUE", true);
                startActivity(intent);
                finish();
            } else {
                mSelectServerPresenter.downloadFamilyData();
            }
        } else {
            mSelectServerPresenter.downloadFamilyData();
        }
    }

    @Override
    public void queryBindInfoError(BLBindInfoResult result) {
        BLHttpErrCodeMsgUtils.errorMsgShow(result);
    }

    @Override
    public void toCreateFamilyActivity() {
        // Finishing after the start keeps the back button from returning to server selection.
        startActivity(new Intent(mApplication, FamilyCreateSelectAddressActivity.class));
        finish();
    }

    @Override
    public void toMainActivity() {

        AccountLoginSucceededTool.getInstance().toHomePage(this);
    }

    @Override
    public BLProgressDialog bLProgressDialog() {
        // Each call creates a new dialog for this activity.
        return BLProgressDialog.createDialog(this);
    }
}
