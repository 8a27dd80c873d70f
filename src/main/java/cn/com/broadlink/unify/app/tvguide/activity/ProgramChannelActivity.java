/*
 * Shows the user's associated TV channels with a switch for each one, and lets the user change
 * into an edit mode where the list can be reordered by dragging, edited one item at a time, or
 * extended through AddProgramChannelActivity. The presenter's query fills mOriginalChannelList,
 * which the switch adapter displays. Entering edit mode copies that list into mEditChannelList for
 * the edit adapter, and only a successful edit upload copies the result back. A switch toggle
 * arrives as an EventChannelSwitch and uploads the saved list, while the done button uploads the
 * edit list; the presenter's callbacks use the isEdit flag to tell the two apart. MD5 hashes of
 * the lists detect unsaved edits and decide the result returned on back.
 */
package cn.com.broadlink.unify.app.tvguide.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLEncryptUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.touch.ItemDragCallback;
import cn.com.broadlink.unify.app.tvguide.adapter.ProgramChannelEditAdapter;
import cn.com.broadlink.unify.app.tvguide.adapter.ProgramChannelSwitchAdapter;
import cn.com.broadlink.unify.app.tvguide.event.EventChannelSwitch;
import cn.com.broadlink.unify.app.tvguide.mvpview.IProgramChannelView;
import cn.com.broadlink.unify.app.tvguide.presenter.ProgramChannelPresenter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.ui.widget.CommonDataLoadingView;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * activity for program preference setting page.
 */
public class ProgramChannelActivity extends TitleActivity implements IProgramChannelView {

    private static final String TAG = ProgramChannelActivity.class.getSimpleName();

    /**
     * Request codes that let onActivityResult tell whether AddProgramChannelActivity returned a
     * list for the switch view or an edited list for the edit view.
     */
    private static final int REQUEST_CODE_ADD_CHANNEL  = 0x100;
    private static final int REQUEST_CODE_EDIT_CHANNEL = 0x101;

    @BLViewInject(id = 2131361963, textKey = 2131953280)
    private Button                 mBtnAdd;
    @BLViewInject(id = 2131362384)
    private ViewGroup              mGroupContent;
    @BLViewInject(id = 2131363288)
    private RecyclerView           mRecyclerView;
    @BLViewInject(id = 2131362743)
    private CommonDataLoadingView  mCommonDataLoadingView;
    @BLViewInject(id = 2131362381)
    private ViewGroup              mGroupBottom;
    /**
     * Assigned by ProgramChannelActivity_MembersInjector during AndroidInjection.inject, so it can
     * only be used after that call in onCreate.
     */
    protected ProgramChannelPresenter mChannelPresenter;
    private   BLProgressDialog       mLoadingDialog;

    private ProgramChannelSwitchAdapter mSwitchAdapter;
    private ProgramChannelEditAdapter   mEditAdapter;
    private ItemTouchHelper             mTouchHelper;

    /**
     * The displayed, last-saved channel list, shared by reference with the switch adapter. It is
     * cleared and refilled in place, never replaced, so the adapter always sees the current
     * contents.
     */
    private final List<TVChannelInfo> mOriginalChannelList = new ArrayList<>();
    /**
     * Working copy for edit mode, filled with clones in enterEditMode so that edits leave
     * mOriginalChannelList alone until an upload succeeds. It is shared in place with the edit
     * adapter.
     */
    private final List<TVChannelInfo> mEditChannelList     = new ArrayList<>();

    private boolean mEditMode = false;
    /**
     * Hash of mEditChannelList taken when edit mode began; back compares against it to decide
     * whether to ask about saving.
     */
    private String  mEditHash;
    /**
     * Hash of the list loaded by onQuerySuccess. It stays null until a query succeeds, and while
     * it is null back reports RESULT_OK.
     */
    private String  mInitHash;
    private Button mRightBtn;

    /**
     * Position of the last toggled channel, kept so that onUploadFailure can revert that switch.
     */
    private int     mSwitchPos;
    private boolean mEmptyFlag = false;//set when an emptied list is uploaded.
    /**
     * True while the empty layout is shown; in that state the reload button opens the add screen
     * instead of querying again.
     */
    private boolean mShowAdd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that mChannelPresenter is already set when
        // attachView is called below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558647);
        setTitle(BLMultiResourceFactory.text(2131953734));
        setTitleBackgroundColor(getResources().getColor(2131100775));
        setBackBlackVisible();
        mChannelPresenter.attachView(this);
        mLoadingDialog = BLProgressDialog.createDialog(this);
        // Registration is needed for onEventReceive to receive switch events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        // initView creates mEditAdapter, which addListener attaches a listener to. addListener
        // creates mRightBtn, which showEmptyLayout uses once the query started by initData
        // returns. The three calls therefore have to stay in this order.
        initView();
        addListener();
        initData();
    }

    private void addListener() {
        mCommonDataLoadingView.setOnLoadingDataViewListener(new CommonDataLoadingView.OnLoadingDataViewListener() {
            @Override
            public void onStartLoadingData() {
            }

            @Override
            public void onReloadBtnClick() {
                // While the empty layout is showing, the retry button carries the add label and
                // acts as the add button.
                if (mShowAdd) {
                    mBtnAdd.performClick();
                } else {
                    mCommonDataLoadingView.showLoading();
                    mChannelPresenter.queryAssociateChannelList();
                }
            }
        });
        mBtnAdd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(mBtnAdd.getContext(), AddProgramChannelActivity.class);
                // Hands the current saved list to the add screen. The cast holds because
                // mOriginalChannelList is created as an ArrayList.
                intent.putParcelableArrayListExtra("INTENT_KEY_CHANNELS",
                        (ArrayList<? extends Parcelable>) mOriginalChannelList);
                startActivityForResult(intent, REQUEST_CODE_ADD_CHANNEL);
            }
        });
        mEditAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                TVChannelInfo data = mEditChannelList.get(position);
                // A channel for which the edit adapter reports a subscribed program is not opened
                // for editing; a toast is shown instead.
                if (mEditAdapter.checkSubscribeProgram(data.getSerial())) {
                    BLToastUtils.show(BLMultiResourceFactory.text(2131954477));
                } else {
                    Intent intent = new Intent(mBtnAdd.getContext(), AddProgramChannelActivity.class);
                    // Sends the tapped channel together with the whole edit list; onActivityResult
                    // replaces mEditChannelList with the returned list.
                    intent.putExtra("INTENT_KEY_EDIT", data);
                    intent.putParcelableArrayListExtra("INTENT_KEY_CHANNELS", (ArrayList<? extends Parcelable>) mEditChannelList);
                    startActivityForResult(intent, REQUEST_CODE_EDIT_CHANNEL);
                }
            }
        });
        mRightBtn = addRightBtn(2131953444, getResources().getColorStateList(2131100744), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                switchMode();
            }
        });
        // The button stays disabled until showEmptyLayout(false) runs after a non-empty query or
        // an add result.
        mRightBtn.setEnabled(false);
    }

    /**
     * 初始化数据.
     */
    private void initData() {
        mGroupContent.setVisibility(View.GONE);
        mCommonDataLoadingView.showLoading();
        mChannelPresenter.queryAssociateChannelList();
    }

    private void initView() {
        mSwitchAdapter = new ProgramChannelSwitchAdapter(mOriginalChannelList);
        mEditAdapter = new ProgramChannelEditAdapter(mEditChannelList);
        mRecyclerView.setAdapter(mSwitchAdapter);
        // The drag callback operates on the edit adapter. The helper is attached to the
        // RecyclerView only while edit mode is active.
        ItemDragCallback callback = new ItemDragCallback(mEditAdapter);
        mTouchHelper = new ItemTouchHelper(callback);
    }

    private void enterEditMode() {
        mEditMode = true;

        //收藏备份原始数据.
        mEditChannelList.clear();
        // Each entry is cloned so that edits do not change the objects in mOriginalChannelList. An
        // entry whose clone throws is left out of the copy.
        for (TVChannelInfo info : mOriginalChannelList) {
            try {
                mEditChannelList.add(info.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        // Hash of the fresh copy; back later compares a new hash with this one to detect changes.
        mEditHash = BLEncryptUtils.md5HexStr(mEditChannelList);
        //进入设置界面,底部操作按钮不可用.
        mGroupBottom.setVisibility(View.GONE);
        //内容框加上padding.
        mGroupContent.setPadding(0, BLConvertUtils.dip2px(this, 12), 0 , 0);
        //右上角按钮显示完成.
        mRightBtn.setText(BLMultiResourceFactory.text(2131953029));
        //切换适配器.
        mRecyclerView.setAdapter(mEditAdapter);
        // Drag reordering is enabled only in edit mode.
        mTouchHelper.attachToRecyclerView(mRecyclerView);
    }

    private void exitEditMode() {
        mEditMode = false;
        mGroupContent.setPadding(0, 0, 0, 0);
        //底部按钮生效.
        mGroupBottom.setVisibility(View.VISIBLE);
        //右上角按钮显示编辑.
        mRightBtn.setText(BLMultiResourceFactory.text(2131953444));
        //关闭拖动与适配器切换.
        mTouchHelper.attachToRecyclerView(null);
        mRecyclerView.setAdapter(mSwitchAdapter);
    }

    /**
     * The same button enters edit mode and, on the next press, saves. Leaving edit mode happens
     * only in onUploadSuccess, so a failed upload keeps the user in edit mode.
     */
    private void switchMode() {
        if (! mEditMode) {
            enterEditMode();
        } else {
            // An emptied list is not uploaded as it is. A new TVChannelInfo is added and
            // mEmptyFlag is set. onUploadSuccess keeps only entries with a non-empty channel and
            // serial, and onUploadFailure clears the list again.
            if (mEditChannelList.isEmpty()) {
                mEmptyFlag = true;
                mEditChannelList.add(new TVChannelInfo());
            }
            // Passing true marks this as an edit upload, so the presenter's callbacks take their
            // edit branch.
            mChannelPresenter.uploadChannelList(mEditChannelList, true);
        }
    }

    @Override
    public void back() {
        if (mEditMode) {
            // In edit mode, back leaves edit mode directly only when the list hash is unchanged.
            // Otherwise a dialog offers to discard the changes through exitEditMode or to save
            // them through switchMode.
            String currentHash = BLEncryptUtils.md5HexStr(mEditChannelList);
            if (mEditHash.equals(currentHash)) {//没有修改过.
                exitEditMode();
            } else {
                BLAlertDialog.Builder(ProgramChannelActivity.this)
                        .setMessage(BLMultiResourceFactory.text(2131953429))
                        .setCacelButton(BLMultiResourceFactory.text(2131952091), new BLAlertDialog.OnBLDialogBtnListener() {
                            @Override
                            public void onClick(Button button) {
                                exitEditMode();
                            }
                        })
                        .setConfimButton(BLMultiResourceFactory.text(2131952092), new BLAlertDialog.OnBLDialogBtnListener() {
                            @Override
                            public void onClick(Button button) {
                                // Because mEditMode is still true, switchMode uploads here; edit
                                // mode ends only when that upload succeeds.
                                switchMode();
                            }
                        }).show();
            }
        } else {
            // Outside edit mode, the activity finishes with RESULT_CANCELED only when the list
            // still hashes as it did after the first query. Any change, or a query that never
            // succeeded, gives RESULT_OK.
            String currentHash = BLEncryptUtils.md5HexStr(mOriginalChannelList);
            if (mInitHash != null && mInitHash.equals(currentHash)) {//没有修改过.
                setResult(RESULT_CANCELED);
            } else {
                setResult(RESULT_OK);
            }
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An add result replaces the saved list with the returned list and leaves the empty state.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ADD_CHANNEL) {
            if (data != null) {
                // Clears the flag set by an emptied upload, because the list now comes from the
                // add screen.
                mEmptyFlag = false;
                showEmptyLayout(false);
                ArrayList<TVChannelInfo> list = data.getParcelableArrayListExtra("INTENT_KEY_RESULT_CHANNELS");
                mOriginalChannelList.clear();
                mOriginalChannelList.addAll(list);
                mSwitchAdapter.notifyDataSetChanged();
            }
        }
        // An edit result replaces only the working copy; nothing is uploaded until the user taps
        // done.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EDIT_CHANNEL) {
            if (data != null) {
                ArrayList<TVChannelInfo> list = data.getParcelableArrayListExtra("INTENT_KEY_RESULT_CHANNELS");
                mEditChannelList.clear();
                mEditChannelList.addAll(list);
                mEditAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(EventChannelSwitch event) {
        // The position is stored first so that a failed upload can revert that switch. The upload
        // sends mOriginalChannelList as it is now, with false marking it as a non-edit upload.
        mSwitchPos = event.position;
        mChannelPresenter.uploadChannelList(mOriginalChannelList, false);
    }

    @Override
    public void onLoading(boolean loading) {
        if (loading) {
            mLoadingDialog.show();
        } else {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onQueryFailure() {
        BLLogUtils.i(TAG, "onQueryFailure");
        mCommonDataLoadingView.showLoadError();
    }

    @Override
    public void onQuerySuccess(List<TVChannelInfo> list) {
        // An empty result shows the empty layout; otherwise the items are appended to
        // mOriginalChannelList.
        if (list.isEmpty()) {
            showEmptyLayout(true);
        } else {
            showEmptyLayout(false);
            mOriginalChannelList.addAll(list);
            mSwitchAdapter.notifyDataSetChanged();
        }
        // The hash is taken after the list is filled, and also when the list is empty, so that
        // back can detect later changes.
        mInitHash = BLEncryptUtils.md5HexStr(mOriginalChannelList);
    }

    @Override
    public void onUploadFailure(boolean isEdit) {
        BLToastUtils.show(BLMultiResourceFactory.text(2131954482));
        // A failed switch upload reverts the toggled row. A failed edit upload of an emptied list
        // removes the added entry so the list is empty again, and edit mode stays on.
        if (! isEdit) {
            mSwitchAdapter.notifySwitchFail(mSwitchPos);
        } else if (mEmptyFlag) {
            mEmptyFlag = false;
            mEditChannelList.clear();
            mEditAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onUploadSuccess(boolean isEdit) {
        // Only edit uploads change local state. The saved list is rebuilt from the edit copy
        // without entries whose channel or serial is empty. Example: editing down to zero channels
        // uploads the single entry added in switchMode; mOriginalChannelList ends up empty, and
        // because mEmptyFlag is set the empty layout is shown.
        if (isEdit) {
            mOriginalChannelList.clear();
            for (TVChannelInfo info : mEditChannelList) {//剔除空数据.
                if (!TextUtils.isEmpty(info.getChannel()) && !TextUtils.isEmpty(info.getSerial()))
                    mOriginalChannelList.add(info);
            }
            exitEditMode();
            // mEmptyFlag is not reset here; an add result or a failed edit upload clears it.
            if (mEmptyFlag) {
                showEmptyLayout(true);
            }
        }
    }

    private void showEmptyLayout(boolean isEmpty) {
        // The empty state reuses the loading view's error look with the add label on its retry
        // button, which is why onReloadBtnClick checks mShowAdd. The right button is made
        // invisible, so edit mode cannot be entered from an empty list.
        if (isEmpty) {
            mShowAdd = true;
            mRightBtn.setVisibility(View.INVISIBLE);
            mGroupContent.setVisibility(View.GONE);
            mCommonDataLoadingView.showLoadError();
            mCommonDataLoadingView.setErrorTipText(2131954478);
            mCommonDataLoadingView.setErrorImage(2131755663);
            mCommonDataLoadingView.setRetryText(2131953280);
        } else {
            mShowAdd = false;
            mRightBtn.setVisibility(View.VISIBLE);
            mRightBtn.setEnabled(true);
            // The non-empty state enables the right button, which addListener had disabled.
            mCommonDataLoadingView.hide();
            mGroupContent.setVisibility(View.VISIBLE);
        }
    }
}
