/*
 * Holds the views of an item_sub_device_list row: a LinearLayout root, an icon image and two text
 * views. Both inflate overloads end in bind, which finds the children in the order devIcon,
 * devInfo, devName and stops at the first that is absent. Each field of a returned binding is
 * therefore non-null and fixed for the binding's lifetime.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemSubDeviceListBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView devIcon;

    @NonNull
    public final TextView devInfo;

    @NonNull
    public final TextView devName;

    /**
     * The constructor stores the references without further checks; bind is the only caller and
     * has already rejected null children.
     */
    private ItemSubDeviceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView devIcon,
                                     @NonNull TextView devInfo, @NonNull TextView devName) {
        this.rootView = rootView;
        this.devIcon = devIcon;
        this.devInfo = devInfo;
        this.devName = devName;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemSubDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // parent supplies layout parameters, but attaching is always left to the addView call
        // below, which runs only when attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_sub_device_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubDeviceListBinding bind(@NonNull View rootView) {
        // The labeled block lets each failed lookup jump straight to the shared error path. id
        // records which view was being searched for, so a missing devInfo is reported even when
        // devName is missing too.
        int id;
        missingId: {
            id = R.id.devIcon;
            ImageView devIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.devIcon);
            if (devIcon == null) {
                break missingId;
            }

            id = R.id.devInfo;
            TextView devInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.devInfo);
            if (devInfo == null) {
                break missingId;
            }

            id = R.id.devName;
            TextView devName = (TextView) ViewBindings.findChildViewById(rootView, R.id.devName);
            if (devName == null) {
                break missingId;
            }

            // Only reached once all three lookups succeed. The LinearLayout cast throws
            // ClassCastException for a layout with a different root type.
            return new ItemSubDeviceListBinding((LinearLayout) rootView, devIcon, devInfo, devName);
        }
        // Translates the recorded id into its package:type/entry resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
