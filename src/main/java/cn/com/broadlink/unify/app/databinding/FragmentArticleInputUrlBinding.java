/*
 * Gives typed access to the URL input layout: an EditText and three TextViews for the error, help
 * and tip texts, under a LinearLayout root. Both inflate overloads funnel into bind. bind searches
 * for the four ids one after another, and any miss aborts with an exception that names that id.
 * The resulting fields are final and always non-null.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class FragmentArticleInputUrlBinding {

    public final EditText etContent;

    /**
     * Private and reachable only through getRoot; it is the view passed to bind.
     */
    private final LinearLayout rootView;

    public final TextView tvErrorTip;

    public final TextView tvInputHelp;

    public final TextView tvInputTip;

    /**
     * Called from bind only after all four children have been found.
     */
    private FragmentArticleInputUrlBinding(LinearLayout rootView, EditText etContent, TextView tvErrorTip, TextView tvInputHelp, TextView tvInputTip) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.tvErrorTip = tvErrorTip;
        this.tvInputHelp = tvInputHelp;
        this.tvInputTip = tvInputTip;
    }

    /**
     * Because each lookup is nested in the previous success, id identifies the first gap. For
     * example, if et_content and tv_error_tip exist but tv_input_help does not, the exception
     * names tv_input_help and tv_input_tip is skipped. A wrong view type ends in
     * ClassCastException rather than in this message.
     */
    public static FragmentArticleInputUrlBinding bind(@NonNull View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.et_content;
        EditText etContent = (EditText) ViewBindings.findChildViewById(view, R.id.et_content);
        if (etContent != null) {
            id = R.id.tv_error_tip;
            TextView tvErrorTip = (TextView) ViewBindings.findChildViewById(view, R.id.tv_error_tip);
            if (tvErrorTip != null) {
                id = R.id.tv_input_help;
                TextView tvInputHelp = (TextView) ViewBindings.findChildViewById(view, R.id.tv_input_help);
                if (tvInputHelp != null) {
                    id = R.id.tv_input_tip;
                    TextView tvInputTip = (TextView) ViewBindings.findChildViewById(view, R.id.tv_input_tip);
                    if (tvInputTip != null) {
                        // A root that is not a LinearLayout fails this cast.
                        return new FragmentArticleInputUrlBinding((LinearLayout) view, etContent, tvErrorTip, tvInputHelp, tvInputTip);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentArticleInputUrlBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root receives no layout params from a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentArticleInputUrlBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches the view itself, so the return value is always the layout root.
        View view = layoutInflater.inflate(R.layout.fragment_article_input_url, viewGroup, false);
        // Attaching happens only here, and it needs a non-null viewGroup.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
