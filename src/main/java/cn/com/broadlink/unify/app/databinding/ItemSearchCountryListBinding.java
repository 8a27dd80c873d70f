/*
 * Binds the item_search_country_list layout, a RelativeLayout root with two texts and a nested
 * RelativeLayout, to typed fields. inflate builds the tree and passes the root to bind. bind looks
 * up address_code_view, address_view and gpsLocationLayout in that order and creates the binding
 * only when all three exist. A missing one stops the search and raises a NullPointerException
 * naming its ID.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSearchCountryListBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addressCodeView;

    @NonNull
    public final TextView addressView;

    @NonNull
    public final RelativeLayout gpsLocationLayout;

    /**
     * Private; bind supplies every argument after checking it for null.
     */
    private ItemSearchCountryListBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView addressCodeView, @NonNull TextView addressView,
            @NonNull RelativeLayout gpsLocationLayout) {
        this.rootView = rootView;
        this.addressCodeView = addressCodeView;
        this.addressView = addressView;
        this.gpsLocationLayout = gpsLocationLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchCountryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchCountryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes layout params. With attachToRoot false the inflater
        // returns the item root for bind.
        View root = inflater.inflate(R.layout.item_search_country_list, parent, false);
        if (attachToParent) {
            // A non-null parent is needed when attachToParent is true; otherwise a
            // NullPointerException is thrown here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchCountryListBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // If address_view is absent, id is R.id.address_view on leaving the block and
        // gpsLocationLayout is not searched.
        missingId: {
            id = R.id.address_code_view;
            TextView addressCodeView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addressCodeView == null) {
                break missingId;
            }

            id = R.id.address_view;
            TextView addressView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addressView == null) {
                break missingId;
            }

            id = R.id.gpsLocationLayout;
            RelativeLayout gpsLocationLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (gpsLocationLayout == null) {
                break missingId;
            }

            // A root of any type other than RelativeLayout throws ClassCastException at this cast.
            return new ItemSearchCountryListBinding((RelativeLayout) rootView, addressCodeView,
                    addressView, gpsLocationLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
