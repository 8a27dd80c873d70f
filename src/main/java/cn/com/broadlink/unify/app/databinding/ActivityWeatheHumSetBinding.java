/*
 * Binds the activity_weathe_hum_set layout: a LinearLayout root holding a TextView and two
 * NumberPickerView wheels. Both inflate overloads end in bind, which resolves tv_hum_hint,
 * wheel_trend and wheel_value in that order and builds the object only when all three exist.
 * Callers then use the public final fields, which stay fixed for the binding's lifetime.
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

public final class ActivityWeatheHumSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvHumHint;

    @NonNull
    public final NumberPickerView wheelTrend;

    @NonNull
    public final NumberPickerView wheelValue;

    /**
     * Private, so bind is the only source of instances; every argument has been checked non-null
     * there.
     */
    private ActivityWeatheHumSetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHumHint,
            @NonNull NumberPickerView wheelTrend, @NonNull NumberPickerView wheelValue) {
        this.rootView = rootView;
        this.tvHumHint = tvHumHint;
        this.wheelTrend = wheelTrend;
        this.wheelValue = wheelValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWeatheHumSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWeatheHumSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so bind sees the inflated root; attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_weathe_hum_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWeatheHumSetBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.tv_hum_hint;
            TextView tvHumHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHumHint == null) {
                break missingId;
            }

            id = R.id.wheel_trend;
            // The cast requires the view under wheel_trend to be a NumberPickerView or subclass;
            // otherwise ClassCastException is thrown, not the missing-view error.
            NumberPickerView wheelTrend = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
            if (wheelTrend == null) {
                break missingId;
            }

            id = R.id.wheel_value;
            NumberPickerView wheelValue = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
            if (wheelValue == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with another root type fails here.
            return new ActivityWeatheHumSetBinding((LinearLayout) rootView, tvHumHint, wheelTrend,
                    wheelValue);
        }
        // Example: if only wheel_value is absent, the first two lookups pass and the message names
        // wheel_value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
