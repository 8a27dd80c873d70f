/*
 * Wraps a view tree inflated from the home top-scene layout in a holder of direct references to
 * eight of its children. Both inflate overloads end in bind, which looks the children up under the
 * root in a fixed order, stops at the first absent one and throws with its resource name. Only
 * after every lookup succeeds does bind cast the root to FrameLayout and call the private
 * constructor, so a returned holder never contains a null view.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

/**
 * Instances come only from bind, either directly or through the inflate overloads.
 */
public final class FragmentHomeTopSceneBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnAddScene;

    @NonNull
    public final ImageView noSceneClose;

    @NonNull
    public final LinearLayout noSceneLayout;

    @NonNull
    public final TextView noSceneTip;

    @NonNull
    public final RecyclerView rclSceneList;

    @NonNull
    public final LinearLayout sceneDataLayout;

    @NonNull
    public final TextView tvMyDevice;

    @NonNull
    public final TextView tvMyScene;

    /**
     * Stores the references as given; bind has already rejected any null child.
     */
    private FragmentHomeTopSceneBinding(@NonNull FrameLayout rootView, @NonNull Button btnAddScene,
            @NonNull ImageView noSceneClose, @NonNull LinearLayout noSceneLayout,
            @NonNull TextView noSceneTip, @NonNull RecyclerView rclSceneList,
            @NonNull LinearLayout sceneDataLayout, @NonNull TextView tvMyDevice,
            @NonNull TextView tvMyScene) {
        this.rootView = rootView;
        this.btnAddScene = btnAddScene;
        this.noSceneClose = noSceneClose;
        this.noSceneLayout = noSceneLayout;
        this.noSceneTip = noSceneTip;
        this.rclSceneList = rclSceneList;
        this.sceneDataLayout = sceneDataLayout;
        this.tvMyDevice = tvMyDevice;
        this.tvMyScene = tvMyScene;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeTopSceneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeTopSceneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed with attach set to false so the inflater can still build layout params
        // suited to it, while the one real attachment happens below.
        View root = inflater.inflate(R.layout.fragment_home_top_scene, parent, false);
        // With attachToParent true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeTopSceneBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the child that was
        // missing.
        int id;
        // A failed null check breaks out of this block and skips the remaining lookups; since the
        // block ends in a return, reaching the code after it always means a view was missing.
        missingId: {
            id = R.id.btn_add_scene;
            // A view of another type under this id throws ClassCastException rather than the
            // missing-view error.
            Button btnAddScene = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnAddScene == null) {
                break missingId;
            }

            id = R.id.no_scene_close;
            ImageView noSceneClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (noSceneClose == null) {
                break missingId;
            }

            id = R.id.no_scene_layout;
            LinearLayout noSceneLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (noSceneLayout == null) {
                break missingId;
            }

            id = R.id.no_scene_tip;
            TextView noSceneTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noSceneTip == null) {
                break missingId;
            }

            id = R.id.rcl_scene_list;
            RecyclerView rclSceneList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rclSceneList == null) {
                break missingId;
            }

            id = R.id.scene_data_layout;
            LinearLayout sceneDataLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sceneDataLayout == null) {
                break missingId;
            }

            id = R.id.tv_my_device;
            TextView tvMyDevice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMyDevice == null) {
                break missingId;
            }

            id = R.id.tv_my_scene;
            TextView tvMyScene = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMyScene == null) {
                break missingId;
            }

            return new FragmentHomeTopSceneBinding((FrameLayout) rootView, btnAddScene,
                    noSceneClose, noSceneLayout, noSceneTip, rclSceneList, sceneDataLayout,
                    tvMyDevice, tvMyScene);
        }
        // getResourceName gives the package:type/entry form, so a missing tv_my_scene is reported
        // as the app package followed by id/tv_my_scene.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
