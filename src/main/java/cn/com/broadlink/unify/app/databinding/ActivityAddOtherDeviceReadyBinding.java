/*
 * Binds the activity_add_other_device_ready layout, rooted in a RelativeLayout, to five typed
 * child views including a Button and a CheckBox. inflate produces the tree and forwards it to
 * bind; bind checks the five ids in order and creates the binding through the private constructor
 * only when none is missing, else throws naming the missing id.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ActivityAddOtherDeviceReadyBinding {
    /**
     * Each public view field is final and set only by the constructor, so it refers to the same
     * view for the binding's whole life.
     */
    @NonNull
    public final Button btnStart;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final LinearLayout checkLayout;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView txtCheck;

    private ActivityAddOtherDeviceReadyBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnStart, @NonNull CheckBox cbAgree,
            @NonNull LinearLayout checkLayout, @NonNull TextView tvHint,
            @NonNull TextView txtCheck) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.cbAgree = cbAgree;
        this.checkLayout = checkLayout;
        this.tvHint = tvHint;
        this.txtCheck = txtCheck;
    }

    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ActivityAddOtherDeviceReadyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller decides where the view from getRoot goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddOtherDeviceReadyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_other_device_ready, parent, false);
        // The root is added before bind validates it, so on a missing id parent keeps the newly
        // added view while the call throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddOtherDeviceReadyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.btn_start;
            Button btnStart = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.cb_agree;
            // The cast requires the view with id cb_agree to be a CheckBox; another widget type
            // causes ClassCastException instead of the missing-view error.
            CheckBox cbAgree = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbAgree == null) {
                break missingId;
            }

            id = R.id.check_layout;
            LinearLayout checkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (checkLayout == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.txt_check;
            TextView txtCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCheck == null) {
                break missingId;
            }

            // Reached only after all five lookups succeeded.
            return new ActivityAddOtherDeviceReadyBinding((RelativeLayout) rootView, btnStart,
                    cbAgree, checkLayout, tvHint, txtCheck);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers get either a complete binding or an exception, never null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
