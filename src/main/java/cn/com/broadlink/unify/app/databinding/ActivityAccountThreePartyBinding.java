/*
 * Holds typed references to the three single-item rows and three text views of the
 * activity_account_three_party layout, whose root is a RelativeLayout. The inflate overloads
 * inflate that layout and pass the tree to bind, which can also wrap an existing tree. bind
 * resolves all six children by id in a fixed order and throws on the first one not found, so a
 * returned binding has every field set.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ActivityAccountThreePartyBinding {
    /**
     * Typed as RelativeLayout, so bind fails with ClassCastException if the layout's root is any
     * other view type.
     */
    private final RelativeLayout rootView;

    public final BLSingleItemView sivApple;

    public final BLSingleItemView sivGoogle;

    public final BLSingleItemView sivWechat;

    public final TextView tvAppleIdLink;

    public final TextView tvGoogleLink;

    public final TextView tvHint;

    private ActivityAccountThreePartyBinding(RelativeLayout rootView,
            BLSingleItemView sivApple, BLSingleItemView sivGoogle,
            BLSingleItemView sivWechat, TextView tvAppleIdLink,
            TextView tvGoogleLink, TextView tvHint) {
        this.rootView = rootView;
        this.sivApple = sivApple;
        this.sivGoogle = sivGoogle;
        this.sivWechat = sivWechat;
        this.tvAppleIdLink = tvAppleIdLink;
        this.tvGoogleLink = tvGoogleLink;
        this.tvHint = tvHint;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityAccountThreePartyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAccountThreePartyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here. Attaching happens in the
        // next step, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_account_three_party, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAccountThreePartyBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup so that after a break it holds the failing id. For
        // instance, with siv_apple and siv_google present and siv_wechat absent, the exception
        // message names siv_wechat.
        missingId: {
            id = R.id.siv_apple;
            // A view that carries this id but has another class makes the cast throw
            // ClassCastException rather than the missing-view exception.
            BLSingleItemView sivApple = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
            if (sivApple == null) {
                break missingId;
            }

            id = R.id.siv_google;
            BLSingleItemView sivGoogle = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
            if (sivGoogle == null) {
                break missingId;
            }

            id = R.id.siv_wechat;
            BLSingleItemView sivWechat = (BLSingleItemView) ViewBindings.findChildViewById(rootView, id);
            if (sivWechat == null) {
                break missingId;
            }

            id = R.id.tv_apple_id_link;
            TextView tvAppleIdLink = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAppleIdLink == null) {
                break missingId;
            }

            id = R.id.tv_google_link;
            TextView tvGoogleLink = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGoogleLink == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            return new ActivityAccountThreePartyBinding((RelativeLayout) rootView, sivApple,
                    sivGoogle, sivWechat, tvAppleIdLink, tvGoogleLink, tvHint);
        }
        // getResourceName turns the numeric id into the package:id/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
