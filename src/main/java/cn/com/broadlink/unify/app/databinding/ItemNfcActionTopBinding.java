/*
 * Binds the item_nfc_action_top layout: a ConstraintLayout root holding an icon ImageView and two
 * TextViews. inflate builds the tree and delegates to bind, which finds the three children in a
 * fixed order. bind returns a binding when all three are present and otherwise throws with the
 * name of the first missing id.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.unify.app.R;

public final class ItemNfcActionTopBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    private ItemNfcActionTopBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIcon, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNfcActionTopBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's XML layout_ attributes unapplied, so the caller must set
        // layout params if it needs them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNfcActionTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself rather than parent.
        // Passing parent still lets the root pick up layout params generated for that parent.
        View root = inflater.inflate(R.layout.item_nfc_action_top, parent, false);
        if (attachToParent) {
            // A true attachToParent combined with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNfcActionTopBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        // findChildViewById searches the root's descendants, not the root. Lookups run in the
        // order ivIcon, tvDesc, tvTitle, so when several views are missing only the first in that
        // order is reported.
        missingId: {
            id = R.id.ivIcon;
            // The generic result is cast to ImageView on assignment, so a view that has this id
            // but is some other type throws ClassCastException.
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after every child has been found, so a missing child is
            // reported before a wrong root type.
            return new ItemNfcActionTopBinding((ConstraintLayout) rootView, ivIcon, tvDesc, tvTitle
            );
        }
        // getResourceName returns the full package:id/name form of the id that failed, for use in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
