/*
 * Binds a FrameLayout-rooted product-information screen. The layout has separate loading (llLoad,
 * tvLoading), error (llError, tvError, btnReload) and content (rlContent, ivIcon, tvName,
 * tvConfirm) groups, all held as public final fields. inflate turns a layout resource into a view
 * tree and passes its root to bind. bind resolves the nine children in a fixed order and either
 * returns a complete binding or throws. No view state such as visibility is set here, so which
 * group is shown is left to the caller.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityProductInfoBinding {
    @NonNull
    public final Button btnReload;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final LinearLayout llLoad;
    /**
     * This field is private and returned by getRoot. It is the exact view given to bind, cast to
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvLoading;
    @NonNull
    public final TextView tvName;

    private ActivityProductInfoBinding(
            @NonNull FrameLayout rootView,
            @NonNull Button btnReload,
            @NonNull ImageView ivIcon,
            @NonNull LinearLayout llError,
            @NonNull LinearLayout llLoad,
            @NonNull RelativeLayout rlContent,
            @NonNull TextView tvConfirm,
            @NonNull TextView tvError,
            @NonNull TextView tvLoading,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnReload = btnReload;
        this.ivIcon = ivIcon;
        this.llError = llError;
        this.llLoad = llLoad;
        this.rlContent = rlContent;
        this.tvConfirm = tvConfirm;
        this.tvError = tvError;
        this.tvLoading = tvLoading;
        this.tvName = tvName;
    }

    @NonNull
    public static ActivityProductInfoBinding bind(@NonNull View view) {
        // Each lookup replaces id before searching, and the next lookup runs only if this one
        // succeeds. A missing view therefore leaves its own ID in id for the failure message.
        int id = 2131362054;
        Button btnReload = (Button) ViewBindings.findChildViewById(view, id);
        if (btnReload != null) {
            id = 2131362620;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivIcon != null) {
                id = 2131362856;
                LinearLayout llError = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (llError != null) {
                    id = 2131362874;
                    LinearLayout llLoad = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llLoad != null) {
                        id = 2131363238;
                        RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (rlContent != null) {
                            id = 2131363757;
                            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvConfirm != null) {
                                id = 2131363852;
                                TextView tvError = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvError != null) {
                                    id = 2131363963;
                                    TextView tvLoading = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvLoading != null) {
                                        // The password-input binding uses this same ID constant
                                        // for its tvName, so the two layouts share that
                                        // identifier.
                                        id = 2131363994;
                                        TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvName != null) {
                                            // Nine lookups must all succeed before this line runs.
                                            // The cast throws ClassCastException if the root is
                                            // not a FrameLayout.
                                            return new ActivityProductInfoBinding((FrameLayout) view, btnReload, ivIcon, llError, llLoad, rlContent, tvConfirm, tvError, tvLoading, tvName);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if llError and tvError are both missing, only llError's resource name is
        // reported, because llError is looked up first.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses no parent, so the root is neither attached nor given layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent shape the root's layout parameters
        // while still returning the root itself. The root is then added explicitly, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(2131558643, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
