/*
 * Binds a layout with a FrameLayout root that holds a RecyclerView and a TextView to typed fields.
 * Both inflate overloads pass the freshly inflated root to bind, which also accepts a root
 * inflated elsewhere. bind checks rv_content and then tv_empty, so a binding it returns never has
 * a null field.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public final class ActivityBwpSpaceListBinding {
    private final FrameLayout rootView;
    public final RecyclerView rvContent;
    public final TextView tvEmpty;

    private ActivityBwpSpaceListBinding(FrameLayout rootView, RecyclerView rvContent, TextView tvEmpty) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.tvEmpty = tvEmpty;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ActivityBwpSpaceListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBwpSpaceListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater makes it return the layout root itself, which bind needs.
        // When attachToParent is true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.activity_bwp_space_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBwpSpaceListBinding bind(View rootView) {
        // i always holds the ID being looked up. If rv_content is absent, the exception names it
        // and tv_empty is never searched.
        int i = R.id.rv_content;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_content);
        if (recyclerView != null) {
            i = R.id.tv_empty;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_empty);
            if (textView != null) {
                return new ActivityBwpSpaceListBinding((FrameLayout) rootView, recyclerView, textView);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }
}
