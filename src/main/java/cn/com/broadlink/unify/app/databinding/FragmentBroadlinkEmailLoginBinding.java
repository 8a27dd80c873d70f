/*
 * Binds the email verification-code login layout: a commit button, two TextViews, a
 * BLInputTextView for the email and a BLInputCountdownView for the code, under a LinearLayout
 * root. inflate produces the view tree and passes it to bind. bind resolves the five children in
 * order and builds the binding only when all are present. Otherwise it throws an exception whose
 * message names the first id it did not find.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.account.ui.widget.BLInputCountdownView;

public final class FragmentBroadlinkEmailLoginBinding {

    public final Button btCommit;

    /**
     * Private; getRoot returns it. It is the same view that was handed to bind.
     */
    private final LinearLayout rootView;

    public final TextView tvErrorVerificationCode;

    public final TextView tvLoginByPassword;

    public final BLInputTextView vEmail;

    /**
     * Typed as the app's own countdown input widget, so the cast in bind requires that exact class
     * or a subclass.
     */
    public final BLInputCountdownView vVerifyCode;

    /**
     * Called only from bind, after all five lookups have returned non-null views.
     */
    private FragmentBroadlinkEmailLoginBinding(LinearLayout rootView, Button btCommit, TextView tvErrorVerificationCode, TextView tvLoginByPassword, BLInputTextView vEmail, BLInputCountdownView vVerifyCode) {
        this.rootView = rootView;
        this.btCommit = btCommit;
        this.tvErrorVerificationCode = tvErrorVerificationCode;
        this.tvLoginByPassword = tvLoginByPassword;
        this.vEmail = vEmail;
        this.vVerifyCode = vVerifyCode;
    }

    /**
     * The lookup order is bt_commit, tv_error_verification_code, tv_login_by_password, v_email,
     * v_verify_code. If v_email is missing, for example, v_verify_code is never looked up and the
     * message names v_email, since id was set to it just before the failed search.
     */
    public static FragmentBroadlinkEmailLoginBinding bind(@NonNull View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.bt_commit;
        Button btCommit = (Button) ViewBindings.findChildViewById(view, R.id.bt_commit);
        if (btCommit != null) {
            id = R.id.tv_error_verification_code;
            TextView tvErrorVerificationCode = (TextView) ViewBindings.findChildViewById(view, R.id.tv_error_verification_code);
            if (tvErrorVerificationCode != null) {
                id = R.id.tv_login_by_password;
                TextView tvLoginByPassword = (TextView) ViewBindings.findChildViewById(view, R.id.tv_login_by_password);
                if (tvLoginByPassword != null) {
                    id = R.id.v_email;
                    BLInputTextView vEmail = (BLInputTextView) ViewBindings.findChildViewById(view, R.id.v_email);
                    if (vEmail != null) {
                        id = R.id.v_verify_code;
                        BLInputCountdownView vVerifyCode = (BLInputCountdownView) ViewBindings.findChildViewById(view, R.id.v_verify_code);
                        if (vVerifyCode != null) {
                            // The root cast means bind accepts only a LinearLayout root.
                            return new FragmentBroadlinkEmailLoginBinding((LinearLayout) view, btCommit, tvErrorVerificationCode, tvLoginByPassword, vEmail, vVerifyCode);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentBroadlinkEmailLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBroadlinkEmailLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false lets bind receive this layout's root, not the parent.
        View view = layoutInflater.inflate(R.layout.fragment_broadlink_email_login, viewGroup, false);
        // A true attachToParent needs a non-null viewGroup, since the view is added to it
        // directly.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
