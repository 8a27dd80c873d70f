/*
 * Gives typed access to the six required children of the switch widget layout. The inflate methods
 * build the view tree and pass it to bind, and bind can also take a root that was inflated
 * elsewhere. bind checks every child before the private constructor runs, so a finished object
 * never holds a null field. All fields are final, so the references never change after that.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class LayoutWidgetSwitchBinding {
    private final FrameLayout rootView;

    public final FrameLayout flWidgetContent;

    public final ImageView ivControlResult;

    public final ImageView ivControlState;

    public final ImageView ivDeviceIcon;

    public final ProgressBar pbControl;

    public final TextView tvDeviceName;

    private LayoutWidgetSwitchBinding(FrameLayout rootView, FrameLayout flWidgetContent, ImageView ivControlResult, ImageView ivControlState, ImageView ivDeviceIcon, ProgressBar pbControl, TextView tvDeviceName) {
        this.rootView = rootView;
        this.flWidgetContent = flWidgetContent;
        this.ivControlResult = ivControlResult;
        this.ivControlState = ivControlState;
        this.ivDeviceIcon = ivDeviceIcon;
        this.pbControl = pbControl;
        this.tvDeviceName = tvDeviceName;
    }

    /**
     * Looks up children in a fixed order and stops at the first miss. It reassigns id before each
     * lookup, so id always names the view that failed. For example, if fl_widget_content is found
     * but iv_control_result is not, the exception names iv_control_result and no later lookup
     * runs.
     */
    public static LayoutWidgetSwitchBinding bind(@NonNull View view) {
        int id = R.id.fl_widget_content;
        FrameLayout flWidgetContent = (FrameLayout)ViewBindings.findChildViewById(view, R.id.fl_widget_content);
        if (flWidgetContent != null) {
            id = R.id.iv_control_result;
            ImageView ivControlResult = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_control_result);
            if (ivControlResult != null) {
                id = R.id.iv_control_state;
                ImageView ivControlState = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_control_state);
                if (ivControlState != null) {
                    id = R.id.iv_device_icon;
                    ImageView ivDeviceIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_device_icon);
                    if (ivDeviceIcon != null) {
                        id = R.id.pb_control;
                        ProgressBar pbControl = (ProgressBar)ViewBindings.findChildViewById(view, R.id.pb_control);
                        if (pbControl != null) {
                            id = R.id.tv_device_name;
                            TextView tvDeviceName = (TextView)ViewBindings.findChildViewById(view, R.id.tv_device_name);
                            // The root itself is cast to FrameLayout when the binding is built. A
                            // root of any other type throws ClassCastException even when all six
                            // children exist.
                            if (tvDeviceName != null)
                                return new LayoutWidgetSwitchBinding((FrameLayout)view, flWidgetContent, ivControlResult, ivControlState, ivDeviceIcon, pbControl, tvDeviceName);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutWidgetSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is left detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public FrameLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static LayoutWidgetSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root rather than
        // parent. A non-null parent only supplies layout params for that root.
        View view = inflater.inflate(R.layout.layout_widget_switch, parent, false);
        // A true flag with a null parent throws NullPointerException from addView.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }
}
