/*
 * Wraps a layout whose FrameLayout root is also its only bound view. The inflate overloads inflate
 * the layout and hand the root to bind, which does no child lookups and stores the same object in
 * both fields.
 */
package cn.com.broadlink.unify.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.com.broadlink.unify.app.R;

public final class ActivityCommonFragmentContainerBinding {
    /**
     * Same object as rootView, as set by bind.
     */
    public final FrameLayout fragmentContainer;
    private final FrameLayout rootView;

    private ActivityCommonFragmentContainerBinding(FrameLayout rootView, FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ActivityCommonFragmentContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCommonFragmentContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_common_fragment_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root is rejected explicitly with a NullPointerException whose message is rootView. A
     * non-null root that is not a FrameLayout fails the cast instead.
     */
    public static ActivityCommonFragmentContainerBinding bind(View rootView) {
        if (rootView != null) {
            // The root layout itself is the fragment container
            FrameLayout fragmentContainer = (FrameLayout) rootView;
            return new ActivityCommonFragmentContainerBinding(fragmentContainer, fragmentContainer);
        }
        throw new NullPointerException("rootView");
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }
}
