/*
 * Binds the item_notification_center_list layout: a RelativeLayout root with a divider, two icons
 * and four TextViews. inflate creates the tree and hands it to bind. bind checks seven child ids
 * in sequence, keeping the current id in a local so the exception can name the one that failed. A
 * binding is built only once all seven are found, so every public field is non-null after
 * construction.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ItemNotificationCenterListBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so whatever widget the layout uses for this id is accepted without a
     * type check.
     */
    @NonNull
    public final View ivDivide;

    @NonNull
    public final ImageView ivEnterArrow;

    @NonNull
    public final ImageView ivNotifyDeviceIcon;

    @NonNull
    public final TextView tvNotifyDeviceName;

    @NonNull
    public final TextView tvNotifyLastContent;

    @NonNull
    public final TextView tvNotifyLastTime;

    @NonNull
    public final TextView tvNotifyNum;

    private ItemNotificationCenterListBinding(@NonNull RelativeLayout rootView,
            @NonNull View ivDivide, @NonNull ImageView ivEnterArrow,
            @NonNull ImageView ivNotifyDeviceIcon, @NonNull TextView tvNotifyDeviceName,
            @NonNull TextView tvNotifyLastContent, @NonNull TextView tvNotifyLastTime,
            @NonNull TextView tvNotifyNum) {
        this.rootView = rootView;
        this.ivDivide = ivDivide;
        this.ivEnterArrow = ivEnterArrow;
        this.ivNotifyDeviceIcon = ivNotifyDeviceIcon;
        this.tvNotifyDeviceName = tvNotifyDeviceName;
        this.tvNotifyLastContent = tvNotifyLastContent;
        this.tvNotifyLastTime = tvNotifyLastTime;
        this.tvNotifyNum = tvNotifyNum;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotificationCenterListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment. The root's layout_ attributes from XML
        // are therefore not applied, and a RecyclerView or ListView caller normally wants the
        // three-argument form instead.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotificationCenterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the item root. Passing parent
        // still gives the root layout params of the parent's type.
        View root = inflater.inflate(R.layout.item_notification_center_list, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps the return value pointing at the item root. A null parent
            // with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotificationCenterListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        // The labelled block lets every failed lookup jump to one shared error path instead of
        // repeating the throw seven times.
        missingId: {
            id = R.id.ivDivide;
            // No cast beyond View is applied here, so this lookup fails only when no descendant
            // has the id.
            View ivDivide = ViewBindings.findChildViewById(rootView, id);
            if (ivDivide == null) {
                break missingId;
            }

            id = R.id.ivEnterArrow;
            // Each typed lookup also casts on assignment: a view with the right id but a different
            // class throws ClassCastException, not the missing-view error.
            ImageView ivEnterArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivEnterArrow == null) {
                break missingId;
            }

            id = R.id.ivNotifyDeviceIcon;
            ImageView ivNotifyDeviceIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNotifyDeviceIcon == null) {
                break missingId;
            }

            id = R.id.tvNotifyDeviceName;
            TextView tvNotifyDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyDeviceName == null) {
                break missingId;
            }

            id = R.id.tvNotifyLastContent;
            TextView tvNotifyLastContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyLastContent == null) {
                break missingId;
            }

            id = R.id.tvNotifyLastTime;
            TextView tvNotifyLastTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyLastTime == null) {
                break missingId;
            }

            // Last check. If, say, ivEnterArrow and tvNotifyNum were both absent, id would already
            // be ivEnterArrow and this line would never run.
            id = R.id.tvNotifyNum;
            TextView tvNotifyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyNum == null) {
                break missingId;
            }

            // The root cast happens last, after all seven children are found. A root that is not a
            // RelativeLayout fails here with ClassCastException.
            return new ItemNotificationCenterListBinding((RelativeLayout) rootView, ivDivide,
                    ivEnterArrow, ivNotifyDeviceIcon, tvNotifyDeviceName, tvNotifyLastContent,
                    tvNotifyLastTime, tvNotifyNum);
        }
        // id holds the first id whose lookup returned null; getResourceName turns it into its
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
