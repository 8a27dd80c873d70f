/*
 * Holds typed references to the views of the activity_account_verify_code layout: a button, a
 * verification code editor, six text views, a password input and a countdown input. The inflate
 * overloads inflate that layout and pass the tree to bind, which can also wrap an existing tree.
 * bind looks up all ten children in a fixed order and returns a binding only when each one is
 * found and the root is a LinearLayout. The fields are final, so the references never change
 * afterwards.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.VerificationCodeEditText;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.account.ui.widget.BLInputCountdownView;

public final class ActivityAccountVerifyCodeBinding {
    private final LinearLayout rootView;

    public final Button btCommit;

    public final VerificationCodeEditText edVcode;

    public final TextView tvErrorPassword;

    public final TextView tvErrorVerificationCode;

    public final TextView tvNewPasswordHint;

    public final TextView tvSendVerifyCode;

    public final TextView tvTelNumber;

    public final TextView tvVerificationCodeTip;

    public final BLInputTextView vAccountPwd;

    /**
     * Typed as BLInputCountdownView from the app's own account widget package. Its lookup runs
     * last, so it is only searched once the nine other views have been found.
     */
    public final BLInputCountdownView vVerifyCode;

    private ActivityAccountVerifyCodeBinding(LinearLayout rootView,
            Button btCommit, VerificationCodeEditText edVcode,
            TextView tvErrorPassword, TextView tvErrorVerificationCode,
            TextView tvNewPasswordHint, TextView tvSendVerifyCode,
            TextView tvTelNumber, TextView tvVerificationCodeTip,
            BLInputTextView vAccountPwd, BLInputCountdownView vVerifyCode) {
        this.rootView = rootView;
        this.btCommit = btCommit;
        this.edVcode = edVcode;
        this.tvErrorPassword = tvErrorPassword;
        this.tvErrorVerificationCode = tvErrorVerificationCode;
        this.tvNewPasswordHint = tvNewPasswordHint;
        this.tvSendVerifyCode = tvSendVerifyCode;
        this.tvTelNumber = tvTelNumber;
        this.tvVerificationCodeTip = tvVerificationCodeTip;
        this.vAccountPwd = vAccountPwd;
        this.vVerifyCode = vVerifyCode;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAccountVerifyCodeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is left unattached and gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    public static ActivityAccountVerifyCodeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the parent, if any, only supplies layout parameters. The
        // addView below attaches the root and throws if parent is null.
        View root = inflater.inflate(R.layout.activity_account_verify_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAccountVerifyCodeBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id naming the view that was not found. With
        // bt_commit and ed_vcode present but tv_error_password absent, the message names
        // tv_error_password and the seven later lookups are skipped.
        missingId: {
            id = R.id.bt_commit;
            Button btCommit = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btCommit == null) {
                break missingId;
            }

            id = R.id.ed_vcode;
            // If a view with this id exists but is not a VerificationCodeEditText, the cast throws
            // ClassCastException instead of the missing-view exception.
            VerificationCodeEditText edVcode = (VerificationCodeEditText) ViewBindings.findChildViewById(rootView, id);
            if (edVcode == null) {
                break missingId;
            }

            id = R.id.tv_error_password;
            TextView tvErrorPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorPassword == null) {
                break missingId;
            }

            id = R.id.tv_error_verification_code;
            TextView tvErrorVerificationCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorVerificationCode == null) {
                break missingId;
            }

            id = R.id.tv_new_password_hint;
            TextView tvNewPasswordHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNewPasswordHint == null) {
                break missingId;
            }

            id = R.id.tv_send_verify_code;
            TextView tvSendVerifyCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSendVerifyCode == null) {
                break missingId;
            }

            id = R.id.tv_tel_number;
            TextView tvTelNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTelNumber == null) {
                break missingId;
            }

            id = R.id.tv_verification_code_tip;
            TextView tvVerificationCodeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVerificationCodeTip == null) {
                break missingId;
            }

            id = R.id.v_account_pwd;
            BLInputTextView vAccountPwd = (BLInputTextView) ViewBindings.findChildViewById(rootView, id);
            if (vAccountPwd == null) {
                break missingId;
            }

            id = R.id.v_verify_code;
            BLInputCountdownView vVerifyCode = (BLInputCountdownView) ViewBindings.findChildViewById(rootView, id);
            if (vVerifyCode == null) {
                break missingId;
            }

            // Reached only after all ten lookups have succeeded; the root cast is the last check
            // that can fail.
            return new ActivityAccountVerifyCodeBinding((LinearLayout) rootView, btCommit, edVcode,
                    tvErrorPassword, tvErrorVerificationCode, tvNewPasswordHint, tvSendVerifyCode,
                    tvTelNumber, tvVerificationCodeTip, vAccountPwd, vVerifyCode);
        }
        // getResourceName converts the failing id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
