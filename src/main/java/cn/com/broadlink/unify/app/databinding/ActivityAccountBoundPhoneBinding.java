/*
 * Binds six views of the activity_account_bound_phone layout to final fields under a LinearLayout
 * root: a Button, an inner LinearLayout, three TextViews and a BLInputTextView. inflate makes the
 * tree from the layout, and bind resolves the ids in order, throwing a NullPointerException that
 * names the first one not found. A returned instance therefore has all six fields set.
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

public final class ActivityAccountBoundPhoneBinding {
    public final Button btCommit;

    /**
     * An inner LinearLayout, separate from rootView, which is also a LinearLayout. bind finds this
     * one by the id ll_phone, while rootView is the view passed in.
     */
    public final LinearLayout llPhone;

    private final LinearLayout rootView;

    public final TextView tvInputErrorHint;

    public final TextView tvTelPre;

    public final TextView tvTop;

    public final BLInputTextView vTelNumber;

    private ActivityAccountBoundPhoneBinding(final LinearLayout rootView, final Button btCommit,
            final LinearLayout llPhone, final TextView tvInputErrorHint,
            final TextView tvTelPre, final TextView tvTop,
            final BLInputTextView vTelNumber) {
        this.rootView = rootView;
        this.btCommit = btCommit;
        this.llPhone = llPhone;
        this.tvInputErrorHint = tvInputErrorHint;
        this.tvTelPre = tvTelPre;
        this.tvTop = tvTop;
        this.vTelNumber = vTelNumber;
    }

    /**
     * Order is bt_commit, ll_phone, tv_input_error_hint, tv_tel_pre, tv_top, then v_tel_number.
     * For example, with tv_tel_pre and tv_top both missing, only tv_tel_pre is reported.
     */
    public static ActivityAccountBoundPhoneBinding bind(final View rootView) {
        // id tracks the view being looked up so a missing one can be reported
        int id = R.id.bt_commit;
        final Button btCommit = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btCommit != null) {
            id = R.id.ll_phone;
            final LinearLayout llPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPhone != null) {
                id = R.id.tv_input_error_hint;
                final TextView tvInputErrorHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvInputErrorHint != null) {
                    id = R.id.tv_tel_pre;
                    final TextView tvTelPre = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvTelPre != null) {
                        id = R.id.tv_top;
                        final TextView tvTop = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvTop != null) {
                            id = R.id.v_tel_number;
                            final BLInputTextView vTelNumber = (BLInputTextView) ViewBindings.findChildViewById(rootView, id);
                            if (vTelNumber != null) {
                                // The LinearLayout cast of rootView is the last step that can
                                // fail, with ClassCastException for a root of another class.
                                return new ActivityAccountBoundPhoneBinding((LinearLayout) rootView, btCommit, llPhone, tvInputErrorHint, tvTelPre, tvTop, vTelNumber);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the failed lookup's id, and getResourceName turns it into its
        // package:id/entry name for the exception text.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityAccountBoundPhoneBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAccountBoundPhoneBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // Inflating with attach false returns the layout's root, which bind needs. The root is
        // then added to parent by hand, so parent must be non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.activity_account_bound_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
