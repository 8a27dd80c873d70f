/*
 * Binds its layout's LinearLayout root to six child views: a Button, a CheckBox, a LinearLayout
 * and three TextViews, held as public final fields. Callers get an instance from either inflate
 * overload or from bind on an already inflated view. bind refuses to build the binding unless all
 * six views are present, so every field of a built instance is non-null.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ActivityAddRokuDeviceHintBinding {
  /**
   * Exposed through getRoot. The other views are public fields because they live inside this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtCheck;

  /**
   * Only bind calls this, and only after all six lookups have returned non-null views.
   */
  private ActivityAddRokuDeviceHintBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStart, @NonNull CheckBox cbAgree, @NonNull LinearLayout checkLayout,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView txtCheck) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.cbAgree = cbAgree;
    this.checkLayout = checkLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.txtCheck = txtCheck;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root is neither attached nor given parent-specific layout
   * params.
   */
  @NonNull
  public static ActivityAddRokuDeviceHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRokuDeviceHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because the returned root, not the parent,
    // is what bind needs.
    View root = inflater.inflate(R.layout.activity_add_roku_device_hint, parent, false);
    // When this flag is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRokuDeviceHintBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each first records its ID in id. A break therefore
    // leaves id at the first missing view; for example, a missing cbAgree stops the search before
    // checkLayout is tried.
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The tvTitle field is bound to the resource ID tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtCheck;
      TextView txtCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtCheck == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityAddRokuDeviceHintBinding((LinearLayout) rootView, btnStart, cbAgree,
          checkLayout, tvContent, tvTitle, txtCheck);
    }
    // Reached only when some lookup failed. The readable resource name replaces the raw integer ID
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
