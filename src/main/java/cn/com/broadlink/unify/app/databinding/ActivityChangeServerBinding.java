/*
 * Binds a layout whose LinearLayout root holds a Button, a RecyclerView and a TextView. The
 * inflate overloads create the view tree and pass its root to bind. bind resolves the three
 * children in order and throws on the first one it cannot find, so a returned binding has all its
 * fields set.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public final class ActivityChangeServerBinding {
    public final Button btnNext;
    private final LinearLayout rootView;
    public final RecyclerView rvView;
    public final TextView tvTip;

    private ActivityChangeServerBinding(LinearLayout rootView, Button btnNext, RecyclerView rvView, TextView tvTip) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.rvView = rvView;
        this.tvTip = tvTip;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ActivityChangeServerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument overload passes a null parent with attachToParent false. A caller passing
     * true must also supply a non-null parent, or addView fails.
     */
    public static ActivityChangeServerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_server, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks btn_next, then rv_view, then tv_tip. For example, if rv_view is missing, i stays at
     * R.id.rv_view, tv_tip is never checked, and the message names rv_view.
     */
    public static ActivityChangeServerBinding bind(View rootView) {
        int i = R.id.btn_next;
        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_next);
        if (button != null) {
            i = R.id.rv_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_view);
            if (recyclerView != null) {
                i = R.id.tv_tip;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip);
                if (textView != null) {
                    return new ActivityChangeServerBinding((LinearLayout) rootView, button, recyclerView, textView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }
}
