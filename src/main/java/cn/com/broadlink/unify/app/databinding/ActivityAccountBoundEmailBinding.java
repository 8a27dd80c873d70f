/*
 * Binds four views of the activity_account_bound_email layout to final fields under a LinearLayout
 * root: a Button, two TextViews and a BLInputTextView. bind is the single place where views are
 * found and checked; inflate only builds the tree from the layout and passes its root on. A
 * missing id ends binding with a NullPointerException that names it.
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

public final class ActivityAccountBoundEmailBinding {
    public final Button btCommit;

    private final LinearLayout rootView;

    public final TextView tvBoundEamilHint;

    public final TextView tvInputErrorHint;

    public final BLInputTextView vAccountId;

    private ActivityAccountBoundEmailBinding(final LinearLayout rootView, final Button btCommit,
            final TextView tvBoundEamilHint, final TextView tvInputErrorHint,
            final BLInputTextView vAccountId) {
        this.rootView = rootView;
        this.btCommit = btCommit;
        this.tvBoundEamilHint = tvBoundEamilHint;
        this.tvInputErrorHint = tvInputErrorHint;
        this.vAccountId = vAccountId;
    }

    /**
     * Lookups go bt_commit, tv_bound_eamil_hint, tv_input_error_hint, then v_account_id. Each
     * result is cast to its field type, so a view found under the right id but of another class
     * throws ClassCastException instead.
     */
    public static ActivityAccountBoundEmailBinding bind(final View rootView) {
        // id tracks the view being looked up so a missing one can be reported
        int id = R.id.bt_commit;
        final Button btCommit = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btCommit != null) {
            id = R.id.tv_bound_eamil_hint;
            final TextView tvBoundEamilHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBoundEamilHint != null) {
                id = R.id.tv_input_error_hint;
                final TextView tvInputErrorHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvInputErrorHint != null) {
                    id = R.id.v_account_id;
                    final BLInputTextView vAccountId = (BLInputTextView) ViewBindings.findChildViewById(rootView, id);
                    if (vAccountId != null) {
                        return new ActivityAccountBoundEmailBinding((LinearLayout) rootView, btCommit, tvBoundEamilHint, tvInputErrorHint, vAccountId);
                    }
                }
            }
        }
        // id is the last id assigned, which is the one whose lookup returned null. v_account_id is
        // checked last, so a missing v_account_id is reported only when the other three were
        // found.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityAccountBoundEmailBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With attachToParent false, parent may be null and, when present, only supplies LayoutParams.
     * With true, the root is added to parent before bind runs.
     */
    public static ActivityAccountBoundEmailBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_account_bound_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
