/*
 * Binds the activity_roku_apps layout to typed fields: the channel grid, close image, empty-state
 * text, title and the LinearLayout root. Both inflate methods load the layout and end in bind.
 * bind can also be called on a view tree built elsewhere. bind looks up the four child ids in a
 * fixed order and either returns an instance with every field set or throws naming the first id it
 * could not find. getRoot returns the same LinearLayout that llContent holds.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityRokuAppsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridView gvChannels;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView ivEmpty;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvTitle;

    private ActivityRokuAppsBinding(@NonNull LinearLayout rootView, @NonNull GridView gvChannels,
            @NonNull ImageView ivClose, @NonNull TextView ivEmpty, @NonNull LinearLayout llContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.gvChannels = gvChannels;
        this.ivClose = ivClose;
        this.ivEmpty = ivEmpty;
        this.llContent = llContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRokuAppsBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step. After a failed lookup breaks out of the
        // block, it still names the missing view for the error message. For example, if iv_close
        // is absent, the loop stops with id equal to R.id.iv_close, and the exception text ends
        // with that id's full resource name.
        int id;
        missingId: {
            id = R.id.gv_channels;
            GridView gvChannels = (GridView) ViewBindings.findChildViewById(rootView, id);
            if (gvChannels == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            TextView ivEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            // The root layout doubles as the content container
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The same root object is passed both as
            // the root and as llContent.
            return new ActivityRokuAppsBinding((LinearLayout) rootView, gvChannels, ivClose, ivEmpty,
                    llContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityRokuAppsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRokuAppsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false here so the parent only supplies layout params. Attachment happens through
        // the explicit addView below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_roku_apps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
