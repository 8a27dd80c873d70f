/*
 * Wraps a view tree inflated from the linkage category list layout, which has a FrameLayout root,
 * in a holder for a button, a linear layout and a text view. bind finds the three children in
 * order, throws on the first one that is absent, and only then casts the root and builds the
 * holder.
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

import cn.com.broadlink.unify.app.R;

/**
 * Holds exactly three children, each checked non-null by bind before construction.
 */
public final class FragmentLinkageCategoryListBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final LinearLayout groupError;

    @NonNull
    public final TextView tvErrorHint;

    private FragmentLinkageCategoryListBinding(@NonNull FrameLayout rootView,
            @NonNull Button btnRetry, @NonNull LinearLayout groupError,
            @NonNull TextView tvErrorHint) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.groupError = groupError;
        this.tvErrorHint = tvErrorHint;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLinkageCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLinkageCategoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; attachToParent only decides whether the view is added
        // afterwards.
        View root = inflater.inflate(R.layout.fragment_linkage_category_list, parent, false);
        // Parent must be non-null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLinkageCategoryListBinding bind(@NonNull View rootView) {
        int id;
        // A missing child breaks out of this block with id still naming it, which feeds the
        // message below.
        missingId: {
            id = R.id.btn_retry;
            Button btnRetry = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.group_error;
            LinearLayout groupError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (groupError == null) {
                break missingId;
            }

            id = R.id.tv_error_hint;
            TextView tvErrorHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorHint == null) {
                break missingId;
            }

            return new FragmentLinkageCategoryListBinding((FrameLayout) rootView, btnRetry,
                    groupError, tvErrorHint);
        }
        // For example, a missing group_error yields the app package followed by id/group_error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
