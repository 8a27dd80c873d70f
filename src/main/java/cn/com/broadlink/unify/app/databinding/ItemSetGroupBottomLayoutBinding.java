/*
 * Binds the item_set_group_bottom_layout layout, a LinearLayout root holding one save button, to a
 * typed field. Either inflate overload builds the tree and passes the root to bind. bind requires
 * btn_save to exist before creating the binding and otherwise throws a NullPointerException with
 * its resource name.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSetGroupBottomLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSave;

    private ItemSetGroupBottomLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnSave) {
        this.rootView = rootView;
        this.btnSave = btnSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSetGroupBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSetGroupBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the item root for bind. Attaching, when asked for, happens
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_set_group_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSetGroupBottomLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // btn_save is the only lookup, so a failure here always reports that ID.
        missingId: {
            id = R.id.btn_save;
            Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; another root type throws ClassCastException.
            return new ItemSetGroupBottomLayoutBinding((LinearLayout) rootView, btnSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
