/*
 * Shows a list of firmware versions passed in through the launching Intent and hands the current
 * version to DeviceFwHistoryAdapter along with the list. When no versions arrive, it shows an
 * empty-state panel in place of the list. onCreate sets the layout, then initData reads the
 * extras, then initView builds the adapter, so the list field is filled before the adapter and the
 * empty check read it.
 */
package cn.com.broadlink.unify.app.device.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.device.R;
import cn.com.broadlink.unify.app.device.adapter.DeviceFwHistoryAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLFwVersionInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.ArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

public class DeviceFwHistoryActivity extends TitleActivity {

    @BLViewInject(id = R.id.rcv_content)
    private RecyclerView             mRVContent;
    @BLViewInject(id = R.id.ll_empty)
    private LinearLayout             mLLEmpty;
    @BLViewInject(id = R.id.tv_empty, textKey = R.string.empty_version_info)
    private TextView                 mTVEmpty;

    private DeviceFwHistoryAdapter   mAdapter;

    /**
     * Read from the "INTENT_DEVICE_FW_HISTORY" extra; initData replaces a missing extra with an
     * empty list, so it is never null after onCreate.
     */
    private ArrayList<BLFwVersionInfo> mSupportVersionList;

    /**
     * Read from "INTENT_DEVICE_FW_VERSION" and passed to the adapter as is; it stays null when the
     * extra is absent.
     */
    private String                   mCurrentVersion;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_fw_history);
        setTitle(BLMultiResourceFactory.text(R.string.txt_version_history));
        setBackBlackVisible();
        initData();
        initView();
    }

    private void initData() {
        mSupportVersionList = (ArrayList<BLFwVersionInfo>) getIntent().getSerializableExtra("INTENT_DEVICE_FW_HISTORY");

        if(mSupportVersionList == null){
            mSupportVersionList = new ArrayList<>();
        }

        mCurrentVersion = getIntent().getStringExtra("INTENT_DEVICE_FW_VERSION");
    }

    private void initView() {
        mAdapter = new DeviceFwHistoryAdapter(this,mSupportVersionList,mCurrentVersion);
        mRVContent.setLayoutManager(new LinearLayoutManager(mRVContent.getContext()));
        mRVContent.setAdapter(mAdapter);
        // With no versions the adapter is still attached, but the RecyclerView is hidden and the
        // empty panel is shown instead.
        if(mSupportVersionList.isEmpty()){
            mRVContent.setVisibility(View.GONE);
            mLLEmpty.setVisibility(View.VISIBLE);
        }
    }
}
