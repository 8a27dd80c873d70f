/*
 * Binds a layout rooted in a BLCardView to typed fields for a device icon, model text, name text,
 * selection image and an icon named ble. Inflation goes through inflate, which passes the new view
 * to bind; bind finds the five children by ID in a fixed order and throws naming the first one not
 * found.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.card.BLCardView;

public final class FindDeviceListItemBinding implements ViewBinding {
    /**
     * Kept with its BLCardView type so that getRoot returns it without a cast.
     */
    @NonNull
    private final BLCardView rootView;

    @NonNull
    public final ImageView deviceIcon;

    @NonNull
    public final TextView deviceModel;

    @NonNull
    public final TextView deviceName;

    @NonNull
    public final ImageView imgSelect;

    @NonNull
    public final ImageView ivBle;

    /**
     * Order matters: the first TextView is the model and the second is the name, as in bind; the
     * three ImageView parameters can likewise be swapped without a compile error.
     */
    private FindDeviceListItemBinding(@NonNull BLCardView bLCardView, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView2, @NonNull ImageView imageView3) {
        this.rootView = bLCardView;
        this.deviceIcon = imageView;
        this.deviceModel = textView;
        this.deviceName = textView2;
        this.imgSelect = imageView2;
        this.ivBle = imageView3;
    }

    @NonNull
    public static FindDeviceListItemBinding bind(@NonNull View view) {
        // Reassigned before each lookup so the exception can name the first missing child.
        int i = 2131362224;
        ImageView imageView = ViewBindings.findChildViewById(view, 2131362224);
        if (imageView != null) {
            i = 2131362226;
            TextView textView = ViewBindings.findChildViewById(view, 2131362226);
            if (textView != null) {
                i = 2131362227;
                TextView textView2 = ViewBindings.findChildViewById(view, 2131362227);
                if (textView2 != null) {
                    i = 2131362500;
                    ImageView imageView2 = ViewBindings.findChildViewById(view, 2131362500);
                    if (imageView2 != null) {
                        i = 2131362564;
                        ImageView imageView3 = ViewBindings.findChildViewById(view, 2131362564);
                        if (imageView3 != null) {
                            // Only reached when all five children exist; the root is cast to
                            // BLCardView, so any other root type throws here.
                            return new FindDeviceListItemBinding((BLCardView) view, imageView, textView, textView2, imageView2, imageView3);
                        }
                    }
                }
            }
        }
        // getResourceName maps the ID held in i to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FindDeviceListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public BLCardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FindDeviceListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching so bind receives the card root itself; a true flag attaches
        // it below and requires a non-null parent.
        View inflate = layoutInflater.inflate(2131558777, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
