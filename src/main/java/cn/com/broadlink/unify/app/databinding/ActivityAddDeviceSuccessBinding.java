/*
 * Binds the activity_add_device_success layout, rooted in a RelativeLayout, to four typed child
 * views. Inflating goes through bind, which looks the four ids up in order and builds the binding
 * only when every one is found, otherwise throwing a NullPointerException that names the missing
 * id.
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

import cn.com.broadlink.unify.app.R;

public final class ActivityAddDeviceSuccessBinding {
    @NonNull
    public final Button btnContinue;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvHintContent;

    @NonNull
    public final TextView tvHintTitle;

    private ActivityAddDeviceSuccessBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnContinue, @NonNull ImageView ivIcon,
            @NonNull TextView tvHintContent, @NonNull TextView tvHintTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ivIcon = ivIcon;
        this.tvHintContent = tvHintContent;
        this.tvHintTitle = tvHintTitle;
    }

    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ActivityAddDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent and without attaching; the root's layout_
        // attributes then have no container to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_device_success, parent, false);
        // Requires a non-null parent when attachToParent is true; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddDeviceSuccessBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // For example, if tv_hint_content is absent, btn_continue and iv_icon pass, the third
        // lookup returns null, and id still holds R.id.tv_hint_content for the message below.
        missingId: {
            id = R.id.btn_continue;
            Button btnContinue = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_hint_content;
            TextView tvHintContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHintContent == null) {
                break missingId;
            }

            id = R.id.tv_hint_title;
            TextView tvHintTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHintTitle == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a RelativeLayout; any other type
            // throws ClassCastException.
            return new ActivityAddDeviceSuccessBinding((RelativeLayout) rootView, btnContinue,
                    ivIcon, tvHintContent, tvHintTitle);
        }
        // Converts the id to its resource name so the exception text names the XML id instead of a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
