/*
 * Binds one reorderable list row: a LinearLayout root holding a drag handle, an edit icon and a
 * name label. inflate creates the row and bind resolves the three children into final fields in
 * the order drag, edit, name. A row missing any of them is rejected with an exception naming the
 * first missing id, so a bound instance always has all three fields non-null.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ItemRoomOrderListBinding {
    private final LinearLayout rootView;
    /**
     * ivDrag and ivEdit share the ImageView type; they differ only by the id each was looked up
     * with.
     */
    public final ImageView ivDrag;
    public final ImageView ivEdit;
    public final TextView tvName;

    private ItemRoomOrderListBinding(LinearLayout rootView, ImageView ivDrag, ImageView ivEdit, TextView tvName) {
        this.rootView = rootView;
        this.ivDrag = ivDrag;
        this.ivEdit = ivEdit;
        this.tvName = tvName;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemRoomOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; attaching, when asked, happens through parent.addView, which
     * requires a non-null parent.
     */
    public static ItemRoomOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_room_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each cast needs the found view to be the named type or a subclass; a mismatch throws
     * ClassCastException rather than the missing-view error.
     */
    public static ItemRoomOrderListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_drag;
            ImageView ivDrag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDrag == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemRoomOrderListBinding((LinearLayout) rootView, ivDrag, ivEdit, tvName);
        }
        // id is the last value assigned before the failing break, so this message names exactly
        // the child whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
