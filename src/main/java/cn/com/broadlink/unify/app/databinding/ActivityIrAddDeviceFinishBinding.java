/*
 * Gathers the views of the activity_ir_add_device_finish layout into one object, so callers reach
 * its five required children through typed fields instead of looking each one up. Callers either
 * use inflate, which builds the view tree and hands its root to bind, or call bind on a tree they
 * already hold. bind either returns an object with every field set or throws, so a caller never
 * receives a binding with a null field.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityIrAddDeviceFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allDoneLayout;

  @NonNull
  public final TextView btnContinueAdd;

  @NonNull
  public final TextView btnDevicePage;

  @NonNull
  public final TextView btnHomePage;

  @NonNull
  public final TextView tvNoVoiceTitle;

  /**
   * Private, so every instance comes out of bind, which has already checked each of these
   * arguments against null before calling here.
   */
  private ActivityIrAddDeviceFinishBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allDoneLayout, @NonNull TextView btnContinueAdd,
      @NonNull TextView btnDevicePage, @NonNull TextView btnHomePage,
      @NonNull TextView tvNoVoiceTitle) {
    this.rootView = rootView;
    this.allDoneLayout = allDoneLayout;
    this.btnContinueAdd = btnContinueAdd;
    this.btnDevicePage = btnDevicePage;
    this.btnHomePage = btnHomePage;
    this.tvNoVoiceTitle = tvNoVoiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrAddDeviceFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached to
    // nothing; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrAddDeviceFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attachToParent is true, so parent only supplies
    // layout params at this point. Attaching happens on the next step, after inflation, and that
    // step needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_ir_add_device_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrAddDeviceFinishBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.all_done_layout;
      LinearLayout allDoneLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (allDoneLayout == null) {
        break missingId;
      }

      id = R.id.btn_continue_add;
      TextView btnContinueAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnContinueAdd == null) {
        break missingId;
      }

      id = R.id.btn_device_page;
      TextView btnDevicePage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDevicePage == null) {
        break missingId;
      }

      id = R.id.btn_home_page;
      TextView btnHomePage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnHomePage == null) {
        break missingId;
      }

      id = R.id.tv_no_voice_title;
      TextView tvNoVoiceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoVoiceTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a root of any other class fails here
      // with ClassCastException rather than with the missing-view error.
      return new ActivityIrAddDeviceFinishBinding((LinearLayout) rootView, allDoneLayout,
          btnContinueAdd, btnDevicePage, btnHomePage, tvNoVoiceTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // btn_device_page is absent, the first two lookups succeed, id is left at
    // R.id.btn_device_page, and the message ends with a name of the form
    // package:id/btn_device_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
