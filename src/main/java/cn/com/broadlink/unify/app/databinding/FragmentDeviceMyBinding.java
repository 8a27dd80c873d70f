/*
 * Binds a layout with a FrameLayout root to typed fields for a reload button, three LinearLayout
 * containers, a RecyclerView and two text views. Callers obtain an instance from inflate, which
 * inflates the layout and calls bind, or from bind on an existing view. bind performs seven id
 * lookups in a fixed order and builds the object only when all of them return a view. Otherwise it
 * throws, naming the first missing id, so a caller never holds a partly filled instance.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public final class FragmentDeviceMyBinding {

    /**
     * Private and final; getRootLayout returns it typed as FrameLayout, and getRoot returns it as
     * View.
     */
    private final FrameLayout rootView;

    public final Button btnReload;

    public final LinearLayout llData;

    public final LinearLayout llEmpty;

    public final LinearLayout llError;

    public final RecyclerView rv;

    public final TextView tvEmpty;

    public final TextView tvError;

    private FragmentDeviceMyBinding(FrameLayout rootView, Button btnReload, LinearLayout llData, LinearLayout llEmpty, LinearLayout llError, RecyclerView rv, TextView tvEmpty, TextView tvError) {
        this.rootView = rootView;
        this.btnReload = btnReload;
        this.llData = llData;
        this.llEmpty = llEmpty;
        this.llError = llError;
        this.rv = rv;
        this.tvEmpty = tvEmpty;
        this.tvError = tvError;
    }

    public static FragmentDeviceMyBinding bind(View view) {
        // The id variable follows the lookup sequence, so its value at the throw is the first id
        // whose view was not found. With btn_reload, ll_data and ll_empty present but ll_error
        // missing, the message reports ll_error.
        int id = R.id.btn_reload;
        Button btnReload = (Button) ViewBindings.findChildViewById(view, R.id.btn_reload);
        if (btnReload != null) {
            id = R.id.ll_data;
            LinearLayout llData = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_data);
            if (llData != null) {
                id = R.id.ll_empty;
                LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_empty);
                if (llEmpty != null) {
                    id = R.id.ll_error;
                    LinearLayout llError = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_error);
                    if (llError != null) {
                        id = R.id.rv;
                        // A RecyclerView lookup like any other: a missing rv stops construction
                        // just as a missing container does.
                        RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv);
                        if (rv != null) {
                            id = R.id.tv_empty;
                            TextView tvEmpty = (TextView) ViewBindings.findChildViewById(view, R.id.tv_empty);
                            if (tvEmpty != null) {
                                id = R.id.tv_error;
                                TextView tvError = (TextView) ViewBindings.findChildViewById(view, R.id.tv_error);
                                if (tvError != null) {
                                    // The root is cast to FrameLayout, so binding a root of a
                                    // different class fails with ClassCastException after all
                                    // children were found.
                                    return new FragmentDeviceMyBinding((FrameLayout) view, btnReload, llData, llEmpty, llError, rv, tvEmpty, tvError);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric id into a resource name so the failure message is
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentDeviceMyBinding inflate(LayoutInflater layoutInflater) {
        // Convenience overload: inflates with no parent and does not attach.
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static FragmentDeviceMyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater does not attach, so the returned view is the layout root; attaching, if
        // asked for, follows as a separate step.
        View root = layoutInflater.inflate(R.layout.fragment_device_my, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true, since addView is called
            // on it.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRootLayout() {
        return this.rootView;
    }
}
