/*
 * Gives a phone-number login layout typed fields, so callers reach its button, text views and two
 * custom input widgets without repeated lookups. Both inflate overloads build the view tree and
 * pass the root to bind. bind can also be called on a view that was already inflated. It looks up
 * each required child by id and stops at the first absent one, throwing an exception that names
 * it. Because the private constructor is reached only after every lookup succeeded, a built
 * instance holds non-null references for all seven fields plus the root.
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
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.account.ui.widget.BLInputCountdownView;

public final class FragmentBroadlinkPhoneLoginBinding {

    /**
     * Kept private and reached through getRootLayout, which returns the LinearLayout type, and
     * getRoot, which widens it to View.
     */
    private final LinearLayout rootView;

    public final Button btCommit;

    public final LinearLayout llPhone;

    public final TextView tvErrorVerificationCode;

    public final TextView tvLoginByPassword;

    public final TextView tvTelPre;

    public final BLInputTextView vTelNumber;

    public final BLInputCountdownView vVerifyCode;

    private FragmentBroadlinkPhoneLoginBinding(LinearLayout rootView, Button btCommit, LinearLayout llPhone, TextView tvErrorVerificationCode, TextView tvLoginByPassword, TextView tvTelPre, BLInputTextView vTelNumber, BLInputCountdownView vVerifyCode) {
        this.rootView = rootView;
        this.btCommit = btCommit;
        this.llPhone = llPhone;
        this.tvErrorVerificationCode = tvErrorVerificationCode;
        this.tvLoginByPassword = tvLoginByPassword;
        this.tvTelPre = tvTelPre;
        this.vTelNumber = vTelNumber;
        this.vVerifyCode = vVerifyCode;
    }

    public static FragmentBroadlinkPhoneLoginBinding bind(View view) {
        // id is reassigned before each lookup, so when one returns null and the nested checks fall
        // through, it still holds the missing view's id. For example, if tv_tel_pre is absent, the
        // message names tv_tel_pre even though the four lookups before it succeeded.
        int id = R.id.bt_commit;
        Button btCommit = (Button) ViewBindings.findChildViewById(view, R.id.bt_commit);
        if (btCommit != null) {
            id = R.id.ll_phone;
            LinearLayout llPhone = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_phone);
            if (llPhone != null) {
                id = R.id.tv_error_verification_code;
                TextView tvErrorVerificationCode = (TextView) ViewBindings.findChildViewById(view, R.id.tv_error_verification_code);
                if (tvErrorVerificationCode != null) {
                    id = R.id.tv_login_by_password;
                    TextView tvLoginByPassword = (TextView) ViewBindings.findChildViewById(view, R.id.tv_login_by_password);
                    if (tvLoginByPassword != null) {
                        id = R.id.tv_tel_pre;
                        TextView tvTelPre = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tel_pre);
                        if (tvTelPre != null) {
                            id = R.id.v_tel_number;
                            BLInputTextView vTelNumber = (BLInputTextView) ViewBindings.findChildViewById(view, R.id.v_tel_number);
                            if (vTelNumber != null) {
                                id = R.id.v_verify_code;
                                BLInputCountdownView vVerifyCode = (BLInputCountdownView) ViewBindings.findChildViewById(view, R.id.v_verify_code);
                                if (vVerifyCode != null) {
                                    // The root itself is cast to LinearLayout, so bind on a root
                                    // of another type fails with ClassCastException rather than
                                    // the missing-view exception.
                                    return new FragmentBroadlinkPhoneLoginBinding((LinearLayout) view, btCommit, llPhone, tvErrorVerificationCode, tvLoginByPassword, tvTelPre, vTelNumber, vVerifyCode);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the integer id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentBroadlinkPhoneLoginBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent, so the inflated root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static FragmentBroadlinkPhoneLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater gets attachToRoot false so it returns the layout's own root rather than the
        // parent, and bind always receives the LinearLayout it expects.
        View root = layoutInflater.inflate(R.layout.fragment_broadlink_phone_login, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
