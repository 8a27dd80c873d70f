/*
 * Binds the layout_set_wifi_failure layout: a LinearLayout root holding a retry TextView, two
 * failure TextViews and a plain View. inflate always inflates without attaching and then calls
 * bind. bind checks four children in a fixed order and throws a NullPointerException naming the
 * first absent one. Only a fully resolved set reaches the private constructor.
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
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class LayoutSetWifiFailureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnRetry;

    /**
     * Same object as the root returned by getRoot, not a separate child. bind assigns the cast
     * root here without any lookup.
     */
    @NonNull
    public final LinearLayout llFailure;

    @NonNull
    public final TextView tvPairFailure;

    @NonNull
    public final TextView tvPairFailureDesc;

    @NonNull
    public final View view1;

    private LayoutSetWifiFailureBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRetry,
            @NonNull LinearLayout llFailure, @NonNull TextView tvPairFailure, @NonNull TextView tvPairFailureDesc,
            @NonNull View view1) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.llFailure = llFailure;
        this.tvPairFailure = tvPairFailure;
        this.tvPairFailureDesc = tvPairFailureDesc;
        this.view1 = view1;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSetWifiFailureBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_retry;
            TextView btnRetry = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            // The root itself serves as llFailure, so no null check is needed. A root that is not
            // a LinearLayout fails this cast with ClassCastException before the remaining lookups
            // run.
            LinearLayout llFailure = (LinearLayout) rootView;

            id = R.id.tvPairFailure;
            TextView tvPairFailure = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPairFailure == null) {
                break missingId;
            }

            id = R.id.tvPairFailureDesc;
            TextView tvPairFailureDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPairFailureDesc == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            return new LayoutSetWifiFailureBinding((LinearLayout) rootView, btnRetry, llFailure, tvPairFailure,
                    tvPairFailureDesc, view1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutSetWifiFailureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSetWifiFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attaching is done by hand below. With attachToParent true the root is already in the
        // parent when bind runs, and it stays there if bind throws. A null parent with
        // attachToParent true fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.layout_set_wifi_failure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
