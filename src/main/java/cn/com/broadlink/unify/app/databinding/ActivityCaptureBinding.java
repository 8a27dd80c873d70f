/*
 * Binds the scanner screen layout to typed public fields; its ConstraintLayout root holds eleven
 * required child views. Both inflate overloads lead into bind. bind looks the children up one at a
 * time in a fixed order, from btn_input to viewfinder_view, and builds the binding only after
 * every lookup has succeeded. If any lookup fails, bind stops at that view and throws, so a caller
 * never gets a partly filled binding. The fields are final, so they keep pointing at the same
 * views for the binding's lifetime.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.activity.scans.lib.SimpleViewfinderView;

public final class ActivityCaptureBinding {
    public final Button btnInput;
    public final RelativeLayout captureContainer;
    public final ConstraintLayout clCameraPermission;
    public final ImageView ivNoMatch;
    public final FrameLayout layoutScanBody;
    public final RelativeLayout rlOpenCamera;
    /**
     * Private and reached through getRootView or getRoot; it is the same object that bind
     * received, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView tvCameraContent;
    public final TextView tvCameraTitle;
    public final TextView tvOpenCamera;
    public final TextView tvScanHint;
    public final SimpleViewfinderView viewfinderView;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityCaptureBinding(ConstraintLayout rootView, Button btnInput, RelativeLayout captureContainer, ConstraintLayout clCameraPermission, ImageView ivNoMatch, FrameLayout layoutScanBody, RelativeLayout rlOpenCamera, TextView tvCameraContent, TextView tvCameraTitle, TextView tvOpenCamera, TextView tvScanHint, SimpleViewfinderView viewfinderView) {
        this.rootView = rootView;
        this.btnInput = btnInput;
        this.captureContainer = captureContainer;
        this.clCameraPermission = clCameraPermission;
        this.ivNoMatch = ivNoMatch;
        this.layoutScanBody = layoutScanBody;
        this.rlOpenCamera = rlOpenCamera;
        this.tvCameraContent = tvCameraContent;
        this.tvCameraTitle = tvCameraTitle;
        this.tvOpenCamera = tvOpenCamera;
        this.tvScanHint = tvScanHint;
        this.viewfinderView = viewfinderView;
    }

    /**
     * Returns the same object as getRootView, widened to View for callers that only need a plain
     * view.
     */
    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere until the caller adds it.
     */
    public static ActivityCaptureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is applied here rather than passed to the inflater, so the inflater always
     * returns the layout root and not the parent. When attachToParent is true, parent must be
     * non-null, otherwise addView throws a NullPointerException.
     */
    public static ActivityCaptureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root inflated anywhere. Once all children are found, the cast to ConstraintLayout
     * throws ClassCastException if the root is another class.
     */
    public static ActivityCaptureBinding bind(View rootView) {
        // i is updated before each lookup, so it always names the view being searched for. For
        // example, if cl_camera_permission is the first lookup to return null, i is still
        // R.id.cl_camera_permission when control reaches the throw.
        int i = R.id.btn_input;
        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_input);
        if (button != null) {
            i = R.id.capture_container;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.capture_container);
            if (relativeLayout != null) {
                i = R.id.cl_camera_permission;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_camera_permission);
                if (constraintLayout != null) {
                    i = R.id.iv_no_match;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_no_match);
                    if (imageView != null) {
                        i = R.id.layout_scan_body;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layout_scan_body);
                        if (frameLayout != null) {
                            i = R.id.rl_open_camera;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_open_camera);
                            if (relativeLayout2 != null) {
                                i = R.id.tv_camera_content;
                                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_camera_content);
                                if (textView != null) {
                                    i = R.id.tv_camera_title;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_camera_title);
                                    if (textView2 != null) {
                                        i = R.id.tv_open_camera;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_open_camera);
                                        if (textView3 != null) {
                                            i = R.id.tv_scan_hint;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_scan_hint);
                                            if (textView4 != null) {
                                                i = R.id.viewfinder_view;
                                                // SimpleViewfinderView is an app class, and this
                                                // cast requires the view under this ID to be that
                                                // class or a subclass of it.
                                                SimpleViewfinderView simpleViewfinderView = (SimpleViewfinderView) ViewBindings.findChildViewById(rootView, R.id.viewfinder_view);
                                                if (simpleViewfinderView != null) {
                                                    // The constructor arguments come after the root, in
                                                    // the same order as the lookups above.
                                                    return new ActivityCaptureBinding((ConstraintLayout) rootView, button, relativeLayout, constraintLayout, imageView, frameLayout, relativeLayout2, textView, textView2, textView3, textView4, simpleViewfinderView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the numeric ID in i into its
        // full resource name, in the form package:id/entry, so the message identifies the view
        // instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Typed accessor for the root, so callers can use ConstraintLayout methods without a cast.
     */
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
