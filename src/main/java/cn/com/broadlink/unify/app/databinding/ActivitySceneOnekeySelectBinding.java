/*
 * Binds the activity_scene_onekey_select layout: a relative-layout root with a confirm button, a
 * device list, a data section, an empty-state section and three text views. inflate always
 * inflates detached and then calls bind, which looks up all seven children in a fixed order inside
 * a labeled block. Every lookup must succeed before the binding is constructed, so a returned
 * binding never holds a null view.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public final class ActivitySceneOnekeySelectBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvDev;

  @NonNull
  public final TextView tvNoDevTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ActivitySceneOnekeySelectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull LinearLayout dataLayout, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView rvDev, @NonNull TextView tvNoDevTip, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dataLayout = dataLayout;
    this.llNoData = llNoData;
    this.rvDev = rvDev;
    this.tvNoDevTip = tvNoDevTip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneOnekeySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneOnekeySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scene_onekey_select, parent, false);
    if (attachToParent) {
      // Adding only after inflating detached keeps bind working on the layout root; passing true
      // with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneOnekeySelectBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Each step stores the id it is about to search for before the lookup, so a break leaves id
    // naming exactly the view that failed; for example, if btn_confirm is found but data_layout is
    // not, the block exits with id equal to R.id.data_layout and the message names that resource.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayout dataLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rv_dev;
      RecyclerView rvDev = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDev == null) {
        break missingId;
      }

      id = R.id.tv_no_dev_tip;
      TextView tvNoDevTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDevTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast to RelativeLayout, so a
      // different root type throws ClassCastException.
      return new ActivitySceneOnekeySelectBinding((RelativeLayout) rootView, btnConfirm, dataLayout,
          llNoData, rvDev, tvNoDevTip, tvTip, tvTitle);
    }
    // Only reached through a break, so id always holds one of the view ids assigned in the block
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
