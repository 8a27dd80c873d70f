/*
 * Wraps one inflated item_life_article_info_style1 layout, holding its FrameLayout root, a
 * BLCardView, a cover ImageView and four TextViews. Both inflate overloads inflate the layout and
 * pass the result to bind. bind looks up all six children in a fixed order and builds the binding
 * only when each is found, so callers can use any public field without a null check. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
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

public final class ItemLifeArticleInfoStyle1Binding {
    private final FrameLayout rootView;

    public final BLCardView cardView;

    public final ImageView ivCover;

    public final TextView tvPageview;

    public final TextView tvPublishState;

    public final TextView tvSubTitle;

    public final TextView tvTitle;

    private ItemLifeArticleInfoStyle1Binding(FrameLayout frameLayout, BLCardView bLCardView, ImageView imageView,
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
     * Lookups run in the order card_view, iv_cover, tv_pageview, tv_publish_state, tv_sub_title,
     * tv_title, each nested inside the previous null check, so at most one lookup fails. index is
     * set just before each lookup. If the first three are found and tv_publish_state is not, index
     * holds tv_publish_state and the throw at the end names it.
     */
    public static ItemLifeArticleInfoStyle1Binding bind(View view) {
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
                                // The root is cast to FrameLayout, so binding a view with another
                                // root type fails with ClassCastException, not the missing-view
                                // exception.
                                return new ItemLifeArticleInfoStyle1Binding((FrameLayout) view, bLCardView, imageView, textView, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(index)));
    }

    /**
     * The parent is null, so layout params on the XML root are not applied until the item gets a
     * parent.
     */
    public static ItemLifeArticleInfoStyle1Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemLifeArticleInfoStyle1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        // Inflating with attachToRoot false returns the item itself, while a non-null parent still
        // shapes its layout params. The flag then adds it by hand, which needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.item_life_article_info_style1, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Gives the same object as getRootLayout, typed as View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return this.rootView;
    }
}
