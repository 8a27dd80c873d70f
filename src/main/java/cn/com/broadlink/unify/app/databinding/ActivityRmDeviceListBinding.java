/*
 * Binds the activity_rm_device_list layout, with a FrameLayout root holding two linear layouts, a
 * RecyclerView and two text views. inflate creates the tree and passes it to bind. bind looks up
 * the five children by id in declaration order and gives them to the private constructor only if
 * none is null. The caller then uses the public fields and getRoot. A missing child ends in a
 * NullPointerException that names it.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityRmDeviceListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * llContent and llError are both required LinearLayouts. bind fails if either id is absent
     * from the layout.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llError;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private. bind is the only caller, and it calls this after all five lookups succeeded.
     */
    private ActivityRmDeviceListBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llError,
            @NonNull RecyclerView rvContent, @NonNull TextView tvError, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.llError = llError;
        this.rvContent = rvContent;
        this.tvError = tvError;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRmDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached root. The caller adds getRoot wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRmDeviceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as the layout's own view. The addView after it
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_rm_device_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRmDeviceListBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // On each miss, break skips the return, and id still holds the failing id for the message.
        // For example, a layout without tvTitle passes the first four checks and then reports
        // tvTitle.
        missingId: {
            id = R.id.llContent;
            LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llError;
            LinearLayout llError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llError == null) {
                break missingId;
            }

            id = R.id.rvContent;
            RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tvError;
            TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ActivityRmDeviceListBinding((FrameLayout) rootView, llContent, llError,
                    rvContent, tvError, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
