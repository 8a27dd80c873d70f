/*
 * Lists the IR channels stored for one device and lets the user rename, add or bulk-delete them.
 * The list is reloaded from the local database on every resume. A boolean edit flag switches the
 * title bar, the bottom buttons and the adapter together: initTitle rebuilds the title buttons
 * from mInEdit and from whether the list is empty, and intoEdit/exitEdit flip the flag and then
 * call it. The adapter shares mList by reference, so changes to that list reach the screen once
 * the adapter is notified. Deletion runs through the device manager on an IO thread. If the device
 * ends up with no channels, the screen hands over to ChannelListActivity and closes.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.android_ir.view.adapter.ManageChannelListAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.ircode.BLAndroidIRDeviceManager;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRChannelInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ManageChannelActivity extends TitleActivity {
    // region view
    @BLViewInject(id = R.id.btn_add, textKey = R.string.common_add_remote)
    private Button                     mBtnAdd;
    @BLViewInject(id = R.id.btn_delete, textKey = R.string.common_delete)
    private Button                     mBtnDelete;
    @BLViewInject(id = R.id.ll_empty)
    private LinearLayout               mLLEmpty;
    @BLViewInject(id = R.id.tv_empty, textKey = R.string.device_empty_channel)
    private TextView                   mTVEmpty;
    @BLViewInject(id = R.id.btn_empty_add, textKey = R.string.common_add_remote)
    private Button                     mBtnEmptyAdd;
    @BLViewInject(id = R.id.rl_data)
    private RelativeLayout             mRLData;
    @BLViewInject(id = R.id.rv)
    private RecyclerView               mRV;
    // endregion view
    private DBIRCodeHelper             mIrDBHelper;
    /**
     * Read from the intent in initData; onResume uses its id for the channel query, so the
     * activity needs this extra to be present.
     */
    private IRDeviceInfo               mIrDeviceInfo;
    private BLProgressDialog           mProgressDialog;
    /**
     * Deletes channels for the device and reports the outcome as a Boolean stream, observed in
     * showDeleteHintDialog.
     */
    private BLAndroidIRDeviceManager   mIrDeviceAccesser;
    /**
     * True while multi-select delete mode is on; initTitle reads it to decide which title buttons
     * to build.
     */
    private boolean                    mInEdit;
    /**
     * The same list instance the adapter was built with, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<IRChannelInfo>        mList = new ArrayList<>();
    private ManageChannelListAdapter   mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mIrDBHelper = new DBIRCodeHelper();
        mIrDeviceAccesser = new BLAndroidIRDeviceManager();

        setContentView(R.layout.activity_android_ir_manage_channel);
        // initTitle runs while mList is still empty and mInEdit is false, so the first title shows
        // the inert Edit button; onResume rebuilds the title once channels are loaded.
        initTitle();
        initData();
        initView();
        // setListener must follow initView because it registers callbacks on mAdapter, which
        // initView creates.
        setListener();
    }

    private void initData() {
        mIrDeviceInfo = getIntent().getParcelableExtra("INTENT_DEVICE_INFO");
    }

    private void initTitle() {
        // Both sides are cleared first so each call rebuilds the bar from scratch for the current
        // mode; the method runs on every mode switch and every resume.
        removeLeftAllViews();
        removeRightAllViews();
        if (mInEdit) {
            addLeftBtn(BLMultiResourceFactory.text(R.string.common_select_all), getResources().getColor(R.color.yellow),
                new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View view) {
                        mAdapter.selectAll();
                    }
                });
            // The selection count starts at 0 when edit mode is entered; onSelectChange replaces
            // this title as rows are ticked.
            setTitle(BLMultiResourceFactory.text(R.string.device_selected_channel, 0));
            addRightBtn(BLMultiResourceFactory.text(R.string.common_cancel), getResources().getColor(R.color.white),
                new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View view) {
                        exitEdit();
                    }
                });
        } else {
            setBackBlackVisible();
            setTitle(BLMultiResourceFactory.text(R.string.device_manage_channel));
            // With no channels the Edit button is still shown, but its click handler is empty, so
            // edit mode cannot be entered.
            if (mList.isEmpty()) {
                addRightBtn(BLMultiResourceFactory.text(R.string.common_edit), getResources().getColor(R.color.white),
                    new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View view) {

                        }
                    });
            } else {
                addRightBtn(BLMultiResourceFactory.text(R.string.common_edit), new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View view) {
                        intoEdit();
                    }
                });
            }
        }
    }

    /**
     * Leaves multi-select mode: restores the normal title, swaps Delete back to Add and tells the
     * adapter to hide selection.
     */
    private void exitEdit() {
        mInEdit = false;
        initTitle();
        mBtnAdd.setVisibility(View.VISIBLE);
        mBtnDelete.setVisibility(View.GONE);
        mAdapter.setEdit(false);
    }

    private void intoEdit() {
        mInEdit = true;
        initTitle();
        mBtnAdd.setVisibility(View.GONE);
        mBtnDelete.setVisibility(View.VISIBLE);
        // Delete starts disabled because nothing is selected yet; onSelectChange enables it once
        // the count is above 0.
        mBtnDelete.setEnabled(false);
        mAdapter.setEdit(true);
    }

    private void initView() {
        mRV.setLayoutManager(new LinearLayoutManager(mRV.getContext()));
        mAdapter = new ManageChannelListAdapter(mList);
        mRV.setAdapter(mAdapter);
        mRV.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                @NonNull RecyclerView.State state) {
                // Only the last row gets extra bottom space, 75dp converted to pixels. For 4
                // channels, position 3 gets it and positions 0 to 2 get 0. The last index comes
                // from mList, which the adapter shares.
                int itemPosition = parent.getChildLayoutPosition(view);
                int adapterLastPosition = mList.size() - 1;
                if (itemPosition == adapterLastPosition) {
                    outRect.bottom = BLConvertUtils.dip2px(ManageChannelActivity.this, 75);
                } else {
                    outRect.bottom = 0;
                }
            }
        });
        // Shown while a deletion request is in flight and dismissed by the observer's onComplete.
        mProgressDialog = BLProgressDialog.createDialog(this);
    }

    private void setListener() {
        mBtnAdd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                toAddActivity();
            }
        });
        mBtnDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                showDeleteHintDialog();
            }
        });
        mAdapter.setOnItemClickListener(new ManageChannelListAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(ManageChannelActivity.this, ChannelRenameActivity.class);
                // The cast requires IRChannelInfo to implement Serializable, otherwise it throws
                // ClassCastException here; the position indexes the shared mList.
                intent.putExtra("INTENT_CHANNEL_INFO", (Serializable) mList.get(position));
                startActivity(intent);
            }
        });
        mAdapter.setOnItemSelectListener(new ManageChannelListAdapter.OnItemSelectListener() {
            @Override
            public void onSelectChange() {
                // The title shows how many channels are currently selected.
                setTitle(BLMultiResourceFactory.text(R.string.device_selected_channel,
                    mAdapter.getSelectChannelInfo().size()));
                removeLeftAllViews();
                // When every channel is selected, the left button becomes cancel-select
                // (unselectAll); otherwise it is select-all. For example, 3 of 3 selected gives
                // cancel-select and 2 of 3 gives select-all.
                if (mAdapter.getSelectChannelInfo().size() == mList.size()) {
                    addLeftBtn(BLMultiResourceFactory.text(R.string.common_cancel_select),
                        getResources().getColor(R.color.yellow),
                        new OnSingleClickListener() {
                            @Override
                            public void doOnClick(View view) {
                                mAdapter.unselectAll();
                            }
                        });
                } else {
                    addLeftBtn(BLMultiResourceFactory.text(R.string.common_select_all),
                        getResources().getColor(R.color.yellow), new OnSingleClickListener() {
                            @Override
                            public void doOnClick(View view) {
                                mAdapter.selectAll();
                            }
                        });
                }
                // Delete is enabled only while at least one channel is selected.
                if (mAdapter.getSelectChannelInfo().size() > 0) {
                    mBtnDelete.setEnabled(true);
                } else {
                    mBtnDelete.setEnabled(false);
                }
            }
        });
        mBtnEmptyAdd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                toAddActivity();
            }
        });
    }

    /**
     * Asks for confirmation; only the confirm button runs the deletion, and the cancel button just
     * closes the dialog.
     */
    private void showDeleteHintDialog() {
        BLAlertDialog dialog = BLAlertDialog.Builder(this)
                                            .setMessage(
                                                BLMultiResourceFactory.text(R.string.dialog_hints_delete_message))
                                            .setConfimButton(BLMultiResourceFactory.text(R.string.common_delete),
                                                new BLAlertDialog.OnBLDialogBtnListener() {
                                                    @Override
                                                    public void onClick(Button button) {
                                                        // The selection is captured before the async call,
                                                        // so removeAll later removes exactly the channels
                                                        // that were sent for deletion.
                                                        final List<IRChannelInfo> deleteList =
                                                            mAdapter.getSelectChannelInfo();
                                                        mProgressDialog.show();
                                                        mIrDeviceAccesser.channelListDelete(mIrDeviceInfo, deleteList)
                                                                         .subscribeOn(Schedulers.io())
                                                                         .observeOn(AndroidSchedulers.mainThread())
                                                                         .subscribe(
                                                                             new DisposableObserver<Boolean>() {
                                                                                 @Override
                                                                                 public void onNext(Boolean result) {
                                                                                     // Only a true result changes local state; on false
                                                                                     // the list and edit mode stay as they were, and
                                                                                     // onComplete still closes the progress dialog.
                                                                                     if (result) {
                                                                                         mList.removeAll(deleteList);
                                                                                         exitEdit();
                                                                                         // When the last channel is gone, ChannelListActivity
                                                                                         // is opened with the same device and this activity
                                                                                         // is closed via back().
                                                                                         if (mList.size() == 0) {
                                                                                             Intent intent =
                                                                                                 new Intent(
                                                                                                     ManageChannelActivity.this,
                                                                                                     ChannelListActivity.class);
                                                                                             intent.putExtra(
                                                                                                 "INTENT_DEVICE_INFO",
                                                                                                 mIrDeviceInfo);
                                                                                             startActivity(intent);
                                                                                             back();
                                                                                         }
                                                                                     }
                                                                                 }

                                                                                 @Override
                                                                                 public void onError(
                                                                                     Throwable e) {
                                                                                     // Errors reuse onComplete, so the progress dialog is
                                                                                     // dismissed on failure as well as on success.
                                                                                     onComplete();
                                                                                 }

                                                                                 @Override
                                                                                 public void onComplete() {
                                                                                     mProgressDialog
                                                                                         .dismiss();
                                                                                 }
                                                                             });
                                                    }
                                                });
        dialog.setCacelButton(BLMultiResourceFactory.text(R.string.common_cancel)).show();
    }

    private void toAddActivity() {
        Intent intent = new Intent(ManageChannelActivity.this, AddChannelActivity.class);
        intent.putExtra("INTENT_DEVICE_INFO", mIrDeviceInfo);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        mList.clear();
        // Reloaded on every resume, so additions from AddChannelActivity and renames from
        // ChannelRenameActivity appear on return; a null result leaves the list empty.
        List<IRChannelInfo> list = mIrDBHelper.queryChannelInfoByDeviceId(mIrDeviceInfo.getId());
        if (null != list) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        // Exactly one of the data area and the empty state is visible at a time.
        if (mList.isEmpty()) {
            mRLData.setVisibility(View.GONE);
            mLLEmpty.setVisibility(View.VISIBLE);
        } else {
            mRLData.setVisibility(View.VISIBLE);
            mLLEmpty.setVisibility(View.GONE);
        }
        // The title is rebuilt last because the Edit button's behaviour depends on whether the
        // list just loaded is empty.
        initTitle();
    }
}
