/*
 * Wraps a view tree inflated from the hidden Wi-Fi input layout in a holder for ten children,
 * among them two custom inputs, a checkbox, a linear layout and a progress bar. Every entry point
 * ends in bind, which checks the children in declaration order, stops at the first absent one and
 * throws with its resource name. The root is cast to ConstraintLayout only after all ten are
 * found, and the private constructor then stores them unchanged. Compared with the family Wi-Fi
 * binding it adds inputSsid and has llSelectEncrypt and tvSelectSecurity instead of llSelectSsid
 * and tvSelectSsid.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;

/**
 * Its fields mirror the children bind requires, so adding a field also means adding a lookup and a
 * constructor argument there.
 */
public final class FragmentInputHiddenWifiBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final CheckBox cbSave;

    @NonNull
    public final BLInputTextView inputPassword;

    /**
     * Shares the BLInputTextView type with inputPassword; the two are told apart only by their
     * ids.
     */
    @NonNull
    public final BLInputTextView inputSsid;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LinearLayout llSelectEncrypt;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final TextView tvNoSsid;

    @NonNull
    public final TextView tvSaveTip;

    @NonNull
    public final TextView tvSelectSecurity;

    /**
     * Called only from bind, with every argument already non-null.
     */
    private FragmentInputHiddenWifiBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnNext, @NonNull CheckBox cbSave,
            @NonNull BLInputTextView inputPassword, @NonNull BLInputTextView inputSsid,
            @NonNull ImageView ivSelect, @NonNull LinearLayout llSelectEncrypt,
            @NonNull ProgressBar pbLoading, @NonNull TextView tvNoSsid,
            @NonNull TextView tvSaveTip, @NonNull TextView tvSelectSecurity) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.cbSave = cbSave;
        this.inputPassword = inputPassword;
        this.inputSsid = inputSsid;
        this.ivSelect = ivSelect;
        this.llSelectEncrypt = llSelectEncrypt;
        this.pbLoading = pbLoading;
        this.tvNoSsid = tvNoSsid;
        this.tvSaveTip = tvSaveTip;
        this.tvSelectSecurity = tvSelectSecurity;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving the root detached.
     */
    @NonNull
    public static FragmentInputHiddenWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInputHiddenWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards means attachToParent changes
        // only whether the root is added, not how it is inflated.
        View root = inflater.inflate(R.layout.fragment_input_hidden_wifi, parent, false);
        // Parent must be non-null on this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInputHiddenWifiBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so it always names the child being checked when a break
        // happens.
        int id;
        missingId: {
            // R.id.btn_next is the same constant the family Wi-Fi binding uses; the lookup stays
            // correct because it searches only beneath this root.
            id = R.id.btn_next;
            TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.cb_save;
            CheckBox cbSave = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbSave == null) {
                break missingId;
            }

            id = R.id.input_password;
            BLInputTextView inputPassword = (BLInputTextView) ViewBindings.findChildViewById(rootView, id);
            if (inputPassword == null) {
                break missingId;
            }

            // Checked after the password input, so if both are missing the password id is the one
            // reported.
            id = R.id.input_ssid;
            BLInputTextView inputSsid = (BLInputTextView) ViewBindings.findChildViewById(rootView, id);
            if (inputSsid == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.ll_select_encrypt;
            LinearLayout llSelectEncrypt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSelectEncrypt == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.tv_no_ssid;
            TextView tvNoSsid = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoSsid == null) {
                break missingId;
            }

            id = R.id.tv_save_tip;
            TextView tvSaveTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSaveTip == null) {
                break missingId;
            }

            id = R.id.tv_select_security;
            TextView tvSelectSecurity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelectSecurity == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters, which follow field order.
            return new FragmentInputHiddenWifiBinding((ConstraintLayout) rootView, btnNext, cbSave,
                    inputPassword, inputSsid, ivSelect, llSelectEncrypt, pbLoading, tvNoSsid,
                    tvSaveTip, tvSelectSecurity);
        }
        // For example, a missing tv_select_security is reported with the app package and
        // id/tv_select_security.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
