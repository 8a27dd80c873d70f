/*
 * Binds the activity_add_tv_ready layout: a RelativeLayout root plus eight child views (a Button,
 * a CheckBox, a LinearLayout, an ImageView and four TextViews), held as public final fields.
 * Either inflate overload inflates the layout and passes the root to bind. bind finds every child
 * by ID and calls the private constructor only once all eight are present, otherwise it throws.
 * Callers can then use the fields without null checks.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ActivityAddTvReadyBinding {
  /**
   * Kept private and returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView txtCheck;

  /**
   * Called only from bind with references that have already been checked for null.
   */
  private ActivityAddTvReadyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStart,
      @NonNull CheckBox cbAgree, @NonNull LinearLayout checkLayout, @NonNull ImageView ivIcon,
      @NonNull TextView tvHint, @NonNull TextView tvHintTitle, @NonNull TextView tvLink,
      @NonNull TextView txtCheck) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.cbAgree = cbAgree;
    this.checkLayout = checkLayout;
    this.ivIcon = ivIcon;
    this.tvHint = tvHint;
    this.tvHintTitle = tvHintTitle;
    this.tvLink = tvLink;
    this.txtCheck = txtCheck;
  }

  /**
   * Returns the root view that bind received.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so nothing is attached and the root keeps the layout params
   * given in the layout file.
   */
  @NonNull
  public static ActivityAddTvReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTvReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout root rather than
    // parent. The parent, if given, still provides layout params for the root.
    View root = inflater.inflate(R.layout.activity_add_tv_ready, parent, false);
    // A true attachToParent with a null parent would make addView fail, so callers that attach
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTvReadyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies the missing view.
    int id;
    // Each failed lookup breaks out early; for example, if btnStart, cbAgree and checkLayout are
    // found but ivIcon is not, id stays at R.id.ivIcon and tvHint through txtCheck are never
    // searched.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.checkLayout;
      LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHintTitle;
      TextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.txtCheck;
      TextView txtCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtCheck == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityAddTvReadyBinding((RelativeLayout) rootView, btnStart, cbAgree, checkLayout,
          ivIcon, tvHint, tvHintTitle, tvLink, txtCheck);
    }
    // Converts the failing ID into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
