/*
 * Lists scene types obtained from the presenter and opens the next step for the tapped one.
 * onCreate injects first, attaches the presenter, and builds the adapter over the shared list
 * before asking the presenter for data. updateView then replaces the list's contents and refreshes
 * the adapter. A type with actions starts SceneOneKeySelectDevActivity with the info as
 * INTENT_DATA. A type without actions starts SceneEditActivity and finishes this screen.
 */
package cn.com.broadlink.unify.app.scene.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.scene.common.SceneDescriptionInfo;
import cn.com.broadlink.unify.app.scene.presenter.SceneSelectTypePresenter;
import cn.com.broadlink.unify.app.scene.view.ISceneSelectTypeMvpView;
import cn.com.broadlink.unify.app.scene.view.adapter.SceneSelectTypeAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

public class SceneSelectTypeActivity extends TitleActivity implements ISceneSelectTypeMvpView {

    @BLViewInject(id = 2131363211)
    private RecyclerView mRecyclerView;

    protected SceneSelectTypePresenter mSceneSelectTypePresenter;

    private SceneSelectTypeAdapter mSceneSelcetTypeAdapter;

    /**
     * The adapter is built with this list instance, so updateView refills it in place instead of
     * assigning a new list.
     */
    private List<SceneDescriptionInfo> mSceneDescitptionInfos = new ArrayList<>();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        setContentView(2131558670);

        mSceneSelectTypePresenter.attachView(this);
        // initView must run before initData, because updateView may be called from it and needs
        // the adapter.
        initView();
        mSceneSelectTypePresenter.initData();
        setListener();
    }

    private void initView() {
        setTitle(BLMultiResourceFactory.text(2131953968));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSceneSelcetTypeAdapter = new SceneSelectTypeAdapter(this, mSceneDescitptionInfos);
        mRecyclerView.setAdapter(mSceneSelcetTypeAdapter);
    }

    private void setListener() {
        setBackBlackVisible();

        mSceneSelcetTypeAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(final int pos) {
                // A position of -1 is ignored, so taps without a valid row do nothing.
                if(pos == -1){
                    return;
                }
                SceneDescriptionInfo info = mSceneDescitptionInfos.get(pos);
                List<SceneDescriptionInfo.ActionData> datas = info.getActions();
                // A null or empty action list counts as no actions. Only that case finishes this
                // screen, so going back from SceneOneKeySelectDevActivity returns here.
                if (datas != null && datas.size() > 0) {
                    Intent intent = new Intent(SceneSelectTypeActivity.this, SceneOneKeySelectDevActivity.class);
                    intent.putExtra("INTENT_DATA", info);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SceneSelectTypeActivity.this, SceneEditActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void updateView(final List<SceneDescriptionInfo> sceneDescriptionInfos) {
        mSceneDescitptionInfos.clear();
        mSceneDescitptionInfos.addAll(sceneDescriptionInfos);

        mSceneSelcetTypeAdapter.notifyDataSetChanged();
    }
}
