/*
 * Declares the data-binding base for the activity_set_wifi layout, holding eighteen views of a
 * three-step progress screen. Each step has a layout, spinner, success icon and text, and the
 * screen adds lines, a title, a next button and a failure stub. The constructor only stores
 * references that a subclass, such as ActivitySetWifiBindingImpl, has already located. Each static
 * inflate or bind overload without a component forwards to one that passes null. Those end in
 * ViewDataBinding's own inflateInternal or bind with this layout's id.
 */
package cn.com.broadlink.unify.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.com.broadlink.unify.app.R;

public abstract class ActivitySetWifiBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final View centerLineOne;
    @NonNull
    public final View centerLineQueryType;
    @NonNull
    public final View centerLineTwo;
    @NonNull
    public final LinearLayout oneStepLayout;
    @NonNull
    public final ProgressBar oneStepLoading;
    @NonNull
    public final ImageView oneStepSuccess;
    @NonNull
    public final LinearLayout threeStepLayout;
    @NonNull
    public final ProgressBar threeStepLoading;
    @NonNull
    public final ImageView threeStepSuccess;
    @NonNull
    public final TextView tvFindDeviceTitle;
    @NonNull
    public final TextView tvStepOne;
    @NonNull
    public final TextView tvStepThree;
    @NonNull
    public final TextView tvStepTwo;
    @NonNull
    public final LinearLayout twoStepLayout;
    @NonNull
    public final ProgressBar twoStepLoading;
    @NonNull
    public final ImageView twoStepSuccess;
    /**
     * Wrapped in ViewStubProxy because a ViewStub removes itself from the tree when inflated; the
     * proxy keeps the inflated view and any binding it gets.
     */
    @NonNull
    public final ViewStubProxy viewStubFailure;

    /**
     * _localFieldCount sizes the base class's tracking of observable fields; the subclass in this
     * package passes 0.
     */
    public ActivitySetWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnNext, View centerLineOne, View centerLineQueryType,
            View centerLineTwo, LinearLayout oneStepLayout, ProgressBar oneStepLoading,
            ImageView oneStepSuccess, LinearLayout threeStepLayout,
            ProgressBar threeStepLoading, ImageView threeStepSuccess, TextView tvFindDeviceTitle,
            TextView tvStepOne, TextView tvStepThree, TextView tvStepTwo,
            LinearLayout twoStepLayout, ProgressBar twoStepLoading, ImageView twoStepSuccess,
            ViewStubProxy viewStubFailure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.centerLineOne = centerLineOne;
        this.centerLineQueryType = centerLineQueryType;
        this.centerLineTwo = centerLineTwo;
        this.oneStepLayout = oneStepLayout;
        this.oneStepLoading = oneStepLoading;
        this.oneStepSuccess = oneStepSuccess;
        this.threeStepLayout = threeStepLayout;
        this.threeStepLoading = threeStepLoading;
        this.threeStepSuccess = threeStepSuccess;
        this.tvFindDeviceTitle = tvFindDeviceTitle;
        this.tvStepOne = tvStepOne;
        this.tvStepThree = tvStepThree;
        this.tvStepTwo = tvStepTwo;
        this.twoStepLayout = twoStepLayout;
        this.twoStepLoading = twoStepLoading;
        this.twoStepSuccess = twoStepSuccess;
        this.viewStubFailure = viewStubFailure;
    }

    @NonNull
    public static ActivitySetWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with a null component, so no custom binding component is supplied.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivitySetWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivitySetWifiBinding bind(@NonNull View view) {
        // Used on a view already inflated from activity_set_wifi; passes a null component.
        return bind(view, null);
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    public static ActivitySetWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and builds the binding for it; with
        // attachToRoot true, the view is added to root.
        return ViewDataBinding.<ActivitySetWifiBinding>inflateInternal(inflater, R.layout.activity_set_wifi, root, attachToRoot, component);
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    public static ActivitySetWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add getRoot to a
        // hierarchy itself.
        return ViewDataBinding.<ActivitySetWifiBinding>inflateInternal(inflater, R.layout.activity_set_wifi, null, false, component);
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    public static ActivitySetWifiBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view, checking it against this layout id; the cast narrows the result
        // to this type.
        return (ActivitySetWifiBinding)bind(component, view, R.layout.activity_set_wifi);
    }
}
