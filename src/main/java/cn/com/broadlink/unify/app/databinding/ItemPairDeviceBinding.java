/*
 * Binds the item_pair_device layout: a ConstraintLayout root with name and auth texts, a
 * FrameLayout, two ImageViews and a ProgressBar. Both inflate overloads produce the view tree and
 * pass its root to bind. bind resolves six children in field order. It returns a binding only when
 * every one is found and otherwise throws naming the first missing id. Resource ids written in
 * snake_case (fl_iv, search_loading) map to camelCase fields, so the error message uses the
 * resource spelling, not the field name.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.unify.app.R;

public final class ItemPairDeviceBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView devNameTv;

    /**
     * Looked up through the resource id fl_iv.
     */
    @NonNull
    public final FrameLayout flIv;

    @NonNull
    public final ImageView ivDeviceIcon;

    @NonNull
    public final ImageView ivModify;

    /**
     * Looked up through the resource id search_loading.
     */
    @NonNull
    public final ProgressBar searchLoading;

    @NonNull
    public final TextView tvAuth;

    private ItemPairDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView devNameTv,
            @NonNull FrameLayout flIv, @NonNull ImageView ivDeviceIcon,
            @NonNull ImageView ivModify, @NonNull ProgressBar searchLoading,
            @NonNull TextView tvAuth) {
        this.rootView = rootView;
        this.devNameTv = devNameTv;
        this.flIv = flIv;
        this.ivDeviceIcon = ivDeviceIcon;
        this.ivModify = ivModify;
        this.searchLoading = searchLoading;
        this.tvAuth = tvAuth;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPairDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPairDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the item root rather than parent;
        // parent still provides matching layout params.
        View root = inflater.inflate(R.layout.item_pair_device, parent, false);
        if (attachToParent) {
            // Manual attach. A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPairDeviceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        // Lookups run devNameTv, fl_iv, ivDeviceIcon, ivModify, search_loading, tvAuth. Only the
        // first missing one is reported.
        missingId: {
            id = R.id.devNameTv;
            TextView devNameTv = ViewBindings.findChildViewById(rootView, id);
            if (devNameTv == null) {
                break missingId;
            }

            id = R.id.fl_iv;
            // The assignment casts the found view to FrameLayout, so a different view type under
            // this id throws ClassCastException.
            FrameLayout flIv = ViewBindings.findChildViewById(rootView, id);
            if (flIv == null) {
                break missingId;
            }

            id = R.id.ivDeviceIcon;
            ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceIcon == null) {
                break missingId;
            }

            id = R.id.ivModify;
            ImageView ivModify = ViewBindings.findChildViewById(rootView, id);
            if (ivModify == null) {
                break missingId;
            }

            id = R.id.search_loading;
            // Same pattern as the other lookups. A failure here reports search_loading, since
            // getResourceName yields the resource entry name.
            ProgressBar searchLoading = ViewBindings.findChildViewById(rootView, id);
            if (searchLoading == null) {
                break missingId;
            }

            id = R.id.tvAuth;
            TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
            if (tvAuth == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all six children are found.
            return new ItemPairDeviceBinding((ConstraintLayout) rootView, devNameTv, flIv,
                    ivDeviceIcon, ivModify, searchLoading, tvAuth);
        }
        // For example, if only ivModify is missing, the message ends with the package:id/ivModify
        // form of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
