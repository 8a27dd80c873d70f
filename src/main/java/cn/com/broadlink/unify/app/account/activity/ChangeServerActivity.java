/*
 * Lets the user pick the app server from the list returned by AppServiceManager, with the row
 * whose host matches the current server's host preselected. Row clicks only move the adapter's
 * selection. The confirm button compares the selected host with the current one. When they differ,
 * it commits the new host, proxy host and default country code, restarts the SDK and clears the
 * product database. The activity then finishes with RESULT_OK whether or not anything changed.
 */
package cn.com.broadlink.unify.app.account.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.UnifyApplication;
import cn.com.broadlink.unify.app.account.adapter.SelectServerAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPServerInfo;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.ServiceBaseInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.DBProductHelper;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.List;

public class ChangeServerActivity extends TitleActivity {

    @BLViewInject(id = R.id.rv_view)
    private RecyclerView         mRvView;
    @BLViewInject(id = R.id.btn_next, textKey = R.string.unite_confirm)
    private Button               mBtnNext;
    @BLViewInject(id = R.id.tv_tip, textKey = R.string.change_server_tips)
    private TextView             mTvTip;

    private List<APPServerInfo>  mAppServerInfos;
    private SelectServerAdapter mChangeServerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_nation_type);
        // initData must run first because initView builds the adapter from mAppServerInfos, and
        // setListener must follow initView because it registers on that adapter.
        initData();
        initView();
        setListener();
    }

    private void initData() {
        mAppServerInfos = AppServiceManager.getInstance().serverList(this);
    }

    private void initView() {
        setBackBlackVisible();
        setTitle(BLMultiResourceFactory.text(R.string.change_server_title));
        mRvView.setLayoutManager(new LinearLayoutManager(mRvView.getContext()));
        mChangeServerAdapter = new SelectServerAdapter(mAppServerInfos);
        mRvView.setAdapter(mChangeServerAdapter);
        initSelectPosition();
    }

    /**
     * Linear search by host where the first match wins and no match leaves position 0. For hosts
     * [A, B, C] with B current, the loop stops at i = 1. An empty list skips the loop and also
     * leaves 0.
     */
    private void initSelectPosition() {
        ServiceBaseInfo serviceBaseInfo = AppServiceManager.getInstance().serverInfo(this);
        int position = 0;
        for (int i = 0; i < mAppServerInfos.size(); i++) {
            if (mAppServerInfos.get(i).getHost().equals(serviceBaseInfo.getHost())){
                position = i;
                break;
            }
        }
        mChangeServerAdapter.setSelectPosition(position);
    }

    private void setListener() {
        mChangeServerAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // A position of -1 is ignored, so the selection stays an index that get() can use
                // at confirm time.
                if (position == -1) {
                    return;
                }
                mChangeServerAdapter.setSelectPosition(position);
            }
        });
        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceBaseInfo serviceBaseInfo = AppServiceManager.getInstance().serverInfo(ChangeServerActivity.this);
                int selectPosition = mChangeServerAdapter.getSelectPosition();
                APPServerInfo appServerInfo = mAppServerInfos.get(selectPosition);
                // Servers are compared by host only, so picking the current server again skips the
                // commit, SDK restart and database clear.
                if (!appServerInfo.getHost().equals(serviceBaseInfo.getHost())) {
                    // The new settings are committed before restartBLSdk runs and before the
                    // product database is cleared.
                    APPSettingConfig.info().commmint(
                            appServerInfo.getHost(), appServerInfo.getVtProxyHost(), appServerInfo.getDefaultCountryCode());

                    ((UnifyApplication) getApplication()).restartBLSdk();
                    new DBProductHelper(AppDBHelper.class).clearDB();
                }
                setResult(RESULT_OK);
                finish();
            }
        });
    }

}
