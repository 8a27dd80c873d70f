/*
 * Binds the activity_ibg_install_device_success layout, a LinearLayout root holding a
 * BLInputTextView and an error TextView. inflate builds the tree and passes it to bind. bind looks
 * up both children by id, casts them and returns the binding, or throws a NullPointerException
 * naming the id it could not find.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;

public final class ActivityIbgInstallDeviceSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BLInputTextView itvName;

    @NonNull
    public final TextView tvErrorHint;

    /**
     * Private, so instances come only from bind, after both lookups returned non-null.
     */
    private ActivityIbgInstallDeviceSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull BLInputTextView itvName, @NonNull TextView tvErrorHint) {
        this.rootView = rootView;
        this.itvName = itvName;
        this.tvErrorHint = tvErrorHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIbgInstallDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIbgInstallDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ibg_install_device_success, parent, false);
        // A true attachToParent with a null parent fails here with NullPointerException; the
        // inflater never attaches, because false is passed above.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIbgInstallDeviceSuccessBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one ends in the exception below.
        int id;
        missingId: {
            id = R.id.itv_name;
            // If a view with this id has another class, the cast throws ClassCastException rather
            // than taking the missing-view path.
            BLInputTextView itvName = (BLInputTextView) ViewBindings.findChildViewById(rootView, id);
            if (itvName == null) {
                break missingId;
            }

            id = R.id.tv_error_hint;
            TextView tvErrorHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorHint == null) {
                break missingId;
            }

            // If itv_name is found but tv_error_hint is not, the break above skips this return and
            // the message names tv_error_hint.
            return new ActivityIbgInstallDeviceSuccessBinding((LinearLayout) rootView, itvName, tvErrorHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
