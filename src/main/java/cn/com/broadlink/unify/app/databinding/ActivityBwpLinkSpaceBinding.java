/*
 * Looks up the five views of the activity_bwp_link_space layout under a RelativeLayout root: a
 * Button, two BLSingleItemView selectors and two TextView labels. bind walks the ids in a fixed
 * sequence and throws on the first one not found, naming it. inflate produces the root detached,
 * optionally attaches it, and then goes through the same bind.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ActivityBwpLinkSpaceBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final BLSingleItemView sivSelectMerchant;
    @NonNull
    public final BLSingleItemView sivSelectShop;
    @NonNull
    public final TextView tvSelectMerchants;
    @NonNull
    public final TextView tvSelectOutlet;

    private ActivityBwpLinkSpaceBinding(@NonNull RelativeLayout relativeLayout, @NonNull Button button, @NonNull BLSingleItemView bLSingleItemView, @NonNull BLSingleItemView bLSingleItemView2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.btnNext = button;
        this.sivSelectMerchant = bLSingleItemView;
        this.sivSelectShop = bLSingleItemView2;
        this.tvSelectMerchants = textView;
        this.tvSelectOutlet = textView2;
    }

    @NonNull
    public static ActivityBwpLinkSpaceBinding bind(@NonNull View view) {
        // If siv_select_shop is missing, btn_next and siv_select_merchant resolve first, then i
        // becomes R.id.siv_select_shop and the lookup returns null. The exception names
        // siv_select_shop, and the later ids are never checked.
        int i = R.id.btn_next;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.siv_select_merchant;
            BLSingleItemView bLSingleItemView = (BLSingleItemView) ViewBindings.findChildViewById(view, i);
            if (bLSingleItemView != null) {
                i = R.id.siv_select_shop;
                BLSingleItemView bLSingleItemView2 = (BLSingleItemView) ViewBindings.findChildViewById(view, i);
                if (bLSingleItemView2 != null) {
                    i = R.id.tv_select_merchants;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tv_select_outlet;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            // view becomes the root, so it must be the RelativeLayout at the top
                            // of the layout, or this cast throws.
                            return new ActivityBwpLinkSpaceBinding((RelativeLayout) view, button, bLSingleItemView, bLSingleItemView2, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityBwpLinkSpaceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attach, so the root stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBwpLinkSpaceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates detached; z alone decides the addView below.
        View inflate = layoutInflater.inflate(R.layout.activity_bwp_link_space, viewGroup, false);
        if (z) {
            // viewGroup must be non-null here, since z true leads straight to addView on it.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
