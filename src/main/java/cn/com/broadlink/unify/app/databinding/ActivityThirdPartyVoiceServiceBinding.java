/*
 * Wraps the inflated activity_third_party_voice_service layout (a LinearLayout root holding a
 * RecyclerView and a TextView) in one object whose public final fields reach those children
 * directly. Both inflate overloads end in bind, which resolves each child by id once. The
 * constructor is private, so a caller can never hold an instance with a missing child. Inflation
 * always tells the inflater not to attach and adds the view afterwards when asked, so bind
 * receives the layout's own root rather than the parent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityThirdPartyVoiceServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rlThirdParty;

    @NonNull
    public final TextView tvTip;

    /**
     * Private, so bind is the only way to build an instance; bind has already checked that every
     * argument is non-null.
     */
    private ActivityThirdPartyVoiceServiceBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView rlThirdParty,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.rlThirdParty = rlThirdParty;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThirdPartyVoiceServiceBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThirdPartyVoiceServiceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach forced to false lets the inflater take layout params from
        // the parent but still return the layout's own root; when attachToParent is true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_third_party_voice_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThirdPartyVoiceServiceBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.rl_third_party;
            RecyclerView rlThirdParty = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rlThirdParty == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view whose root is another type
            // throws ClassCastException rather than the missing-view error.
            return new ActivityThirdPartyVoiceServiceBinding((LinearLayout) rootView, rlThirdParty,
                    tvTip);
        }
        // Reached only through a break, so id still holds the lookup that failed; a layout lacking
        // the list yields the resource name of rl_third_party.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
