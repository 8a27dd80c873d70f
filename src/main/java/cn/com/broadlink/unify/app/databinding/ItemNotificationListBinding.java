/*
 * Binds the item_notification_list layout: a LinearLayout root holding two TextViews. inflate
 * creates the tree and passes it to bind, which finds both children by id. bind returns a binding
 * when both are present and otherwise throws naming the first missing id.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ItemNotificationListBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNotifyContent;

    @NonNull
    public final TextView tvNotifyTime;

    private ItemNotificationListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvNotifyContent, @NonNull TextView tvNotifyTime) {
        this.rootView = rootView;
        this.tvNotifyContent = tvNotifyContent;
        this.tvNotifyTime = tvNotifyTime;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout_ attributes are not converted into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the item root, while parent still
        // supplies layout params of its type.
        View root = inflater.inflate(R.layout.item_notification_list, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotificationListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        // The order is tvNotifyContent, then tvNotifyTime. If both are missing, only
        // tvNotifyContent is named.
        missingId: {
            id = R.id.tvNotifyContent;
            // The assignment casts to TextView, so a view that has this id but is not a TextView
            // throws ClassCastException.
            TextView tvNotifyContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyContent == null) {
                break missingId;
            }

            id = R.id.tvNotifyTime;
            TextView tvNotifyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyTime == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here, only after both children have been
            // found.
            return new ItemNotificationListBinding((LinearLayout) rootView, tvNotifyContent,
                    tvNotifyTime);
        }
        // Reached only through a break, with id set to the failing lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
