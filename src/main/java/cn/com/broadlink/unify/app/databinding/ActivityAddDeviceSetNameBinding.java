/*
 * Binds the activity_add_device_set_name layout, rooted in a LinearLayout, to five typed child
 * views, one of which is a BLInputTextView. The inflate methods create the tree and hand it to
 * bind; bind looks up each id and returns a binding only if all five are present, otherwise
 * throwing with the missing id's name.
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

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;

public final class ActivityAddDeviceSetNameBinding {
    @NonNull
    public final ImageView infoImg;

    @NonNull
    public final BLInputTextView inputName;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView save;

    @NonNull
    public final TextView tvDeviceSetNameTitle;

    @NonNull
    public final TextView tvErrorHint;

    /**
     * Private: instances come only from bind, which has already checked every argument for null.
     */
    private ActivityAddDeviceSetNameBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView infoImg, @NonNull BLInputTextView inputName, @NonNull TextView save,
            @NonNull TextView tvDeviceSetNameTitle, @NonNull TextView tvErrorHint) {
        this.rootView = rootView;
        this.infoImg = infoImg;
        this.inputName = inputName;
        this.save = save;
        this.tvDeviceSetNameTitle = tvDeviceSetNameTitle;
        this.tvErrorHint = tvErrorHint;
    }

    /**
     * Returns the LinearLayout root widened to View; getRootView gives the same object with its
     * concrete type.
     */
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ActivityAddDeviceSetNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddDeviceSetNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the returned view is the layout
        // root and not the parent; attaching happens next only if asked.
        View root = inflater.inflate(R.layout.activity_add_device_set_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddDeviceSetNameBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // Lookup order is info_img, input_name, save, tv_device_set_name_title, tv_error_hint; the
        // first absent one stops the search and is the one reported.
        missingId: {
            id = R.id.info_img;
            ImageView infoImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoImg == null) {
                break missingId;
            }

            id = R.id.input_name;
            // If a view with id input_name exists but is not a BLInputTextView, this cast throws
            // ClassCastException rather than the missing-view error.
            BLInputTextView inputName = (BLInputTextView) ViewBindings.findChildViewById(rootView, id);
            if (inputName == null) {
                break missingId;
            }

            id = R.id.save;
            TextView save = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.tv_device_set_name_title;
            TextView tvDeviceSetNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceSetNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_error_hint;
            TextView tvErrorHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorHint == null) {
                break missingId;
            }

            return new ActivityAddDeviceSetNameBinding((LinearLayout) rootView, infoImg, inputName,
                    save, tvDeviceSetNameTitle, tvErrorHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
