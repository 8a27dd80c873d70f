/*
 * Binds the activity_title layout to an object exposing its FrameLayout root and the body child
 * inside it. The root also serves as contentLayout. Only body is looked up by id: every inflate
 * path ends in bind, which throws with the id's name if body is absent.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityTitleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout body;

    @NonNull
    public final FrameLayout contentLayout;

    private ActivityTitleBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout body,
            @NonNull FrameLayout contentLayout) {
        this.rootView = rootView;
        this.body = body;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTitleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets the parent only for layout params; attachment, if asked for, happens
        // in the next step and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTitleBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.body;
            FrameLayout body = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            // contentLayout is not searched for; it is the root itself, so contentLayout and
            // getRoot() return the same FrameLayout instance.
            FrameLayout contentLayout = (FrameLayout) rootView;

            return new ActivityTitleBinding((FrameLayout) rootView, body, contentLayout);
        }
        // With a single lookup in the block, id can only be R.id.body here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
