/*
 * Wraps a view tree inflated from the life layout in a holder for an image, two included
 * sub-layouts, a BLTabLayout, two text views and a ViewPager. bind checks the children in
 * declaration order and throws with the resource name of the first absent one. The included
 * layouts are found as plain views and passed to their own bind methods, so the holder exposes
 * nested bindings for them. All lookups finish before the root is cast to ConstraintLayout and the
 * private constructor runs.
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
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.uiwidget.tablayout.BLTabLayout;
import cn.com.broadlink.unify.app.R;

/**
 * Shares the include binding types with the article list binding, so both expose the same nested
 * fields for those includes.
 */
public final class FragmentLifeBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    /**
     * A nested binding, so the include's own children are reached through it rather than from this
     * holder.
     */
    @NonNull
    public final IncludeArticleLoadingFailBinding layoutFail;

    @NonNull
    public final IncludeArticleLoadingBinding layoutLoading;

    @NonNull
    public final BLTabLayout tlCategory;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final ViewPager vpLife;

    /**
     * Called only from bind, once every child has been found.
     */
    private FragmentLifeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
            @NonNull IncludeArticleLoadingFailBinding layoutFail,
            @NonNull IncludeArticleLoadingBinding layoutLoading,
            @NonNull BLTabLayout tlCategory, @NonNull TextView tvName, @NonNull TextView tvSort,
            @NonNull ViewPager vpLife) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.layoutFail = layoutFail;
        this.layoutLoading = layoutLoading;
        this.tlCategory = tlCategory;
        this.tvName = tvName;
        this.tvSort = tvSort;
        this.vpLife = vpLife;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, if given, only supplies layout params here; attaching is decided below.
        View root = inflater.inflate(R.layout.fragment_life, parent, false);
        // Parent must be non-null on this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLifeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_add;
            ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.layout_fail;
            View layoutFail = ViewBindings.findChildViewById(rootView, id);
            if (layoutFail == null) {
                break missingId;
            }
            // Runs before tl_category is searched, so an error raised inside the nested bind stops
            // this method before the later lookups.
            IncludeArticleLoadingFailBinding binding_layoutFail = IncludeArticleLoadingFailBinding.bind(layoutFail);

            id = R.id.layout_loading;
            View layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }
            IncludeArticleLoadingBinding binding_layoutLoading = IncludeArticleLoadingBinding.bind(layoutLoading);

            id = R.id.tl_category;
            BLTabLayout tlCategory = (BLTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tlCategory == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.vp_life;
            // A view of another type under vp_life makes this cast throw ClassCastException, not
            // the missing-view error.
            ViewPager vpLife = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (vpLife == null) {
                break missingId;
            }

            return new FragmentLifeBinding((ConstraintLayout) rootView, ivAdd,
                    binding_layoutFail, binding_layoutLoading, tlCategory, tvName, tvSort, vpLife);
        }
        // For example, a missing tv_sort yields the app package followed by id/tv_sort.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
