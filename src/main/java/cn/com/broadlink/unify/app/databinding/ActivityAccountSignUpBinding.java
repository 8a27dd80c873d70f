/*
 * Holds typed references to the tab layout and view pager of the activity_account_sign_up layout.
 * Inflating through either overload ends in bind, which can also wrap a tree inflated elsewhere.
 * bind returns an instance only when both children are found and the root is a LinearLayout.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.uiwidget.tablayout.BLTabLayout;
import cn.com.broadlink.unify.app.R;

public final class ActivityAccountSignUpBinding {
    private final LinearLayout rootView;

    public final BLTabLayout tlTop;

    public final ViewPager vpCotent;

    private ActivityAccountSignUpBinding(LinearLayout rootView, BLTabLayout tlTop,
            ViewPager vpCotent) {
        this.rootView = rootView;
        this.tlTop = tlTop;
        this.vpCotent = vpCotent;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAccountSignUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAccountSignUpBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_account_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAccountSignUpBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run in field order and stop at the first null. If tl_top is absent, the
            // exception names tl_top and vp_cotent is never searched.
            id = R.id.tl_top;
            BLTabLayout tlTop = (BLTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tlTop == null) {
                break missingId;
            }

            id = R.id.vp_cotent;
            ViewPager vpCotent = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (vpCotent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even though
            // both children were already found.
            return new ActivityAccountSignUpBinding((LinearLayout) rootView, tlTop, vpCotent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
