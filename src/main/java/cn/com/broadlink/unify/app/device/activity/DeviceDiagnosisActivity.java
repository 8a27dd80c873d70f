/*
 * Runs a three-step device network diagnosis and shows its progress. The start button first makes
 * sure fine-location permission is granted; beginCheck then swaps the intro layout for the step
 * list, puts a stop button on the left of the title bar and asks the presenter to start. The
 * presenter's onStep callbacks mark each step with a tick or a cross: a success reveals the next
 * step's row, and a failure shows an error text together with the report, help and retry controls.
 * Retry resets the rows and restarts the check after 500 ms through a main-thread handler, which
 * onDestroy clears before detaching the presenter.
 */
package cn.com.broadlink.unify.app.device.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;


import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.device.presenter.DeviceDiagnosisPresenter;
import cn.com.broadlink.unify.app.device.view.IDeviceDiagnosisView;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;
import cn.com.broadlink.unify.libs.permission.BLAppPermissionUtils;

import java.util.List;

public class DeviceDiagnosisActivity extends TitleActivity implements IDeviceDiagnosisView {
    @BLViewInject(id = R.id.layout_begin)
    private LinearLayout          mLayoutBegin;
    @BLViewInject(id = R.id.tv_begin_tip, textKey = R.string.diagnosis_check_begin_tip)
    private TextView              mTvBeginTip;
    @BLViewInject(id = R.id.btn_begin, textKey = R.string.diagnosis_start_btn)
    private Button                mBtnBegin;
    @BLViewInject(id = R.id.layout_diagnosis)
    private LinearLayout          mLayoutDiagnosis;
    @BLViewInject(id = R.id.iv_step1)
    private ImageView             mIvStep1;
    @BLViewInject(id = R.id.tv_step1, textKey = R.string.diagnosis_check_item_step1)
    private TextView              mTvStep1;
    @BLViewInject(id = R.id.pb_step1)
    private ProgressBar           mPBStep1;
    @BLViewInject(id = R.id.layout_step2)
    private LinearLayout          mLayoutStep2;
    @BLViewInject(id = R.id.iv_step2)
    private ImageView             mIvStep2;
    @BLViewInject(id = R.id.tv_step2, textKey = R.string.diagnosis_check_item_step2)
    private TextView              mTvStep2;
    @BLViewInject(id = R.id.pb_step2)
    private ProgressBar           mPBStep2;
    @BLViewInject(id = R.id.layout_step3)
    private LinearLayout          mLayoutStep3;
    @BLViewInject(id = R.id.iv_step3)
    private ImageView             mIvStep3;
    @BLViewInject(id = R.id.tv_step3, textKey = R.string.diagnosis_check_item_step3)
    private TextView              mTvStep3;
    @BLViewInject(id = R.id.pb_step3)
    private ProgressBar           mPBStep3;
    @BLViewInject(id = R.id.tv_error)
    private TextView              mTvError;
    @BLViewInject(id = R.id.btn_review, textKey = R.string.diagnosis_btn_view_report)
    private Button                mBtnReview;
    @BLViewInject(id = R.id.tv_help, textKey = R.string.diagnosis_help)
    private TextView              mTvHelp;

    /**
     * Created and attached in onCreate and detached in onDestroy; every check run and the report
     * log go through it.
     */
    private DeviceDiagnosisPresenter mPresenter;
    /**
     * Title-bar retry button, created on the first failure and afterwards only shown or hidden.
     */
    private Button                   mRetryBtn;
    /**
     * Device under test, taken from the INTENT_DEVICE extra and passed unchanged to every check
     * run.
     */
    private BLEndpointInfo           mEndpointInfo;
    /**
     * Main-looper handler used only for the delayed retry, so onDestroy can cancel a retry that is
     * still pending.
     */
    private final Handler            mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_diagnosis);
        setTitle(BLMultiResourceFactory.text(R.string.diagnosis_check_title));
        setBackBlackVisible();

        mPresenter = new DeviceDiagnosisPresenter();
        mPresenter.attachView(this);
        mEndpointInfo = getIntent().getParcelableExtra("INTENT_DEVICE");

        addListener();
    }

    @Override
    public void onDestroy() {
        // Pending retries are dropped before the presenter is detached, so none of them starts a
        // check after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        mPresenter.detachView();
        super.onDestroy();
    }

    private void addListener() {
        mBtnBegin.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                checkPermission();
            }
        });
        mBtnReview.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(DeviceDiagnosisActivity.this, DiagnosisReportActivity.class);
                // The report carries whatever log the presenter holds at the moment of the click.
                intent.putExtra("intent_key_report", mPresenter.getLogcat());
                startActivity(intent);
            }
        });

        String content = BLMultiResourceFactory.text(R.string.diagnosis_help);
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        int color = BLAppUtils.getApp().getResources().getColor(R.color.public_title_bar_bg);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // Both spans cover the whole help string, from 0 to its length; because they are
        // EXCLUSIVE_INCLUSIVE, text appended at the end would also take the underline and the
        // colour.
        style.setSpan(underlineSpan, 0, content.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(foregroundColorSpan, 0, content.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvHelp.setText(style);
        mTvHelp.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Pair[] pairs = {new Pair<>("url", OnlineH5UrlManager.getInstance().url(OnlineH5Ids.HELP_CENTER))};
                Router.INSTANCE.navigateTo(DeviceDiagnosisActivity.this, "BaseCordovaActivity", pairs);
            }
        });
    }

    private void checkPermission() {
        // If permission is already granted the check starts at once; otherwise the request result
        // decides between starting the check and showing the denied dialog.
        if(!BLAppPermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            BLAppPermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new BLAppPermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            beginCheck();
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            permissionDeniedAlert();
                        }
                    }).request();
        } else {
            beginCheck();
        }
    }

    private void beginCheck() {
        // Clears the default left title buttons so that during the run only a stop button with a
        // confirmation dialog remains.
        removeLeftAllViews();
        addLeftBtn(BLMultiResourceFactory.text(R.string.diagnosis_stop_btn), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                showStopDialog();
            }
        });
        mLayoutBegin.setVisibility(View.GONE);
        mLayoutDiagnosis.setVisibility(View.VISIBLE);
        // Starts step 1; the presenter reports back through the onStep callbacks below.
        mPresenter.checkWiFiConnectStatus(mEndpointInfo);
    }

    @Override
    public void onStep1Success() {
        mIvStep1.setVisibility(View.VISIBLE);
        mPBStep1.setVisibility(View.INVISIBLE);
        mIvStep1.setImageResource(R.drawable.diagnosis_icon_correct);
        // A success only reveals the next row; the failure callbacks instead end the run through
        // showFailView.
        mLayoutStep2.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStep1Failed() {
        mIvStep1.setVisibility(View.VISIBLE);
        mPBStep1.setVisibility(View.INVISIBLE);
        mIvStep1.setImageResource(R.drawable.diagnosis_icon_wrong);
        mTvError.setVisibility(View.VISIBLE);
        mTvError.setText(BLMultiResourceFactory.text(R.string.diagnosis_step1_not_connect));
        showFailView();
    }

    @Override
    public void onStep2Success() {
        mIvStep2.setVisibility(View.VISIBLE);
        mPBStep2.setVisibility(View.INVISIBLE);
        mIvStep2.setImageResource(R.drawable.diagnosis_icon_correct);
        mLayoutStep3.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStep2Failed() {
        mIvStep2.setVisibility(View.VISIBLE);
        mPBStep2.setVisibility(View.INVISIBLE);
        mIvStep2.setImageResource(R.drawable.diagnosis_icon_wrong);
        mTvError.setVisibility(View.VISIBLE);
        mTvError.setText(BLMultiResourceFactory.text(R.string.diagnosis_step2_not_pass_firewall));
        showFailView();
    }

    @Override
    public void onStep3Success() {
        mIvStep3.setVisibility(View.VISIBLE);
        mPBStep3.setVisibility(View.INVISIBLE);
        mIvStep3.setImageResource(R.drawable.diagnosis_icon_correct);
        showSuccessView();
    }

    @Override
    public void onStep3Failed(int wiFiStatus) {
        mIvStep3.setVisibility(View.VISIBLE);
        mPBStep3.setVisibility(View.INVISIBLE);
        mIvStep3.setImageResource(R.drawable.diagnosis_icon_wrong);
        mTvError.setVisibility(View.VISIBLE);
        // Status 1 selects the Wi-Fi-not-connected text and status 2 the device-not-found text;
        // any other value falls through to the device-offline text.
        if (wiFiStatus == 1) {
            mTvError.setText(BLMultiResourceFactory.text(R.string.diagnosis_step3_wifi_not_connect));
        } else if (wiFiStatus == 2) {
            mTvError.setText(BLMultiResourceFactory.text(R.string.diagnosis_step3_device_not_found));
        } else {
            mTvError.setText(BLMultiResourceFactory.text(R.string.diagnosis_step3_device_off_line));
        }
        showFailView();
    }

    @Override
    public void showFailView() {
        mBtnReview.setVisibility(View.VISIBLE);
        mTvHelp.setVisibility(View.VISIBLE);
        // The retry button is added to the title bar once and reused; later failures only make it
        // visible again.
        if (mRetryBtn == null) {
            mRetryBtn = addRightBtn(BLMultiResourceFactory.text(R.string.diagnosis_resume_btn), getResources().getColor(R.color.public_title_bar_bg), new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    // Hidden at once so it cannot be tapped again while the new run is in
                    // progress.
                    mRetryBtn.setVisibility(View.INVISIBLE);
                    retryCheck();
                }
            });
        } else {
            mRetryBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSuccessView() {
        // On success only the report button appears; the help link and the retry button are left
        // as they were.
        mBtnReview.setVisibility(View.VISIBLE);
    }

    private void retryCheck() {
        // Puts every step back into its spinner state and hides rows 2 and 3, the error, the
        // report button and the help link, so the step callbacks can reveal them again in order.
        mIvStep1.setVisibility(View.INVISIBLE);
        mPBStep1.setVisibility(View.VISIBLE);
        mIvStep2.setVisibility(View.INVISIBLE);
        mPBStep2.setVisibility(View.VISIBLE);
        mIvStep3.setVisibility(View.INVISIBLE);
        mPBStep3.setVisibility(View.VISIBLE);

        mBtnReview.setVisibility(View.GONE);
        mTvHelp.setVisibility(View.GONE);

        mLayoutStep2.setVisibility(View.GONE);
        mLayoutStep3.setVisibility(View.GONE);
        mTvError.setVisibility(View.GONE);

        // The check restarts after 500 ms on the main thread; posting through mHandler lets
        // onDestroy cancel it.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.checkWiFiConnectStatus(mEndpointInfo);
            }
        }, 500);
    }

    private void permissionDeniedAlert() {
        // Confirm opens the system settings page for this app and cancel closes this screen;
        // nothing here requests the permission again.
        BLAlertDialog.Builder(this).setTitle(BLMultiResourceFactory.text(R.string.app_100003))
                .setMessage(BLMultiResourceFactory.text(R.string.diagnosis_windows_on_not_permission))
                .setConfimButton(BLMultiResourceFactory.text(R.string.diagnosis_open_permission), (btn) -> {
                    openAppSettings(btn);
                })
                .setCacelButton(BLMultiResourceFactory.text(R.string.air1_onekey_control_cancel), (btn) -> {
                    closeOnPermissionDenied(btn);
                }).show();
    }

    private void closeOnPermissionDenied(Button btn) {
        finish();
    }

    private void openAppSettings(Button btn) {
        // Opens the system App info page for this package as a new task, where the user can grant
        // location permission by hand.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    private void showStopDialog() {
        // No listener is attached to cancel; confirming finishes the activity, and onDestroy then
        // cancels any pending retry and detaches the presenter.
        BLAlertDialog.Builder(this).setMessage(BLMultiResourceFactory.text(R.string.diagnosis_stop_diagnosis_dialog_msg))
                .setCacelButton(BLMultiResourceFactory.text(R.string.air1_onekey_control_cancel))
                .setConfimButton(BLMultiResourceFactory.text(R.string.diagnosis_stop_diagnosis_btn), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button btn) {
                        finish();
                    }
                }).show();
    }
}
