/*
 * Binds item_tv_channel_head, whose whole layout is a single TextView. The root itself is exposed
 * as tvChannelDes, so no child lookup or missing-view path exists, and bind only casts the given
 * view.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemTvChannelHeadBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvChannelDes;

    /**
     * rootView and tvChannelDes are stored separately, but bind passes the same object for both.
     */
    private ItemTvChannelHeadBinding(@NonNull TextView rootView, @NonNull TextView tvChannelDes) {
        this.rootView = rootView;
        this.tvChannelDes = tvChannelDes;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public TextView getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemTvChannelHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTvChannelHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent only supplies layout parameters. The header is attached through addView when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_tv_channel_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTvChannelHeadBinding bind(@NonNull View rootView) {
        // Explicit guard that rejects a null root with the message "rootView" before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's root is not a TextView.
        TextView tvChannelDes = (TextView) rootView;
        return new ItemTvChannelHeadBinding((TextView) rootView, tvChannelDes);
    }
}
