/*
 * Binds the activity_weathe_temp_set layout: a LinearLayout root with a TextView, a plain View,
 * and three NumberPickerView wheels. bind resolves tv_temp_tip, view_point, wheel_trend,
 * wheel_value and wheel_value_point in that order. It stops at the first missing id and throws
 * with that id's resource name; otherwise it passes all five to the private constructor. Callers
 * reach the views through the public final fields and the root through getRoot().
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.NumberPickerView;
import cn.com.broadlink.unify.app.R;

public final class ActivityWeatheTempSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTempTip;

    /**
     * Kept as a plain View; bind does no cast for view_point, so any view type under that id is
     * accepted.
     */
    @NonNull
    public final View viewPoint;

    @NonNull
    public final NumberPickerView wheelTrend;

    @NonNull
    public final NumberPickerView wheelValue;

    @NonNull
    public final NumberPickerView wheelValuePoint;

    /**
     * Private; bind supplies all five children only after every lookup returned non-null.
     */
    private ActivityWeatheTempSetBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTempTip, @NonNull View viewPoint,
            @NonNull NumberPickerView wheelTrend, @NonNull NumberPickerView wheelValue,
            @NonNull NumberPickerView wheelValuePoint) {
        this.rootView = rootView;
        this.tvTempTip = tvTempTip;
        this.viewPoint = viewPoint;
        this.wheelTrend = wheelTrend;
        this.wheelValue = wheelValue;
        this.wheelValuePoint = wheelValuePoint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWeatheTempSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWeatheTempSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the returned root is the layout's own; with attachToParent
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_weathe_temp_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWeatheTempSetBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.tv_temp_tip;
            TextView tvTempTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTempTip == null) {
                break missingId;
            }

            id = R.id.view_point;
            // No cast here, unlike the wheel lookups, because the field is typed View.
            View viewPoint = ViewBindings.findChildViewById(rootView, id);
            if (viewPoint == null) {
                break missingId;
            }

            id = R.id.wheel_trend;
            NumberPickerView wheelTrend = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
            if (wheelTrend == null) {
                break missingId;
            }

            id = R.id.wheel_value;
            NumberPickerView wheelValue = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
            if (wheelValue == null) {
                break missingId;
            }

            // Last lookup; passing this check means all five children were found.
            id = R.id.wheel_value_point;
            NumberPickerView wheelValuePoint = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
            if (wheelValuePoint == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; another root type throws ClassCastException.
            return new ActivityWeatheTempSetBinding((LinearLayout) rootView, tvTempTip, viewPoint,
                    wheelTrend, wheelValue, wheelValuePoint);
        }
        // Example: if view_point is missing, tv_temp_tip passes, id holds view_point when the
        // block exits, and the three wheel ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
