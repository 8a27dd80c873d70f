/*
 * Binds the layout_shortcut_dialog layout: a FrameLayout root with a detail Button, a loading
 * ProgressBar, a RecyclerView and a status TextView. bind looks the four children up in
 * declaration order. It either builds the binding with all of them or throws a
 * NullPointerException naming the first missing id. Both inflate overloads route through bind.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class LayoutShortcutDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnShowDetail;

    @NonNull
    public final ProgressBar pbShortcutLoading;

    @NonNull
    public final RecyclerView rvBottom;

    @NonNull
    public final TextView tvStatus;

    private LayoutShortcutDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnShowDetail,
            @NonNull ProgressBar pbShortcutLoading, @NonNull RecyclerView rvBottom, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.btnShowDetail = btnShowDetail;
        this.pbShortcutLoading = pbShortcutLoading;
        this.rvBottom = rvBottom;
        this.tvStatus = tvStatus;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShortcutDialogBinding bind(@NonNull View rootView) {
        int id;
        // A missing child breaks out of this labeled block to the throw below. Because id is
        // overwritten before every lookup, it holds the failing id at that point. For example,
        // with btn_show_detail and pb_shortcut_loading found but rv_bottom absent, the message
        // names rv_bottom and tv_status is never searched.
        missingId: {
            id = R.id.btn_show_detail;
            Button btnShowDetail = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnShowDetail == null) {
                break missingId;
            }

            id = R.id.pb_shortcut_loading;
            ProgressBar pbShortcutLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbShortcutLoading == null) {
                break missingId;
            }

            id = R.id.rv_bottom;
            RecyclerView rvBottom = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvBottom == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root cast runs only after all four children are found. A layout missing a child
            // therefore reports the missing id even if its root is not a FrameLayout.
            return new LayoutShortcutDialogBinding((FrameLayout) rootView, btnShowDetail, pbShortcutLoading, rvBottom,
                    tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutShortcutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShortcutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_shortcut_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
