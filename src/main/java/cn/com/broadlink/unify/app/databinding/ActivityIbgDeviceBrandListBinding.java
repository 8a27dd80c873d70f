/*
 * Gives typed access to the activity_ibg_device_brand_list layout under a FrameLayout root. bind
 * resolves seven children by id in field order. The first id it cannot find ends the block, and
 * its resource name goes into a NullPointerException; otherwise the views go to the private
 * constructor. The inflate overloads build the tree and send its root through bind, so getRoot
 * returns that same root.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.fastslideview.FastSlideGroupListView;
import cn.com.broadlink.unify.app.R;

public final class ActivityIbgDeviceBrandListBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Resolved first; its absence stops bind before any other lookup.
     */
    public final Button btnReload;

    /**
     * A custom list widget; the cast in bind fails with ClassCastException if the view with this
     * id has another class.
     */
    public final FastSlideGroupListView fastSlideListView;

    /**
     * llData, llError and llSearch are three separate LinearLayouts, each found by its own id.
     */
    public final LinearLayout llData;

    public final LinearLayout llError;

    public final LinearLayout llSearch;

    /**
     * tvError and tvSearch are looked up after all three LinearLayouts.
     */
    public final TextView tvError;

    public final TextView tvSearch;

    /**
     * Private, so instances come only from bind, with every argument already checked for null.
     */
    private ActivityIbgDeviceBrandListBinding(@NonNull FrameLayout rootView,
            @NonNull Button btnReload, @NonNull FastSlideGroupListView fastSlideListView,
            @NonNull LinearLayout llData, @NonNull LinearLayout llError,
            @NonNull LinearLayout llSearch, @NonNull TextView tvError,
            @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.btnReload = btnReload;
        this.fastSlideListView = fastSlideListView;
        this.llData = llData;
        this.llError = llError;
        this.llSearch = llSearch;
        this.tvError = tvError;
        this.tvSearch = tvSearch;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIbgDeviceBrandListBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the throw below names the one that came up null.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss, so with both btn_reload and
            // tv_search missing only btn_reload is named.
            id = R.id.btn_reload;
            Button btnReload = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnReload == null) {
                break missingId;
            }

            id = R.id.fast_slide_list_view;
            // A view with this id that is not a FastSlideGroupListView throws ClassCastException
            // instead of the missing-view error.
            FastSlideGroupListView fastSlideListView = (FastSlideGroupListView) ViewBindings.findChildViewById(rootView, id);
            if (fastSlideListView == null) {
                break missingId;
            }

            id = R.id.ll_data;
            LinearLayout llData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llData == null) {
                break missingId;
            }

            id = R.id.ll_error;
            LinearLayout llError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llError == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // All seven views were found; the root is cast to FrameLayout only here, so a root of
            // another class fails at this point.
            return new ActivityIbgDeviceBrandListBinding((FrameLayout) rootView, btnReload,
                    fastSlideListView, llData, llError, llSearch, tvError, tvSearch);
        }
        // For example, with ll_error missing, id holds ll_error and the message ends with its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityIbgDeviceBrandListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIbgDeviceBrandListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root rather than parent; a
        // non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_ibg_device_brand_list, parent, false);
        if (attachToParent) {
            // Attaching happens only after inflation, and only when asked; a true flag needs a
            // non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
