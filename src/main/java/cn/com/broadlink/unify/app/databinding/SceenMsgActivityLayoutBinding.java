/*
 * Binds a message layout whose LinearLayout root is exposed both as rootView and as messageLayout.
 * Its required children are an icon, a close image and a text label. bind checks them in order,
 * and the inflate methods route through it.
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

public final class SceenMsgActivityLayoutBinding {
    private final LinearLayout rootView;

    public final ImageView appIcon;

    /**
     * The same object as rootView, taken from the root by cast.
     */
    public final LinearLayout messageLayout;

    public final ImageView msgClose;

    public final TextView pushMsg;

    private SceenMsgActivityLayoutBinding(LinearLayout rootView, ImageView appIcon, LinearLayout messageLayout, ImageView msgClose, TextView pushMsg) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.messageLayout = messageLayout;
        this.msgClose = msgClose;
        this.pushMsg = pushMsg;
    }

    /**
     * messageLayout is set between the first and second lookups without touching id, because
     * casting the root cannot produce null. For example, with app_icon present and msg_close
     * missing, id was changed to msg_close just before that lookup, so the message names
     * msg_close.
     */
    public static SceenMsgActivityLayoutBinding bind(@NonNull View view) {
        int id = R.id.app_icon;
        ImageView appIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.app_icon);
        if (appIcon != null) {
            // A root that is not a LinearLayout throws ClassCastException here, before msg_close
            // is searched.
            LinearLayout messageLayout = (LinearLayout)view;
            id = R.id.msg_close;
            ImageView msgClose = (ImageView)ViewBindings.findChildViewById(view, R.id.msg_close);
            if (msgClose != null) {
                id = R.id.push_msg;
                TextView pushMsg = (TextView)ViewBindings.findChildViewById(view, R.id.push_msg);
                if (pushMsg != null)
                    return new SceenMsgActivityLayoutBinding((LinearLayout)view, appIcon, messageLayout, msgClose, pushMsg);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SceenMsgActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static SceenMsgActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null unless attachToParent is true.
        View view = inflater.inflate(R.layout.sceen_msg_activity_layout, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }
}
