/*
 * Wraps the item_set_group_layout row, with its LinearLayout root, a right-hand image and name and
 * description text views, in one typed holder. The inflate overloads create the view tree and pass
 * it to bind, and bind can also wrap a view inflated elsewhere. bind searches for the three
 * children in a fixed order and fails on the first one that is missing, so a binding exists only
 * when all of them are present.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemSetGroupLayoutBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgRight;

    @NonNull
    public final TextView tvGroupDesc;

    @NonNull
    public final TextView tvGroupName;

    /**
     * Reachable only from bind, which passes views it has already checked for null.
     */
    private ItemSetGroupLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRight,
                                      @NonNull TextView tvGroupDesc, @NonNull TextView tvGroupName) {
        this.rootView = rootView;
        this.imgRight = imgRight;
        this.tvGroupDesc = tvGroupDesc;
        this.tvGroupName = tvGroupName;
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
    public static ItemSetGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSetGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Attaching is never done by the inflater. It happens only through addView when
        // attachToParent is true, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.item_set_group_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSetGroupLayoutBinding bind(@NonNull View rootView) {
        // Lookups run in the order imgRight, tvGroupDesc, tvGroupName. If both text views were
        // missing, only tvGroupDesc would be reported, because id still holds its value when the
        // block breaks.
        int id;
        missingId: {
            id = R.id.imgRight;
            ImageView imgRight = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgRight);
            if (imgRight == null) {
                break missingId;
            }

            id = R.id.tvGroupDesc;
            TextView tvGroupDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvGroupDesc);
            if (tvGroupDesc == null) {
                break missingId;
            }

            id = R.id.tvGroupName;
            TextView tvGroupName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvGroupName);
            if (tvGroupName == null) {
                break missingId;
            }

            // The LinearLayout cast ties this binding to layouts whose root has that type; any
            // other root throws ClassCastException.
            return new ItemSetGroupLayoutBinding((LinearLayout) rootView, imgRight, tvGroupDesc, tvGroupName);
        }
        // id holds the id of the failed lookup, and its resource name is placed in the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
