/*
 * Holds a TV channel row from item_tv_channel: a ConstraintLayout root with a selection check box,
 * logo and drag-handle images, and name and number text views. Both inflate overloads end in bind.
 * bind searches for the five children in a fixed order and throws on the first one it cannot find,
 * so a binding is only ever built with all five present. Every reference is final, so the binding
 * stays tied to the views it was created with.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemTvChannelBinding {
    /**
     * A ConstraintLayout root, unlike the other row bindings in this package, which use
     * LinearLayout or RelativeLayout roots.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 是否选择频道
     */
    @NonNull
    public final CheckBox cbChannelStatus;

    /**
     * 频道logo图
     */
    @NonNull
    public final ImageView ivChannelLogo;

    /**
     * 编辑频道时-频道拖动标识
     */
    @NonNull
    public final ImageView ivChannelSort;

    /**
     * 频道名称
     */
    @NonNull
    public final TextView tvChannelName;

    /**
     * 频道号
     */
    @NonNull
    public final TextView tvChannelNum;

    /**
     * Private: the only way to obtain an instance is bind, which guarantees each argument is
     * non-null.
     */
    private ItemTvChannelBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbChannelStatus,
                                 @NonNull ImageView ivChannelLogo, @NonNull ImageView ivChannelSort,
                                 @NonNull TextView tvChannelName, @NonNull TextView tvChannelNum) {
        this.rootView = rootView;
        this.cbChannelStatus = cbChannelStatus;
        this.ivChannelLogo = ivChannelLogo;
        this.ivChannelSort = ivChannelSort;
        this.tvChannelName = tvChannelName;
        this.tvChannelNum = tvChannelNum;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemTvChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent is given, so the root's layout parameters are not set from
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTvChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // parent is used only for layout parameters. The explicit addView below attaches the row
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_tv_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTvChannelBinding bind(@NonNull View rootView) {
        // id is updated before every lookup and read only after break. If both the logo and the
        // drag handle were missing, the error would name ivChannelLogo, because the search stops
        // there.
        int id;
        missingId: {
            id = R.id.cbChannelStatus;
            // The cast requires the view with this id to be a CheckBox or a subclass of it;
            // another view type throws ClassCastException.
            CheckBox cbChannelStatus = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbChannelStatus);
            if (cbChannelStatus == null) {
                break missingId;
            }

            id = R.id.ivChannelLogo;
            ImageView ivChannelLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivChannelLogo);
            if (ivChannelLogo == null) {
                break missingId;
            }

            id = R.id.ivChannelSort;
            ImageView ivChannelSort = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivChannelSort);
            if (ivChannelSort == null) {
                break missingId;
            }

            id = R.id.tvChannelName;
            TextView tvChannelName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvChannelName);
            if (tvChannelName == null) {
                break missingId;
            }

            id = R.id.tvChannelNum;
            TextView tvChannelNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvChannelNum);
            if (tvChannelNum == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The cast requires a ConstraintLayout
            // root.
            return new ItemTvChannelBinding((ConstraintLayout) rootView, cbChannelStatus, ivChannelLogo,
                    ivChannelSort, tvChannelName, tvChannelNum);
        }
        // The numeric id is turned into its package:type/entry resource name so the thrown message
        // names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
