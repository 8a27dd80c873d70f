/*
 * Shows the family's scenes in a pull-to-refresh list where a user can run a scene, open its
 * details or, as an admin, edit or add scenes. The presenter loads and runs scenes and reports
 * back through the ISceneListMvpView callbacks, while a pull or a return to the tab starts
 * BLSceneSyncService, whose result arrives over EventBus as MessageSceneListInfo. mSceneList is
 * the one list the adapter reads, so every update changes it in place and then notifies the
 * adapter. Injection in onAttach must come before onViewCreated, which uses the injected presenter
 * and endpoint manager. With the "single" argument set, a back arrow is shown and an empty list
 * closes the host SceneListActivity.
 */
package cn.com.broadlink.unify.app.scene.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleItemClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.pull.PtrClassicRefreshLayout;
import cn.com.broadlink.uiwidget.pull.PtrDefaultHandler;
import cn.com.broadlink.uiwidget.pull.PtrFrameLayout;
import cn.com.broadlink.uiwidget.pull.PtrHandler;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.app.scene.common.SceneExecuteFailDialogManager;
import cn.com.broadlink.unify.app.scene.presenter.SceneListPresenter;
import cn.com.broadlink.unify.app.scene.view.ISceneListMvpView;
import cn.com.broadlink.unify.app.scene.view.activity.SceneInfoActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneListActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneListEditActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneSelectTypeActivity;
import cn.com.broadlink.unify.app.scene.view.adapter.SceneFragmentListAdapter;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneSyncService;
import cn.com.broadlink.unify.libs.data_logic.scene.data.MessageSceneListInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.data.SceneExecuteTaskInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.DBSceneHelper;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;
import cn.com.broadlink.unify.ui.widget.BLAppMarketDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import dagger.android.support.AndroidSupportInjection;

public class SceneListFragment extends BaseFragment implements ISceneListMvpView {

    @BLViewInject(id = R.id.img_left_back)
    private ImageView                            mImgLeftBack;
    @BLViewInject(id = R.id.tv_center_title, textKey = R.string.device_list_page_title)
    private TextView                             mTVCenterTitle;
    @BLViewInject(id = R.id.img_edit)
    private ImageView                            mImgEdit;
    @BLViewInject(id = R.id.rl_add)
    private RelativeLayout                       mRlAdd;
    @BLViewInject(id = R.id.tv_add, textKey = R.string.common_add)
    private TextView                             mTvAdd;
    /**
     * Set by the members injector during onAttach; onViewCreated attaches this fragment to it, and
     * onDestroy detaches it.
     */
    protected   SceneListPresenter mSceneListPresenter;
    /**
     * The same instance is handed to the adapter in initView, so it is only cleared and refilled,
     * never replaced; item clicks index into it by list position.
     */
    private     List<BLSceneInfo>  mSceneList  = new ArrayList<BLSceneInfo>();
    @BLViewInject(id = R.id.scene_title)
    private RelativeLayout                       mSceneTitle;
    @BLViewInject(id = R.id.ll_scene_body)
    private LinearLayout                         mLlSceneBody;
    @BLViewInject(id = R.id.ptr_scene_list)
    private PtrClassicRefreshLayout              mPtrClassicRefreshLayout;
    @BLViewInject(id = R.id.gv_scene_list)
    private ListView                             mGVScene;
    @BLViewInject(id = R.id.img_add_right)
    private ImageView                            mImgAddRight;
    @BLViewInject(id = R.id.ll_no_content)
    private ViewGroup                            mLlNoContent;
    @BLViewInject(id = R.id.tv_content_hint_title, textKey = R.string.family_no_scene_hint_title)
    private TextView                             mTvContentHintTitle;
    @BLViewInject(id = R.id.tv_no_content_hint_msg, textKey = R.string.scene_no_scene_hint_msg)
    private TextView                             mTvNoContentHintMsg;
    private SceneFragmentListAdapter             mSceneAdapter;
    /**
     * Comes from the "single" argument and stays false when there are no arguments; in this mode
     * the back arrow shows and an empty list closes the host.
     */
    private boolean inSingleMode = false;
    protected DBSceneHelper mSceneDBHelper;
    protected BLEndpointDataManager mEndpointDataManager;

    @Override
    public int provideLayout() {
        return R.layout.fragment_scene_list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills mSceneListPresenter and mEndpointDataManager, which onViewCreated and
        // setImagAddRightView read straight away.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before initView because the adapter constructor takes this helper, and the click
        // handlers read scene commands from it.
        mSceneDBHelper = new DBSceneHelper(AppDBHelper.class);
        mSceneListPresenter.attachView(this);
        initView();
        initData();
        setListener();
        // Read after the listeners are set, so the back arrow always has its handler and only its
        // visibility depends on this flag.
        if (null != getArguments()) {
            inSingleMode = getArguments().getBoolean("single");
        }
        if (!inSingleMode) {
            mImgLeftBack.setVisibility(View.GONE);
        }
    }

    @Override
    public BLProgressDialog showUpdateSceneDialog() {
        return BLProgressDialog.createDialog(getActivity(), BLMultiResourceFactory.text(R.string.dialog_setting_tips));
    }

    private void initData() {
        // A view made again after a tab switch finds the fragment registered already.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initView() {
        // The adapter reads mSceneList directly, so later changes need only a notify call.
        mSceneAdapter = new SceneFragmentListAdapter(getActivity(), mSceneList, mSceneDBHelper);
        mGVScene.setAdapter(mSceneAdapter);
        mPtrClassicRefreshLayout.getHeader()
                                .setStyle(
                                        2131755456,
                                        getResources().getColor(R.color.white),
                                        getResources().getDrawable(R.drawable.selector_pull_header_icon)
                                );
        // Runs only once per view creation, so the endpoint count it checks is the one cached at
        // that moment.
        setImagAddRightView();
    }

    /**
     * 判断是否需要显示家庭右边添加按钮
     */
    private void setImagAddRightView() {
        // Needs the family admin plus either the show-all setting or a non-empty endpoint cache;
        // for example an admin with zero cached endpoints and the setting off gets no button.
        if ((AppFunctionConfigs.setting.isShowAllFuction() || (mEndpointDataManager.endpointCacheList().size() > 0)) && HomeFamilyDataModel.getInstance()
                                                                                                                                      .isFamilyAdmin()) {
            mImgAddRight.setVisibility(View.VISIBLE);
        } else {
            mImgAddRight.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        mSceneAdapter.setOnExecViewClickListener(new SceneFragmentListAdapter.OnExecViewClickListener() {

            @Override
            public void onClick(BLSceneInfo sceneInfo, boolean clickable) {
                // Work happens only when the adapter reports clickable as false; a true value does
                // nothing in this handler.
                if (!clickable) {
                    // 不可执行
                    List<SceneDevItemInfo> servicesCmdList = mSceneDBHelper.sceneDevCmdListList(sceneInfo.getSceneId());
                    boolean sceneUpdate = false;
                    if ((servicesCmdList != null) && (servicesCmdList.size() > 0)) {
                        Iterator<SceneDevItemInfo> iterator = servicesCmdList.iterator();
                        while (iterator.hasNext()) {
                            SceneDevItemInfo sceneDevCmdRemoteInfo = iterator.next();
                            String did = sceneDevCmdRemoteInfo.executeDid();
                            if (mEndpointDataManager.endpointInfo(did) == null) {
                                iterator.remove();
                                sceneUpdate = true;
                            }
                        }
                    }
                    // An unchanged scene runs at once; a trimmed one is saved first, and
                    // onUpdateSceneSucc runs it only if commands are still left.
                    if (!sceneUpdate) {
                        mSceneListPresenter.executeRemoteScene(getActivity(), sceneInfo);
                    } else {
                        mSceneListPresenter.updateScene(sceneInfo, servicesCmdList);
                    }
                }
            }
        });

        // 顶部按钮1
        mImgEdit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent toScene = new Intent(getActivity(), SceneListEditActivity.class);
                startActivity(toScene);
            }
        });
        // 顶部按钮2
        mRlAdd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // mRlAdd is visible only in the empty state, and mImgAddRight otherwise, so both
                // open the same scene-type picker.
                Intent toScene = new Intent(getActivity(), SceneSelectTypeActivity.class);
                startActivity(toScene);
            }
        });
        // 顶部按钮3
        mImgAddRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent toScene = new Intent(getActivity(), SceneSelectTypeActivity.class);
                startActivity(toScene);
            }
        });

        mPtrClassicRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull is decided against the scene list view itself, so pulling starts only when
                // that list can take a pull-down.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mGVScene, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Only starts the sync; the header keeps spinning until onSceneDataRefresh
                // receives the sync result.
                BLAppUtils.getApp().startService(BLSceneSyncService.getStartIntent(BLAppUtils.getApp()));
            }
        });
        // Casts the host to SceneListActivity; the arrow is shown only in single mode, when that
        // is the host that closes the page.
        mImgLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SceneListActivity) getActivity()).finishActivity();
            }
        });

        mGVScene.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnClick(AdapterView<?> parent, View view, int position, long id) {
                // Position matches mSceneList because the adapter shows that same sorted list.
                gotoSceneDetailPage(mSceneList.get(position));
            }
        });
    }

    public void gotoSceneDetailPage(BLSceneInfo sceneInfo) {
        Intent intentSceneHistoryActivity = new Intent(getActivity(), SceneInfoActivity.class);
        // Passes the scene under "INTENT_SCENE" for SceneInfoActivity to read.
        intentSceneHistoryActivity.putExtra("INTENT_SCENE", sceneInfo);
        startActivity(intentSceneHistoryActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads scenes from the database on each resume, so changes made in the edit or detail
        // screens show on return.
        mSceneListPresenter.initDBData();
        // Registered only while resumed and released in onPause, bounding how long the manager
        // keeps this activity.
        SceneExecuteFailDialogManager.instance().registerDialogContext(getActivity());

    }

    @Override
    public void onPause() {
        super.onPause();
        SceneExecuteFailDialogManager.instance().unregisterDialogContext();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the EventBus.getDefault().i call in initData.
        EventBus.getDefault().unregister(this);
        // Detached after EventBus is dropped, so neither source calls back into a destroyed view.
        mSceneListPresenter.detachView();
    }

    @Override
    public void onExecuteChanged(String sceneId, SceneExecuteTaskInfo result) {
        // Forwards the per-scene progress result so the adapter can redraw just that scene's
        // state.
        mSceneAdapter.notifyDataSetChanged(sceneId, result.getResult());
    }

    @Override
    public void onExecuteCompleted(String sceneId, boolean result) {
        // A failure pushes the stored scene info to the fail-dialog manager; a success may prompt
        // for an app-market rating, but only while resumed.
        if (!result) {
            SceneExecuteFailDialogManager.instance().pushFailed(mSceneDBHelper.getSceneInfoBySceneId(sceneId));
        } else {
            showMarketDialog();
        }
    }

    private void showMarketDialog() {
        if (isResumed()) {
            BLAppMarketDialog.triggerMarket(getActivity());
        }
    }

    @Subscribe
    public void onSceneDataRefresh(MessageSceneListInfo event) {
        // Stops the pull spinner for every event, including failures, while only status 0 replaces
        // the list.
        mPtrClassicRefreshLayout.refreshComplete();
        if (event.getStatus() == 0) {
            refreshSceneList(event.getSceneList());

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, data is reloaded through the presenter and
        // a fresh sync is started.
        if (!hidden) {
            mSceneListPresenter.initData();
            BLAppUtils.getApp().startService(BLSceneSyncService.getStartIntent(BLAppUtils.getApp()));
        }
    }

    @Override
    public void onUpdateSceneSucc(BLSceneInfo sceneInfo) {
        // Re-reads the saved commands after the update; if none remain the scene is not run and
        // only the list redraws.
        List<SceneDevItemInfo> servicesCmdList = mSceneDBHelper.sceneDevCmdListList(sceneInfo.getSceneId());
        if ((servicesCmdList != null) && (servicesCmdList.size() > 0)) {
            // 有服务命令才执行
            mSceneListPresenter.executeRemoteScene(getActivity(), sceneInfo);
        } else {
            mSceneAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onUpdateSceneFail() {
        BLToastUtils.show(BLMultiResourceFactory.text(R.string.scene_execute_fail_dialog_msg));
    }

    @Override
    public void refreshSceneList(List<BLSceneInfo> sceneList) {
        // In single mode a null or empty list falls to the else branch and closes the host; in
        // normal mode a null list is treated as empty.
        if ((sceneList != null && !sceneList.isEmpty()) || !inSingleMode) {
            mSceneList.clear();
            if (sceneList != null) {
                BLLogUtils.i("refreshSceneList:" + sceneList.size());
                mSceneList.addAll(sceneList);

            }
            if (mSceneList.size() > 0) {
                // Sorts ascending by getOrder, for example orders 3, 1, 2 become 1, 2, 3;
                // Integer.compare avoids the overflow a subtraction could hit with extreme values.
                Collections.sort(mSceneList, new Comparator<BLSceneInfo>() {
                    public int compare(BLSceneInfo lhs, BLSceneInfo rhs) {
                        return Integer.compare(lhs.getOrder(), rhs.getOrder());
                    }

                });
                mSceneAdapter.notifyDataSetChanged();
            }

            mSceneAdapter.notifyDataSetChanged();
            // Admins see the edit button only when scenes exist and the add button only when there
            // are none; non-admins see neither.
            mImgEdit.setVisibility(BLUserPermissions.isAdmin() && !mSceneList.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            mRlAdd.setVisibility(mSceneList.isEmpty() && BLUserPermissions.isAdmin() ? View.VISIBLE : View.INVISIBLE);
            // An empty list swaps the list for the no-content view and hides the scene title bar.
            mPtrClassicRefreshLayout.setVisibility(mSceneList.isEmpty() ? View.GONE : View.VISIBLE);
            mLlNoContent.setVisibility(mSceneList.isEmpty() ? View.VISIBLE : View.GONE);
            mSceneTitle.setVisibility(!mSceneList.isEmpty() ? View.VISIBLE : View.GONE);
            mTvContentHintTitle.setTextColor(getResources().getColor(R.color.text_black_ti_50_color));
            mTvNoContentHintMsg.setTextColor(getResources().getColor(R.color.text_black_second_hi_40_color));
            // Admins and regular users get different empty-state hints.
            mTvNoContentHintMsg.setText(BLMultiResourceFactory.text(BLUserPermissions.isAdmin() ? R.string.scene_no_scene_hint_msg : R.string.scene_no_scene_hint_msg_user));
        } else {
            // 该页面只能查看，且没有场景信息，则关闭页面

            ((SceneListActivity) getActivity()).finishActivity();
        }
    }
}
