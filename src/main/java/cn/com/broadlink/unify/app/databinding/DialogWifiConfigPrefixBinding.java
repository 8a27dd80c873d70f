/*
 * Binds a layout with a FrameLayout root to typed fields for an OK button, a close icon, three tip
 * images, three tip texts and a title. Either inflate overload inflates the layout and passes it
 * to bind; bind can also be called directly on an already inflated root. bind performs nine
 * lookups in a fixed order and constructs the holder only when all nine succeed, otherwise it
 * throws naming the first child not found.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogWifiConfigPrefixBinding implements ViewBinding {
    /**
     * Outermost view of the layout, typed as FrameLayout so getRoot needs no cast by callers.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivTip1;

    @NonNull
    public final ImageView ivTip2;

    @NonNull
    public final ImageView ivTip3;

    @NonNull
    public final TextView tvTip1;

    @NonNull
    public final TextView tvTip2;

    @NonNull
    public final TextView tvTip3;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments arrive in bind's lookup order: button, close icon, three tip images, three tip
     * texts, title; several share a type, so swapping two of them would compile yet bind the wrong
     * views.
     */
    private DialogWifiConfigPrefixBinding(@NonNull FrameLayout frameLayout, @NonNull Button button, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = frameLayout;
        this.btnOk = button;
        this.ivClose = imageView;
        this.ivTip1 = imageView2;
        this.ivTip2 = imageView3;
        this.ivTip3 = imageView4;
        this.tvTip1 = textView;
        this.tvTip2 = textView2;
        this.tvTip3 = textView3;
        this.tvTitle = textView4;
    }

    @NonNull
    public static DialogWifiConfigPrefixBinding bind(@NonNull View view) {
        // i is reassigned before every lookup; e.g. if the button and close icon are found but the
        // first tip image is not, i holds that image's ID when control falls through to the throw.
        int i = 2131362040;
        Button button = ViewBindings.findChildViewById(view, 2131362040);
        if (button != null) {
            i = 2131362573;
            ImageView imageView = ViewBindings.findChildViewById(view, 2131362573);
            if (imageView != null) {
                i = 2131362690;
                ImageView imageView2 = ViewBindings.findChildViewById(view, 2131362690);
                if (imageView2 != null) {
                    i = 2131362691;
                    ImageView imageView3 = ViewBindings.findChildViewById(view, 2131362691);
                    if (imageView3 != null) {
                        i = 2131362692;
                        ImageView imageView4 = ViewBindings.findChildViewById(view, 2131362692);
                        if (imageView4 != null) {
                            i = 2131364191;
                            TextView textView = ViewBindings.findChildViewById(view, 2131364191);
                            if (textView != null) {
                                i = 2131364192;
                                TextView textView2 = ViewBindings.findChildViewById(view, 2131364192);
                                if (textView2 != null) {
                                    i = 2131364193;
                                    TextView textView3 = ViewBindings.findChildViewById(view, 2131364193);
                                    if (textView3 != null) {
                                        i = 2131364206;
                                        TextView textView4 = ViewBindings.findChildViewById(view, 2131364206);
                                        if (textView4 != null) {
                                            // Reached only when all nine children are non-null;
                                            // the root is cast to FrameLayout here, after the
                                            // child checks.
                                            return new DialogWifiConfigPrefixBinding((FrameLayout) view, button, imageView, imageView2, imageView3, imageView4, textView, textView2, textView3, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the missing child through getResourceName on the ID left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogWifiConfigPrefixBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attachment, so the root gets no layout parameters
        // from a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        // Returns the same root instance that bind received.
        return this.rootView;
    }

    @NonNull
    public static DialogWifiConfigPrefixBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so the returned view is the layout root that bind expects, not
        // the parent.
        View inflate = layoutInflater.inflate(2131558772, viewGroup, false);
        // Attaching needs a non-null viewGroup, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
