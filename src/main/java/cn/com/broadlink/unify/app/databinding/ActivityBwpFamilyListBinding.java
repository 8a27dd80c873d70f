/*
 * Binds the activity_bwp_family_list layout, a LinearLayout root holding a RecyclerView and a
 * TextView, by looking both up by id. inflate adds the root to the parent only on request and then
 * defers to bind.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public final class ActivityBwpFamilyListBinding {
    @NonNull
    public final RecyclerView rcvFamilyList;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvSelectFamily;

    private ActivityBwpFamilyListBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.rcvFamilyList = recyclerView;
        this.tvSelectFamily = textView;
    }

    @NonNull
    public static ActivityBwpFamilyListBinding bind(@NonNull View view) {
        // The RecyclerView is looked up first. If it is missing, no further lookup runs and i
        // still names rcv_family_list in the exception; otherwise i moves on to tv_select_family.
        int i = R.id.rcv_family_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.tv_select_family;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new ActivityBwpFamilyListBinding((LinearLayout) view, recyclerView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityBwpFamilyListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attach, so the root's layout_ attributes are not applied until a caller
        // adds the root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBwpFamilyListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_bwp_family_list, viewGroup, false);
        if (z) {
            // The root is attached by hand after inflating with false, so viewGroup must be
            // non-null whenever z is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
