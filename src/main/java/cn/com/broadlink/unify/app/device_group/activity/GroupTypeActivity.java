/*
 * Shows a list of device-group categories, each of which expands to show its products, and opens
 * GroupDeviceListSelectActivity when a product is chosen. onCreate injects and attaches the
 * presenter, and initData then asks it for the category list. The presenter answers through the
 * IGroupTypeView callbacks. The activity and DeviceGroupTypeSelectAdapter share one list object,
 * mDevGroupProductList, so every callback changes that list or its items and then calls
 * notifyDataSetChanged. Each item's expand flag and product state decide what its row draws. A
 * category with no matching devices is removed: if it was first, the new first one is loaded
 * automatically, and if none remain, a no-match panel replaces the list.
 */
package cn.com.broadlink.unify.app.device_group.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.device_group.adapter.DeviceGroupTypeSelectAdapter;
import cn.com.broadlink.unify.app.device_group.data.DeviceGroupProductData;
import cn.com.broadlink.unify.app.device_group.presenter.GroupTypePresenter;
import cn.com.broadlink.unify.app.device_group.view.IGroupTypeView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class GroupTypeActivity extends TitleActivity implements IGroupTypeView {

    public static       String                       TAG                   = "Group";
    protected           GroupTypePresenter           mGroupTypePresenter;
    private @BLViewInject(id = R.id.rv_group) RecyclerView                 mRvGroup;
    private @BLViewInject(id = R.id.group_data_ll) ConstraintLayout         mDataLayout;
    private              BLProgressDialog             mProgressDialog;
    private @BLViewInject(id = R.id.group_no_data_ll) LinearLayout           mNoDataLayout;
    private @BLViewInject(id = R.id.group_no_match_ll) LinearLayout           mNoMatchLayout;
    private @BLViewInject(id = R.id.tv_no_data_tip, textKey = R.string.bls_no_search_tip) TextView                 mNoDataTip;
    private @BLViewInject(id = R.id.tv_no_data_title, textKey = R.string.bls_no_data_title) TextView                 mNoDataTitle;
    private @BLViewInject(id = R.id.group_iv_no_match) ImageView                mIvNoMatch;
    private @BLViewInject(id = R.id.group_tv_no_match_result) TextView                 mTvNoMatch;
    private @BLViewInject(id = R.id.tv_tip, textKey = R.string.dev_group_select_dev_tip) TextView                 mTvTip;
    private @BLViewInject(id = R.id.tv_title, textKey = R.string.dev_group_type) TextView                 mTvTitle;
    private              Button                       mBtnCancel;

    private DeviceGroupTypeSelectAdapter mDevGroupSelectAdapter;
    /**
     * The adapter receives this same list object in initView, so updateView must clear and refill
     * it rather than assign a new list, or the adapter would keep drawing the old contents.
     */
    private List<DeviceGroupProductData> mDevGroupProductList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before attachView, because mGroupTypePresenter stays null until the injector
        // sets it.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_group_type);
        mGroupTypePresenter.attachView(this);
        // initView has to come before setListener, which registers listeners on the adapter that
        // initView creates.
        initView();
        initData();
        setListener();
    }

    private void initData() {
        ArrayList<String> groupCategoryIdList = new ArrayList<>();
        groupCategoryIdList.add("18");
        // The categories found for this id list come back through updateView.
        mGroupTypePresenter.queryGroupCategoryList(groupCategoryIdList);
    }

    private void initView() {
        setBackBlackVisible();
        setTitleBackgroundColor(getResources().getColor(R.color.blui_white_page));
        mRvGroup.setLayoutManager(new LinearLayoutManager(this));
        mDevGroupSelectAdapter = new DeviceGroupTypeSelectAdapter(this, mDevGroupProductList);
        mRvGroup.setAdapter(mDevGroupSelectAdapter);
        mProgressDialog = BLProgressDialog.createDialog(this);
    }

    private void setListener() {
        mDevGroupSelectAdapter.setOnItemClickListener(new DeviceGroupTypeSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // Negative positions are ignored, so get(position) is never called with a negative
                // index.
                if (position < 0){
                    return;
                }

                DeviceGroupProductData mDeviceGroupProductData = mDevGroupProductList.get(position);
                if (!mDeviceGroupProductData.isExpand()) {
                    //请求该分类下产品列表
                    mDeviceGroupProductData.setExpand(true);

                    String productState = mDeviceGroupProductData.getProductState();
                    // A request is only sent for a category still in the load state. A category in
                    // success, fail or not_match just opens with the content it already has, and a
                    // failed one is retried through the re-request listener instead.
                    if (DeviceGroupTypeSelectAdapter.PRODUCT_RESULT_LOAD.equals(productState)){  //只有等待请求的才可以重新请求,请求成功,请求失败,没有在该分类匹配设备都支持点击展开
                        mGroupTypePresenter.getGroupPidList(mDevGroupProductList.get(position));
                    }

                } else {
                    mDeviceGroupProductData.setExpand(false);  //关闭状态
                }

                // Redraws every row so the arrow and the bottom panel follow the toggled flag.
                mDevGroupSelectAdapter.notifyDataSetChanged();
            }
        });

        mDevGroupSelectAdapter.setOnItemProductClickListener(new DeviceGroupTypeSelectAdapter.OnItemProductionListener() {
            @Override
            public void onItemProductionListener(DeviceGroupProductData deviceGroupProductData, BLProductInfo productInfo) {

                //判断请求到的产品当前是否只有一个匹配的设备
                List<BLEndpointInfo> blEndpointInfos = deviceGroupProductData.getProductMatchMap().get(productInfo.getPid());
                // The endpoint list comes from the category's match map, looked up by the tapped
                // product's pid. Example: if that pid maps to one endpoint, only the single-device
                // flag is sent. With two or more, the product, a name made of the category name
                // plus a localized suffix, the category id and the supported pid list are sent.
                Intent intent;
                if (blEndpointInfos.size() == 1){
                    //如果长度为1,进入单设备确认
                    intent = new Intent(GroupTypeActivity.this, GroupDeviceListSelectActivity.class);
                    intent.putExtra("intent_single_device", true);
                }else {

                    // The chosen product is wrapped in a one-element list because the extra is
                    // written as a parcelable ArrayList.
                    ArrayList<BLProductInfo> productInfos = new ArrayList<>();
                    productInfos.add(productInfo);
                    intent = new Intent(GroupTypeActivity.this, GroupDeviceListSelectActivity.class);

                    intent.putParcelableArrayListExtra("INTENT_ARRAY", productInfos);
                    intent.putExtra("INTENT_NAME", deviceGroupProductData.getName()+" "+BLMultiResourceFactory.text(2131953471));
                    intent.putExtra("INTENT_ID", deviceGroupProductData.getCategoryId());
                    intent.putStringArrayListExtra("INTENT_PIDS", deviceGroupProductData.getSupportProducts());
                }

                startActivity(intent);
            }
        });

        mDevGroupSelectAdapter.setOnItemReRequestListener(new DeviceGroupTypeSelectAdapter.OnItemReRequestListener() {
            @Override
            public void onItemReRequestListener(int position) {
                if (position < 0){
                    return;
                }
                DeviceGroupProductData mDeviceGroupProductData = mDevGroupProductList.get(position);
                // The state is set back to load before the request, so the redraw below shows the
                // spinner instead of the error text. The expand flag is left as it is, so the row
                // stays open.
                mDeviceGroupProductData.setProductState(DeviceGroupTypeSelectAdapter.PRODUCT_RESULT_LOAD);
                mGroupTypePresenter.getGroupPidList(mDeviceGroupProductData);
                mDevGroupSelectAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void getProductListSuccess(DeviceGroupProductData mDeviceGroupProductData) {
        // This only refreshes the list and logs. The product data and state are read from the
        // shared item passed in, and the adapter draws from those.
        mRvGroup.setVisibility(View.VISIBLE);
        mDevGroupSelectAdapter.notifyDataSetChanged();

        String groupCategoryName = mDeviceGroupProductData.getName();
        ArrayList<BLProductInfo> productInfoList = mDeviceGroupProductData.getProductInfoList();
        ArrayList<String> supportProducts = mDeviceGroupProductData.getSupportProducts();

        // Logs only when both lists are present, since the log calls size() on each.
        if (productInfoList != null && supportProducts != null) {
            BLLogUtils.i(TAG, "请求指定分类下的产品列表成功, 当前分类名 = " + groupCategoryName + " ; product size = " + productInfoList.size() + " ; supportPid size  = " + supportProducts.size());
        }
    }

    @Override
    public void getProductListError(DeviceGroupProductData mDeviceGroupProductData) {
        // Same refresh as on success. Because the item's state is then neither load nor success,
        // the adapter shows the error text with its retry click.
        mRvGroup.setVisibility(View.VISIBLE);
        mDevGroupSelectAdapter.notifyDataSetChanged();
    }

    @Override
    public void getProductNoMatch(DeviceGroupProductData mDeviceGroupProductData) {
        //需要移除当前数据并刷新页面显示 , 需要下一个分类下匹配数据并展开

        ListIterator<DeviceGroupProductData> devGroupProductDataListIterator = mDevGroupProductList.listIterator();
        // Records whether a removed entry was at index 0, which decides below whether the next
        // category is loaded automatically.
        boolean     isRemoveFirst = false;
        while (devGroupProductDataListIterator.hasNext()) {

            // The iterator's remove avoids a ConcurrentModificationException. Every entry with a
            // matching category id is removed, not only the first. previousIndex after next gives
            // the index of the element just returned.
            String categoryId = devGroupProductDataListIterator.next().getCategoryId();

            if (categoryId.equals(mDeviceGroupProductData.getCategoryId())) {
                int index = devGroupProductDataListIterator.previousIndex();
                BLLogUtils.d(TAG, "移除分类,index = " + index);

                // Example: with [A, B, C], if B has no match, its index is 1, the list becomes [A,
                // C] and is only redrawn. If A has no match, its index is 0, the list becomes [B,
                // C], and B is opened and requested.
                if (index == 0) {
                    isRemoveFirst = true; //标记移除第一个
                }

                devGroupProductDataListIterator.remove();
            }
        }

        // Once the last category is gone, the no-match panel takes over and the list is not
        // redrawn.
        if (mDevGroupProductList.isEmpty()) {
            BLLogUtils.d(TAG, "所有分类下都无匹配的家庭设备");
            showNoMatchLayout();
            return;
        }

        if (isRemoveFirst) { //如果刚才移除的是第一个数据,下个分类自动触发点击事件并请求下一个分类全部产品数据
            BLLogUtils.d(TAG, "第一个分类下无匹配的家庭设备，自动请求下一个分类下产品并进行匹配");

            //展开下一个分类,请求该分类下所有产品
            DeviceGroupProductData deviceGroupProductData = mDevGroupProductList.get(0);
            // Load state and expand are set before the request so the new first row opens with a
            // spinner. This branch does not notify the adapter itself; the row is redrawn on the
            // next notifyDataSetChanged, such as the one in getProductListSuccess or
            // getProductListError.
            deviceGroupProductData.setProductState(DeviceGroupTypeSelectAdapter.PRODUCT_RESULT_LOAD);
            deviceGroupProductData.setExpand(true);
            mGroupTypePresenter.getGroupPidList(deviceGroupProductData);
        } else {
            //更新列表
            mRvGroup.setVisibility(View.VISIBLE);
            mDevGroupSelectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 所有分类下都无匹配的家庭设备,显示此页面
     */
    private void showNoMatchLayout() {
        // The left title views are replaced by a text back button in the third-level text colour.
        // The list and the no-data panel are hidden, and the no-match panel is shown inside the
        // data container. This is called when the list becomes empty and when updateView gets no
        // categories.
        removeLeftAllViews();
        mBtnCancel = setBackVisible(BLMultiResourceFactory.text(2131953007));
        mBtnCancel.setTextColor(getResources().getColor(R.color.blui_text_third));
        mRvGroup.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.GONE);
        mDataLayout.setVisibility(View.VISIBLE);
        mNoMatchLayout.setVisibility(View.VISIBLE);
        mTvNoMatch.setText(BLMultiResourceFactory.text(2131953475));
    }

    @Override
    public void updateView(List<DeviceGroupProductData> deviceGroupProductDataList) {
        // A null or empty result ends in showNoMatchLayout. Its visibility settings run last, so
        // they override the two lines before it.
        if (deviceGroupProductDataList == null || deviceGroupProductDataList.size() == 0) {
            mDataLayout.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(View.VISIBLE);
            showNoMatchLayout();
            return;
        }

        BLLogUtils.i(TAG, "请求分类数据成功, list size = " + deviceGroupProductDataList.size());
        mDataLayout.setVisibility(View.VISIBLE);
        mNoDataLayout.setVisibility(View.GONE);
        mRvGroup.setVisibility(View.VISIBLE);
        // The first incoming category is marked expanded before it is copied in, so the first row
        // starts open.
        deviceGroupProductDataList.get(0).setExpand(true);
        // Clears and refills the shared list instead of replacing it, keeping the adapter's
        // reference valid.
        mDevGroupProductList.clear();
        mDevGroupProductList.addAll(deviceGroupProductDataList);
        mDevGroupSelectAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // The isShowing check stops the dialog from being shown twice when loads overlap.
        if (null != mProgressDialog && !mProgressDialog.isShowing()){
            mProgressDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (null != mProgressDialog){
            mProgressDialog.dismiss();
        }
    }
}
