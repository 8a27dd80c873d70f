/*
 * Gives typed access to the item_set_group_head_layout row: its LinearLayout root, one image and
 * two text views. A caller can inflate the layout through either inflate overload, or pass an
 * already inflated view to bind; both routes end in bind. bind looks up every child by id before
 * it calls the private constructor, so each child field of a returned binding is non-null.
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

public final class ItemSetGroupHeadLayoutBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView infoImg;

    @NonNull
    public final TextView tvDeviceSetGroupDesc;

    @NonNull
    public final TextView tvDeviceSetGroupTitle;

    /**
     * Private, so instances come only from bind, after bind has found every view.
     */
    private ItemSetGroupHeadLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView infoImg,
                                          @NonNull TextView tvDeviceSetGroupDesc,
                                          @NonNull TextView tvDeviceSetGroupTitle) {
        this.rootView = rootView;
        this.infoImg = infoImg;
        this.tvDeviceSetGroupDesc = tvDeviceSetGroupDesc;
        this.tvDeviceSetGroupTitle = tvDeviceSetGroupTitle;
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
    public static ItemSetGroupHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSetGroupHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // parent is passed only so the root gets matching layout parameters. The false flag leaves
        // attaching to the explicit addView below. Passing attachToParent true with a null parent
        // throws a NullPointerException at that call.
        View root = inflater.inflate(R.layout.item_set_group_head_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSetGroupHeadLayoutBinding bind(@NonNull View rootView) {
        // id is set before each lookup. When a lookup fails and break leaves the labeled block, id
        // names the first missing child, and the children after it are not searched.
        int id;
        missingId: {
            id = R.id.infoImg;
            ImageView infoImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.infoImg);
            if (infoImg == null) {
                break missingId;
            }

            id = R.id.tvDeviceSetGroupDesc;
            TextView tvDeviceSetGroupDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDeviceSetGroupDesc);
            if (tvDeviceSetGroupDesc == null) {
                break missingId;
            }

            id = R.id.tvDeviceSetGroupTitle;
            TextView tvDeviceSetGroupTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDeviceSetGroupTitle);
            if (tvDeviceSetGroupTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout. Any other root type throws
            // ClassCastException here.
            return new ItemSetGroupHeadLayoutBinding((LinearLayout) rootView, infoImg, tvDeviceSetGroupDesc,
                    tvDeviceSetGroupTitle);
        }
        // Reached only through break. getResourceName turns the numeric id into its full
        // package:type/entry name; if infoImg is absent, for example, the message ends with the
        // resource name of R.id.infoImg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
