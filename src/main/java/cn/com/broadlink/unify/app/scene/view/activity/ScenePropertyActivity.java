/*
 * Shows one scene's settings page (name, time, icon and category, push, history, delete) for the
 * BLSceneInfo passed in the intent under "INTENT_SCENE". onCreate injects the presenter, attaches
 * this view, reads the scene, fills the rows and only then wires listeners. The edit rows open
 * sub-pages for a result, and a returned scene replaces mSceneInfo and redraws the rows. Delete
 * goes through a confirm dialog to the presenter, and onDelSucc then either routes home or unwinds
 * the activity stack back to the scene list.
 */
package cn.com.broadlink.unify.app.scene.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.app.scene.presenter.ScenePropertyPresenter;
import cn.com.broadlink.unify.app.scene.view.IScenePropertyMvpView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

public class ScenePropertyActivity extends TitleActivity implements IScenePropertyMvpView {

    @BLViewInject(id = R.id.mIvType)
    private ImageView      mIvType;
    @BLViewInject(id = R.id.mTvType, textKey = R.string.String_5111_type)
    private TextView       mTvType;
    @BLViewInject(id = R.id.mSvHistory, textKey = R.string.String_5113_history)
    private BLSingleItemView mSvHistory;
    @BLViewInject(id = R.id.mSvTime, textKey = R.string.String_5117_time)
    private BLSingleItemView mSvTime;
    @BLViewInject(id = R.id.mSvName, textKey = R.string.String_5114_name)
    private BLSingleItemView mSvName;
    @BLViewInject(id = R.id.mRlType)
    private RelativeLayout   mRlType;
    @BLViewInject(id = R.id.mSvPush, textKey = R.string.String_5112_push)
    private BLSingleItemView mSvPush;
    @BLViewInject(id = R.id.mSvDel, textKey = R.string.String_5121_delete)
    private BLSingleItemView mSvDel;
    @BLViewInject(id = R.id.mImgTypeArrow)
    private ImageView        mImgTypeArrow;
    /**
     * The scene on display. It is handed to every sub-page and is replaced whenever a sub-page
     * returns RESULT_OK with a scene.
     */
    private BLSceneInfo      mSceneInfo;

    /**
     * Not private, so ScenePropertyActivity_MembersInjector in the same package can assign it
     * during AndroidInjection.inject.
     */
    protected ScenePropertyPresenter mPropertyPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene_property);

        setBackBlackVisible();
        setTitle(R.string.String_5100_setting);
        // Must run before attachView below, because mPropertyPresenter stays null until injection
        // assigns it.
        AndroidInjection.inject(this);

        mPropertyPresenter.attachView(this);

        // initData returns true when no scene arrived and back() has already been called, so stop
        // here before refreshView dereferences a null scene.
        if (initData()) {
            return;
        }

        refreshView();

        setListener();
    }

    private boolean initData() {
        mSceneInfo = getIntent().getParcelableExtra("INTENT_SCENE");

        if (mSceneInfo == null) {
            back();
            return true;
        }
        return false;
    }

    private void refreshView() {
        mSvName.setValue(mSceneInfo.getFriendlyName());
        // The raw period time in the scene's extend info is turned into display text by the
        // presenter.
        mSvTime.setValue(mPropertyPresenter.parsePeriodTime2Str(mSceneInfo.getExtendInfo().getPeriodTime()));
        BLImageLoader.load(this, mSceneInfo.getIcon())
                .placeholder(R.drawable.icon_default_scene)
                .into(mIvType);
        // The push row always gets the same radio-box image, and no scene state is read for it.
        mSvPush.setRightImg(R.drawable.sm_radio_box);
    }

    private void setListener() {

        mSvHistory.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                gotoHistoryPage();
            }
        });

        // Non-admins get a read-only page: delete is hidden and the rows lose their click and
        // arrow. History stays open to them.
        if (!BLUserPermissions.isAdmin()) {
            mSvDel.setVisibility(View.GONE);
            mSvTime.setClickable(false);
            mSvTime.setRightArrowVisibility(false);
            mSvName.setClickable(false);
            mSvName.setRightArrowVisibility(false);
            mRlType.setClickable(false);
            mImgTypeArrow.setVisibility(View.INVISIBLE);
            return;
        }

        mSvTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                gotoSelectTimePage();
            }
        });

        mSvName.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                gotoEditNamePage();
            }
        });

        mRlType.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                gotoSceneCatListPage();
            }
        });

        mSvDel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                BLAlertDialog dialog = BLAlertDialog.Builder(ScenePropertyActivity.this)
                        .setMessage(BLMultiResourceFactory.text(R.string.String_5148_confirm_delete_scene))
                        .setConfimButton(BLMultiResourceFactory.text(R.string.String_0006_confirm),
                                new BLAlertDialog.OnBLDialogBtnListener() {
                                    @Override
                                    public void onClick(Button btn) {
                                        // Deletion starts only from the confirm button.
                                        mPropertyPresenter.deleteScene(mSceneInfo);
                                    }
                                });
                dialog.setCacelButton(BLMultiResourceFactory.text(2131953007)).show();
            }
        });
    }

    /**
     * Each call builds a new dialog carrying the "being deleted" text, which the presenter can use
     * while a delete runs.
     */
    @Override
    public BLProgressDialog deleteProgressDialog() {
        return BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(R.string.String_5192_being_deleted));
    }

    @Override
    public BLProgressDialog saveProgressDialog() {
        return BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(R.string.String_5185_saving));
    }

    @Override
    public void onDelSucc() {

        // When the presenter reports no scenes left, route straight to the homepage instead of
        // unwinding the stack.
        if (mPropertyPresenter.isSceneEmpty()){
            Router.INSTANCE.navigateTo(this, HomepageActivity.class.getSimpleName());
            return;
        }

        handleBack();
    }

    /**
     * Finishes every open activity except HomepageActivity and SceneListActivity, then decides
     * where to land by the root activity. For example, a stack of Homepage, SceneList, SceneEdit
     * and this page finishes SceneEdit and this page. With the scene tab enabled, Homepage is then
     * restarted with INTENT_TAG "TAB_SCENE". Otherwise SceneList is finished too and a fresh
     * SceneListActivity is started.
     */
    private void handleBack() {
        for (Activity activity : BLAppUtils.getActivityList()) {
            if (!(activity instanceof HomepageActivity) && !(activity instanceof SceneListActivity)) {
                activity.finish();
            }
        }

        Activity firstActivity = BLAppUtils.getActivityList().get(0);
        if (firstActivity instanceof HomepageActivity) {
            if (AppFunctionConfigs.scene.isInTabBar()) {
                Intent intent = new Intent(ScenePropertyActivity.this, HomepageActivity.class);
                intent.putExtra("INTENT_TAG", "TAB_SCENE");
                startActivity(intent);
            } else {
                for (Activity activity : BLAppUtils.getActivityList()) {
                    if (!(activity instanceof HomepageActivity)) {
                        activity.finish();
                    }
                }
                startActivity(new Intent(ScenePropertyActivity.this, SceneListActivity.class));
            }
        }

        // Reached on every path, including when the root activity is not the homepage.
        finish();
    }

    /**
     * This page saves nothing itself. Edits are saved by the sub-pages and come back through
     * onActivityResult.
     */
    @Override
    public void onSaveSucc() {
        // 空实现
    }

    private void gotoHistoryPage() {
        Intent intent = new Intent(this, SceneHistoryActivity.class);
        intent.putExtra("INTENT_SCENE", mSceneInfo);
        startActivity(intent);
    }

    /**
     * INTENT_CALLBACK names this class so the sub-page knows it was opened from here.
     * SceneSelectCatActivity then saves through the presenter instead of just returning the scene.
     */
    public void gotoSelectTimePage() {
        Intent intent = new Intent(this, SceneSelectTimeActivity.class);
        intent.putExtra("INTENT_SCENE", mSceneInfo);
        intent.putExtra("INTENT_CALLBACK", ScenePropertyActivity.class.getName());
        startActivityForResult(intent, 1001);
    }

    public void gotoEditNamePage() {
        Intent intent = new Intent(this, SceneEditNameActivity.class);
        intent.putExtra("INTENT_SCENE", mSceneInfo);
        intent.putExtra("INTENT_CALLBACK", ScenePropertyActivity.class.getName());
        startActivityForResult(intent, 1000);
    }

    public void gotoSceneCatListPage() {
        Intent intent = new Intent(this, SceneSelectCatActivity.class);
        intent.putExtra("INTENT_SCENE", mSceneInfo);
        intent.putExtra("INTENT_CALLBACK", ScenePropertyActivity.class.getName());
        startActivityForResult(intent, 1003);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked. Any RESULT_OK result that carries a non-null "INTENT_SCENE"
        // replaces the scene and redraws, whichever of the codes 1000, 1001 or 1003 it answers.
        if (resultCode == RESULT_OK) {
            BLSceneInfo sceneInfo = data.getParcelableExtra("INTENT_SCENE");
            if (sceneInfo != null) {
                mSceneInfo = sceneInfo;
                refreshView();
            }
        }

    }

}
