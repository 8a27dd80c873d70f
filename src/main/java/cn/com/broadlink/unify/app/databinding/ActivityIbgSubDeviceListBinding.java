/*
 * Binds the activity_ibg_sub_device_list layout, a LinearLayout root that holds an add button, a
 * CommonDataLoadingView, a PtrClassicRefreshLayout and the RecyclerView rcvDeviceList. Either
 * inflate overload creates the tree and passes it to bind. bind looks up the four children by id,
 * casts them and builds the binding, or throws a NullPointerException naming an absent id.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.pull.PtrClassicRefreshLayout;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.ui.widget.CommonDataLoadingView;

public final class ActivityIbgSubDeviceListBinding implements ViewBinding {
    /**
     * The inflated or passed-in root itself, cast to LinearLayout in bind and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final CommonDataLoadingView layoutLoadingView;

    @NonNull
    public final PtrClassicRefreshLayout ptrRefreshLayout;

    @NonNull
    public final RecyclerView rcvDeviceList;

    /**
     * Callers cannot construct this directly; bind supplies non-null views for all five
     * parameters.
     */
    private ActivityIbgSubDeviceListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
            @NonNull CommonDataLoadingView layoutLoadingView, @NonNull PtrClassicRefreshLayout ptrRefreshLayout,
            @NonNull RecyclerView rcvDeviceList) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.layoutLoadingView = layoutLoadingView;
        this.ptrRefreshLayout = ptrRefreshLayout;
        this.rcvDeviceList = rcvDeviceList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIbgSubDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIbgSubDeviceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, because false is passed; parent only affects the root's
        // layout params.
        View root = inflater.inflate(R.layout.activity_ibg_sub_device_list, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIbgSubDeviceListBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one ends in the exception below.
        int id;
        // Breaking out of the label skips the return below; id then still holds the id that was
        // just looked up.
        missingId: {
            id = R.id.btn_add;
            Button btnAdd = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.layout_loading_view;
            // The view found under layout_loading_view must be a CommonDataLoadingView, otherwise
            // the cast throws ClassCastException.
            CommonDataLoadingView layoutLoadingView = (CommonDataLoadingView) ViewBindings.findChildViewById(rootView, id);
            if (layoutLoadingView == null) {
                break missingId;
            }

            id = R.id.ptr_refresh_layout;
            PtrClassicRefreshLayout ptrRefreshLayout = (PtrClassicRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (ptrRefreshLayout == null) {
                break missingId;
            }

            id = R.id.rcv_device_list;
            RecyclerView rcvDeviceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcvDeviceList == null) {
                break missingId;
            }

            // If only rcv_device_list is absent, the three lookups before it succeed and the break
            // skips this return, so the message names rcv_device_list.
            return new ActivityIbgSubDeviceListBinding((LinearLayout) rootView, btnAdd, layoutLoadingView,
                    ptrRefreshLayout, rcvDeviceList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
