/*
 * Binds the activity_ibg_main_page layout: a LinearLayout root with a BLTabLayout tlTop and a
 * ViewPager vpCotent. The inflate overloads build the tree and hand it to bind. bind finds both
 * children, casts them and constructs the binding, or throws a NullPointerException naming the
 * absent id.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.uiwidget.tablayout.BLTabLayout;
import cn.com.broadlink.unify.app.R;

public final class ActivityIbgMainPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BLTabLayout tlTop;

    @NonNull
    public final ViewPager vpCotent;

    private ActivityIbgMainPageBinding(@NonNull LinearLayout rootView, @NonNull BLTabLayout tlTop,
            @NonNull ViewPager vpCotent) {
        this.rootView = rootView;
        this.tlTop = tlTop;
        this.vpCotent = vpCotent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIbgMainPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, since no parent is passed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIbgMainPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here; parent, when given, only shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_ibg_main_page, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIbgMainPageBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one ends in the exception below.
        int id;
        // Breaking out of this block skips the return, so the lines after it run only when a
        // lookup failed, with id holding the failed id.
        missingId: {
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

            // Casting rootView fails with ClassCastException when bind receives a root that is not
            // a LinearLayout.
            return new ActivityIbgMainPageBinding((LinearLayout) rootView, tlTop, vpCotent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
