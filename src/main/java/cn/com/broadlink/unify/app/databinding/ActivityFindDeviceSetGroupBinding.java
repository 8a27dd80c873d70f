/*
 * Wraps the activity_find_device_set_group layout. The inflate overloads build the view tree and
 * pass it to bind. Bind finds rv_group under the root and stores both in the private constructor,
 * so callers get the root from getRoot and the list from rvGroup.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityFindDeviceSetGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvGroup;

    private ActivityFindDeviceSetGroupBinding(@NonNull final LinearLayout rootView, @NonNull final RecyclerView rvGroup) {
        this.rootView = rootView;
        this.rvGroup = rvGroup;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFindDeviceSetGroupBinding bind(@NonNull final View view) {
        final int id = R.id.rv_group;
        final RecyclerView rvGroup = (RecyclerView) ViewBindings.findChildViewById(view, id);
        // Fails at bind time when rv_group is absent, rather than returning a binding whose list
        // is null. The message carries the resource name of the missing id.
        if (rvGroup == null) {
            final String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the bound view to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new ActivityFindDeviceSetGroupBinding((LinearLayout) view, rvGroup);
    }

    @NonNull
    public static ActivityFindDeviceSetGroupBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFindDeviceSetGroupBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with false lets the inflater derive layout params from parent without
        // attaching. Attaching happens below only when asked, and then parent must be non-null.
        final View view = inflater.inflate(R.layout.activity_find_device_set_group, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
