/*
 * Binds the item_select_server_layout1 layout, a FrameLayout root holding a ConstraintLayout and
 * two texts, to typed fields. inflate creates the tree and hands the root to bind. bind finds
 * ll_item, tv_tip_unselect and tv_title_unselect in order and builds the binding only when each is
 * present. The first absent one is reported by resource name in a NullPointerException.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSelectServerLayout1Binding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as ConstraintLayout here, while the item_scene_list binding casts its view under the
     * same ll_item ID to LinearLayout; each binding casts against its own layout.
     */
    @NonNull
    public final ConstraintLayout llItem;

    @NonNull
    public final TextView tvTipUnSelect;

    @NonNull
    public final TextView tvTitleUnSelect;

    private ItemSelectServerLayout1Binding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout llItem, @NonNull TextView tvTipUnSelect,
            @NonNull TextView tvTitleUnSelect) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.tvTipUnSelect = tvTipUnSelect;
        this.tvTitleUnSelect = tvTitleUnSelect;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectServerLayout1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectServerLayout1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the item view for bind, while the parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.item_select_server_layout1, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectServerLayout1Binding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // With tv_tip_unselect missing, id is left as R.id.tv_tip_unselect and tv_title_unselect
        // is not searched.
        missingId: {
            id = R.id.ll_item;
            ConstraintLayout llItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.tv_tip_unselect;
            TextView tvTipUnSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTipUnSelect == null) {
                break missingId;
            }

            id = R.id.tv_title_unselect;
            TextView tvTitleUnSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleUnSelect == null) {
                break missingId;
            }

            return new ItemSelectServerLayout1Binding((FrameLayout) rootView, llItem, tvTipUnSelect,
                    tvTitleUnSelect);
        }
        // Names the failing view by its resource name instead of its integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
