/*
 * Lists the collected channels of the device held by the host ChannelListActivity, and lets the
 * user send a channel or remove it from the list. Channels are read from the IR code database and
 * kept only when isCollected is set. Tapping a row sends each character of the channel's serial
 * number as its own IR code. Toggling the collect flag changes it in memory first, saves it
 * through channelUpdate on an IO thread, and reverts it if the save fails. mList is shared by the
 * adapter, the item decoration and the click handlers, so it is always refilled in place and never
 * replaced.
 */
package cn.com.broadlink.unify.app.android_ir.view.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.android_ir.view.activity.ChannelListActivity;
import cn.com.broadlink.unify.app.android_ir.view.adapter.ChannelListAdapter;
import cn.com.broadlink.unify.common.BLVibratorUtils;
import cn.com.broadlink.unify.libs.ircode.BLAndroidIRDeviceManager;
import cn.com.broadlink.unify.libs.ircode.BLIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRChannelInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRCodeFunctionInfo;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     des   : 收藏
 * </pre>
 */
public class ChannelCollectedListFragment extends BaseFragment {
    @BLViewInject(id = R.id.recycler_view)
    private       RecyclerView         mRV;
    private       List<IRChannelInfo>  mList = new ArrayList<>();
    private       ChannelListActivity  mActivity;
    private       DBIRCodeHelper       mIrDBHelper;
    private       BLIRCodeHelper       mIRCodeHelper;
    private       BLAndroidIRDeviceManager     mIrDeviceAccesser;
    private       ChannelListAdapter mAdapter;
    private       BLProgressDialog       mProgressDialog;
    private final CompositeDisposable    mDisposables = new CompositeDisposable();

    @Override public int provideLayout() {
        return R.layout.frag_ir_channel_list_collected;
    }

    @Override public void onAttach(final Context context) {
        // The host must be a ChannelListActivity or this cast throws a ClassCastException; later
        // code reads the device from mActivity.mDeviceInfo.
        mActivity = (ChannelListActivity) context;
        super.onAttach(context);
    }

    @Override public void onResume() {
        super.onResume();
        // onViewCreated runs before onResume, so the adapter used by initData exists by this
        // point.
        initData();

    }

    @Override public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIrDBHelper = new DBIRCodeHelper();
        mIrDeviceAccesser = new BLAndroidIRDeviceManager();
        mIRCodeHelper = new BLIRCodeHelper();
        initView();
        setListener();
        // The helpers and the adapter must be created before initData, because initData queries
        // mIrDBHelper and notifies mAdapter.
        initData();
    }

    @Override public void onDestroyView() {
        mDisposables.clear();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.onDestroyView();
    }


    private void initData() {
        mList.clear();
        // A null result from the query leaves the list empty, and the adapter is still notified.
        final List<IRChannelInfo> irChannelInfos = mIrDBHelper.queryChannelInfoByDeviceId(mActivity.mDeviceInfo.getId());
        if (irChannelInfos != null) {
            for (IRChannelInfo channelInfo : irChannelInfos) {
                if (channelInfo.isCollected()) {
                    mList.add(channelInfo);
                }
            }
        }
        mAdapter.notifyDataSetChanged();

    }

    private void initView() {
        mRV.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ChannelListAdapter(mList);
        mRV.setAdapter(mAdapter);
        // Adds 75dp of space below the last row only; with 5 items, position 4 gets the offset and
        // positions 0 to 3 get none.
        mRV.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {

                if (parent.getChildLayoutPosition(view) == mList.size() - 1) {
                    outRect.bottom = BLConvertUtils.dip2px(getActivity(), 75);
                } else {
                    outRect.bottom = 0;
                }
            }
        });
        mProgressDialog = BLProgressDialog.createDialog(mActivity);
    }


    /**
     * 页面是否可见
     */
    @Override public void setUserVisibleHint(final boolean isVisibleToUser) {
        // Computed before calling super, because super replaces the value that getUserVisibleHint
        // returns.
        final boolean changeVisible = isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads only when the fragment is resumed and has just become visible, so a repeated
        // hint with the same value does not query again.
        if (isResumed() && changeVisible && getUserVisibleHint()) {
            initData();
        }
    }


    private void setListener() {
        mAdapter.setOnItemClickListener(new ChannelListAdapter.OnClickListener() {
            @Override public void onClick(final int position) {
                sendCode(mList.get(position).getSerialnum());
            }

            @Override public void onCollectListener(final int position, final boolean isCollected) {
                final IRChannelInfo channelInfo = mList.get(position);
                // The flag is changed before the request is sent; every failure path below sets it
                // back to the previous value.
                channelInfo.setCollected(isCollected);
                mProgressDialog.show();
                mDisposables.add(mIrDeviceAccesser.channelUpdate(mActivity.mDeviceInfo, channelInfo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Boolean>() {
                            @Override
                            public void onComplete() {
                                mProgressDialog.dismiss();
                            }

                            @Override
                            public void onError(final Throwable e) {
                                // Reuses onComplete to dismiss the dialog, then restores the
                                // previous flag.
                                onComplete();
                                channelInfo.setCollected(!isCollected);
                            }

                            @Override
                            public void onNext(final Boolean success) {
                                if (success) {
                                    if (!isCollected) {
                                        // A successful un-collect removes the item, because this
                                        // list holds only collected channels; a successful collect
                                        // keeps it and just refreshes the rows.
                                        mList.remove(channelInfo);
                                    }
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    // The update reported failure, so the in-memory flag goes back
                                    // to its old value.
                                    channelInfo.setCollected(!isCollected);
                                }
                            }
                        }));
            }
        });
    }


    private void sendCode(final String serialnum) {
        // Sends one code per character, in order. For example, "12.5" looks up "1", "2", "dot" and
        // "5". Any character with no stored code is skipped.
        for (int i = 0; i < serialnum.length(); i++) {
            String key = String.valueOf(serialnum.charAt(i));
            if (key.equals(".")) {
                key = "dot";
            }
            final IRCodeFunctionInfo irCodeFunctionInfo = mIrDBHelper.queryCodeByFunction(mActivity.mDeviceInfo.getId(), key);
            if (irCodeFunctionInfo != null) {
                // The current vibrate setting is passed along with each code.
                mIRCodeHelper.irCodeTransmiter(irCodeFunctionInfo.getCode(), BLVibratorUtils.instance().getVibrateStatus());
                upLoadData(key, irCodeFunctionInfo.getCode());
            }
        }

    }


    // Intentionally does nothing
    private void upLoadData(final String key, final String code) {
    }

}
