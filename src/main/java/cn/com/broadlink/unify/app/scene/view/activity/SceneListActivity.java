/*
 * Hosts a SceneListFragment as a page of its own. onCreate runs injection and then adds the
 * fragment to the body container with two arguments: the caller's edit flag, false by default, and
 * single set to true. The fragment can call setPageDrawable to paint the page background and
 * finishActivity to close the page.
 */
package cn.com.broadlink.unify.app.scene.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.scene.view.fragment.SceneListFragment;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseActivity;

import dagger.android.AndroidInjection;

/**
 * 场景列表页面
 */
public class SceneListActivity extends BaseActivity {
    protected BLSceneDataManager         mSceneDataManger;
    @BLViewInject(id = R.id.ll_content)
    private   FrameLayout                mContentLayout;

    private   SceneListFragment          mSceneListFragment;
    @Override
    public int provideLayout() {
        return R.layout.activity_scene_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the field is set before the base setup runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        initView();
    }

    @BLViewInject(id = R.id.body)
    private FrameLayout mBody;
    /**
     * 初始化View
     */
    private void initView() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("edit", getIntent().getBooleanExtra("edit", false));
        // single is always true from this activity, while edit is copied from the intent.
        bundle.putBoolean("single", true);
        mSceneListFragment = new SceneListFragment();
        mSceneListFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.body, mSceneListFragment);
        transaction.commit();

    }

    public void setPageDrawable(Drawable drawable) {
        // Paints the outer ll_content layout, not the body frame that holds the fragment.
        mContentLayout.setBackgroundDrawable(drawable);
    }

    public void finishActivity() {
        // Closes the page through the base back() rather than finish().
        back();
    }
}
