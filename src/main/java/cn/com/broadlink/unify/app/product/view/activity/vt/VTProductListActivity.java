/*
 * Shows VT products in a two-column grid and sends the tapped product's pid to
 * VTProductListPresenter. The presenter replies through the IVTProductListMvpView callbacks.
 * vtApplySuccess opens FindDeviceChooseRoomActivity with the returned device and product info, and
 * vtApplyFailed shows a toast. The presenter is attached in initView and detached in onDestroy.
 * setListener must run after initView, because it registers on the adapter that initView creates.
 */
package cn.com.broadlink.unify.app.product.view.activity.vt;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.product.presenter.vt.VTProductListPresenter;
import cn.com.broadlink.unify.app.product.view.IVTProductListMvpView;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseRoomActivity;
import cn.com.broadlink.unify.app.product.view.adapter.vt.VTProductListAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.ArrayList;
import java.util.List;

public class VTProductListActivity extends TitleActivity implements IVTProductListMvpView {

    @BLViewInject(id = 2131363290)
    private RecyclerView mRcvView;

    /**
     * Filled once from the presenter and passed to the adapter. Click positions index straight
     * into this list, so it must keep the same order the grid displays.
     */
    private List<VTProductListAdapter.VTProductInfo> mProductList = new ArrayList<>();
    private VTProductListAdapter mVTProductListAdapter;
    private VTProductListPresenter mVtProductListPresenter;

    @Override
    public void onCreate ( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(2131558703);
        setTitle(2131952046);
        setBackBlackVisible();
        initView();
        setListener();
    }

    private void initView () {
        mVtProductListPresenter = new VTProductListPresenter();
        // The view is attached before initData runs, which pairs with detachView in onDestroy.
        mVtProductListPresenter.attachView(this);
        mProductList.addAll(mVtProductListPresenter.initData(this));
        mVTProductListAdapter = new VTProductListAdapter(mProductList);
        // A span count of 2 lays the products out two per row.
        mRcvView.setLayoutManager(new GridLayoutManager(this, 2));
        mRcvView.setAdapter(mVTProductListAdapter);
    }

    private void setListener(){

        mVTProductListAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick ( int position ) {
                // Only the pid of the tapped entry goes to the presenter; the result comes back
                // later through vtApplySuccess or vtApplyFailed.
                mVtProductListPresenter.appVTDeviceInfo(mProductList.get(position).getPid());
            }
        });
    }

    @Override
    public void onDestroy () {
        super.onDestroy();
        mVtProductListPresenter.detachView();
    }

    @Override
    public BLProgressDialog progressDialog () {

        // Returns a new dialog on every call rather than caching one.
        return BLProgressDialog.createDialog(this);
    }

    @Override
    public void vtApplyFailed ( BaseResult baseResult ) {
        // The toast text is derived from the server result by BLHttpErrCodeMsgUtils.
        BLToastUtils.show(BLHttpErrCodeMsgUtils.errorMsg(baseResult));
    }

    @Override
    public void vtApplySuccess ( BLDNADevice bldnaDevice, BLProductInfo productInfo ) {
        Intent intent = new Intent(this, FindDeviceChooseRoomActivity.class);
        // The device and product info travel as Intent extras under these exact key strings.
        intent.putExtra("INTENT_DEVICE", bldnaDevice);
        intent.putExtra("mProductInfo", productInfo);
        startActivity(intent);
    }
}
