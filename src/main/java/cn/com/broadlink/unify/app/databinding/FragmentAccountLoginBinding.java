/*
 * Gives typed access to the seven child views of the account login layout, among them two
 * BLInputTextView inputs, and to its RelativeLayout root. Callers obtain an instance from inflate
 * or bind; inflate only creates the view tree and hands it to bind. bind checks one id at a time
 * and stops at the first one that is absent, raising an exception that names it. Only when every
 * lookup succeeds are the views passed to the private constructor and stored in final fields.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;

public final class FragmentAccountLoginBinding {

    public final Button btCommit;

    public final ImageView ivTopLogo;

    /**
     * Exposed only through getRoot; it is the view given to bind, cast to RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final TextView tvAccountNoAccount;

    public final TextView tvForget;

    public final TextView tvSignUp;

    public final BLInputTextView vAccountId;

    public final BLInputTextView vAccountPwd;

    /**
     * Reached only from bind, after all seven children have been found, so no field is ever null.
     */
    private FragmentAccountLoginBinding(RelativeLayout rootView, Button btCommit, ImageView ivTopLogo, TextView tvAccountNoAccount, TextView tvForget, TextView tvSignUp, BLInputTextView vAccountId, BLInputTextView vAccountPwd) {
        this.rootView = rootView;
        this.btCommit = btCommit;
        this.ivTopLogo = ivTopLogo;
        this.tvAccountNoAccount = tvAccountNoAccount;
        this.tvForget = tvForget;
        this.tvSignUp = tvSignUp;
        this.vAccountId = vAccountId;
        this.vAccountPwd = vAccountPwd;
    }

    /**
     * The lookups are nested so that id is updated just before each attempt. If bt_commit is found
     * but iv_top_logo is missing, id still holds iv_top_logo when control falls through to the
     * throw. getResourceName then turns that int into a readable resource name for the message.
     */
    public static FragmentAccountLoginBinding bind(@NonNull View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.bt_commit;
        Button btCommit = (Button) ViewBindings.findChildViewById(view, R.id.bt_commit);
        if (btCommit != null) {
            id = R.id.iv_top_logo;
            ImageView ivTopLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_top_logo);
            if (ivTopLogo != null) {
                id = R.id.tv_account_no_account;
                TextView tvAccountNoAccount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_account_no_account);
                if (tvAccountNoAccount != null) {
                    id = R.id.tv_forget;
                    TextView tvForget = (TextView) ViewBindings.findChildViewById(view, R.id.tv_forget);
                    if (tvForget != null) {
                        id = R.id.tv_sign_up;
                        TextView tvSignUp = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sign_up);
                        if (tvSignUp != null) {
                            id = R.id.v_account_id;
                            BLInputTextView vAccountId = (BLInputTextView) ViewBindings.findChildViewById(view, R.id.v_account_id);
                            if (vAccountId != null) {
                                id = R.id.v_account_pwd;
                                BLInputTextView vAccountPwd = (BLInputTextView) ViewBindings.findChildViewById(view, R.id.v_account_pwd);
                                if (vAccountPwd != null) {
                                    // Casting the passed view means a root of any type other than
                                    // RelativeLayout ends in ClassCastException.
                                    return new FragmentAccountLoginBinding((RelativeLayout) view, btCommit, ivTopLogo, tvAccountNoAccount, tvForget, tvSignUp, vAccountId, vAccountPwd);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the inflated root stays detached and gets no layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflated with attachToRoot false, so the returned view is this layout's root,
        // which is what bind needs; attaching happens separately below.
        View view = layoutInflater.inflate(R.layout.fragment_account_login, viewGroup, false);
        // A true attachToParent with a null viewGroup fails here, so callers that attach must also
        // pass the parent.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
