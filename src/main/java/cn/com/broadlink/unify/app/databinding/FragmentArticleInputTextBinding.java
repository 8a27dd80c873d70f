/*
 * Binds the text input layout for articles: an EditText, a LinearLayout and an error TextView, all
 * under a FrameLayout root. inflate turns the layout into a view tree and forwards it to bind.
 * bind finds each child by id in a fixed order and builds the binding only if none is missing;
 * otherwise it throws, naming the first one that is absent.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class FragmentArticleInputTextBinding {

    public final EditText etContent;

    /**
     * A child found under the id ll_root; it is a different object from the FrameLayout kept in
     * rootView.
     */
    public final LinearLayout llRoot;

    private final FrameLayout rootView;

    public final TextView tvErrorTip;

    private FragmentArticleInputTextBinding(FrameLayout rootView, EditText etContent, LinearLayout llRoot, TextView tvErrorTip) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.llRoot = llRoot;
        this.tvErrorTip = tvErrorTip;
    }

    /**
     * Lookups stop at the first missing child. For example, if et_content exists but ll_root does
     * not, tv_error_tip is never searched for and the message names ll_root.
     */
    public static FragmentArticleInputTextBinding bind(@NonNull View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.et_content;
        EditText etContent = (EditText) ViewBindings.findChildViewById(view, R.id.et_content);
        if (etContent != null) {
            id = R.id.ll_root;
            LinearLayout llRoot = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_root);
            if (llRoot != null) {
                id = R.id.tv_error_tip;
                TextView tvErrorTip = (TextView) ViewBindings.findChildViewById(view, R.id.tv_error_tip);
                if (tvErrorTip != null) {
                    // The root is cast to FrameLayout, so only such a root is accepted.
                    return new FragmentArticleInputTextBinding((FrameLayout) view, etContent, llRoot, tvErrorTip);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentArticleInputTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentArticleInputTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root, which bind expects, rather
        // than the parent.
        View view = layoutInflater.inflate(R.layout.fragment_article_input_text, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, because addView is called on
        // it.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
