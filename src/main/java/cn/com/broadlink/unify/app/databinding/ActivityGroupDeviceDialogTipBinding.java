/*
 * Binds the activity_group_device_dialog_tip layout, whose root is a RelativeLayout, to eight
 * children. These are an image and a LinearLayout for the check, two RelativeLayouts and two
 * TextViews for cancel and confirm, and the no-remind and tip texts. Inflate builds the tree, bind
 * resolves the children in order, and the private constructor stores them in final fields. A
 * binding exists only if every child was found.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityGroupDeviceDialogTipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final LinearLayout llCheck;

    /**
     * rl_cancel, rl_confirm, tv_cancel and tv_confirm are four separate lookups; bind requires all
     * of them, and the binding does not link them to one another.
     */
    @NonNull
    public final RelativeLayout rlCancel;

    @NonNull
    public final RelativeLayout rlConfirm;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvNoRemind;

    @NonNull
    public final TextView tvTip;

    /**
     * Private, so bind is the only way in, and it passes only non-null views.
     */
    private ActivityGroupDeviceDialogTipBinding(@NonNull final RelativeLayout rootView, @NonNull final ImageView imgCheck, @NonNull final LinearLayout llCheck, @NonNull final RelativeLayout rlCancel, @NonNull final RelativeLayout rlConfirm, @NonNull final TextView tvCancel, @NonNull final TextView tvConfirm, @NonNull final TextView tvNoRemind, @NonNull final TextView tvTip) {
        this.rootView = rootView;
        this.imgCheck = imgCheck;
        this.llCheck = llCheck;
        this.rlCancel = rlCancel;
        this.rlConfirm = rlConfirm;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvNoRemind = tvNoRemind;
        this.tvTip = tvTip;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGroupDeviceDialogTipBinding bind(@NonNull final View view) {
        // Each lookup overwrites id before searching, so the value left at the end is the first id
        // that failed. With img_check and ll_check present but rl_cancel missing, id ends at
        // R.id.rl_cancel, the nested checks stop there, and the throw names it.
        int id = R.id.img_check;
        final ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imgCheck != null) {
            id = R.id.ll_check;
            final LinearLayout llCheck = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llCheck != null) {
                id = R.id.rl_cancel;
                final RelativeLayout rlCancel = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (rlCancel != null) {
                    id = R.id.rl_confirm;
                    final RelativeLayout rlConfirm = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (rlConfirm != null) {
                        id = R.id.tv_cancel;
                        final TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvCancel != null) {
                            id = R.id.tv_confirm;
                            final TextView tvConfirm = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvConfirm != null) {
                                id = R.id.tv_no_remind;
                                final TextView tvNoRemind = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvNoRemind != null) {
                                    id = R.id.tv_tip;
                                    final TextView tvTip = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvTip != null) {
                                        // All eight lookups succeeded; the root must be a
                                        // RelativeLayout for this cast to pass.
                                        return new ActivityGroupDeviceDialogTipBinding((RelativeLayout) view, imgCheck, llCheck, rlCancel, rlConfirm, tvCancel, tvConfirm, tvNoRemind, tvTip);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure path for every null lookup above; the message names the resource of the
        // id that failed.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityGroupDeviceDialogTipBinding inflate(@NonNull final LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root view is left without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupDeviceDialogTipBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater never attaches here, because attachToParent is applied by hand just below.
        // That call would throw if parent were null while attachToParent was true.
        final View view = inflater.inflate(R.layout.activity_group_device_dialog_tip, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
