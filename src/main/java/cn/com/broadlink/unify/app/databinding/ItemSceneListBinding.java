/*
 * Binds the item_scene_list layout to typed fields so callers can reach its views without their
 * own lookups. Both inflate overloads turn the layout resource into a view tree and hand its root
 * to bind. bind looks up eight child views by ID, checks each for null and only then calls the
 * private constructor. A binding therefore exists only when every field holds a view; otherwise
 * bind throws before any object is built. getRoot returns the FrameLayout at the top of the tree,
 * which a caller adds to a list or parent.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSceneListBinding implements ViewBinding {

    /**
     * Top of the inflated tree. bind casts the root to FrameLayout, so the layout's outermost
     * element must be one or a ClassCastException follows.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivExecuteState;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlExecute;

    @NonNull
    public final TextView tvName;

    /**
     * Private so that bind is the way instances are made; the final fields are set once here.
     */
    private ItemSceneListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivExecuteState,
            @NonNull ImageView ivIcon, @NonNull ImageView ivSelect, @NonNull LinearLayout llItem,
            @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlContent,
            @NonNull RelativeLayout rlExecute, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivExecuteState = ivExecuteState;
        this.ivIcon = ivIcon;
        this.ivSelect = ivSelect;
        this.llItem = llItem;
        this.pbLoading = pbLoading;
        this.rlContent = rlContent;
        this.rlExecute = rlExecute;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSceneListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes have no
        // parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSceneListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when a parent is given. The parent is used only to
        // build layout params, and attaching is done below by hand, so bind still receives the
        // item root rather than the parent.
        View root = inflater.inflate(R.layout.item_scene_list, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true; with null this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSceneListBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // id is assigned just before each lookup, so when a lookup returns null and the block is
        // left, id still holds the ID that failed. Lookups run in a fixed order and stop at the
        // first miss. If iv_execute_state is found but iv_icon is not, id ends as R.id.iv_icon and
        // the later six views are never searched.
        missingId: {
            id = R.id.iv_execute_state;
            // Each cast assumes the view under that ID has the stated widget type; a different
            // type throws ClassCastException, not the missing-view error.
            ImageView ivExecuteState = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivExecuteState == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.ll_item;
            LinearLayout llItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.rl_execute;
            RelativeLayout rlExecute = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlExecute == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only after all eight lookups have returned non-null views.
            return new ItemSceneListBinding((FrameLayout) rootView, ivExecuteState, ivIcon,
                    ivSelect, llItem, pbLoading, rlContent, rlExecute, tvName);
        }
        // Turns the numeric ID into its resource name for the message, so the error names the view
        // instead of showing an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
