/*
 * Binds the item_permission_set layout: a ConstraintLayout root with an arrow ImageView and three
 * TextViews. inflate creates the tree and calls bind. bind finds the four children in a fixed
 * order and either builds the binding or throws with the name of the first id it could not find.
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

public final class ItemPermissionSetBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvPermissionDesc;

    @NonNull
    public final TextView tvPermissionName;

    @NonNull
    public final TextView tvPermissionState;

    private ItemPermissionSetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivArrow, @NonNull TextView tvPermissionDesc,
            @NonNull TextView tvPermissionName, @NonNull TextView tvPermissionState) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvPermissionDesc = tvPermissionDesc;
        this.tvPermissionName = tvPermissionName;
        this.tvPermissionState = tvPermissionState;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPermissionSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root's XML layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPermissionSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Fixing attachToRoot at false makes the inflater return the item root. Passing parent
        // still yields layout params for that parent type.
        View root = inflater.inflate(R.layout.item_permission_set, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPermissionSetBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        // Order is ivArrow, tvPermissionDesc, tvPermissionName, tvPermissionState. With both
        // ivArrow and tvPermissionState absent, only ivArrow is named.
        missingId: {
            id = R.id.ivArrow;
            // The generic lookup result is cast to ImageView on assignment; a non-ImageView with
            // this id throws ClassCastException.
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tvPermissionDesc;
            TextView tvPermissionDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionDesc == null) {
                break missingId;
            }

            id = R.id.tvPermissionName;
            TextView tvPermissionName = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionName == null) {
                break missingId;
            }

            id = R.id.tvPermissionState;
            // This is the last required view. Passing this check means all four fields will be
            // non-null.
            TextView tvPermissionState = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionState == null) {
                break missingId;
            }

            // The root cast comes after every child check, so a missing child is reported before a
            // wrong root type.
            return new ItemPermissionSetBinding((ConstraintLayout) rootView, ivArrow,
                    tvPermissionDesc, tvPermissionName, tvPermissionState);
        }
        // id still holds the failing lookup's value because each break skips all later
        // assignments.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
