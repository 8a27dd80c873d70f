/*
 * Holds an editable TV channel row from item_tv_edit_channel: a LinearLayout root with a delete
 * container, arrow, delete, logo and sort images, name and number text views, and a divider. The
 * inflate overloads create the tree and delegate to bind. bind searches for the eight children in
 * a fixed order, stops at the first missing one and throws, and otherwise passes all eight to the
 * private constructor. Each field of a returned binding is therefore non-null and final.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemTvEditChannelBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * 编辑频道时-频道删除图标
     */
    @NonNull
    public final FrameLayout flDelete;

    /**
     * Found by the id ivArrow and cast to ImageView, so the layout must declare it as an ImageView
     * or a subclass.
     */
    @NonNull
    public final ImageView ivArrow;

    /**
     * 编辑频道时-频道删除图标
     */
    @NonNull
    public final ImageView ivChannelDelete;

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
     * 频道列表分割线(编辑模式时)
     */
    @NonNull
    public final View vDivideLine;

    /**
     * Only bind calls this constructor, and only after each of the eight lookups has returned a
     * view.
     */
    private ItemTvEditChannelBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flDelete,
                                     @NonNull ImageView ivArrow, @NonNull ImageView ivChannelDelete,
                                     @NonNull ImageView ivChannelLogo, @NonNull ImageView ivChannelSort,
                                     @NonNull TextView tvChannelName, @NonNull TextView tvChannelNum,
                                     @NonNull View vDivideLine) {
        this.rootView = rootView;
        this.flDelete = flDelete;
        this.ivArrow = ivArrow;
        this.ivChannelDelete = ivChannelDelete;
        this.ivChannelLogo = ivChannelLogo;
        this.ivChannelSort = ivChannelSort;
        this.tvChannelName = tvChannelName;
        this.tvChannelNum = tvChannelNum;
        this.vDivideLine = vDivideLine;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemTvEditChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the row comes back detached and without layout
        // parameters from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTvEditChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflation never attaches. addView below does so only when attachToParent is true, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_tv_edit_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTvEditChannelBinding bind(@NonNull View rootView) {
        // Lookups run in order from flDelete to vDivideLine. id always holds the id being
        // searched, so if several children are missing, the one earliest in this order is
        // reported.
        int id;
        missingId: {
            id = R.id.flDelete;
            // The delete container is cast to FrameLayout. A layout that declares it as another
            // container type throws ClassCastException here.
            FrameLayout flDelete = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flDelete);
            if (flDelete == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivArrow);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivChannelDelete;
            ImageView ivChannelDelete = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivChannelDelete);
            if (ivChannelDelete == null) {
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

            id = R.id.vDivideLine;
            // The divider is kept as plain View without a cast, so any view type is accepted.
            View vDivideLine = ViewBindings.findChildViewById(rootView, R.id.vDivideLine);
            if (vDivideLine == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemTvEditChannelBinding((LinearLayout) rootView, flDelete, ivArrow, ivChannelDelete,
                    ivChannelLogo, ivChannelSort, tvChannelName, tvChannelNum, vDivideLine);
        }
        // Reached only through break. The recorded id becomes its resource name, for example the
        // name of R.id.ivArrow if that image is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
