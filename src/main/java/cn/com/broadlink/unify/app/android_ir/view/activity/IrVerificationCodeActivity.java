/*
 * Fetches a captcha id from the IR code service, shows its image and collects the five characters
 * the user types, one per field, then submits them with that id. mCaptchaId links the fetch to the
 * submit. Typing in a field moves focus forward, and emptying a field moves it back. The confirm
 * button is enabled only when all five fields hold text. A successful submit returns RESULT_OK; a
 * missing id or status -16106 clears the input, shows the error hint and loads a new captcha.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.gilde.GlideApp;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.ircode.BLIRCodeManager;
import cn.com.broadlink.unify.libs.ircode.data.GetCaptchaResult;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class IrVerificationCodeActivity extends TitleActivity {

    /**
     * Enabled and disabled only by initConfirmBtn, so it can be pressed only when all five fields
     * are filled.
     */
    @BLViewInject(id = R.id.logserver_btn_next, textKey = R.string.smartir_submit)
    private Button mBtnConfirm;

    /**
     * The five single-character fields, in order; confirmCaptcha joins their text in this same
     * order.
     */
    @BLViewInject(id = R.id.logserver_et_one)
    private TextView mETOne;
    @BLViewInject(id = R.id.logserver_et_two)
    private TextView mETTwo;
    @BLViewInject(id = R.id.logserver_et_three)
    private TextView mETThree;
    @BLViewInject(id = R.id.logserver_et_four)
    private TextView mETFour;
    @BLViewInject(id = R.id.logserver_et_five)
    private TextView mETFive;

    @BLViewInject(id = R.id.logserver_tv_refresh, textKey = R.string.smartir_refresh)
    private TextView mTVRefresh;
    @BLViewInject(id = R.id.logserver_tv_hint, textKey = R.string.smartir_verification_code)
    private TextView mTVHint;

    @BLViewInject(id = R.id.logserver_tv_error_hint, textKey = R.string.smartir_verification_error)
    private TextView mTVErrorHint;

    /**
     * Shows the captcha image, or the fixed fallback resource; tapping it fetches a new captcha.
     */
    @BLViewInject(id = R.id.logModeIV)
    private ImageView mIVVerification;

    /**
     * %s is replaced by the captcha id, e.g. id "abc" gives BASE_URL +
     * "/publicircode/v3/app/captcha/abc.png".
     */
    private static String CAPTCHA_ICON_PATH = AppServiceFactory.BASE_URL + "/publicircode/v3/app/captcha/%s.png";
    /**
     * Null until the first successful fetch and overwritten only on success, so a failed refresh
     * keeps the previous id.
     */
    private              String                mCaptchaId;
    private              BLProgressDialog      mProgressDialog;
    private              BLIRCodeManager       mIrDataManager;
    /**
     * Holds each captcha fetch subscription so that onDestroy can dispose any request still
     * running.
     */
    private final        CompositeDisposable   mDisposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager must exist before initVerification runs, and initView must run before it
        // too, because initVerification shows the progress dialog that initView creates.
        mIrDataManager = new BLIRCodeManager();
        setContentView(R.layout.smartir_verificationcode_activity);
        setListener();
        initView();
        initVerification();
    }

    @Override
    public void onBackPressed() {
        // 禁用返回
    }

    @Override
    protected void onDestroy() {
        mDisposables.dispose();
        super.onDestroy();
    }

    private void initView() {
        // Swipe-back is turned off along with the back key, so the user leaves through the cancel
        // dialog or a successful submit.
        setSwipeBackEnable(false);
        mETOne.requestFocus();
        mProgressDialog = BLProgressDialog.createDialog(this);
    }

    private void initVerification() {
        // Shown before the request and dismissed in onComplete, which onError also calls.
        mProgressDialog.show();
        mDisposables.add(mIrDataManager.getCaptcha().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<GetCaptchaResult>() {
            @Override
            public void onNext(GetCaptchaResult result) {
                // A null or unsuccessful result does not touch mCaptchaId and loads the fixed
                // fallback image; on success, the same resource is also used if the URL image
                // fails to load.
                if (result != null && result.isSuccess()) {
                    mCaptchaId = result.getCaptchaid();
                    String captchaIconPath = String.format(CAPTCHA_ICON_PATH, mCaptchaId);
                    GlideApp.with(IrVerificationCodeActivity.this).load(captchaIconPath).error(2131755195).into(mIVVerification);
                } else {
                    GlideApp.with(IrVerificationCodeActivity.this).load(2131755195).into(mIVVerification);
                }
            }

            @Override
            public void onError(Throwable e) {
                GlideApp.with(IrVerificationCodeActivity.this).load(2131755195).into(mIVVerification);
                // RxJava does not call onComplete after onError, so it is called here to dismiss
                // the progress dialog.
                onComplete();
            }

            @Override
            public void onComplete() {
                mProgressDialog.dismiss();
            }
        }));
    }

    private void setListener() {

        // The left button asks for confirmation first; only the dialog's confirm button opens
        // IrDeviceTypeSelectActivity, and no listener is attached to its cancel button here.
        addLeftBtn(BLMultiResourceFactory.text(R.string.com_cancel), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                BLAlertDialog.Builder(IrVerificationCodeActivity.this).setMessage(BLMultiResourceFactory.text(R.string.smartir_exit)).setCacelButton(BLMultiResourceFactory.text(2131953328)).setConfimButton(BLMultiResourceFactory.text(R.string.smartir_back), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        Intent intent = new Intent(IrVerificationCodeActivity.this, IrDeviceTypeSelectActivity.class);
                        startActivity(intent);
                    }
                }).show();
            }
        });

        // Each tap runs the whole fetch again: the progress dialog is shown, a new subscription is
        // added to mDisposables and, on success, a new id replaces the old one.
        mIVVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initVerification();
            }
        });

        mETOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text moves focus to the next field. The first field has no previous field,
                // so emptying it only resets its background.
                if (s.toString().length() > 0) {
                    mETOne.setBackgroundResource(R.drawable.logmode_et_bottom_gray_iv);
                    mETTwo.requestFocus();
                } else {
                    mETOne.setBackgroundResource(R.drawable.logmode_et_bottom_normal_bg);
                }
                initConfirmBtn();
            }
        });

        mETTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying this field sends focus back to the first one, so deleting steps the
                // cursor backwards across the fields.
                if (s.toString().length() > 0) {
                    mETTwo.setBackgroundResource(R.drawable.logmode_et_bottom_gray_iv);
                    mETThree.requestFocus();
                } else {
                    mETTwo.setBackgroundResource(R.drawable.logmode_et_bottom_normal_bg);
                    mETOne.requestFocus();
                }
                initConfirmBtn();
            }
        });

        mETThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    mETThree.setBackgroundResource(R.drawable.logmode_et_bottom_gray_iv);
                    mETFour.requestFocus();
                } else {
                    mETThree.setBackgroundResource(R.drawable.logmode_et_bottom_normal_bg);
                    mETTwo.requestFocus();
                }
                initConfirmBtn();
            }
        });

        mETFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    mETFour.setBackgroundResource(R.drawable.logmode_et_bottom_gray_iv);
                    mETFive.requestFocus();
                } else {
                    mETFour.setBackgroundResource(R.drawable.logmode_et_bottom_normal_bg);
                    mETThree.requestFocus();
                }
                initConfirmBtn();
            }
        });

        mETFive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The last field has no next field, so filling it only changes the background.
                if (s.toString().length() > 0) {
                    mETFive.setBackgroundResource(R.drawable.logmode_et_bottom_gray_iv);
                } else {
                    mETFive.setBackgroundResource(R.drawable.logmode_et_bottom_normal_bg);
                    mETFour.requestFocus();
                }
                initConfirmBtn();
            }
        });

        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmCaptcha();
            }
        });
    }

    /**
     * Every field must be non-empty, e.g. four filled and one empty leaves the button disabled.
     */
    private void initConfirmBtn() {
        if (mETOne.getText().toString().length() > 0 && mETTwo.getText().toString().length() > 0 && mETThree.getText().toString().length() > 0 && mETFour.getText().toString().length() > 0 && mETFive.getText().toString().length() > 0) {
            mBtnConfirm.setEnabled(true);
        } else {
            mBtnConfirm.setEnabled(false);
        }
    }

    private void confirmCaptcha() {
        // With no id, from a failed first fetch, nothing can be checked, so the input is cleared
        // and a new captcha is fetched instead of submitting.
        if (TextUtils.isEmpty(mCaptchaId)) {
            captchaError();
            return;
        }
        // Fields holding "a", "b", "c", "d" and "e" give "abcde".
        String captchaCode = mETOne.getText().toString() + mETTwo.getText().toString() + mETThree.getText().toString() + mETFour.getText().toString() + mETFive.getText().toString();
        mProgressDialog.show();
        // This subscription is not held in mDisposables; the dialog is dismissed through
        // onComplete, or through onError, which calls it.
        mIrDataManager.confirmCaptcha(mCaptchaId, captchaCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<BaseResult>() {
            @Override
            public void onNext(BaseResult result) {
                // Success sets RESULT_OK before back() so the caller receives it. Status -16106
                // clears the input and fetches a new captcha. A null result or any other status
                // leaves the input as typed.
                if (result != null) {
                    if (result.isSuccess()) {
                        setResult(RESULT_OK);
                        back();
                    } else {
                        if (result.getStatus() == -16106) {
                            captchaError();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Routes errors to onComplete so that the progress dialog is dismissed.
                onComplete();
            }

            @Override
            public void onComplete() {
                mProgressDialog.dismiss();
            }
        });
    }

    private void captchaError() {
        mTVErrorHint.setVisibility(View.VISIBLE);
        // Each setText("") fires that field's watcher, which resets its background, disables the
        // confirm button and, from the second field on, moves focus back one field.
        mETOne.setText("");
        mETTwo.setText("");
        mETThree.setText("");
        mETFour.setText("");
        mETFive.setText("");
        // Sets focus explicitly after the watchers have run, so the cursor ends up on the first
        // field.
        mETOne.requestFocus();
        // Each error also replaces the captcha, so the next attempt is checked against a new id.
        initVerification();
    }
}
