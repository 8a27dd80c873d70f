/*
 * Holds typed references to the commit button, error hint and account input of the
 * activity_account_reset_pwd layout. Both inflate overloads inflate that layout and pass the tree
 * to bind, which can also wrap a tree inflated elsewhere. bind builds an instance only when every
 * required child is found, so the public fields are never null on a returned binding.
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

public final class ActivityAccountResetPwdBinding {
    private final LinearLayout rootView;

    public final Button btCommit;

    public final TextView tvErrorHint;

    public final BLInputTextView vAccountId;

    private ActivityAccountResetPwdBinding(LinearLayout rootView, Button btCommit,
            TextView tvErrorHint, BLInputTextView vAccountId) {
        this.rootView = rootView;
        this.btCommit = btCommit;
        this.tvErrorHint = tvErrorHint;
        this.vAccountId = vAccountId;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAccountResetPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAccountResetPwdBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters. The addView
        // below does the attach, and it throws if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.activity_account_reset_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAccountResetPwdBinding bind(View rootView) {
        int id;
        // A failed lookup leaves this block with id still set to the id just tried, so the
        // exception names the first missing view. For example, if bt_commit is found but
        // tv_error_hint is not, the message names tv_error_hint.
        missingId: {
            id = R.id.bt_commit;
            Button btCommit = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btCommit == null) {
                break missingId;
            }

            id = R.id.tv_error_hint;
            TextView tvErrorHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorHint == null) {
                break missingId;
            }

            id = R.id.v_account_id;
            BLInputTextView vAccountId = (BLInputTextView) ViewBindings.findChildViewById(rootView, id);
            if (vAccountId == null) {
                break missingId;
            }

            return new ActivityAccountResetPwdBinding((LinearLayout) rootView, btCommit, tvErrorHint,
                    vAccountId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
