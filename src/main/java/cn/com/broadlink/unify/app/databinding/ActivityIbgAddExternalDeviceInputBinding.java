/*
 * Gives typed access to the activity_ibg_add_external_device_input layout: a button, an EditText,
 * a BLSingleItemView and three TextViews under a RelativeLayout root. bind looks up the six
 * children by id in field order, and the first one it cannot find makes it throw a
 * NullPointerException carrying that id's resource name. The inflate overloads create the view
 * tree and hand it to bind, so an instance exists only when every view is present.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ActivityIbgAddExternalDeviceInputBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final Button btnNext;

    public final EditText etIp;

    /**
     * Uses a custom widget class; the cast in bind fails with ClassCastException if the view with
     * this id is of another class.
     */
    public final BLSingleItemView sivSelectBrand;

    public final TextView tvInputIp;

    public final TextView tvIpAddress;

    public final TextView tvSelectProductBrand;

    /**
     * Private, so bind alone creates instances after checking each argument for null.
     */
    private ActivityIbgAddExternalDeviceInputBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnNext, @NonNull EditText etIp,
            @NonNull BLSingleItemView sivSelectBrand, @NonNull TextView tvInputIp,
            @NonNull TextView tvIpAddress, @NonNull TextView tvSelectProductBrand) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.etIp = etIp;
        this.sivSelectBrand = sivSelectBrand;
        this.tvInputIp = tvInputIp;
        this.tvIpAddress = tvIpAddress;
        this.tvSelectProductBrand = tvSelectProductBrand;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIbgAddExternalDeviceInputBinding bind(@NonNull View rootView) {
        // Updated before each lookup; when a check breaks out, it still holds the id that was not
        // found.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss, so if btn_next and
            // tv_ip_address are both missing, only btn_next is named.
            id = R.id.btn_next;
            Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.et_ip;
            EditText etIp = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etIp == null) {
                break missingId;
            }

            id = R.id.siv_select_brand;
            // Resolved third; a match of another class ends in ClassCastException instead of the
            // missing-view message.
            BLSingleItemView sivSelectBrand = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
            if (sivSelectBrand == null) {
                break missingId;
            }

            id = R.id.tv_input_ip;
            TextView tvInputIp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInputIp == null) {
                break missingId;
            }

            id = R.id.tv_ip_address;
            TextView tvIpAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIpAddress == null) {
                break missingId;
            }

            id = R.id.tv_select_product_brand;
            TextView tvSelectProductBrand = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelectProductBrand == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a RelativeLayout fails after all
            // six lookups have passed.
            return new ActivityIbgAddExternalDeviceInputBinding((RelativeLayout) rootView, btnNext,
                    etIp, sivSelectBrand, tvInputIp, tvIpAddress, tvSelectProductBrand);
        }
        // For a missing et_ip the message ends with the resource name of id/et_ip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityIbgAddExternalDeviceInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIbgAddExternalDeviceInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; a non-null parent
        // still provides layout params, and attaching is left to addView.
        View root = inflater.inflate(R.layout.activity_ibg_add_external_device_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
