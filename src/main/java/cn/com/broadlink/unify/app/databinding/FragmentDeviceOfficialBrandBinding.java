/*
 * Exposes a layout with a FrameLayout root and seven required children, including a
 * DeviceBrandListView, a reload button, an error text, and search views. The inflate overloads
 * create the views and pass the root to bind. bind can also be used on a root produced elsewhere.
 * bind resolves each child by id in a nested chain and constructs the instance only when every
 * lookup is non-null. A missing child ends the chain with an exception naming that child's id, so
 * the public fields are always non-null on any instance.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.android_ir.view.widget.DeviceBrandListView;

public final class FragmentDeviceOfficialBrandBinding {

    /**
     * The root object passed to bind, stored after the cast to FrameLayout and returned from both
     * getRootLayout and getRoot.
     */
    private final FrameLayout rootView;

    public final Button btnReload;

    public final LinearLayout llData;

    public final LinearLayout llError;

    public final LinearLayout llSearch;

    /**
     * Typed as the custom DeviceBrandListView; bind casts the found view to this class, so a
     * different view under lv_brand raises ClassCastException.
     */
    public final DeviceBrandListView lvBrand;

    public final TextView tvError;

    public final TextView tvSearch;

    private FragmentDeviceOfficialBrandBinding(FrameLayout rootView, Button btnReload, LinearLayout llData, LinearLayout llError, LinearLayout llSearch, DeviceBrandListView lvBrand, TextView tvError, TextView tvSearch) {
        this.rootView = rootView;
        this.btnReload = btnReload;
        this.llData = llData;
        this.llError = llError;
        this.llSearch = llSearch;
        this.lvBrand = lvBrand;
        this.tvError = tvError;
        this.tvSearch = tvSearch;
    }

    public static FragmentDeviceOfficialBrandBinding bind(View view) {
        // Each branch updates id before its lookup, so a null result leaves id pointing at that
        // view. If btn_reload, ll_data, ll_error and ll_search exist but lv_brand does not, the
        // exception reports lv_brand.
        int id = R.id.btn_reload;
        Button btnReload = (Button) ViewBindings.findChildViewById(view, R.id.btn_reload);
        if (btnReload != null) {
            id = R.id.ll_data;
            LinearLayout llData = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_data);
            if (llData != null) {
                id = R.id.ll_error;
                LinearLayout llError = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_error);
                if (llError != null) {
                    id = R.id.ll_search;
                    LinearLayout llSearch = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_search);
                    if (llSearch != null) {
                        id = R.id.lv_brand;
                        DeviceBrandListView lvBrand = (DeviceBrandListView) ViewBindings.findChildViewById(view, R.id.lv_brand);
                        if (lvBrand != null) {
                            id = R.id.tv_error;
                            TextView tvError = (TextView) ViewBindings.findChildViewById(view, R.id.tv_error);
                            if (tvError != null) {
                                id = R.id.tv_search;
                                TextView tvSearch = (TextView) ViewBindings.findChildViewById(view, R.id.tv_search);
                                if (tvSearch != null) {
                                    // All seven lookups passed. Only here is the root cast to
                                    // FrameLayout and the instance built.
                                    return new FragmentDeviceOfficialBrandBinding((FrameLayout) view, btnReload, llData, llError, llSearch, lvBrand, tvError, tvSearch);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure path for every null lookup in the chain above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentDeviceOfficialBrandBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so there are no inherited layout parameters and no attachment.
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static FragmentDeviceOfficialBrandBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false ensures the call returns the layout root, which bind
        // casts; adding it to viewGroup is a separate optional step.
        View root = layoutInflater.inflate(R.layout.fragment_device_official_brand, viewGroup, false);
        // With attachToParent true, viewGroup is dereferenced by addView and must be non-null.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRootLayout() {
        return this.rootView;
    }
}
