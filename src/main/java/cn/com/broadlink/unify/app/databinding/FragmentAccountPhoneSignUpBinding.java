/*
 * Binds the phone sign-up layout: a RelativeLayout root plus seven required children, including
 * the server selector row, the telephone prefix text and the number input. inflate builds the tree
 * from the fragment_account_phone_sign_up layout and passes it to bind. bind resolves the children
 * one by one and constructs the binding only if all seven are present; otherwise it throws, naming
 * the first absent id. The fields are final, so the binding cannot be pointed at another tree
 * after construction.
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

public final class FragmentAccountPhoneSignUpBinding {

    public final Button btCommit;

    /**
     * Although it is a RelativeLayout, this is a child found by id, separate from the root stored
     * in rootView.
     */
    public final RelativeLayout llSelectServer;

    /**
     * Private; getRoot is its only accessor. It holds the view object passed to bind.
     */
    private final RelativeLayout rootView;

    public final TextView tvCountryTip;

    public final TextView tvErrorPhone;

    public final TextView tvServerName;

    public final TextView tvTelPre;

    public final BLInputTextView vTelNumber;

    /**
     * Private constructor, called only once bind has confirmed that every argument is non-null.
     */
    private FragmentAccountPhoneSignUpBinding(RelativeLayout rootView, Button btCommit, RelativeLayout llSelectServer, TextView tvCountryTip, TextView tvErrorPhone, TextView tvServerName, TextView tvTelPre, BLInputTextView vTelNumber) {
        this.rootView = rootView;
        this.btCommit = btCommit;
        this.llSelectServer = llSelectServer;
        this.tvCountryTip = tvCountryTip;
        this.tvErrorPhone = tvErrorPhone;
        this.tvServerName = tvServerName;
        this.tvTelPre = tvTelPre;
        this.vTelNumber = vTelNumber;
    }

    /**
     * The id is reassigned before each lookup, so after a failure it names the view that was
     * missing. For example, with bt_commit through tv_server_name present but tv_tel_pre absent,
     * the message names tv_tel_pre and v_tel_number is never looked up. A mistyped view surfaces
     * as a ClassCastException at its cast.
     */
    public static FragmentAccountPhoneSignUpBinding bind(@NonNull View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.bt_commit;
        Button btCommit = (Button) ViewBindings.findChildViewById(view, R.id.bt_commit);
        if (btCommit != null) {
            id = R.id.ll_select_server;
            RelativeLayout llSelectServer = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_select_server);
            if (llSelectServer != null) {
                id = R.id.tv_country_tip;
                TextView tvCountryTip = (TextView) ViewBindings.findChildViewById(view, R.id.tv_country_tip);
                if (tvCountryTip != null) {
                    id = R.id.tv_error_phone;
                    TextView tvErrorPhone = (TextView) ViewBindings.findChildViewById(view, R.id.tv_error_phone);
                    if (tvErrorPhone != null) {
                        id = R.id.tv_server_name;
                        TextView tvServerName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_server_name);
                        if (tvServerName != null) {
                            id = R.id.tv_tel_pre;
                            TextView tvTelPre = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tel_pre);
                            if (tvTelPre != null) {
                                id = R.id.v_tel_number;
                                BLInputTextView vTelNumber = (BLInputTextView) ViewBindings.findChildViewById(view, R.id.v_tel_number);
                                if (vTelNumber != null) {
                                    // Reached only when all seven lookups succeeded; casting the
                                    // root requires it to be a RelativeLayout.
                                    return new FragmentAccountPhoneSignUpBinding((RelativeLayout) view, btCommit, llSelectServer, tvCountryTip, tvErrorPhone, tvServerName, tvTelPre, vTelNumber);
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
    public static FragmentAccountPhoneSignUpBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience form with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAccountPhoneSignUpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false to inflate keeps its return value equal to the layout root while still
        // letting a non-null parent provide layout params.
        View view = layoutInflater.inflate(R.layout.fragment_account_phone_sign_up, viewGroup, false);
        // Only when attachToParent is true is the new root added, and then viewGroup must be
        // non-null.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
