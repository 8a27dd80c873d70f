/*
 * Binds the AP list footer layout, a LinearLayout root that must contain the TextView txt_no_find.
 * inflate produces the tree, and bind checks that one child before creating the binding.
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

public final class ProductApListFootViewBinding {
    private final LinearLayout rootView;

    /**
     * Never null in a built binding, because bind throws before construction otherwise.
     */
    public final TextView txtNoFind;

    private ProductApListFootViewBinding(LinearLayout rootView, TextView txtNoFind) {
        this.rootView = rootView;
        this.txtNoFind = txtNoFind;
    }

    public static ProductApListFootViewBinding bind(@NonNull View view) {
        // A single lookup decides the outcome, so no id variable is needed. A root that is not a
        // LinearLayout fails at the cast when the binding is built.
        TextView txtNoFind = (TextView)ViewBindings.findChildViewById(view, R.id.txt_no_find);
        if (txtNoFind != null)
            return new ProductApListFootViewBinding((LinearLayout)view, txtNoFind);
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.txt_no_find)));
    }

    @NonNull
    public static ProductApListFootViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ProductApListFootViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.product_ap_list_foot_view, parent, false);
        // When true, parent must be non-null because addView is called on it.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }
}
