/*
 * Wraps the item_third_voice_party_info row, a RelativeLayout root with an icon image and a name
 * text view. The inflate overloads create the tree and pass it to bind, which checks both children
 * in order before building the holder.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemThirdVoicePartyInfoBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView tvName;

    private ItemThirdVoicePartyInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
                                           @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.tvName = tvName;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemThirdVoicePartyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with a null parent and false, so the result is detached
        // and has no layout parameters derived from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThirdVoicePartyInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view. That happens only at addView, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_third_voice_party_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemThirdVoicePartyInfoBinding bind(@NonNull View rootView) {
        int id;
        // id starts as R.id.imgIcon and becomes R.id.tvName only after the icon is found. A
        // failure therefore always reports the first absent child in that order.
        missingId: {
            id = R.id.imgIcon;
            ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgIcon);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
            if (tvName == null) {
                break missingId;
            }

            // Both children are confirmed present by this point; the root is cast to
            // RelativeLayout, and any other root type throws ClassCastException.
            return new ItemThirdVoicePartyInfoBinding((RelativeLayout) rootView, imgIcon, tvName);
        }
        // Reached only through break. The message carries the resource name of the id recorded
        // before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
