/*
 * Holds typed references to the six child views of the email sign-up layout and to its
 * LinearLayout root, so callers read fields instead of searching the view tree again. Both inflate
 * overloads end in bind, which looks up each required id in a fixed order. It then either builds
 * the instance through the private constructor or throws on the first id it cannot find. Every
 * reference is final and set once, so one binding belongs to exactly one inflated tree.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;

public final class FragmentAccountEmailSignUpBinding {

    public final Button btCommit;

    public final RelativeLayout llSelectServer;

    /**
     * Private and handed out only through getRoot; it is the same object that was passed to bind,
     * cast to LinearLayout.
     */
    private final LinearLayout rootView;

    public final TextView selectCountryTip;

    public final TextView tvErrorEamil;

    public final TextView tvServerName;

    public final BLInputTextView vEmail;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentAccountEmailSignUpBinding(LinearLayout rootView, Button btCommit, RelativeLayout llSelectServer, TextView selectCountryTip, TextView tvErrorEamil, TextView tvServerName, BLInputTextView vEmail) {
        this.rootView = rootView;
        this.btCommit = btCommit;
        this.llSelectServer = llSelectServer;
        this.selectCountryTip = selectCountryTip;
        this.tvErrorEamil = tvErrorEamil;
        this.tvServerName = tvServerName;
        this.vEmail = vEmail;
    }

    /**
     * Each lookup runs only if the previous one succeeded, so id always names the first missing
     * view. For example, if bt_commit is found but ll_select_server is not, the exception message
     * carries the resource name of ll_select_server. A view that has the right id but the wrong
     * type fails its cast with ClassCastException instead.
     */
    public static FragmentAccountEmailSignUpBinding bind(@NonNull View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.bt_commit;
        Button btCommit = (Button) ViewBindings.findChildViewById(view, R.id.bt_commit);
        if (btCommit != null) {
            id = R.id.ll_select_server;
            RelativeLayout llSelectServer = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_select_server);
            if (llSelectServer != null) {
                id = R.id.select_country_tip;
                TextView selectCountryTip = (TextView) ViewBindings.findChildViewById(view, R.id.select_country_tip);
                if (selectCountryTip != null) {
                    id = R.id.tv_error_eamil;
                    TextView tvErrorEamil = (TextView) ViewBindings.findChildViewById(view, R.id.tv_error_eamil);
                    if (tvErrorEamil != null) {
                        id = R.id.tv_server_name;
                        TextView tvServerName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_server_name);
                        if (tvServerName != null) {
                            id = R.id.v_email;
                            BLInputTextView vEmail = (BLInputTextView) ViewBindings.findChildViewById(view, R.id.v_email);
                            if (vEmail != null) {
                                // The root itself is cast, so bind accepts only a tree whose root
                                // is a LinearLayout.
                                return new FragmentAccountEmailSignUpBinding((LinearLayout) view, btCommit, llSelectServer, selectCountryTip, tvErrorEamil, tvServerName, vEmail);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentAccountEmailSignUpBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAccountEmailSignUpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the new root rather than the
        // parent; the parent, if given, only supplies layout params.
        View view = layoutInflater.inflate(R.layout.fragment_account_email_sign_up, viewGroup, false);
        if (attachToParent) {
            // attachToParent true requires a non-null viewGroup, because addView is called on it
            // directly.
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
