/*
 * Wraps a LinearLayout-rooted layout with one text view, located by bind after an inflate overload
 * has inflated the layout, or on a root passed in directly.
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

public final class FootViewProductConfigApListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvHideSsid;

    private FootViewProductConfigApListBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.tvHideSsid = textView;
    }

    @NonNull
    public static FootViewProductConfigApListBinding bind(@NonNull View view) {
        // Single lookup, so no ID variable is kept; the same constant is repeated in the exception
        // below and both must stay equal.
        TextView textView = ViewBindings.findChildViewById(view, 2131363914);
        if (textView != null) {
            // The root is cast to LinearLayout only once the child is known to exist.
            return new FootViewProductConfigApListBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363914)));
    }

    @NonNull
    public static FootViewProductConfigApListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FootViewProductConfigApListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is used for layout parameters only; the view is attached afterwards with
        // addView so that bind gets the layout root rather than the parent.
        View inflate = layoutInflater.inflate(2131558778, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
