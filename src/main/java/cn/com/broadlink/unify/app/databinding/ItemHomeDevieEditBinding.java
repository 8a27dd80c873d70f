/*
 * Binds the item_home_devie_edit layout: a LinearLayout root with four ImageViews, a
 * RelativeLayout, rlDevice, and three TextViews. inflate creates the layout and passes its root to
 * bind. bind finds the eight children by id in a fixed order and throws a NullPointerException
 * naming the first one missing. Only otherwise does it call the private constructor, so each final
 * field holds a found view.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ItemHomeDevieEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivDrag;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivShortcut;

    /**
     * A nested layout found by id below the root, unlike the root itself, which getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlDevice;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOnlineState;

    @NonNull
    public final TextView tvRoom;

    private ItemHomeDevieEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
            @NonNull ImageView ivDrag, @NonNull ImageView ivIcon, @NonNull ImageView ivShortcut,
            @NonNull RelativeLayout rlDevice, @NonNull TextView tvName,
            @NonNull TextView tvOnlineState, @NonNull TextView tvRoom) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivDrag = ivDrag;
        this.ivIcon = ivIcon;
        this.ivShortcut = ivShortcut;
        this.rlDevice = rlDevice;
        this.tvName = tvName;
        this.tvOnlineState = tvOnlineState;
        this.tvRoom = tvRoom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeDevieEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is inflated without container layout parameters and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeDevieEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root for bind. When attachToParent
        // is true, the root is added afterwards, and parent must not be null.
        View root = inflater.inflate(R.layout.item_home_devie_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeDevieEditBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // A break leaves id on the missing view. Example: with iv_delete, iv_drag and iv_icon
        // found but iv_shortcut absent, id is R.id.iv_shortcut at the break, and the four later
        // lookups never run.
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_delete);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_drag;
            ImageView ivDrag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_drag);
            if (ivDrag == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_shortcut;
            ImageView ivShortcut = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_shortcut);
            if (ivShortcut == null) {
                break missingId;
            }

            id = R.id.rl_device;
            // A view with this id that is not a RelativeLayout fails the cast with
            // ClassCastException rather than reaching the missing-view error.
            RelativeLayout rlDevice = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_device);
            if (rlDevice == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_online_state;
            TextView tvOnlineState = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_online_state);
            if (tvOnlineState == null) {
                break missingId;
            }

            id = R.id.tv_room;
            TextView tvRoom = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_room);
            if (tvRoom == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemHomeDevieEditBinding((LinearLayout) rootView, ivDelete, ivDrag, ivIcon,
                    ivShortcut, rlDevice, tvName, tvOnlineState, tvRoom);
        }
        // getResourceName supplies the missing entry's full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
