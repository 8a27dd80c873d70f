/*
 * Binds the activity_roku_remote_page layout: a ConstraintLayout root with a FrameLayout remote
 * container and an EditText. inflate loads the layout and passes it to bind. bind checks both
 * children in order and returns only when both exist. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityRokuRemotePageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout llRemote;

    @NonNull
    public final EditText vText;

    private ActivityRokuRemotePageBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout llRemote, @NonNull EditText vText) {
        this.rootView = rootView;
        this.llRemote = llRemote;
        this.vText = vText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRokuRemotePageBinding bind(@NonNull View rootView) {
        // Tracks which id is being resolved. If ll_remote is missing, v_text is never looked up,
        // and the message names ll_remote.
        int id;
        missingId: {
            id = R.id.ll_remote;
            FrameLayout llRemote = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRemote == null) {
                break missingId;
            }

            id = R.id.v_text;
            // The cast assumes the layout declares v_text as an EditText or a subclass. Any other
            // view type fails with ClassCastException rather than the missing-view error.
            EditText vText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (vText == null) {
                break missingId;
            }

            // The root is stored as the ConstraintLayout that getRoot returns, so bind only
            // accepts a root of that type.
            return new ActivityRokuRemotePageBinding((ConstraintLayout) rootView, llRemote, vText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityRokuRemotePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRokuRemotePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, with parent used only for layout params. The manual addView below
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_roku_remote_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
