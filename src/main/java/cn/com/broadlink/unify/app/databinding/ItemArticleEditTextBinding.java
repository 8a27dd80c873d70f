/*
 * Gives typed access to the item_article_edit_text layout: a FrameLayout root with one ImageView
 * and two TextViews. Both inflate overloads create the tree and call bind. bind finds the three
 * children by id and builds the instance, or throws naming the id that failed.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ItemArticleEditTextBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvInput;

    /**
     * Private constructor; bind passes tvEdit and tvInput in this order. Both are TextViews, so
     * swapping them would compile but would wire each field to the other's view.
     */
    private ItemArticleEditTextBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete,
            @NonNull TextView tvEdit, @NonNull TextView tvInput) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.tvEdit = tvEdit;
        this.tvInput = tvInput;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up ivDelete, tvEdit and tvInput in that order and reports only the first missing one.
     * A null from ViewBindings counts as missing.
     */
    @NonNull
    public static ItemArticleEditTextBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.ivDelete;
            // findChildViewById looks only at descendants of rootView, and returns null when
            // rootView is not a ViewGroup.
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, R.id.ivDelete);
            if (ivDelete != null) {
                id = R.id.tvEdit;
                TextView tvEdit = ViewBindings.findChildViewById(rootView, R.id.tvEdit);
                if (tvEdit != null) {
                    id = R.id.tvInput;
                    // If the view under this id is not a TextView, the assignment throws
                    // ClassCastException rather than counting it as missing.
                    TextView tvInput = ViewBindings.findChildViewById(rootView, R.id.tvInput);
                    if (tvInput != null) {
                        // Casting the root to FrameLayout happens only once every child is found.
                        return new ItemArticleEditTextBinding((FrameLayout) rootView, ivDelete, tvEdit,
                                tvInput);
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Example: if tvEdit is absent, id was last set to tvEdit, so the message names tvEdit and
        // tvInput is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemArticleEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleEditTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the return value; parent only provides
        // layout params.
        View root = inflater.inflate(R.layout.item_article_edit_text, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
