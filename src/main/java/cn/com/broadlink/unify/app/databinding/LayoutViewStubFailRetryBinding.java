/*
 * Binds the layout_view_stub_fail_retry layout: a ConstraintLayout root with a retry Button, an
 * error ImageView and two TextViews. bind resolves btn_retry, iv_error, tv_error and tv_foot in
 * that order and throws a NullPointerException naming the first that is missing. The inflate
 * overloads inflate the layout, optionally attach it, and hand the root to bind.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class LayoutViewStubFailRetryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvFoot;

    private LayoutViewStubFailRetryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry,
            @NonNull ImageView ivError, @NonNull TextView tvError, @NonNull TextView tvFoot) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.ivError = ivError;
        this.tvError = tvError;
        this.tvFoot = tvFoot;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutViewStubFailRetryBinding bind(@NonNull View rootView) {
        int id;
        // When a lookup returns null, the break jumps past the return to the throw, with id still
        // set to the id that failed. For example, a root containing only btn_retry and iv_error
        // reports tv_error, not tv_foot.
        missingId: {
            id = R.id.btn_retry;
            Button btnRetry = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.iv_error;
            ImageView ivError = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivError == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tv_foot;
            TextView tvFoot = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFoot == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. Any other root class throws ClassCastException
            // here, and only after all four children have been found.
            return new LayoutViewStubFailRetryBinding((ConstraintLayout) rootView, btnRetry, ivError, tvError, tvFoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutViewStubFailRetryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater does not turn the root's layout_ attributes into layout
        // params, and the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutViewStubFailRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced to false so the parent only supplies layout params. The manual addView
        // below runs before bind, and it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_view_stub_fail_retry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
