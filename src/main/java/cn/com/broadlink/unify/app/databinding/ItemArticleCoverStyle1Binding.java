/*
 * Binds the item_article_cover_style1 layout, a ConstraintLayout root with an arrow image, a
 * RoundImageView cover, and main and sub title texts, to typed fields. bind casts the root first,
 * then looks up the four children by id in a fixed order and throws a NullPointerException naming
 * the first one missing. inflate creates the tree and passes it to bind. The root is exposed
 * twice, as rootView through getRoot and as clStyle1Root, and both hold the same object.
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

import cn.com.broadlink.uiwidget.RoundImageView;
import cn.com.broadlink.unify.app.R;

public final class ItemArticleCoverStyle1Binding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout clStyle1Root;

    public final ImageView ivArrow;

    public final RoundImageView ivCover;

    public final TextView tvMainTitle;

    public final TextView tvSubTitle;

    private ItemArticleCoverStyle1Binding(ConstraintLayout rootView, ConstraintLayout clStyle1Root, ImageView ivArrow, RoundImageView ivCover, TextView tvMainTitle, TextView tvSubTitle) {
        this.rootView = rootView;
        this.clStyle1Root = clStyle1Root;
        this.ivArrow = ivArrow;
        this.ivCover = ivCover;
        this.tvMainTitle = tvMainTitle;
        this.tvSubTitle = tvSubTitle;
    }

    @NonNull
    public static ItemArticleCoverStyle1Binding bind(@NonNull View view) {
        // The cast happens before any lookup, so a root of another type throws ClassCastException
        // even when all children are present.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is set to each id before its lookup. If iv_arrow and iv_cover are found but
        // tv_mainTitle is missing, the message names tv_mainTitle and tv_subTitle is never
        // searched.
        int i = R.id.iv_arrow;
        ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_arrow);
        if (ivArrow != null) {
            i = R.id.iv_cover;
            RoundImageView ivCover = (RoundImageView) ViewBindings.findChildViewById(view, R.id.iv_cover);
            if (ivCover != null) {
                i = R.id.tv_mainTitle;
                TextView tvMainTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_mainTitle);
                if (tvMainTitle != null) {
                    i = R.id.tv_subTitle;
                    TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_subTitle);
                    if (tvSubTitle != null) {
                        return new ItemArticleCoverStyle1Binding(constraintLayout, constraintLayout, ivArrow, ivCover, tvMainTitle, tvSubTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemArticleCoverStyle1Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemArticleCoverStyle1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup supplies layout params without attaching. When z is true the root is added
        // with addView, so viewGroup must then be non-null.
        View root = layoutInflater.inflate(R.layout.item_article_cover_style1, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
