/*
 * Binds the activity_install_guide_begin layout, a ConstraintLayout root with a begin button, a
 * device image and two labels. inflate builds the tree and passes it to bind. bind looks up the
 * four children by id, casts each to its widget type and constructs the binding, or throws a
 * NullPointerException naming an absent id.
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

public final class ActivityInstallGuideBeginBinding implements ViewBinding {
    /**
     * Not looked up: bind takes it as the root and casts it to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnBegin;

    @NonNull
    public final ImageView ivDevice;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvGuideTitle;

    /**
     * Only bind creates instances, after all four lookups succeeded.
     */
    private ActivityInstallGuideBeginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBegin,
            @NonNull ImageView ivDevice, @NonNull TextView tvDesc, @NonNull TextView tvGuideTitle) {
        this.rootView = rootView;
        this.btnBegin = btnBegin;
        this.ivDevice = ivDevice;
        this.tvDesc = tvDesc;
        this.tvGuideTitle = tvGuideTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInstallGuideBeginBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false; the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInstallGuideBeginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the inflater does not add the view; parent, if present,
        // only provides layout params.
        View root = inflater.inflate(R.layout.activity_install_guide_begin, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInstallGuideBeginBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one ends in the exception below.
        int id;
        // A break leaves this block without returning; id then holds the lookup that failed and
        // feeds the message below.
        missingId: {
            id = R.id.btn_begin;
            Button btnBegin = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnBegin == null) {
                break missingId;
            }

            id = R.id.iv_device;
            // If the view under iv_device has a class other than ImageView, the cast fails with
            // ClassCastException.
            ImageView ivDevice = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDevice == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_guide_title;
            TextView tvGuideTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGuideTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is given a view that is not a
            // ConstraintLayout.
            return new ActivityInstallGuideBeginBinding((ConstraintLayout) rootView, btnBegin, ivDevice, tvDesc,
                    tvGuideTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
