/*
 * Shows a two-pane device catalogue: a type list and a content list, both filled from one
 * presenter query made with the phone language. Scrolling the content list moves the selection in
 * the type list, and tapping a type scrolls the content list to the same position, so both lists
 * are indexed alike. An InstallGuideEvent from the EventBus starts an install-guide query, and its
 * success opens BeginInstallGuideActivity. A title-bar button opens a barcode scan dialog once
 * camera permission is held. EventBus registration and presenter attachment happen in onCreate and
 * are undone in onDestroy.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.product.presenter.DeviceCategoryListPresenter;
import cn.com.broadlink.unify.app.product.view.IDeviceCategoryListView;
import cn.com.broadlink.unify.app.product.view.adapter.DeviceCategoryContentAdapter;
import cn.com.broadlink.unify.app.product.view.adapter.DeviceCategoryTypeAdapter;
import cn.com.broadlink.unify.app.product.view.fragment.ScanBarcodeDialog;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.product.event.InstallGuideEvent;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallGuideResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallProductListResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ProductGuideListInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.permission.BLAppPermissionUtils;
import cn.com.broadlink.unify.ui.widget.CommonDataLoadingView;

import java.util.ArrayList;
import java.util.List;

import cn.com.broadlink.unify.libs.data_logic.product.cache.GuideCacheInfo;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DeviceCategoryListActivity extends TitleActivity implements IDeviceCategoryListView {

    private static final String TAG = DeviceCategoryListActivity.class.getSimpleName();

    @BLViewInject(id = 2131362743)
    private CommonDataLoadingView mLoadingView;

    @BLViewInject(id = 2131363311)
    private RecyclerView          mRvType;

    @BLViewInject(id = 2131363289)
    private RecyclerView          mRvContent;

    /**
     * Last content position copied into the type list. Starting at -1 means the first scroll
     * always updates the selection: when item 0 is on top, 0 != -1, so type 0 is selected.
     */
    private int                   mPrePosition = -1;

    /**
     * Main-looper handler used only to re-attach the scroll listener after a tap. Its queue is
     * cleared on every tap.
     */
    private Handler               mHandler     = new Handler(Looper.getMainLooper());

    private DeviceCategoryTypeAdapter     mTypeAdapter;

    private DeviceCategoryContentAdapter  mContentAdapter;

    private DeviceCategoryListPresenter   mPresenter;

    private BLProgressDialog  mProgressDialog;

    /**
     * Filled in place by onQueryCategoryListSuccess. It is handed to the type adapter when that
     * adapter is constructed.
     */
    private final List<InstallProductListResult.ProductType> mProductTypeList = new ArrayList<>();

    /**
     * Filled in place by onQueryCategoryListSuccess. It is handed to the content adapter when that
     * adapter is constructed.
     */
    private final List<ProductGuideListInfo> mContentList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558513);
        setTitle(2131954154);
        setBackBlackVisible();
        // Registered here so onEventReceive gets install-guide events while the activity lives. It
        // is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        mPresenter = new DeviceCategoryListPresenter();
        mPresenter.attachView(this);
        initRecycler();
        addListener();
        // The first load uses the current phone language, and the reload button repeats the same
        // call. Results come back through onQueryCategoryListSuccess or
        // onQueryCategoryListFailure.
        mPresenter.queryCategoryList(BLPhoneUtils.getLanguage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mPresenter.detachView();
    }

    /**
     * Passes the event's productInfo to the presenter. The outcome arrives in
     * onQueryInstallGuideSuccess or onQueryInstallGuideFailure.
     */
    @Subscribe
    public void onEventReceive(InstallGuideEvent event) {
        //请求查询安装向导信息
        mPresenter.queryInstallGuide(event.productInfo);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void addListener() {
        addRightBtn(getResources().getDrawable(2131755372), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                checkPermissionOpenCamera(DeviceCategoryListActivity.this);
            }
        });

        mLoadingView.setOnLoadingDataViewListener(new CommonDataLoadingView.OnLoadingDataViewListener() {
            @Override
            public void onStartLoadingData() {

            }

            @Override
            public void onReloadBtnClick() {
                mPresenter.queryCategoryList(BLPhoneUtils.getLanguage());
            }
        });
    }

    /**
     * If CAMERA is already granted, the scan dialog is shown directly. Otherwise permission is
     * requested. A grant shows the same dialog, and a denial shows an alert whose confirm button
     * opens the app's system settings page.
     */
    private void checkPermissionOpenCamera(Context context) {
        if (!BLAppPermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            BLAppPermissionUtils.permission(Manifest.permission.CAMERA).callback(new BLAppPermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> granted) {
                    // 权限允许之后
                    new Handler(Looper.getMainLooper()).postDelayed(
                            () -> ScanBarcodeDialog.getInstance(false).showDialog(getSupportFragmentManager()), 50L);
                }

                @Override
                public void onDenied(List<String> deniedForever, List<String> denied) {
                    //权限拒绝之后
                    String scanText = BLMultiResourceFactory.text(2131954041);
                    BLAlertDialog.Builder(context)
                            .setTitle(BLMultiResourceFactory.text(2131953603, scanText))
                            .setMessage(BLMultiResourceFactory.text(2131953607, scanText))
                            .setConfimButton(BLMultiResourceFactory.text(2131953018), new BLAlertDialog.OnBLDialogBtnListener() {
                                @Override
                                public void onClick(Button btn) {
                                    BLAppPermissionUtils.launchAppDetailsSettings();
                                }
                            })
                            .setCacelButton(BLMultiResourceFactory.text(2131953007), new BLAlertDialog.OnBLDialogBtnListener() {
                                @Override
                                public void onClick(Button btn) {
                                }
                            })
                            .show();
                }

            }).request();
            // Returns so the dialog is not shown before the permission result arrives. The
            // callbacks handle both outcomes.
            return;
        }
        // Same 50 ms delayed show on the main looper as the grant path. Both paths open the
        // scanner the same way.
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> ScanBarcodeDialog.getInstance(false).showDialog(getSupportFragmentManager()), 50L);
    }


    private void initRecycler() {

        mTypeAdapter = new DeviceCategoryTypeAdapter(mProductTypeList);
        mRvType.setAdapter(mTypeAdapter);

        // Takes the content child at the top-left point (0,0) and reads its adapter position. If
        // that position is valid and differs from mPrePosition, it becomes the selected type.
        // Example: item 3 scrolls to the top while mPrePosition is 2, so mPrePosition becomes 3
        // and type 3 is selected. Further scroll events while item 3 stays on top do nothing.
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View view = recyclerView.findChildViewUnder(0, 0);
                if (view != null) {
                    int currentPosition = recyclerView.getChildAdapterPosition(view);
                    // NO_POSITION is skipped because the view under (0,0) may not be bound to an
                    // adapter item.
                    if (currentPosition != RecyclerView.NO_POSITION && mPrePosition != currentPosition) {
                        BLLogUtils.i(TAG, "当前滚动position - > " + currentPosition);
                        mPrePosition = currentPosition;
                        mTypeAdapter.changeSelectPosition(currentPosition);
                    }
                }
            }
        };

        mTypeAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // The listener is detached during the programmatic jump. Otherwise the positions
                // passed on the way could overwrite the tapped selection. It is re-attached 100 ms
                // later.
                mRvContent.removeOnScrollListener(scrollListener);
                LinearLayoutManager manager = (LinearLayoutManager) mRvContent.getLayoutManager();
                if (manager != null) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
                mTypeAdapter.changeSelectPosition(position);

                // Drops any re-attach still pending from an earlier tap. Example: two taps within
                // 100 ms leave one pending re-add, so the listener is never registered twice.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRvContent.addOnScrollListener(scrollListener);
                    }
                }, 100);
            }
        });

        mContentAdapter = new DeviceCategoryContentAdapter(mContentList);
        mRvContent.setAdapter(mContentAdapter);
        // Initial attachment. Later it is only detached and re-attached around tap-driven scrolls.
        mRvContent.addOnScrollListener(scrollListener);

    }



    @Override
    public void onLoading(boolean showHide) {
        if (showHide) {
            mLoadingView.showLoading();
        } else {
            mLoadingView.hide();
        }
    }

    @Override
    public void onLoadingDetail(boolean showHide) {
        // The progress dialog is created on first use and reused for every later show or dismiss.
        if(mProgressDialog == null){
            mProgressDialog = BLProgressDialog.createDialog(this);
        }
        if (showHide) {
            mProgressDialog.show();
        } else {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onQueryCategoryListFailure() {
        mLoadingView.showLoadError();
    }

    @Override
    public void onQueryCategoryListSuccess(GuideCacheInfo categoryListData) {
        // Clears both lists before refilling them, so a reload replaces the data rather than
        // appending to it. A full notify then redraws both panes.
        mProductTypeList.clear();
        mContentList.clear();
        mProductTypeList.addAll(categoryListData.getProductTypeList());
        mContentList.addAll(categoryListData.getContentList());

        mTypeAdapter.notifyDataSetChanged();
        mContentAdapter.notifyDataSetChanged();

    }

    @Override
    public void onQueryInstallGuideFailure(BaseDataResult result) {
        // The failed result is handed to the shared error-message helper for display.
        BLHttpErrCodeMsgUtils.errorMsgShow(result);
    }

    @Override
    public void onQueryInstallGuideSuccess(InstallGuideResult result) {
        Intent intent = new Intent(this, BeginInstallGuideActivity.class);
        // The guide result travels under the key "INTENT_INSTALL_GUIDE", which the receiving
        // activity must read.
        intent.putExtra("INTENT_INSTALL_GUIDE", result);
        startActivity(intent);
    }
}
