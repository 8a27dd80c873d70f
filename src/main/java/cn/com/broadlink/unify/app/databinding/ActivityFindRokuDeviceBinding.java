/*
 * Holds typed references into the activity_find_roku_device layout: the ll_empty container, the
 * pb_loading ProgressBar, the rv_data list and six TextViews. Inflation goes through inflate, then
 * bind, then the private constructor. Bind builds an instance only when all nine children are
 * found under a LinearLayout root.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityFindRokuDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each field is a reference found under the root by id. None can be null, since bind refuses
     * to build the object if any lookup fails.
     */
    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final TextView tvEmptyContent1;

    @NonNull
    public final TextView tvEmptyContent2;

    @NonNull
    public final TextView tvEmptyHint;

    @NonNull
    public final TextView tvEmptySsid;

    @NonNull
    public final TextView tvEmptyTitle;

    @NonNull
    public final TextView tvHint;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null.
     */
    private ActivityFindRokuDeviceBinding(@NonNull final LinearLayout rootView, @NonNull final LinearLayout llEmpty, @NonNull final ProgressBar pbLoading, @NonNull final RecyclerView rvData, @NonNull final TextView tvEmptyContent1, @NonNull final TextView tvEmptyContent2, @NonNull final TextView tvEmptyHint, @NonNull final TextView tvEmptySsid, @NonNull final TextView tvEmptyTitle, @NonNull final TextView tvHint) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.pbLoading = pbLoading;
        this.rvData = rvData;
        this.tvEmptyContent1 = tvEmptyContent1;
        this.tvEmptyContent2 = tvEmptyContent2;
        this.tvEmptyHint = tvEmptyHint;
        this.tvEmptySsid = tvEmptySsid;
        this.tvEmptyTitle = tvEmptyTitle;
        this.tvHint = tvHint;
    }

    /**
     * Returns the same LinearLayout that was passed to bind or created by inflate, typed narrowly
     * so callers need no cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFindRokuDeviceBinding bind(@NonNull final View view) {
        // Lookups run in field order, ll_empty through tv_hint, and id is overwritten before each,
        // so the first failure leaves its own id behind. With rv_data missing, for instance,
        // ll_empty and pb_loading succeed and id becomes R.id.rv_data. The null then skips the
        // remaining checks and control drops to the throw.
        int id = R.id.ll_empty;
        final LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (llEmpty != null) {
            id = R.id.pb_loading;
            final ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (pbLoading != null) {
                id = R.id.rv_data;
                final RecyclerView rvData = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (rvData != null) {
                    id = R.id.tv_empty_content1;
                    final TextView tvEmptyContent1 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvEmptyContent1 != null) {
                        id = R.id.tv_empty_content2;
                        final TextView tvEmptyContent2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvEmptyContent2 != null) {
                            id = R.id.tv_empty_hint;
                            final TextView tvEmptyHint = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvEmptyHint != null) {
                                id = R.id.tv_empty_ssid;
                                final TextView tvEmptySsid = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvEmptySsid != null) {
                                    id = R.id.tv_empty_title;
                                    final TextView tvEmptyTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvEmptyTitle != null) {
                                        id = R.id.tv_hint;
                                        final TextView tvHint = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvHint != null) {
                                            // Only the innermost branch returns, after nine
                                            // non-null lookups.
                                            return new ActivityFindRokuDeviceBinding((LinearLayout) view, llEmpty, pbLoading, rvData, tvEmptyContent1, tvEmptyContent2, tvEmptyHint, tvEmptySsid, tvEmptyTitle, tvHint);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every path out of the nested checks that did not return arrives here, so this single
        // throw covers whichever of the nine views was absent.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityFindRokuDeviceBinding inflate(@NonNull final LayoutInflater inflater) {
        // Convenience form with no parent and no attaching, so the root gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFindRokuDeviceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // false keeps the inflater from attaching. The explicit addView below attaches only when
        // attachToParent is true, and that case needs a non-null parent.
        final View view = inflater.inflate(R.layout.activity_find_roku_device, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
