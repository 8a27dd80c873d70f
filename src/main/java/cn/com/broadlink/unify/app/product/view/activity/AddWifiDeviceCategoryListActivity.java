/*
 * Shows product categories for adding Wi-Fi devices and, once a category's products are loaded,
 * moves to a product list or a Bluetooth search screen. The activity is the view for an
 * AddDeviceCategoryProductPresenter: it creates and attaches the presenter in initView, starts it
 * with initData in onCreate and detaches it in onDestroy. The presenter calls back through
 * startQueryCategoryList, refreshCategoryList and onGetProductList. A category tap calls
 * queryProductList, and the loading view's reload button calls queryCategoryList.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.pair_device.activity.BlueSearchDeviceActivity;
import cn.com.broadlink.unify.app.product.presenter.AddDeviceCategoryProductPresenter;
import cn.com.broadlink.unify.app.product.view.IAddDeviceCategoryProductMvpView;
import cn.com.broadlink.unify.app.product.view.adapter.AddWifiDeviceCategoryAdapter;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFlavor;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceCategoryInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.ui.widget.CommonDataLoadingView;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.LinearLayoutManager;

public class AddWifiDeviceCategoryListActivity extends TitleActivity implements IAddDeviceCategoryProductMvpView {


    /**
     * The same list instance the adapter holds, so refreshCategoryList clears and refills it
     * rather than reassigning it, and the adapter keeps seeing the current data.
     */
    private List<AddDeviceCategoryInfo> mCategoryList = new ArrayList<>();

    private AddDeviceCategoryProductPresenter mAddDeviceCategoryProductPresenter;

    private AddWifiDeviceCategoryAdapter mAddWifiDeviceCategoryAdapter;
    @BLViewInject(id = R.id.rev_category_list)
    private RecyclerView         mRevCategoryList;
    @BLViewInject(id = R.id.view_loading)
    private CommonDataLoadingView mViewLoading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.device_adding_hint_2);
        setContentView(R.layout.activity_add_wifi_device_category_list_ui);
        setBackBlackVisible();
        // Creates the presenter and adapter, so it must come before setListener and before the
        // presenter call below.
        initView();
        setListener();
        // Runs last, after the listeners exist, so presenter callbacks reach a fully wired view.
        mAddDeviceCategoryProductPresenter.initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAddDeviceCategoryProductPresenter.detachView();
    }

    private void initView() {
        mAddDeviceCategoryProductPresenter = new AddDeviceCategoryProductPresenter(this);
        mAddDeviceCategoryProductPresenter.attachView(this);
        mAddWifiDeviceCategoryAdapter = new AddWifiDeviceCategoryAdapter(mCategoryList);
        mRevCategoryList.setLayoutManager(new LinearLayoutManager(mRevCategoryList.getContext()));
        mRevCategoryList.setAdapter(mAddWifiDeviceCategoryAdapter);
    }

    private void setListener() {
        mAddWifiDeviceCategoryAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {

            @Override
            public void onClick(int position) {
                mAddDeviceCategoryProductPresenter.queryProductList(mCategoryList.get(position));
            }
        });
        mViewLoading.setOnLoadingDataViewListener(new CommonDataLoadingView.OnLoadingDataViewListener() {
            @Override
            public void onStartLoadingData() {

            }

            @Override
            public void onReloadBtnClick() {
                mAddDeviceCategoryProductPresenter.queryCategoryList();
            }
        });

        // The extra header button appears only when the installation guide switch is on and the
        // build flavor is global.
        if (AppFunctionConfigs.product.isInstallationGuide() && AppFlavor.isGlobal()) {
            addRightBtn(BLMultiResourceFactory.text(R.string.bl_add_setting),
                    getResources().getColor(R.color.uipublic_device_current_position_text_color),
                    new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View v) {
                            Router.INSTANCE.navigateTo(AddWifiDeviceCategoryListActivity.this,"DeviceCategoryListActivity");
                        }
                    });
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void refreshCategoryList(List<AddDeviceCategoryInfo> categoryInfoList) {
        // A null list means the load failed. The error view appears only when nothing is shown
        // yet; if categories are already on screen, a failed refresh just hides the loading view
        // and keeps them. Any non-null list, even an empty one, replaces the contents.
        if (categoryInfoList == null && mCategoryList.isEmpty()) {
            mViewLoading.showLoadError();
        } else {
            mViewLoading.hide();
            if (categoryInfoList != null) {
                mCategoryList.clear();
                mCategoryList.addAll(categoryInfoList);
                mAddWifiDeviceCategoryAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void startQueryCategoryList() {
        // The spinner shows only for the first load; later reloads keep the current list visible.
        if(mCategoryList.isEmpty())
            mViewLoading.showLoading();
    }

    @Override
    public void onGetProductList(AddDeviceCategoryInfo categoryInfo, List<AddDeviceProductInfo> productInfoList) {
        Intent intent = new Intent();
        // Two specific category ids go to the Bluetooth search screen with a device type code, and
        // their product list is not passed on; every other category opens the product list screen
        // with the category and its products.
        if (categoryInfo.getDid().equals("1000168901000000000037c4867df203")) {
            intent.putExtra("INTENT_TYPE", PidConstants.DeviceType.PANEL.getTypeCode());
            intent.setClass(this, BlueSearchDeviceActivity.class);
        } else  if (categoryInfo.getDid().equals("1000168901000000000030a5fc8ab9e3")) {
            intent.putExtra("INTENT_TYPE", PidConstants.DeviceType.CURTAIN.getTypeCode());
            intent.setClass(this, BlueSearchDeviceActivity.class);
        }else {
            intent.putExtra("INTENT_CATEGORYID", categoryInfo);
            // The cast assumes the presenter supplies an ArrayList, since
            // putParcelableArrayListExtra accepts only ArrayList.
            intent.putParcelableArrayListExtra("INTENT_ARRAY", (ArrayList<? extends Parcelable>) productInfoList);
            intent.setClass(this, AddWifiDeviceProductListActivity.class);
        }
        startActivity(intent);
    }
}
