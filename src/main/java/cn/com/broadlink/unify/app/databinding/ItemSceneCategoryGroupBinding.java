/*
 * Wraps a single category header: a FrameLayout root with one name label, resolved once by bind
 * after inflate or on an existing view.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ItemSceneCategoryGroupBinding {
    private final FrameLayout rootView;
    public final TextView tvName;

    /**
     * Private, so instances come only from bind after its lookup has succeeded.
     */
    private ItemSceneCategoryGroupBinding(FrameLayout rootView, TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemSceneCategoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches here; addView does it when attachToParent is true, which then
     * requires a non-null parent.
     */
    public static ItemSceneCategoryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_scene_category_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one child the labelled block holds a single check; a missing tv_name breaks to the
     * error path.
     */
    public static ItemSceneCategoryGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemSceneCategoryGroupBinding((FrameLayout) rootView, tvName);
        }
        // The message carries the resource name of tv_name, the only id this method can report.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
