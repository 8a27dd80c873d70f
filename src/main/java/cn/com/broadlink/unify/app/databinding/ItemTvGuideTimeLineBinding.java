/*
 * Wraps one time-line cell from item_tv_guide_time_line: a ConstraintLayout root with a time text
 * view and a vertical scale view. Both inflate overloads end in bind, which checks that both
 * children exist, tvTime first, before building the holder.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemTvGuideTimeLineBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up and cast as a TextView, so the layout must declare it as TextView or a subclass.
     */
    @NonNull
    public final TextView tvTime;

    /**
     * 频道节目时移纵向时标
     */
    @NonNull
    public final View viewTimeScale;

    private ItemTvGuideTimeLineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTime,
                                       @NonNull View viewTimeScale) {
        this.rootView = rootView;
        this.tvTime = tvTime;
        this.viewTimeScale = viewTimeScale;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemTvGuideTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTvGuideTimeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The inflater does not attach. Attaching happens only through addView when attachToParent
        // is true, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.item_tv_guide_time_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTvGuideTimeLineBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the error path knows which lookup failed. A
        // missing tvTime stops the search before viewTimeScale is checked.
        int id;
        missingId: {
            id = R.id.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTime);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.viewTimeScale;
            // No cast here, so the scale marker may be any type of view.
            View viewTimeScale = ViewBindings.findChildViewById(rootView, R.id.viewTimeScale);
            if (viewTimeScale == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; any other root type throws ClassCastException.
            return new ItemTvGuideTimeLineBinding((ConstraintLayout) rootView, tvTime, viewTimeScale);
        }
        // Reached only through break. The message carries the resource name of whichever of the
        // two ids was being searched when the lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
