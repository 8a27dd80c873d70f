/*
 * Shows the horizontal strip of scenes on the home page and acts as the view for
 * SceneListPresenter. onViewCreated attaches the presenter, reads the "ITENT_VALUE" argument,
 * builds the list, requests data, wires the click handlers and registers for EventBus
 * scene-refresh messages. The presenter answers through refreshSceneList, which may put two lamp
 * on/off one-key items in front when HomeScenePresenter asks for them, and switches between the
 * scene strip and an empty-state tip. Tapping a real scene runs it at once, or first removes
 * commands whose endpoint is no longer known and updates the scene. Execution progress and results
 * come back through onExecuteChanged and onExecuteCompleted.
 */
package cn.com.broadlink.unify.app.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.app.main.adapter.HomeSceneAdapter;
import cn.com.broadlink.unify.app.main.presenter.HomeScenePresenter;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.app.scene.common.SceneExecuteFailDialogManager;
import cn.com.broadlink.unify.app.scene.presenter.SceneListPresenter;
import cn.com.broadlink.unify.app.scene.view.ISceneListMvpView;
import cn.com.broadlink.unify.app.scene.view.activity.SceneInfoActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneSelectTypeActivity;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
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
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import dagger.android.support.AndroidSupportInjection;

public class HomeSceneFragment extends BaseFragment implements ISceneListMvpView {

    /**
     * Preference key suffix. The stored key is the user id followed by this text, so each account
     * has its own dismissed state for the no-scene tip.
     */
    public static final String NO_SCENE_TIP_SHOW = "no_scene_tip_show";

    /**
     * Stored in the order field of the one-key items, so click handling can tell the "on" item
     * from the "off" item.
     */
    public static final int ONE_KEY_CONTROL_LAMP_ON = 1;

    public static final int ONE_KEY_CONTROL_LAMP_OFF = 0;

    /**
     * Global preference key, not per user, recording that the one-key guide has been shown.
     */
    public static final String ONE_KEY_CONTROL_GUIDE = "one_key_control_guide";

    private static final String TAG = HomeSceneFragment.class.getSimpleName();
    protected SceneListPresenter mSceneListPresenter;
    protected BLEndpointDataManager mEndpointDataManager;
    protected HomeScenePresenter mHomeScenePresenter;
    @BLViewInject(id = 2131363331)
    private LinearLayout mSceneDataLayout;
    @BLViewInject(id = 2131363195)
    private RecyclerView mRcwSceneList;
    @BLViewInject(id = 2131363993, textKey = 2131952203)
    private TextView mTvMySence;
    @BLViewInject(id = 2131363991, textKey = 2131952498)
    private TextView mTvMyDevice;
    @BLViewInject(id = 2131361966, textKey = 2131953507)
    private Button mAddScene;
    @BLViewInject(id = 2131363081)
    private LinearLayout mNoSceneLayout;
    @BLViewInject(id = 2131363082, textKey = 2131953896)
    private TextView mNoSceneTip;
    @BLViewInject(id = 2131363080)
    private ImageView mNoSceneClose;
    private DBSceneHelper mSceneDBHelper;
    private HomeSceneAdapter mHomeSceneAdapter;
    private boolean mHomeDevice;
    /**
     * The same list object is passed to the adapter. refreshSceneList clears and refills it in
     * place and then notifies the adapter.
     */
    private List<BLSceneInfo> mSceneList = new ArrayList<>();
    private OnNoSceneCloseListener mOnNoSceneCloseListener;

    /**
     * The "my device" label depends on mHomeDevice, so onViewCreated must read the arguments
     * before calling this.
     */
    private void initView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRcwSceneList.setLayoutManager(mLinearLayoutManager);
        mHomeSceneAdapter = new HomeSceneAdapter(mSceneList);
        mRcwSceneList.setAdapter(mHomeSceneAdapter);
        mTvMyDevice.setVisibility(mHomeDevice ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks the parent HomepageFragment to recompute its height after the content changes; this
     * does nothing when there is no parent fragment.
     */
    private void notifyContentChange() {
        HomepageFragment homepageFragment = (HomepageFragment) getParentFragment();
        if (homepageFragment != null) {
            homepageFragment.viewHeightChange();
        }
    }

    /**
     * 主页面场景列表添加一键控制灯
     */
    private void oneKeyControlAdd(List<BLSceneInfo> sceneInfoList) {
        if (sceneInfoList == null) {
            sceneInfoList = new ArrayList<>();
        }

        // Both items get an empty scene id. Their icon field holds a resource id written as a
        // string.
        BLSceneInfo blSceneInfo = new BLSceneInfo();
        blSceneInfo.setSceneId("");
        blSceneInfo.setFriendlyName(BLMultiResourceFactory.text(2131952206));
        blSceneInfo.setIcon(String.valueOf(2131755275));
        blSceneInfo.setOrder(ONE_KEY_CONTROL_LAMP_ON);
        BLSceneInfo blSceneInfoOff = new BLSceneInfo();
        blSceneInfoOff.setSceneId("");
        blSceneInfoOff.setFriendlyName(BLMultiResourceFactory.text(2131952205));
        blSceneInfoOff.setIcon(String.valueOf(2131755274));
        blSceneInfoOff.setOrder(ONE_KEY_CONTROL_LAMP_OFF);
        // Both items are inserted at index 0, off first and then on, so the list starts [on, off,
        // ...].
        sceneInfoList.add(0, blSceneInfoOff);
        sceneInfoList.add(0, blSceneInfo);
    }

    private void setListener() {
        mTvMySence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A list size of 2 with one-key items enabled means no real scenes exist. In that
                // case tapping the header does not open the scene list, which matches the hidden
                // arrow in refreshSceneList.
                if (!(mHomeScenePresenter.isNeedAddLampOnAndOff() && mSceneList.size() == 2)) {
                    if (getActivity() != null) {
                        Router.INSTANCE.navigateTo(getActivity(), "SceneListActivity");
                    }
                }
            }
        });

        mHomeSceneAdapter.setOnItemClickListener(new HomeSceneAdapter.OnItemClickListener() {
            @Override
            public void onClick(BLSceneInfo sceneInfo, boolean isOneKeyScene) {
                // One-key items are handled in onOneKeyClick and are never executed as scenes.
                if (isOneKeyScene) {
                    return;
                }
                boolean hasNotRelationEndpoint = false;
                // Removes stored commands whose target endpoint is no longer known locally.
                // Example: a scene with 3 commands, one of them for a deleted device, is updated
                // with the remaining 2 instead of being run; onUpdateSceneSucc then decides what
                // to do next.
                List<SceneDevItemInfo> itemInfoList = mSceneDBHelper.sceneDevCmdListList(sceneInfo.getSceneId());

                if (itemInfoList != null && itemInfoList.size() > 0) {
                    Iterator<SceneDevItemInfo> iterator = itemInfoList.iterator();
                    while (iterator.hasNext()) {
                        SceneDevItemInfo itemInfo = iterator.next();
                        String did = itemInfo.executeDid();
                        BLEndpointInfo endpointInfo = mEndpointDataManager.endpointInfo(did);
                        if (endpointInfo == null) {
                            iterator.remove();
                            hasNotRelationEndpoint = true;
                        }
                    }
                }
                if (!hasNotRelationEndpoint) {
                    mSceneListPresenter.executeRemoteScene(getActivity(), sceneInfo);
                } else {
                    mSceneListPresenter.updateScene(sceneInfo, itemInfoList);
                }
            }

            @Override
            public void onOneKeyClick(View view, BLSceneInfo sceneInfo) {
                //点击弹出灯控制视图
                int leftRight = sceneInfo.getOrder();
                ((HomepageActivity) getActivity()).showFloatControlView(view, leftRight == ONE_KEY_CONTROL_LAMP_ON ? ONE_KEY_CONTROL_LAMP_ON : ONE_KEY_CONTROL_LAMP_OFF, mHomeScenePresenter.getLampRoomInfos());
            }
        });
        mAddScene.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SceneSelectTypeActivity.class);
                startActivity(intent);
            }
        });

        mNoSceneClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before the preference is written.
                if (null != mOnNoSceneCloseListener) {
                    mOnNoSceneCloseListener.OnClick();
                }
                BLPreferencesUtils.putBoolean(getContext(), BLAccountCacheHelper.userInfo().getUserId() + NO_SCENE_TIP_SHOW, true);
            }
        });

    }

    private void showMarketDialog() {
        // Only prompts for an app-store rating while the fragment is resumed.
        if (this.isResumed()) {
            BLAppMarketDialog.triggerMarket(this.getActivity());
        }
    }

    public View getMySceneLayout() {
        return mTvMySence;
    }


    public void initData() {
        if (mSceneListPresenter != null) {
            mSceneListPresenter.initData();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration and attachView in onViewCreated. The isRegistered check
        // there avoids a second registration when the view is recreated but the fragment is not
        // destroyed.
        EventBus.getDefault().unregister(this);
        mSceneListPresenter.detachView();
    }

    @Override
    public void onExecuteChanged(String sceneId, SceneExecuteTaskInfo info) {
        mHomeSceneAdapter.notifyDataSetChanged(sceneId, info.getResult());
    }

    @Override
    public void onExecuteCompleted(String sceneId, boolean result) {
        if (!result) {
            // On failure, the scene is looked up by id and queued for the shared failure dialog;
            // on success the market prompt may show.
            SceneExecuteFailDialogManager.instance().pushFailed(mSceneDBHelper.getSceneInfoBySceneId(sceneId));
        } else {
            showMarketDialog();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The failure dialog manager holds this activity only between onResume and onPause.
        SceneExecuteFailDialogManager.instance().unregisterDialogContext();
    }

    @Override
    public void onResume() {
        super.onResume();
        SceneExecuteFailDialogManager.instance().registerDialogContext(getActivity());
    }

    @Subscribe
    public void onSceneRefresh(MessageSceneListInfo messageSceneListInfo) {
        if (null != mSceneListPresenter) {
            mSceneListPresenter.initData();
        }
    }

    @Override
    public void onUpdateSceneFail() {
        BLToastUtils.show(BLMultiResourceFactory.text(2131953125));
    }

    @Override
    public void onUpdateSceneSucc(BLSceneInfo sceneInfo) {
        // Reached after updateScene from the item click. If commands remain after pruning, the
        // scene runs; if none remain, SceneInfoActivity opens with the scene under "INTENT_SCENE".
        List<SceneDevItemInfo> itemInfoList = mSceneDBHelper.sceneDevCmdListList(sceneInfo.getSceneId());
        if (itemInfoList != null && itemInfoList.size() > 0) {
            mSceneListPresenter.executeRemoteScene(getActivity(), sceneInfo);
        } else {
            Intent intent = new Intent(getActivity(), SceneInfoActivity.class);
            intent.putExtra("INTENT_SCENE", sceneInfo);
            startActivity(intent);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached before initData so that results from the presenter can reach this view.
        mSceneListPresenter.attachView(this);
        // Created before setListener because the scene click handler reads it.
        mSceneDBHelper = new DBSceneHelper(AppDBHelper.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mHomeDevice = bundle.getBoolean("ITENT_VALUE");
        } else {
            mHomeDevice = false;
        }
        // initView creates the adapter, and setListener then attaches its click listener, so this
        // order must stay.
        initView();
        initData();
        setListener();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void refreshSceneList(List<BLSceneInfo> list) {
        // Copied so that inserting the one-key items does not change the caller's list.
        List<BLSceneInfo> sceneInfoList = new ArrayList<>();
        if (list != null) {
            sceneInfoList.addAll(list);
        }
        boolean isNeedOneKeyContronAddLampOnAndOff = mHomeScenePresenter.isNeedAddLampOnAndOff();
        if (isNeedOneKeyContronAddLampOnAndOff) {
            oneKeyControlAdd(sceneInfoList);
        }
        // Empty only when there are no real scenes and no one-key items were added.
        if (sceneInfoList.isEmpty()) {
            //空列表
            BLLogUtils.i(TAG, "用户未创建场景: scene list is empty");
            mSceneDataLayout.setVisibility(View.GONE);
            mNoSceneLayout.setVisibility(View.VISIBLE);

            notifyContentChange();
        } else {
            BLLogUtils.i(TAG, "用户已创建场景: scene list size -> " + sceneInfoList.size());
            mSceneDataLayout.setVisibility(View.VISIBLE);
            mNoSceneLayout.setVisibility(View.GONE);
            mSceneList.clear();
            mSceneList.addAll(sceneInfoList);
            mHomeSceneAdapter.notifyDataSetChanged();

            // Checks again one second later that the activity and parent fragment still exist. If
            // the parent cannot show the guide yet, the flag is written as false, so a later
            // refresh retries; once shown, the no-scene tip is also marked as dismissed for the
            // current user.
            if (isNeedOneKeyContronAddLampOnAndOff && !BLPreferencesUtils.getBoolean(getContext(), ONE_KEY_CONTROL_GUIDE)) {
                //引导展示
                HomepageFragment homepageFragment = (HomepageFragment) getParentFragment();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        HomepageActivity homepageActivity = ((HomepageActivity) getActivity());
                        if (null != homepageActivity && null != homepageFragment) {
                            if (homepageFragment.isCanShowGuidView()) {
                                homepageActivity.showFloatOneKeyGuideView();
                                BLPreferencesUtils.putBoolean(BLAppUtils.getApp(), ONE_KEY_CONTROL_GUIDE, true);
                                BLPreferencesUtils.putBoolean(BLAppUtils.getApp(), BLAccountCacheHelper.userInfo().getUserId() + NO_SCENE_TIP_SHOW, true);
                            } else {
                                BLPreferencesUtils.putBoolean(homepageActivity, ONE_KEY_CONTROL_GUIDE, false);
                            }
                        }
                    }
                }, 1000);
            }
            //只有一键控制时屏蔽箭头
            if (isNeedOneKeyContronAddLampOnAndOff && mSceneList.size() == 2) {
                mTvMySence.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                Drawable drawable = getResources().getDrawable(2131755085);
                mTvMySence.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
            notifyContentChange();
        }

    }

    /**
     * Called when the user closes the no-scene tip.
     */
    public void setOnNoSceneCloseListener(OnNoSceneCloseListener onNoSceneCloseListener) {
        mOnNoSceneCloseListener = onNoSceneCloseListener;
    }

    @Override
    public int provideLayout() {
        return 2131558797;
    }

    @Override
    public BLProgressDialog showUpdateSceneDialog() {
        // Builds a new progress dialog with a localized message on each call.
        return BLProgressDialog.createDialog(getActivity(), BLMultiResourceFactory.text(2131953178));
    }

    public interface OnNoSceneCloseListener {
        void OnClick();
    }
}
