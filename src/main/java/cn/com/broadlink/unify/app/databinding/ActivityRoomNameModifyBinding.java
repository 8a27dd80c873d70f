/*
 * Binds the activity_room_name_modify layout: a LinearLayout root with a BLInputTextView for input
 * and a TextView for error text. inflate loads the layout and passes it to bind. bind checks
 * itv_content, then tv_error_hint. It returns a binding only if both exist, and otherwise throws a
 * NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;

public final class ActivityRoomNameModifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BLInputTextView itvContent;

    @NonNull
    public final TextView tvErrorHint;

    private ActivityRoomNameModifyBinding(@NonNull LinearLayout rootView,
            @NonNull BLInputTextView itvContent, @NonNull TextView tvErrorHint) {
        this.rootView = rootView;
        this.itvContent = itvContent;
        this.tvErrorHint = tvErrorHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomNameModifyBinding bind(@NonNull View rootView) {
        // Remembers the id being resolved, so the failure path can name it. If itv_content is
        // absent, tv_error_hint is not checked at all.
        int id;
        missingId: {
            id = R.id.itv_content;
            // The custom BLInputTextView type is required here. A plain view declared under
            // itv_content throws ClassCastException.
            BLInputTextView itvContent = (BLInputTextView) ViewBindings.findChildViewById(rootView, id);
            if (itvContent == null) {
                break missingId;
            }

            id = R.id.tv_error_hint;
            TextView tvErrorHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorHint == null) {
                break missingId;
            }

            // Both children resolved. The root must be a LinearLayout for this cast to succeed.
            return new ActivityRoomNameModifyBinding((LinearLayout) rootView, itvContent,
                    tvErrorHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityRoomNameModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomNameModifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only contributes layout params. addView below then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_room_name_modify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
