/*
 * Binds the item_ap_input_wifi_security layout, a LinearLayout root with a check image and a text
 * view, to typed fields. inflate builds the tree and hands it to bind. bind looks up both children
 * by id and throws a NullPointerException naming the first one missing.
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

import cn.com.broadlink.unify.app.R;

public final class ItemApInputWifiSecurityBinding {
    private final LinearLayout rootView;

    public final ImageView imgCheck;

    public final TextView securtiyText;

    private ItemApInputWifiSecurityBinding(LinearLayout rootView, ImageView imgCheck, TextView securtiyText) {
        this.rootView = rootView;
        this.imgCheck = imgCheck;
        this.securtiyText = securtiyText;
    }

    @NonNull
    public static ItemApInputWifiSecurityBinding bind(@NonNull View view) {
        // i starts at img_check and moves to securtiy_text before the second lookup, so the
        // message reports whichever child was not found first.
        int i = R.id.img_check;
        ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(view, R.id.img_check);
        if (imgCheck != null) {
            i = R.id.securtiy_text;
            TextView securtiyText = (TextView) ViewBindings.findChildViewById(view, R.id.securtiy_text);
            if (securtiyText != null) {
                return new ItemApInputWifiSecurityBinding((LinearLayout) view, imgCheck, securtiyText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemApInputWifiSecurityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemApInputWifiSecurityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup lends layout params to the new root without attaching it. With z true the root
        // is then added to viewGroup, which must not be null.
        View root = layoutInflater.inflate(R.layout.item_ap_input_wifi_security, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
