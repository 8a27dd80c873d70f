/*
 * Binds a LinearLayout root to two required children: a BLTabLayout with id tl_room and a
 * ViewPager with id vp_device. bind looks both up and throws naming the first missing one. The
 * inflate overloads build the tree and delegate to bind, so every instance has both fields set.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.uiwidget.tablayout.BLTabLayout;
import cn.com.broadlink.unify.app.R;

public final class FragmentHomeEditBinding {

    private final LinearLayout rootView;

    public final BLTabLayout tlRoom;

    public final ViewPager vpDevice;

    private FragmentHomeEditBinding(LinearLayout rootView, BLTabLayout tlRoom, ViewPager vpDevice) {
        this.rootView = rootView;
        this.tlRoom = tlRoom;
        this.vpDevice = vpDevice;
    }

    public static FragmentHomeEditBinding bind(View view) {
        // Set before the first lookup and replaced before the second. If tl_room is present but
        // vp_device is not, the exception names vp_device.
        int id = R.id.tl_room;
        BLTabLayout tlRoom = (BLTabLayout) ViewBindings.findChildViewById(view, R.id.tl_room);
        if (tlRoom != null) {
            id = R.id.vp_device;
            ViewPager vpDevice = (ViewPager) ViewBindings.findChildViewById(view, R.id.vp_device);
            if (vpDevice != null) {
                // Reached only when both children exist. The root is cast to LinearLayout here.
                return new FragmentHomeEditBinding((LinearLayout) view, tlRoom, vpDevice);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentHomeEditBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static FragmentHomeEditBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; when attachToParent is
        // true, the next lines add it to viewGroup, which must be non-null.
        View root = layoutInflater.inflate(R.layout.fragment_home_edit, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
