/*
 * Binds a RelativeLayout-rooted screen holding a ViewPager, a FlowIndicator, a ProgressBar, a
 * BLInputTextView, a Button and three TextViews. Callers get a binding from inflate, which
 * inflates a layout resource and passes the root to bind, or by calling bind directly on an
 * existing view. bind resolves the eight children in order and returns only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing ID. The views are fixed at
 * construction and never replaced.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.indicator.FlowIndicator;

/**
 * An instance holds direct references to the eight child views and the root. It keeps no other
 * state, so it stays valid only as long as that view tree is in use.
 */
public final class ActivityProductDevApplianceSelectBinding {
    @NonNull
    public final ViewPager applianceViewpager;
    @NonNull
    public final Button doneBtn;
    @NonNull
    public final ProgressBar loadApplianceProgressview;
    @NonNull
    public final BLInputTextView nameView;
    @NonNull
    public final FlowIndicator pointView;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvChooseApp;
    @NonNull
    public final TextView tvDevName;
    @NonNull
    public final TextView tvDuplicateNameHint;

    private ActivityProductDevApplianceSelectBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ViewPager applianceViewpager,
            @NonNull Button doneBtn,
            @NonNull ProgressBar loadApplianceProgressview,
            @NonNull BLInputTextView nameView,
            @NonNull FlowIndicator pointView,
            @NonNull TextView tvChooseApp,
            @NonNull TextView tvDevName,
            @NonNull TextView tvDuplicateNameHint) {
        this.rootView = rootView;
        this.applianceViewpager = applianceViewpager;
        this.doneBtn = doneBtn;
        this.loadApplianceProgressview = loadApplianceProgressview;
        this.nameView = nameView;
        this.pointView = pointView;
        this.tvChooseApp = tvChooseApp;
        this.tvDevName = tvDevName;
        this.tvDuplicateNameHint = tvDuplicateNameHint;
    }

    @NonNull
    public static ActivityProductDevApplianceSelectBinding bind(@NonNull View view) {
        // The lookups are nested so that each runs only after the previous one succeeded. The
        // order below therefore decides which missing view gets reported when several are absent.
        int id = 2131361899;
        ViewPager applianceViewpager = (ViewPager) ViewBindings.findChildViewById(view, id);
        if (applianceViewpager != null) {
            id = 2131362245;
            Button doneBtn = (Button) ViewBindings.findChildViewById(view, id);
            if (doneBtn != null) {
                id = 2131362951;
                ProgressBar loadApplianceProgressview = (ProgressBar) ViewBindings.findChildViewById(view, id);
                if (loadApplianceProgressview != null) {
                    id = 2131363061;
                    BLInputTextView nameView = (BLInputTextView) ViewBindings.findChildViewById(view, id);
                    if (nameView != null) {
                        id = 2131363165;
                        FlowIndicator pointView = (FlowIndicator) ViewBindings.findChildViewById(view, id);
                        if (pointView != null) {
                            id = 2131363745;
                            TextView tvChooseApp = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvChooseApp != null) {
                                id = 2131363801;
                                TextView tvDevName = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvDevName != null) {
                                    id = 2131363833;
                                    TextView tvDuplicateNameHint = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvDuplicateNameHint != null) {
                                        // The view passed to bind becomes the root and must be a
                                        // RelativeLayout. Otherwise the cast throws
                                        // ClassCastException after all lookups have passed.
                                        return new ActivityProductDevApplianceSelectBinding((RelativeLayout) view, applianceViewpager, doneBtn, loadApplianceProgressview, nameView, pointView, tvChooseApp, tvDevName, tvDuplicateNameHint);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is left at the failing lookup's value. For example, if pointView is absent, the name
        // for the FlowIndicator's ID appears after "Missing required view with ID: ".
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityProductDevApplianceSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as calling the three-argument form with a null parent and
        // attachToParent false. The returned root is not added to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductDevApplianceSelectBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated without attaching it so that the value returned here is the
        // layout's root, which bind requires. When attachToParent is true, the root is then added
        // to parent, which must be non-null in that case.
        View root = inflater.inflate(2131558642, parent, false);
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
