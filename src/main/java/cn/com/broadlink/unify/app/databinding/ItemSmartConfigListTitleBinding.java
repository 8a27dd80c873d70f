/*
 * Binds the item_smart_config_list_title layout, a RelativeLayout root holding one required text
 * view named tv. It follows the same inflate-then-bind path as the list row, but its root is a
 * RelativeLayout rather than a LinearLayout, so the two bindings accept different layouts.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemSmartConfigListTitleBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tv;

    private ItemSmartConfigListTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemSmartConfigListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmartConfigListTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so adding the view is controlled only by the attachToParent
        // check. A true flag with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_smart_config_list_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmartConfigListTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv;
            TextView tv = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv);
            if (tv == null) {
                break missingId;
            }

            // The root must be a RelativeLayout. A layout whose root is a LinearLayout, like the
            // list row's, would throw ClassCastException here.
            return new ItemSmartConfigListTitleBinding((RelativeLayout) rootView, tv);
        }
        // Runs only when tv was not found. It converts R.id.tv into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
