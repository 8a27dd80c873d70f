/*
 * An abstract grid of quick-control buttons whose entries come from a subclass's functionList.
 * Each tap sends that button's function name under panel_func with panel_op 0. On start it runs
 * one silent status query to learn which functions the device offers: the status value under
 * panel_func is a "|"-separated list kept in mFuncList. A tap made before that list exists queries
 * again with a progress dialog and then replays the tap. A tap on a function absent from the list
 * shows a toast and sends nothing. Results are observed on the main thread, so mFuncList is read
 * and written there.
 */
package cn.com.broadlink.unify.app.main.activity.shortcut;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.sdk.result.controller.BLStdControlResult;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.adapter.RmShortcutBtnAdapter;
import cn.com.broadlink.unify.app.main.common.data.RmShortcutBtnInfo;
import cn.com.broadlink.unify.app.main.presenter.HomeEndpointShortcutHelper;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.common.BLVibratorUtils;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public abstract class RmShortcutActivity extends BaseShortcutActivity {

    /**
     * Upper bound on columns; fewer buttons get one column each.
     */
    private static final int SPAN_COUNT = 4;
    private static final String KEY_FUNC = "panel_func";
    private static final String KEY_OP = "panel_op";
    private RecyclerView mRecyclerView;

    /**
     * Null until a status query succeeds; afterwards it holds the function names the device
     * reported, possibly none.
     */
    private List<RmShortcutBtnInfo> mBtnList;
    private List<String> mFuncList;
    private RmShortcutBtnAdapter mRmShortcutBtnAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must come before initView because the grid is sized from mBtnList, and
        // setListener must follow initView, which creates the adapter.
        setContentView(R.layout.layout_rm_shortcut);
        initData();
        // Private methods do not override, so this findView and the base class's private findView
        // both run, each on its own views.
        findView();
        initView();
        setListener();
        // A null position makes the query only fill mFuncList, with no dialog and no replayed tap.
        queryDeviceStatus(null);
    }

    private void findView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.rcv_rm_btn);
    }

    private void initView() {
        // For example, 3 buttons give 3 columns and 6 give 4 columns in two rows; functionList
        // must return at least one entry, since GridLayoutManager rejects a span count below one.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, mBtnList.size() < SPAN_COUNT ? mBtnList.size() : SPAN_COUNT));

        mRmShortcutBtnAdapter = new RmShortcutBtnAdapter(mBtnList);
        mRecyclerView.setAdapter(mRmShortcutBtnAdapter);
    }

    private void initData() {
        mBtnList = functionList();
    }

    public void setListener() {
        mRmShortcutBtnAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {

                // Vibration follows the user's setting before any control is sent.
                if (BLVibratorUtils.instance().getVibrateStatus()) {
                    BLVibratorUtils.instance().vibrator(RmShortcutActivity.this);
                }
                controlDeviceStatus(position);
            }
        });
    }

    protected void controlDeviceStatus(int position) {
        // The function list is not known yet, so this queries first and lets the query replay this
        // tap.
        if (mFuncList == null) {
            queryDeviceStatus(position);
        } else {
            RmShortcutBtnInfo rmShortcutBtnInfo = mBtnList.get(position);
            // For example, with a reported list of "a|b", a button whose function is "c" shows the
            // toast and nothing is sent.
            if (!mFuncList.contains(rmShortcutBtnInfo.getFunction())) {
                BLToastUtils.show(BLMultiResourceFactory.text(R.string.common_account_button_no_go_study));
            } else {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put(KEY_OP, 0);
                hashMap.put(KEY_FUNC, rmShortcutBtnInfo.getFunction());

                HomeEndpointShortcutHelper.getInstance()
                        .deviceControl(mEndpointInfo, EndpointControlDataUtils.setDevStatus(hashMap))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BLStdControlResult>() {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(BLStdControlResult result) {
                                // A null or failed result goes to the shared error display.
                                if (result == null || !result.succeed()) {
                                    BLHttpErrCodeMsgUtils.errorMsgShow(result);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Control errors show the same message as a null result.
                                BLHttpErrCodeMsgUtils.errorMsgShow((BLStdControlResult) null);
                                // onComplete is empty here, so an error only shows the message.
                                onComplete();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
    }


    /**
     * position is the tapped button to replay after the query, or null for the silent startup
     * query.
     */
    private void queryDeviceStatus(final Integer position) {

        HomeEndpointShortcutHelper.getInstance()
                .deviceControl(mEndpointInfo, EndpointControlDataUtils.queryDeviceStatus())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLStdControlResult>() {
                    // The dialog is created when the observer is built; a subclass may return null
                    // from controlProgressDialog to go without one.
                    BLProgressDialog progressDialog = controlProgressDialog();

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The dialog appears only for queries triggered by a tap.
                        if (position != null && progressDialog != null) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BLStdControlResult result) {
                        // A failed or null result leaves mFuncList as it was, so while it is still
                        // null the next tap queries again.
                        if (result != null && result.succeed()) {
                            String panel_func = (String) EndpointControlDataUtils.checkOutItfValue(result.getData(),
                                    KEY_FUNC);

                            // The list is replaced on each success. A missing value gives an empty
                            // list rather than null, so later taps show the toast instead of
                            // querying again. For example, "fan|light" becomes [fan, light]; the
                            // pipe is escaped because split takes a regex.
                            mFuncList = new ArrayList<>();
                            if (panel_func != null) {
                                mFuncList.addAll(Arrays.asList(panel_func.split("\\|")));
                            }
                            if (position != null) {
                                // mFuncList is now non-null, so the replay takes the send branch
                                // and cannot loop back into a query.
                                controlDeviceStatus(position);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed query only dismisses the dialog; no message is shown.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        // The dialog is not dismissed once the activity is finishing.
                        if (progressDialog != null && !isFinishing()) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    protected BLProgressDialog controlProgressDialog() {
        return BLProgressDialog.createDialog(this, null);
    }

    /**
     * Index order must match the adapter positions, since a tap's position picks the entry whose
     * getFunction is checked and sent.
     */
    public abstract List<RmShortcutBtnInfo> functionList();
}
