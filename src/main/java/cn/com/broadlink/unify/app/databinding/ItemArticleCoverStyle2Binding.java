/*
 * Binds the item_article_cover_style2 layout, a ConstraintLayout root with an arrow image, a
 * RoundImageView cover, and main and sub title texts, to typed fields. bind casts the root, then
 * looks up the four children by id in a fixed order and builds the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first missing id. The same root
 * object fills both rootView, returned by getRoot, and clStyle2Root.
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

public final class ItemArticleCoverStyle2Binding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout clStyle2Root;

    public final ImageView ivArrow;

    public final RoundImageView ivCover;

    public final TextView tvMainTitle;

    public final TextView tvSubTitle;

    private ItemArticleCoverStyle2Binding(ConstraintLayout rootView, ConstraintLayout clStyle2Root, ImageView ivArrow, RoundImageView ivCover, TextView tvMainTitle, TextView tvSubTitle) {
        this.rootView = rootView;
        this.clStyle2Root = clStyle2Root;
        this.ivArrow = ivArrow;
        this.ivCover = ivCover;
        this.tvMainTitle = tvMainTitle;
        this.tvSubTitle = tvSubTitle;
    }

    @NonNull
    public static ItemArticleCoverStyle2Binding bind(@NonNull View view) {
        // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
        // before any child is looked up.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i tracks the lookup chain iv_arrow, iv_cover, tv_mainTitle, tv_subTitle. If only
        // tv_subTitle is absent, i ends at tv_subTitle and the message names it.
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
                        return new ItemArticleCoverStyle2Binding(constraintLayout, constraintLayout, ivArrow, ivCover, tvMainTitle, tvSubTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemArticleCoverStyle2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemArticleCoverStyle2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so viewGroup only shapes the layout params. The root is attached
        // by addView only when z is true, which needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.item_article_cover_style2, viewGroup, false);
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
