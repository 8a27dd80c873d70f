/*
 * Binds four views of the activity_account_bound_account_verify layout to final fields under a
 * LinearLayout root: a Button, two TextViews and a BLInputCountdownView from the app's account
 * widgets. inflate creates the tree and calls bind. bind looks the ids up in order and throws a
 * NullPointerException naming the first missing one, so every field of a returned instance is
 * non-null.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.account.ui.widget.BLInputCountdownView;

public final class ActivityAccountBoundAccountVerifyBinding {
    public final Button btCommit;

    private final LinearLayout rootView;

    public final TextView tvError;

    public final TextView tvTelNumber;

    public final BLInputCountdownView vVerifyCode;

    private ActivityAccountBoundAccountVerifyBinding(final LinearLayout rootView, final Button btCommit,
            final TextView tvError, final TextView tvTelNumber,
            final BLInputCountdownView vVerifyCode) {
        this.rootView = rootView;
        this.btCommit = btCommit;
        this.tvError = tvError;
        this.tvTelNumber = tvTelNumber;
        this.vVerifyCode = vVerifyCode;
    }

    /**
     * Checks bt_commit, tv_error, tv_tel_number, then v_verify_code. If, for example, tv_error is
     * absent, the exception names tv_error and the last two ids are not searched.
     */
    public static ActivityAccountBoundAccountVerifyBinding bind(final View rootView) {
        // id tracks the view being looked up so a missing one can be reported
        int id = R.id.bt_commit;
        final Button btCommit = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btCommit != null) {
            id = R.id.tv_error;
            final TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvError != null) {
                id = R.id.tv_tel_number;
                final TextView tvTelNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTelNumber != null) {
                    id = R.id.v_verify_code;
                    final BLInputCountdownView vVerifyCode = (BLInputCountdownView) ViewBindings.findChildViewById(rootView, id);
                    if (vVerifyCode != null) {
                        // rootView must be a LinearLayout, or this cast throws ClassCastException
                        // after all four children were found.
                        return new ActivityAccountBoundAccountVerifyBinding((LinearLayout) rootView, btCommit, tvError, tvTelNumber, vVerifyCode);
                    }
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityAccountBoundAccountVerifyBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching so that the layout's root is returned, then adds it to parent
     * itself. parent must be non-null whenever attachToParent is true.
     */
    public static ActivityAccountBoundAccountVerifyBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_account_bound_account_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
