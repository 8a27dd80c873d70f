/*
 * Gives typed access to the item_article_edit_video layout: a FrameLayout root with an ImageView,
 * a LinearLayout and a TextView. The inflate overloads create the tree and pass its root to bind.
 * bind requires each child by id and throws with the first missing id's resource name.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ItemArticleEditVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    /**
     * Typed as LinearLayout, so callers can add or remove child views through it without casting.
     */
    @NonNull
    public final LinearLayout llVideoGroup;

    @NonNull
    public final TextView tvEdit;

    /**
     * Private, so instances come only from bind after it has checked all three children.
     */
    private ItemArticleEditVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete,
            @NonNull LinearLayout llVideoGroup, @NonNull TextView tvEdit) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.llVideoGroup = llVideoGroup;
        this.tvEdit = tvEdit;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up ivDelete, llVideoGroup and tvEdit in that order and stops at the first missing
     * view. A null from ViewBindings counts as missing.
     */
    @NonNull
    public static ItemArticleEditVideoBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, R.id.ivDelete);
            if (ivDelete != null) {
                id = R.id.llVideoGroup;
                // The found view is cast to LinearLayout on assignment; another class under this
                // id throws ClassCastException instead of a missing-view error.
                LinearLayout llVideoGroup = ViewBindings.findChildViewById(rootView, R.id.llVideoGroup);
                if (llVideoGroup != null) {
                    id = R.id.tvEdit;
                    TextView tvEdit = ViewBindings.findChildViewById(rootView, R.id.tvEdit);
                    if (tvEdit != null) {
                        // The FrameLayout cast is checked only after all lookups succeed.
                        return new ItemArticleEditVideoBinding((FrameLayout) rootView, ivDelete, llVideoGroup,
                                tvEdit);
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Uses the id set just before the failed lookup, giving text like package:id/llVideoGroup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemArticleEditVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleEditVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation makes the inflater return the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.item_article_edit_video, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise this throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }
}
