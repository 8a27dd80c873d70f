/*
 * Screen that reads a serial number from an NFC tag and passes it to the presenter to resolve. A
 * tap on the scan label shows a one-time notice, then checks the NFC adapter and opens a scan
 * dialog with a 30-second timeout. A tag delivered through onNewIntent is read on an IO thread. A
 * text record fills mSnCode, and the dialog switches to its success view. A later
 * ScanNfcSuccessEvent sends mSnCode to the presenter, which calls back through the IAddNfcView
 * methods to show progress, report errors or open the product info page. The timeout is cancelled
 * whenever the scan dialog is dismissed, and every pending callback is dropped in onDestroy.
 */
package cn.com.broadlink.unify.app.nfc.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.nfc.dialog.NfcScanDialog;
import cn.com.broadlink.unify.app.nfc.event.ScanNfcSuccessEvent;
import cn.com.broadlink.unify.app.nfc.presenter.AddNfcPresenter;
import cn.com.broadlink.unify.app.nfc.view.IAddNfcView;
import cn.com.broadlink.unify.app.product.view.activity.ProductInfoActivity;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddNfcActivity extends TitleActivity implements IAddNfcView {

    private static final String TAG = AddNfcActivity.class.getSimpleName();

    /**
     * Preference flag, default false, set to true once the user confirms the NFC notice; after
     * that, scan taps skip the notice.
     */
    public static final String NFC_USE_PREFERENCE_KEY = "NFC_USE_PREFERENCE_KEY";

    @BLViewInject(id = R.id.tvScan, textKey = R.string.nfc_scan_nfc)
    private TextView mTvScan;
    @BLViewInject(id = R.id.tvStep1, textKey = R.string.nfc_set_the_nfc_tag)
    private TextView mTvStep1;
    @BLViewInject(id = R.id.tvStep2, textKey = R.string.nfc_open_mobile_phone_nfc)
    private TextView mTvStep2;
    @BLViewInject(id = R.id.tvStep3, textKey = R.string.nfc_using_your_mobile_phone_touch)
    private TextView mTvStep3;
    @BLViewInject(id = R.id.tvTip, textKey = R.string.nfc_support_nfc_label_tip)
    private TextView mTvTip;

    protected AddNfcPresenter mPresenter;

    /**
     * Serial number from the last text record read. It is written on the IO thread in readTag and
     * read on the main thread when the success event arrives.
     */
    private String            mSnCode;

    private NfcScanDialog   mScanDialog;

    private BLProgressDialog mProgressDialog;

    /**
     * Main-looper handler, so the timeout runnable can touch dialogs.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Posted by beginScan. If no tag is read within the delay, it closes the scan dialog and
     * offers a retry alert.
     */
    private final Runnable mScanTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            mScanDialog.dismissAllowingStateLoss();
            showAlertDialog(BLMultiResourceFactory.text(R.string.nfc_scan_nfc_tag_timeout));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because it is what sets mPresenter.
        AndroidInjection.inject(this);
        setContentView(R.layout.uiapp_activity_nfc_add);

        setBackBlackVisible();
        setTitle(BLMultiResourceFactory.text(R.string.unify_package_scan));
        EventBus.getDefault().register(this);
        mPresenter.attachView(this);
        // initView must run before addListener, which registers a dismiss listener on the dialog
        // created here.
        initView();
        addListener();


    }

    private void initView() {
        mScanDialog = NfcScanDialog.getInstance();
    }

    private void addListener() {
        mTvScan.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // The notice is shown until the flag has been stored as true; confirming it stores
                // the flag and starts the scan in one step, while cancelling leaves the flag
                // false.
                boolean isFirstPassNfcScanSpecification = BLPreferencesUtils.getBoolean(AddNfcActivity.this, NFC_USE_PREFERENCE_KEY, false);
                if (isFirstPassNfcScanSpecification) {
                    beginScan();
                } else {
                    BLAlertDialog.Builder(AddNfcActivity.this)
                            .setTitle(BLMultiResourceFactory.text(R.string.nfc_notify_title))
                            .setMessage(BLMultiResourceFactory.text(R.string.nfc_notify_content))
                            .setCacelButton(BLMultiResourceFactory.text(R.string.app_cancel))
                            .setConfimButton(BLMultiResourceFactory.text(R.string.app_confirm), button -> {
                                BLPreferencesUtils.putBoolean(AddNfcActivity.this, NFC_USE_PREFERENCE_KEY, true);
                                beginScan();
                            }).show();
                }
            }
        });

        // Any dismissal of the scan dialog, whether by the user, by a read failure or by the
        // timeout, removes the pending timeout so that it cannot fire later.
        mScanDialog.addOnDismissListener(() -> onScanDialogDismissed());
    }

    /**
     * The button argument is unused; the signature only lets this be passed as a dialog button
     * action.
     */
    private void openNfcSettings(Button button) {
        startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
    }

    private void openSystemNFC() {
        BLAlertDialog.Builder(AddNfcActivity.this).setMessage(BLMultiResourceFactory.text((R.string.nfc_notify_open_nfc)))
                .setCacelButton(BLMultiResourceFactory.text(R.string.app_cancel))
                .setConfimButton(BLMultiResourceFactory.text(R.string.app_confirm), button -> openNfcSettings(button)).show();
    }

    /**
     * There are three outcomes: no adapter only logs and returns; a disabled adapter prompts the
     * user to open the NFC settings; an enabled one shows the scan dialog and starts a 30000 ms
     * (30 s) timeout.
     */
    private void beginScan() {
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter == null) {
            BLLogUtils.d(TAG, "NFC not supported");
            return;
        }
        if (nfcAdapter.isEnabled()) {
            BLLogUtils.d(TAG, "NFC Enable");
            showScanDialog(null);
            mHandler.postDelayed(mScanTimeoutRunnable, 30000);
        } else {
            BLLogUtils.d(TAG, "NFC Disable");
            openSystemNFC();
        }
    }

    private void showScanDialog(Button button) {
        mScanDialog.showDialog(getSupportFragmentManager());
    }


    private void onScanDialogDismissed() {
        BLLogUtils.d(TAG, "ScanDialog dismiss");
        mHandler.removeCallbacks(mScanTimeoutRunnable);
    }

    /**
     * Clearing with a null token drops the timeout and any other queued work, and unregistering
     * balances the register call in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(AddNfcActivity.this);
    }

    /**
     * Delivered on the main thread. It resolves whatever mSnCode holds at that moment, so it
     * relies on readTag having succeeded first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(ScanNfcSuccessEvent event) {
        BLLogUtils.e(TAG, "onEventReceive -> resolveSNCode");
        mPresenter.resolveQrCode(mSnCode);
    }

    /**
     * NDEF and tech discoveries both read the tag from EXTRA_TAG; a plain tag discovery is only
     * logged.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        BLLogUtils.d(TAG, "NFC onNewIntent");
        String action = intent.getAction();
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
            BLLogUtils.e(TAG, "onNewIntent -> ACTION_NDEF_DISCOVERED");
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            readTag(tag);
        } else if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)) {
            BLLogUtils.e(TAG, "onNewIntent -> ACTION_TECH_DISCOVERED");
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            readTag(tag);
        } else if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {
            BLLogUtils.e(TAG, "onNewIntent -> ACTION_TAG_DISCOVERED");
        }
    }

    /**
     * Connects to the tag off the main thread and reads only the first record of the NDEF message.
     * It returns true, and sets mSnCode, only for a well-known TNF record of type RTD_TEXT. It
     * returns false for an empty message or any other record type, and the tag is closed in every
     * case.
     */
    @SuppressLint("CheckResult")
    private void readTag(final Tag tag) {
        Single.fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws FormatException, IOException {
                        Ndef ndef = Ndef.get(tag);
                        ndef.connect();
                        try {
                        NdefMessage ndefMessage = ndef.getNdefMessage();
                        if (ndefMessage != null) {
                            NdefRecord ndefRecord = ndefMessage.getRecords()[0];
                            if (ndefRecord.getTnf() == NdefRecord.TNF_WELL_KNOWN
                                    && Arrays.equals(ndefRecord.getType(), NdefRecord.RTD_TEXT)) {
                                byte[] payload = ndefRecord.getPayload();
                                // Bit 7 of the status byte selects the encoding: 0 means UTF-8 and
                                // 1 means UTF-16.
                                String textEncoding = ((payload[0] & 128) == 0) ? "UTF-8" : "UTF-16";
                                // Bits 0-5 of the status byte hold the language code length
                                int languageCodeLength = payload[0] & 0x3F;
                                // Text follows the status byte and the language code. For example,
                                // status 0x02 with a 10-byte payload gives a code length of 2 and
                                // a text length of 7, copied from index 3.
                                int textLength = payload.length - 1 - languageCodeLength;
                                byte[] text = new byte[textLength];
                                System.arraycopy(payload, languageCodeLength + 1, text, 0, textLength);
                                mSnCode = new String(text, Charset.forName(textEncoding));
                                BLLogUtils.d(TAG, "readTag ,NFC tag payload - >" + mSnCode);
                                return true;
                            } else {
                                BLLogUtils.e(TAG, "readTag -> 标签TNF 或者 RTD 格式错误");
                            }
                        }
                        return false;
                        } finally {
                            try {
                                ndef.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<Boolean, Throwable>() {
                    // The BiConsumer receives either a result or an error. On an error aBoolean is
                    // null, so exceptions from connecting or parsing take the failure branch as
                    // well.
                    @Override
                    public void accept(Boolean aBoolean, Throwable e) {
                        if (aBoolean != null && aBoolean) {
                            mScanDialog.showSuccessView(BLMultiResourceFactory.text(R.string.nfc_scan_nfc_read_data_tip));
                        } else {
                            // Dismissing here also fires the dismiss listener, which cancels the
                            // timeout before the failure alert appears.
                            mScanDialog.dismiss();
                            showAlertDialog(BLMultiResourceFactory.text(R.string.nfc_scan_nfc_read_data_fail));
                        }
                    }
                });


    }



    /**
     * Confirming reopens the scan dialog for another try. Only beginScan posts the timeout, so a
     * dialog reopened this way has no 30 s limit.
     */
    private void showAlertDialog(String msg) {
        BLAlertDialog.Builder(AddNfcActivity.this).setMessage(msg)
                .setConfimButton(BLMultiResourceFactory.text(R.string.app_back),
                        button -> showScanDialog(button)).setCacelButton(BLMultiResourceFactory.text(R.string.app_cancel)).show();
    }


    //==============================================================================================
    //
    //                                  IView Implement
    //
    //==============================================================================================
    @Override
    public void showDialog(boolean show) {
        // The progress dialog is created the first time it is needed and reused for every later
        // show or hide.
        if (mProgressDialog == null) {
            mProgressDialog = BLProgressDialog.createDialog(this, R.string.app_request_loading_tip);
        }
        if (show) {
            mProgressDialog.show();
        } else {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void errorNetwork(String msg) {
        BLToastUtils.show(msg);
    }

    @Override
    public void invalidQrCode(String msg) {
        BLAlertDialog.Builder(AddNfcActivity.this).setMessage(msg)
                .setConfimButton(BLMultiResourceFactory.text(R.string.app_confirm))
                .setCacelButton(null).show();
    }

    /**
     * Opens product info with the presenter's resolved product ID, sub-device ID and serial number
     * under fixed extra keys.
     */
    @Override
    public void go2ProductInfoPage(String pid, String subDeviceId, String snCode) {
        Intent intent = new Intent(this, ProductInfoActivity.class);
        intent.putExtra("INTENT_PID", pid);
        intent.putExtra("INTENT_DID", subDeviceId);
        intent.putExtra("INTENT_SN_CODE", snCode);
        startActivity(intent);
    }
}
