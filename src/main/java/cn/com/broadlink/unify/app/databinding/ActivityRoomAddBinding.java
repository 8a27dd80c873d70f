/*
 * Binds the activity_room_add layout: a LinearLayout root holding a next button, a room
 * RecyclerView, a tip text and a title. Callers inflate the layout, or pass an existing tree to
 * bind. bind resolves the four ids in declaration order and returns a fully populated instance.
 * Otherwise it throws at the first id it cannot find, so a returned binding never carries a null
 * field.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityRoomAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final RecyclerView lvRoom;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    private ActivityRoomAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
            @NonNull RecyclerView lvRoom, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.lvRoom = lvRoom;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomAddBinding bind(@NonNull View rootView) {
        // Updated before each lookup. When a lookup breaks out, this value is the id reported in
        // the exception.
        int id;
        missingId: {
            id = R.id.btn_next;
            Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.lv_room;
            // The field is named lvRoom but is cast to RecyclerView. A layout that declares a
            // different view type under lv_room throws ClassCastException here.
            RecyclerView lvRoom = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (lvRoom == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached after btn_next, lv_room, tv_tip and tv_title all resolve. The root is
            // cast to LinearLayout to match getRoot.
            return new ActivityRoomAddBinding((LinearLayout) rootView, btnNext, lvRoom, tvTip,
                    tvTitle);
        }
        // Converts the failing numeric id into its full resource name. For example, a missing
        // tv_tip produces a message ending in that resource's name instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityRoomAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here. attachToParent true with a null parent fails at
        // the addView call below.
        View root = inflater.inflate(R.layout.activity_room_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
