/*
 * Binds a selectable device item layout whose LinearLayout root is exposed also as itemLayout. Its
 * required children are an icon, a check image, an inner container and two labels. bind checks
 * these five children in a fixed order and stops at the first miss, and the inflate methods end in
 * bind.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class SceneOnekeySelectItemBinding {
    private final LinearLayout rootView;

    public final ImageView devIcon;

    public final ImageView imgCheck;

    /**
     * Always the root itself, assigned by cast in bind.
     */
    public final LinearLayout itemLayout;

    public final LinearLayout llDevLayout;

    public final TextView tvDevName;

    public final TextView tvDevStatus;

    private SceneOnekeySelectItemBinding(LinearLayout rootView, ImageView devIcon, ImageView imgCheck, LinearLayout itemLayout, LinearLayout llDevLayout, TextView tvDevName, TextView tvDevStatus) {
        this.rootView = rootView;
        this.devIcon = devIcon;
        this.imgCheck = imgCheck;
        this.itemLayout = itemLayout;
        this.llDevLayout = llDevLayout;
        this.tvDevName = tvDevName;
        this.tvDevStatus = tvDevStatus;
    }

    /**
     * id is updated before each of the five lookups but not for itemLayout, whose cast cannot
     * return null. For example, if dev_icon, img_check and ll_dev_layout are found but tv_dev_name
     * is not, id holds tv_dev_name and tv_dev_status is never looked up.
     */
    public static SceneOnekeySelectItemBinding bind(@NonNull View view) {
        int id = R.id.dev_icon;
        ImageView devIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.dev_icon);
        if (devIcon != null) {
            id = R.id.img_check;
            ImageView imgCheck = (ImageView)ViewBindings.findChildViewById(view, R.id.img_check);
            if (imgCheck != null) {
                // The root is cast mid-chain, so a wrong root type fails before ll_dev_layout is
                // searched.
                LinearLayout itemLayout = (LinearLayout)view;
                id = R.id.ll_dev_layout;
                LinearLayout llDevLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_dev_layout);
                if (llDevLayout != null) {
                    id = R.id.tv_dev_name;
                    TextView tvDevName = (TextView)ViewBindings.findChildViewById(view, R.id.tv_dev_name);
                    if (tvDevName != null) {
                        id = R.id.tv_dev_status;
                        TextView tvDevStatus = (TextView)ViewBindings.findChildViewById(view, R.id.tv_dev_status);
                        // All five lookups have succeeded once this test passes, so the
                        // constructor receives no null.
                        if (tvDevStatus != null)
                            return new SceneOnekeySelectItemBinding((LinearLayout)view, devIcon, imgCheck, itemLayout, llDevLayout, tvDevName, tvDevStatus);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SceneOnekeySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static SceneOnekeySelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is returned rather than parent because attachToRoot is false; the flag
        // below handles attachment.
        View view = inflater.inflate(R.layout.scene_onekey_select_item, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }
}
