/*
 * Holds typed references for a layout with a LinearLayout root that contains an icon, a name text
 * and a selection image. Both inflate overloads inflate the layout and pass the result to bind,
 * which looks up the three children by ID and throws naming the first one absent.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FindDeviceChooseHomeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView homeIcon;

    @NonNull
    public final TextView homeName;

    @NonNull
    public final ImageView imgSelect;

    /**
     * Arguments come in bind's order: icon, name, selection image; the two ImageView parameters
     * are interchangeable to the compiler, so order must be kept.
     */
    private FindDeviceChooseHomeItemBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ImageView imageView2) {
        this.rootView = linearLayout;
        this.homeIcon = imageView;
        this.homeName = textView;
        this.imgSelect = imageView2;
    }

    @NonNull
    public static FindDeviceChooseHomeItemBinding bind(@NonNull View view) {
        // Holds the ID being looked up, so a failed lookup leaves it pointing at the missing child
        // for the exception message.
        int i = 2131362439;
        ImageView imageView = ViewBindings.findChildViewById(view, 2131362439);
        if (imageView != null) {
            i = 2131362441;
            TextView textView = ViewBindings.findChildViewById(view, 2131362441);
            if (textView != null) {
                i = 2131362500;
                ImageView imageView2 = ViewBindings.findChildViewById(view, 2131362500);
                if (imageView2 != null) {
                    // Only reached when all three children exist; the root must be a LinearLayout
                    // or the cast throws.
                    return new FindDeviceChooseHomeItemBinding((LinearLayout) view, imageView, textView, imageView2);
                }
            }
        }
        // getResourceName turns the ID left in i into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FindDeviceChooseHomeItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FindDeviceChooseHomeItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached so bind receives the layout's own root; attaching, when asked for,
        // happens below and needs a non-null parent.
        View inflate = layoutInflater.inflate(2131558773, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
