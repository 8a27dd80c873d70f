/*
 * Binds the activity_product_ap_list layout to six typed final fields: a ProgressBar, an
 * ImageView, a RecyclerView and three text views. All of them sit below a LinearLayout root. Each
 * inflate overload sends the inflated root to bind, and bind also accepts a root that was inflated
 * elsewhere. bind looks up the six ids in order, and the first one missing ends the search with a
 * NullPointerException naming it, so a returned binding never holds a null view.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityProductApListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ProgressBar even though its name begins with iv, because bind casts the view under
   * iv_progress to ProgressBar.
   */
  @NonNull
  public final ProgressBar ivProgress;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RecyclerView listviewApWifi;

  @NonNull
  public final TextView txtChoose;

  @NonNull
  public final TextView txtTip;

  @NonNull
  public final TextView txtTipTwo;

  private ActivityProductApListBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ivProgress, @NonNull ImageView ivRefresh,
      @NonNull RecyclerView listviewApWifi, @NonNull TextView txtChoose,
      @NonNull TextView txtTip, @NonNull TextView txtTipTwo) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.ivRefresh = ivRefresh;
    this.listviewApWifi = listviewApWifi;
    this.txtChoose = txtChoose;
    this.txtTip = txtTip;
    this.txtTipTwo = txtTipTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductApListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductApListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at inflation time. The addView below attaches
    // when attachToParent is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_product_ap_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductApListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups go iv_progress, iv_refresh, listview_ap_wifi, txt_choose, txt_tip, txt_tip_two, and
    // each sets id first. If only txt_choose is absent, three lookups succeed and the fourth
    // breaks out with id at txt_choose. txt_tip and txt_tip_two are then never searched.
    missingId: {
      id = R.id.iv_progress;
      // A view of another class under iv_progress makes this cast throw ClassCastException instead
      // of reporting a missing view.
      ProgressBar ivProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.listview_ap_wifi;
      // The id name mentions a list view, but the cast requires a RecyclerView. A plain ListView
      // under this id would fail the cast.
      RecyclerView listviewApWifi = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listviewApWifi == null) {
        break missingId;
      }

      id = R.id.txt_choose;
      TextView txtChoose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChoose == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      id = R.id.txt_tip_two;
      TextView txtTipTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTipTwo == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded. The root must also be a LinearLayout for this
      // cast to pass.
      return new ActivityProductApListBinding((LinearLayout) rootView, ivProgress, ivRefresh,
          listviewApWifi, txtChoose, txtTip, txtTipTwo);
    }
    // id still holds the id whose lookup returned null, and getResourceName gives it as
    // package:id/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
