/*
 * Builds and shows a consent dialog whose message gets two clickable links and one coloured
 * phrase; the confirm and cancel buttons use listeners supplied by the caller. Each link opens a
 * web page through the router: a fixed page when AppFlavor.isChina() is true, otherwise a URL
 * looked up by id. Spans are layered in order on the message view: first the agreement link, then
 * the privacy link, then the coloured phrase. The privacy link is added only when the agreement
 * phrase was found. Each pass copies the view's current text, so earlier spans survive.
 */
package cn.com.broadlink.unify.app.main.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.common.AppFlavor;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

public class PricyDialogChinaUtil {


    /**
     * Must run on the UI thread that owns context. The anonymous spans capture context to read
     * link colours when drawing and to navigate on a tap, so it stays referenced as long as the
     * dialog's text does.
     */
    public static void showPricyDialog(final Context context, BLAlertDialog.OnBLDialogBtnListener onClickListener, BLAlertDialog.OnBLDialogBtnListener cancelClickListener) {
        try {
            BLAlertDialog dialog = BLAlertDialog.Builder(context)
                    .setTitle(BLMultiResourceFactory.text(2131953684))
                    .setMessage(BLMultiResourceFactory.text(2131953679))
                    .setConfimButton(BLMultiResourceFactory.text(2131953677), onClickListener)
                    .setCacelButton(BLMultiResourceFactory.text(2131953675), cancelClickListener);

            // The builder's plain message is replaced below by styled text set directly on this
            // view.
            TextView textView = dialog.getMsgView();
       
            String msgStr = BLMultiResourceFactory.text(2131953679);
            String agreementText = BLMultiResourceFactory.text(2131953687); // 用户协议
            // If the translated message lacks the agreement phrase, the index is -1. The message
            // is then set as plain text and neither link is added.
            int agreementIndex = msgStr.indexOf(agreementText);
            if(agreementIndex > -1) {
                SpannableString spannableString = new SpannableString(msgStr);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The page is chosen when the link is tapped, so the flavor check and URL
                        // lookup run on every click rather than when the dialog is built.
                        String url = AppFlavor.isChina() ? "https://h5.example/appfront/v1/webui/app-h5-service_agreement-1558/?language=zh-cn" :
                                OnlineH5UrlManager.getInstance().url(OnlineH5Ids.USER_AGREE);
                        Router.INSTANCE.navigateTo(context, "BaseCordovaActivity", new Pair[]{
                                new Pair("url", url)
                        });
                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // The link colour comes from a resource and the underline is removed, so
                        // the link reads as coloured text.
                        ds.setColor(context.getResources().getColor(2131100773));
                        ds.setUnderlineText(false);
                    }
                }, agreementIndex, agreementIndex + agreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A transparent highlight hides the press background. LinkMovementMethod is what
                // lets ClickableSpans receive taps.
                textView.setHighlightColor(Color.TRANSPARENT);
                textView.setText(spannableString);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                textView.setText(msgStr);
            }
            
            String privacyText = BLMultiResourceFactory.text(2131953683);
            // Searching from agreementIndex finds the privacy phrase only at or after the
            // agreement phrase. When agreementIndex is -1, indexOf treats it as 0, but the check
            // below still requires the agreement phrase to have been found.
            int privacyIndex = textView.getText().toString().indexOf(privacyText,agreementIndex);
            if(agreementIndex > -1 && privacyIndex > -1) {
                // Copying the view's current text rather than msgStr keeps the agreement span that
                // is already applied.
                SpannableString spannableString = new SpannableString(textView.getText());
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        String url = AppFlavor.isChina() ? "https://h5.example/appfront/v1/webui/app-h5-privacy_notice-1353/?language=zh-cn" :
                                OnlineH5UrlManager.getInstance().url(OnlineH5Ids.PRIVACY_POLICY_ACCOUNT);
                        Router.INSTANCE.navigateTo(context, "BaseCordovaActivity", new Pair[]{
                                new Pair("url", url)
                        });
                    }
                    
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(context.getResources().getColor(2131100773));
                        ds.setUnderlineText(false);
                    }
                    
                }, privacyIndex, privacyIndex + privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setHighlightColor(Color.TRANSPARENT);
                textView.setText(spannableString);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }

            String highlightText = BLMultiResourceFactory.text(2131953681);
            // The index is taken from msgStr but applied to the view's text. The positions line up
            // because the earlier spans change only styling, never characters.
            int highlightIndex = msgStr.indexOf(highlightText);
            if (highlightIndex > -1) {
                SpannableString spannableString = new SpannableString(textView.getText());
                // Colours the phrase with a second colour resource; it is not clickable.
                spannableString.setSpan( new ForegroundColorSpan(context.getResources().getColor(2131100770)), highlightIndex, highlightIndex+highlightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            }

            // Aligns the message to the start edge instead of centring it.
            textView.setGravity(Gravity.START);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            dialog.show();
        } catch (Resources.NotFoundException e) {
            // Only a missing resource is caught here. It is printed and the dialog is not shown.
            e.printStackTrace();
        }
    }
    
    
    
}
