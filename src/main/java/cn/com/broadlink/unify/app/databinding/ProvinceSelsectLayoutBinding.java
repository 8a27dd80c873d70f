/*
 * Binds the province selection layout, a LinearLayout root that must contain a ListView with ID
 * listview. inflate builds the tree, and bind checks the child and only then creates the binding.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ProvinceSelsectLayoutBinding {
    private final LinearLayout rootView;

    /**
     * Set once from the lookup in bind and never null afterward.
     */
    public final ListView listview;

    private ProvinceSelsectLayoutBinding(LinearLayout rootView, ListView listview) {
        this.rootView = rootView;
        this.listview = listview;
    }

    public static ProvinceSelsectLayoutBinding bind(@NonNull View view) {
        // One lookup decides the result: a found ListView goes into the binding, and a missing one
        // makes bind throw with the resource name of listview.
        ListView listView = (ListView)ViewBindings.findChildViewById(view, R.id.listview);
        if (listView != null)
            return new ProvinceSelsectLayoutBinding((LinearLayout)view, listView);
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.listview)));
    }

    @NonNull
    public static ProvinceSelsectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument form with null and false.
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
    public static ProvinceSelsectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.province_selsect_layout, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }
}
