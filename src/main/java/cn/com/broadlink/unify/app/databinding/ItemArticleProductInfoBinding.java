/*
 * Gives typed access to the item_article_product_info layout: a LinearLayout root holding two
 * TextViews and one ImageView. The inflate overloads build the tree and pass its root to bind.
 * bind finds each child by id and either builds the instance or throws an exception naming the
 * first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ItemArticleProductInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView, so the view under this id must be a TextView or a subclass of it.
     */
    @NonNull
    public final TextView btnBuy;

    @NonNull
    public final ImageView ivProductIcon;

    /**
     * Declared as TextView. The lookup in bind casts to that type, so an ImageView under this id
     * would throw ClassCastException.
     */
    @NonNull
    public final TextView ivProductName;

    /**
     * Parameter order matches bind's call, and both text views share a type, so swapping them
     * would compile but wire the wrong views.
     */
    private ItemArticleProductInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBuy,
            @NonNull ImageView ivProductIcon, @NonNull TextView ivProductName) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.ivProductIcon = ivProductIcon;
        this.ivProductName = ivProductName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the three views in field order and reports only the first missing one. A null from
     * ViewBindings counts as missing.
     */
    @NonNull
    public static ItemArticleProductInfoBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.btnBuy;
            // Returns null when rootView has no child with this id or is not a ViewGroup, and
            // either case is reported as btnBuy missing.
            TextView btnBuy = ViewBindings.findChildViewById(rootView, R.id.btnBuy);
            if (btnBuy != null) {
                id = R.id.ivProductIcon;
                ImageView ivProductIcon = ViewBindings.findChildViewById(rootView, R.id.ivProductIcon);
                if (ivProductIcon != null) {
                    id = R.id.ivProductName;
                    TextView ivProductName = ViewBindings.findChildViewById(rootView, R.id.ivProductName);
                    if (ivProductName != null) {
                        // The root is cast to LinearLayout only after all three children are
                        // found.
                        return new ItemArticleProductInfoBinding((LinearLayout) rootView, btnBuy,
                                ivProductIcon, ivProductName);
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Example: if only ivProductIcon is missing, id was last set to it, so the message names
        // ivProductIcon and ivProductName is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemArticleProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleProductInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which is what bind
        // needs.
        View root = inflater.inflate(R.layout.item_article_product_info, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
