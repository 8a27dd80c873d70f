/*
 * Binds the activity_share_device_attr layout: a device icon and five BLSingleItemView rows for
 * name, information, load, sharer and deletion, inside a ScrollView root. inflate builds the
 * layout and passes its root to bind. bind resolves each of the six children by id in a fixed
 * order and constructs the binding, and getRoot returns the ScrollView. If any child is missing,
 * no binding is made and an exception names that child.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ActivityShareDeviceAttrBinding {
    @NonNull
    public final ImageView ivDeviceIcon;
    /**
     * Typed as ScrollView because bind casts the root to that type; other root types fail there.
     */
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final BLSingleItemView sivDeviceDeleteDevice;
    @NonNull
    public final BLSingleItemView sivDeviceInformation;
    @NonNull
    public final BLSingleItemView sivDeviceLoad;
    @NonNull
    public final BLSingleItemView sivDeviceName;
    @NonNull
    public final BLSingleItemView sivDeviceSharer;

    private ActivityShareDeviceAttrBinding(@NonNull ScrollView rootView,
            @NonNull ImageView ivDeviceIcon, @NonNull BLSingleItemView sivDeviceDeleteDevice,
            @NonNull BLSingleItemView sivDeviceInformation,
            @NonNull BLSingleItemView sivDeviceLoad, @NonNull BLSingleItemView sivDeviceName,
            @NonNull BLSingleItemView sivDeviceSharer) {
        this.rootView = rootView;
        this.ivDeviceIcon = ivDeviceIcon;
        this.sivDeviceDeleteDevice = sivDeviceDeleteDevice;
        this.sivDeviceInformation = sivDeviceInformation;
        this.sivDeviceLoad = sivDeviceLoad;
        this.sivDeviceName = sivDeviceName;
        this.sivDeviceSharer = sivDeviceSharer;
    }

    @NonNull
    public static ActivityShareDeviceAttrBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched, so after a failed lookup it points at the missing
        // view.
        int id;
        missingId: {
            id = R.id.iv_device_icon;
            ImageView ivDeviceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceIcon != null) {
                id = R.id.siv_device_delete_device;
                BLSingleItemView sivDeviceDeleteDevice = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
                if (sivDeviceDeleteDevice != null) {
                    id = R.id.siv_device_information;
                    BLSingleItemView sivDeviceInformation = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
                    if (sivDeviceInformation != null) {
                        id = R.id.siv_device_load;
                        BLSingleItemView sivDeviceLoad = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
                        if (sivDeviceLoad != null) {
                            id = R.id.siv_device_name;
                            BLSingleItemView sivDeviceName = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
                            if (sivDeviceName != null) {
                                id = R.id.siv_device_sharer;
                                BLSingleItemView sivDeviceSharer = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
                                if (sivDeviceSharer != null) {
                                    // Only reached with all six views present; the ScrollView cast
                                    // is the last check, throwing ClassCastException for another
                                    // root type.
                                    return new ActivityShareDeviceAttrBinding((ScrollView) rootView,
                                            ivDeviceIcon, sivDeviceDeleteDevice, sivDeviceInformation,
                                            sivDeviceLoad, sivDeviceName, sivDeviceSharer);
                                }
                            }
                        }
                    }
                }
            }
            // Jumps past the labelled block when a check above failed, leaving id at the missing
            // view.
            break missingId;
        }
        // Example: with siv_device_load absent, id holds R.id.siv_device_load and the message
        // names that resource; the name and sharer rows are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityShareDeviceAttrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareDeviceAttrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout root as the returned view. addView attaches it only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_share_device_attr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
