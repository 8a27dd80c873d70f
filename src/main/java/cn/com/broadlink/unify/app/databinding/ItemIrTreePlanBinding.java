/*
 * Wraps one inflated item_ir_tree_plan layout, giving typed access to its RelativeLayout root,
 * three TextViews and the plain View vLine. Both inflate overloads end in bind, which resolves the
 * four children in order and throws on the first missing one. Each public field is therefore set
 * once in the constructor and is never null.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;

public final class ItemIrTreePlanBinding {
    private final RelativeLayout rootView;

    public final TextView tvIndex;

    public final TextView tvName;

    public final TextView tvReTest;

    /**
     * Kept as a plain View because bind looks it up without casting it to any widget type.
     */
    public final View vLine;

    private ItemIrTreePlanBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2,
            TextView textView3, View view) {
        this.rootView = relativeLayout;
        this.tvIndex = textView;
        this.tvName = textView2;
        this.tvReTest = textView3;
        this.vLine = view;
    }

    /**
     * Ids are tried in the order tv_index, tv_name, tv_re_test, v_line. Because of the nesting,
     * once one lookup fails the later ids are never searched. index is updated before each lookup,
     * so with tv_name present and tv_re_test missing, the message names tv_re_test.
     */
    public static ItemIrTreePlanBinding bind(View view) {
        int index = R.id.tv_index;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_index);
        if (textView != null) {
            index = R.id.tv_name;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
            if (textView2 != null) {
                index = R.id.tv_re_test;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_re_test);
                if (textView3 != null) {
                    index = R.id.v_line;
                    View _findChildById = ViewBindings.findChildViewById(view, R.id.v_line);
                    if (_findChildById != null) {
                        return new ItemIrTreePlanBinding((RelativeLayout) view, textView, textView2, textView3, _findChildById);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(index)));
    }

    public static ItemIrTreePlanBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is kept false so bind receives the item itself. If the flag is set the item is
     * added to the parent first, which then cannot be null.
     */
    public static ItemIrTreePlanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_ir_tree_plan, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same root as getRootLayout, widened to View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }
}
