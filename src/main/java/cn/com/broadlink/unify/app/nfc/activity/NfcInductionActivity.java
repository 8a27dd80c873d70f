/*
 * Handles a launch caused by an NFC tag. On creation it injects and attaches the presenter. If a
 * local login exists, it passes the discovered tag to the presenter; otherwise it opens
 * LoadingActivity. onCreate ends the activity in both branches, and the presenter's view
 * callbacks, read failure and notify, also finish it.
 */
package cn.com.broadlink.unify.app.nfc.activity;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.activity.LoadingActivity;
import cn.com.broadlink.unify.app.nfc.presenter.NfcInductionPresenter;
import cn.com.broadlink.unify.app.nfc.view.INfcInductionView;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import androidx.fragment.app.FragmentActivity;
public class NfcInductionActivity extends FragmentActivity implements INfcInductionView {

    private static final String  TAG      = "NfcInductionActivity";
    /**
     * Handler bound to the main looper; onDestroy clears any callbacks still pending on it.
     */
    private final        Handler mHandler = new Handler(Looper.getMainLooper());
    @Inject
    protected            NfcInductionPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before mPresenter is used on the following lines, or the field is
        // still null.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_nfc_induction);
        BLLogUtils.d(TAG, "onCreate");
        mPresenter.attachView(this);

        if (checkLogin()) {
            readTag();
        } else {
            Intent intent = new Intent(this, LoadingActivity.class);
            startActivity(intent);
        }


        // Reached on both branches, so the screen is closed whether a tag was handed over or
        // LoadingActivity was started.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BLLogUtils.d(TAG, "onDestroy");
        // Passing null removes every pending callback and message posted to this handler.
        mHandler.removeCallbacksAndMessages(null);
    }

    private boolean checkLogin() {
        BLAccountService accountService = new BLAccountService();
        return accountService.localLogin();
    }

    private void readTag() {
        Intent intent = getIntent();
        // Only NDEF_DISCOVERED launches reach the presenter; with any other action the tag is not
        // read.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
            BLLogUtils.d(TAG, "execute -> action = " + intent.getAction());
            // The extra is passed on as received, including when the intent carries no tag.
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            mPresenter.readTag(tag);
        }
    }

    @Override
    public void onReadTagFailed() {
        // runOnUiThread makes finish run on the UI thread, whichever thread the presenter reports
        // from.
        runOnUiThread(this::finish);
    }

    @Override
    public void onNotify() {
        // Same as the read-failure path: a notification from the presenter closes the screen on
        // the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }
}
