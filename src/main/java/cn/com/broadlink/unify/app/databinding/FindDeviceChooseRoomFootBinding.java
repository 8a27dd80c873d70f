/*
 * Wraps a layout with a LinearLayout root and a single text view, found by bind after either
 * inflate overload has inflated the layout.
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

public final class FindDeviceChooseRoomFootBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtCustom;

    private FindDeviceChooseRoomFootBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.txtCustom = textView;
    }

    @NonNull
    public static FindDeviceChooseRoomFootBinding bind(@NonNull View view) {
        // With only one child there is no running ID variable; the same constant appears again in
        // the exception message below, so both must change together.
        TextView textView = ViewBindings.findChildViewById(view, 2131364273);
        if (textView != null) {
            // The root is cast only after the child is found, so a missing child is reported
            // before a wrong root type would throw ClassCastException.
            return new FindDeviceChooseRoomFootBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131364273)));
    }

    @NonNull
    public static FindDeviceChooseRoomFootBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FindDeviceChooseRoomFootBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent, when given, supplies layout parameters only; attachment is done separately
        // so bind gets the inflated root.
        View inflate = layoutInflater.inflate(2131558774, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
