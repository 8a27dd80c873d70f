/*
 * Wraps the item_find_device_page layout, whose LinearLayout root is the only view it binds.
 * inflate creates the layout and hands the root to bind, which checks it for null and casts it.
 * There are no child lookups, so no missing-view error can arise.
 */
package cn.com.broadlink.unify.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ItemFindDevicePageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemFindDevicePageBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFindDevicePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFindDevicePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_find_device_page, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFindDevicePageBinding bind(@NonNull View rootView) {
        // Checked even though the parameter is marked non-null, so a null root fails here with the
        // message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemFindDevicePageBinding((LinearLayout) rootView);
    }
}
