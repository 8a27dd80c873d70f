/*
 * Shows a consent dialog with a clickable agreement link, a clickable privacy link and a coloured
 * phrase in its message. It also reads a stored preference that tells whether the dialog was shown
 * before. The message view gets its spans in three passes, each rebuilding a SpannableString from
 * the view's current text so earlier spans are kept. The privacy link depends on the agreement
 * phrase having been found. Links open a web page through the router, chosen at tap time by
 * AppFlavor.isChina().
 */
package cn.com.broadlink.unify.app.main.common;

import android.content.Context;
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

import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.common.AppFlavor;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

public class PricyDialogUtil {

    /**
     * Preference key read by isHasShowDialog. No method in this class writes it.
     */
    public static final String SHOW_PRICY_DIALOG = "show_pricy_dialog";

    /**
     * Returns false until something stores true under SHOW_PRICY_DIALOG.
     */
    public static boolean isHasShowDialog(Context context){
        return BLPreferencesUtils.getBoolean(context,SHOW_PRICY_DIALOG,false);
    }

    /**
     * Listeners go straight to the dialog buttons. Any exception while building or showing is
     * printed and swallowed, so the dialog may not appear and neither listener ever fires.
     */
    public static void showPricyDialog(final Context context, BLAlertDialog.OnBLDialogBtnListener onClickListener, BLAlertDialog.OnBLDialogBtnListener cancelClickListener) {
        try {
            BLAlertDialog dialog = BLAlertDialog.Builder(context)
                    .setTitle(BLMultiResourceFactory.text(2131953684))
                    .setMessage(BLMultiResourceFactory.text(2131953678))
                    .setConfimButton(BLMultiResourceFactory.text(2131953676), onClickListener)
                    .setCacelButton(BLMultiResourceFactory.text(2131953674), cancelClickListener);

            // View that receives the styled text, overwriting the plain message passed to the
            // builder.
            TextView textView = dialog.getMsgView();

            String msgStr = BLMultiResourceFactory.text(2131953678);
            String agreementText = BLMultiResourceFactory.text(2131953686); // 用户协议
            // The index is -1 when the translated message lacks the agreement phrase. Only plain
            // text is set then, and the privacy link below is skipped as well.
            int agreementIndex = msgStr.indexOf(agreementText);
            if(agreementIndex > -1) {
                SpannableString spannableString = new SpannableString(msgStr);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The URL is resolved on each tap, not when the dialog is built.
                        String url = AppFlavor.isChina() ? "https://h5.example/appfront/v1/webui/app-h5-service_agreement-1558/?language=zh-cn" :
                                OnlineH5UrlManager.getInstance().url(OnlineH5Ids.USER_AGREE);
                        Router.INSTANCE.navigateTo(context, "BaseCordovaActivity", new Pair[]{
                                new Pair("url", url)
                        });
                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Link drawn in a resource colour without an underline, so it reads as
                        // coloured text.
                        ds.setColor(context.getResources().getColor(2131100773));
                        ds.setUnderlineText(false);
                    }
                }, agreementIndex, agreementIndex + agreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A transparent highlight removes the press flash. The movement method is required
                // for ClickableSpan taps to reach onClick.
                textView.setHighlightColor(Color.TRANSPARENT);
                textView.setText(spannableString);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                textView.setText(msgStr);
            }

            String privacyText = BLMultiResourceFactory.text(2131953682);
            // The search starts at agreementIndex, so a privacy phrase that appears only before
            // the agreement phrase is not linked.
            int privacyIndex = textView.getText().toString().indexOf(privacyText,agreementIndex);
            if(agreementIndex > -1 && privacyIndex > -1) {
                // Built from the view's text, which already carries the agreement span, so both
                // links remain.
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


            String highlightText = BLMultiResourceFactory.text(2131953680);
            // An index from msgStr is valid on the view's text because spans never change the
            // characters.
            int highlightIndex = msgStr.indexOf(highlightText);
            if (highlightIndex > -1) {
                SpannableString spannableString = new SpannableString(textView.getText());
                // Non-clickable colour span from a second colour resource.
                spannableString.setSpan( new ForegroundColorSpan(context.getResources().getColor(2131100770)), highlightIndex, highlightIndex+highlightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            }

            // Start gravity and alignment keep the long message left-aligned in left-to-right
            // layouts.
            textView.setGravity(Gravity.START);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            dialog.show();
        } catch (Exception e) {
            // Catches everything, so a failure shows nothing to the user.
            e.printStackTrace();
        }
    }



}
