/*
 * Binds the item_alert_fae_phone layout, a RelativeLayout root holding an area text, a phone text
 * and a plain View used as a divider, to typed fields. bind finds the three children by id in turn
 * and returns a binding only when all of them exist. inflate creates the tree and passes it to
 * bind.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ItemAlertFaePhoneBinding {
    private final RelativeLayout rootView;

    public final TextView tvArea;

    public final TextView tvPhone;

    public final View viewDivide;

    private ItemAlertFaePhoneBinding(RelativeLayout rootView, TextView tvArea, TextView tvPhone, View viewDivide) {
        this.rootView = rootView;
        this.tvArea = tvArea;
        this.tvPhone = tvPhone;
        this.viewDivide = viewDivide;
    }

    @NonNull
    public static ItemAlertFaePhoneBinding bind(@NonNull View view) {
        int i = R.id.tv_area;
        TextView tvArea = (TextView) ViewBindings.findChildViewById(view, R.id.tv_area);
        if (tvArea != null) {
            i = R.id.tv_phone;
            TextView tvPhone = (TextView) ViewBindings.findChildViewById(view, R.id.tv_phone);
            if (tvPhone != null) {
                i = R.id.view_divide;
                // The divider is held as a plain View, so no cast is made and any view type with
                // this id is accepted.
                View viewDivide = ViewBindings.findChildViewById(view, R.id.view_divide);
                if (viewDivide != null) {
                    return new ItemAlertFaePhoneBinding((RelativeLayout) view, tvArea, tvPhone, viewDivide);
                }
            }
        }
        // getResourceName turns the numeric id in i back into its resource name for the message.
        // It throws Resources.NotFoundException if the id is not known to view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemAlertFaePhoneBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemAlertFaePhoneBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.item_alert_fae_phone, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
