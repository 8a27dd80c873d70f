/*
 * Binds the item_scene_time_list layout, whose root is a RelativeLayout, to six typed children: a
 * check image, a content container, two texts and two plain views. inflate turns the layout into
 * views and hands the root to bind. bind finds each child by ID in a fixed order and builds the
 * binding only when all are present. The first child found missing ends the search and is named in
 * a NullPointerException.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSceneTimeListBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvState;

    /**
     * vDivide and vLine are held as plain View, so bind does no cast for them and any widget type
     * under those IDs is accepted.
     */
    @NonNull
    public final View vDivide;

    @NonNull
    public final View vLine;

    /**
     * Only bind calls this, once every lookup has succeeded.
     */
    private ItemSceneTimeListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
            @NonNull RelativeLayout rlContent, @NonNull TextView tvName, @NonNull TextView tvState,
            @NonNull View vDivide, @NonNull View vLine) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.rlContent = rlContent;
        this.tvName = tvName;
        this.tvState = tvState;
        this.vDivide = vDivide;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSceneTimeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSceneTimeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the item, not the parent; attaching
        // happens below.
        View root = inflater.inflate(R.layout.item_scene_time_list, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSceneTimeListBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Lookups go iv_check, rl_content, tv_name, tv_state, v_divide, v_line. If only v_line is
        // missing, five views are found first and id ends as R.id.v_line.
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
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

            id = R.id.v_divide;
            // No cast here, so the only failure for this field is a null result.
            View vDivide = ViewBindings.findChildViewById(rootView, id);
            if (vDivide == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast.
            return new ItemSceneTimeListBinding((RelativeLayout) rootView, ivCheck, rlContent,
                    tvName, tvState, vDivide, vLine);
        }
        // Builds the message from the resource name of the failing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
