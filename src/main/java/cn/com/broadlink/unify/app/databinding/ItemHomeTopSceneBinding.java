/*
 * Binds the item_home_top_scene layout: a LinearLayout root, exposed both through getRoot and as
 * itemLayout, with an ImageView, a ProgressBar and a TextView. inflate creates the layout and
 * hands the root to bind. bind finds the three children in order and throws a NullPointerException
 * naming the first missing one; otherwise it builds the binding.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ItemHomeTopSceneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView. bind sets it from the root directly.
     */
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final TextView tvName;

    private ItemHomeTopSceneBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemLayout, @NonNull ImageView ivIcon,
            @NonNull ProgressBar pbLoading, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.ivIcon = ivIcon;
        this.pbLoading = pbLoading;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeTopSceneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeTopSceneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root comes back for bind. Attaching happens
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_home_top_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeTopSceneBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException at once. Since it needs no lookup, it never sets id.
            LinearLayout itemLayout = (LinearLayout) rootView;

            // Example: with iv_icon found but pb_loading absent, id is R.id.pb_loading at the
            // break, tv_name is skipped, and the message names pb_loading.
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pb_loading);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            return new ItemHomeTopSceneBinding((LinearLayout) rootView, itemLayout, ivIcon,
                    pbLoading, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
