/*
 * Gives typed access to a layout rooted in a ConstraintLayout that contains a help text, a close
 * icon, a message text and a title. Inflation goes through inflate, which hands the new view to
 * bind; bind checks each child by ID in turn and either builds the holder or throws naming the
 * first missing child.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogUnsearchDeviceTipsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as TextView, so only TextView members are available on this field even though it is
     * named as a button.
     */
    @NonNull
    public final TextView btnHelp;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order matches bind: help text, close icon, message, title; swapping the three
     * TextView arguments would still compile but wire the wrong views.
     */
    private DialogUnsearchDeviceTipsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.btnHelp = textView;
        this.ivClose = imageView;
        this.tvMessage = textView2;
        this.tvTitle = textView3;
    }

    @NonNull
    public static DialogUnsearchDeviceTipsBinding bind(@NonNull View view) {
        // Holds the ID currently being looked up so the exception message below can name it.
        int i = 2131362017;
        TextView textView = ViewBindings.findChildViewById(view, 2131362017);
        if (textView != null) {
            i = 2131362573;
            ImageView imageView = ViewBindings.findChildViewById(view, 2131362573);
            if (imageView != null) {
                i = 2131363981;
                TextView textView2 = ViewBindings.findChildViewById(view, 2131363981);
                if (textView2 != null) {
                    i = 2131364206;
                    TextView textView3 = ViewBindings.findChildViewById(view, 2131364206);
                    if (textView3 != null) {
                        // Runs only after all four lookups succeed; the root is cast to
                        // ConstraintLayout, so a root of another type throws here.
                        return new DialogUnsearchDeviceTipsBinding((ConstraintLayout) view, textView, imageView, textView2, textView3);
                    }
                }
            }
        }
        // getResourceName converts the last ID stored in i into a resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogUnsearchDeviceTipsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogUnsearchDeviceTipsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached so that bind gets the layout's own root; the parent, when given, only
        // supplies layout parameters.
        View inflate = layoutInflater.inflate(2131558771, viewGroup, false);
        // When true, viewGroup must be non-null because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
