/*
 * Lists device categories in a two-column grid with pull-to-refresh, loading, error and reload
 * states, fed by SelectCategoryPresenter through ISelectCategoryView. onCreate injects and
 * attaches the presenter, builds the grid and listeners, and then requests the list. The success
 * and failure callbacks switch which panel is visible and end any pull refresh. Tapping a category
 * stores its id in the static ActivityPathProduct.CATEGORY_ID field. AppFunctionConfigs then
 * decides whether the next screen is FindDeviceActivity or AddDeviceGuide1Activity.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.pull.PtrClassicRefreshLayout;
import cn.com.broadlink.uiwidget.pull.PtrDefaultHandler;
import cn.com.broadlink.uiwidget.pull.PtrFrameLayout;
import cn.com.broadlink.uiwidget.pull.PtrHandler;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.product.constants.ActivityPathProduct;
import cn.com.broadlink.unify.app.product.presenter.SelectCategoryPresenter;
import cn.com.broadlink.unify.app.product.view.ISelectCategoryView;
import cn.com.broadlink.unify.app.product.view.adapter.DeviceCategoryAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.CategoryInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

public class SelectCategoryActivity extends TitleActivity implements ISelectCategoryView {

    @BLViewInject(id = R.id.rv_data)
    private RecyclerView mRVData;

    @BLViewInject(id = R.id.ll_load)
    private LinearLayout mLLLoad;

    @BLViewInject(id = R.id.ll_error)
    private LinearLayout mLLError;

    @BLViewInject(id = R.id.pull_refresh_view)
    private PtrClassicRefreshLayout mPtrClassicRefreshLayout;

    @BLViewInject(id = R.id.tv_loading, textKey = R.string.common_general_load_ing)
    private TextView                mTVLoading;

    @BLViewInject(id = R.id.tv_error, textKey = R.string.common_general_server_failure)
    private TextView                mTVError;

    @BLViewInject(id = R.id.btn_reload, textKey = R.string.common_general_button_reload)
    private Button                  mBtnReload;

    private DeviceCategoryAdapter   mAdapter;
    private GridLayoutManager       mLayoutManager;
    /**
     * The adapter holds this same list object, so it is only changed in place with clear and
     * addAll; assigning a new list would leave the adapter showing the old one.
     */
    private List<CategoryInfo>      mCategoryList = new ArrayList<CategoryInfo>();

    @Inject
    protected SelectCategoryPresenter mPresenter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_select_category);
        setBackBlackVisible();
        setTitle(BLMultiResourceFactory.text(R.string.common_device_choose_devicetype));
        // The view is attached before the first request below, which comes after initView and
        // setListener so that mAdapter exists when results arrive.
        mPresenter.attachView(this);
        initView();
        setListener();
        mPresenter.getCategoryList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    private void initView() {
        mAdapter = new DeviceCategoryAdapter(this, mCategoryList);
        // Two columns; the item decoration reads this span count back rather than repeating the
        // number.
        mLayoutManager = new GridLayoutManager(this, 2);
        mRVData.setLayoutManager(mLayoutManager);
        mRVData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
                int spanCount = mLayoutManager.getSpanCount();
                // Adding 1 makes the position 1-based, so with 2 columns adapter index 1 gives 2,
                // 2 % 2 == 0, and it takes the last-column branch; index 0 gives 1, 1 % 2 == 1, so
                // it gets no offset.
                final int position = parent.getChildAdapterPosition(view) + 1;
                // Items in the last column get a -1 right offset
                if (position%spanCount == 0){
                    outRect.set(0, 0, -1, 0);
                }else {
                    outRect.set(0, 0, 0, 0);
                }

            }
        });
        mRVData.setAdapter(mAdapter);
        // Styles the pull-to-refresh header with the dropdown icon, the theme color and the blue
        // progress drawable.
        mPtrClassicRefreshLayout.getHeader().setStyle(R.mipmap.icon_refresh_dropdown,
                getResources().getColor(R.color.theme_normal),
                getResources().getDrawable(R.drawable.animated_progress_style_blue));
    }

    private void setListener() {
        mBtnReload.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                // Swaps the error panel for the loading panel before asking again; either callback
                // hides the loading panel when the answer comes.
                mLLError.setVisibility(View.GONE);
                mLLLoad.setVisibility(View.VISIBLE);
                mPresenter.getCategoryList();
            }
        });

        mAdapter.setOnItemClickListener(new DeviceCategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {
                // The chosen id goes into a static field, not the intent, and stays set until
                // another tap overwrites it.
                ActivityPathProduct.CATEGORY_ID = mCategoryList.get(position).getCategoryid();
                // This config flag picks between the device-search screen and going straight to
                // the first add-device guide.
                if (AppFunctionConfigs.deviceAdd.isLookingDevicesPage()){
                    Intent intent = new Intent(SelectCategoryActivity.this, FindDeviceActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(SelectCategoryActivity.this, AddDeviceGuide1Activity.class);
                    startActivity(intent);
                }

            }
        });

        mPtrClassicRefreshLayout.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks whether the RecyclerView, not the content view passed in, can be pulled
                // down, so a refresh starts only when the list allows it.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRVData, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull refresh asks again without showing the loading panel; both callbacks call
                // refreshComplete to end the header animation.
                mPresenter.getCategoryList();
            }
        });
    }

    @Override
    public void loadCategorySuccess(List<CategoryInfo> res) {
        // Success hides loading and error, shows the list and ends any refresh. A null result
        // clears the grid to empty instead of showing the error panel.
        mLLLoad.setVisibility(View.GONE);
        mLLError.setVisibility(View.GONE);
        mPtrClassicRefreshLayout.setVisibility(View.VISIBLE);
        mPtrClassicRefreshLayout.refreshComplete();
        mCategoryList.clear();
        if (res != null) {
            mCategoryList.addAll(res);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadCategoryFail() {
        mLLLoad.setVisibility(View.GONE);
        // Failure hides the list and shows the reload panel but keeps mCategoryList as it was, so
        // a later success replaces it in full.
        mPtrClassicRefreshLayout.refreshComplete();
        mPtrClassicRefreshLayout.setVisibility(View.GONE);
        mLLError.setVisibility(View.VISIBLE);
    }
}
