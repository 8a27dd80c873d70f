/*
 * Lists the sub-devices of one gateway. The gateway id comes from the "INTENT_ID" extra, and the
 * injected presenter supplies the child endpoints, which are sorted by their order value. They are
 * shown in a vertical RecyclerView with a tip that highlights the count. If no children come back,
 * the data layout is hidden and the empty-state layout is shown. The adapter also gets the
 * injected room manager and a flag for whether the gateway's profile is an RM device.
 */
package cn.com.broadlink.unify.app.device.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLSpanUtils;
import cn.com.broadlink.unify.app.device.adapter.SubDeviceListAdapter;
import cn.com.broadlink.unify.app.device.presenter.SubDeviceListPresenter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import androidx.recyclerview.widget.LinearLayoutManager;

public class SubDeviceListActivity extends TitleActivity implements IBaseMvpView {

    @BLViewInject(id = 2131363293)
    private RecyclerView            mRvDevice;

    @BLViewInject(id = 2131363078, textKey = 2131952618)
    private TextView                mNoDeviceTip;

    @BLViewInject(id = 2131364187, textKey = 2131952619)
    private TextView                mTvTip;

    @BLViewInject(id = 2131362189)
    private LinearLayout            mDataLayout;

    @BLViewInject(id = 2131363255)
    private RelativeLayout          mNoDeviceLayout;

    protected BLRoomDataManager     mRoomDataManger;

    protected SubDeviceListPresenter                   mSubDeviceListPresenter;

    private SubDeviceListAdapter    mSubDeviceListAdapter;
    /**
     * Starts empty and is filled only by initData, so a null result from the presenter leads to
     * the empty-state branch.
     */
    private List<BLEndpointInfo> mSubEndpointInfos = new ArrayList<>();
    private String mGatewayId;

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        setContentView(2131558694);
        // Attached after injection and before initData, because initData already queries the
        // presenter.
        mSubDeviceListPresenter.attachView(this);
        initData();
        initView();
    }

    private void initData() {
        mGatewayId = getIntent().getStringExtra("INTENT_ID");
        List<BLEndpointInfo> endpointInfos = mSubDeviceListPresenter.getSubEndpintInfos(mGatewayId);
        if(endpointInfos != null){
            // Sorts in place by ascending order, so orders 3, 1, 2 become 1, 2, 3.
            // Collections.sort is stable, so equal orders keep the presenter's sequence.
            Collections.sort(endpointInfos, new Comparator<BLEndpointInfo>() {
                @Override
                public int compare(final BLEndpointInfo o1, final BLEndpointInfo o2) {
                    return Integer.compare(o1.getOrder(),o2.getOrder());
                }
            });
            mSubEndpointInfos.addAll(endpointInfos);
        }
    }

    private void initView() {
        setBackBlackVisible();
        setTitle(BLMultiResourceFactory.text(2131952614));
        // initData must run before this check, since it is the only place the list is filled.
        if(mSubEndpointInfos.size() > 0){
            setTipText();
            BLProductProfileInfo gatewayProfileInfo = EndpointProfileTools.profileInfoByDid(mGatewayId);
            // The gateway's profile decides this flag, and the same value is passed to the adapter
            // for every child row.
            boolean isRmDevice = EndpointProfileTools.isRMDevice(gatewayProfileInfo);
            mSubDeviceListAdapter = new SubDeviceListAdapter(mSubEndpointInfos,mRoomDataManger, isRmDevice);
            mRvDevice.setLayoutManager(new LinearLayoutManager(mRvDevice.getContext()));
            mRvDevice.setAdapter(mSubDeviceListAdapter);
        } else {
            mDataLayout.setVisibility(View.GONE);
            mNoDeviceLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setTipText() {
        // The count is built as a string because it is both the argument to the localized tip and
        // the separator used to split that tip.
        String countStr = mSubEndpointInfos.size()+"";
        String tip = BLMultiResourceFactory.text(2131952619,countStr);
        // For count "3" and the tip "Found 3 devices", split gives "Found " and " devices". If the
        // tip ends with the count, the trailing empty part is dropped and only one piece remains.
        String[] split = tip.split(countStr);
        BLSpanUtils spanUtils = new BLSpanUtils();
        spanUtils.append(split[0])
                .setForegroundColor(getResources().getColor(2131100767));
        spanUtils.append(countStr)
                .setForegroundColor(getResources().getColor(2131100773));
        // Guards the single-piece case, where nothing follows the count.
        if(split.length > 1){
            spanUtils.append(split[1])
                    .setForegroundColor(getResources().getColor(2131100767));
        }
        mTvTip.setText(spanUtils.create());

    }

}
