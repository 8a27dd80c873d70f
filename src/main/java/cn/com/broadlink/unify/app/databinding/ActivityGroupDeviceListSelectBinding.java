/*
 * Binds the activity_group_device_list_select layout, whose root is a RelativeLayout, to nine
 * children: three LinearLayouts, the rv_device RecyclerView and five TextViews. Both inflate forms
 * produce the tree and call bind. Bind looks up every child by id in declaration order and either
 * builds the final-field binding or throws naming the first missing id.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityGroupDeviceListSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * ll_data_layout, ll_no_data and ll_single_data are all bound together. The binding does not
     * pick which one is visible; it only exposes each view to the caller.
     */
    @NonNull
    public final LinearLayout llDataLayout;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final LinearLayout llSingleData;

    @NonNull
    public final RecyclerView rvDevice;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvNoDevTip;

    @NonNull
    public final TextView tvSingleDevTip;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private constructor; only bind creates instances, after checking each view against null.
     */
    private ActivityGroupDeviceListSelectBinding(@NonNull final RelativeLayout rootView, @NonNull final LinearLayout llDataLayout, @NonNull final LinearLayout llNoData, @NonNull final LinearLayout llSingleData, @NonNull final RecyclerView rvDevice, @NonNull final TextView tvNext, @NonNull final TextView tvNoDevTip, @NonNull final TextView tvSingleDevTip, @NonNull final TextView tvTip, @NonNull final TextView tvTitle) {
        this.rootView = rootView;
        this.llDataLayout = llDataLayout;
        this.llNoData = llNoData;
        this.llSingleData = llSingleData;
        this.rvDevice = rvDevice;
        this.tvNext = tvNext;
        this.tvNoDevTip = tvNoDevTip;
        this.tvSingleDevTip = tvSingleDevTip;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root exactly as bound, so the caller can pass it straight to
        // setContentView or a parent.
        return this.rootView;
    }

    @NonNull
    public static ActivityGroupDeviceListSelectBinding bind(@NonNull final View view) {
        // Lookups proceed ll_data_layout, ll_no_data, ll_single_data, rv_device, then the five
        // texts, updating id each time. If rv_device were absent, id would stop at R.id.rv_device
        // after three successes, and the exception would carry its name.
        int id = R.id.ll_data_layout;
        final LinearLayout llDataLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (llDataLayout != null) {
            id = R.id.ll_no_data;
            final LinearLayout llNoData = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llNoData != null) {
                id = R.id.ll_single_data;
                final LinearLayout llSingleData = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (llSingleData != null) {
                    id = R.id.rv_device;
                    final RecyclerView rvDevice = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (rvDevice != null) {
                        id = R.id.tv_next;
                        final TextView tvNext = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvNext != null) {
                            id = R.id.tv_no_dev_tip;
                            final TextView tvNoDevTip = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvNoDevTip != null) {
                                id = R.id.tv_single_dev_tip;
                                final TextView tvSingleDevTip = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvSingleDevTip != null) {
                                    id = R.id.tv_tip;
                                    final TextView tvTip = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvTip != null) {
                                        id = R.id.tv_title;
                                        final TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvTitle != null) {
                                            // Only reached once all nine children are non-null;
                                            // the cast makes a RelativeLayout root a requirement.
                                            return new ActivityGroupDeviceListSelectBinding((RelativeLayout) view, llDataLayout, llNoData, llSingleData, rvDevice, tvNext, tvNoDevTip, tvSingleDevTip, tvTip, tvTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Single exit for any missing child; id still holds the lookup that returned null.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityGroupDeviceListSelectBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the result has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupDeviceListSelectBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflation never attaches directly, so that a non-null parent still shapes layout params;
        // addView runs only when attachToParent is true, and then parent must not be null.
        final View view = inflater.inflate(R.layout.activity_group_device_list_select, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
