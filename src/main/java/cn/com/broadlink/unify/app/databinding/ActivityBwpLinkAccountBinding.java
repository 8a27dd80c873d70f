/*
 * Gives typed access to the views of the activity_bwp_link_account layout under a RelativeLayout
 * root: a Button, two EditTexts and three TextViews. bind resolves them one at a time by id and
 * stops at the first missing one, throwing with that id's resource name. Otherwise it builds an
 * instance whose fields are all non-null. Both inflate overloads end in bind, so a view inflated
 * from a different layout fails the same way.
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

import cn.com.broadlink.unify.app.R;

public final class ActivityBwpLinkAccountBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText etPassword;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvBwpAccountTip;
    @NonNull
    public final TextView tvPassword;
    @NonNull
    public final EditText vAccountId;

    private ActivityBwpLinkAccountBinding(@NonNull RelativeLayout relativeLayout, @NonNull Button button, @NonNull EditText editText, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull EditText editText2) {
        this.rootView = relativeLayout;
        this.btnNext = button;
        this.etPassword = editText;
        this.tvAccount = textView;
        this.tvBwpAccountTip = textView2;
        this.tvPassword = textView3;
        this.vAccountId = editText2;
    }

    @NonNull
    public static ActivityBwpLinkAccountBinding bind(@NonNull View view) {
        // Six lookups run in this order, and the running id in i is what the error reports. For
        // example, when et_password and every later id are absent, only btn_next succeeds and the
        // message names et_password.
        int i = R.id.btn_next;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.et_password;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
            if (editText != null) {
                i = R.id.tv_account;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tv_bwp_account_tip;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.tv_password;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.v_account_id;
                            EditText editText2 = (EditText) ViewBindings.findChildViewById(view, i);
                            if (editText2 != null) {
                                // The root must be a RelativeLayout, or this cast throws
                                // ClassCastException.
                                return new ActivityBwpLinkAccountBinding((RelativeLayout) view, button, editText, textView, textView2, textView3, editText2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityBwpLinkAccountBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to inflate(layoutInflater, null, false), so the root stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBwpLinkAccountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attach false even when z is true, so the addView below is the only way the
        // root reaches viewGroup; a null viewGroup with z true throws NullPointerException there.
        View inflate = layoutInflater.inflate(R.layout.activity_bwp_link_account, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
