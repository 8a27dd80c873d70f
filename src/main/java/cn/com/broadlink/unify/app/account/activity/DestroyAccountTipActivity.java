/*
 * Shows the reminder page that comes before account deletion and lets the user choose SMS or email
 * verification. onCreate reads the user's phone-and-email result from the launching intent.
 * initView hides each verification button whose contact is missing and colours key phrases in the
 * reminder. setListener wires each button to store the chosen phone or email in mAccount, and
 * toVerifyCodePage then forwards both to DestroyAccountVerifyCodeActivity and closes this page.
 */
package cn.com.broadlink.unify.app.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.account.result.BLGetUserPhoneAndEmailResult;
import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.account.view.IAccountVerifyCodeView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

public class DestroyAccountTipActivity extends TitleActivity implements IAccountVerifyCodeView {

    @BLViewInject(id = 2131363612, textKey = 2131951870)
    private TextView  mTipTitle;
    @BLViewInject(id = 2131363613, textKey = 2131951865)
    private TextView  mTipTitleOne;
    @BLViewInject(id = 2131364214, textKey = 2131951859)
    private TextView  mTvTitleTwo;
    @BLViewInject(id = 2131364211, textKey = 2131951867)
    private TextView  mTvTitleThree;
    @BLViewInject(id = 2131363766, textKey = 2131951868)
    private TextView  mTvContentThree;
    @BLViewInject(id = 2131363764, textKey = 2131951869)
    private TextView  mTvContentFour;
    @BLViewInject(id = 2131363765, textKey = 2131951866)
    private TextView  mTvContentOne;
    @BLViewInject(id = 2131363768, textKey = 2131951860)
    private TextView  mTvContentTwo;
    @BLViewInject(id = 2131363763, textKey = 2131951871)
    private TextView  mTvContentFive;
    @BLViewInject(id = 2131362031, textKey = 2131951878)
    private Button    mBtnMsgAuth;
    @BLViewInject(id = 2131361995, textKey = 2131951877)
    private Button    mBtnEmailAuth;

    /**
     * Phone number or email of the button pressed last; it is set just before toVerifyCodePage
     * reads it.
     */
    private String                         mAccount;
    /**
     * Contact data received under "INTENT_DATA". initView dereferences it, so the launching intent
     * must carry it, and it is passed on unchanged to the next page.
     */
    private BLGetUserPhoneAndEmailResult   mUserPhoneAndEmailResult;
    /**
     * Created in initView and dismissed by both send callbacks.
     */
    private BLProgressDialog               mProgessDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        setContentView(2131558505);
        mUserPhoneAndEmailResult = getIntent().getParcelableExtra("INTENT_DATA");
        initView();
        setListener();
    }

    private void initView() {
        setBackBlackVisible();
        setTitle(BLMultiResourceFactory.text(2131951858));
        mProgessDialog = BLProgressDialog.createDialog(this);

        // An empty or null phone hides the SMS button, so the SMS path is only offered when a
        // phone exists. The email check below does the same for the email button.
        if (TextUtils.isEmpty(mUserPhoneAndEmailResult.getPhone())) {
            mBtnMsgAuth.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(mUserPhoneAndEmailResult.getEmail())) {
            mBtnEmailAuth.setVisibility(View.GONE);
        }

        // Highlight the key phrases inside the reminder text
        String text = BLMultiResourceFactory.text(2131951860);
        // The four phrases are looked up inside the full reminder text. Each one found gets the
        // same foreground colour, and a phrase absent from the current language's text is simply
        // left uncoloured.
        String content1 = BLMultiResourceFactory.text(2131951862);
        String content2 = BLMultiResourceFactory.text(2131951861);
        String content3 = BLMultiResourceFactory.text(2131951864);
        String content4 = BLMultiResourceFactory.text(2131951863);
        SpannableString ss = new SpannableString(text);

        // indexOf finds only the first occurrence, and the span covers exactly the phrase. For the
        // text "Data will be lost" and the phrase "lost", the index is 13 and the span runs from
        // 13 to 17.
        int index_content1 = text.indexOf(content1);
        if (index_content1 > -1) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading onto text inserted at
            // either edge of the phrase.
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(2131100768)), index_content1, index_content1 + content1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        int index_content2 = text.indexOf(content2);
        if (index_content2 > -1) {
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(2131100768)), index_content2, index_content2 + content2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        int index_content3 = text.indexOf(content3);
        if (index_content3 > -1) {
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(2131100768)), index_content3, index_content3 + content3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        int index_content4 = text.indexOf(content4);
        if (index_content4 > -1) {
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(2131100768)), index_content4, index_content4 + content4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // mTvContentTwo has the same text key as the reminder text looked up above, so the
        // coloured version is shown in that view.
        mTvContentTwo.setText(ss);
    }

    private void setListener() {
        mBtnMsgAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is read at click time, so mAccount holds the contact of whichever
                // button was pressed last.
                mAccount = mUserPhoneAndEmailResult.getPhone();
                toVerifyCodePage();
            }
        });

        mBtnEmailAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAccount = mUserPhoneAndEmailResult.getEmail();
                toVerifyCodePage();
            }
        });
    }

    /**
     * Passes the chosen contact as "INTENT_VALUE" and the full contact result as "INTENT_DATA",
     * the keys that DestroyAccountVerifyCodeActivity reads. finish() removes this page, so going
     * back from the code page skips it.
     */
    private void toVerifyCodePage() {
        Intent intent = new Intent(this, DestroyAccountVerifyCodeActivity.class);
        intent.putExtra("INTENT_VALUE", mAccount);
        intent.putExtra("INTENT_DATA", mUserPhoneAndEmailResult);
        startActivity(intent);
        finish();
    }

    /**
     * Only dismisses the dialog created in initView. The failure callback below also hands the
     * result to BLHttpErrCodeMsgUtils to show an error message.
     */
    @Override
    public void onVCodeSendSucc(BLBaseResult result) {
        mProgessDialog.dismiss();
    }

    @Override
    public void onVCodeSendFailed(BLBaseResult result) {
        mProgessDialog.dismiss();
        BLHttpErrCodeMsgUtils.errorMsgShow(result);
    }

    @Override
    public BLProgressDialog progressDialog() {
        return null;
    }
}
