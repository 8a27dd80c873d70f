/*
 * Binds the activity_provider_info layout, which holds three buttons, three linear layouts, a
 * relative layout and seven text views, all under a FrameLayout root. Both inflate overloads end
 * in bind. bind finds every child by id, in declaration order, and builds the instance only if all
 * fourteen were found. Otherwise it throws a NullPointerException that names the first missing id.
 * Callers keep the returned binding and use its fields and getRoot directly.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityProviderInfoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnChangeProvider;

    @NonNull
    public final Button btnReload;

    @NonNull
    public final Button btnSelectProvider;

    /**
     * llEmpty, llError and llLoad are each a LinearLayout looked up by its own id. bind requires
     * all three, so the layout must contain each of them even if only one is shown at a time.
     */
    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llError;

    @NonNull
    public final LinearLayout llLoad;

    @NonNull
    public final RelativeLayout rlInfo;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvLoading;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvLocationHint;

    @NonNull
    public final TextView tvProvider;

    @NonNull
    public final TextView tvProviderHint;

    /**
     * Private. bind calls it only after all fourteen lookups returned non-null, so the final
     * fields it sets are never null.
     */
    private ActivityProviderInfoBinding(@NonNull FrameLayout rootView,
            @NonNull Button btnChangeProvider, @NonNull Button btnReload,
            @NonNull Button btnSelectProvider, @NonNull LinearLayout llEmpty,
            @NonNull LinearLayout llError, @NonNull LinearLayout llLoad,
            @NonNull RelativeLayout rlInfo, @NonNull TextView tvEmpty, @NonNull TextView tvError,
            @NonNull TextView tvLoading, @NonNull TextView tvLocation,
            @NonNull TextView tvLocationHint, @NonNull TextView tvProvider,
            @NonNull TextView tvProviderHint) {
        this.rootView = rootView;
        this.btnChangeProvider = btnChangeProvider;
        this.btnReload = btnReload;
        this.btnSelectProvider = btnSelectProvider;
        this.llEmpty = llEmpty;
        this.llError = llError;
        this.llLoad = llLoad;
        this.rlInfo = rlInfo;
        this.tvEmpty = tvEmpty;
        this.tvError = tvError;
        this.tvLoading = tvLoading;
        this.tvLocation = tvLocation;
        this.tvLocationHint = tvLocationHint;
        this.tvProvider = tvProvider;
        this.tvProviderHint = tvProviderHint;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProviderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attaching. The caller owns
        // placing getRoot into a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProviderInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view, so root is the layout's own root view.
        // The optional addView after it attaches the view instead. A null parent with
        // attachToParent true makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_provider_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProviderInfoBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A failed check leaves this labeled block by break, which skips the return and reaches
        // the throw with id still set to the view that was not found. If, say, tvError is absent,
        // the earlier views are found, the later ones are never looked up, and the message names
        // tvError.
        missingId: {
            id = R.id.btnChangeProvider;
            Button btnChangeProvider = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnChangeProvider == null) {
                break missingId;
            }

            id = R.id.btnReload;
            Button btnReload = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnReload == null) {
                break missingId;
            }

            id = R.id.btnSelectProvider;
            Button btnSelectProvider = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSelectProvider == null) {
                break missingId;
            }

            id = R.id.llEmpty;
            LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.llError;
            LinearLayout llError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llError == null) {
                break missingId;
            }

            id = R.id.llLoad;
            LinearLayout llLoad = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLoad == null) {
                break missingId;
            }

            id = R.id.rlInfo;
            // Cast to RelativeLayout. A different view type under this id makes the cast throw
            // ClassCastException, and that exception is not turned into the missing-view message.
            RelativeLayout rlInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlInfo == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvError;
            TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tvLoading;
            TextView tvLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvLocationHint;
            TextView tvLocationHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLocationHint == null) {
                break missingId;
            }

            id = R.id.tvProvider;
            TextView tvProvider = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProvider == null) {
                break missingId;
            }

            id = R.id.tvProviderHint;
            TextView tvProviderHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProviderHint == null) {
                break missingId;
            }

            // The root cast needs a FrameLayout root. Binding a view of another type fails here
            // even when every child was found.
            return new ActivityProviderInfoBinding((FrameLayout) rootView, btnChangeProvider,
                    btnReload, btnSelectProvider, llEmpty, llError, llLoad, rlInfo, tvEmpty, tvError,
                    tvLoading, tvLocation, tvLocationHint, tvProvider, tvProviderHint);
        }
        // Reached only through a break. getResourceName turns the stored id into a readable name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
