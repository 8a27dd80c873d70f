/*
 * Holds direct references to the selection icon, name label and divider of one inflated row, so
 * callers do not have to search the tree again. Both inflate overloads build the view tree and
 * hand it to bind. bind can also wrap a row that was inflated elsewhere. bind looks up each
 * required child in a fixed order and stops with an exception naming the first child it cannot
 * find.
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

public final class ItemRoomDefaultListBinding {
    /**
     * Private and reachable only through getRoot; it is the very view given to bind, cast to
     * LinearLayout, so any other root type fails with ClassCastException inside bind.
     */
    private final LinearLayout rootView;
    public final ImageView selectView;
    public final TextView textName;
    public final View viewDivide;

    private ItemRoomDefaultListBinding(LinearLayout rootView, ImageView selectView, TextView textName, View viewDivide) {
        this.rootView = rootView;
        this.selectView = selectView;
        this.textName = textName;
        this.viewDivide = viewDivide;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemRoomDefaultListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; the root is added by hand afterwards. The parent
     * still supplies layout parameters, and the returned binding wraps the row rather than the
     * parent. Passing attachToParent true needs a non-null parent, because addView is called on
     * it.
     */
    public static ItemRoomDefaultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_room_default_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRoomDefaultListBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so when a break leaves the labelled block, id
        // still holds the first view that was not found (selectView, then text_name, then
        // view_divide).
        missingId: {
            id = R.id.selectView;
            ImageView selectView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectView == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.view_divide;
            View viewDivide = ViewBindings.findChildViewById(rootView, id);
            if (viewDivide == null) {
                break missingId;
            }

            return new ItemRoomDefaultListBinding((LinearLayout) rootView, selectView, textName, viewDivide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
