/*
 * Lists the sub-devices of one external device and sends each tap to a sub-device info screen.
 * onCreate reads the parent endpoint and its service info from the intent, builds the adapter from
 * the service info's sub-device list, then wires the title-bar button and item clicks. Bound
 * sub-devices open directly with their endpoint, while unbound ones first fetch product details
 * over the network. The title-bar button opens a settings screen for a result, and a returned name
 * updates both the service info and the title.
 */
package cn.com.broadlink.unify.app.device_ibg.acivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.device_ibg.adapter.IBGExternalSubDeviceListAdapter;
import cn.com.broadlink.unify.app.device_ibg.presenter.IBGSubDeviceTransverter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.IBGDeviceServiceInfo;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.IBGSubDeviceInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetProductDetail;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ProductInfoResult;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

public class ExternalSubDeviceListActivity extends TitleActivity {

    @BLViewInject(id = R.id.rv_content)
    private RecyclerView                     mRcvDeviceList;

    /**
     * Parent device endpoint from the intent. Its endpoint id is handed to every converted
     * sub-device.
     */
    private BLEndpointInfo                   mIBGDeviceInfo;
    /**
     * Service info from the intent. It supplies the title and the sub-device list, and its name is
     * replaced after the settings screen returns.
     */
    private IBGDeviceServiceInfo             mIBGDeviceServiceInfo;

    private IBGExternalSubDeviceListAdapter  mIBGExternalSubDeviceListAdapter;

    /**
     * Request code matched in onActivityResult to recognise the settings screen's result.
     */
    private final int                        REQ_SETNAME = 1000;

    private void intView() {

        setTitle(mIBGDeviceServiceInfo.getName());
        // A null sub-device list is replaced with an empty one, so the adapter always receives a
        // list.
        mIBGExternalSubDeviceListAdapter =
            new IBGExternalSubDeviceListAdapter(mIBGDeviceServiceInfo.getSubdevice_list() == null ? new ArrayList<IBGSubDeviceInfo>() : mIBGDeviceServiceInfo.getSubdevice_list());
        mRcvDeviceList.setLayoutManager(new LinearLayoutManager(this));
        mRcvDeviceList.setAdapter(mIBGExternalSubDeviceListAdapter);
    }

    private void queryProductInfo(BLDNADevice dnaDevice) {
        ParamGetProductDetail param = new ParamGetProductDetail();
        param.setPid(dnaDevice.getPid());
        // The request runs on an IO thread and its result is handled on the main thread, where
        // starting an activity is allowed. onError and onComplete are empty, so a failed request
        // leaves the screen unchanged.
        IProductService.Creater.newService().productDetail(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ProductInfoResult>() {
            @Override
            public void onNext(ProductInfoResult productInfoResult) {
                if (productInfoResult != null && productInfoResult.isSuccess()) {
                    // The product info is cached before navigating. The info screen gets it under
                    // INTENT_PRODUCT instead of an endpoint, which it gets in the bound case.
                    ProductDataCacheProvider.getInstance().cacheProductInfo(productInfoResult.getProductinfo());
                    Intent intent = new Intent(ExternalSubDeviceListActivity.this, IBGSubDeviceInfoActivity.class);
                    intent.putExtra("INTENT_PRODUCT", productInfoResult.getProductinfo());
                    intent.putExtra("INTENT_DNADEVICE", dnaDevice);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void setListener() {
        addRightBtn(ContextCompat.getDrawable(this, R.mipmap.icon_nav_more), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(ExternalSubDeviceListActivity.this, IBGExternalDeviceInfoSetActivity.class);
                // Both objects go to the settings screen, and onActivityResult reads the edited
                // service info back under INTENT_VALUE.
                intent.putExtra("INTENT_ID", false);
                intent.putExtra("INTENT_DEVICE", mIBGDeviceInfo);
                intent.putExtra("INTENT_VALUE", mIBGDeviceServiceInfo);
                startActivityForResult(intent, REQ_SETNAME);
            }
        });
        // Must run after intView has created the adapter; otherwise this call dereferences null.
        mIBGExternalSubDeviceListAdapter
            .setOnItemClickListener(new IBGExternalSubDeviceListAdapter.OnItemClickListener() {
                @Override
                public void onClick(IBGSubDeviceInfo item, BLEndpointInfo endpointInfo) {
                    // Converts the tapped sub-device into a device object tied to the parent's
                    // endpoint id; both branches below pass it on.
                    BLDNADevice dnaDevice = IBGSubDeviceTransverter.Instance().toDnaDevice(item, mIBGDeviceInfo.getEndpointId());

                    //未绑定,先查询产品信息再跳转
                    if (endpointInfo == null) {
                        queryProductInfo(dnaDevice);
                    } else {
                        Intent intent = new Intent(ExternalSubDeviceListActivity.this, IBGSubDeviceInfoActivity.class);
                        intent.putExtra("INTENT_DEVICE", endpointInfo);
                        intent.putExtra("INTENT_DNADEVICE", dnaDevice);
                        startActivity(intent);
                    }

                }
            });
    }

    @Override
    public void back() {
        Intent intent = new Intent(this, IBGDeviceMainActivity.class);
        // CLEAR_TOP together with SINGLE_TOP returns to an existing main activity in the task,
        // removing the activities above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.back();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data is applied, and only the name is copied; the
        // rest of the local service info is left as it was.
        if (requestCode == REQ_SETNAME && resultCode == RESULT_OK && data != null) {
            IBGDeviceServiceInfo mInfo = data.getParcelableExtra("INTENT_VALUE");
            mIBGDeviceServiceInfo.setName(mInfo.getName());
            setTitle(mIBGDeviceServiceInfo.getName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_external_subdevice_list);
        // The swipe-back gesture is turned off for this screen.
        setSwipeBackEnable(false);
        setBackBlackVisible();

        // Both extras must be present, because intView, the listeners and onActivityResult use
        // them without null checks.
        mIBGDeviceInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
        mIBGDeviceServiceInfo = getIntent().getParcelableExtra("INTENT_VALUE");
        intView();
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the list each time the screen returns to the foreground, so changes to the
        // list's items made while another screen was on top are shown.
        mIBGExternalSubDeviceListAdapter.notifyDataSetChanged();
    }
}
