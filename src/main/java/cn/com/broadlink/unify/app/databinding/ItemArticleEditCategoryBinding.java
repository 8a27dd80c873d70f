/*
 * Gives typed access to the item_article_edit_category layout: a ConstraintLayout root holding a
 * Barrier and two TextViews. The inflate overloads create the tree and pass its root to bind. bind
 * requires all three children by id and throws with the missing id's name when one is absent.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ItemArticleEditCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Barrier is a ConstraintLayout helper view. It is still required here like the text views,
     * so a layout variant without it makes bind throw before either text view is checked.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView tvCategoryType;

    @NonNull
    public final TextView tvTitle;

    private ItemArticleEditCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull TextView tvCategoryType, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.tvCategoryType = tvCategoryType;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Checks barrier, tvCategoryType and tvTitle in that order and reports only the first missing
     * one. A null from ViewBindings counts as missing.
     */
    @NonNull
    public static ItemArticleEditCategoryBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.barrier;
            // The assignment casts to Barrier, so another view class under this id throws
            // ClassCastException rather than being reported missing.
            Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);
            if (barrier != null) {
                id = R.id.tvCategoryType;
                TextView tvCategoryType = ViewBindings.findChildViewById(rootView, R.id.tvCategoryType);
                if (tvCategoryType != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                    if (tvTitle != null) {
                        // The ConstraintLayout cast is applied only after all three children are
                        // found.
                        return new ItemArticleEditCategoryBinding((ConstraintLayout) rootView, barrier,
                                tvCategoryType, tvTitle);
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Reached after a break, with id naming the failed lookup; the message then reads like
        // Missing required view with ID: package:id/tvCategoryType.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemArticleEditCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleEditCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; parent, if any, only
        // shapes its layout params.
        View root = inflater.inflate(R.layout.item_article_edit_category, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
