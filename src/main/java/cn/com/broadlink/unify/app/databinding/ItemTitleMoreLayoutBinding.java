/*
 * Binds the item_title_more_layout row: a LinearLayout root with a divider view, an icon and a
 * text view. Inflation goes through the inflate overloads into bind, and bind requires all three
 * children, checked in order, before calling the private constructor. Callers reach the children
 * through the public final fields and the root through getRoot or getRootView.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemTitleMoreLayoutBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as plain View, so the divider may be a view of any type in the layout.
     */
    @NonNull
    public final View moreDivide;

    @NonNull
    public final ImageView moreIconView;

    @NonNull
    public final TextView moreTextview;

    private ItemTitleMoreLayoutBinding(@NonNull LinearLayout rootView, @NonNull View moreDivide,
                                       @NonNull ImageView moreIconView, @NonNull TextView moreTextview) {
        this.rootView = rootView;
        this.moreDivide = moreDivide;
        this.moreIconView = moreIconView;
        this.moreTextview = moreTextview;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemTitleMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTitleMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so attachToParent alone decides whether
        // addView runs. Setting it true with a null parent throws a NullPointerException there.
        View root = inflater.inflate(R.layout.item_title_more_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTitleMoreLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.more_divide;
            // The divider is the only lookup in this method without a cast, so no view type can
            // make it throw ClassCastException.
            View moreDivide = ViewBindings.findChildViewById(rootView, R.id.more_divide);
            if (moreDivide == null) {
                break missingId;
            }

            id = R.id.more_iconview;
            // The Java field names differ from the layout ids (more_divide, more_iconview,
            // more_textview). Renaming an id in the layout needs the matching R.id reference here
            // to change too.
            ImageView moreIconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.more_iconview);
            if (moreIconView == null) {
                break missingId;
            }

            id = R.id.more_textview;
            TextView moreTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.more_textview);
            if (moreTextview == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a layout with a different root type throws
            // ClassCastException.
            return new ItemTitleMoreLayoutBinding((LinearLayout) rootView, moreDivide, moreIconView, moreTextview);
        }
        // id still holds the id whose lookup returned null, for example R.id.more_iconview if the
        // icon is missing, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
