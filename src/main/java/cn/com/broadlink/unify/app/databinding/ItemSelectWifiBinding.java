/*
 * Binds the item_select_wifi layout to typed fields: a LinearLayout root with a nested
 * LinearLayout, a progress bar, an SSID text and a plain divider view. inflate turns the layout
 * into views and passes the root to bind. bind finds the four children by ID in order and builds
 * the binding only when all are present. A missing child ends the search with a
 * NullPointerException naming it.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSelectWifiBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final TextView tvSsid;

    /**
     * Held as plain View, so any widget under v_divide_line is accepted without a cast.
     */
    @NonNull
    public final View vDivideLine;

    private ItemSelectWifiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutItem,
            @NonNull ProgressBar pbLoading, @NonNull TextView tvSsid, @NonNull View vDivideLine) {
        this.rootView = rootView;
        this.layoutItem = layoutItem;
        this.pbLoading = pbLoading;
        this.tvSsid = tvSsid;
        this.vDivideLine = vDivideLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the item view; the parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.item_select_wifi, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectWifiBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // The order is layout_item, pb_loading, tv_ssid, v_divide_line. If pb_loading is absent,
        // id stays R.id.pb_loading and the last two are skipped.
        missingId: {
            id = R.id.layout_item;
            LinearLayout layoutItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.tv_ssid;
            TextView tvSsid = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSsid == null) {
                break missingId;
            }

            id = R.id.v_divide_line;
            View vDivideLine = ViewBindings.findChildViewById(rootView, id);
            if (vDivideLine == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast.
            return new ItemSelectWifiBinding((LinearLayout) rootView, layoutItem, pbLoading, tvSsid,
                    vDivideLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
