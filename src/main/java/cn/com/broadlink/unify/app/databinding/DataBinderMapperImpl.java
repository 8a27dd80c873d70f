/*
 * Resolves a view to its binding in three checks. The layout id must be one of the five listed,
 * the view must carry a tag, and the tag must be the one paired with that id. A mismatch yields
 * null. getLayoutId runs the pairing in reverse.
 */
package cn.com.broadlink.unify.app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.broadlink.unify.app.R;

/**
 * Maps each data-binding layout of the app to its binding class. The root view of such a layout is
 * tagged "layout/NAME_0" (as the data-binding compiler leaves it); DataBindingUtil.bind reads the
 * layout back from that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Parallel to TAGS: entry i of each array names the same layout, which getLayoutId depends on.
     */
    private static final int[] LAYOUTS = {R.layout.activity_blue_config, R.layout.activity_search_device,
            R.layout.activity_search_device_tip, R.layout.activity_set_wifi, R.layout.activtiy_choosewifi};
    private static final String[] TAGS = {"layout/activity_blue_config_0", "layout/activity_search_device_0",
            "layout/activity_search_device_tip_0", "layout/activity_set_wifi_0", "layout/activtiy_choosewifi_0"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // a layout of no data binding (a view stub's content, say) has no binding class here
        if (indexOf(layoutId) < 0) {
            return null;
        }
        // A listed layout without a tag is an error, not an unbound view.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // A tag that belongs to another layout falls through to null, as when one layout's view is
        // passed with another layout's id.
        if (layoutId == R.layout.activity_blue_config && TAGS[0].equals(tag)) {
            return new ActivityBlueConfigBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_search_device && TAGS[1].equals(tag)) {
            return new ActivitySearchDeviceBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_search_device_tip && TAGS[2].equals(tag)) {
            return new ActivitySearchDeviceTipBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_set_wifi && TAGS[3].equals(tag)) {
            return new ActivitySetWifiBindingImpl(component, view);
        } else if (layoutId == R.layout.activtiy_choosewifi && TAGS[4].equals(tag)) {
            return new ActivtiyChoosewifiBindingImpl(component, view);
        }
        return null;
    }

    private static int indexOf(int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first root view is bound; a null or empty array gives no binding.
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) {
                return LAYOUTS[i];
            }
        }
        // 0 marks an unknown tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, the catch-all binding id; any other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
