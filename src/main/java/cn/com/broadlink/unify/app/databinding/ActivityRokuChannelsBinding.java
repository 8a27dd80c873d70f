/*
 * Binds the activity_roku_channels layout, whose FrameLayout root holds the one required
 * RecyclerView for the channel list. inflate loads the layout and calls bind. bind either returns
 * a binding with a non-null list or throws a NullPointerException naming rcv_channel_list.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityRokuChannelsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rcvChannelList;

    private ActivityRokuChannelsBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView rcvChannelList) {
        this.rootView = rootView;
        this.rcvChannelList = rcvChannelList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRokuChannelsBinding bind(@NonNull View rootView) {
        // Set before the lookup so the failure path below can turn it into a readable resource
        // name.
        int id;
        missingId: {
            id = R.id.rcv_channel_list;
            RecyclerView rcvChannelList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcvChannelList == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a FrameLayout. A root of any other
            // type throws ClassCastException here.
            return new ActivityRokuChannelsBinding((FrameLayout) rootView, rcvChannelList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityRokuChannelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRokuChannelsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only sizes the root; addView below attaches it, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_roku_channels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
