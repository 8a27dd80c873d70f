/*
 * Binds the activity_scene_edit layout: a RelativeLayout root holding one DragSortListView.
 * inflate loads the layout and calls bind. bind returns a binding with that list set, or throws a
 * NullPointerException naming rv_content when it is absent.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

import com.mobeta.android.dslv.DragSortListView;

public final class ActivitySceneEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DragSortListView rvContent;

    private ActivitySceneEditBinding(@NonNull RelativeLayout rootView,
            @NonNull DragSortListView rvContent) {
        this.rootView = rootView;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySceneEditBinding bind(@NonNull View rootView) {
        // Holds the single id looked up. The failure path uses it for the message.
        int id;
        missingId: {
            id = R.id.rv_content;
            // The field is named rvContent but is cast to DragSortListView. The layout's
            // rv_content must be that class, or this throws ClassCastException.
            DragSortListView rvContent = (DragSortListView) ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, the type getRoot returns.
            return new ActivitySceneEditBinding((RelativeLayout) rootView, rvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivitySceneEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySceneEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached. The parent only supplies layout params, and attachToParent true
        // requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.activity_scene_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
