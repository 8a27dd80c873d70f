/*
 * Shows one scene's device commands and lets administrators open its editor. The scene arrives in
 * INTENT_SCENE or sceneInfo; without either, the page closes and skips the rest of setup. Each
 * onResume reloads the scene and its command list from the local scene database, keeps only
 * commands whose target endpoint is known, and redraws the adapter. On creation it also checks for
 * a cached NFC tag for the scene and, when none is found, runs an asynchronous query behind a
 * progress dialog. Back, from either the title button or the system key, finishes stacked pages
 * and routes the user to the scene tab or the scene list.
 */
package cn.com.broadlink.unify.app.scene.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.app.nfc.model.NfcPrivateDataManager;
import cn.com.broadlink.unify.app.scene.common.SceneDescriptionInfo;
import cn.com.broadlink.unify.app.scene.view.adapter.SceneExecuteItemAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.db.DBSceneHelper;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.private_data.data.ResultPrivateDataInfo;

import com.alibaba.fastjson.JSON;
import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 场景执行页面
 */
public class SceneInfoActivity extends TitleActivity {
    /**
     * The current scene. refreshData replaces it with the database copy and a new intent can
     * replace it; every later step reads it.
     */
    private              BLSceneInfo             mSceneInfo;
    @BLViewInject(id = R.id.rv_content)
    private              RecyclerView            mRvContent;
    private              SceneExecuteItemAdapter mExecuteItemAdapter;
    /**
     * The adapter holds this same list, and refreshData refills it in place.
     */
    private              List<SceneDevItemInfo>  mSceneItemList      = new ArrayList<SceneDevItemInfo>();

    /**
     * Request code that onActivityResult matches for the edit page.
     */
    private static final int                     REQ_EDIT            = 1000;

    protected            BLRoomDataManager       mRoomDataManger;
    protected            BLEndpointDataManager   mEndpointDataManager;
    /**
     * Created in onCreate rather than injected, because the members injector sets only the
     * endpoint and room managers.
     */
    protected            DBSceneHelper           mSceneDBHelper;

    /**
     * Holds the NFC query subscription so that onDestroy can cancel it.
     */
    private              Disposable              mDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Built before initData, so the database helper exists whenever refreshData runs.
        mSceneDBHelper = new DBSceneHelper(AppDBHelper.class);
        setTitle(R.string.scene_title_default);
        setContentView(R.layout.activity_scene_info);
        setStyle(getResources().getColor(R.color.ui_main_bg),
                getResources().getColor(R.color.ui_common_tv1));
        initData();
        // Without a scene, view and listener setup are skipped; initData has already asked the
        // page to close.
        if (mSceneInfo == null) {
            return;
        }
        initView();
        setListener();
        getNfcTagInfo();
    }

    private void initData() {
        mSceneInfo = getIntent().getParcelableExtra("INTENT_SCENE");
        if (mSceneInfo == null) {
            // Fallback key for callers that pass the scene under sceneInfo.
            mSceneInfo = getIntent().getParcelableExtra("sceneInfo");
        }
        if (mSceneInfo == null) {
            back();
        }
    }

    private void initView() {
        mExecuteItemAdapter = new SceneExecuteItemAdapter(mSceneItemList, mEndpointDataManager, mRoomDataManger);
        mExecuteItemAdapter.setSceneInfo(mSceneInfo);
        mRvContent.setLayoutManager(new LinearLayoutManager(mRvContent.getContext()));
        mRvContent.setAdapter(mExecuteItemAdapter);
    }

    private void setListener() {
        // Only admins get the settings button, so other users have no path to the edit page from
        // here.
        if (BLUserPermissions.isAdmin()) {
            addRightBtn(BLMultiResourceFactory.text(R.string.scene_setting), getResources().getColor(R.color.ui_app_blue), new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    gotoSceneEditPage();
                }
            });
        }

        // The left title button uses the same routing as the system back key.
        addLeftBtn(getResources().getDrawable(2131755368), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                handleBack();
            }
        });
    }

    public void gotoSceneEditPage() {
        Intent intent = new Intent(this, SceneEditActivity.class);
        intent.putExtra("INTENT_SCENE", mSceneInfo);
        // The description is stored as JSON text in the extend info; it is parsed into a
        // SceneDescriptionInfo and sent only when the text is not empty.
        String content = mSceneInfo.getExtendInfo().getContent();
        if (!TextUtils.isEmpty(content)) {
            SceneDescriptionInfo descriptionInfo = JSON.parseObject(content, SceneDescriptionInfo.class);
            intent.putExtra("INTENT_DATA", descriptionInfo);
        }
        // Started for a result so that REQ_EDIT can be matched when the editor returns.
        startActivityForResult(intent, REQ_EDIT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data is considered; cancelled returns and returns without
        // data leave the page as it is.
        if (requestCode == REQ_EDIT && resultCode == RESULT_OK && data != null) {
            BLSceneInfo sceneInfo = data.getParcelableExtra("INTENT_SCENE");
            // An OK result without a scene closes this page. With a scene, nothing changes here
            // and onResume reloads from the database.
            if (sceneInfo == null) {
                back();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent replaces the scene only when it carries one; onResume then reloads it.
        BLSceneInfo sceneInfo = intent.getParcelableExtra("INTENT_SCENE");
        if (sceneInfo != null) {
            mSceneInfo = sceneInfo;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading in onResume picks up edits made while another page was on top.
        refreshData();
    }

    private void refreshData() {
        // The database copy is used when present; otherwise the last known scene is kept.
        BLSceneInfo sceneInfo = mSceneDBHelper.getSceneInfoBySceneId(mSceneInfo.getSceneId());
        if (sceneInfo != null) {
            mSceneInfo = sceneInfo;
        }
        List<SceneDevItemInfo> sceneDevItemInfoList = mSceneDBHelper.sceneDevCmdListList(mSceneInfo.getSceneId());
        // Orders are set from positions in the full list before filtering, so gaps remain. For
        // example, with commands at 0, 1 and 2 and no known endpoint for 1, the items shown keep
        // orders 0 and 2.
        for (int i = 0; i < sceneDevItemInfoList.size(); i++) {
            sceneDevItemInfoList.get(i).setOrder(i);
        }
        Iterator<SceneDevItemInfo> sceneDevItemInfoIterator = sceneDevItemInfoList.iterator();
        // Removing through the iterator drops commands whose device the endpoint manager doesn't
        // know without a ConcurrentModificationException.
        while (sceneDevItemInfoIterator.hasNext()) {
            String did = sceneDevItemInfoIterator.next().executeDid();
            if (mEndpointDataManager.endpointInfo(did) == null) {
                sceneDevItemInfoIterator.remove();
            }
        }
        mSceneItemList.clear();
        mSceneItemList.addAll(sceneDevItemInfoList);

        // A new layout manager is set on each refresh because whether scrolling is allowed depends
        // on whether the list is empty.
        RecyclerView.LayoutManager layoutManager = getLinearLayoutManager();
        mRvContent.setLayoutManager(layoutManager);
        mExecuteItemAdapter.setSceneInfo(mSceneInfo);
        mExecuteItemAdapter.notifyDataSetChanged();
    }

    private LinearLayoutManager getLinearLayoutManager() {
        // An empty list gets a manager that refuses vertical scrolling; a non-empty list gets one
        // that allows it.
        if (mSceneItemList.isEmpty()) {
            return new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
        }
        return new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
    }


    private void getNfcTagInfo() {
        String familyId = BLFamilyCacheHelper.curtFamilyID();
        // A tag already cached for this family, scene and the nfc-scene type skips the query and
        // its dialog.
        if (NfcPrivateDataManager.getInstance().hasNfcTag(familyId, mSceneInfo.getSceneId(), "nfc-scene")) {
            return;
        }
        final BLProgressDialog dialog = BLProgressDialog.createDialog(this);
        dialog.show();
        mDisposable = NfcPrivateDataManager.getInstance()
                .queryTag(mSceneInfo.getSceneId(), "nfc-scene")
                .map(new Function<ResultPrivateDataInfo, Boolean>() {
                    @Override
                    public Boolean apply(@io.reactivex.annotations.NonNull ResultPrivateDataInfo dataInfo) throws Exception {
                        // Maps to true only for a successful result with non-empty data; the
                        // subscriber ignores this value and only reacts to completion.
                        if (dataInfo.isSuccess() && dataInfo.getData() != null && !dataInfo.getData().isEmpty()) {
                            return true;
                        }
                        return false;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        dialog.dismiss();
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
                        dialog.dismiss();
                        // Redraws the rows once the query has returned.
                        mExecuteItemAdapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        dialog.dismiss();
                        // A failed query only shows a toast; the command list stays as it was
                        // loaded.
                        BLToastUtils.show(BLMultiResourceFactory.text(R.string.happy_living_nfc_failed));
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending NFC query; doOnDispose then closes its dialog.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    private void handleBack() {
        List<Activity> mList = BLAppUtils.getActivityList();
        // Finishes every tracked activity except home and scene list pages, which stay as return
        // targets.
        for (Activity activity : mList) {
            if (activity instanceof HomepageActivity) {
                //不处理
            } else if (activity instanceof SceneListActivity) {
                //不处理
            } else {
                activity.finish();
            }
        }
        // Routing happens only when the first tracked activity is the home page; otherwise this
        // page just finishes.
        Activity mActivity = BLAppUtils.getActivityList().get(0);
        if (mActivity instanceof HomepageActivity) {
            // With a scene tab, the home page is reopened on that tab through INTENT_TAG. Without
            // one, every page except home is finished, scene lists included, and a new scene list
            // is started.
            if (isHasSceneTab()) {
                Intent intent = new Intent(SceneInfoActivity.this, HomepageActivity.class);
                intent.putExtra("INTENT_TAG", "TAB_SCENE");
                startActivity(intent);
            } else {
                List<Activity> list = BLAppUtils.getActivityList();
                for (Activity activityCur : list) {
                    if (activityCur instanceof HomepageActivity) {
                        //不处理
                    } else {
                        activityCur.finish();
                    }
                }
                Intent intent = new Intent(SceneInfoActivity.this, SceneListActivity.class);
                startActivity(intent);
            }
        }
        // This page finishes at the end, whichever route was taken.
        finish();
    }

    private boolean isHasSceneTab() {
        // Reads the app configuration for whether scenes appear in the tab bar.
        return AppFunctionConfigs.scene.isInTabBar();
    }
}
