/*
 * Binds the screen shown when adding a device: a next button, an image and four TextViews under a
 * ConstraintLayout root. inflate reads the fragment_begin_add_device layout, and bind then checks
 * the six children in the order btn_next, iv_pic, tv_guide, tv_ssid, tv_tip, tv_tip_more. The
 * private constructor runs only if every one of them is found; the first one that is missing
 * causes an exception naming its id.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.unify.app.R;

public final class FragmentBeginAddDeviceBinding {

    public final Button btnNext;

    public final ImageView ivPic;

    /**
     * Exposed through getRoot. It is the same object bind received, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final TextView tvGuide;

    public final TextView tvSsid;

    public final TextView tvTip;

    public final TextView tvTipMore;

    /**
     * Private so that a binding can only be created with views that bind has already checked.
     */
    private FragmentBeginAddDeviceBinding(ConstraintLayout rootView, Button btnNext, ImageView ivPic, TextView tvGuide, TextView tvSsid, TextView tvTip, TextView tvTipMore) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.ivPic = ivPic;
        this.tvGuide = tvGuide;
        this.tvSsid = tvSsid;
        this.tvTip = tvTip;
        this.tvTipMore = tvTipMore;
    }

    /**
     * If, for example, btn_next, iv_pic and tv_guide are found but tv_ssid is not, id holds
     * tv_ssid when control drops to the throw. The last two lookups are then never made. Note that
     * findChildViewById returns null for a missing id rather than throwing, which is why each
     * result is tested.
     */
    public static FragmentBeginAddDeviceBinding bind(@NonNull View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.btn_next;
        Button btnNext = (Button) ViewBindings.findChildViewById(view, R.id.btn_next);
        if (btnNext != null) {
            id = R.id.iv_pic;
            ImageView ivPic = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_pic);
            if (ivPic != null) {
                id = R.id.tv_guide;
                TextView tvGuide = (TextView) ViewBindings.findChildViewById(view, R.id.tv_guide);
                if (tvGuide != null) {
                    id = R.id.tv_ssid;
                    TextView tvSsid = (TextView) ViewBindings.findChildViewById(view, R.id.tv_ssid);
                    if (tvSsid != null) {
                        id = R.id.tv_tip;
                        TextView tvTip = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tip);
                        if (tvTip != null) {
                            id = R.id.tv_tip_more;
                            TextView tvTipMore = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tip_more);
                            if (tvTipMore != null) {
                                // Reached only after all six checks pass; a root other than
                                // ConstraintLayout fails the cast.
                                return new FragmentBeginAddDeviceBinding((ConstraintLayout) view, btnNext, ivPic, tvGuide, tvSsid, tvTip, tvTipMore);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentBeginAddDeviceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attaching; the caller is responsible for placing the returned root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBeginAddDeviceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the return value on this layout's root while a given parent
        // still shapes its layout params.
        View view = layoutInflater.inflate(R.layout.fragment_begin_add_device, viewGroup, false);
        // addView is called on viewGroup only when attachToParent is true, so the parent may be
        // null only when attachToParent is false.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
