/*
 * Binds the activity_scene_info_head layout: a LinearLayout root with an icon image, an icon
 * container, three BLSingleItemView rows and an icon label. inflate loads the layout and passes it
 * to bind. bind resolves six ids in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names it. A returned binding therefore has every field set to a view
 * of the declared type.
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

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ActivitySceneInfoHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RelativeLayout rlSceneIcon;

    @NonNull
    public final BLSingleItemView sivHistory;

    @NonNull
    public final BLSingleItemView svExecuteType;

    @NonNull
    public final BLSingleItemView svName;

    @NonNull
    public final TextView tvSceneIcon;

    private ActivitySceneInfoHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull RelativeLayout rlSceneIcon, @NonNull BLSingleItemView sivHistory,
            @NonNull BLSingleItemView svExecuteType, @NonNull BLSingleItemView svName,
            @NonNull TextView tvSceneIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rlSceneIcon = rlSceneIcon;
        this.sivHistory = sivHistory;
        this.svExecuteType = svExecuteType;
        this.svName = svName;
        this.tvSceneIcon = tvSceneIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySceneInfoHeadBinding bind(@NonNull View rootView) {
        // Set before each of the six lookups. For example, if siv_history and sv_name are both
        // missing, the break happens at siv_history, and only that id appears in the message.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rl_scene_icon;
            RelativeLayout rlSceneIcon = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlSceneIcon == null) {
                break missingId;
            }

            id = R.id.siv_history;
            // BLSingleItemView comes from the cn.com.broadlink.uiwidget package. siv_history,
            // sv_execute_type and sv_name must each be declared as that class, or their casts
            // throw.
            BLSingleItemView sivHistory = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
            if (sivHistory == null) {
                break missingId;
            }

            id = R.id.sv_execute_type;
            BLSingleItemView svExecuteType = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
            if (svExecuteType == null) {
                break missingId;
            }

            id = R.id.sv_name;
            BLSingleItemView svName = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
            if (svName == null) {
                break missingId;
            }

            id = R.id.tv_scene_icon;
            TextView tvSceneIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSceneIcon == null) {
                break missingId;
            }

            // Reached only after all six views resolve. The root is cast to LinearLayout, the type
            // getRoot returns.
            return new ActivitySceneInfoHeadBinding((LinearLayout) rootView, ivIcon, rlSceneIcon,
                    sivHistory, svExecuteType, svName, tvSceneIcon);
        }
        // Converts the id left by the failed lookup into its full resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivitySceneInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySceneInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false. A requested attachment is done by addView below, so
        // parent must be non-null then.
        View root = inflater.inflate(R.layout.activity_scene_info_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
