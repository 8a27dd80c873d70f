/*
 * Binds a RelativeLayout-rooted notice screen made of five TextViews: three hints, a hint title
 * and a customer line. inflate loads the layout resource and passes the resulting root to bind.
 * bind looks the TextViews up in a fixed order and returns a binding only when all five exist. On
 * the first missing one it throws a NullPointerException carrying that view's resource name.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityProductInfoNotReleaseBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvHint1;
    @NonNull
    public final TextView tvHint2;
    @NonNull
    public final TextView tvHint3;
    @NonNull
    public final TextView tvHintTitle;
    @NonNull
    public final TextView txtCustomer;

    private ActivityProductInfoNotReleaseBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView tvHint1,
            @NonNull TextView tvHint2,
            @NonNull TextView tvHint3,
            @NonNull TextView tvHintTitle,
            @NonNull TextView txtCustomer) {
        this.rootView = rootView;
        this.tvHint1 = tvHint1;
        this.tvHint2 = tvHint2;
        this.tvHint3 = tvHint3;
        this.tvHintTitle = tvHintTitle;
        this.txtCustomer = txtCustomer;
    }

    @NonNull
    public static ActivityProductInfoNotReleaseBinding bind(@NonNull View view) {
        // id tracks the current lookup, and each later lookup runs only after the earlier one
        // succeeded. That way id names the first absent view when the chain stops.
        int id = 2131363916;
        TextView tvHint1 = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvHint1 != null) {
            id = 2131363917;
            TextView tvHint2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvHint2 != null) {
                id = 2131363918;
                TextView tvHint3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvHint3 != null) {
                    id = 2131363925;
                    TextView tvHintTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvHintTitle != null) {
                        id = 2131364274;
                        TextView txtCustomer = (TextView) ViewBindings.findChildViewById(view, id);
                        if (txtCustomer != null) {
                            // The view passed in must be a RelativeLayout for this cast to
                            // succeed. It is stored as the root returned by getRoot.
                            return new ActivityProductInfoNotReleaseBinding((RelativeLayout) view, tvHint1, tvHint2, tvHint3, tvHintTitle, txtCustomer);
                        }
                    }
                }
            }
        }
        // For example, if tvHint3 is missing, the lookups for tvHintTitle and txtCustomer are
        // skipped, and the message reports tvHint3's ID name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityProductInfoNotReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductInfoNotReleaseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached so that bind receives the layout root rather than
        // parent. When attachToParent is true, it is added afterwards, so a non-null parent is
        // required then.
        View root = inflater.inflate(2131558644, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
