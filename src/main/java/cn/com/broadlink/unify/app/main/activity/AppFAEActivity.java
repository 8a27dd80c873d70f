/*
 * Support-contact screen listing regional phone numbers, a service email address and a social page
 * link. Each view's text comes from a multi-language key through BLViewInject. initView hides any
 * regional row whose text is empty or the "****" marker. In the China flavor it also hides all six
 * non-China rows, and it hides the whole phone section when no row remains. The email row hides
 * when the address is empty, and the social row shows only outside China when the server info
 * supports it. Tapping a number asks for confirmation and then opens the dialer. Tapping the email
 * copies it, and the page link opens through a view intent.
 */
package cn.com.broadlink.unify.app.main.activity;

import cn.com.broadlink.unify.app.R;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFlavor;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPServerInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

public class AppFAEActivity extends TitleActivity implements OnClickListener {
    /**
     * A translated text equal to this marker counts as empty in isEmpty, so it hides its row.
     */
    private static final String CONTENT_ERROR = "****";

    @BLViewInject(id = R.id.va_layout_northAmerica)
    private LinearLayout   mLLNorthAmerica;

    @BLViewInject(id = R.id.va_layout_europe)
    private LinearLayout   mLLEurope;

    @BLViewInject(id = R.id.va_layout_indiaUS)
    private LinearLayout   mLLIndiaUs;

    @BLViewInject(id = R.id.va_layout_otherSign)
    private LinearLayout   mLLOtherSign;

    @BLViewInject(id = R.id.va_layout_latinAmerican)
    private LinearLayout   mLLLatinAmerican;

    @BLViewInject(id = R.id.va_layout_ausNew)
    private LinearLayout   mLLAusNew;

    @BLViewInject(id = R.id.va_layout_china)
    private LinearLayout   mLLChina;

    /**
     * These number views are also click targets: onClick dials whatever text they show, so the
     * text must be a dialable number.
     */
    @BLViewInject(id = R.id.iv_northAmericaNum,textKey = 2131953537)
    private TextView       mTvNorthAmericaNum;

    @BLViewInject(id = R.id.iv_europeNum,textKey = 2131953521)
    private TextView       mTvEuropeNum;

    @BLViewInject(id = R.id.iv_indiaUSNum,textKey = 2131953523)
    private TextView       mTvIndiaUsNum;

    @BLViewInject(id = R.id.iv_otherSignNum,textKey = 2131953539)
    private TextView       mTvOtherSignNum;

    @BLViewInject(id = R.id.iv_latinAmericanNum,textKey = 2131953535)
    private TextView       mTvLatinAmericanNum;

    @BLViewInject(id = R.id.iv_ausNewNum,textKey = 2131953526)
    private TextView       mTvAusNewNum;

    @BLViewInject(id = R.id.iv_chinaNum,textKey = 2131953528)
    private TextView       mTvChinaNum;

    @BLViewInject(id = R.id.iv_northAmerica,textKey = 2131953538)
    private TextView       mTvNorthAmerica;

    @BLViewInject(id = R.id.iv_europe,textKey = 2131953522)
    private TextView       mTvEurope;

    @BLViewInject(id = R.id.iv_indiaUS,textKey = 2131953524)
    private TextView       mTvIndiaUs;

    @BLViewInject(id = R.id.iv_otherSign,textKey = 2131953540)
    private TextView       mTvOtherSign;

    @BLViewInject(id = R.id.iv_latinAmerican,textKey = 2131953536)
    private TextView       mTvLatinAmerican;

    @BLViewInject(id = R.id.iv_ausNew,textKey = 2131953527)
    private TextView       mTvAusNew;

    @BLViewInject(id = R.id.iv_china,textKey = 2131953529)
    private TextView       mTvChina;

    @BLViewInject(id = R.id.rl_mail)
    private RelativeLayout mRLEmail;

    @BLViewInject(id = R.id.tv_service_mail,textKey = 2131953530)
    private TextView       mTvServiceEmail;

    @BLViewInject(id = R.id.tv_service_facebook,textKey = 2131953532)
    private TextView       mServiceFaceBook;

    @BLViewInject(id = R.id.tv_eservice_facebook,textKey = 2131953533)
    private TextView       mAddressFaceBook;

    @BLViewInject(id = R.id.tv_mail_address,textKey = 2131953531)
    private TextView       mTvEmailAddress;

    /**
     * Static accessors like this one let the anonymous listeners reach private fields through the
     * activity instance passed in.
     */
    public static TextView getTvEmailAddress(AppFAEActivity activity) {
        return activity.mTvEmailAddress;
    }

    @BLViewInject(id = R.id.rl_phone)
    private RelativeLayout mRLPhone;

    @BLViewInject(id = 2131363249)
    private RelativeLayout mRLFaceBook;

    @BLViewInject(id = R.id.tv_global,textKey = 2131953534)
    private TextView           mTvGlobal;
    @BLViewInject(id = R.id.tv_global_tip,textKey = 2131953545)
    private TextView           mTvGlobalTip;

    public static TextView getTvIndiaUsNum(AppFAEActivity activity) {
        return activity.mTvIndiaUsNum;
    }

    public static void dialMember(AppFAEActivity activity, String member) {
        activity.callMember(member);
    }

    /**
     * Null, empty and exactly "****" count as empty; text with extra spaces around the marker does
     * not. contentEquals compares characters, so spanned text is handled too.
     */
    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str) || CONTENT_ERROR.contentEquals(str);
    }

    private void initView() {
        // the phone row is hidden only when none of the numbers is shown
        boolean isPhoneGone=true;
        if(isEmpty(mTvEmailAddress.getText())) {
            mRLEmail.setVisibility(View.GONE);
        }
        // In the China flavor the six non-China rows are hidden whatever their text; only the
        // China row depends on its own text.
        boolean isChinaVersion = AppFlavor.isChina();
        if(isChinaVersion||isEmpty(mTvNorthAmericaNum.getText())){
            mLLNorthAmerica.setVisibility(View.GONE);
        }else {
            isPhoneGone = false;
        }
        if(isChinaVersion||isEmpty(mTvEuropeNum.getText())){
            mLLEurope.setVisibility(View.GONE);
        }else {
            isPhoneGone = false;
        }
        if(isChinaVersion||isEmpty(mTvIndiaUsNum.getText())){
            mLLIndiaUs.setVisibility(View.GONE);
        }else {
            // The India row is rebuilt as S_IndiaUS followed by S_IndiaNum. The S_IndiaNum part is
            // coloured from its first occurrence to the end of the text.
            StringBuilder strIndia = new StringBuilder().append(BLMultiResourceFactory.text(R.string.S_IndiaUS));
            String strIndiaNum = strIndia.append(BLMultiResourceFactory.text(R.string.S_IndiaNum)).toString();
            int start = strIndiaNum.indexOf(BLMultiResourceFactory.text(R.string.S_IndiaNum));
            // If the suffix is not found, the injected text stays unchanged, and the click handler
            // then dials nothing.
            if (start > -1) {
                SpannableString numberSpanned = new SpannableString(strIndiaNum);
                //区域设置颜色
                numberSpanned.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fae_main_tel)), start, numberSpanned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvIndiaUsNum.setText(numberSpanned);
            }
            isPhoneGone = false;
        }
        if(isChinaVersion||isEmpty(mTvOtherSignNum.getText())){
            mLLOtherSign.setVisibility(View.GONE);
        }else {
            isPhoneGone = false;
        }
        if(isChinaVersion||isEmpty(mTvLatinAmericanNum.getText())){
            mLLLatinAmerican.setVisibility(View.GONE);
        }else {
            isPhoneGone = false;
        }
        if(isChinaVersion||isEmpty(mTvAusNewNum.getText())){
            mLLAusNew.setVisibility(View.GONE);
        }else {
            isPhoneGone = false;
        }
        if(isEmpty(mTvChinaNum.getText())){
            mLLChina.setVisibility(View.GONE);
        }else {
            isPhoneGone = false;
        }
        if(isPhoneGone){
            mRLPhone.setVisibility(View.GONE);
        }
        final APPServerInfo info = AppServiceManager.getInstance().serverInfo(this);
        // The social row shows only when this is not the China flavor and the server info reports
        // support.
        mRLFaceBook.setVisibility(isChinaVersion||!info.isSupportFaceBookFae()?View.GONE:View.VISIBLE);
    }


    private void setListener() {
        mTvNorthAmericaNum.setOnClickListener(this);
        mTvEuropeNum.setOnClickListener(this);
        mTvOtherSignNum.setOnClickListener(this);
        mTvLatinAmericanNum.setOnClickListener(this);
        mTvAusNewNum.setOnClickListener(this);
        mTvChinaNum.setOnClickListener(this);
        // The India number gets its own handler because its text carries a coloured suffix that
        // must not be dialed.
        mTvIndiaUsNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is the text before the first S_IndiaNum occurrence. For example, if
                // the suffix is " (toll free)", "+91 123 (toll free)" dials "+91 123". If the
                // suffix is not found, nothing happens.
                int start = getTvIndiaUsNum(AppFAEActivity.this).getText().toString().indexOf(BLMultiResourceFactory.text(R.string.S_IndiaNum));
                if (start > -1) {
                    String phoneNum = getTvIndiaUsNum(AppFAEActivity.this).getText().toString().substring(0, start);
                    dialMember(AppFAEActivity.this, phoneNum);
                }

            }
        });
        mTvEmailAddress.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the displayed address text as it is, then confirms with a toast.
                cmb.setText(getTvEmailAddress(AppFAEActivity.this).getText ().toString());
                BLToastUtils.show(BLMultiResourceFactory.text(R.string.S_Copied));
            }
        });

        mAddressFaceBook.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page URL comes from the online H5 manager by id; ACTION_VIEW lets the system
                // choose which app opens it.
                String facbook = OnlineH5UrlManager.getInstance().url(OnlineH5Ids.FACEBOOK_SHOP);
                Intent facbookIntent = new Intent();
                facbookIntent.setAction(android.content.Intent.ACTION_VIEW);
                Uri uri = Uri.parse(facbook);
                facbookIntent.setData(uri);
                startActivity(facbookIntent);

            }
        });
    }


    /**
     * Shows the number under the dial prompt. Only confirming sends a DIAL intent with a "tel:"
     * URI, which opens the dialer pre-filled rather than placing the call.
     */
    private void callMember(final String member) {
        BLAlertDialog.Builder(this)
                .setMessage(BLMultiResourceFactory.text(R.string.S_DailMsg)+ "\n" + member)
                .setCacelButton(BLMultiResourceFactory.text(R.string.M_CommonCancel))
                .setConfimButton(BLMultiResourceFactory.text(R.string.M_CommonCall),
                        new BLAlertDialog.OnBLDialogBtnListener() {
                            @Override
                            public void onClick(Button btn) {
                                Intent intentCall = new Intent("android.intent.action.DIAL");
                                intentCall.setData(Uri.parse("tel:" + member));
                                startActivity(intentCall);
                            }
                        })
                .show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView and setListener, which read and change its views.
        setContentView(R.layout.fae_main_layout);
        setTitle(BLMultiResourceFactory.text(R.string.S_Fae));
        setBackBlackVisible();
        initView();
        setListener();
    }

    @Override
    public void onClick(View view) {
        // Only the six number TextViews registered in setListener use this handler, so the cast
        // holds; their full text is dialed.
        TextView textView = (TextView) view;
        String member = textView.getText().toString();
        callMember(member);
    }
}
