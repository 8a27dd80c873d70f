/*
 * Binds a layout with a LinearLayout root holding four required children: a TextView under the ID
 * btn_cancel, a LinearLayout, a RecyclerView and a second TextView. The inflate overloads produce
 * the root and pass it to bind. bind resolves the children in field order and builds the binding
 * only when all four were found.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public final class ActivityCommonSearchBinding {
    /**
     * Typed as TextView although its ID begins with btn_. The cast in bind needs the view under
     * that ID to be a TextView or a subclass of one.
     */
    public final TextView btnCancel;
    public final LinearLayout llSearchBar;
    public final RecyclerView rcvSearchProduct;
    private final LinearLayout rootView;
    public final TextView tvSerarchEmpty;

    private ActivityCommonSearchBinding(LinearLayout rootView, TextView btnCancel, LinearLayout llSearchBar, RecyclerView rcvSearchProduct, TextView tvSerarchEmpty) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.llSearchBar = llSearchBar;
        this.rcvSearchProduct = rcvSearchProduct;
        this.tvSerarchEmpty = tvSerarchEmpty;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ActivityCommonSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the inflater returns the layout root. When attachToParent is
     * true, parent must be non-null for addView.
     */
    public static ActivityCommonSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_common_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: with btn_cancel and ll_search_bar present but rcv_search_product absent, i ends as
     * R.id.rcv_search_product. tv_serarch_empty is never looked up, and the exception names
     * rcv_search_product.
     */
    public static ActivityCommonSearchBinding bind(View rootView) {
        int i = R.id.btn_cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
        if (textView != null) {
            i = R.id.ll_search_bar;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_search_bar);
            if (linearLayout != null) {
                i = R.id.rcv_search_product;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rcv_search_product);
                if (recyclerView != null) {
                    i = R.id.tv_serarch_empty;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_serarch_empty);
                    if (textView2 != null) {
                        return new ActivityCommonSearchBinding((LinearLayout) rootView, textView, linearLayout, recyclerView, textView2);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Gives the root with its concrete type; getRoot returns the same object as a View.
     */
    public LinearLayout getRootView() {
        return this.rootView;
    }
}
