/*
 * Binds the item_scene_room_dev_group layout, whose FrameLayout root holds a single name text, to
 * a typed field. Either inflate overload builds the tree and passes its root to bind, which checks
 * that tv_name exists before building the binding.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSceneRoomDevGroupBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvName;

    private ItemSceneRoomDevGroupBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSceneRoomDevGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSceneRoomDevGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind gets the item root. A requested attach is done
        // next and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_scene_room_dev_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSceneRoomDevGroupBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // There is one lookup, so the only way to leave the block early is a missing tv_name, and
        // the message always names it.
        missingId: {
            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Casts the root to FrameLayout; another root type throws ClassCastException.
            return new ItemSceneRoomDevGroupBinding((FrameLayout) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
