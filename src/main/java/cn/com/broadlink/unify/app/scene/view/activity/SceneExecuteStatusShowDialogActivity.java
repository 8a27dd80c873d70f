/*
 * Runs a scene and shows each device command's progress in a dialog-styled screen. onCreate
 * creates and attaches a presenter, builds the list and wires the buttons. It then loads the
 * scene's commands from the local database and drops any whose device no longer exists. It either
 * starts execution or, if nothing is left, hands over to SceneInfoActivity. The presenter reports
 * progress through onExecuteChanged, which updates the adapter and scrolls to the next command,
 * and through onExecuteComplete, which hides the stop button. Stopping goes through an optional
 * confirmation dialog and then the presenter, with a progress dialog shown meanwhile.
 */
package cn.com.broadlink.unify.app.scene.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.scene.presenter.SceneDeviceExecuteStatusPresenter;
import cn.com.broadlink.unify.app.scene.view.ISceneDeviceExecuteStatusMvpView;
import cn.com.broadlink.unify.app.scene.view.adapter.DialogSceneDeviceExecuteAdapter;
import cn.com.broadlink.unify.app.scene.view.widget.StopSceneTipDialog;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.scene.data.SceneExecuteDetailInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.data.SceneExecuteTaskInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.DBSceneHelper;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.executer.BLSceneExecuter;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SceneExecuteStatusShowDialogActivity extends BaseActivity implements ISceneDeviceExecuteStatusMvpView {

    @BLViewInject(id = 2131363199)
    private RecyclerView                        mRcvCmdList;
    @BLViewInject(id = 2131362040, textKey = 2131953609)
    private Button                              mBtnOk;
    @BLViewInject(id = 2131362074, textKey = 2131953891)
    private Button                              mBtnStop;
    @BLViewInject(id = 2131364101, textKey = 2131953895)
    private TextView                            mTvSceneExecuting;
    @BLViewInject(id = 2131364332)
    private View                                mViewDivide;
    /**
     * Shared with the adapter by reference. It is refilled in place with clear and addAll so the
     * adapter sees the new rows.
     */
    private List<SceneDevItemInfo>              mDeviceCmdList             = new ArrayList<>();

    private DialogSceneDeviceExecuteAdapter     mDeviceExecuteAdapter;
    private BLSceneInfo                         mSceneInfo;
    /**
     * Created directly in initData rather than injected, and detached in onDestroy.
     */
    private SceneDeviceExecuteStatusPresenter   mSceneDeviceExecuteStatusPresenter;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setSwipeBackEnable(false);
    
        // Order matters: refreshSceneDeviceCmdView needs the scene from initData, the adapter from
        // initView and the presenter, all set up by these calls.
        initData();
        initView();
        setListener();
    
        refreshSceneDeviceCmdView();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        mSceneDeviceExecuteStatusPresenter.detachView();
    }
    
    private void initData() {
        mSceneInfo = getIntent().getParcelableExtra("INTENT_SCENE");
        
        mSceneDeviceExecuteStatusPresenter = new SceneDeviceExecuteStatusPresenter();
        mSceneDeviceExecuteStatusPresenter.attachView(SceneExecuteStatusShowDialogActivity.this);
    }
    
    @Override
    public int provideLayout() {
        return 2131558767;
    }

    private void initView() {
        mDeviceExecuteAdapter = new DialogSceneDeviceExecuteAdapter(mDeviceCmdList);
        mRcvCmdList.setAdapter(mDeviceExecuteAdapter);
        mRcvCmdList.setLayoutManager(new LinearLayoutManager(mRcvCmdList.getContext()));
    }

    private void setListener() {
        mBtnOk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                back();
            }
        });
    
        mBtnStop.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // When the preference reads false, the confirmation dialog comes first. When it
                // reads true, the stop begins at once.
                if (!BLPreferencesUtils.getBoolean(BLAppUtils.getApp(), "preference_key_stop_tip")) {
                    cancelExecuteAlert();
                } else {
                    stopSceneExecute();
                }
            }
        });
    }
    
    private void cancelExecuteAlert() {
        StopSceneTipDialog.builder()
                .setConfirmListener(new StopSceneTipDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        stopSceneExecute();
                    }
                }).showDialog(getSupportFragmentManager());
    }
    
    private void stopSceneExecute() {
        mSceneDeviceExecuteStatusPresenter.stop(new BLSceneExecuter.OnStopSceneExecuteCallback() {
            
            // Created together with the callback object, before stop is called, so onStart and
            // onResult share one dialog.
            private BLProgressDialog progressDialog = BLProgressDialog.createDialog(SceneExecuteStatusShowDialogActivity.this);
            
            @Override
            public void onResult(boolean result) {
                // Skips the UI work once the activity is finishing. On success it shows a toast
                // and closes. On failure it shows a different toast and stays open.
                if (!isFinishing()) {
                    progressDialog.dismiss();
                    if (result) {
                        BLToastUtils.show(BLMultiResourceFactory.text(2131953506));
                        back();
                    } else {
                        BLToastUtils.show(BLMultiResourceFactory.text(2131953914));
                    }
                }
            }
            
            @Override
            public void onStart() {
                progressDialog.show();
            }
        });
    }
    
    private void refreshSceneDeviceCmdView() {
        // Removes entries through the iterator so the list can shrink while it is walked. For
        // example, three commands with one deleted device leave two rows.
        DBEndpointHelper dbEndpointHelper = new DBEndpointHelper(AppDBHelper.class);
        List<SceneDevItemInfo> sceneDevItemInfo = new DBSceneHelper(AppDBHelper.class).sceneDevCmdListList(mSceneInfo.getSceneId());
        Iterator<SceneDevItemInfo> iterator = sceneDevItemInfo.iterator();
        while (iterator.hasNext()) {
            SceneDevItemInfo info = iterator.next();
            if (dbEndpointHelper.endpointInfo(info.executeDid()) == null) {
                iterator.remove();
            }
        }
        // With no runnable command, execute is never called and the user is sent to the scene info
        // page instead.
        if (sceneDevItemInfo.isEmpty()) {
            gotoSceneInfoPage();
        } else {
            mDeviceCmdList.clear();
            mDeviceCmdList.addAll(sceneDevItemInfo);
            setListViewHeight();
            mDeviceExecuteAdapter.notifyDataSetChanged();
        
            mSceneDeviceExecuteStatusPresenter.execute(mSceneInfo);
        }
    }
    
    /**
     * Returns the index of the first command still waiting after a finished one, or null. For
     * results [success, success, waiting], i=0 is skipped because the next entry is not waiting,
     * and i=1 returns 2. For [success, fail], the last entry is finished, so it returns 2, the
     * detail size. A task that is not running yields null.
     */
    private Integer getCrtExecutePosition(SceneExecuteTaskInfo taskInfo) {
        if (taskInfo != null && taskInfo.getResult().equalsIgnoreCase("running")) {
            for (int i=0;i<taskInfo.getDetail().size();i++) {
                SceneExecuteDetailInfo info = taskInfo.getDetail().get(i);
                if (info.getResult().equalsIgnoreCase("success") ||
                        info.getResult().equalsIgnoreCase("fail")) {
                    if (i == taskInfo.getDetail().size()-1) {
                        return i+1;
                    } else if (taskInfo.getDetail().get(i+1).getResult().equalsIgnoreCase("waiting")) {
                        return i+1;
                    }
                }
            }
        }
        
        return null;
    }

    /**
     * With more than three commands, the list height is fixed at 3.5 rows of 60dp. For example, at
     * a density of 2 a row is 120px, giving 420px, so half a row shows below the third. The window
     * is always padded by 40dp on each side and sized to full width with wrapped height.
     */
    private void setListViewHeight() {
        if (mDeviceCmdList.size() > 3) {
            // The cast assumes the list's parent is a ConstraintLayout. A different parent layout
            // would throw a ClassCastException here.
            ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) mRcvCmdList.getLayoutParams();
            int height = BLConvertUtils.dip2px(BLAppUtils.getApp(), 60);
            params.height = (int) (3.5f * height);
            mRcvCmdList.setLayoutParams(params);
        }
        
        int padding = BLConvertUtils.dip2px(BLAppUtils.getApp(), 40);
        
        Window window = getWindow();
        window.getDecorView().setPadding(padding, 0, padding, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     *  场景信息
     */
    public BLSceneInfo sceneInfo() {
        return mSceneInfo;
    }
    
    /**
     * Finishes this screen after starting the info page, so going back does not return to an empty
     * dialog.
     */
    public void gotoSceneInfoPage() {
        Intent intent = new Intent(SceneExecuteStatusShowDialogActivity.this, SceneInfoActivity.class);
        intent.putExtra("INTENT_SCENE", mSceneInfo);
        startActivity(intent);
        finish();
    }
    
    @Override
    public void back() {
        // The toast only informs the user. super.back runs whether or not execution is still in
        // progress.
        if (mSceneDeviceExecuteStatusPresenter.inExecuting()) {
            BLToastUtils.show(BLMultiResourceFactory.text(2131953893));
        }
        super.back();
    }

    @Override
    public void onExecuteChanged(SceneExecuteTaskInfo sceneExecuteTaskInfo) {
        // Updates the adapter first and then scrolls to the next pending command, if
        // getCrtExecutePosition finds one.
        mDeviceExecuteAdapter.notifyExecuteChanged(sceneExecuteTaskInfo);
        Integer odex = getCrtExecutePosition(sceneExecuteTaskInfo);
        if (odex != null) {
            mRcvCmdList.scrollToPosition(odex);
        }
    }

    @Override
    public void onExecuteComplete() {
        // Hides the stop button and its divider so that only the OK button remains.
        mBtnStop.setVisibility(View.GONE);
        mViewDivide.setVisibility(View.GONE);
    }
}
