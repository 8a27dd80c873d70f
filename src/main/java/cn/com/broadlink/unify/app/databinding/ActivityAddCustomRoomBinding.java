/*
 * Holds typed references to the room name input and its error text in the activity_add_custom_room
 * layout. The inflate overloads inflate that layout and pass it to bind, which also wraps a tree
 * inflated elsewhere. bind returns a binding only when both children are found.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;

public final class ActivityAddCustomRoomBinding {
    private final LinearLayout rootView;

    public final BLInputTextView inputRoomname;

    public final TextView tvErrorRoomname;

    private ActivityAddCustomRoomBinding(LinearLayout rootView,
            BLInputTextView inputRoomname, TextView tvErrorRoomname) {
        this.rootView = rootView;
        this.inputRoomname = inputRoomname;
        this.tvErrorRoomname = tvErrorRoomname;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAddCustomRoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddCustomRoomBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is false during inflation, so the parent only supplies layout parameters. The
        // addView below attaches the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_custom_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddCustomRoomBinding bind(View rootView) {
        int id;
        // If input_roomname is absent, the break leaves id at input_roomname and tv_error_roomname
        // is never searched. If only tv_error_roomname is absent, the message names it instead.
        missingId: {
            id = R.id.input_roomname;
            BLInputTextView inputRoomname = (BLInputTextView) ViewBindings.findChildViewById(rootView, id);
            if (inputRoomname == null) {
                break missingId;
            }

            id = R.id.tv_error_roomname;
            TextView tvErrorRoomname = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorRoomname == null) {
                break missingId;
            }

            return new ActivityAddCustomRoomBinding((LinearLayout) rootView, inputRoomname,
                    tvErrorRoomname);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
