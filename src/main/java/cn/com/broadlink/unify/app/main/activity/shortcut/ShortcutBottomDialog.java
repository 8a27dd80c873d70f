/*
 * Shows a bottom sheet that cannot be swiped away and dims the screen behind it, holding a grid of
 * shortcut buttons for one endpoint, plus a button that opens the device's main page and closes
 * the sheet. initData reads the endpoint and path stored by getInstance, then builds the shortcut
 * device and its button list on an IO thread and hands control back to the main thread. The
 * listener and grid are installed only if the host activity is resumed at that moment. A load
 * still running at pause is disposed and restarted on the next resume. Taps vibrate and pass the
 * position to the shortcut device, whose listener callbacks drive the status text, padding,
 * progress bar and adapter refresh.
 */
package cn.com.broadlink.unify.app.main.activity.shortcut;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.uiwidget.dialog.BaseBottomSheetDialogFragment;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.main.activity.shortcut.device.BaseShortcutDevice;
import cn.com.broadlink.unify.app.main.activity.shortcut.device.ShortcutDeviceFactory;
import cn.com.broadlink.unify.app.main.activity.shortcut.device.SimpleDeviceListener;
import cn.com.broadlink.unify.app.main.adapter.RmShortcutBtnAdapter;
import cn.com.broadlink.unify.app.main.common.IntoDeviceMainPageHelper;
import cn.com.broadlink.unify.app.main.common.data.RmShortcutBtnInfo;
import cn.com.broadlink.unify.common.BLVibratorUtils;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ShortcutBottomDialog extends BaseBottomSheetDialogFragment {

    /**
     * Argument keys shared by getInstance and initData; the endpoint travels as a Parcelable and
     * the path as a String.
     */
    public static final String BUNDLE_KEY      = "bundle_key";
    public static final String BUNDLE_KEY_PATH = "bundle_key_path";
    private static final int   SPAN_COUNT      = 4;

    private ProgressBar                     mProgressBar;
    private TextView                        mTvStatus;
    private RecyclerView                    mRecyclerView;
    private BLEndpointInfo                  mEndpointInfo;
    private IntoDeviceMainPageHelper        mDeviceMainPageHelper;
    /**
     * Written on the IO thread by loadShortcutDevice and read on the main thread only after the
     * Completable completes.
     */
    private List<RmShortcutBtnInfo>         mDataList;
    private Disposable                      mDisposable;
    /**
     * True only when onPause disposed a load that had not finished; onResume reads it to decide
     * whether to load again.
     */
    private boolean                         mLoadCancelled;
    private BaseShortcutDevice              mShortcutDevice;
    private String                          mPath;

    public static ShortcutBottomDialog getInstance(String path, BLEndpointInfo blEndpointInfo) {
        ShortcutBottomDialog shortcutBottomDialog = new ShortcutBottomDialog();
        Bundle               bundle               = new Bundle();
        bundle.putParcelable(BUNDLE_KEY, blEndpointInfo);
        bundle.putString(BUNDLE_KEY_PATH, path);
        // Arguments go in a Bundle so the framework can restore them if the fragment is recreated,
        // and initData reads them back.
        shortcutBottomDialog.setArguments(bundle);
        return shortcutBottomDialog;
    }

    @Override
    public void configBehavior(BottomSheetBehavior<FrameLayout> behavior) {
        // Not hideable, so the sheet is closed by touching outside it or by the detail button, not
        // by dragging it down.
        behavior.setHideable(false);
    }

    @Override
    public void configDialog(BottomSheetDialog dialog) {
        super.configDialog(dialog);
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void configWindow(Window window) {
        super.configWindow(window);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The 0.5 dim amount takes effect only together with FLAG_DIM_BEHIND, which is added
        // below.
        layoutParams.dimAmount = 0.5f;
        window.setAttributes(layoutParams);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public int getInflateResourceId() {
        return R.layout.dialog_bottom_shortcut;
    }

    @Override
    public void initData() {
        // Without arguments nothing is loaded and the grid stays empty.
        if (getArguments() != null) {
            mDeviceMainPageHelper = new IntoDeviceMainPageHelper(getActivity());
            mEndpointInfo = (BLEndpointInfo) getArguments().get(BUNDLE_KEY);
            mPath = getArguments().getString(BUNDLE_KEY_PATH);
            startLoad();
        }
    }

    private void startLoad() {
        // Only completion is handled: initRecyclerIfResumed then runs on the main thread after
        // loadShortcutDevice has set both fields.
        mDisposable = Completable.fromAction(this::loadShortcutDevice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::initRecyclerIfResumed);
    }

    private void loadShortcutDevice() {
        // The factory picks the shortcut device from the path and endpoint; its getData list also
        // backs the adapter, so positions match between them.
        mShortcutDevice = ShortcutDeviceFactory.getInstance().create(mPath, mEndpointInfo);
        mDataList = mShortcutDevice.getData();
    }

    private void initRecyclerIfResumed() {
        // If the activity is not resumed when the load completes, the result is not shown, and
        // this path does not reload it.
        if (BLAppUtils.isActivityOnResume(getActivity())) {
            mShortcutDevice.setStatusListener(new StatusListener());
            initRecycler();
        }
    }

    @Override
    public void initView(View view) {
        mProgressBar = view.findViewById(R.id.progressBar);
        mTvStatus = view.findViewById(R.id.tv_status);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        Button btnDetail = view.findViewById(R.id.btn_detail);
        btnDetail.setText(BLMultiResourceFactory.text(R.string.wifi_device_control));
        btnDetail.setOnClickListener(this::onDetailButtonClick);
    }

    private void onDetailButtonClick(View v) {
        openDetailPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mLoadCancelled) {
            mLoadCancelled = false;
            startLoad();
        }
    }

    @Override
    public void onPause() {
        // Disposing here drops a load still in flight, so its result never touches views after the
        // pause; it is started again on resume.
        super.onPause();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            // Makes onResume start the load again, since this disposal threw away the result.
            mLoadCancelled = true;
        }
    }

    private void initRecycler() {
        if (mDataList != null && !mDataList.isEmpty()) {
            // The column count is capped at four. For example, 3 buttons give 3 columns in one
            // row, and 10 buttons give 4 columns in rows of 4, 4 and 2. With an empty list no
            // adapter is set.
            int spanCount = Math.min(SPAN_COUNT, mDataList.size());
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            RmShortcutBtnAdapter mRmShortcutBtnAdapter = new RmShortcutBtnAdapter(mDataList);
            mRecyclerView.setAdapter(mRmShortcutBtnAdapter);
            mRmShortcutBtnAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
                @Override
                public void onClick(int position) {
                    FragmentActivity fragmentActivity = getActivity();
                    if (fragmentActivity != null) {
                        BLVibratorUtils.instance().vibrator(fragmentActivity);
                        BLLogUtils.d("ShortcutBottomDialog", "onClick pos = " + position + " , function -> " + mDataList.get(position).getFunction());
                        // The position indexes mDataList, and because that list came from getData,
                        // it points to the same function on the shortcut device.
                        mShortcutDevice.execute(position);
                    }
                }
            });
        }
    }

    private void openDetailPage() {
        // Does nothing before initData has built the helper or when the activity is not resumed.
        // Otherwise it navigates first and then dismisses.
        if (mDeviceMainPageHelper != null && BLAppUtils.isActivityOnResume(getActivity())) {
            mDeviceMainPageHelper.navigation(mEndpointInfo);
            dismiss();
        }
    }

    /**
     * Receives the shortcut device's status updates. It touches views directly, so its callbacks
     * must run on the main thread.
     */
    private class StatusListener extends SimpleDeviceListener {

        @Override
        public void onParamCallback(SpannableStringBuilder data) {
            super.onParamCallback(data);
            mTvStatus.setVisibility(View.VISIBLE);
            mTvStatus.setText(data);
            // Converts 15 dp to pixels, which is about 30 px at density 2.0. The top padding
            // leaves room below the status text that has just been shown.
            int marginTop = BLConvertUtils.dip2px(mRecyclerView.getContext(), 15);
            mRecyclerView.setPadding(0, marginTop, 0, 0);
        }

        @Override
        public void onDataChange() {
            // The adapter is null when initRecycler found no data, so there is nothing to refresh.
            RmShortcutBtnAdapter adapter = (RmShortcutBtnAdapter) mRecyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onLoading() {
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onLoadingComplete() {
            // INVISIBLE rather than GONE keeps the progress bar's space, so the layout does not
            // shift while loading toggles.
            mProgressBar.setVisibility(View.INVISIBLE);
        }
    }
}
