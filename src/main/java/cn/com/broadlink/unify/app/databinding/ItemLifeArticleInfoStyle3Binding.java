/*
 * Wraps one inflated item_life_article_info_style3 layout and exposes its FrameLayout root, a
 * BLCardView, an ImageView, the LinearLayout layoutBottom and five TextViews as typed fields.
 * inflate inflates the layout and calls bind. bind checks all eight children in a fixed order, so
 * a returned binding has every field non-null. It throws a NullPointerException naming the first
 * id that is missing. The root itself is kept privately and returned by getRoot and getRootLayout.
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

import cn.com.broadlink.uiwidget.card.BLCardView;
import cn.com.broadlink.unify.app.R;

public final class ItemLifeArticleInfoStyle3Binding {
    /**
     * Private, so it is only reached through getRoot or getRootLayout; it is the very view bind
     * was given.
     */
    private final FrameLayout rootView;

    public final BLCardView cardView;

    public final ImageView ivCover;

    public final LinearLayout layoutBottom;

    public final TextView tvAuthor;

    public final TextView tvPageview;

    public final TextView tvPublishState;

    public final TextView tvSubTitle;

    public final TextView tvTitle;

    private ItemLifeArticleInfoStyle3Binding(FrameLayout frameLayout, BLCardView bLCardView, ImageView imageView,
            LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4,
            TextView textView5) {
        this.rootView = frameLayout;
        this.cardView = bLCardView;
        this.ivCover = imageView;
        this.layoutBottom = linearLayout;
        this.tvAuthor = textView;
        this.tvPageview = textView2;
        this.tvPublishState = textView3;
        this.tvSubTitle = textView4;
        this.tvTitle = textView5;
    }

    /**
     * Eight lookups run in the order card_view, iv_cover, layout_bottom, tv_author, tv_pageview,
     * tv_publish_state, tv_sub_title, tv_title, each inside the previous null check. index is set
     * before every lookup, so it always names the child being searched when the chain breaks. For
     * example, if the first four are found but tv_pageview is not, index equals tv_pageview and
     * the exception names it.
     */
    public static ItemLifeArticleInfoStyle3Binding bind(View view) {
        int index = R.id.card_view;
        BLCardView bLCardView = (BLCardView) ViewBindings.findChildViewById(view, R.id.card_view);
        if (bLCardView != null) {
            index = R.id.iv_cover;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_cover);
            if (imageView != null) {
                index = R.id.layout_bottom;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_bottom);
                if (linearLayout != null) {
                    index = R.id.tv_author;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_author);
                    if (textView != null) {
                        index = R.id.tv_pageview;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_pageview);
                        if (textView2 != null) {
                            index = R.id.tv_publish_state;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_publish_state);
                            if (textView3 != null) {
                                index = R.id.tv_sub_title;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sub_title);
                                if (textView4 != null) {
                                    index = R.id.tv_title;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                    if (textView5 != null) {
                                        // The root is cast to FrameLayout, so any other root type
                                        // fails here with ClassCastException rather than with the
                                        // missing-view message.
                                        return new ItemLifeArticleInfoStyle3Binding((FrameLayout) view, bLCardView, imageView, linearLayout, textView, textView2, textView3, textView4, textView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. index then holds the id that failed,
        // and getResourceName gives its full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(index)));
    }

    /**
     * Passes a null parent, so the XML root's layout params are not applied until the item is
     * placed in a parent.
     */
    public static ItemLifeArticleInfoStyle3Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemLifeArticleInfoStyle3Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        // attachToRoot is kept false so the call returns the item and not the parent, while a
        // non-null parent still supplies layout params. With the flag true the item is added by
        // hand, which requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.item_life_article_info_style3, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same root as getRootLayout, widened to View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return this.rootView;
    }
}
