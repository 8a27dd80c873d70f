/*
 * Shows an HMS scan-kit RemoteView camera preview that decodes QR codes inside a bottom-sheet
 * dialog, with a title, a close button and a container (mLayoutBody) that subclasses fill through
 * setScanBottomView. mScannerView is built in initView and used by every lifecycle override, which
 * forwards the fragment's onCreate, onStart, onResume, onPause, onStop and onDestroy to it, so
 * those calls assume initView already ran. A decoded code beeps, pauses continuous scanning and is
 * handed to onDealQR, which subclasses override. Scanning stays paused until
 * restartPreviewAfterDelay posts a resume through mHandler.
 */
package cn.com.broadlink.unify.app.main.activity.scans;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BaseBottomSheetDialogFragment;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.main.activity.scans.lib.zxing.client.android.BeepManager;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

public class BottomQrCodeScanBaseFragment extends BaseBottomSheetDialogFragment {

    private static final String TAG = BottomQrCodeScanBaseFragment.class.getSimpleName();
    private FrameLayout mLayoutScanBody;
    private FrameLayout mLayoutBody;
    private TextView    mTitleView;

    private Handler mHandler;
    private RemoteView mScannerView;
    private BeepManager mBeepManager;

    /**
     * The sheet is pinned expanded and can be neither hidden nor dragged, so a swipe cannot
     * dismiss it while the camera is running.
     */
    @Override
    public void configBehavior(BottomSheetBehavior<FrameLayout> behavior) {
        behavior.setHideable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setDraggable(false);
    }

    /**
     * Touches outside the sheet do not cancel it, so the close button's dismissAllowingStateLoss
     * is the way out offered here.
     */
    @Override
    public void configDialog(BottomSheetDialog bottomSheetDialog) {
        super.configDialog(bottomSheetDialog);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Keeps the display awake for as long as the scan preview is shown.
     */
    @Override
    public void configWindow(Window window) {
        super.configWindow(window);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public int getInflateResourceId() {
        return R.layout.main_fragment_bottom_scan_base;
    }

    @Override
    public void initData() {
        mBeepManager = new BeepManager(getActivity());
        // The no-argument Handler binds to the Looper of the calling thread, which is the thread
        // that later runs the delayed scan resumes.
        mHandler = new Handler();
    }

    @Override
    public void initView(final View view) {
        // The scanning box spans the full width and the top half of the screen height, using
        // integer division: with P_WIDTH 1080 and P_HEIGHT 2341 the box is (0,0)-(1080,1170).
        final Rect scanFrameRect = new Rect();
        scanFrameRect.left = 0;
        scanFrameRect.right = BLSettings.P_WIDTH;
        scanFrameRect.top = 0;
        scanFrameRect.bottom = BLSettings.P_HEIGHT/2;
        // Scanning is continuous, but the result callback pauses it, and only
        // restartPreviewAfterDelay resumes it.
        mScannerView = new RemoteView.Builder().setContext(getActivity())
                .setBoundingBox(scanFrameRect)
                .setContinuouslyScan(true)
                .setFormat(HmsScan.QRCODE_SCAN_TYPE)
                .build();
        mLayoutScanBody = view.findViewById(R.id.fragment_bottom_scan_layout);

        mLayoutBody = view.findViewById(R.id.fragment_bottom_layout_body);
        mTitleView = view.findViewById(R.id.fragment_bottom_scan_title);
        ImageView closeView = view.findViewById(R.id.fragment_bottom_scan_close);
        mTitleView.setText(BLMultiResourceFactory.text(R.string.app_offline_device_multi_point_select_device));
        closeView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                dismissAllowingStateLoss();
            }
        });

        // Runs once after the first layout: it reads the title's on-screen y, removes itself so
        // later layouts do not shift again, and moves the scan container down by that amount. For
        // example, a title at y=600 puts the preview 600 px lower.
        mTitleView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] location = new int[2];
                mTitleView.getLocationOnScreen(location);
                mTitleView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mLayoutScanBody.setTranslationY(location[1]);
            }
        });

        // During continuous scanning this callback can fire repeatedly; null arrays, a null first
        // entry or empty text are ignored and scanning simply goes on.
        mScannerView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] hmsScans) {
                //Check the result.
                if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                    mBeepManager.playBeepSoundAndVibrate();
                    // Pausing before onDealQR keeps the same code from being reported again while
                    // the subclass is still handling it.
                    mScannerView.pauseContinuouslyScan();
                    onDealQR(hmsScans[0].getOriginalValue());
                }
            }
        });

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        mLayoutScanBody.addView(mScannerView, params);
    }

    /**
     * 扫码结果响应
     *
     * @param qrCode 二维码
     */
    public void onDealQR(String qrCode) {
        // The default handler only logs, so scanning stays paused unless a subclass calls
        // restartPreviewAfterDelay.
        BLLogUtils.e(TAG, "扫描结果 -> " + qrCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending delayed resumes are dropped before the scanner is destroyed, so a queued
        // resumeContinuouslyScan cannot run afterwards.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mScannerView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        final Activity activity = getActivity();
        // When the fragment is detached from its activity, the RemoteView is not resumed.
        if (activity == null) {
            return;
        }
        mScannerView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        mScannerView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mScannerView.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the saved state on to the RemoteView; this depends on initView having created
        // mScannerView first.
        mScannerView.onCreate(savedInstanceState);
    }

    /**
     * Resumes continuous scanning 300 ms later on mHandler. It needs initData to have created the
     * handler, and the resume is cancelled if onDestroy runs first.
     */
    public void restartPreviewAfterDelay() {
        mHandler.postDelayed(() -> mScannerView.resumeContinuouslyScan(),300);

    }

    public void setScanBottomView(int layoutId) {
        // Inflates the caller's layout and attaches it inside mLayoutBody, below the scan area; it
        // is meant to be called after initView has found that container.
        getLayoutInflater().inflate(layoutId, mLayoutBody, true);
    }

    public void setTitle(String title){
        // Calls made before initView has found the title view are ignored, and initView sets its
        // own title text in any case.
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }
}
