/*
 * Binds the activity_smart_config_device_list layout under a LinearLayout root. The layout holds a
 * title with a progress bar, hint text, a RecyclerView of devices, a skip area and a next button.
 * Both inflate overloads route through bind, which finds the seven children by id one after
 * another and only then creates the binding. getRoot gives back the LinearLayout, and bind throws
 * rather than return a partial binding.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public final class ActivitySmartConfigDeviceListBinding {
    /**
     * Typed as TextView; bind casts the btnNext view to TextView, so the layout element must be a
     * TextView or a subclass of it.
     */
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final RecyclerView deviceListview;
    @NonNull
    public final ProgressBar pbTitle;
    @NonNull
    public final RelativeLayout rlSkip;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvSkip;
    @NonNull
    public final TextView tvTitle;

    private ActivitySmartConfigDeviceListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnNext, @NonNull RecyclerView deviceListview,
            @NonNull ProgressBar pbTitle, @NonNull RelativeLayout rlSkip, @NonNull TextView tvHint,
            @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.deviceListview = deviceListview;
        this.pbTitle = pbTitle;
        this.rlSkip = rlSkip;
        this.tvHint = tvHint;
        this.tvSkip = tvSkip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivitySmartConfigDeviceListBinding bind(@NonNull View rootView) {
        // Updated to each id before its lookup, so on failure it identifies the first view not
        // found.
        int id;
        missingId: {
            id = R.id.btnNext;
            TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnNext != null) {
                id = R.id.deviceListview;
                RecyclerView deviceListview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (deviceListview != null) {
                    id = R.id.pb_title;
                    ProgressBar pbTitle = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (pbTitle != null) {
                        id = R.id.rl_skip;
                        RelativeLayout rlSkip = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (rlSkip != null) {
                            id = R.id.tv_hint;
                            TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvHint != null) {
                                id = R.id.tv_skip;
                                TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvSkip != null) {
                                    id = R.id.tv_title;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvTitle != null) {
                                        // All seven lookups passed; the root is cast to
                                        // LinearLayout here, so a different root type throws
                                        // ClassCastException.
                                        return new ActivitySmartConfigDeviceListBinding((LinearLayout) rootView,
                                                btnNext, deviceListview, pbTitle, rlSkip, tvHint, tvSkip, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Exits the block after the first null, sending control to the throw that reports id.
            break missingId;
        }
        // For instance, a layout lacking rl_skip throws with that id's full resource name;
        // tv_hint, tv_skip and tv_title are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivitySmartConfigDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmartConfigDeviceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so bind receives the layout's own root. Attachment, if
        // requested, happens through addView and requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_smart_config_device_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
