/*
 * Gives typed access to the item_article_edit_add_content layout: a FrameLayout root with one
 * TextView. The inflate overloads create the tree and call bind, which returns an instance only if
 * that text view is found below the root.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ItemArticleEditAddContentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvAdd;

    private ItemArticleEditAddContentBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAdd) {
        this.rootView = rootView;
        this.tvAdd = tvAdd;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleEditAddContentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.tvAdd;
            // Returns null when rootView is not a ViewGroup or no child has this id.
            TextView tvAdd = ViewBindings.findChildViewById(rootView, R.id.tvAdd);
            if (tvAdd != null) {
                // The FrameLayout cast runs only after tvAdd is found, so a root of another type
                // throws ClassCastException here.
                return new ItemArticleEditAddContentBinding((FrameLayout) rootView, tvAdd);
            }
        }
        // The block has no break. A null tvAdd skips the if body and control falls out of the
        // block to this line, with id still set to tvAdd.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemArticleEditAddContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleEditAddContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Without attaching, the inflater returns the layout root itself; parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.item_article_edit_add_content, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }
}
