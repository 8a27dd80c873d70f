/*
 * Wraps one inflated item_life_article_info_style2 layout, holding a FrameLayout root plus a
 * BLCardView, an ImageView and four TextViews. Both inflate overloads inflate the layout and hand
 * the result to bind. bind resolves every child before it builds the binding, so each public field
 * is set once and is non-null. When a child is absent it throws instead, naming that child's id.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.uiwidget.card.BLCardView;
import cn.com.broadlink.unify.app.R;

public final class ItemLifeArticleInfoStyle2Binding {
    private final FrameLayout rootView;

    public final BLCardView cardView;

    public final ImageView ivCover;

    public final TextView tvPageview;

    public final TextView tvPublishState;

    public final TextView tvSubTitle;

    public final TextView tvTitle;

    private ItemLifeArticleInfoStyle2Binding(FrameLayout frameLayout, BLCardView bLCardView, ImageView imageView,
            TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = frameLayout;
        this.cardView = bLCardView;
        this.ivCover = imageView;
        this.tvPageview = textView;
        this.tvPublishState = textView2;
        this.tvSubTitle = textView3;
        this.tvTitle = textView4;
    }

    /**
     * Children are looked up in the order card_view, iv_cover, tv_pageview, tv_publish_state,
     * tv_sub_title, tv_title. The checks are nested, so the first null ends the search. Because
     * index is updated before each lookup, a layout that lacks only tv_sub_title makes the
     * exception name tv_sub_title, not one of the ids already found.
     */
    public static ItemLifeArticleInfoStyle2Binding bind(View view) {
        int index = R.id.card_view;
        BLCardView bLCardView = (BLCardView) ViewBindings.findChildViewById(view, R.id.card_view);
        if (bLCardView != null) {
            index = R.id.iv_cover;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_cover);
            if (imageView != null) {
                index = R.id.tv_pageview;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_pageview);
                if (textView != null) {
                    index = R.id.tv_publish_state;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_publish_state);
                    if (textView2 != null) {
                        index = R.id.tv_sub_title;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sub_title);
                        if (textView3 != null) {
                            index = R.id.tv_title;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                            if (textView4 != null) {
                                // Casting the root to FrameLayout means a view with a different
                                // root type fails here with ClassCastException.
                                return new ItemLifeArticleInfoStyle2Binding((FrameLayout) view, bLCardView, imageView, textView, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup. The resource name of the last id tried is appended
        // to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(index)));
    }

    /**
     * With no parent, root layout params declared in the XML are ignored until a parent assigns
     * some.
     */
    public static ItemLifeArticleInfoStyle2Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemLifeArticleInfoStyle2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        // attachToRoot stays false so bind receives the inflated item rather than the parent. A
        // true flag adds the item afterwards and so requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.item_life_article_info_style2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Same object as getRootLayout, exposed as a plain View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return this.rootView;
    }
}
