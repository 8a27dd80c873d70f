/*
 * Gives typed access to the activity_ibg_add_external_device_step layout under a RelativeLayout
 * root. bind runs 23 lookups by id in field order, each followed by a null check that breaks out
 * of the labelled block. The id variable then names the first view it could not find in a thrown
 * NullPointerException; if every lookup succeeds, the views go to the private constructor in the
 * same order. The inflate overloads create the tree and pass its root to bind, and getRoot returns
 * the stored root.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityIbgAddExternalDeviceStepBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to RelativeLayout; exposed only through getRoot.
     */
    private final RelativeLayout rootView;

    /**
     * The only Button in the layout; it is resolved first, so if it is absent no other lookup
     * runs.
     */
    public final Button btnReconfiguration;

    /**
     * The add_device, install_service, link_cloud and search_device groups each have an ImageView,
     * a LinearLayout, a ProgressBar and a TextView; step_result has all of these except the
     * ProgressBar, and search_device_count has only a LinearLayout and a TextView.
     */
    public final ImageView ivAddDevice;

    public final ImageView ivInstallService;

    public final ImageView ivLinkCloud;

    public final ImageView ivSearchDevice;

    /**
     * Unlike the other ImageViews, this one has no matching ProgressBar field.
     */
    public final ImageView ivStepResult;

    public final LinearLayout layoutAddDevice;

    public final LinearLayout layoutInstallService;

    public final LinearLayout layoutLinkCloud;

    public final LinearLayout layoutSearchDevice;

    /**
     * A LinearLayout paired with tvSearchDeviceCount, separate from layoutSearchDevice.
     */
    public final LinearLayout layoutSearchDeviceCount;

    public final LinearLayout layoutStepResult;

    public final ProgressBar pbAddDevice;

    public final ProgressBar pbInstallService;

    public final ProgressBar pbLinkCloud;

    public final ProgressBar pbSearchDevice;

    public final TextView tvAddDevice;

    /**
     * The only TextView with no LinearLayout or ImageView of the same name.
     */
    public final TextView tvErrorMsg;

    public final TextView tvInstallService;

    public final TextView tvLinkCloud;

    public final TextView tvSearchDevice;

    public final TextView tvSearchDeviceCount;

    public final TextView tvStepResult;

    /**
     * Arguments come in the same order as the fields and are assigned one to one. Many share a
     * type, so swapping two ImageViews or TextViews here or in bind still compiles but binds the
     * wrong views.
     */
    private ActivityIbgAddExternalDeviceStepBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnReconfiguration, @NonNull ImageView ivAddDevice,
            @NonNull ImageView ivInstallService, @NonNull ImageView ivLinkCloud,
            @NonNull ImageView ivSearchDevice, @NonNull ImageView ivStepResult,
            @NonNull LinearLayout layoutAddDevice, @NonNull LinearLayout layoutInstallService,
            @NonNull LinearLayout layoutLinkCloud, @NonNull LinearLayout layoutSearchDevice,
            @NonNull LinearLayout layoutSearchDeviceCount, @NonNull LinearLayout layoutStepResult,
            @NonNull ProgressBar pbAddDevice, @NonNull ProgressBar pbInstallService,
            @NonNull ProgressBar pbLinkCloud, @NonNull ProgressBar pbSearchDevice,
            @NonNull TextView tvAddDevice, @NonNull TextView tvErrorMsg,
            @NonNull TextView tvInstallService, @NonNull TextView tvLinkCloud,
            @NonNull TextView tvSearchDevice, @NonNull TextView tvSearchDeviceCount,
            @NonNull TextView tvStepResult) {
        this.rootView = rootView;
        this.btnReconfiguration = btnReconfiguration;
        this.ivAddDevice = ivAddDevice;
        this.ivInstallService = ivInstallService;
        this.ivLinkCloud = ivLinkCloud;
        this.ivSearchDevice = ivSearchDevice;
        this.ivStepResult = ivStepResult;
        this.layoutAddDevice = layoutAddDevice;
        this.layoutInstallService = layoutInstallService;
        this.layoutLinkCloud = layoutLinkCloud;
        this.layoutSearchDevice = layoutSearchDevice;
        this.layoutSearchDeviceCount = layoutSearchDeviceCount;
        this.layoutStepResult = layoutStepResult;
        this.pbAddDevice = pbAddDevice;
        this.pbInstallService = pbInstallService;
        this.pbLinkCloud = pbLinkCloud;
        this.pbSearchDevice = pbSearchDevice;
        this.tvAddDevice = tvAddDevice;
        this.tvErrorMsg = tvErrorMsg;
        this.tvInstallService = tvInstallService;
        this.tvLinkCloud = tvLinkCloud;
        this.tvSearchDevice = tvSearchDevice;
        this.tvSearchDeviceCount = tvSearchDeviceCount;
        this.tvStepResult = tvStepResult;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIbgAddExternalDeviceStepBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            // Lookups follow field order, so if both btn_reconfiguration and tv_step_result are
            // missing, only btn_reconfiguration is reported.
            id = R.id.btn_reconfiguration;
            Button btnReconfiguration = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnReconfiguration == null) {
                break missingId;
            }

            // The five ImageViews are checked before any LinearLayout; a view with one of these
            // ids but another class throws ClassCastException, not the missing-view error.
            id = R.id.iv_add_device;
            ImageView ivAddDevice = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAddDevice == null) {
                break missingId;
            }

            id = R.id.iv_install_service;
            ImageView ivInstallService = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivInstallService == null) {
                break missingId;
            }

            id = R.id.iv_link_cloud;
            ImageView ivLinkCloud = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLinkCloud == null) {
                break missingId;
            }

            id = R.id.iv_search_device;
            ImageView ivSearchDevice = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearchDevice == null) {
                break missingId;
            }

            id = R.id.iv_step_result;
            ImageView ivStepResult = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStepResult == null) {
                break missingId;
            }

            // The six LinearLayout lookups come next, in the same alphabetical order as their
            // fields.
            id = R.id.layout_add_device;
            LinearLayout layoutAddDevice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutAddDevice == null) {
                break missingId;
            }

            id = R.id.layout_install_service;
            LinearLayout layoutInstallService = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutInstallService == null) {
                break missingId;
            }

            id = R.id.layout_link_cloud;
            LinearLayout layoutLinkCloud = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutLinkCloud == null) {
                break missingId;
            }

            id = R.id.layout_search_device;
            LinearLayout layoutSearchDevice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchDevice == null) {
                break missingId;
            }

            id = R.id.layout_search_device_count;
            LinearLayout layoutSearchDeviceCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchDeviceCount == null) {
                break missingId;
            }

            id = R.id.layout_step_result;
            LinearLayout layoutStepResult = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutStepResult == null) {
                break missingId;
            }

            // The four ProgressBar lookups follow; step_result has none, so this run is shorter
            // than the ImageView run.
            id = R.id.pb_add_device;
            ProgressBar pbAddDevice = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbAddDevice == null) {
                break missingId;
            }

            id = R.id.pb_install_service;
            ProgressBar pbInstallService = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbInstallService == null) {
                break missingId;
            }

            id = R.id.pb_link_cloud;
            ProgressBar pbLinkCloud = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbLinkCloud == null) {
                break missingId;
            }

            id = R.id.pb_search_device;
            ProgressBar pbSearchDevice = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbSearchDevice == null) {
                break missingId;
            }

            // The seven TextView lookups come last; tv_error_msg sits between tv_add_device and
            // tv_install_service because the order is alphabetical.
            id = R.id.tv_add_device;
            TextView tvAddDevice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddDevice == null) {
                break missingId;
            }

            id = R.id.tv_error_msg;
            TextView tvErrorMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMsg == null) {
                break missingId;
            }

            id = R.id.tv_install_service;
            TextView tvInstallService = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInstallService == null) {
                break missingId;
            }

            id = R.id.tv_link_cloud;
            TextView tvLinkCloud = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLinkCloud == null) {
                break missingId;
            }

            id = R.id.tv_search_device;
            TextView tvSearchDevice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchDevice == null) {
                break missingId;
            }

            id = R.id.tv_search_device_count;
            TextView tvSearchDeviceCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchDeviceCount == null) {
                break missingId;
            }

            // Last of the 23 checks; passing it means every required view was found.
            id = R.id.tv_step_result;
            TextView tvStepResult = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStepResult == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a RelativeLayout fails with
            // ClassCastException after all lookups have passed; arguments must follow the
            // constructor's parameter order.
            return new ActivityIbgAddExternalDeviceStepBinding((RelativeLayout) rootView,
                    btnReconfiguration, ivAddDevice, ivInstallService, ivLinkCloud, ivSearchDevice,
                    ivStepResult, layoutAddDevice, layoutInstallService, layoutLinkCloud,
                    layoutSearchDevice, layoutSearchDeviceCount, layoutStepResult, pbAddDevice,
                    pbInstallService, pbLinkCloud, pbSearchDevice, tvAddDevice, tvErrorMsg,
                    tvInstallService, tvLinkCloud, tvSearchDevice, tvSearchDeviceCount, tvStepResult);
        }
        // Reached only through a break; for example, with every view present except pb_link_cloud,
        // id is pb_link_cloud and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityIbgAddExternalDeviceStepBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither given parent layout params nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIbgAddExternalDeviceStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because passing true would make inflate return parent instead
        // of the layout root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.activity_ibg_add_external_device_step, parent, false);
        // With a true flag, parent must not be null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
