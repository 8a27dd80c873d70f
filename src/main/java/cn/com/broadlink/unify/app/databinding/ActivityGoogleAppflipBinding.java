/*
 * Binds the activity_google_appflip layout, whose root is a RelativeLayout, to eight children:
 * four TextViews for account, name, cancel_authorization and tips, two Buttons, an ImageView logo
 * and a title TextView. Inflate creates the tree and calls bind. Bind finds each child by id in a
 * fixed order and builds the immutable binding through the private constructor. A missing child
 * stops binding with a NullPointerException naming that child.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityGoogleAppflipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView appAccount;

    @NonNull
    public final TextView appName;

    @NonNull
    public final Button btCommit;

    @NonNull
    public final Button btDenyAuthorization;

    @NonNull
    public final TextView cancelAuthorization;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tips;

    @NonNull
    public final TextView title;

    /**
     * Private constructor reached only from bind, after every argument has been checked against
     * null.
     */
    private ActivityGoogleAppflipBinding(@NonNull final RelativeLayout rootView, @NonNull final TextView appAccount, @NonNull final TextView appName, @NonNull final Button btCommit, @NonNull final Button btDenyAuthorization, @NonNull final TextView cancelAuthorization, @NonNull final ImageView ivLogo, @NonNull final TextView tips, @NonNull final TextView title) {
        this.rootView = rootView;
        this.appAccount = appAccount;
        this.appName = appName;
        this.btCommit = btCommit;
        this.btDenyAuthorization = btDenyAuthorization;
        this.cancelAuthorization = cancelAuthorization;
        this.ivLogo = ivLogo;
        this.tips = tips;
        this.title = title;
    }

    /**
     * Returns the RelativeLayout root as given to bind, so callers can attach it or set it as
     * content without casting.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGoogleAppflipBinding bind(@NonNull final View view) {
        // id tracks the current lookup so the failure message can name it. For example, if
        // app_account, app_name and bt_commit are found but bt_deny_authorization is not, id is
        // left at R.id.bt_deny_authorization, the later lookups never run, and that name goes into
        // the exception.
        int id = R.id.app_account;
        final TextView appAccount = (TextView) ViewBindings.findChildViewById(view, id);
        if (appAccount != null) {
            id = R.id.app_name;
            final TextView appName = (TextView) ViewBindings.findChildViewById(view, id);
            if (appName != null) {
                id = R.id.bt_commit;
                final Button btCommit = (Button) ViewBindings.findChildViewById(view, id);
                if (btCommit != null) {
                    id = R.id.bt_deny_authorization;
                    final Button btDenyAuthorization = (Button) ViewBindings.findChildViewById(view, id);
                    if (btDenyAuthorization != null) {
                        id = R.id.cancel_authorization;
                        final TextView cancelAuthorization = (TextView) ViewBindings.findChildViewById(view, id);
                        if (cancelAuthorization != null) {
                            id = R.id.iv_logo;
                            final ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (ivLogo != null) {
                                id = R.id.tips;
                                final TextView tips = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tips != null) {
                                    // R.id.title resolves through the imported app R class, not
                                    // android.R, so the layout must define its own title id.
                                    id = R.id.title;
                                    final TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (title != null) {
                                        // The root is cast to RelativeLayout; a bound view of
                                        // another type throws ClassCastException here, after all
                                        // eight children were found.
                                        return new ActivityGoogleAppflipBinding((RelativeLayout) view, appAccount, appName, btCommit, btDenyAuthorization, cancelAuthorization, ivLogo, tips, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any of the eight lookups returned null; getResourceName turns the last
        // id tried into a readable name.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityGoogleAppflipBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoogleAppflipBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent shape layout params. The
        // manual addView then runs only when asked, and it requires a non-null parent.
        final View view = inflater.inflate(R.layout.activity_google_appflip, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
