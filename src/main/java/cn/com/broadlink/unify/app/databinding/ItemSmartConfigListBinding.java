/*
 * Binds the item_smart_config_list layout, a LinearLayout root holding a single required text view
 * named tv. inflate creates the views and delegates to bind, which checks that the text view
 * exists before building the holder.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemSmartConfigListBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tv;

    private ItemSmartConfigListBinding(@NonNull LinearLayout rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemSmartConfigListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmartConfigListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent only shapes the root's layout parameters here. Adding the row to the parent
        // happens below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_smart_config_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmartConfigListBinding bind(@NonNull View rootView) {
        // With a single lookup, id can only be R.id.tv when the labeled block is exited through
        // break.
        int id;
        missingId: {
            id = R.id.tv;
            TextView tv = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv);
            if (tv == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemSmartConfigListBinding((LinearLayout) rootView, tv);
        }
        // Builds the error text from the resource name of R.id.tv, so the failure identifies the
        // absent view by its name rather than its numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
