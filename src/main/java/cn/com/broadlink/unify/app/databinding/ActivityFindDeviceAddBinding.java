/*
 * Binds the activity_find_device_add layout, a LinearLayout root with fifteen required views.
 * These are two plain View lines, a title TextView, and three parallel step groups, each made of a
 * LinearLayout, a ProgressBar, an ImageView and a TextView. The inflate methods inflate the layout
 * and pass its root to bind. bind looks up every id, stops at the first absent one and throws with
 * its resource name, and calls the private constructor only when all fifteen are present. The
 * resulting fields stay final and non-null for the life of the binding.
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
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityFindDeviceAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever widget the layout uses under this id is accepted without a
   * cast.
   */
  @NonNull
  public final View centerLineOne;

  @NonNull
  public final View centerLineTwo;

  /**
   * Each step has the same four parts, shown here for step one: this layout, the ProgressBar
   * oneStepLoading, the ImageView oneStepSuccess and the TextView tvStepOne. The two and three
   * groups have the same shape.
   */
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
   * Parameters follow the alphabetical field order that bind also uses for its lookups. A new view
   * has to be added to the fields, to this constructor and to both its lookup and the return in
   * bind.
   */
  private ActivityFindDeviceAddBinding(@NonNull LinearLayout rootView, @NonNull View centerLineOne,
      @NonNull View centerLineTwo, @NonNull LinearLayout oneStepLayout,
      @NonNull ProgressBar oneStepLoading, @NonNull ImageView oneStepSuccess,
      @NonNull LinearLayout threeStepLayout, @NonNull ProgressBar threeStepLoading,
      @NonNull ImageView threeStepSuccess, @NonNull TextView tvFindDeviceTitle,
      @NonNull TextView tvStepOne, @NonNull TextView tvStepThree, @NonNull TextView tvStepTwo,
      @NonNull LinearLayout twoStepLayout, @NonNull ProgressBar twoStepLoading,
      @NonNull ImageView twoStepSuccess) {
    this.rootView = rootView;
    this.centerLineOne = centerLineOne;
    this.centerLineTwo = centerLineTwo;
    this.oneStepLayout = oneStepLayout;
    this.oneStepLoading = oneStepLoading;
    this.oneStepSuccess = oneStepSuccess;
    this.threeStepLayout = threeStepLayout;
    this.threeStepLoading = threeStepLoading;
    this.threeStepSuccess = threeStepSuccess;
    this.tvFindDeviceTitle = tvFindDeviceTitle;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.tvStepTwo = tvStepTwo;
    this.twoStepLayout = twoStepLayout;
    this.twoStepLoading = twoStepLoading;
    this.twoStepSuccess = twoStepSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's LinearLayout, not the parent,
    // and bind can resolve its children.
    View root = inflater.inflate(R.layout.activity_find_device_add, parent, false);
    // attachToParent true needs a non-null parent, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindDeviceAddBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups follow alphabetical field order, not step order: the threeStep views are checked
    // before tvFindDeviceTitle, and the twoStep views come last. With oneStepLoading and
    // twoStepLoading both absent, the error reports oneStepLoading.
    missingId: {
      id = R.id.centerLineOne;
      // No cast here, so any view type under this id passes; only a null result breaks out.
      View centerLineOne = ViewBindings.findChildViewById(rootView, id);
      if (centerLineOne == null) {
        break missingId;
      }

      id = R.id.centerLineTwo;
      View centerLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (centerLineTwo == null) {
        break missingId;
      }

      id = R.id.oneStepLayout;
      // A view under this id that is not a LinearLayout makes the cast throw ClassCastException
      // instead of reaching the break; the ProgressBar and ImageView casts below behave the same
      // way.
      LinearLayout oneStepLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (oneStepLayout == null) {
        break missingId;
      }

      id = R.id.oneStepLoading;
      ProgressBar oneStepLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (oneStepLoading == null) {
        break missingId;
      }

      id = R.id.oneStepSuccess;
      ImageView oneStepSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (oneStepSuccess == null) {
        break missingId;
      }

      id = R.id.threeStepLayout;
      LinearLayout threeStepLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (threeStepLayout == null) {
        break missingId;
      }

      id = R.id.threeStepLoading;
      ProgressBar threeStepLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (threeStepLoading == null) {
        break missingId;
      }

      id = R.id.threeStepSuccess;
      ImageView threeStepSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (threeStepSuccess == null) {
        break missingId;
      }

      id = R.id.tvFindDeviceTitle;
      TextView tvFindDeviceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFindDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tvStepOne;
      TextView tvStepOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tvStepThree;
      TextView tvStepThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStepThree == null) {
        break missingId;
      }

      id = R.id.tvStepTwo;
      TextView tvStepTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwo == null) {
        break missingId;
      }

      id = R.id.twoStepLayout;
      LinearLayout twoStepLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (twoStepLayout == null) {
        break missingId;
      }

      id = R.id.twoStepLoading;
      ProgressBar twoStepLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (twoStepLoading == null) {
        break missingId;
      }

      id = R.id.twoStepSuccess;
      ImageView twoStepSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (twoStepSuccess == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. rootView itself must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new ActivityFindDeviceAddBinding((LinearLayout) rootView, centerLineOne, centerLineTwo,
          oneStepLayout, oneStepLoading, oneStepSuccess, threeStepLayout, threeStepLoading,
          threeStepSuccess, tvFindDeviceTitle, tvStepOne, tvStepThree, tvStepTwo, twoStepLayout,
          twoStepLoading, twoStepSuccess);
    }
    // For an absent tvStepTwo, the eleven earlier lookups pass, id holds R.id.tvStepTwo, and the
    // message ends in :id/tvStepTwo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
