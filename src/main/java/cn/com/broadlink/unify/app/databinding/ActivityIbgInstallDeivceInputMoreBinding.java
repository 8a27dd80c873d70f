/*
 * Binds the activity_ibg_install_deivce_input_more layout, whose root is a RelativeLayout, to
 * seven typed child fields: a button, two EditText inputs and four labels. Either inflate overload
 * builds the tree and passes it to bind. bind finds each child by id, casts it and constructs the
 * binding, or throws a NullPointerException naming a child id it cannot find.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityIbgInstallDeivceInputMoreBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot; unlike the children it is not looked up, since bind
     * receives it directly.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvAccountTip;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final TextView tvPasswordTip;

    /**
     * bind requires the view at v_account_id to be an EditText; a view of any other type fails the
     * cast with ClassCastException.
     */
    @NonNull
    public final EditText vAccountId;

    /**
     * Only bind calls this constructor, after every lookup has returned non-null, so no field is
     * ever null.
     */
    private ActivityIbgInstallDeivceInputMoreBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
            @NonNull EditText etPassword, @NonNull TextView tvAccount, @NonNull TextView tvAccountTip,
            @NonNull TextView tvPassword, @NonNull TextView tvPasswordTip, @NonNull EditText vAccountId) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.etPassword = etPassword;
        this.tvAccount = tvAccount;
        this.tvAccountTip = tvAccountTip;
        this.tvPassword = tvPassword;
        this.tvPasswordTip = tvPasswordTip;
        this.vAccountId = vAccountId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIbgInstallDeivceInputMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach false, so the root comes back detached and
        // without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIbgInstallDeivceInputMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the inflater itself never attaches the view.
        View root = inflater.inflate(R.layout.activity_ibg_install_deivce_input_more, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIbgInstallDeivceInputMoreBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one ends in the exception below.
        int id;
        // Each break leaves this block without a binding, and control falls through to build the
        // error from the id assigned last.
        missingId: {
            id = R.id.btn_next;
            // The lookup searches the descendants of rootView; a view of another class with this
            // id makes the cast throw ClassCastException.
            Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_account_tip;
            TextView tvAccountTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccountTip == null) {
                break missingId;
            }

            id = R.id.tv_password;
            TextView tvPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPassword == null) {
                break missingId;
            }

            id = R.id.tv_password_tip;
            TextView tvPasswordTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordTip == null) {
                break missingId;
            }

            id = R.id.v_account_id;
            EditText vAccountId = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (vAccountId == null) {
                break missingId;
            }

            // The cast of rootView fails with ClassCastException if bind is handed a root that is
            // not a RelativeLayout.
            return new ActivityIbgInstallDeivceInputMoreBinding((RelativeLayout) rootView, btnNext, etPassword,
                    tvAccount, tvAccountTip, tvPassword, tvPasswordTip, vAccountId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the missing id; for example, if only the
        // tv_password_tip label is absent, the name ends in tv_password_tip.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
