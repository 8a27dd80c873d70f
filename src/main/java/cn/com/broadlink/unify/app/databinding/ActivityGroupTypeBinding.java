/*
 * Binds the activity_group_type layout, whose root is a FrameLayout, to eleven children. These are
 * the data_layout ConstraintLayout, two ImageViews, the ll_no_data and ll_no_match LinearLayouts,
 * the rv_group RecyclerView and five TextViews. Inflate produces the tree and calls bind. Bind
 * resolves every child by id, in declaration order, before the private constructor stores them in
 * final fields. If any child is missing, no binding is made and a NullPointerException names it.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityGroupTypeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as the androidx ConstraintLayout, so the data_layout view must be that class, or the
     * cast in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout dataLayout;

    @NonNull
    public final ImageView ivNoMatch;

    @NonNull
    public final ImageView ivTitleGroup;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final LinearLayout llNoMatch;

    /**
     * Bound from R.id.rv_group under this layout's own root. It is a separate instance from the
     * rvGroup held by the activity_find_device_set_group binding, even though the id is the same.
     */
    @NonNull
    public final RecyclerView rvGroup;

    @NonNull
    public final TextView tvDescGroup;

    @NonNull
    public final TextView tvNoMatch;

    @NonNull
    public final TextView tvNodataTip;

    @NonNull
    public final TextView tvNodataTitle;

    @NonNull
    public final TextView tvTitleGroup;

    /**
     * Private, so instances come only from bind, after all eleven views pass the null checks.
     */
    private ActivityGroupTypeBinding(@NonNull final FrameLayout rootView, @NonNull final ConstraintLayout dataLayout, @NonNull final ImageView ivNoMatch, @NonNull final ImageView ivTitleGroup, @NonNull final LinearLayout llNoData, @NonNull final LinearLayout llNoMatch, @NonNull final RecyclerView rvGroup, @NonNull final TextView tvDescGroup, @NonNull final TextView tvNoMatch, @NonNull final TextView tvNodataTip, @NonNull final TextView tvNodataTitle, @NonNull final TextView tvTitleGroup) {
        this.rootView = rootView;
        this.dataLayout = dataLayout;
        this.ivNoMatch = ivNoMatch;
        this.ivTitleGroup = ivTitleGroup;
        this.llNoData = llNoData;
        this.llNoMatch = llNoMatch;
        this.rvGroup = rvGroup;
        this.tvDescGroup = tvDescGroup;
        this.tvNoMatch = tvNoMatch;
        this.tvNodataTip = tvNodataTip;
        this.tvNodataTitle = tvNodataTitle;
        this.tvTitleGroup = tvTitleGroup;
    }

    /**
     * Returns the FrameLayout root as bound, typed so callers need no cast.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGroupTypeBinding bind(@NonNull final View view) {
        // id is reassigned before each lookup, so when one fails it holds that id. For example,
        // with the first eight views found (data_layout through tv_no_match) and tv_nodata_tip
        // missing, id stays at R.id.tv_nodata_tip. The last two lookups are skipped and the
        // exception names that resource.
        int id = R.id.data_layout;
        final ConstraintLayout dataLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (dataLayout != null) {
            id = R.id.iv_no_match;
            final ImageView ivNoMatch = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivNoMatch != null) {
                id = R.id.iv_title_group;
                final ImageView ivTitleGroup = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivTitleGroup != null) {
                    id = R.id.ll_no_data;
                    final LinearLayout llNoData = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llNoData != null) {
                        id = R.id.ll_no_match;
                        final LinearLayout llNoMatch = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (llNoMatch != null) {
                            id = R.id.rv_group;
                            final RecyclerView rvGroup = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (rvGroup != null) {
                                id = R.id.tv_desc_group;
                                final TextView tvDescGroup = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvDescGroup != null) {
                                    id = R.id.tv_no_match;
                                    final TextView tvNoMatch = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvNoMatch != null) {
                                        id = R.id.tv_nodata_tip;
                                        final TextView tvNodataTip = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvNodataTip != null) {
                                            id = R.id.tv_nodata_title;
                                            final TextView tvNodataTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvNodataTitle != null) {
                                                id = R.id.tv_title_group;
                                                final TextView tvTitleGroup = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvTitleGroup != null) {
                                                    // Eleven lookups must succeed to get here; the root
                                                    // must then also be a FrameLayout for the cast to
                                                    // pass.
                                                    return new ActivityGroupTypeBinding((FrameLayout) view, dataLayout, ivNoMatch, ivTitleGroup, llNoData, llNoMatch, rvGroup, tvDescGroup, tvNoMatch, tvNodataTip, tvNodataTitle, tvTitleGroup);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Common exit for every null lookup; getResourceName converts the remaining id into its
        // resource name for the message.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityGroupTypeBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and no attaching, so the root is created without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupTypeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with false keeps attachment under this method's control. A non-null parent
        // still supplies layout params, and addView below requires that parent whenever
        // attachToParent is true.
        final View view = inflater.inflate(R.layout.activity_group_type, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
