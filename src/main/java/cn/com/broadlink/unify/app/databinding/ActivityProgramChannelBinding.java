/*
 * Binds the activity_program_channel layout. inflate builds the view tree and passes its root to
 * bind. bind looks up the add-channel button, the bottom and content groups, the loading view, the
 * channel list and the divider by id, and stores them in final fields. Callers then reach each
 * child through these fields and the FrameLayout root through getRoot, with no repeated lookups.
 * An instance exists only once every child was found, so none of its child fields is null.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.ui.widget.CommonDataLoadingView;

public final class ActivityProgramChannelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnAddChannel;

    @NonNull
    public final FrameLayout groupBottom;

    @NonNull
    public final ConstraintLayout groupContent;

    @NonNull
    public final CommonDataLoadingView layoutLoadingView;

    @NonNull
    public final RecyclerView rvChannel;

    @NonNull
    public final View vDivideLine;

    /**
     * Private, so bind is the only way to get an instance, and bind calls this only after every
     * lookup returned a view.
     */
    private ActivityProgramChannelBinding(@NonNull FrameLayout rootView, @NonNull Button btnAddChannel,
            @NonNull FrameLayout groupBottom, @NonNull ConstraintLayout groupContent,
            @NonNull CommonDataLoadingView layoutLoadingView, @NonNull RecyclerView rvChannel,
            @NonNull View vDivideLine) {
        this.rootView = rootView;
        this.btnAddChannel = btnAddChannel;
        this.groupBottom = groupBottom;
        this.groupContent = groupContent;
        this.layoutLoadingView = layoutLoadingView;
        this.rvChannel = rvChannel;
        this.vDivideLine = vDivideLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProgramChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it somewhere, for example by passing getRoot to setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProgramChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned view is the
        // layout's own root and not parent. parent is still passed so the inflater can build
        // layout params from it. When attachToParent is true, parent must be non-null, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_program_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProgramChannelBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each failed null check breaks out to the throw after this block, and id still holds the
        // id just tried. For example, if groupBottom is absent, id equals R.id.groupBottom at the
        // throw. Success leaves through the return, so the throw runs only on a miss.
        missingId: {
            id = R.id.btnAddChannel;
            Button btnAddChannel = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnAddChannel == null) {
                break missingId;
            }

            id = R.id.groupBottom;
            FrameLayout groupBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (groupBottom == null) {
                break missingId;
            }

            id = R.id.groupContent;
            ConstraintLayout groupContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (groupContent == null) {
                break missingId;
            }

            id = R.id.layoutLoadingView;
            CommonDataLoadingView layoutLoadingView = (CommonDataLoadingView) ViewBindings.findChildViewById(rootView, id);
            if (layoutLoadingView == null) {
                break missingId;
            }

            id = R.id.rvChannel;
            RecyclerView rvChannel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvChannel == null) {
                break missingId;
            }

            id = R.id.vDivideLine;
            View vDivideLine = ViewBindings.findChildViewById(rootView, id);
            if (vDivideLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout, for example
            // when bind is given a view from another layout.
            return new ActivityProgramChannelBinding((FrameLayout) rootView, btnAddChannel,
                    groupBottom, groupContent, layoutLoadingView, rvChannel, vDivideLine);
        }
        // getResourceName returns the package:type/entry form, so the message names the missing
        // view as an id entry, not as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
