/*
 * Binds the activity_reservation_program layout, with a FrameLayout root holding an empty-state
 * container, a loading view, a reservation list and a hint text. inflate creates the tree and
 * passes it to bind. bind resolves those four views by id in that order and builds the binding
 * only when all of them are found. Otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.ui.widget.CommonDataLoadingView;

public final class ActivityReservationProgramBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout layoutEmpty;

    /**
     * Typed as the app's CommonDataLoadingView. The cast in bind needs the layout to use that
     * class or a subclass under this id.
     */
    @NonNull
    public final CommonDataLoadingView layoutLoadingView;

    @NonNull
    public final RecyclerView rvReservation;

    @NonNull
    public final TextView tvEmptyHint;

    /**
     * Private. Only bind creates instances, after every lookup succeeded.
     */
    private ActivityReservationProgramBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout layoutEmpty, @NonNull CommonDataLoadingView layoutLoadingView,
            @NonNull RecyclerView rvReservation, @NonNull TextView tvEmptyHint) {
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
        this.layoutLoadingView = layoutLoadingView;
        this.rvReservation = rvReservation;
        this.tvEmptyHint = tvEmptyHint;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReservationProgramBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root stays detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReservationProgramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation, so the return value is the layout's root.
        // When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_reservation_program, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReservationProgramBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A null lookup breaks here with id still set to that view's id. If rvReservation is
        // absent, layoutEmpty and layoutLoadingView are found first, tvEmptyHint is never looked
        // up, and the message names rvReservation.
        missingId: {
            id = R.id.layoutEmpty;
            FrameLayout layoutEmpty = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.layoutLoadingView;
            CommonDataLoadingView layoutLoadingView = (CommonDataLoadingView) ViewBindings.findChildViewById(rootView, id);
            if (layoutLoadingView == null) {
                break missingId;
            }

            id = R.id.rvReservation;
            RecyclerView rvReservation = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvReservation == null) {
                break missingId;
            }

            id = R.id.tvEmptyHint;
            TextView tvEmptyHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyHint == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ActivityReservationProgramBinding((FrameLayout) rootView, layoutEmpty,
                    layoutLoadingView, rvReservation, tvEmptyHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
