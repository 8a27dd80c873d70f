/*
 * Holds the three child views of the device configuration guide layout, a button, a FlowIndicator
 * and a ViewPager, together with the LinearLayout root. inflate creates the tree and bind checks
 * that each child exists before the private constructor stores them. A missing child produces an
 * exception naming its resource id, and no binding is returned.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.uiwidget.indicator.FlowIndicator;
import cn.com.broadlink.unify.app.R;

public final class FragmentAlertDeviceConfigGuideBinding {

    public final Button btnIkown;

    private final LinearLayout rootView;

    public final FlowIndicator pointView;

    public final ViewPager vpGuide;

    /**
     * Only bind calls this, after the three lookups have all returned non-null views.
     */
    private FragmentAlertDeviceConfigGuideBinding(LinearLayout rootView, Button btnIkown, FlowIndicator pointView, ViewPager vpGuide) {
        this.rootView = rootView;
        this.btnIkown = btnIkown;
        this.pointView = pointView;
        this.vpGuide = vpGuide;
    }

    /**
     * The three lookups are tried in order: btn_ikown, then pointView, then vp_guide. If pointView
     * is absent, vp_guide is never searched for, and id still names pointView when the exception
     * is built.
     */
    public static FragmentAlertDeviceConfigGuideBinding bind(@NonNull View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.btn_ikown;
        Button btnIkown = (Button) ViewBindings.findChildViewById(view, R.id.btn_ikown);
        if (btnIkown != null) {
            id = R.id.pointView;
            FlowIndicator pointView = (FlowIndicator) ViewBindings.findChildViewById(view, R.id.pointView);
            if (pointView != null) {
                id = R.id.vp_guide;
                ViewPager vpGuide = (ViewPager) ViewBindings.findChildViewById(view, R.id.vp_guide);
                if (vpGuide != null) {
                    // The root is cast to LinearLayout, so a tree with a different root type fails
                    // here.
                    return new FragmentAlertDeviceConfigGuideBinding((LinearLayout) view, btnIkown, pointView, vpGuide);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentAlertDeviceConfigGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAlertDeviceConfigGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root; if it is wanted,
        // attaching is done by addView below.
        View view = layoutInflater.inflate(R.layout.fragment_alert_device_config_guide, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
