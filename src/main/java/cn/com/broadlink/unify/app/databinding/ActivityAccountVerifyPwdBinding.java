/*
 * Holds typed references to the commit button, error hint, top text and password input of the
 * activity_account_verify_pwd layout. The inflate overloads inflate that layout and hand the tree
 * to bind, which can also wrap a tree inflated elsewhere. bind finds all four children by id and
 * builds a binding only if none is missing, so a returned instance has no null fields.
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

public final class ActivityAccountVerifyPwdBinding {
    private final LinearLayout rootView;

    public final Button btCommit;

    public final TextView tvErrorHint;

    public final TextView tvTop;

    public final BLInputTextView vAccountPwd;

    private ActivityAccountVerifyPwdBinding(LinearLayout rootView,
            Button btCommit, TextView tvErrorHint, TextView tvTop,
            BLInputTextView vAccountPwd) {
        this.rootView = rootView;
        this.btCommit = btCommit;
        this.tvErrorHint = tvErrorHint;
        this.tvTop = tvTop;
        this.vAccountPwd = vAccountPwd;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAccountVerifyPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAccountVerifyPwdBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so the parent only contributes layout parameters. addView attaches
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_account_verify_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAccountVerifyPwdBinding bind(View rootView) {
        int id;
        // id always holds the id just looked up, so when a null result breaks out, the exception
        // names that view. With bt_commit and tv_error_hint found but tv_top absent, the message
        // names tv_top and v_account_pwd is not searched.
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

            id = R.id.tv_top;
            TextView tvTop = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            id = R.id.v_account_pwd;
            BLInputTextView vAccountPwd = (BLInputTextView) ViewBindings.findChildViewById(rootView, id);
            if (vAccountPwd == null) {
                break missingId;
            }

            return new ActivityAccountVerifyPwdBinding((LinearLayout) rootView, btCommit, tvErrorHint,
                    tvTop, vAccountPwd);
        }
        // getResourceName gives the package:id/name form of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
