/*
 * Holds direct references to the views of the activity_broadlink_login layout, found by id under a
 * LinearLayout root, without any data-binding machinery. bind looks up the six child views in a
 * fixed order and either returns a fully populated instance or throws, so no field is ever null.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * then calls bind. Both paths therefore share the same lookup and failure rules.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.uiwidget.tablayout.BLTabLayout;
import cn.com.broadlink.unify.app.R;

public final class ActivityBroadlinkLoginBinding {
    @NonNull
    public final View leftDivide;
    @NonNull
    public final LinearLayout llDivide;
    @NonNull
    public final View rightDivide;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final BLTabLayout tlTop;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final ViewPager vpCotent;

    private ActivityBroadlinkLoginBinding(@NonNull LinearLayout linearLayout, @NonNull View view, @NonNull LinearLayout linearLayout2, @NonNull View view2, @NonNull BLTabLayout tabLayout, @NonNull TextView textView, @NonNull ViewPager viewPager) {
        this.rootView = linearLayout;
        this.leftDivide = view;
        this.llDivide = linearLayout2;
        this.rightDivide = view2;
        this.tlTop = tabLayout;
        this.tvTip = textView;
        this.vpCotent = viewPager;
    }

    @NonNull
    public static ActivityBroadlinkLoginBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, so when a lookup returns null the throw
        // below names that id. For example, if tl_top is absent, left_divide, ll_divide and
        // right_divide succeed, i is R.id.tl_top, and the message names tl_top.
        int i = R.id.left_divide;
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = R.id.ll_divide;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.right_divide;
                View findChildViewById2 = ViewBindings.findChildViewById(view, i);
                if (findChildViewById2 != null) {
                    i = R.id.tl_top;
                    BLTabLayout tabLayout = (BLTabLayout) ViewBindings.findChildViewById(view, i);
                    if (tabLayout != null) {
                        i = R.id.tv_tip;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = R.id.vp_cotent;
                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, i);
                            if (viewPager != null) {
                                // Casting view to LinearLayout assumes the bound view is the
                                // layout's root; any other root type throws ClassCastException.
                                return new ActivityBroadlinkLoginBinding((LinearLayout) view, findChildViewById, linearLayout, findChildViewById2, tabLayout, textView, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the int id into its resource
        // name for the message, and no partial instance is built.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityBroadlinkLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBroadlinkLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing viewGroup lets the inflater build the root's layout parameters from the parent,
        // even though the root is not attached here.
        View inflate = layoutInflater.inflate(R.layout.activity_broadlink_login, viewGroup, false);
        if (z) {
            // When z is true, viewGroup must be non-null or this throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
