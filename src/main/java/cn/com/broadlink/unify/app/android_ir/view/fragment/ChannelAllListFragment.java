/*
 * Shows every stored channel of the IR device held by the host ChannelListActivity. Tapping a
 * channel transmits its number as a series of IR key codes. initData reloads the shared list from
 * DBIRCodeHelper and tells the activity whether to show the data layout. It runs when the view is
 * created, on every onResume, and when the fragment becomes visible to the user while resumed.
 * Toggling a favorite sets the flag first, sends it through channelUpdate on the io scheduler, and
 * reverts the flag on a false result or an error. A progress dialog is shown during the request,
 * and pending subscriptions are cleared when the view is destroyed.
 */
package cn.com.broadlink.unify.app.android_ir.view.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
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

import com.norvidor.irplg2.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChannelAllListFragment extends BaseFragment {

    @BLViewInject(id = R.id.rv_channel_list)
    private RecyclerView mRV;

    /**
     * The adapter receives this same list instance, so initData clears and refills it in place
     * rather than replacing it. That way the adapter sees the new rows after notifyDataSetChanged.
     */
    private List<IRChannelInfo> mList = new ArrayList<>();
    private ChannelListActivity mActivity;
    private DBIRCodeHelper mIrDBHelper;
    private ChannelListAdapter mAdapter;
    private BLAndroidIRDeviceManager mIrDeviceAccesser;
    private BLIRCodeHelper mIRCodeHelper;
    private BLProgressDialog mProgressDialog;
    /**
     * clear() is used rather than dispose(), so the container can still accept subscriptions if
     * the view is created again.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public int provideLayout() {
        return R.layout.ir_fragment_channel_list;
    }

    @Override
    public void onAttach(Context context) {
        // The host must be a ChannelListActivity, or this cast throws ClassCastException. Its
        // mDeviceInfo supplies the device id for every query and update.
        mActivity = (ChannelListActivity) context;
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mIrDBHelper = new DBIRCodeHelper();
        mIrDeviceAccesser = new BLAndroidIRDeviceManager();
        mIRCodeHelper = new BLIRCodeHelper();
        // Order matters here. initView creates the adapter and the dialog that setListener and
        // initData then use, and the helpers must exist before initData queries the database.
        initView();
        setListener();
        initData();
    }

    @Override
    public void onDestroyView() {
        // Clearing the subscriptions first stops pending channel updates from reaching the adapter
        // or dialog of the destroyed view.
        mDisposables.clear();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.onDestroyView();
    }

    private void initData() {
        mList.clear();
        List<IRChannelInfo> channels = mIrDBHelper.queryChannelInfoByDeviceId(mActivity.mDeviceInfo.getId());
        // A null query result is treated like an empty one, so the list simply stays cleared.
        if (channels != null) {
            mList.addAll(channels);
        }
        mAdapter.notifyDataSetChanged();
        // Passes true only when at least one channel was loaded.
        mActivity.showDataLayout(!mList.isEmpty());
    }

    private void initView() {
        mRV.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ChannelListAdapter(mList);
        mRV.setAdapter(mAdapter);
        mRV.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildLayoutPosition(view);
                // Only the last row gets extra bottom space, 75 dp converted to pixels. For
                // example, with 10 channels, position 9 is padded and positions 0–8 get 0.
                if (position == mList.size() - 1) {
                    outRect.bottom = BLConvertUtils.dip2px(getActivity(), 75);
                } else {
                    outRect.bottom = 0;
                }
            }
        });
        mProgressDialog = BLProgressDialog.createDialog(mActivity);
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new ChannelListAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                sendCode(mList.get(position).getSerialnum());
            }

            @Override
            public void onCollectListener(int position, final boolean isSelect) {
                final IRChannelInfo channelInfo = mList.get(position);
                // The flag is changed before the request, so channelUpdate sends the new state. It
                // is only undone if the update fails.
                channelInfo.setCollected(isSelect);
                mProgressDialog.show();
                mDisposables.add(mIrDeviceAccesser.channelUpdate(mActivity.mDeviceInfo, channelInfo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean success) {
                                if (success) {
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    // On a false result only the flag is restored and the adapter
                                    // is not notified. The dialog is left to onComplete.
                                    channelInfo.setCollected(!isSelect);
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                // An Rx observer gets no onComplete after onError, so it is called
                                // here directly to dismiss the progress dialog before the flag is
                                // reverted.
                                this.onComplete();
                                channelInfo.setCollected(!isSelect);
                            }

                            @Override
                            public void onComplete() {
                                mProgressDialog.dismiss();
                            }
                        }));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This is computed before calling super, because super updates the value
        // getUserVisibleHint returns.
        boolean changeVisible = isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        // The isResumed check stops a reload before onViewCreated has created the helpers and
        // adapter, since a pager can call this early.
        if (isResumed() && changeVisible && getUserVisibleHint()) {
            initData();
        }
    }

    private void sendCode(String value) {
        // Each character is looked up and sent as its own key, with "." mapped to the function
        // "dot". For example, "12.5" sends "1", "2", "dot" and "5". Characters with no stored code
        // are skipped, and the current vibrate setting is passed with each transmission.
        for (int i = 0; i < value.length(); i++) {
            String key = value.charAt(i) + "";
            if (key.equals(".")) {
                key = "dot";
            }

            IRCodeFunctionInfo irCodeFunctionInfo = mIrDBHelper.queryCodeByFunction(mActivity.mDeviceInfo.getId(), key);
            if (irCodeFunctionInfo != null) {
                mIRCodeHelper.irCodeTransmiter(irCodeFunctionInfo.getCode(), BLVibratorUtils.instance().getVibrateStatus());
                upLoadData(key, irCodeFunctionInfo.getCode());
            }
        }
    }

    private void upLoadData(String key, String code) {
    }
}
