/*
 * Holds typed references to a layout with a LinearLayout root, a confirm button and two text
 * views. Both inflate overloads inflate the layout and pass the result to bind, which finds the
 * three children by ID in a fixed order and throws on the first one missing.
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
import androidx.viewbinding.ViewBinding;

public final class DialogThirdLoginNoAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Argument order follows bind's lookups: button, then tip, then title; the two TextView
     * parameters would accept each other's views without a compile error.
     */
    private DialogThirdLoginNoAccountBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.btnConfirm = button;
        this.tvTip = textView;
        this.tvTitle = textView2;
    }

    @NonNull
    public static DialogThirdLoginNoAccountBinding bind(@NonNull View view) {
        // Updated before each lookup, so the message names whichever of the button, tip or title
        // IDs is not found first.
        int i = 2131361981;
        Button button = ViewBindings.findChildViewById(view, 2131361981);
        if (button != null) {
            i = 2131364187;
            TextView textView = ViewBindings.findChildViewById(view, 2131364187);
            if (textView != null) {
                i = 2131364206;
                TextView textView2 = ViewBindings.findChildViewById(view, 2131364206);
                if (textView2 != null) {
                    // Only reached when all three children exist; the passed root itself must be a
                    // LinearLayout or the cast throws.
                    return new DialogThirdLoginNoAccountBinding((LinearLayout) view, button, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogThirdLoginNoAccountBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogThirdLoginNoAccountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout parameters here; attaching is done below with addView so
        // that bind receives the inflated layout rather than the parent.
        View inflate = layoutInflater.inflate(2131558770, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
