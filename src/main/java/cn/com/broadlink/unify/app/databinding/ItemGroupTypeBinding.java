/*
 * Binds the item_group_type layout: a ConstraintLayout root holding a Guideline, two ImageViews, a
 * ProgressBar, a RecyclerView, two TextViews and a plain View. inflate creates the layout and
 * passes the root to bind. bind finds the eight children by id in a fixed order and throws a
 * NullPointerException naming the first missing one; otherwise it builds the binding, whose final
 * fields are set once.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ItemGroupTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The id looked up for this field is guideLine in camel case, unlike the snake-case ids of the
     * other views.
     */
    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivGroup;

    @NonNull
    public final ProgressBar pbLoadingGroup;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final TextView tvErrorGroup;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final View viewSplitLine;

    private ItemGroupTypeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLine,
            @NonNull ImageView ivArrow, @NonNull ImageView ivGroup,
            @NonNull ProgressBar pbLoadingGroup, @NonNull RecyclerView rvProduct,
            @NonNull TextView tvErrorGroup, @NonNull TextView tvGroupName,
            @NonNull View viewSplitLine) {
        this.rootView = rootView;
        this.guideLine = guideLine;
        this.ivArrow = ivArrow;
        this.ivGroup = ivGroup;
        this.pbLoadingGroup = pbLoadingGroup;
        this.rvProduct = rvProduct;
        this.tvErrorGroup = tvErrorGroup;
        this.tvGroupName = tvGroupName;
        this.viewSplitLine = viewSplitLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without container layout parameters and
        // stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root for bind. When attachToParent
        // is true, the root is added by hand and parent must be non-null.
        View root = inflater.inflate(R.layout.item_group_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupTypeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // A break leaves id on the missing view. Example: with guideLine, iv_arrow, iv_group and
        // pb_loading_group found but rv_product absent, id is R.id.rv_product at the break, and
        // the three later lookups are skipped.
        missingId: {
            id = R.id.guideLine;
            Guideline guideLine = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideLine);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_group;
            ImageView ivGroup = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_group);
            if (ivGroup == null) {
                break missingId;
            }

            id = R.id.pb_loading_group;
            ProgressBar pbLoadingGroup = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pb_loading_group);
            if (pbLoadingGroup == null) {
                break missingId;
            }

            id = R.id.rv_product;
            // A view with this id that is not a RecyclerView fails the cast with
            // ClassCastException, not the missing-view error.
            RecyclerView rvProduct = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_product);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.tv_error_group;
            TextView tvErrorGroup = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_error_group);
            if (tvErrorGroup == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            TextView tvGroupName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_group_name);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.view_split_line;
            View viewSplitLine = ViewBindings.findChildViewById(rootView, R.id.view_split_line);
            if (viewSplitLine == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemGroupTypeBinding((ConstraintLayout) rootView, guideLine, ivArrow, ivGroup,
                    pbLoadingGroup, rvProduct, tvErrorGroup, tvGroupName, viewSplitLine);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
