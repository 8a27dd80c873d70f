/*
 * Gives typed access to a LinearLayout-rooted layout holding a tip text and a title text. The
 * inflate overloads inflate the layout and call bind, which finds both children by ID and throws
 * naming the first one missing.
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

public final class FindDeviceChooseRoomHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order is tip then title, matching bind; both are TextView, so swapping them would
     * compile but bind each field to the other view.
     */
    private FindDeviceChooseRoomHeadBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.tvTip = textView;
        this.tvTitle = textView2;
    }

    @NonNull
    public static FindDeviceChooseRoomHeadBinding bind(@NonNull View view) {
        // Starts at the tip's ID and moves to the title's ID only after the tip is found, so the
        // message always names the missing one.
        int i = 2131364187;
        TextView textView = ViewBindings.findChildViewById(view, 2131364187);
        if (textView != null) {
            i = 2131364206;
            TextView textView2 = ViewBindings.findChildViewById(view, 2131364206);
            if (textView2 != null) {
                // Built only when both children exist; the root itself is cast to LinearLayout.
                return new FindDeviceChooseRoomHeadBinding((LinearLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FindDeviceChooseRoomHeadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FindDeviceChooseRoomHeadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Kept detached here so that bind receives the layout root rather than the parent; addView
        // below attaches it when requested.
        View inflate = layoutInflater.inflate(2131558775, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
