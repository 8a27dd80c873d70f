/*
 * Gives typed access to the views of the item_nfc_action_body layout: a LinearLayout root and two
 * TextViews. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child by id and either returns a binding or throws naming the first id it could
 * not find. The binding holds only references, so it is valid as long as the inflated tree is.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ItemNfcActionBodyBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not found by id: bind casts the root itself to fill this field, so it is the same
     * LinearLayout object that getRoot() returns.
     */
    @NonNull
    public final LinearLayout llGroupAction;

    @NonNull
    public final TextView tvActionDetail;

    @NonNull
    public final TextView tvActionTitle;

    private ItemNfcActionBodyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llGroupAction, @NonNull TextView tvActionDetail,
            @NonNull TextView tvActionTitle) {
        this.rootView = rootView;
        this.llGroupAction = llGroupAction;
        this.tvActionDetail = tvActionDetail;
        this.tvActionTitle = tvActionTitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNfcActionBodyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater does not turn the root element's layout_ attributes
        // into layout params, so use the three-argument form when the eventual parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNfcActionBodyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the call returns the layout root instead of parent.
        // parent is still passed so the root gets layout params that suit it, and attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.item_nfc_action_body, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNfcActionBodyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        missingId: {
            // This cast runs before any lookup. A root that is not a LinearLayout therefore fails
            // with ClassCastException rather than with the missing-view error.
            LinearLayout llGroupAction = (LinearLayout) rootView;

            id = R.id.tvActionDetail;
            TextView tvActionDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvActionDetail == null) {
                break missingId;
            }

            id = R.id.tvActionTitle;
            TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvActionTitle == null) {
                break missingId;
            }

            return new ItemNfcActionBodyBinding((LinearLayout) rootView, llGroupAction,
                    tvActionDetail, tvActionTitle);
        }
        // Only reached through a break, when id holds the first lookup that returned null. For
        // example, if tvActionDetail is found but tvActionTitle is not, the message names
        // tvActionTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
