/*
 * Binds an AP list item layout whose RelativeLayout root also serves as itemLayout. It has two
 * required children, the SSID label and the Wi-Fi image. inflate leads to bind, which checks both
 * children before the private constructor runs.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ProductApListItemViewBinding {
    private final RelativeLayout rootView;

    public final TextView apSsidName;

    public final ImageView imgWifi;

    /**
     * References the root itself, because bind assigns it by cast rather than by lookup.
     */
    public final RelativeLayout itemLayout;

    private ProductApListItemViewBinding(RelativeLayout rootView, TextView apSsidName, ImageView imgWifi, RelativeLayout itemLayout) {
        this.rootView = rootView;
        this.apSsidName = apSsidName;
        this.imgWifi = imgWifi;
        this.itemLayout = itemLayout;
    }

    /**
     * id moves from ap_ssid_name to img_wifi as lookups succeed. It is not updated for itemLayout,
     * because that step cannot fail. So a missing img_wifi yields a message naming img_wifi, and a
     * missing ap_ssid_name stops the method before img_wifi is searched.
     */
    public static ProductApListItemViewBinding bind(@NonNull View view) {
        int id = R.id.ap_ssid_name;
        TextView apSsidName = (TextView)ViewBindings.findChildViewById(view, R.id.ap_ssid_name);
        if (apSsidName != null) {
            id = R.id.img_wifi;
            ImageView imgWifi = (ImageView)ViewBindings.findChildViewById(view, R.id.img_wifi);
            if (imgWifi != null) {
                // Taken straight from the root, so itemLayout and rootView are the same object.
                RelativeLayout itemLayout = (RelativeLayout)view;
                return new ProductApListItemViewBinding((RelativeLayout)view, apSsidName, imgWifi, itemLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ProductApListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ProductApListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params only; attachment follows separately.
        View view = inflater.inflate(R.layout.product_ap_list_item_view, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }
}
