/*
 * Gives typed access to the item_article_edit_image layout: a FrameLayout root with an ImageView,
 * a RoundImageView and a TextView. The inflate overloads build the tree and hand its root to bind.
 * bind finds each child by id and either constructs the instance or throws with the missing id's
 * name.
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

import cn.com.broadlink.uiwidget.RoundImageView;
import cn.com.broadlink.unify.app.R;

public final class ItemArticleEditImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    /**
     * The lookup in bind casts to RoundImageView, so a view of another class with this id throws
     * ClassCastException instead of a missing-view error.
     */
    @NonNull
    public final RoundImageView ivInput;

    @NonNull
    public final TextView tvEdit;

    /**
     * Private, so every instance comes from bind with all three views already checked non-null.
     */
    private ItemArticleEditImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete,
            @NonNull RoundImageView ivInput, @NonNull TextView tvEdit) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivInput = ivInput;
        this.tvEdit = tvEdit;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up ivDelete, ivInput and tvEdit in that order and stops at the first missing one. A
     * null from ViewBindings counts as missing.
     */
    @NonNull
    public static ItemArticleEditImageBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.ivDelete;
            // Null here also covers a rootView that is not a ViewGroup, since findChildViewById
            // then searches nothing.
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, R.id.ivDelete);
            if (ivDelete != null) {
                id = R.id.ivInput;
                RoundImageView ivInput = ViewBindings.findChildViewById(rootView, R.id.ivInput);
                if (ivInput != null) {
                    id = R.id.tvEdit;
                    TextView tvEdit = ViewBindings.findChildViewById(rootView, R.id.tvEdit);
                    if (tvEdit != null) {
                        // The FrameLayout cast comes last, after all three lookups pass.
                        return new ItemArticleEditImageBinding((FrameLayout) rootView, ivDelete, ivInput,
                                tvEdit);
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // id holds the last id assigned before the break, so it is the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemArticleEditImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleEditImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root that bind expects, not the parent.
        View root = inflater.inflate(R.layout.item_article_edit_image, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
