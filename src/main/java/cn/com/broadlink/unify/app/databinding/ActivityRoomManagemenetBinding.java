/*
 * Binds the activity_room_managemenet layout: a FrameLayout root holding an add-room button, an
 * empty-state LinearLayout with its own text, and the room RecyclerView. inflate loads the layout
 * and calls bind. bind either returns a binding with all four children resolved or throws naming
 * the first missing id. The empty-state layout and the list are separate fields, so callers can
 * switch between them through these references.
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

public final class ActivityRoomManagemenetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button flAddRoom;

    @NonNull
    public final LinearLayout noRoomLayout;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvEmptyRoom;

    private ActivityRoomManagemenetBinding(@NonNull FrameLayout rootView, @NonNull Button flAddRoom,
            @NonNull LinearLayout noRoomLayout, @NonNull RecyclerView rvContent,
            @NonNull TextView tvEmptyRoom) {
        this.rootView = rootView;
        this.flAddRoom = flAddRoom;
        this.noRoomLayout = noRoomLayout;
        this.rvContent = rvContent;
        this.tvEmptyRoom = tvEmptyRoom;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomManagemenetBinding bind(@NonNull View rootView) {
        // Set to each id in turn. After a break it identifies the view that was not found.
        int id;
        missingId: {
            id = R.id.fl_add_room;
            // fl_add_room must be a Button in the layout. Another type throws ClassCastException
            // here instead of the missing-view error.
            Button flAddRoom = (Button) ViewBindings.findChildViewById(rootView, id);
            if (flAddRoom == null) {
                break missingId;
            }

            id = R.id.no_room_layout;
            LinearLayout noRoomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (noRoomLayout == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tv_empty_room;
            TextView tvEmptyRoom = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyRoom == null) {
                break missingId;
            }

            // Reached only when fl_add_room, no_room_layout, rv_content and tv_empty_room all
            // exist. The root is cast to the FrameLayout that getRoot returns.
            return new ActivityRoomManagemenetBinding((FrameLayout) rootView, flAddRoom, noRoomLayout,
                    rvContent, tvEmptyRoom);
        }
        // Turns the numeric id into its resource name for the message. For example, a missing
        // no_room_layout gives text ending in that entry's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityRoomManagemenetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomManagemenetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, if any, supplies layout params only. Attaching is the addView below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_room_managemenet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
