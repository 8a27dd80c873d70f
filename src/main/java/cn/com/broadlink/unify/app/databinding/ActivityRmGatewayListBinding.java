/*
 * Binds the activity_rm_gateway_list layout, with a FrameLayout root holding a confirm button, a
 * RecyclerView, two linear layouts and three text views. inflate inflates the layout and always
 * passes the root to bind. bind resolves the seven children by id, in the order they are checked,
 * and creates the binding only when every one of them exists. Callers hold the binding and use its
 * fields and getRoot. A missing view makes bind throw a NullPointerException that names that
 * view's id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityRmGatewayListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnConfirm;

    /**
     * A RecyclerView under its own id. bind casts to RecyclerView, so the layout must declare one
     * there.
     */
    @NonNull
    public final RecyclerView devRecyclerview;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llError;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, with arguments in declaration order. Adding a view means updating the field, this
     * signature and the call in bind together.
     */
    private ActivityRmGatewayListBinding(@NonNull FrameLayout rootView,
            @NonNull Button btnConfirm, @NonNull RecyclerView devRecyclerview,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llError,
            @NonNull TextView tvError, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.devRecyclerview = devRecyclerview;
        this.llContent = llContent;
        this.llError = llError;
        this.tvError = tvError;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRmGatewayListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent with no attaching, so the root has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRmGatewayListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the layout's own view and not parent. Attaching
        // happens in the next step, and a null parent with attachToParent true makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_rm_gateway_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRmGatewayListBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Any null result breaks out to the throw after this block, and id keeps the id of that
        // lookup. If devRecyclerview is missing, btnConfirm is found first, the remaining five are
        // skipped, and the message names devRecyclerview.
        missingId: {
            id = R.id.btnConfirm;
            Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.devRecyclerview;
            RecyclerView devRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (devRecyclerview == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llError;
            LinearLayout llError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llError == null) {
                break missingId;
            }

            id = R.id.tvError;
            TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The FrameLayout cast throws ClassCastException for a root of any other type, apart
            // from the missing-view path.
            return new ActivityRmGatewayListBinding((FrameLayout) rootView, btnConfirm,
                    devRecyclerview, llContent, llError, tvError, tvTip, tvTitle);
        }
        // Runs only after a break. The resource name makes the failure readable instead of showing
        // a raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
