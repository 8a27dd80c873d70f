/*
 * Binds the activity_add_nfc layout, rooted in a FrameLayout, to five TextViews. Callers inflate
 * through inflate, which ends in bind, or call bind on an existing tree; bind checks each id in
 * order and constructs the binding only when all five exist, otherwise throwing a
 * NullPointerException naming the first missing id.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ActivityAddNfcBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvAddTip;

    @NonNull
    public final TextView tvScanNfc;

    @NonNull
    public final TextView tvStep1;

    @NonNull
    public final TextView tvStep2;

    @NonNull
    public final TextView tvStep3;

    /**
     * Private so that a binding exists only after bind has found every view.
     */
    private ActivityAddNfcBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAddTip,
            @NonNull TextView tvScanNfc, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
            @NonNull TextView tvStep3) {
        this.rootView = rootView;
        this.tvAddTip = tvAddTip;
        this.tvScanNfc = tvScanNfc;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
    }

    /**
     * Returns the same FrameLayout as getRootView, typed as View.
     */
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ActivityAddNfcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddNfcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent but not attached, so parent can shape the root's layout params
        // while the returned view stays the layout root.
        View root = inflater.inflate(R.layout.activity_add_nfc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddNfcBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // Order is tv_add_tip, tv_scan_nfc, tv_step1, tv_step2, tv_step3; with tv_step2 missing,
        // three lookups pass and tv_step2 is the id reported.
        missingId: {
            id = R.id.tv_add_tip;
            TextView tvAddTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddTip == null) {
                break missingId;
            }

            id = R.id.tv_scan_nfc;
            TextView tvScanNfc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvScanNfc == null) {
                break missingId;
            }

            id = R.id.tv_step1;
            TextView tvStep1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStep1 == null) {
                break missingId;
            }

            id = R.id.tv_step2;
            TextView tvStep2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStep2 == null) {
                break missingId;
            }

            id = R.id.tv_step3;
            TextView tvStep3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStep3 == null) {
                break missingId;
            }

            return new ActivityAddNfcBinding((FrameLayout) rootView, tvAddTip, tvScanNfc, tvStep1,
                    tvStep2, tvStep3);
        }
        // id still holds the value set before the failing lookup, which getResourceName converts
        // to its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
