/*
 * Binds one row of a scene run list. The row holds a content area, a running indicator made of an
 * image, a text and a FrameLayout, labels for failure, icon, name, state and time, and a divider
 * line. inflate builds the layout and delegates to bind. bind resolves ten ids in a fixed order
 * and keeps each found view in a final field. Binding is all-or-nothing: the first id that cannot
 * be found aborts it with an exception carrying that id's resource name.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ItemSceneExecListBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout rlContent;
    public final ImageView runCircle;
    public final TextView runTxt;
    /**
     * Cast to FrameLayout in bind, so the view with id runingLayout must be that class or a
     * subclass.
     */
    public final FrameLayout runingLayout;
    public final TextView tvFail;
    /**
     * tvIcon is bound as a TextView, not an ImageView, so it is set through text methods.
     */
    public final TextView tvIcon;
    public final TextView tvName;
    public final TextView tvState;
    public final TextView tvTime;
    /**
     * A plain View; bind accepts any view class with id v_line since it does not cast it.
     */
    public final View vLine;

    private ItemSceneExecListBinding(RelativeLayout rootView, RelativeLayout rlContent, ImageView runCircle,
            TextView runTxt, FrameLayout runingLayout, TextView tvFail, TextView tvIcon, TextView tvName,
            TextView tvState, TextView tvTime, View vLine) {
        this.rootView = rootView;
        this.rlContent = rlContent;
        this.runCircle = runCircle;
        this.runTxt = runTxt;
        this.runingLayout = runingLayout;
        this.tvFail = tvFail;
        this.tvIcon = tvIcon;
        this.tvName = tvName;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.vLine = vLine;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemSceneExecListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself; when attachToParent is true the row is added by addView,
     * so the parent must be non-null.
     */
    public static ItemSceneExecListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_scene_exec_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked in the order rl_content, runCircle, runTxt, runingLayout, tvFail, tvIcon,
     * tv_name, tv_state, tv_time, v_line. If runTxt is absent, id stays at runTxt and the seven
     * later lookups never run.
     */
    public static ItemSceneExecListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rl_content;
            RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            // The layout mixes camel-case and underscore ids; each R.id constant here must match
            // the layout's id spelling exactly, or the lookup returns null and binding fails.
            id = R.id.runCircle;
            ImageView runCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (runCircle == null) {
                break missingId;
            }

            id = R.id.runTxt;
            TextView runTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (runTxt == null) {
                break missingId;
            }

            id = R.id.runingLayout;
            FrameLayout runingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (runingLayout == null) {
                break missingId;
            }

            id = R.id.tvFail;
            TextView tvFail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFail == null) {
                break missingId;
            }

            id = R.id.tvIcon;
            TextView tvIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIcon == null) {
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
            // No cast here because the field is declared as View.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded, so no field of the result is null.
            return new ItemSceneExecListBinding((RelativeLayout) rootView, rlContent, runCircle, runTxt,
                    runingLayout, tvFail, tvIcon, tvName, tvState, tvTime, vLine);
        }
        // id holds the first failing id; getResourceName gives its package:type/entry text for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
