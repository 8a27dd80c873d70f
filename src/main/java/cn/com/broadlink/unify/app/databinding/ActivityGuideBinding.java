/*
 * Gives typed access to the views of the activity_guide layout. bind looks up each required child
 * by id, stops at the first one it cannot find, and throws with that view's resource name;
 * otherwise it hands every view to the private constructor. Both inflate overloads end in bind, so
 * each instance comes from a fully resolved tree. The root FrameLayout is held twice: privately
 * for getRoot and publicly as splashLayout.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.uiwidget.indicator.FlowIndicator;
import cn.com.broadlink.unify.app.R;

public final class ActivityGuideBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final Button btnTryNow;

    public final FlowIndicator pointView;

    public final FrameLayout splashLayout;

    public final ViewPager splashViewpager;

    public final TextView tvSkip;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already been
     * checked for null there.
     */
    private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull Button btnTryNow,
            @NonNull FlowIndicator pointView, @NonNull FrameLayout splashLayout,
            @NonNull ViewPager splashViewpager, @NonNull TextView tvSkip) {
        this.rootView = rootView;
        this.btnTryNow = btnTryNow;
        this.pointView = pointView;
        this.splashLayout = splashLayout;
        this.splashViewpager = splashViewpager;
        this.tvSkip = tvSkip;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss, so if both btn_try_now and
            // tv_skip are absent, only btn_try_now is reported.
            id = R.id.btn_try_now;
            Button btnTryNow = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnTryNow == null) {
                break missingId;
            }

            id = R.id.point_view;
            FlowIndicator pointView = (FlowIndicator) ViewBindings.findChildViewById(rootView, id);
            if (pointView == null) {
                break missingId;
            }

            // No lookup is made here because the root itself is splash_layout; a root of another
            // class fails with ClassCastException instead of the missing-view error.
            FrameLayout splashLayout = (FrameLayout) rootView;

            id = R.id.splash_viewpager;
            ViewPager splashViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (splashViewpager == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            return new ActivityGuideBinding((FrameLayout) rootView, btnTryNow, pointView,
                    splashLayout, splashViewpager, tvSkip);
        }
        // Reached only through a break; with tv_skip absent, the message ends with the resource
        // name for id/tv_skip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, because passing true would make inflate return the parent
        // instead of the layout root that bind needs; a non-null parent still supplies the layout
        // params.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
