/*
 * Wraps a view tree inflated from the family Wi-Fi input layout in a holder for nine children:
 * text views, a checkbox, a custom input, an image, a linear layout and a progress bar. Every
 * entry point ends in bind, which checks the children in the order they are declared, stops at the
 * first absent one and throws with its resource name. Only after all nine are found is the root
 * cast to ConstraintLayout and the holder built. The class sets no view state; it only keeps
 * references.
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

public final class FragmentInputFamilyWifiBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as TextView, not Button, so the cast accepts any TextView subclass the layout places
     * under btn_next.
     */
    @NonNull
    public final TextView btnNext;

    @NonNull
    public final CheckBox cbSave;

    @NonNull
    public final BLInputTextView inputPassword;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LinearLayout llSelectSsid;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final TextView tvNoSsid;

    @NonNull
    public final TextView tvSaveTip;

    @NonNull
    public final TextView tvSelectSsid;

    /**
     * Receives references that bind has already checked, in field declaration order.
     */
    private FragmentInputFamilyWifiBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnNext, @NonNull CheckBox cbSave,
            @NonNull BLInputTextView inputPassword, @NonNull ImageView ivSelect,
            @NonNull LinearLayout llSelectSsid, @NonNull ProgressBar pbLoading,
            @NonNull TextView tvNoSsid, @NonNull TextView tvSaveTip,
            @NonNull TextView tvSelectSsid) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.cbSave = cbSave;
        this.inputPassword = inputPassword;
        this.ivSelect = ivSelect;
        this.llSelectSsid = llSelectSsid;
        this.pbLoading = pbLoading;
        this.tvNoSsid = tvNoSsid;
        this.tvSaveTip = tvSaveTip;
        this.tvSelectSsid = tvSelectSsid;
    }

    /**
     * The same view object that bind received, now typed as ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root is neither attached nor given parent-specific layout params.
     */
    @NonNull
    public static FragmentInputFamilyWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInputFamilyWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed through; the false here keeps the inflater from attaching,
        // so the check below decides it.
        View root = inflater.inflate(R.layout.fragment_input_family_wifi, parent, false);
        // Parent must be non-null on this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInputFamilyWifiBinding bind(@NonNull View rootView) {
        int id;
        // Breaking from this block with id still set is how each failed lookup reaches the single
        // error path below.
        missingId: {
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

            id = R.id.iv_select;
            ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.ll_select_ssid;
            LinearLayout llSelectSsid = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSelectSsid == null) {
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

            id = R.id.tv_select_ssid;
            TextView tvSelectSsid = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelectSsid == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException here, only after all nine lookups
            // have passed.
            return new FragmentInputFamilyWifiBinding((ConstraintLayout) rootView, btnNext, cbSave,
                    inputPassword, ivSelect, llSelectSsid, pbLoading, tvNoSsid, tvSaveTip,
                    tvSelectSsid);
        }
        // For example, if cb_save is absent, id still holds R.id.cb_save and the message ends with
        // its id/cb_save name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
