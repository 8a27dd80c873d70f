/*
 * Binds one programme row: a LinearLayout root around a ConstraintLayout item area, with a
 * subscribe icon, a play-time label and a programme-name label. inflate produces the layout and
 * passes it to bind. bind may also be used on its own for an existing view. bind checks four ids
 * in turn and keeps each found view in a public final field. The first id that cannot be found
 * aborts binding with a NullPointerException naming it.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.unify.app.R;

public final class ItemRowProgramInfoBinding {
    /**
     * The outer LinearLayout returned by getRoot; it is a different view from layoutItem, so click
     * or padding changes must target the right one.
     */
    private final LinearLayout rootView;
    public final ImageView ivSubscribe;
    /**
     * Cast to ConstraintLayout in bind, so the layout's element with id layout_item must be that
     * class or a subclass.
     */
    public final ConstraintLayout layoutItem;
    public final TextView tvPlayTime;
    public final TextView tvProgramName;

    private ItemRowProgramInfoBinding(LinearLayout rootView, ImageView ivSubscribe, ConstraintLayout layoutItem,
            TextView tvPlayTime, TextView tvProgramName) {
        this.rootView = rootView;
        this.ivSubscribe = ivSubscribe;
        this.layoutItem = layoutItem;
        this.tvPlayTime = tvPlayTime;
        this.tvProgramName = tvProgramName;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemRowProgramInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent and attachToParent false, the parent only shapes the row's layout parameters;
     * with true, the row is also added as the parent's last child.
     */
    public static ItemRowProgramInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_row_program_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is iv_subscribe, layout_item, tv_play_time, tv_program_name; if, for example,
     * iv_subscribe is present but layout_item is not, id ends as layout_item and the later two are
     * never searched.
     */
    public static ItemRowProgramInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_subscribe;
            ImageView ivSubscribe = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSubscribe == null) {
                break missingId;
            }

            id = R.id.layout_item;
            ConstraintLayout layoutItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }

            id = R.id.tv_play_time;
            TextView tvPlayTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlayTime == null) {
                break missingId;
            }

            id = R.id.tv_program_name;
            TextView tvProgramName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProgramName == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null, so every field of the new
            // instance is set.
            return new ItemRowProgramInfoBinding((LinearLayout) rootView, ivSubscribe, layoutItem,
                    tvPlayTime, tvProgramName);
        }
        // Converts the failing integer id to its resource name purely for the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
