/*
 * Gives typed access to the password login layout: a commit button, three TextViews and two
 * BLInputTextView inputs for the account id and password, under a RelativeLayout root. Callers
 * obtain it through inflate or bind. bind checks the six children one by one, and any missing id
 * stops the process with an exception that names it. Only a complete set reaches the private
 * constructor, whose final fields then hold the views for the life of the binding.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;

public final class FragmentBroadlinkLoginByPasswordBinding {

    public final Button btCommit;

    /**
     * Declared and looked up as a TextView, so the view under iv_top_logo in this layout must be a
     * TextView for the cast in bind to succeed.
     */
    public final TextView ivTopLogo;

    /**
     * Private; read through getRoot. It is the view passed to bind, cast to RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final TextView tvForget;

    public final TextView tvLoginByVcode;

    public final BLInputTextView vAccountId;

    public final BLInputTextView vAccountPwd;

    /**
     * Only bind calls this, with all six children already confirmed non-null.
     */
    private FragmentBroadlinkLoginByPasswordBinding(RelativeLayout rootView, Button btCommit, TextView ivTopLogo, TextView tvForget, TextView tvLoginByVcode, BLInputTextView vAccountId, BLInputTextView vAccountPwd) {
        this.rootView = rootView;
        this.btCommit = btCommit;
        this.ivTopLogo = ivTopLogo;
        this.tvForget = tvForget;
        this.tvLoginByVcode = tvLoginByVcode;
        this.vAccountId = vAccountId;
        this.vAccountPwd = vAccountPwd;
    }

    /**
     * The nesting stops at the first failed lookup, and id is updated before each attempt, so the
     * message names the first absent view. For example, with bt_commit found but iv_top_logo
     * missing, the message names iv_top_logo and the remaining four ids are never searched for. A
     * view of the wrong class fails its cast with ClassCastException instead.
     */
    public static FragmentBroadlinkLoginByPasswordBinding bind(@NonNull View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.bt_commit;
        Button btCommit = (Button) ViewBindings.findChildViewById(view, R.id.bt_commit);
        if (btCommit != null) {
            id = R.id.iv_top_logo;
            TextView ivTopLogo = (TextView) ViewBindings.findChildViewById(view, R.id.iv_top_logo);
            if (ivTopLogo != null) {
                id = R.id.tv_forget;
                TextView tvForget = (TextView) ViewBindings.findChildViewById(view, R.id.tv_forget);
                if (tvForget != null) {
                    id = R.id.tv_login_by_vcode;
                    TextView tvLoginByVcode = (TextView) ViewBindings.findChildViewById(view, R.id.tv_login_by_vcode);
                    if (tvLoginByVcode != null) {
                        id = R.id.v_account_id;
                        BLInputTextView vAccountId = (BLInputTextView) ViewBindings.findChildViewById(view, R.id.v_account_id);
                        if (vAccountId != null) {
                            id = R.id.v_account_pwd;
                            BLInputTextView vAccountPwd = (BLInputTextView) ViewBindings.findChildViewById(view, R.id.v_account_pwd);
                            if (vAccountPwd != null) {
                                // The root is cast to RelativeLayout, so a tree with any other
                                // root type is rejected here.
                                return new FragmentBroadlinkLoginByPasswordBinding((RelativeLayout) view, btCommit, ivTopLogo, tvForget, tvLoginByVcode, vAccountId, vAccountPwd);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentBroadlinkLoginByPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent, so the root stays detached and gets no container layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBroadlinkLoginByPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root that bind needs; a
        // non-null parent only provides layout params.
        View view = layoutInflater.inflate(R.layout.fragment_broadlink_login_by_password, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, because addView is called on it
        // here.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
