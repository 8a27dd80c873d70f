/*
 * Ties a dialog-like layout rooted in a LinearLayout to typed fields: a button, a close image, a
 * FlowIndicator, two text views and a ViewPager. bind resolves the six children in a fixed order
 * and builds the instance only when all are present. Otherwise it throws with the first missing
 * id. The inflate overloads create the layout and delegate to bind, so all paths share the same
 * checks.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.uiwidget.indicator.FlowIndicator;
import cn.com.broadlink.unify.app.R;

public final class FragmentFindDeviceAlertBinding {

    private final LinearLayout rootView;

    public final Button btnIkown;

    public final ImageView ivClose;

    /**
     * Custom FlowIndicator widget; bind casts whatever view has id point_view to this class.
     */
    public final FlowIndicator pointView;

    public final TextView tvDeviceName;

    public final TextView tvPageDesc;

    public final ViewPager vpDevice;

    private FragmentFindDeviceAlertBinding(LinearLayout rootView, Button btnIkown, ImageView ivClose, FlowIndicator pointView, TextView tvDeviceName, TextView tvPageDesc, ViewPager vpDevice) {
        this.rootView = rootView;
        this.btnIkown = btnIkown;
        this.ivClose = ivClose;
        this.pointView = pointView;
        this.tvDeviceName = tvDeviceName;
        this.tvPageDesc = tvPageDesc;
        this.vpDevice = vpDevice;
    }

    public static FragmentFindDeviceAlertBinding bind(View view) {
        // id tracks the current lookup so the failure message points to the first missing child.
        // If btn_ikown, iv_close and point_view resolve but tv_device_name does not, the message
        // names tv_device_name.
        int id = R.id.btn_ikown;
        Button btnIkown = (Button) ViewBindings.findChildViewById(view, R.id.btn_ikown);
        if (btnIkown != null) {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
            if (ivClose != null) {
                id = R.id.point_view;
                FlowIndicator pointView = (FlowIndicator) ViewBindings.findChildViewById(view, R.id.point_view);
                if (pointView != null) {
                    id = R.id.tv_device_name;
                    TextView tvDeviceName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_device_name);
                    if (tvDeviceName != null) {
                        id = R.id.tv_page_desc;
                        TextView tvPageDesc = (TextView) ViewBindings.findChildViewById(view, R.id.tv_page_desc);
                        if (tvPageDesc != null) {
                            id = R.id.vp_device;
                            // The ViewPager is the last child checked; if it is missing, every
                            // earlier field was found, but no instance is built.
                            ViewPager vpDevice = (ViewPager) ViewBindings.findChildViewById(view, R.id.vp_device);
                            if (vpDevice != null) {
                                // The constructor is private and reached only here, so no instance
                                // exists with a null field. The root must be a LinearLayout or
                                // this cast throws ClassCastException.
                                return new FragmentFindDeviceAlertBinding((LinearLayout) view, btnIkown, ivClose, pointView, tvDeviceName, tvPageDesc, vpDevice);
                            }
                        }
                    }
                }
            }
        }
        // One exception covers all six lookups, and its text comes from the id recorded last.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentFindDeviceAlertBinding inflate(LayoutInflater layoutInflater) {
        // Overload with no parent: the root is neither attached nor given container layout
        // parameters.
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static FragmentFindDeviceAlertBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the root itself, which bind needs; attaching
        // to viewGroup is handled next and needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.fragment_find_device_alert, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
