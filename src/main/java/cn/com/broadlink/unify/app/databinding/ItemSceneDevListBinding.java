/*
 * Binds one scene step row: a RelativeLayout root holding delay, delete and drag icons, two nested
 * RelativeLayout areas, name, state and time labels, and a divider line. inflate creates the
 * layout and passes it to bind, which resolves nine ids in a fixed order into public final fields.
 * bind succeeds only when every one is found. Otherwise it throws a NullPointerException naming
 * the first absent id, so no partly filled instance can exist.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ItemSceneDevListBinding {
    private final RelativeLayout rootView;
    public final ImageView ivDelay;
    public final ImageView ivDelete;
    public final ImageView ivDrag;
    /**
     * rlContent and rlDetail must both be RelativeLayouts, since bind casts them to that type; the
     * cast fails with ClassCastException otherwise.
     */
    public final RelativeLayout rlContent;
    public final RelativeLayout rlDetail;
    public final TextView tvName;
    public final TextView tvState;
    public final TextView tvTime;
    /**
     * Kept as a plain View, so bind applies no cast and any view class with id v_line is accepted.
     */
    public final View vLine;

    private ItemSceneDevListBinding(RelativeLayout rootView, ImageView ivDelay, ImageView ivDelete, ImageView ivDrag,
            RelativeLayout rlContent, RelativeLayout rlDetail, TextView tvName, TextView tvState, TextView tvTime,
            View vLine) {
        this.rootView = rootView;
        this.ivDelay = ivDelay;
        this.ivDelete = ivDelete;
        this.ivDrag = ivDrag;
        this.rlContent = rlContent;
        this.rlDetail = rlDetail;
        this.tvName = tvName;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.vLine = vLine;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemSceneDevListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed only so the inflater can build layout parameters for the row; attaching
     * is done by addView when attachToParent is true, which then needs a non-null parent.
     */
    public static ItemSceneDevListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_scene_dev_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The nine lookups run in order iv_delay, iv_delete, iv_drag, rl_content, rl_detail, tv_name,
     * tv_state, tv_time, v_line. If iv_drag is absent, for example, id stops at iv_drag and the
     * remaining six are not searched.
     */
    public static ItemSceneDevListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Every step sets id before searching, so the error path can rely on id without
            // tracking which step failed.
            id = R.id.iv_delay;
            ImageView ivDelay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDelay == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_drag;
            ImageView ivDrag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDrag == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.rl_detail;
            RelativeLayout rlDetail = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlDetail == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.v_line;
            // No cast is needed because the field type matches the lookup's View return type.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null, so every public field of the
            // result is set.
            return new ItemSceneDevListBinding((RelativeLayout) rootView, ivDelay, ivDelete, ivDrag,
                    rlContent, rlDetail, tvName, tvState, tvTime, vLine);
        }
        // The failing id is turned into its resource name for the message; the exception type is
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
