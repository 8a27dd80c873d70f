/*
 * Binds the item_product_device_group_list_set layout, whose root element is itself a
 * BLSingleItemView. bind performs no child lookups. It casts the root once and stores it in both
 * the private root field and the public sivGroup, so there is no missing-view error path.
 */
package cn.com.broadlink.unify.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ItemProductDeviceGroupListSetBinding {
    @NonNull
    private final BLSingleItemView rootView;

    /**
     * This is the same object as rootView and getRoot(), not a separate child.
     */
    @NonNull
    public final BLSingleItemView sivGroup;

    private ItemProductDeviceGroupListSetBinding(@NonNull BLSingleItemView rootView,
            @NonNull BLSingleItemView sivGroup) {
        this.rootView = rootView;
        this.sivGroup = sivGroup;
    }

    @NonNull
    public BLSingleItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductDeviceGroupListSetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDeviceGroupListSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the BLSingleItemView root; parent supplies
        // matching layout params.
        View root = inflater.inflate(R.layout.item_product_device_group_list_set, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDeviceGroupListSetBinding bind(@NonNull View rootView) {
        // With no id lookups, this explicit check is the only guard against a null root. It fails
        // with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a BLSingleItemView throws ClassCastException here.
        BLSingleItemView sivGroup = (BLSingleItemView) rootView;

        return new ItemProductDeviceGroupListSetBinding((BLSingleItemView) rootView, sivGroup);
    }
}
