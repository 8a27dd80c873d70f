/*
 * Turns an inflated fragment_scene_list layout into an object whose final fields point at its
 * named views, so callers read them directly instead of searching the tree. Both inflate overloads
 * build the layout and pass its root to bind. bind looks up the eight required children one at a
 * time in a fixed order and throws a NullPointerException naming the first id that is absent. A
 * constructed instance therefore has every field non-null, and getRoot returns the same
 * LinearLayout that bind received.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.uiwidget.pull.PtrClassicRefreshLayout;
import cn.com.broadlink.unify.app.R;

public final class FragmentSceneListBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ListView gvScene;

   @NonNull
   public final ImageView imgAddRight;

   @NonNull
   public final ImageView imgEdit;

   @NonNull
   public final ImageView imgLeftBack;

   /**
    * Not a separate child: bind assigns the root view itself here, so this field and rootView are
    * the same object.
    */
   @NonNull
   public final LinearLayout llSceneBody;

   @NonNull
   public final RelativeLayout llSceneTitle;

   @NonNull
   public final PtrClassicRefreshLayout pullRefreshView;

   @NonNull
   public final RelativeLayout titleLeft;

   @NonNull
   public final TextView tvChooseTitle;

   private FragmentSceneListBinding(@NonNull LinearLayout rootView, @NonNull ListView gvScene,
         @NonNull ImageView imgAddRight, @NonNull ImageView imgEdit, @NonNull ImageView imgLeftBack,
         @NonNull LinearLayout llSceneBody, @NonNull RelativeLayout llSceneTitle,
         @NonNull PtrClassicRefreshLayout pullRefreshView, @NonNull RelativeLayout titleLeft,
         @NonNull TextView tvChooseTitle) {
      this.rootView = rootView;
      this.gvScene = gvScene;
      this.imgAddRight = imgAddRight;
      this.imgEdit = imgEdit;
      this.imgLeftBack = imgLeftBack;
      this.llSceneBody = llSceneBody;
      this.llSceneTitle = llSceneTitle;
      this.pullRefreshView = pullRefreshView;
      this.titleLeft = titleLeft;
      this.tvChooseTitle = tvChooseTitle;
   }

   @NonNull
   public static FragmentSceneListBinding bind(@NonNull View rootView) {
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      // Control leaves this labelled block by the return when every lookup succeeds, or by a break
      // on the first null, which skips to the throw below with id still holding the failed id. For
      // example, if img_edit is absent, gvScene and imgAddRight are found, id is R.id.img_edit,
      // and the lookups after it never run.
      missingId: {
         id = R.id.gv_scene;
         ListView gvScene = ViewBindings.findChildViewById(rootView, R.id.gv_scene);
         if (gvScene == null) {
            break missingId;
         }

         id = R.id.img_add_right;
         ImageView imgAddRight = ViewBindings.findChildViewById(rootView, R.id.img_add_right);
         if (imgAddRight == null) {
            break missingId;
         }

         id = R.id.img_edit;
         ImageView imgEdit = ViewBindings.findChildViewById(rootView, R.id.img_edit);
         if (imgEdit == null) {
            break missingId;
         }

         id = R.id.img_left_back;
         ImageView imgLeftBack = ViewBindings.findChildViewById(rootView, R.id.img_left_back);
         if (imgLeftBack == null) {
            break missingId;
         }

         // There is no lookup for this one, and the cast throws ClassCastException if the root is
         // not a LinearLayout.
         LinearLayout llSceneBody = (LinearLayout) rootView;

         id = R.id.ll_scene_title;
         RelativeLayout llSceneTitle = ViewBindings.findChildViewById(rootView, R.id.ll_scene_title);
         if (llSceneTitle == null) {
            break missingId;
         }

         id = R.id.pull_refresh_view;
         PtrClassicRefreshLayout pullRefreshView = ViewBindings.findChildViewById(rootView, R.id.pull_refresh_view);
         if (pullRefreshView == null) {
            break missingId;
         }

         id = R.id.title_left;
         RelativeLayout titleLeft = ViewBindings.findChildViewById(rootView, R.id.title_left);
         if (titleLeft == null) {
            break missingId;
         }

         id = R.id.tv_choose_title;
         TextView tvChooseTitle = ViewBindings.findChildViewById(rootView, R.id.tv_choose_title);
         if (tvChooseTitle == null) {
            break missingId;
         }

         return new FragmentSceneListBinding((LinearLayout) rootView, gvScene, imgAddRight, imgEdit,
             imgLeftBack, llSceneBody, llSceneTitle, pullRefreshView, titleLeft, tvChooseTitle);
      }
      // getResourceName turns the numeric id into its full resource name so the message is
      // readable.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static FragmentSceneListBinding inflate(@NonNull LayoutInflater inflater) {
      // Without a parent the root gets no layout params from a container and is not attached
      // anywhere.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentSceneListBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Giving the inflater the parent but attachToRoot false lets it build layout params from the
      // parent, while attaching is left to the step below. When attachToParent is true the parent
      // must be non-null, or addView throws.
      View root = inflater.inflate(R.layout.fragment_scene_list, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }
}
