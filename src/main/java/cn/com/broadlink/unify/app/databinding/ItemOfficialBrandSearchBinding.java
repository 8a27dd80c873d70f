/*
 * Binds the item_official_brand_search layout, a RelativeLayout root with one TextView. inflate
 * builds the tree and delegates to bind. bind returns a binding if the TextView exists and
 * otherwise throws naming its id.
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

import cn.com.broadlink.unify.app.R;

public final class ItemOfficialBrandSearchBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvName;

    private ItemOfficialBrandSearchBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOfficialBrandSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root's XML layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOfficialBrandSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the call returns the root itself. parent still shapes its layout
        // params.
        View root = inflater.inflate(R.layout.item_official_brand_search, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOfficialBrandSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        // There is only one lookup, so the error path can only ever report tvName.
        missingId: {
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout throws ClassCastException for any other root
            // type.
            return new ItemOfficialBrandSearchBinding((RelativeLayout) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
