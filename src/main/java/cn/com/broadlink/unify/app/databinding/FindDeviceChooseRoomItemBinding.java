/*
 * Holds typed references for a layout with a LinearLayout root containing a RelativeLayout item
 * container, a selection image, a name text and a divider view. Either inflate overload inflates
 * the layout and passes it to bind. bind looks up the four children by ID in a fixed order and
 * builds the holder only when all four are present, otherwise it throws naming the first missing
 * child.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FindDeviceChooseRoomItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout itemView;

    @NonNull
    public final ImageView selectView;

    @NonNull
    public final TextView textName;

    /**
     * Held as a plain View, so bind accepts a view of any type with this ID.
     */
    @NonNull
    public final View viewDivide;

    /**
     * Arguments follow bind's lookup order: container, selection image, name text, divider.
     */
    private FindDeviceChooseRoomItemBinding(@NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull View view) {
        this.rootView = linearLayout;
        this.itemView = relativeLayout;
        this.selectView = imageView;
        this.textName = textView;
        this.viewDivide = view;
    }

    @NonNull
    public static FindDeviceChooseRoomItemBinding bind(@NonNull View view) {
        // Updated before each of the four lookups; e.g. if the container and image are found but
        // the name text is not, i holds the name text's ID when the throw is reached.
        int i = 2131362542;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, 2131362542);
        if (relativeLayout != null) {
            i = 2131363359;
            ImageView imageView = ViewBindings.findChildViewById(view, 2131363359);
            if (imageView != null) {
                i = 2131363593;
                TextView textView = ViewBindings.findChildViewById(view, 2131363593);
                if (textView != null) {
                    i = 2131364332;
                    View view2 = ViewBindings.findChildViewById(view, 2131364332);
                    if (view2 != null) {
                        // Reached only after every lookup succeeded; the passed root must be a
                        // LinearLayout.
                        return new FindDeviceChooseRoomItemBinding((LinearLayout) view, relativeLayout, imageView, textView, view2);
                    }
                }
            }
        }
        // Reports the child whose ID was stored last in i, turned into a resource name by
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FindDeviceChooseRoomItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FindDeviceChooseRoomItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so the returned view is the inflated layout, which bind casts
        // and scans for children.
        View inflate = layoutInflater.inflate(2131558776, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
