/*
 * Binds the item_process_submit layout: a LinearLayout root with three TextViews and a plain View.
 * inflate builds the tree and passes it to bind. bind resolves the four children through their
 * snake_case resource ids (tv_date, tv_reply, tv_type, view_empty) into camelCase fields. It
 * returns a binding when all are found and otherwise throws naming the first missing resource id.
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

public final class ItemProcessSubmitBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvType;

    /**
     * Held as plain View, so no widget type is enforced for view_empty.
     */
    @NonNull
    public final View viewEmpty;

    private ItemProcessSubmitBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
            @NonNull TextView tvReply, @NonNull TextView tvType, @NonNull View viewEmpty) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvReply = tvReply;
        this.tvType = tvType;
        this.viewEmpty = viewEmpty;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProcessSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProcessSubmitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the item root; parent still shapes
        // its layout params.
        View root = inflater.inflate(R.layout.item_process_submit, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProcessSubmitBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        // Checked in the order tv_date, tv_reply, tv_type, view_empty. If tv_reply and view_empty
        // are both missing, the message names tv_reply.
        missingId: {
            id = R.id.tv_date;
            // The assignment casts to TextView, so a view of another type under tv_date throws
            // ClassCastException.
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_reply;
            TextView tvReply = ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.view_empty;
            // Only presence is checked here, since the target type is View.
            View viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here, after all children are found.
            return new ItemProcessSubmitBinding((LinearLayout) rootView, tvDate, tvReply, tvType,
                    viewEmpty);
        }
        // The message carries the resource spelling, for example the package:id/tv_date form, not
        // the field name tvDate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
