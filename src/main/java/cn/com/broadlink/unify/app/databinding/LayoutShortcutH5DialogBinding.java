/*
 * Binds the layout_shortcut_h5_dialog layout: a FrameLayout root with a detail Button and an
 * included layout_h5 child, which is itself wrapped in an ActivityBaseCordovaBinding. bind finds
 * both children, hands the included view to that binding's own bind, and stores the result.
 * Callers therefore reach the included views through layoutH5 rather than through a raw View.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class LayoutShortcutH5DialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnShowDetail;

    /**
     * Nested binding for the included layout_h5 subtree, built in bind from the child view found
     * by that id.
     */
    @NonNull
    public final ActivityBaseCordovaBinding layoutH5;

    private LayoutShortcutH5DialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnShowDetail,
            @NonNull ActivityBaseCordovaBinding layoutH5) {
        this.rootView = rootView;
        this.btnShowDetail = btnShowDetail;
        this.layoutH5 = layoutH5;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShortcutH5DialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_show_detail;
            Button btnShowDetail = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnShowDetail == null) {
                break missingId;
            }

            id = R.id.layout_h5;
            View layoutH5 = ViewBindings.findChildViewById(rootView, id);
            if (layoutH5 == null) {
                break missingId;
            }
            // The included view is passed on as found. Nothing thrown by this nested bind is
            // caught here, so its failure escapes this bind unchanged instead of becoming the
            // Missing required view message.
            ActivityBaseCordovaBinding binding_layoutH5 = ActivityBaseCordovaBinding.bind(layoutH5);

            return new LayoutShortcutH5DialogBinding((FrameLayout) rootView, btnShowDetail, binding_layoutH5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutShortcutH5DialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShortcutH5DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_shortcut_h5_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
