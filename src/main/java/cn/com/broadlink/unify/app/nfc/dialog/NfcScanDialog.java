/*
 * A bottom sheet that prompts the user to hold an NFC tag, with tag discovery registered through
 * NfcRegisterHelper. The helper is initialised with an ACTION_TECH_DISCOVERED filter in initData,
 * registered in onResume, unregistered in onPause and torn down in onDestroy. Callers switch the
 * display with showTipView, showWritingView, showErrorView or showSuccessView. A result stays up
 * for one second on a main-looper Handler; after that an error falls back to the tip view, and a
 * success dismisses the sheet and posts ScanNfcSuccessEvent on the default EventBus.
 */
package cn.com.broadlink.unify.app.nfc.dialog;

import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;
import cn.com.broadlink.uiwidget.dialog.BaseBottomSheetDialogFragment;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.nfc.common.NfcRegisterHelper;
import cn.com.broadlink.unify.app.nfc.event.ScanNfcSuccessEvent;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.bottomsheet.BottomSheetDialog;
public class NfcScanDialog extends BaseBottomSheetDialogFragment {

    /**
     * Bound to the main looper so the delayed runnables posted by showErrorView and
     * showSuccessView run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Taken from getActivity() in initData and handed to NfcRegisterHelper.init; null before
     * initData runs.
     */
    private FragmentActivity mActivity;
    private ViewGroup        mGroupTip;
    private ViewGroup        mGroupResult;
    private TextView         mTvTip1;
    private TextView         mTvTip2;
    private TextView         mTvResult;
    private ImageView        mIvScanResult;

    public NfcScanDialog() {
    }

    public static NfcScanDialog getInstance() {
        return new NfcScanDialog();
    }

    @Override
    public void configBehavior(BottomSheetBehavior<FrameLayout> behavior) {
        // Not hideable, so the sheet cannot be dragged down to close; the cancel text and the
        // success runnable both call dismiss explicitly.
        behavior.setHideable(false);
    }

    @Override
    public void configDialog(BottomSheetDialog dialog) {
        super.configDialog(dialog);
        // Taps outside the sheet do not cancel it, so a stray touch does not end the scan.
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void configWindow(Window window) {
        super.configWindow(window);
        WindowManager.LayoutParams params = window.getAttributes();
        // Dims the content behind the sheet to half; the flag is added so that dimAmount takes
        // effect.
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public int getInflateResourceId() {
        return R.layout.dialog_fragment_nfc_scan;
    }

    @Override
    public void initData() {
        super.initData();
        mActivity = getActivity();
        // Only initialises the helper here; registration is tied to onResume and undone in
        // onPause.
        IntentFilter technologyDiscovered = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        NfcRegisterHelper.init(mActivity, technologyDiscovered);
    }

    @Override
    public void initView(View rootView) {
        mGroupTip = (ViewGroup) rootView.findViewById(R.id.group_tip);
        mGroupResult = (ViewGroup) rootView.findViewById(R.id.group_result);
        mTvTip1 = (TextView) rootView.findViewById(R.id.tv_tip1);
        // Both tip texts are set here and again in showTipView, which onResume calls.
        mTvTip1.setText(BLMultiResourceFactory.text(R.string.plugin_scan_9));
        mTvTip2 = (TextView) rootView.findViewById(R.id.tv_tip2);
        mTvTip2.setText(BLMultiResourceFactory.text(R.string.plugin_scan_14));
        mTvResult = (TextView) rootView.findViewById(R.id.tv_result);
        mTvResult.setText(BLMultiResourceFactory.text(2131953586));
        mIvScanResult = (ImageView) rootView.findViewById(R.id.iv_scan_result);

        TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        tvCancel.setText(BLMultiResourceFactory.text(R.string.plugin_s_37));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NfcRegisterHelper.onDestroyed();
    }

    @Override
    public void onPause() {
        super.onPause();
        NfcRegisterHelper.unRegister();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets to the tip view on every resume, so a result left showing before a pause is not
        // shown on return.
        showTipView();
        NfcRegisterHelper.register();
    }

    /**
     * Shows errorStr with the failure image, then after 1000 ms returns to the tip view so another
     * tag can be tried; the views must already be bound by initView.
     */
    public void showErrorView(String errorStr) {
        mGroupTip.setVisibility(View.INVISIBLE);
        mGroupResult.setVisibility(View.VISIBLE);
        mIvScanResult.setImageResource(R.mipmap.img_scan_fail);
        mTvResult.setText(errorStr);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showTipView();
            }
        }, 1000);
    }

    /**
     * Shows uuid with the success image, then after 1000 ms dismisses the sheet and posts
     * ScanNfcSuccessEvent, so listeners get the event after the dismiss call rather than when this
     * method runs.
     */
    public void showSuccessView(String uuid) {
        mGroupTip.setVisibility(View.INVISIBLE);
        mGroupResult.setVisibility(View.VISIBLE);
        mIvScanResult.setImageResource(R.mipmap.img_scan_success);
        mTvResult.setText(uuid);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
                EventBus.getDefault().post(new ScanNfcSuccessEvent());
            }
        }, 1000);
    }

    /**
     * The result group becomes GONE here, while the result views only make the tip group
     * INVISIBLE, so the tip layout keeps its space while hidden.
     */
    public void showTipView() {
        mGroupTip.setVisibility(View.VISIBLE);
        mGroupResult.setVisibility(View.GONE);
        mTvTip1.setText(BLMultiResourceFactory.text(R.string.plugin_scan_9));
        mTvTip2.setText(BLMultiResourceFactory.text(R.string.plugin_scan_14));
    }

    /**
     * Makes the tip group visible and swaps its two texts for the writing prompts; mGroupResult
     * visibility is left unchanged.
     */
    public void showWritingView() {
        mGroupTip.setVisibility(View.VISIBLE);
        mTvTip1.setText(BLMultiResourceFactory.text(R.string.plugin_scan_19));
        mTvTip2.setText(BLMultiResourceFactory.text(R.string.plugin_scan_20));
    }
}
