/*
 * Binds the item_add_success_test layout, a LinearLayout root with two text views, one for a
 * device name and one for a model. Both inflate overloads end in bind, which builds the object
 * only when both children are found by id.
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

import cn.com.broadlink.unify.app.R;

public final class ItemAddSuccessTestBinding {
    private final LinearLayout rootView;

    public final TextView devNameTv;

    public final TextView deviceModel;

    private ItemAddSuccessTestBinding(LinearLayout rootView, TextView devNameTv, TextView deviceModel) {
        this.rootView = rootView;
        this.devNameTv = devNameTv;
        this.deviceModel = deviceModel;
    }

    @NonNull
    public static ItemAddSuccessTestBinding bind(@NonNull View view) {
        // i names the child being sought, so the exception text points at dev_name_tv if that
        // lookup fails, and at device_model if only the second one fails.
        int i = R.id.dev_name_tv;
        TextView devNameTv = (TextView) ViewBindings.findChildViewById(view, R.id.dev_name_tv);
        if (devNameTv != null) {
            i = R.id.device_model;
            TextView deviceModel = (TextView) ViewBindings.findChildViewById(view, R.id.device_model);
            if (deviceModel != null) {
                // The root doubles as rootView, and a root of any other type makes this cast throw
                // ClassCastException.
                return new ItemAddSuccessTestBinding((LinearLayout) view, devNameTv, deviceModel);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemAddSuccessTestBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemAddSuccessTestBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.item_add_success_test, viewGroup, false);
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
