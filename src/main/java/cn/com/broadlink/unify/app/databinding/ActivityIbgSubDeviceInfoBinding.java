/*
 * Binds the activity_ibg_sub_device_info layout, a RelativeLayout root with a save button, a
 * BLInputTextView, a BLSingleItemView and three labels. inflate produces the view tree and hands
 * it to bind. bind resolves each child id in a fixed order, casts the view and builds the binding.
 * A missing child ends binding with a NullPointerException naming its id, and the fields are final
 * and never reassigned after construction.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ActivityIbgSubDeviceInfoBinding implements ViewBinding {
    /**
     * Not found by lookup: bind receives it as the root and casts it directly.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final BLInputTextView itvName;

    @NonNull
    public final BLSingleItemView sivDevicePosition;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvErrorHint;

    @NonNull
    public final TextView tvPosition;

    /**
     * Reached only from bind once all six children were found, so every field is non-null.
     */
    private ActivityIbgSubDeviceInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
            @NonNull BLInputTextView itvName, @NonNull BLSingleItemView sivDevicePosition,
            @NonNull TextView tvDeviceName, @NonNull TextView tvErrorHint, @NonNull TextView tvPosition) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.itvName = itvName;
        this.sivDevicePosition = sivDevicePosition;
        this.tvDeviceName = tvDeviceName;
        this.tvErrorHint = tvErrorHint;
        this.tvPosition = tvPosition;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIbgSubDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIbgSubDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed, so the inflater never attaches; parent, if any, only supplies
        // layout params for the root.
        View root = inflater.inflate(R.layout.activity_ibg_sub_device_info, parent, false);
        if (attachToParent) {
            // With attachToParent true and parent null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIbgSubDeviceInfoBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one ends in the exception below.
        int id;
        // Every failed lookup breaks out of this labeled block; id keeps the value from the failed
        // lookup, and the code after the block reports it.
        missingId: {
            id = R.id.btn_save;
            Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            // The lookup order decides which id is reported: with both itv_name and tv_position
            // absent, the message names itv_name.
            id = R.id.itv_name;
            BLInputTextView itvName = (BLInputTextView) ViewBindings.findChildViewById(rootView, id);
            if (itvName == null) {
                break missingId;
            }

            id = R.id.siv_device_position;
            // If a view of a different class has this id, the cast throws ClassCastException
            // instead of taking the missing-view path.
            BLSingleItemView sivDevicePosition = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
            if (sivDevicePosition == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_error_hint;
            TextView tvErrorHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorHint == null) {
                break missingId;
            }

            id = R.id.tv_position;
            TextView tvPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            return new ActivityIbgSubDeviceInfoBinding((RelativeLayout) rootView, btnSave, itvName, sivDevicePosition,
                    tvDeviceName, tvErrorHint, tvPosition);
        }
        // getResourceName gives the full package:type/entry name of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
