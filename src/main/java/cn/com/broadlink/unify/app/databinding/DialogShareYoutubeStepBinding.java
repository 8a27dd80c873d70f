/*
 * Maps a layout with a LinearLayout root to typed references for a close frame, a close icon, four
 * hint texts and a title. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * child by resource ID in a fixed order and builds the holder only when every one is present.
 * After that, getRoot hands back the root so it can be shown.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogShareYoutubeStepBinding implements ViewBinding {
    /**
     * The layout's outermost view, returned by getRoot; bind fills it by casting the view it was
     * given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flClose;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvHint1;

    @NonNull
    public final TextView tvHint2;

    @NonNull
    public final TextView tvHint3;

    @NonNull
    public final TextView tvHint4;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind, which checks every argument for null before
     * calling this.
     */
    private DialogShareYoutubeStepBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = linearLayout;
        this.flClose = frameLayout;
        this.ivClose = imageView;
        this.tvHint1 = textView;
        this.tvHint2 = textView2;
        this.tvHint3 = textView3;
        this.tvHint4 = textView4;
        this.tvTitle = textView5;
    }

    @NonNull
    public static DialogShareYoutubeStepBinding bind(@NonNull View view) {
        // i is set to each ID just before its lookup, so the exception after the nested checks
        // names the view that was missing; e.g. if the close frame and icon are found but the
        // first hint is not, i still holds the first hint's ID when the throw is reached.
        int i = 2131362333;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, 2131362333);
        if (frameLayout != null) {
            i = 2131362573;
            ImageView imageView = ViewBindings.findChildViewById(view, 2131362573);
            if (imageView != null) {
                i = 2131363916;
                TextView textView = ViewBindings.findChildViewById(view, 2131363916);
                if (textView != null) {
                    i = 2131363917;
                    TextView textView2 = ViewBindings.findChildViewById(view, 2131363917);
                    if (textView2 != null) {
                        i = 2131363918;
                        TextView textView3 = ViewBindings.findChildViewById(view, 2131363918);
                        if (textView3 != null) {
                            i = 2131363919;
                            TextView textView4 = ViewBindings.findChildViewById(view, 2131363919);
                            if (textView4 != null) {
                                i = 2131364206;
                                TextView textView5 = ViewBindings.findChildViewById(view, 2131364206);
                                if (textView5 != null) {
                                    // The cast happens only after all seven children are found, so
                                    // a missing child is reported before a root of the wrong type
                                    // would fail here with ClassCastException.
                                    return new DialogShareYoutubeStepBinding((LinearLayout) view, frameLayout, imageView, textView, textView2, textView3, textView4, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; getResourceName turns the stored numeric ID into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogShareYoutubeStepBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached to one.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogShareYoutubeStepBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is kept false because with true LayoutInflater returns the parent instead
        // of the inflated layout, while bind needs the layout's own root; the parent is still
        // passed so its layout parameters apply.
        View inflate = layoutInflater.inflate(2131558769, viewGroup, false);
        // Attaching calls addView on the parent, so passing true requires a non-null viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
