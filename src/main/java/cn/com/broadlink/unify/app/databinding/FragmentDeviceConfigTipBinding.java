/*
 * Maps a tip-style layout with a ConstraintLayout root to fields for a button, an image view and
 * three text views. Construction goes through bind, reached from either inflate overload or called
 * directly. bind checks each child in a fixed nested order and throws on the first one that is
 * missing, so every field of a returned instance is non-null.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.unify.app.R;

public final class FragmentDeviceConfigTipBinding {

    /**
     * Typed as ConstraintLayout because bind casts the root to it; getRoot exposes the same object
     * as a plain View.
     */
    private final ConstraintLayout rootView;

    public final Button btnNext;

    public final ImageView ivGif;

    public final TextView tvDesc;

    public final TextView tvHelpLink;

    public final TextView tvTips;

    private FragmentDeviceConfigTipBinding(ConstraintLayout rootView, Button btnNext, ImageView ivGif, TextView tvDesc, TextView tvHelpLink, TextView tvTips) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.ivGif = ivGif;
        this.tvDesc = tvDesc;
        this.tvHelpLink = tvHelpLink;
        this.tvTips = tvTips;
    }

    public static FragmentDeviceConfigTipBinding bind(View view) {
        // Tracks the id being looked up, so the exception below can name whichever child was
        // missing first. If btn_next and iv_gif are found but tv_desc is not, id holds tv_desc
        // when the nesting unwinds.
        int id = R.id.btn_next;
        Button btnNext = (Button) ViewBindings.findChildViewById(view, R.id.btn_next);
        if (btnNext != null) {
            id = R.id.iv_gif;
            ImageView ivGif = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_gif);
            if (ivGif != null) {
                id = R.id.tv_desc;
                TextView tvDesc = (TextView) ViewBindings.findChildViewById(view, R.id.tv_desc);
                if (tvDesc != null) {
                    id = R.id.tv_help_link;
                    TextView tvHelpLink = (TextView) ViewBindings.findChildViewById(view, R.id.tv_help_link);
                    if (tvHelpLink != null) {
                        id = R.id.tv_tips;
                        TextView tvTips = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tips);
                        if (tvTips != null) {
                            // Only reached when all five lookups succeeded. A root that is not a
                            // ConstraintLayout raises ClassCastException here.
                            return new FragmentDeviceConfigTipBinding((ConstraintLayout) view, btnNext, ivGif, tvDesc, tvHelpLink, tvTips);
                        }
                    }
                }
            }
        }
        // Single exit for every failed lookup, using the last id assigned before the null result.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentDeviceConfigTipBinding inflate(LayoutInflater layoutInflater) {
        // No parent, no attachment: the root is created with no container to supply layout
        // parameters.
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static FragmentDeviceConfigTipBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflater from returning viewGroup instead of the root, which
        // bind needs for its cast and lookups.
        View root = layoutInflater.inflate(R.layout.fragment_device_config_tip, viewGroup, false);
        // addView is called only on request, and then viewGroup must not be null.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }
}
