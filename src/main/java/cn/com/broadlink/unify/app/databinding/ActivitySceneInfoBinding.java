/*
 * Binds the activity_scene_info layout: a RelativeLayout root holding one RecyclerView. inflate
 * loads the layout and passes it to bind. bind either returns a binding whose rvContent is
 * non-null or throws a NullPointerException naming rv_content.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivitySceneInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvContent;

    private ActivitySceneInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySceneInfoBinding bind(@NonNull View rootView) {
        // Set before the lookup so a missing view can be reported by its resource name.
        int id;
        missingId: {
            id = R.id.rv_content;
            // Unlike the scene edit layout, rv_content here must be a RecyclerView. Another type
            // throws ClassCastException.
            RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout. A view tree with a different root type fails
            // here.
            return new ActivitySceneInfoBinding((RelativeLayout) rootView, rvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivitySceneInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySceneInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent contributes layout params only. Attachment, when requested, is the addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_scene_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
