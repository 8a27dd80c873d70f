/*
 * Gives typed access to the views of the item_article_cover_style_3 layout, whose ConstraintLayout
 * root holds two image views and three text views. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each child by id and either returns a filled instance or
 * throws an exception that names the first id it could not find. Callers then read the public
 * fields, which are final and never reassigned.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.RoundImageView;
import cn.com.broadlink.unify.app.R;

public final class ItemArticleCoverStyle3Binding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    /**
     * The assignment in bind casts the found view to RoundImageView, so a view of another class
     * with this id throws ClassCastException instead of being reported as missing.
     */
    @NonNull
    public final RoundImageView ivCover;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvMainTitle;

    @NonNull
    public final TextView tvSubTitle;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private ItemArticleCoverStyle3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
            @NonNull RoundImageView ivCover, @NonNull TextView tvAuthor, @NonNull TextView tvMainTitle,
            @NonNull TextView tvSubTitle) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivCover = ivCover;
        this.tvAuthor = tvAuthor;
        this.tvMainTitle = tvMainTitle;
        this.tvSubTitle = tvSubTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in a fixed order and stops at the first one missing, so later ids are not
     * checked until the earlier one is present. A null from ViewBindings counts as missing.
     */
    @NonNull
    public static ItemArticleCoverStyle3Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.ivArrow;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when rootView is not a ViewGroup, so a wrong root fails here with
            // ivArrow named as missing.
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
            if (ivArrow != null) {
                id = R.id.ivCover;
                RoundImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.ivCover);
                if (ivCover != null) {
                    id = R.id.tvAuthor;
                    TextView tvAuthor = ViewBindings.findChildViewById(rootView, R.id.tvAuthor);
                    if (tvAuthor != null) {
                        id = R.id.tvMainTitle;
                        TextView tvMainTitle = ViewBindings.findChildViewById(rootView, R.id.tvMainTitle);
                        if (tvMainTitle != null) {
                            id = R.id.tvSubTitle;
                            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tvSubTitle);
                            if (tvSubTitle != null) {
                                // This cast runs only after all five lookups succeed, so a root
                                // that is not a ConstraintLayout throws ClassCastException here
                                // rather than a missing-view error.
                                return new ItemArticleCoverStyle3Binding((ConstraintLayout) rootView, ivArrow,
                                        ivCover, tvAuthor, tvMainTitle, tvSubTitle);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Reached only through a break, with id set to the lookup that failed; getResourceName
        // turns it into text of the form package:id/tvAuthor for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemArticleCoverStyle3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleCoverStyle3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params without
        // attaching, so the returned view is the layout root that bind expects, not the parent.
        View root = inflater.inflate(R.layout.item_article_cover_style_3, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null. The one-argument overload
            // passes null with false, so it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }
}
