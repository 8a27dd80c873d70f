/*
 * Wraps one inflated item_install_guide_step_title layout and holds its RelativeLayout root and
 * the two TextViews tvStepNum and tvStepTitle. Both inflate overloads end in bind, which looks up
 * the two children and throws if either is absent, so a binding only exists with both fields set.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;

public final class ItemInstallGuideStepTitleBinding {
    private final RelativeLayout rootView;

    public final TextView tvStepNum;

    public final TextView tvStepTitle;

    private ItemInstallGuideStepTitleBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.tvStepNum = textView;
        this.tvStepTitle = textView2;
    }

    /**
     * index names the id currently being looked up. If tv_step_num is found and tv_step_title is
     * not, index already holds tv_step_title, and that is the resource named in the exception
     * message.
     */
    public static ItemInstallGuideStepTitleBinding bind(View view) {
        int index = R.id.tv_step_num;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_step_num);
        if (textView != null) {
            index = R.id.tv_step_title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_step_title);
            if (textView2 != null) {
                return new ItemInstallGuideStepTitleBinding((RelativeLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(index)));
    }

    /**
     * Uses a null parent, so layout params declared on the root in the XML are not applied until
     * some parent sets them.
     */
    public static ItemInstallGuideStepTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attachToRoot false hands bind the item rather than the parent. The flag adds
     * the item afterwards and needs a non-null parent.
     */
    public static ItemInstallGuideStepTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_install_guide_step_title, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }
}
