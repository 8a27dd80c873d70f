/*
 * Holds typed references to the views of the layout_rm_shortcut layout: a LinearLayout root with a
 * RecyclerView and a status TextView. Callers either use an inflate overload, which always ends in
 * bind, or call bind directly on a root that is already inflated. bind resolves every required
 * child before the private constructor runs, so a built instance never holds a null view.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class LayoutRmShortcutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcvRmBtn;

    @NonNull
    public final TextView tvStatus;

    private LayoutRmShortcutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvRmBtn,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.rcvRmBtn = rcvRmBtn;
        this.tvStatus = tvStatus;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRmShortcutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves id
        // naming the first child that was not found. For example, if rcv_rm_btn exists but
        // tv_status does not, id is R.id.tv_status when the break fires and the message ends in
        // id/tv_status.
        missingId: {
            id = R.id.rcv_rm_btn;
            RecyclerView rcvRmBtn = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcvRmBtn == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            return new LayoutRmShortcutBinding((LinearLayout) rootView, rcvRmBtn, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutRmShortcutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRmShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done by hand below, so a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.layout_rm_shortcut, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
