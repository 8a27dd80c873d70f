/*
 * Camera QR scanning built on the HMS Scan Kit RemoteView, which is created in code, added into
 * the layout's scan body and driven by this activity's lifecycle callbacks. The result callback
 * pauses continuous scanning before handing the text to the subclass, so scanning stays paused
 * until the subclass schedules a resume. A main-thread handler carries those delayed resumes and
 * is emptied on destroy. The camera permission is checked at creation and again from the panel's
 * button.
 */
package cn.com.broadlink.unify.app.main.activity.scans.activity;

import android.Manifest;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.permission.BLAppPermissionUtils;

import cn.com.broadlink.unify.app.main.activity.scans.lib.zxing.client.android.BeepManager;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

/**
 * Full-screen QR code scanner. Each code found beeps, pauses scanning and goes to onDealQR; the
 * subclass resumes scanning with restartPreviewAfterDelay. Without the camera permission the
 * permission panel is shown instead, and its button asks again.
 */
public abstract class CaptureBaseActivity extends TitleActivity {

    /**
     * Scan Kit view that owns the camera; each lifecycle callback below forwards to it.
     */
    private RemoteView mScannerView;

    private BeepManager mBeepManager;

    /**
     * Posts the delayed scan resumes on the main thread; emptied in onDestroy so none runs after
     * the scanner is destroyed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private TextView mTvScanHint;

    private TextView mBtnInput;

    /**
     * Panel shown while the camera permission is missing; hidden once it is granted.
     */
    private View mCameraPermissionView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        // Keeps the screen on for as long as the scanner is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBeepManager = new BeepManager(this);
        mTvScanHint = findViewById(R.id.tv_scan_hint);
        mBtnInput = findViewById(R.id.btn_input);
        mCameraPermissionView = findViewById(R.id.cl_camera_permission);
        mTvScanHint.setText(scanHintText());

        // Detection area is the rectangle from the top-left corner to BLSettings.P_WIDTH by
        // BLSettings.P_HEIGHT.
        Rect scanFrameRect = new Rect(0, 0, BLSettings.P_WIDTH, BLSettings.P_HEIGHT);
        // Continuous scanning for QR codes only, so the callback can fire again and again until it
        // is paused.
        mScannerView = new RemoteView.Builder().setContext(this)
                .setBoundingBox(scanFrameRect)
                .setContinuouslyScan(true)
                .setFormat(HmsScan.QRCODE_SCAN_TYPE)
                .build();
        mScannerView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] hmsScans) {
                // Only the first code of a batch counts, and only when its text is non-empty; null
                // or empty results are ignored and scanning goes on.
                if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null
                        && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                    mBeepManager.playBeepSoundAndVibrate();
                    // Paused before onDealQR so the subclass decides when scanning resumes; if it
                    // never calls restartPreviewAfterDelay, scanning stays paused.
                    mScannerView.pauseContinuouslyScan();
                    onDealQR(hmsScans[0].getOriginalValue());
                }
            }
        });
        FrameLayout scanBody = findViewById(R.id.layout_scan_body);
        scanBody.addView(mScannerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Starts the scanner's own lifecycle with the activity's saved state; the callbacks below
        // carry it on.
        mScannerView.onCreate(savedInstanceState);

        findViewById(R.id.rl_open_camera).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                requestCameraPermission();
            }
        });
        // Asked at once on creation; if the permission is already granted the panel simply hides.
        requestCameraPermission();
    }

    private void requestCameraPermission() {
        // Already granted: hide the panel and return without a request; the camera then starts
        // through the normal onResume forwarding.
        if (BLAppPermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            mCameraPermissionView.setVisibility(View.GONE);
            return;
        }
        BLAppPermissionUtils.permission(Manifest.permission.CAMERA).callback(new BLAppPermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                mCameraPermissionView.setVisibility(View.GONE);
                // Resumes the scanner as soon as the grant arrives rather than waiting for the
                // next onResume.
                mScannerView.onResume();
            }

            @Override
            public void onDenied() {
                // Denied: the panel shows, and its open-camera button calls this method again.
                mCameraPermissionView.setVisibility(View.VISIBLE);
            }
        }).request();
    }

    /**
     * The text under the scan frame.
     */
    public abstract String scanHintText();

    /**
     * A code was read; scanning stays paused until restartPreviewAfterDelay.
     */
    public abstract void onDealQR(String qrCode);

    /**
     * The text button under the scanner (manual input, where a screen offers it).
     */
    public TextView getBottomHintView() {
        return mBtnInput;
    }

    /**
     * Resumes continuous scanning after delayMillis on the main thread, e.g. 2000 resumes two
     * seconds later; calls are not merged, so two calls schedule two resumes.
     */
    public void restartPreviewAfterDelay(long delayMillis) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mScannerView.resumeContinuouslyScan();
            }
        }, delayMillis);
    }

    @Override
    public void onStart() {
        super.onStart();
        mScannerView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mScannerView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mScannerView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending resumes so none touches the scanner after its onDestroy below.
        mHandler.removeCallbacksAndMessages(null);
        mScannerView.onDestroy();
    }
}
