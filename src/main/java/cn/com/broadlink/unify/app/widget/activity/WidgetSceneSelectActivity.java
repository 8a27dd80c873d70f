/*
 * Lets the user pick up to four scenes of a family for a home-screen scene widget, order them by
 * drag and drop, and save the choice as that widget's configuration. The presenter loads families
 * and scenes and calls back through onFamily, onStartLoadData and onLoadCompleted. onLoadCompleted
 * rebuilds mSceneList as two titled sections, and each drop re-tags the dragged row and runs
 * formatData to split the rows into sections again. mSceneList backs the list adapter, while
 * mSelectList holds the selected rows that save turns into stored widget records before returning
 * RESULT_OK with the widget id.
 */
package cn.com.broadlink.unify.app.widget.activity;

import cn.com.broadlink.unify.app.R;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.main.common.HomeFamilyListPopupViewHelper;
import cn.com.broadlink.unify.app.widget.activity.adapter.SceneListAdapter;
import cn.com.broadlink.unify.app.widget.activity.data.AdapterDataType;
import cn.com.broadlink.unify.app.widget.activity.data.SceneSelectData;
import cn.com.broadlink.unify.app.widget.component.scene.BaseSceneRemoteViews;
import cn.com.broadlink.unify.app.widget.component.scene.SceneList4x2RemoteView;
import cn.com.broadlink.unify.app.widget.db.DBWidgetHelper;
import cn.com.broadlink.unify.app.widget.db.data.WidgetDeviceInfo;
import cn.com.broadlink.unify.app.widget.presenter.WidgetSceneSelectPresenter;
import cn.com.broadlink.unify.app.widget.view.IWidgetSelectSceneMvpView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.ui.widget.CommonDataLoadingView;

import dagger.android.AndroidInjection;
import com.mobeta.android.dslv.DragSortListView;

import java.util.ArrayList;
import java.util.List;

public class WidgetSceneSelectActivity extends TitleActivity implements IWidgetSelectSceneMvpView,
    HomeFamilyListPopupViewHelper.OnFamilySwitchListener {

    @BLViewInject(id = R.id.layout_content)
    private                    LinearLayout                   mLayoutContent;
    @BLViewInject(id = R.id.btn_save)
    private                    Button                         mBtnSave;
    @BLViewInject(id = R.id.swipe_target)
    private                    DragSortListView               mSceneListView;
    @BLViewInject(id = R.id.common_loading_view)
    private                    CommonDataLoadingView          mLoadingView;
    /**
     * Set by the members injector inside AndroidInjection.inject, so it is only usable from the
     * first line of onCreate onwards.
     */
    protected                  WidgetSceneSelectPresenter     mWidgetSceneSelectPresenter;
    private                    HomeFamilyListPopupViewHelper  mHomeFamilyListPopupViewHelper;
    /**
     * Rows in display order: TITLE_SELECT, the selected scenes or one placeholder, TITLE_UNSELECT,
     * then the unselected scenes or one placeholder; placeholder rows carry no scene info.
     */
    private                    List<SceneSelectData>          mSceneList = new ArrayList<>();
    private                    SceneListAdapter               mSceneListAdapter;
    /**
     * Both lists are rebuilt by formatData after each drop; save reads mSelectList, so stored
     * records follow the order shown in the selected section.
     */
    private                    ArrayList<SceneSelectData>     mSelectList      = new ArrayList<>();
    private                    ArrayList<SceneSelectData>     mUnSelectList    = new ArrayList<>();
    private static final       int                            MAX_SELECT_SCENE_COUNT = 4;
    /**
     * Id of the widget being configured, or INVALID_APPWIDGET_ID when the launching intent lacks
     * the extra.
     */
    protected int mAppWidgetId;

    private void findView() {
        mLayoutContent = findViewById(R.id.layout_content);
        mBtnSave = findViewById(R.id.btn_save);
        mSceneListView = findViewById(R.id.swipe_target);
        mLoadingView = findViewById(R.id.common_loading_view);
    }

    /**
     * Splits mSceneList into the two sections again after a drop, keeping row order within each
     * section and dropping the placeholder rows, which have no scene info.
     */
    private void formatData() {
        mSelectList.clear();
        mUnSelectList.clear();
        for (SceneSelectData sceneData : mSceneList) {
            if (sceneData.getSceneInfo() == null) {
                continue;
            }
            if (sceneData.getType() == AdapterDataType.SCENE_SELECT) {
                // Enforces the cap: with a limit of 4 and five rows tagged selected, the fifth in
                // list order is re-tagged unselected and moves to the unselected section.
                if (mSelectList.size() < maxSelectSceneCount()) {
                    mSelectList.add(sceneData);
                } else {
                    sceneData.setType(AdapterDataType.SCENE_UNSELECT);
                    mUnSelectList.add(sceneData);
                }
            } else if (sceneData.getType() == AdapterDataType.SCENE_UNSELECT) {
                mUnSelectList.add(sceneData);
            }

        }
        List<SceneSelectData> sceneDataList = new ArrayList<>();
        sceneDataList.add(new SceneSelectData(AdapterDataType.TITLE_SELECT));
        if (!mSelectList.isEmpty()) {
            // The save button is enabled only while at least one real scene is selected.
            mBtnSave.setEnabled(true);
            sceneDataList.addAll(mSelectList);
        } else {
            mBtnSave.setEnabled(false);
            // An empty section gets a placeholder row, so there is still a row of that section's
            // type to drop onto.
            sceneDataList.add(new SceneSelectData(AdapterDataType.SCENE_SELECT));
        }
        sceneDataList.add(new SceneSelectData(AdapterDataType.TITLE_UNSELECT));
        if (!mUnSelectList.isEmpty()) {
            sceneDataList.addAll(mUnSelectList);
        } else {
            sceneDataList.add(new SceneSelectData(AdapterDataType.SCENE_UNSELECT));
        }
        mSceneList.clear();
        mSceneList.addAll(sceneDataList);
        // The adapter was built on this same list instance, so changing it in place and notifying
        // is what refreshes the view.
        mSceneListAdapter.notifyDataSetChanged();
    }

    /**
     * Counts SCENE_SELECT rows, placeholders included, and returns true as soon as the count
     * reaches the cap.
     */
    private boolean isMaxScene() {
        int count = 0;
        for (SceneSelectData data : mSceneList) {
            if (data.getType() == AdapterDataType.SCENE_SELECT) {
                count++;
                if (maxSelectSceneCount() == count) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter is set before any later lifecycle
        // step can use it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setBackBlackVisible();
        setSwipeBackEnable(false);
        setContentView(R.layout.activity_widget_select_scene);
        mAppWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID);
        BLLogUtils.i(getClass().getSimpleName(),
            "启动xml里配置的Activity，请求创建小组件，系统分配的AppWidgetId:" + mAppWidgetId);
        // Order matters: the layout is set before findView, the adapter is created in initView
        // before any listener or presenter callback touches it, and attachView precedes
        // initFamilyData so loading results reach this view.
        initData();
        findView();
        initView();
        setListener();
        mWidgetSceneSelectPresenter.attachView(this);
        mWidgetSceneSelectPresenter.initFamilyData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into the destroyed activity.
        mWidgetSceneSelectPresenter.detachView();
    }

    @Override
    public void onStartLoadData() {
        mLoadingView.showLoading();
    }

    @Override
    public void onSwitchFamily(BLFamilyInfo familyInfo) {
        mWidgetSceneSelectPresenter.switchFamilyData(familyInfo);
    }

    @Override
    public void onLoadCompleted(List<BLSceneInfo> sceneInfos) {
        // A null list is treated as a failed load and offers retry; an empty list means the family
        // has no scenes, so no retry button is shown.
        if (sceneInfos == null) {
            mLayoutContent.setVisibility(View.GONE);
            mLoadingView.setErrorImage(2131755662);
            mLoadingView.setErrorTipText(R.string.common_retry_hint);
            mLoadingView.showRetryButton(true);
            mLoadingView.showLoadError();
        } else if (sceneInfos.isEmpty()) {
            mLayoutContent.setVisibility(View.GONE);
            mLoadingView.setErrorImage(2131755662);
            mLoadingView.setErrorTipText(R.string.lan_text_609);
            mLoadingView.showRetryButton(false);
            mLoadingView.showLoadError();
        } else {
            mLayoutContent.setVisibility(View.VISIBLE);
            mLoadingView.hide();
            refreshSceneDataAdapter(sceneInfos);
        }
    }

    /**
     * Resets the selection for a freshly loaded scene list: every scene starts unselected under an
     * empty selected placeholder, so save stays disabled until a scene is dragged up.
     */
    private void refreshSceneDataAdapter(List<BLSceneInfo> scenes) {
        List<SceneSelectData> sceneDataList = new ArrayList<>();
        sceneDataList.add(new SceneSelectData(AdapterDataType.TITLE_SELECT));
        sceneDataList.add(new SceneSelectData(AdapterDataType.SCENE_SELECT));
        sceneDataList.add(new SceneSelectData(AdapterDataType.TITLE_UNSELECT));
        for (BLSceneInfo bLSceneInfo : scenes) {
            sceneDataList.add(new SceneSelectData(AdapterDataType.SCENE_UNSELECT, bLSceneInfo));
        }
        mSceneList.clear();
        mSceneList.addAll(sceneDataList);
        mSceneListAdapter.notifyDataSetChanged();
        mBtnSave.setEnabled(false);
    }

    private void initData() {
        if (!BLAccountCacheHelper.userInfo().isLogin()) {
            Intent intent = new Intent();
            intent.setClass(this, WidgetUnloginAlertActivity.class);
            startActivity(intent);
            back();
        }
    }

    private void initView() {
        mBtnSave.setText(BLMultiResourceFactory.text(R.string.lan_button_save));
        mHomeFamilyListPopupViewHelper = new HomeFamilyListPopupViewHelper(this, this);
        mSceneListAdapter = new SceneListAdapter(this, mSceneList);
        mSceneListView.setAdapter(mSceneListAdapter);
    }

    private void setListener() {
        mLoadingView.setOnLoadingDataViewListener(new CommonDataLoadingView.OnLoadingDataViewListener() {
            @Override
            public void onReloadBtnClick() {
                // Retry reloads whichever family the presenter currently holds.
                mWidgetSceneSelectPresenter.switchFamilyData(mWidgetSceneSelectPresenter.getCurtFamily());
            }

            @Override
            public void onStartLoadingData() {
            }
        });
        mSceneListView.setDropListener(new DragSortListView.DropListener() {
            @Override
            public void drop(int from, int to) {
                if (from != to) {
                    SceneSelectData deviceDataFrom = mSceneList.get(from);
                    SceneSelectData dataTo = mSceneList.get(to);
                    // Dragging an item across the section boundary switches it between selected and unselected
                    boolean isAdd = deviceDataFrom.getType() == AdapterDataType.SCENE_UNSELECT
                        && dataTo.getType() != AdapterDataType.SCENE_UNSELECT;

                    // isAdd holds when an unselected row is dropped on the placeholder or on
                    // either title; isRemove holds when a selected row is dropped on the
                    // unselected title or on an unselected row. Example: with rows [TITLE_SELECT,
                    // placeholder, TITLE_UNSELECT, A, B], dragging A from 3 to 1 lands on the
                    // placeholder, so A becomes selected and formatData yields [TITLE_SELECT, A,
                    // TITLE_UNSELECT, B].
                    boolean isRemove = deviceDataFrom.getType() == AdapterDataType.SCENE_SELECT
                        && dataTo.getType() != AdapterDataType.SCENE_SELECT
                        && dataTo.getType() != AdapterDataType.TITLE_SELECT;
                    if (isAdd) {
                        deviceDataFrom.setType(AdapterDataType.SCENE_SELECT);
                    } else if (isRemove) {
                        deviceDataFrom.setType(AdapterDataType.SCENE_UNSELECT);
                    }
                    // The row is moved to the drop index before formatData runs, so its place
                    // within its new section follows where it was dropped.
                    mSceneList.remove(deviceDataFrom);
                    mSceneList.add(to, deviceDataFrom);
                    mSceneListView.moveCheckState(from, to);
                    formatData();
                }
            }
        });
        mBtnSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                save();
            }
        });
    }

    private void save() {
        // Builds one widget record per selected scene, in the order shown, skipping any row
        // without scene info.
        ArrayList<WidgetDeviceInfo> list = new ArrayList<>();
        for (SceneSelectData sceneData : mSelectList) {
            if (sceneData.getSceneInfo() == null) {
                continue;
            }
            WidgetDeviceInfo widgetDeviceInfo = new WidgetDeviceInfo(2, mAppWidgetId,
                sceneData.getSceneInfo().getFamilyId());
            widgetDeviceInfo.setSceneID(sceneData.getSceneInfo().getSceneId());
            list.add(widgetDeviceInfo);
        }
        // Records are stored and the widget drawn only when something was selected; otherwise the
        // activity finishes without setting RESULT_OK, so the widget host gets no OK result for
        // this id.
        if (!list.isEmpty()) {
            DBWidgetHelper.getInstance().installWidgetDeviceList(list);
            remoteViews().initRemote(this, mAppWidgetId);
            Intent intent = new Intent();
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void onFamily(final BLFamilyInfo familyInfo) {
        // Shows the family name with a dropdown icon as the title; tapping it opens the family
        // list popup, and a pick returns through onSwitchFamily to the presenter.
        setTitle(null, getResources().getDrawable(R.mipmap.ic_title_familydown),
            familyInfo != null ? familyInfo.getName() : null, new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    mHomeFamilyListPopupViewHelper.showPopupView(v, mWidgetSceneSelectPresenter.getFamilyList(),
                        familyInfo, false);
                }
            });
    }

    /**
     * save draws the widget through remoteViews, and formatData and isMaxScene read the cap
     * through maxSelectSceneCount, so overriding these two methods changes the widget layout and
     * the limit together.
     */
    public BaseSceneRemoteViews remoteViews() {
        return SceneList4x2RemoteView.getInstance();
    }

    public int maxSelectSceneCount() {
        return MAX_SELECT_SCENE_COUNT;
    }

}
