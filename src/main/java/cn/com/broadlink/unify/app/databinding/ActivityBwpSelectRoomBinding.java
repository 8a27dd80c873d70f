/*
 * Binds the activity_bwp_select_room layout, whose FrameLayout root holds a save Button, a
 * LinearLayout, a RecyclerView and two TextViews, one of them with the id tv_empty. bind resolves
 * those five views by id in order and throws a NullPointerException naming the first absent one.
 * Both inflate paths produce the root detached, attach it when asked, and then run bind.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public final class ActivityBwpSelectRoomBinding {
    @NonNull
    public final Button btnSave;
    @NonNull
    public final LinearLayout layoutList;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvSelectRoom;

    private ActivityBwpSelectRoomBinding(@NonNull FrameLayout frameLayout, @NonNull Button button, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = frameLayout;
        this.btnSave = button;
        this.layoutList = linearLayout;
        this.rvContent = recyclerView;
        this.tvEmpty = textView;
        this.tvSelectRoom = textView2;
    }

    @NonNull
    public static ActivityBwpSelectRoomBinding bind(@NonNull View view) {
        // Lookups run btn_save, layout_list, rv_content, tv_empty, tv_select_room. For example, a
        // missing rv_content leaves i at R.id.rv_content, so the message names rv_content.
        int i = R.id.btn_save;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.layout_list;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.rv_content;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.tv_empty;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tv_select_room;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            // The root is cast to FrameLayout, so binding a view from a layout
                            // with another root type throws ClassCastException here.
                            return new ActivityBwpSelectRoomBinding((FrameLayout) view, button, linearLayout, recyclerView, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityBwpSelectRoomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Returns the root detached, because no parent and no attach are passed.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBwpSelectRoomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup is passed only so the inflater can build layout parameters for the root; the
        // root is not attached yet.
        View inflate = layoutInflater.inflate(R.layout.activity_bwp_select_room, viewGroup, false);
        if (z) {
            // Manual attach when z is true, which needs a non-null viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
