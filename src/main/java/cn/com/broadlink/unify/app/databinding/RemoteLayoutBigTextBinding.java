/*
 * Binds a LinearLayout layout holding an icon and two text labels. bind checks these three
 * children in order and throws on the first absent one. Both inflate methods end in bind, so every
 * instance has all three views.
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

public final class RemoteLayoutBigTextBinding {
    private final LinearLayout rootView;

    public final ImageView ivNotifyIcon;

    public final TextView tvNotifyContent;

    public final TextView tvNotifyTitle;

    private RemoteLayoutBigTextBinding(LinearLayout rootView, ImageView ivNotifyIcon, TextView tvNotifyContent, TextView tvNotifyTitle) {
        this.rootView = rootView;
        this.ivNotifyIcon = ivNotifyIcon;
        this.tvNotifyContent = tvNotifyContent;
        this.tvNotifyTitle = tvNotifyTitle;
    }

    /**
     * id follows the lookups: iv_notify_icon, then tv_notify_content, then tv_notify_title. If the
     * icon and content are found but the title is not, id holds tv_notify_title when the throw
     * runs. If the icon is missing, neither label is searched.
     */
    public static RemoteLayoutBigTextBinding bind(@NonNull View view) {
        int id = R.id.iv_notify_icon;
        ImageView ivNotifyIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_notify_icon);
        if (ivNotifyIcon != null) {
            id = R.id.tv_notify_content;
            TextView tvNotifyContent = (TextView)ViewBindings.findChildViewById(view, R.id.tv_notify_content);
            if (tvNotifyContent != null) {
                id = R.id.tv_notify_title;
                TextView tvNotifyTitle = (TextView)ViewBindings.findChildViewById(view, R.id.tv_notify_title);
                // The root is cast to LinearLayout only when the binding is built, after all three
                // children are found.
                if (tvNotifyTitle != null)
                    return new RemoteLayoutBigTextBinding((LinearLayout)view, ivNotifyIcon, tvNotifyContent, tvNotifyTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RemoteLayoutBigTextBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static RemoteLayoutBigTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the returned view is always this layout's root.
        View view = inflater.inflate(R.layout.remote_layout_big_text, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }
}
