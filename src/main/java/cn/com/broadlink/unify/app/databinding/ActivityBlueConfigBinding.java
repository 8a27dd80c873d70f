/*
 * Exposes typed, final references to the views of the activity_blue_config layout, plus static
 * factories that inflate or bind that layout through the androidx data-binding library. The
 * factories without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the overloads marked @Deprecated. Those overloads hand the layout id to ViewDataBinding,
 * which builds the concrete subclass and returns it through this abstract type. Every view field
 * is assigned once in the constructor and never reassigned.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.com.broadlink.unify.app.R;

public abstract class ActivityBlueConfigBinding extends ViewDataBinding {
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
     * Wraps a ViewStub, so the failure views exist only after the stub is inflated. Until then the
     * proxy's binding is null, which the subclass's executeBindings checks before running
     * anything.
     */
    @NonNull
    public final ViewStubProxy viewStubFailure;

    /**
     * Views arrive by position, in the same order as the fields. The int goes to ViewDataBinding
     * as the count of observed local fields. A subclass must pass its views in exactly this order;
     * for example, whatever arrives as textView becomes btnNext, and a swapped argument would
     * silently bind the wrong view to a field.
     */
    public ActivityBlueConfigBinding(Object obj, View view, int i, TextView textView, View view2, View view3, View view4, LinearLayout linearLayout, ProgressBar progressBar, ImageView imageView, LinearLayout linearLayout2, ProgressBar progressBar2, ImageView imageView2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, LinearLayout linearLayout3, ProgressBar progressBar3, ImageView imageView3, ViewStubProxy viewStubProxy) {
        super(obj, view, i);
        this.btnNext = textView;
        this.centerLineOne = view2;
        this.centerLineQueryType = view3;
        this.centerLineTwo = view4;
        this.oneStepLayout = linearLayout;
        this.oneStepLoading = progressBar;
        this.oneStepSuccess = imageView;
        this.threeStepLayout = linearLayout2;
        this.threeStepLoading = progressBar2;
        this.threeStepSuccess = imageView2;
        this.tvFindDeviceTitle = textView2;
        this.tvStepOne = textView3;
        this.tvStepThree = textView4;
        this.tvStepTwo = textView5;
        this.twoStepLayout = linearLayout3;
        this.twoStepLoading = progressBar3;
        this.twoStepSuccess = imageView3;
        this.viewStubFailure = viewStubProxy;
    }

    @NonNull
    public static ActivityBlueConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBlueConfigBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBlueConfigBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast holds only when the view was inflated from activity_blue_config, because the
        // library picks the binding class by that layout id.
        return (ActivityBlueConfigBinding) ViewDataBinding.bind(obj, view, R.layout.activity_blue_config);
    }

    @NonNull
    @Deprecated
    public static ActivityBlueConfigBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z tells the library whether to attach the inflated root to viewGroup. With a null
        // viewGroup and z false, the root comes back detached.
        return (ActivityBlueConfigBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_blue_config, viewGroup, z, obj);
    }

    @NonNull
    public static ActivityBlueConfigBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBlueConfigBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes no parent and no attach, so the root's layout_ attributes are not resolved
        // against any container until the caller adds the root somewhere.
        return (ActivityBlueConfigBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_blue_config, null, false, obj);
    }
}
