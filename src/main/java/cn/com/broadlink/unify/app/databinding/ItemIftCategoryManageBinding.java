/*
 * Wraps one inflated item_ift_category_manage layout and keeps typed references to its
 * LinearLayout root and four child views, so callers reach them without repeated id lookups. Every
 * instance is made by bind, either on an existing view or through inflate, which inflates the
 * layout and then binds it. Since bind checks each required child first, a returned binding never
 * holds a null field.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;

public final class ItemIftCategoryManageBinding {
    /**
     * Private, so the root is reached only through getRoot or getRootLayout; it is the same view
     * that was passed to bind.
     */
    private final LinearLayout rootView;

    public final RelativeLayout itemView;

    public final ImageView selectView;

    public final TextView textName;

    public final View viewDivide;

    private ItemIftCategoryManageBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, ImageView imageView,
            TextView textView, View view) {
        this.rootView = linearLayout;
        this.itemView = relativeLayout;
        this.selectView = imageView;
        this.textName = textView;
        this.viewDivide = view;
    }

    /**
     * Looks up the children in the fixed order item_view, select_view, text_name, view_divide, and
     * stops at the first one missing. index is set before each lookup, so if item_view is found
     * but select_view is not, the exception names select_view. The cast on the return line fails
     * with ClassCastException if the root is not a LinearLayout.
     */
    public static ItemIftCategoryManageBinding bind(View view) {
        int index = R.id.item_view;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.item_view);
        if (relativeLayout != null) {
            index = R.id.select_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.select_view);
            if (imageView != null) {
                index = R.id.text_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_name);
                if (textView != null) {
                    index = R.id.view_divide;
                    View _findChildById = ViewBindings.findChildViewById(view, R.id.view_divide);
                    if (_findChildById != null) {
                        return new ItemIftCategoryManageBinding((LinearLayout) view, relativeLayout, imageView, textView, _findChildById);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(index)));
    }

    public static ItemIftCategoryManageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is kept false so the call returns the inflated item itself rather than the
     * parent. A non-null parent still supplies layout params. When the flag is true the item is
     * added by hand before binding, and the parent must then be non-null.
     */
    public static ItemIftCategoryManageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_ift_category_manage, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same object as getRootLayout, typed only as View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
