/*
 * Wraps a view tree inflated from the homepage layout in a holder for a loading view, a
 * pull-to-refresh container, a text view and two view stubs. Both inflate overloads end in bind,
 * which searches for the children in a fixed order and throws naming the first absent id.
 * llDeviceBody is not searched for but taken from the root itself, so it and getRoot return the
 * same LinearLayout. A stub that has already been inflated leaves the tree, so binding after that
 * would not yield a ViewStub for it.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.pull.PtrClassicRefreshLayout;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.ui.widget.CommonDataLoadingView;

public final class FragmentHomepageBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonDataLoadingView layoutLoadingView;

    @NonNull
    public final LinearLayout llDeviceBody;

    @NonNull
    public final PtrClassicRefreshLayout pullRefreshView;

    @NonNull
    public final TextView tvErrorNetwork;

    @NonNull
    public final ViewStub viewStub;

    @NonNull
    public final ViewStub vsHomeDevice;

    /**
     * llDeviceBody and rootView arrive here as the same object.
     */
    private FragmentHomepageBinding(@NonNull LinearLayout rootView,
            @NonNull CommonDataLoadingView layoutLoadingView, @NonNull LinearLayout llDeviceBody,
            @NonNull PtrClassicRefreshLayout pullRefreshView, @NonNull TextView tvErrorNetwork,
            @NonNull ViewStub viewStub, @NonNull ViewStub vsHomeDevice) {
        this.rootView = rootView;
        this.layoutLoadingView = layoutLoadingView;
        this.llDeviceBody = llDeviceBody;
        this.pullRefreshView = pullRefreshView;
        this.tvErrorNetwork = tvErrorNetwork;
        this.viewStub = viewStub;
        this.vsHomeDevice = vsHomeDevice;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given; the view is added to parent only in
        // the branch below.
        View root = inflater.inflate(R.layout.fragment_homepage, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomepageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_loading_view;
            CommonDataLoadingView layoutLoadingView =
                    (CommonDataLoadingView) ViewBindings.findChildViewById(rootView, id);
            if (layoutLoadingView == null) {
                break missingId;
            }

            // Taken from the root with no lookup or null check, so this field can never cause the
            // missing-view error; a root that is not a LinearLayout throws ClassCastException
            // here, before the later lookups run.
            LinearLayout llDeviceBody = (LinearLayout) rootView;

            id = R.id.pull_refresh_view;
            PtrClassicRefreshLayout pullRefreshView =
                    (PtrClassicRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (pullRefreshView == null) {
                break missingId;
            }

            id = R.id.tv_error_network;
            TextView tvErrorNetwork = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorNetwork == null) {
                break missingId;
            }

            id = R.id.view_stub;
            // The field holds the stub itself, not the view it is later inflated into.
            ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStub == null) {
                break missingId;
            }

            id = R.id.vs_home_device;
            ViewStub vsHomeDevice = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (vsHomeDevice == null) {
                break missingId;
            }

            return new FragmentHomepageBinding((LinearLayout) rootView, layoutLoadingView,
                    llDeviceBody, pullRefreshView, tvErrorNetwork, viewStub, vsHomeDevice);
        }
        // Uses the id of the lookup that failed, for example the pull_refresh_view entry if that
        // child is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
