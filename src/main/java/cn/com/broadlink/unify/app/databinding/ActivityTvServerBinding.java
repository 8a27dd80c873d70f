/*
 * Wraps the activity_tv_server layout's root with no child references. bind therefore only rejects
 * a null root and stores it, and the root keeps the plain View type whatever the layout declares.
 */
package cn.com.broadlink.unify.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityTvServerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Private, so every instance comes from bind and holds a non-null root.
     */
    private ActivityTvServerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTvServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTvServerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced to false so the returned root is the layout's own; with attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_tv_server, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTvServerBinding bind(@NonNull View rootView) {
        // An explicit check is needed because no child lookup touches rootView here; without it
        // bind could return a binding whose getRoot() is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityTvServerBinding(rootView);
    }
}
