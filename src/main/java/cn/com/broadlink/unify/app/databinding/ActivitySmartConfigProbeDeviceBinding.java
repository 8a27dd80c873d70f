/*
 * Binds the activity_smart_config_probe_device layout under a RelativeLayout root. The layout
 * holds step texts, a step-two layout with a progress bar, a success layout and text, an error
 * message and a reconfiguration button. Callers use either inflate overload or call bind on a view
 * already inflated from this layout. Both paths check that all eight children exist before
 * creating the binding. getRoot returns the RelativeLayout, and the public fields give direct
 * access to each child.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ActivitySmartConfigProbeDeviceBinding {
    @NonNull
    public final Button btnReconfiguration;
    @NonNull
    public final LinearLayout layoutStep2;
    @NonNull
    public final LinearLayout layoutStepSuccess;
    @NonNull
    public final ProgressBar pbStep2;
    /**
     * Kept private and exposed through getRoot; bind casts it to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvConnectSuccess;
    @NonNull
    public final TextView tvErrorMsg;
    @NonNull
    public final TextView tvStep1;
    @NonNull
    public final TextView tvStep2;

    private ActivitySmartConfigProbeDeviceBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnReconfiguration, @NonNull LinearLayout layoutStep2,
            @NonNull LinearLayout layoutStepSuccess, @NonNull ProgressBar pbStep2,
            @NonNull TextView tvConnectSuccess, @NonNull TextView tvErrorMsg,
            @NonNull TextView tvStep1, @NonNull TextView tvStep2) {
        this.rootView = rootView;
        this.btnReconfiguration = btnReconfiguration;
        this.layoutStep2 = layoutStep2;
        this.layoutStepSuccess = layoutStepSuccess;
        this.pbStep2 = pbStep2;
        this.tvConnectSuccess = tvConnectSuccess;
        this.tvErrorMsg = tvErrorMsg;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
    }

    @NonNull
    public static ActivitySmartConfigProbeDeviceBinding bind(@NonNull View rootView) {
        // Records the id being searched; when a lookup fails, it still names the missing view for
        // the exception.
        int id;
        missingId: {
            // Lookups run in a fixed order, each guarded by the previous one, so only the first
            // missing view is reported.
            id = R.id.btn_reconfiguration;
            Button btnReconfiguration = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnReconfiguration != null) {
                id = R.id.layout_step_2;
                LinearLayout layoutStep2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutStep2 != null) {
                    id = R.id.layout_step_success;
                    LinearLayout layoutStepSuccess = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (layoutStepSuccess != null) {
                        id = R.id.pb_step_2;
                        ProgressBar pbStep2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                        if (pbStep2 != null) {
                            id = R.id.tv_connect_success;
                            TextView tvConnectSuccess = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvConnectSuccess != null) {
                                id = R.id.tv_errorMsg;
                                TextView tvErrorMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvErrorMsg != null) {
                                    id = R.id.tv_step_1;
                                    TextView tvStep1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvStep1 != null) {
                                        id = R.id.tv_step_2;
                                        TextView tvStep2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvStep2 != null) {
                                            // Reached only with all eight children non-null; the
                                            // RelativeLayout cast then throws ClassCastException
                                            // if the root is another type.
                                            return new ActivitySmartConfigProbeDeviceBinding((RelativeLayout) rootView,
                                                    btnReconfiguration, layoutStep2, layoutStepSuccess, pbStep2,
                                                    tvConnectSuccess, tvErrorMsg, tvStep1, tvStep2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Taken after any failed lookup; it skips to the throw below with id left at the
            // failing view.
            break missingId;
        }
        // E.g. with tv_errorMsg missing, id was set to R.id.tv_errorMsg just before its lookup.
        // The message therefore ends in that name, and tv_step_1 and tv_step_2 are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivitySmartConfigProbeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller attaches getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmartConfigProbeDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout's own root comes back. When attachToParent is true,
        // addView attaches it, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_smart_config_probe_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
