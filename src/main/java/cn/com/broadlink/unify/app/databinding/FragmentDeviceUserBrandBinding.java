/*
 * Gives typed access to a layout rooted in a LinearLayout that holds a LinearLayout and two text
 * views, looked up by the ids ll_search, tv_hint and tv_search. Instances come only from bind,
 * reached directly or through the inflate overloads, and bind throws unless all three children are
 * found. The three public fields are therefore non-null on every instance.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;

public final class FragmentDeviceUserBrandBinding {

    private final LinearLayout rootView;

    public final LinearLayout llSearch;

    public final TextView tvHint;

    public final TextView tvSearch;

    private FragmentDeviceUserBrandBinding(LinearLayout rootView, LinearLayout llSearch, TextView tvHint, TextView tvSearch) {
        this.rootView = rootView;
        this.llSearch = llSearch;
        this.tvHint = tvHint;
        this.tvSearch = tvSearch;
    }

    public static FragmentDeviceUserBrandBinding bind(View view) {
        // id is updated before each of the three lookups. If ll_search is found but tv_hint is
        // not, id equals tv_hint at the throw and the message names it.
        int id = R.id.ll_search;
        LinearLayout llSearch = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_search);
        if (llSearch != null) {
            id = R.id.tv_hint;
            TextView tvHint = (TextView) ViewBindings.findChildViewById(view, R.id.tv_hint);
            if (tvHint != null) {
                id = R.id.tv_search;
                TextView tvSearch = (TextView) ViewBindings.findChildViewById(view, R.id.tv_search);
                if (tvSearch != null) {
                    // The root is cast to LinearLayout here, after the three lookups succeed.
                    return new FragmentDeviceUserBrandBinding((LinearLayout) view, llSearch, tvHint, tvSearch);
                }
            }
        }
        // getResourceName turns the recorded id into text for the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentDeviceUserBrandBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static FragmentDeviceUserBrandBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches, so the result is the layout root; addView below runs only when
        // attachToParent is true, and then viewGroup must be non-null.
        View root = layoutInflater.inflate(R.layout.fragment_device_user_brand, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
