/*
 * Shows the user's scenes in a drag-sortable list where they can be reordered, deleted or opened
 * for editing, then saves the new order. Two injected presenters do the data work: the list-edit
 * presenter loads the scenes into onInitResult and saves the order, answering with onSortSuccess,
 * while the delete presenter removes one scene and reports back through onDeleteSuccess. Every
 * path changes the shared mSceneList, which the adapter displays, so each change is followed by
 * notifyDataSetChanged. Injection has to run before initView, because initView attaches both
 * presenters and starts the load.
 */
package cn.com.broadlink.unify.app.scene.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.scene.common.SceneDescriptionInfo;
import cn.com.broadlink.unify.app.scene.presenter.SceneDeletePresenter;
import cn.com.broadlink.unify.app.scene.presenter.SceneListEditPresenter;
import cn.com.broadlink.unify.app.scene.view.ISceneDeleteMvpView;
import cn.com.broadlink.unify.app.scene.view.ISceneListEditMvpView;
import cn.com.broadlink.unify.app.scene.view.adapter.SceneListEditAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.fastjson.JSON;
import dagger.android.AndroidInjection;
import com.mobeta.android.dslv.DragSortListView;

import java.util.ArrayList;
import java.util.List;

public class SceneListEditActivity extends TitleActivity implements ISceneListEditMvpView, ISceneDeleteMvpView {

    /**
     * Request code given to startActivityForResult, so onActivityResult acts only on results
     * coming back from the scene edit page.
     */
    private static final int REQ_EDIT_INFO = 2;

    @BLViewInject(id = R.id.dv_scene_list)
    private DragSortListView mDVSceneList;

    protected SceneListEditPresenter mSceneListEditPresenter;

    protected SceneDeletePresenter mSceneDeletePresenter;

    /**
     * The adapter is built over this list, and its order at save time is the order passed to
     * sortSceneList.
     */
    private List<BLSceneInfo> mSceneList = new ArrayList<>();

    private SceneListEditAdapter mSceneListEditAdapter;

    /**
     * Index of the row sent to the edit page; -1 means none and makes onActivityResult ignore the
     * result.
     */
    private int mEditPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fills both presenter fields; without it initView would call methods on null presenters.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uf_activity_scene_sort);
        setTitle(BLMultiResourceFactory.text(R.string.xml_smart_editscene));
        setSwipeBackEnable(false);

        initView();
        setListener();
    }

    @Override
    public BLProgressDialog deleteProgressDialog() {
        return BLProgressDialog.createDialog(SceneListEditActivity.this, BLMultiResourceFactory.text(R.string.group_delete_ing));
    }

    @Override
    public BLProgressDialog saveProgressDialog() {
        return BLProgressDialog.createDialog(SceneListEditActivity.this, BLMultiResourceFactory.text(R.string.common_save_ing));
    }

    private void deleteScene(BLSceneInfo info) {
        mSceneDeletePresenter.deleteScene(this, info);
    }

    private void initView() {
        mSceneListEditAdapter = new SceneListEditAdapter(this, mSceneList);
        mDVSceneList.setAdapter(mSceneListEditAdapter);
        // The view is attached before initData so the loaded scenes have somewhere to go in
        // onInitResult.
        mSceneListEditPresenter.attachView(this);
        mSceneListEditPresenter.initData();
        mSceneDeletePresenter.attachView(this);
    }

    private void setListener() {
        mDVSceneList.setDropListener(new DragSortListView.DropListener() {
            @Override
            public void drop(int from, int to) {
                // Moves the scene by removing it and reinserting it at the target, e.g. from 0 to
                // 2 in [A,B,C]: [B,C] then [B,C,A].
                if (from != to) {
                    BLSceneInfo scene = mSceneList.get(from);
                    mSceneList.remove(scene);
                    mSceneList.add(to, scene);
                    mSceneListEditAdapter.notifyDataSetChanged();
                    // Keeps the list view's per-row check state aligned with the row that just
                    // moved.
                    mDVSceneList.moveCheckState(from, to);
                }
            }
        });

        mSceneListEditAdapter.setOnDeleteListener(new SceneListEditAdapter.OnItemActionListener() {
            @Override
            public void onDelete(int position) {
                // The row is not removed here; the list shrinks only when the presenter reports
                // success in onDeleteSuccess.
                deleteScene(mSceneList.get(position));
            }

            @Override
            public void onEdit(int position) {
                // Remembered because the edit page's result carries only the scene, not its
                // position.
                mEditPosition = position;
                toSceneEditPage(mSceneList.get(position));
            }
        });

        addLeftBtn(BLMultiResourceFactory.text(R.string.common_cancel), new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                back();
            }
        });

        addRightBtn(BLMultiResourceFactory.text(R.string.common_save), getResources().getColor(R.color.uf_title_text_right_color), new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // With no scenes left there is no order to save, so the page just closes.
                if (mSceneList.isEmpty()) {
                    back();
                    return;
                }
                mSceneListEditPresenter.sortSceneList(mSceneList);
            }
        });
    }

    private void toSceneEditPage(BLSceneInfo info){
        Intent intent = new Intent(this, SceneEditActivity.class);
        intent.putExtra("INTENT_SCENE", info);
        // The scene's extend content is JSON; when present it is parsed into a
        // SceneDescriptionInfo and passed as a second extra, and when empty that extra is left
        // out.
        String sceneInfo = info.getExtendInfo().getContent();
        if (!TextUtils.isEmpty(sceneInfo)) {
            intent.putExtra("INTENT_DATA", JSON.parseObject(sceneInfo, SceneDescriptionInfo.class));
        }
        startActivityForResult(intent, REQ_EDIT_INFO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_EDIT_INFO && data != null) {
            BLSceneInfo bLSceneInfo = data.getParcelableExtra("INTENT_SCENE");
            // The index must be set and still inside the list. A null scene in the result drops
            // that row; otherwise the returned scene replaces it.
            if (mEditPosition != -1 && mEditPosition < mSceneList.size()) {
                if (bLSceneInfo == null) {
                    mSceneList.remove(mEditPosition);
                } else {
                    mSceneList.set(mEditPosition, bLSceneInfo);
                }
                mSceneListEditAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onInitResult(List<BLSceneInfo> data) {
        // Contents are replaced in place rather than assigning a new list, so the adapter keeps
        // pointing at the same list object.
        mSceneList.clear();
        mSceneList.addAll(data);
        mSceneListEditAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSortSuccess() {
        back();
    }

    @Override
    public void onDeleteSuccess(BLSceneInfo data) {
        mSceneList.remove(data);
        mSceneListEditAdapter.notifyDataSetChanged();
        // Once the last scene is deleted there is nothing left to sort, so the page closes.
        if (mSceneList.isEmpty()) {
            back();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops both presenters from calling back into this activity after it is
        // destroyed.
        mSceneDeletePresenter.detachView();
        mSceneListEditPresenter.detachView();
    }
}
