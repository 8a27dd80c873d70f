/*
 * Wraps the item_article_category layout, whose root is itself a BLSingleItemView, in a binding
 * object. Unlike the layouts with children, bind does no id lookup: the root and sivCategory are
 * the same view instance.
 */
package cn.com.broadlink.unify.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ItemArticleCategoryBinding {
    private final BLSingleItemView rootView;

    public final BLSingleItemView sivCategory;

    private ItemArticleCategoryBinding(BLSingleItemView rootView, BLSingleItemView sivCategory) {
        this.rootView = rootView;
        this.sivCategory = sivCategory;
    }

    @NonNull
    public static ItemArticleCategoryBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException carrying the message rootView. A view
        // of another type fails at the cast below with ClassCastException.
        Objects.requireNonNull(view, "rootView");
        BLSingleItemView itemView = (BLSingleItemView) view;
        return new ItemArticleCategoryBinding(itemView, itemView);
    }

    @NonNull
    public static ItemArticleCategoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemArticleCategoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so viewGroup only supplies layout params. With z true, addView
        // attaches the root.
        View root = layoutInflater.inflate(R.layout.item_article_category, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public BLSingleItemView getRoot() {
        return this.rootView;
    }
}
