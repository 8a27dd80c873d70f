/*
 * Lets the user pick up to four endpoints of the current family for a weather widget and saves
 * them against the widget id. onCreate injects the presenter, checks login, builds the views,
 * attaches the presenter and asks it for family data. The presenter answers through
 * onStartLoadData, onFamily and onLoadCompleted. Loaded endpoints fill one list shown in a
 * selected and an unselected section. Each drag retypes a row, and formatData then rebuilds both
 * sections. Save first shows AppBackgroundRunTip, and only its callback writes the picks, draws
 * the widget, returns the id and starts a weather query.
 */
package cn.com.broadlink.unify.app.widget.activity;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.main.common.HomeFamilyListPopupViewHelper;
import cn.com.broadlink.unify.app.widget.WidgetStatusQueryExecuter;
import cn.com.broadlink.unify.app.widget.activity.adapter.WeatherDeviceListAdapter;
import cn.com.broadlink.unify.app.widget.activity.data.DeviceSelectData;
import cn.com.broadlink.unify.app.widget.component.weather.WeatherDeviceListRemoteViews;
import cn.com.broadlink.unify.app.widget.component.weather.WeatherQueryTask;
import cn.com.broadlink.unify.app.widget.db.DBWidgetHelper;
import cn.com.broadlink.unify.app.widget.db.data.WidgetDeviceInfo;
import cn.com.broadlink.unify.app.widget.presenter.WidgetCreateSelectDevicePresenter;
import cn.com.broadlink.unify.app.widget.view.IWidgetCreateSelectDeviceMvpView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.ui.widget.CommonDataLoadingView;

import dagger.android.AndroidInjection;
import com.mobeta.android.dslv.DragSortListView;

import java.util.ArrayList;
import java.util.List;

import static cn.com.broadlink.unify.app.widget.activity.data.AdapterDataType.SCENE_SELECT;
import static cn.com.broadlink.unify.app.widget.activity.data.AdapterDataType.SCENE_UNSELECT;
import static cn.com.broadlink.unify.app.widget.activity.data.AdapterDataType.TITLE_SELECT;
import static cn.com.broadlink.unify.app.widget.activity.data.AdapterDataType.TITLE_UNSELECT;

public class WidgetWeatherSelectDeviceActivity extends TitleActivity implements IWidgetCreateSelectDeviceMvpView, HomeFamilyListPopupViewHelper.OnFamilySwitchListener {
    private static final int MAX_SELECT_SCENE_COUNT   = 4;

    @BLViewInject(id = R.id.layout_content)
    private LinearLayout mLayoutContent;
    @BLViewInject(id = R.id.btn_save)
    private Button mBtnSave;
    @BLViewInject(id = R.id.scene_list_view)
    private DragSortListView mSceneListView;
    @BLViewInject(id = R.id.loading_view)
    private CommonDataLoadingView mLoadingView;

    /**
     * Rows shown by the adapter, in this order: the TITLE_SELECT header, then the selected rows or
     * one SCENE_SELECT placeholder, then the TITLE_UNSELECT header, then the unselected rows or
     * one SCENE_UNSELECT placeholder. refreshSceneDataAdapter and formatData both rebuild the list
     * into this shape.
     */
    private List<DeviceSelectData>          mEndpointList  = new ArrayList<>();
    /**
     * formatData refills both lists each time it runs. save reads mSelectList, so save reflects
     * the last drop.
     */
    private ArrayList<DeviceSelectData>     mSelectList    = new ArrayList<>();
    private ArrayList<DeviceSelectData>     mUnSelectList  = new ArrayList<>();
    private HomeFamilyListPopupViewHelper   mHomeFamilyListPopupViewHelper;
    private WeatherDeviceListAdapter        mWeatherDeviceListAdapter;


    /**
     * Taken from the launching intent, or AppWidgetManager.INVALID_APPWIDGET_ID when the extra is
     * absent. It keys the saved rows and the returned result.
     */
    protected int mAppWidgetId;

    /**
     * Set through WidgetWeatherSelectDeviceActivity_MembersInjector during
     * AndroidInjection.inject.
     */
    protected WidgetCreateSelectDevicePresenter mWidgetDevicePresenter;

    /**
     * Public and non-final, so a subclass can change the cap that formatData enforces.
     */
    public int maxSelectSceneCount() {
        return MAX_SELECT_SCENE_COUNT;
    }

    private void findView() {
        mLayoutContent = findViewById(R.id.layout_content);
        mBtnSave = (Button) findViewById(R.id.btn_save);
        mSceneListView = findViewById(R.id.scene_list_view);
        mLoadingView = (CommonDataLoadingView) findViewById(R.id.loading_view);
    }

    private void initData() {
        if(!BLAccountCacheHelper.userInfo().isLogin()){
            Intent intent = new Intent();
            intent.setClass(this, WidgetUnloginAlertActivity.class);
            startActivity(intent);
             // back() does not return from onCreate, so onCreate checks the login again and stops.
             back();
        }

    }

    private void initView() {
        mBtnSave.setText(BLMultiResourceFactory.text(cn.com.broadlink.unify.R.string.res_save_btn_title));

        // The activity acts as both the context and the family-switch listener, so a pick from the
        // popup comes back through onSwitchFamily.
        mHomeFamilyListPopupViewHelper = new HomeFamilyListPopupViewHelper(this, this);
        mWeatherDeviceListAdapter = new WeatherDeviceListAdapter(this,mEndpointList);
        mSceneListView.setAdapter(mWeatherDeviceListAdapter);

    }

    private void setListener() {
        mLoadingView.setOnLoadingDataViewListener(new CommonDataLoadingView.OnLoadingDataViewListener() {
            @Override
            public void onStartLoadingData() {
            }

            @Override
            public void onReloadBtnClick() {
                mWidgetDevicePresenter.switchFamilyData(mWidgetDevicePresenter.getCurtFamily());
            }
        });

        mSceneListView.setDropListener(new DragSortListView.DropListener() {
            @Override
            public void drop(int start, int end) {
                BLLogUtils.i("SceneListView drop");
                // start and end index the list before the move, so both rows are read before
                // dragData is removed and put back at end.
                if (start != end) {
                    DeviceSelectData dragData = mEndpointList.get(start);
                    DeviceSelectData dropData = mEndpointList.get(end);
                    boolean isAdd2Select = false;
                    boolean isAdd2UnSelect = false;
                    // An unselected row dropped on anything but an unselected row, including
                    // either header, becomes selected. A selected row dropped on anything but the
                    // select header or a selected row becomes unselected. For example, in
                    // [TITLE_SELECT, placeholder, TITLE_UNSELECT, A, B], dragging A from 3 onto
                    // the placeholder at 1 marks A selected, and formatData regroups it under the
                    // select header.
                    if (dragData.getType() == SCENE_UNSELECT && dropData.getType() != SCENE_UNSELECT) {
                        isAdd2Select = true;
                    }
                    if (dragData.getType() == SCENE_SELECT && dropData.getType() != TITLE_SELECT && dropData.getType() != SCENE_SELECT) {
                        isAdd2UnSelect = true;
                    }
                    if (isAdd2Select) {
                        dragData.setType(SCENE_SELECT);
                    } else if (isAdd2UnSelect) {
                        dragData.setType(SCENE_UNSELECT);
                    }
                    mEndpointList.remove(dragData);
                    mEndpointList.add(end, dragData);
                    // Keeps the list view's checked states in step with the moved row.
                    mSceneListView.moveCheckState(start, end);
                    formatData();
                }
            }
        });
        mBtnSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Save is not called directly on click; it runs only from the callback handed to
                // AppBackgroundRunTip.
                new AppBackgroundRunTip().show(WidgetWeatherSelectDeviceActivity.this, () -> save());
            }
        });
    }

    /**
     * Starts a fresh selection. Every loaded endpoint becomes an unselected row, the selected
     * section shows only its placeholder, and save stays disabled until a drop selects a row.
     */
    private void refreshSceneDataAdapter(List<BLEndpointInfo> sceneList) {
        List<DeviceSelectData> tempList = new ArrayList<>();
        tempList.add(new DeviceSelectData(TITLE_SELECT));
        tempList.add(new DeviceSelectData(SCENE_SELECT));
        tempList.add(new DeviceSelectData(TITLE_UNSELECT));
        for (BLEndpointInfo sceneInfo : sceneList) {
            tempList.add(new DeviceSelectData(SCENE_UNSELECT, sceneInfo));
        }
        mEndpointList.clear();
        mEndpointList.addAll(tempList);
        mWeatherDeviceListAdapter.notifyDataSetChanged();
        mBtnSave.setEnabled(false);
    }


    /**
     * Regroups mEndpointList by row type. Rows without an endpoint are skipped, and fresh headers
     * and placeholders are added after the loop. Selected rows are kept in list order up to
     * maxSelectSceneCount.
     */
    private void formatData() {
        mSelectList.clear();
        mUnSelectList.clear();
        for (DeviceSelectData select : mEndpointList) {
            if (select.getEndpointInfo() == null) {
                continue;
            }
            if (select.getType() == SCENE_SELECT) {
                // Suppose four rows s1 to s4 are selected and E is dropped between s2 and s3. The
                // loop then meets s1, s2, E and s3 first, so s4 is demoted rather than E. s4 also
                // lands at the head of the unselected section, ahead of rows that were already
                // there.
                if (mSelectList.size() < maxSelectSceneCount()) {
                    mSelectList.add(select);
                } else {
                    select.setType(SCENE_UNSELECT);
                    mUnSelectList.add(select);
                }
            } else if (select.getType() == SCENE_UNSELECT) {
                mUnSelectList.add(select);
            }
        }
        List<DeviceSelectData> tempList = new ArrayList<>();
        tempList.add(new DeviceSelectData(TITLE_SELECT));
        // Save is enabled exactly when at least one row is selected.
        if (!mSelectList.isEmpty()) {
            mBtnSave.setEnabled(true);
            tempList.addAll(mSelectList);
        } else {
            mBtnSave.setEnabled(false);
            tempList.add(new DeviceSelectData(SCENE_SELECT));
        }
        tempList.add(new DeviceSelectData(TITLE_UNSELECT));
        if (!mUnSelectList.isEmpty()) {
            tempList.addAll(mUnSelectList);
        } else {
            tempList.add(new DeviceSelectData(SCENE_UNSELECT));
        }
        mEndpointList.clear();
        mEndpointList.addAll(tempList);
        mWeatherDeviceListAdapter.notifyDataSetChanged();
    }

    /**
     * Builds one WidgetDeviceInfo per selected row, holding the widget id, the endpoint's family
     * id and its endpoint id. With no rows, nothing is written and RESULT_OK is not set. The
     * weather query task runs after finish in both cases.
     */
    private void save() {
        ArrayList<WidgetDeviceInfo> list = new ArrayList<>();
        for (DeviceSelectData wrapper : mSelectList) {
            if (wrapper.getEndpointInfo() == null) {
                continue;
            }
            WidgetDeviceInfo info = new WidgetDeviceInfo(3, mAppWidgetId, wrapper.getEndpointInfo().getFamilyId());
            info.setDeviceDid(wrapper.getEndpointInfo().getEndpointId());
            list.add(info);
        }
        if (!list.isEmpty()) {
            DBWidgetHelper.getInstance().installWidgetDeviceList(list);
            WeatherDeviceListRemoteViews.getInstance().initRemote(this, mAppWidgetId);
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
            setResult(RESULT_OK, resultValue);
        }
        finish();
        WidgetStatusQueryExecuter.Instance().runNow(WeatherQueryTask.getInstance());
    }



    //---------callback
    @Override
    public void onSwitchFamily(BLFamilyInfo familyInfo) {
        mWidgetDevicePresenter.switchFamilyData(familyInfo);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that mWidgetDevicePresenter is set before
        // anything below uses it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setBackBlackVisible();
        setSwipeBackEnable(false);
        setContentView(R.layout.activity_widget_select_scene);
        mAppWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        BLLogUtils.i(getClass().getSimpleName(), "启动xml里配置的Activity，请求创建小组件，系统分配的AppWidgetId:" + mAppWidgetId);
        initData();
        if (!BLAccountCacheHelper.userInfo().isLogin()) {
            return;
        }
        findView();
        initView();
        setListener();
        // attachView comes before initFamilyData so the presenter has this view to call back.
        mWidgetDevicePresenter.attachView(this);
        mWidgetDevicePresenter.initFamilyData();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWidgetDevicePresenter.detachView();
    }

    @Override
    public void onFamily(BLFamilyInfo familyInfo) {
        // The title shows the family name, or null when there is no family. Tapping it opens the
        // popup with the presenter's family list and this family passed as current.
        setTitle(null, getResources().getDrawable(R.drawable.common_icon_home_on_bg), familyInfo != null ? familyInfo.getName() : null, new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mHomeFamilyListPopupViewHelper.showPopupView(v, mWidgetDevicePresenter.getFamilyList(), familyInfo, false);
            }
        });
    }

    @Override
    public void onLoadCompleted(List<BLEndpointInfo> list) {
        // A null list counts as a failed load and offers retry. An empty list shows the no-result
        // tip without retry. Otherwise the content is shown and the selection restarts through
        // refreshSceneDataAdapter.
        if (list == null) {
            mLayoutContent.setVisibility(View.GONE);
            mLoadingView.setErrorImage(R.drawable.common_alert_icon_network);
            mLoadingView.setErrorTipText(cn.com.broadlink.unify.R.string.res_common_load_failed_retry);
            mLoadingView.showRetryButton(true);
            mLoadingView.showLoadError();
        } else if (list.isEmpty()) {
            mLayoutContent.setVisibility(View.GONE);
            mLoadingView.setErrorImage(R.drawable.common_alert_icon_empty);
            mLoadingView.setErrorTipText(R.string.res_widget_setting_no_search_result);
            mLoadingView.showRetryButton(false);
            mLoadingView.showLoadError();
        } else {
            mLayoutContent.setVisibility(View.VISIBLE);
            mLoadingView.hide();
            refreshSceneDataAdapter(list);
        }
    }

    @Override
    public void onStartLoadData() {
        mLoadingView.showLoading();
    }
}
