/*
 * Binds the item_product_type layout: a RelativeLayout root with a name and room text and two
 * ImageViews. inflate builds the tree and hands it to bind, which finds four children by id. The
 * root itself is reused as the itemLayout field. bind returns a binding when every child exists
 * and otherwise throws with the first missing id.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ItemProductTypeBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView devName;

    /**
     * Filled by casting the root, so it is the same RelativeLayout that getRoot() returns.
     */
    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvRoom;

    private ItemProductTypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView devName,
            @NonNull RelativeLayout itemLayout, @NonNull ImageView ivArrow,
            @NonNull ImageView ivIcon, @NonNull TextView tvRoom) {
        this.rootView = rootView;
        this.devName = devName;
        this.itemLayout = itemLayout;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.tvRoom = tvRoom;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent drops the root's XML layout_ attributes, which list adapters usually
        // need; prefer the three-argument form there.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the call returns the item root; parent still gives it
        // layout params.
        View root = inflater.inflate(R.layout.item_product_type, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductTypeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        missingId: {
            id = R.id.devName;
            // The assignment casts to TextView, so a view of another type with id devName throws
            // ClassCastException.
            TextView devName = ViewBindings.findChildViewById(rootView, id);
            if (devName == null) {
                break missingId;
            }

            // This cast runs after the devName lookup. A missing devName is reported first, but a
            // wrong root type fails here before ivArrow, ivIcon or tvRoom are checked.
            RelativeLayout itemLayout = (RelativeLayout) rootView;

            // Remaining order is ivArrow, ivIcon, tvRoom. Only the first one missing is named.
            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvRoom;
            TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvRoom == null) {
                break missingId;
            }

            // itemLayout and the first argument are the same object, passed twice so the private
            // root and the public field both refer to it.
            return new ItemProductTypeBinding((RelativeLayout) rootView, devName, itemLayout,
                    ivArrow, ivIcon, tvRoom);
        }
        // Only reached through a break, with id holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
