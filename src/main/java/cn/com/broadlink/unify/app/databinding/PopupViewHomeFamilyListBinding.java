/*
 * Binds the family list popup layout: a LinearLayout root with a manage button container, a page
 * indicator, two labels and a ViewPager. bind checks five children in a fixed order and fails on
 * the first absent one. The inflate methods are the usual way in and end in bind. FlowIndicator
 * comes from the uiwidget indicator package and is cast like any platform view.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.uiwidget.indicator.FlowIndicator;
import cn.com.broadlink.unify.app.R;

public final class PopupViewHomeFamilyListBinding {
    private final LinearLayout rootView;

    public final FrameLayout btnFamilyManage;

    /**
     * bind casts the point_view child to FlowIndicator, so that view must be of this type.
     */
    public final FlowIndicator pointView;

    public final TextView tvFamilyManage;

    public final TextView tvFamilyName;

    public final ViewPager vpFamilyList;

    private PopupViewHomeFamilyListBinding(LinearLayout rootView, FrameLayout btnFamilyManage, FlowIndicator pointView, TextView tvFamilyManage, TextView tvFamilyName, ViewPager vpFamilyList) {
        this.rootView = rootView;
        this.btnFamilyManage = btnFamilyManage;
        this.pointView = pointView;
        this.tvFamilyManage = tvFamilyManage;
        this.tvFamilyName = tvFamilyName;
        this.vpFamilyList = vpFamilyList;
    }

    /**
     * id is set before each lookup, so the exception reports exactly where the chain stopped. For
     * example, if btn_family_manage, point_view and tv_family_manage are found but tv_family_name
     * is not, id holds tv_family_name and vp_family_list is never looked up.
     */
    public static PopupViewHomeFamilyListBinding bind(@NonNull View view) {
        int id = R.id.btn_family_manage;
        FrameLayout btnFamilyManage = (FrameLayout)ViewBindings.findChildViewById(view, R.id.btn_family_manage);
        if (btnFamilyManage != null) {
            id = R.id.point_view;
            FlowIndicator pointView = (FlowIndicator)ViewBindings.findChildViewById(view, R.id.point_view);
            if (pointView != null) {
                id = R.id.tv_family_manage;
                TextView tvFamilyManage = (TextView)ViewBindings.findChildViewById(view, R.id.tv_family_manage);
                if (tvFamilyManage != null) {
                    id = R.id.tv_family_name;
                    TextView tvFamilyName = (TextView)ViewBindings.findChildViewById(view, R.id.tv_family_name);
                    if (tvFamilyName != null) {
                        id = R.id.vp_family_list;
                        ViewPager vpFamilyList = (ViewPager)ViewBindings.findChildViewById(view, R.id.vp_family_list);
                        // Only after all five children are found is the root cast to LinearLayout
                        // and the instance built.
                        if (vpFamilyList != null)
                            return new PopupViewHomeFamilyListBinding((LinearLayout)view, btnFamilyManage, pointView, tvFamilyManage, tvFamilyName, vpFamilyList);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopupViewHomeFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static PopupViewHomeFamilyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of inflation and done by addView below, so bind always receives
        // the layout root.
        View view = inflater.inflate(R.layout.popup_view_home_family_list, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }
}
